package app.slider.pager;

import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;

public final class SliderPagerAdapter extends v0.a_2 implements c2.a_2.c_2 {
    public ArrayList<c2.a_2> slides = new ArrayList<>();

    @Override
    public int c() {
        return slides.size();
    }

    // Always reports "position none" so pages are rebuilt when the slides change
    @Override
    public int d() {
        return -2;
    }

    @Override
    public boolean g(View view, Object object) {
        return view == object;
    }

    @Override
    public Object f(ViewGroup container, int position) {
        View view = this.slides.get(position).b();
        container.addView(view);
        return view;
    }

    @Override
    public void a(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }
}
