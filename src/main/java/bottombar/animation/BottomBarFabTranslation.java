package bottombar.animation;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class BottomBarFabTranslation extends FloatingActionButton.OnVisibilityChangedListener
{
    public final BottomBar bar;
    public final int offset;

    public BottomBarFabTranslation(BottomBar bar, int offset)
    {
        this.bar = bar;
        this.offset = offset;
    }

    @Override
    public void onHidden(FloatingActionButton fab)
    {
        fab.setTranslationX(bar.getFabTranslationX(offset));
        fab.show(new FloatingActionButton.OnVisibilityChangedListener() {
            @Override
            public void onShown(FloatingActionButton shown)
            {
            }
        });
    }

}
