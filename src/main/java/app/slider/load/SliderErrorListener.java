package app.slider.load;

import android.content.Context;

import com.sdsmdg.tastytoast.TastyToast;

import w0.r_2;

public final class SliderErrorListener implements r_2.a_2 {
    public final Context context;

    public SliderErrorListener(Context context) {
        this.context = context;
    }

    @Override
    public final void a() {
        TastyToast.makeText(context,"اتصال اینترنت را برسی کنید .", 1, 6);
    }

}
