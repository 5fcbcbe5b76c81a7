/*
 * Pager adapter that shows a list of slider views. Each page is the view its slide creates; the
 * view is added to the container on demand and removed when the pager discards it.
 */
package app.slider.pager;

import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import java.util.ArrayList;

import slider.BaseSliderView;

public final class SliderPagerAdapter extends PagerAdapter implements BaseSliderView.ImageLoadListener {
    public ArrayList<BaseSliderView> slides = new ArrayList<>();

    @Override
    public int getCount() {
        return slides.size();
    }

    // Always reports "position none" so pages are rebuilt when the slides change
    @Override
    public int getItemPosition(Object object) {
        return POSITION_NONE;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // instantiateItem returns the page view itself as its key, so a view belongs to a key only
        // when they are the same object.
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View view = this.slides.get(position).createView();
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }
}
