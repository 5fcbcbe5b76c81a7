package bottombar.animation;

import androidx.appcompat.widget.ActionMenuView;


public final class MenuTranslateTask implements Runnable {
    public final BottomBar bar;
    public final ActionMenuView menuView;
    public final int offset;
    public final boolean animate;

    public MenuTranslateTask(BottomBar bar, ActionMenuView menuView, int offset, boolean animate) {
        this.bar = bar;
        this.menuView = menuView;
        this.offset = offset;
        this.animate = animate;
    }

    @Override
    public void run() {
        menuView.setTranslationX(bar.getActionMenuViewTranslationX(menuView, offset, animate));
    }
}
