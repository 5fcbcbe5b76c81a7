// Stand-in for Glide 3's GifDrawable (not served): only its class is named here.
package p1;

public final class b_2 {
}
