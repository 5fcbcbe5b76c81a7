/*
 * Clears the bar's modeAnimator reference when an animation ends, so the bar can see that no mode
 * animation is running. The start callback does nothing.
 */
package bottombar.animation;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;


public final class BottomAppBarCancelListener extends AnimatorListenerAdapter
{
    public final BottomBar bar;

    public BottomAppBarCancelListener(BottomBar bar)
    {
        this.bar = bar;
    }

    @Override
    public void onAnimationEnd(Animator animator)
    {
        bar.modeAnimator = null;
    }

    @Override
    public void onAnimationStart(Animator animator)
    {
    }
}
