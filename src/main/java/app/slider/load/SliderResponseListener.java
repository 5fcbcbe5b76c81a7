/*
 * Turns the slider JSON array into slides on a SliderLayout. For each item it records the image
 * and title in lists shared with the loader. When the item's city matches the loader's city code,
 * it builds a DefaultSliderView, attaches a link handler in one case, and adds the slide to the
 * layout's pager adapter.
 */
package app.slider.load;

import android.content.Context;

import com.daimajia.slider.library.SliderLayout;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.slider.pager.SliderPagerAdapter;

import com.android.volley.Response;

import slider.BaseSliderView;
import slider.DefaultSliderView;

public final class SliderResponseListener implements Response.Listener {
    public final SliderLoader loader;

    public final ArrayList images;

    public final ArrayList titles;

    public final Context context;
    public final SliderLayout layout;

    public SliderResponseListener(SliderLoader loader, ArrayList images, ArrayList titles, Context context, SliderLayout layout) {
        this.loader = loader;
        this.images = images;
        this.titles = titles;
        this.context = context;
        this.layout = layout;
    }

    @Override
    public final void onResponse(Object response) {
        JSONArray items = (JSONArray)response;

        for(int i = 0; i < items.length(); ++i) {
            try {
                JSONObject item = items.getJSONObject(i);
                // The image and title are added for every item, whether or not its city matches,
                // so index i in both lists stays lined up with item i of the response and can be
                // read back below.
                images.add(item.getString("img"));

                titles.add(item.getString("title"));

                final String  title = item.getString("title");
                final String  link = item.getString("link");
                final String  shahr = item.getString("shahr");

                // only slides for the selected city are shown
                if(shahr.trim().equals(loader.cityCode)){

                BaseSliderView slide = new DefaultSliderView(context);
                slide.description = (String)titles.get(i);
                slide.imageUrl = "http://app-server.example/slider/" + (String)images.get(i);


                // A click handler is attached only when the trimmed title equals "1"; other slides
                // are shown without one.
                if(title.trim().equals("1")){
                    slide.clickListener =
                            new SliderLinkHandler(this,link);

                }

                SliderPagerAdapter adapter = layout.mSliderAdapter;

                slide.loadListener = adapter;
                adapter.slides.add(slide);

                // Notifying after each slide makes the pager rebuild its pages as slides arrive,
                // because the adapter reports every item as changed.
                adapter.notifyDataSetChanged();
                 }
            } catch (JSONException e) {
                // An item that is not an object or lacks a field is logged, and the loop moves on
                // to the next item.
                e.printStackTrace();
            }
        }

    }


}
