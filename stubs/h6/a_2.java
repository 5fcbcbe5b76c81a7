// Stand-in for Glide 3's ImageViewTargetFactory (not served); no member of it is called here.
package h6;

public final class a_2 {
}
