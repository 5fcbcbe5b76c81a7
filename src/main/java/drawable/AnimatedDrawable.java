package drawable;

import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;

/**
 * A Drawable that can be moved to a given frame as well as started and stopped.
 */
public abstract class AnimatedDrawable extends Drawable implements Animatable {

    public abstract void setFrame(int frameIndex);

    public abstract boolean isAnimating();
}
