// Stand-in for Glide 3's GifDrawable (served as 3.8.0 but clashes with the app's Glide 4): only its class is named here.
package glide3;

public final class GifDrawable {
}
