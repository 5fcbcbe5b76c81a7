package bottombar.animation;

import com.google.android.material.bottomappbar.BottomAppBar;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class BottomBarFabTranslation extends FloatingActionButton.a_2
{
    public final BottomAppBar bar;
    public final int offset;

    public BottomBarFabTranslation(BottomAppBar bar, int offset)
    {
        this.bar = bar;
        this.offset = offset;
    }

    @Override
    public void a(FloatingActionButton fab)
    {
        fab.setTranslationX(bar.C(offset));
        fab.o(new FloatingActionButton.a_2() {
            @Override
            public void b()
            {
            }
        }, true);
    }

}
