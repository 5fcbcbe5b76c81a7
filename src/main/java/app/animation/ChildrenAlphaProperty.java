package app.animation;

import android.util.Property;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.google.android.material.R;

/**
 * An animatable alpha for all children of a ViewGroup. The group's own alpha is left unchanged.
 */
public final class ChildrenAlphaProperty extends Property<ViewGroup, Float> {

    public static final ChildrenAlphaProperty INSTANCE = new ChildrenAlphaProperty();

    public ChildrenAlphaProperty() {
        super(Float.class, "childrenAlpha");
    }

    @Override
    public Float get(@NonNull ViewGroup view) {
        Float alpha = (Float) view.getTag(R.id.mtrl_internal_children_alpha_tag);
        if (alpha != null) {
            return alpha;
        }
        // A group that was never set reports fully opaque.
        return 1f;
    }

    @Override
    public void set(@NonNull ViewGroup view, @NonNull Float value) {
        float alpha = value;
        // Store the alpha level as a tag on the ViewGroup.
        view.setTag(R.id.mtrl_internal_children_alpha_tag, alpha);
        // Fade all children to the value of the given 'value' param.
        for (int i = 0, count = view.getChildCount(); i < count; ++i) {
            // Only children present now are faded. Children added later keep their own alpha.
            view.getChildAt(i).setAlpha(alpha);
        }
    }
}
