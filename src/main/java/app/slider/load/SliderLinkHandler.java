/*
 * Holds a slide's link together with the response listener that built the slide, and is set as
 * that slide's click listener.
 */
package app.slider.load;

import slider.BaseSliderView;

public final class SliderLinkHandler implements BaseSliderView.OnSliderClickListener {
    public final SliderResponseListener listener;

    public final String link;

    public SliderLinkHandler(SliderResponseListener listener, String link) {
        this.listener = listener;
        this.link = link;
    }
}
