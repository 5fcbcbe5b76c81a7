// Stand-in for Glide 3's GlideModule (served as 3.8.0 but clashes with the app's Glide 4): a = applyOptions, b = registerComponents; called
// around building the ImageLoader.
package glide3;

public interface GlideModule {
    void a();

    void b();
}
