// Stand-in for Glide 3's GlideModule (served as 3.8.0 but clashes with the app's Glide 4): applyOptions and registerComponents, called
// around building the ImageLoader.
package glide3;

public interface GlideModule {
    void applyOptions();

    void registerComponents();
}
