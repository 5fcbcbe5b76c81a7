// Stand-in for Glide 3's GlideBitmapDrawable (served as 3.8.0 but clashes with the app's Glide 4): only its class is named here, as a transcode target.
package glide3;

public final class GlideBitmapDrawable {
}
