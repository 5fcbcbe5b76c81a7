/*
 * Restarts the slider's automatic cycling through recoverCycle when the user lifts a finger, and
 * returns false so the touch event still reaches the view's other handling.
 */
package app.slider.pager;

import android.view.MotionEvent;
import android.view.View;

import com.daimajia.slider.library.SliderLayout;

public final class SliderTouchListener implements View.OnTouchListener {
    public final SliderLayout layout;

    public SliderTouchListener(SliderLayout layout) {
        this.layout = layout;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP) {
            layout.recoverCycle();
        }
        return false;
    }
}
