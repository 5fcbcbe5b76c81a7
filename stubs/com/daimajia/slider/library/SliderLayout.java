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

    /** The slides. */
    public final SliderPagerAdapter mSliderAdapter = new SliderPagerAdapter();

    /** Shows the next slide on message 0. */
    public final Handler mh;

    private final ViewPager pager;
    private Timer cycle;

    public SliderLayout(Context context) {
        this(context, null);
    }

    public SliderLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        pager = new ViewPager(context);
        pager.setAdapter(mSliderAdapter);
        pager.setOnTouchListener(new SliderTouchListener(this));
        addView(pager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        mh = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                if (mSliderAdapter.getCount() > 0) {
                    pager.setCurrentItem((pager.getCurrentItem() + 1) % mSliderAdapter.getCount(), true);
                }
            }
        };
    }

    /** Starts the cycle again. */
    public void recoverCycle() {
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
        recoverCycle();
    }

    @Override
    protected void onDetachedFromWindow() {
        pause();
        super.onDetachedFromWindow();
    }
}
