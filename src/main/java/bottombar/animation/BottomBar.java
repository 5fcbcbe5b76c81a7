package bottombar.animation;

import android.animation.Animator;
import android.content.Context;
import android.view.View;

import androidx.appcompat.widget.ActionMenuView;

import com.google.android.material.R;
import com.google.android.material.bottomappbar.BottomAppBar;

/** BottomAppBar with the state and helpers that its listeners in this package use, which the library keeps private. */
public class BottomBar extends BottomAppBar {
    public Animator modeAnimator;
    public Animator menuAnimator;
    public int pendingMenuResId;

    public BottomBar(Context context) {
        super(context);
    }

    /** Where the FAB sits for the given alignment mode: centred, or at the end less its offset. */
    public float getFabTranslationX(int fabAlignmentMode) {
        if (fabAlignmentMode != FAB_ALIGNMENT_MODE_END) {
            return 0;
        }
        int offset = getResources().getDimensionPixelOffset(R.dimen.mtrl_bottomappbar_fabOffsetEndMode);
        boolean rtl = getLayoutDirection() == View.LAYOUT_DIRECTION_RTL;
        return (getMeasuredWidth() / 2f - offset) * (rtl ? -1 : 1);
    }

    @Override
    public int getActionMenuViewTranslationX(ActionMenuView menuView, int fabAlignmentMode, boolean fabAttached) {
        return super.getActionMenuViewTranslationX(menuView, fabAlignmentMode, fabAttached);
    }
}
