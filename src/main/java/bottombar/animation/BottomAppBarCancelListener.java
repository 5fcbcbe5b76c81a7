package bottombar.animation;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.google.android.material.bottomappbar.BottomAppBar;

public final class BottomAppBarCancelListener extends AnimatorListenerAdapter
{
    public final BottomAppBar bar;

    public BottomAppBarCancelListener(BottomAppBar bar)
    {
        this.bar = bar;
    }

    @Override
    public void onAnimationEnd(Animator animator)
    {
        bar.W = null;
    }

    @Override
    public void onAnimationStart(Animator animator)
    {
    }
}
