/*
 * After the floating action button has finished hiding, moves it horizontally to the offset the
 * bar computes for the stored alignment mode, then shows it again. The button therefore reappears
 * already at its new position.
 */
package bottombar.animation;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class BottomBarFabTranslation extends FloatingActionButton.OnVisibilityChangedListener
{
    public final BottomBar bar;
    public final int fabAlignmentMode;

    public BottomBarFabTranslation(BottomBar bar, int fabAlignmentMode)
    {
        this.bar = bar;
        this.fabAlignmentMode = fabAlignmentMode;
    }

    @Override
    public void onHidden(FloatingActionButton fab)
    {
        fab.setTranslationX(bar.getFabTranslationX(fabAlignmentMode));
        fab.show(new FloatingActionButton.OnVisibilityChangedListener() {
            @Override
            public void onShown(FloatingActionButton shown)
            {
            }
        });
    }

}
