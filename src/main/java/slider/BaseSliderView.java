package slider;

import a9.e_2;
import a9.s_2;
import a9.w_2;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;

import app.slider.load.SliderLinkHandler;

import com.daimajia.slider.library.R;

/**
 * 所有滑动图片视图的父类，（请继承这个类来实现自己需要的样式）
 * 使用 createView() 来为您的图片创建视图.
 * 使用 display(View root, ImageView targetImageView) 将您的图片与现有的视图组合起来
 */
public abstract class BaseSliderView {


    public Context context;
    public String description;
    public String imageUrl;
    public OnSliderClickListener clickListener;
    public SliderLoader loader;

    public BaseSliderView(Context context){
        this.context=context;
    }


    /**
     * 为视图设置点击事件，并将 imageUrl 的图片加载到 targetImageView
     *
     * @param targetImageView The ImageView used to fill in images.
     */
    public final void display(View root, ImageView targetImageView){
        root.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                OnSliderClickListener listener = clickListener;
                // 点击时打开链接
                if (listener != null) {
                    // Only SliderLinkHandler listeners are supported. A click opens the handler's
                    // url with ACTION_VIEW through its owner's context.
                    SliderLinkHandler handler = (SliderLinkHandler) listener;
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(handler.url));
                    handler.owner.context.startActivity(intent);
                }
            }
        });

        // Without a target image view, only the click handling above is set up.
        if(targetImageView==null){
            return;
        }

        // 延迟创建全局图片加载器
        if (s_2.m == null) {
            // Checked again under the class lock, so that concurrent first calls build a single
            // shared loader.
            synchronized (s_2.class) {
                if (s_2.m == null) {
                    s_2.m = new s_2.b_2(context).a();
                }
            }
        }
        s_2 imageLoader = s_2.m;
        String url = imageUrl;
        // A null imageUrl loads nothing. A blank one, such as "  ", throws
        // IllegalArgumentException.
        if (url != null) {
            if (url.trim().length() == 0) {
                throw new IllegalArgumentException("Path must not be empty.");
            }
            w_2 request = new w_2(imageLoader, Uri.parse(url));
            request.c = true;
            request.b(targetImageView, new e_2() {

                // 隐藏加载进度条
                public final void a() {
                    int loading_bar = R.id.loading_bar;
                    // The loading bar is optional in the layout, so it is touched only when found.
                    if (root.findViewById(loading_bar) != null) {
                        root.findViewById(loading_bar).setVisibility(View.INVISIBLE);
                    }
                }

            });
        }
    }



    /**
     * 返回视图用于创建
     *
     */
    public abstract View createView();


    public  interface OnSliderClickListener{
    }

    public interface SliderLoader {
    }
}
