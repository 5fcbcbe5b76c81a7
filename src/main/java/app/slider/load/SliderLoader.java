package app.slider.load;

import android.content.Context;
import android.content.SharedPreferences;

import com.daimajia.slider.library.SliderLayout;

import java.util.ArrayList;

import w0.f_2;
import w0.o_2;

import x0.h_2;
import x0.n_2;

import text.TextBuilder;

public final class SliderLoader {
    public String cityCode;

    public SliderLoader(Context context, SliderLayout layout) {
        ArrayList images = new ArrayList<>();

        final ArrayList titles = new ArrayList<>();


        SharedPreferences preferences = context.getSharedPreferences("", android.content.Context.MODE_PRIVATE );
        preferences.edit();

        cityCode = preferences.getString("shahr","0");

        String url = TextBuilder.create("http://app-server.example/slider2.php?code=").append(cityCode).toString();

        o_2 request = new h_2(0, url, null, new SliderResponseListener(this, images, titles, context, layout), new SliderErrorListener(context));
        request.p = new f_2(10000, 1, 1.0F);
        n_2.a(context).a(request);
    }

}
