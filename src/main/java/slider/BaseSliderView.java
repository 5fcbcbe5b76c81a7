/*
 * Base for slider pages: a subclass inflates its view in createView and passes the root and image
 * view to display. display makes the whole root open the page's link when a click listener is set,
 * and loads imageUrl into the image with Picasso, hiding the loading bar once it arrives.
 */
package slider;

import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;

import app.slider.load.SliderLinkHandler;

import com.example.solrirex.R;

/**
 * 所有滑动图片视图的父类，（请继承这个类来实现自己需要的样式）
 * 使用 createView() 来为您的图片创建视图.
 * 使用 display(View root, ImageView targetImageView) 将您的图片与现有的视图组合起来
 */
public abstract class BaseSliderView {


    public Context context;
    public String description;
    public String imageUrl;
    /**
     * Must be a SliderLinkHandler when set, or the click handler's cast throws ClassCastException.
     */
    public OnSliderClickListener clickListener;
    public ImageLoadListener loadListener;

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
                    SliderLinkHandler handler = (SliderLinkHandler) listener;
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(handler.link));
                    // Opens the link with ACTION_VIEW through the handler's own context rather
                    // than this view's.
                    handler.listener.context.startActivity(intent);
                }
            }
        });

        // The click handler is attached before this check, so a root without an image still opens
        // the link.
        if(targetImageView==null){
            return;
        }

        // 延迟创建全局图片加载器
        Picasso imageLoader = Picasso.with(context);
        String url = imageUrl;
        // A null url skips loading and leaves the image empty; a blank one such as a single space
        // throws.
        if (url != null) {
            if (url.trim().length() == 0) {
                throw new IllegalArgumentException("Path must not be empty.");
            }
            RequestCreator request = imageLoader.load(Uri.parse(url));
            // fit resizes the image to the target's measured bounds, waiting until the view has
            // been laid out.
            request.fit();
            request.into(targetImageView, new Callback() {

                // 隐藏加载进度条
                public final void onSuccess() {
                    int loading_bar = R.id.loading_bar;
                    if (root.findViewById(loading_bar) != null) {
                        root.findViewById(loading_bar).setVisibility(View.INVISIBLE);
                    }
                }

                // On failure the loading bar stays visible.
                public final void onError() {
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

    public interface ImageLoadListener {
    }
}
