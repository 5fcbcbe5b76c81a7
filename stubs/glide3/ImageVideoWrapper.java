// Stand-in for Glide 3's ImageVideoWrapper (served as 3.8.0 but clashes with the app's Glide 4): a stream or a file descriptor; only its class is named here.
package glide3;

public final class ImageVideoWrapper {
}
