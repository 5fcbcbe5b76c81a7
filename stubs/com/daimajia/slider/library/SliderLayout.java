// Stand-in for SliderLayout of AndroidImageSlider (com.daimajia.slider:library 1.1.5). The served AAR is built
// on support-v4, whose resources clash with androidx's in aapt, and the app reaches into the (jetified) layout's
// own members. This one is a RelativeLayout around an androidx ViewPager that shows the project's own slider
// pages (app.slider.pager.SliderPagerAdapter of slider.BaseSliderView slides), moves on every 4 s
// (app.slider.pager.SliderTimerTask), pauses while touched and goes on when let go (SliderTouchListener).
package com.daimajia.slider.library;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.RelativeLayout;

import androidx.viewpager.widget.ViewPager;

import java.util.Timer;

import app.slider.pager.SliderPagerAdapter;
import app.slider.pager.SliderTimerTask;
import app.slider.pager.SliderTouchListener;

public class SliderLayout extends RelativeLayout {
    private static final long DURATION = 4000;

    /** Read by SliderTouchListener before it resumes the cycle; holds nothing here. */
    public static int x;

    /** The slides (the library's mSliderAdapter). */
    public final SliderPagerAdapter h = new SliderPagerAdapter();

    /** Shows the next slide on message 0 (the library's mh). */
    public final Handler w;

    private final ViewPager pager;
    private Timer cycle;

    public SliderLayout(Context context) {
        this(context, null);
    }

    public SliderLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        pager = new ViewPager(context);
        pager.setAdapter(h);
        pager.setOnTouchListener(new SliderTouchListener(this));
        addView(pager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        w = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                if (h.getCount() > 0) {
                    pager.setCurrentItem((pager.getCurrentItem() + 1) % h.getCount(), true);
                }
            }
        };
    }

    /** Starts the cycle again (the library's recoverCycle). */
    public void b() {
        pause();
        cycle = new Timer("slider", true);
        cycle.schedule(new SliderTimerTask(this), DURATION, DURATION);
    }

    private void pause() {
        if (cycle != null) {
            cycle.cancel();
            cycle = null;
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            pause();
        }
        return false;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        b();
    }

    @Override
    protected void onDetachedFromWindow() {
        pause();
        super.onDetachedFromWindow();
    }
}
