/*
 * Sets the action menu view's horizontal translation to the value the bar computes from that view,
 * the alignment mode and the attachment flag. It can be run directly or posted to the view.
 */
package bottombar.animation;

import androidx.appcompat.widget.ActionMenuView;


public final class MenuTranslateTask implements Runnable {
    public final BottomBar bar;
    public final ActionMenuView menuView;
    public final int fabAlignmentMode;
    public final boolean fabAttached;

    public MenuTranslateTask(BottomBar bar, ActionMenuView menuView, int fabAlignmentMode, boolean fabAttached) {
        this.bar = bar;
        this.menuView = menuView;
        this.fabAlignmentMode = fabAlignmentMode;
        this.fabAttached = fabAttached;
    }

    @Override
    public void run() {
        menuView.setTranslationX(bar.getActionMenuViewTranslationX(menuView, fabAlignmentMode, fabAttached));
    }
}
