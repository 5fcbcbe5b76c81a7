// Stand-in for Glide 3's GifBitmapWrapper (not served): a bitmap or a GIF; only its class is named here.
package q1;

public final class a_2 {
}
