/*
 * Timer task that, on each run, sends an empty message with code 0 to the slider layout's handler,
 * so the handler's thread does the work rather than the timer thread.
 */
package app.slider.pager;

import com.daimajia.slider.library.SliderLayout;

import java.util.TimerTask;

public final class SliderTimerTask extends TimerTask {
    public final SliderLayout layout;

    public SliderTimerTask(SliderLayout layout) {
        super();
        this.layout = layout;
    }

    @Override
    public final void run() {
        layout.mh.sendEmptyMessage(0);
    }
}
