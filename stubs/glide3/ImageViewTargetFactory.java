// Stand-in for Glide 3's ImageViewTargetFactory (served as 3.8.0 but clashes with the app's Glide 4); no member of it is called here.
package glide3;

public final class ImageViewTargetFactory {
}
