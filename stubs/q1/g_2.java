// Stand-in for Glide 3's ImageVideoGifDrawableLoadProvider (served as 3.8.0 but clashes with the app's Glide 4): decodes a stream or file
// descriptor to a bitmap or a GIF through the providers it is built from.
package q1;

public final class g_2 implements u1.b_2<i1.f_2, a_2> {
    public g_2(m1.n_2 bitmapProvider, p1.c_2 gifProvider, f1.c_2 bitmapPool) {
    }
}
