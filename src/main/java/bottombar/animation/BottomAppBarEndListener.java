/*
 * Clears the bar's menuAnimator reference when an animation ends, marking that no menu animation
 * is in flight. The start callback does nothing.
 */
package bottombar.animation;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;


public final class BottomAppBarEndListener extends AnimatorListenerAdapter
{
    public final BottomBar bar;

    public BottomAppBarEndListener(BottomBar bar)
    {
        this.bar = bar;
    }

    @Override
    public void onAnimationEnd(Animator animator)
    {
        bar.menuAnimator = null;
    }

    @Override
    public void onAnimationStart(Animator animator)
    {
    }
}
