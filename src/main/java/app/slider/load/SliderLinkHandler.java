package app.slider.load;

public final class SliderLinkHandler implements c2.a_2.d_2 {
    public final SliderResponseListener listener;

    public final String link;

    public SliderLinkHandler(SliderResponseListener listener, String link) {
        this.listener = listener;
        this.link = link;
    }
}
