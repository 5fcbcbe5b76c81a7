/*
 * Animator listener that holds a reference to a material bottom app bar and only overrides the
 * start callback.
 */
package bottombar.animation;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.google.android.material.bottomappbar.BottomAppBar;

public final class BottomBarStartListener extends AnimatorListenerAdapter
{
    public final BottomAppBar bar;

    public BottomBarStartListener(BottomAppBar bar)
    {
        this.bar = bar;
    }

    @Override
    public void onAnimationStart(Animator animator)
    {
        throw null;
    }
}
