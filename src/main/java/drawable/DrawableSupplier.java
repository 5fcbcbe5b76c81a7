package drawable;

import android.graphics.drawable.Drawable;

import glide3.Resource;

/**
 * Supplies a new {@link Drawable} built from the constant state of the wrapped one
 */
public abstract class DrawableSupplier<T extends Drawable> implements Resource {

    public final T drawable;

    public DrawableSupplier(T drawable) {
        this.drawable = drawable;
    }

    @Override
    public Object get() {
        // Each call builds a new instance from the shared constant state, so the wrapped drawable
        // itself is never handed out.
        return drawable.getConstantState().newDrawable();
    }
}
