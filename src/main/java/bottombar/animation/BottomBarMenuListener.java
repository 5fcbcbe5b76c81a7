/*
 * When a menu animation ends without having been cancelled, inflates any menu resource the bar has
 * queued in place of the current one. It then sets the action menu view's horizontal offset for
 * the given alignment mode and attachment state.
 */
package bottombar.animation;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import androidx.appcompat.widget.ActionMenuView;


public final class BottomBarMenuListener extends AnimatorListenerAdapter
{

    public boolean isCancelled;
    public final BottomBar bar;
    public final ActionMenuView menuView;
    public final int fabAlignmentMode;
    public final boolean fabAttached;

    public BottomBarMenuListener(BottomBar bar, ActionMenuView menuView, int fabAlignmentMode, boolean fabAttached)
    {
        this.bar = bar;
        this.menuView = menuView;
        this.fabAlignmentMode = fabAlignmentMode;
        this.fabAttached = fabAttached;
    }

    @Override
    public void onAnimationCancel(Animator animator)
    {
        // The end callback also fires after a cancel, so this flag is what makes it skip both the
        // menu swap and the translation.
        isCancelled = true;
    }

    @Override
    public void onAnimationEnd(Animator animator)
    {
        if (!isCancelled) {
            int pendingMenu = bar.pendingMenuResId;
            boolean menuChanged;
            if (pendingMenu != 0) {
                menuChanged = true;
            } else {
                menuChanged = false;
            }

            // Inflate the menu that was waiting for the animation to finish
            if (pendingMenu != 0) {
                // Reset before inflating so the same queued menu is not inflated again by a later
                // end callback.
                bar.pendingMenuResId = 0;
                bar.getMenu().clear();
                bar.inflateMenu(pendingMenu);
            }

            Runnable translateTask = new MenuTranslateTask(bar, menuView, fabAlignmentMode, fabAttached);
            // When a new menu was just inflated, the translation is posted to the view's message
            // queue so it is computed after the view has taken in the new items. Otherwise it runs
            // at once.
            if (menuChanged) {
                menuView.post(translateTask);
            } else {
                translateTask.run();
            }
        }

    }
}
