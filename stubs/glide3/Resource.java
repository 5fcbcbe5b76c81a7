// Stand-in for Glide 3's Resource (com.bumptech.glide.load.engine.Resource; served as 3.8.0 but clashes with the app's Glide 4): a loaded
// value (get) that can be given back (recycle). drawable.DrawableSupplier implements it too.
package glide3;

public interface Resource<Z> {
    Z get();

    void recycle();
}
