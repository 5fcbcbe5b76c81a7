/*
 * Animates a Drawable's alpha on every API level by reading it back from the Drawable from KitKat
 * on. On older levels it reads the last value this property assigned, which is kept in a
 * per-drawable map.
 */
package app.animation;

import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.Property;

import androidx.annotation.NonNull;

import java.util.WeakHashMap;

public final class DrawableAlphaProperty extends Property<Drawable, Integer> {

    public static final DrawableAlphaProperty INSTANCE = new DrawableAlphaProperty();

    /**
     * Weak keys let a Drawable be collected even while its alpha is still recorded here.
     */
    public final WeakHashMap<Drawable, Integer> alphaMap = new WeakHashMap<>();

    public DrawableAlphaProperty() {
        super(Integer.class, "drawableAlphaCompat");
    }

    @Override
    public Integer get(@NonNull Drawable drawable) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            return drawable.getAlpha();
        } else {
            // A drawable never set through this property reads as fully opaque, 255.
            return alphaMap.containsKey(drawable) ? alphaMap.get(drawable) : Integer.valueOf(255);
        }
    }

    @Override
    public void set(@NonNull Drawable drawable, @NonNull Integer alpha) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
            // Before KitKat, Drawable has no getAlpha(); keep the assigned
            // alpha values in a WeakHashMap instead.
            alphaMap.put(drawable, alpha);
        }
        // The alpha is applied to the drawable on every API level; only the bookkeeping above
        // depends on the version.
        drawable.setAlpha(alpha);
    }
}
