// Stand-in for Glide 3's GlideModule (not served): a = applyOptions, b = registerComponents; called
// around building the ImageLoader.
package t1;

public interface a_2 {
    void a();

    void b();
}
