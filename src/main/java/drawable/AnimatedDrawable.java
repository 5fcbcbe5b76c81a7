package drawable;

import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;

/**
 * A Drawable that may be animated, with a loop count, and can be started and stopped.
 */
public abstract class AnimatedDrawable extends Drawable implements Animatable {

    public abstract void setLoopCount(int loopCount);

    public abstract boolean isAnimated();
}
