// Stand-in for Glide 3's GlideBitmapDrawable (not served): only its class is named here, as a transcode target.
package m1;

public final class j_2 {
}
