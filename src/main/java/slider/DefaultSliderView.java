/*
 * Slider page using the built-in layout: it inflates the layout, finds its image view and hands
 * both to display.
 */
package slider;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import com.example.solrirex.R;

/**
 * 使用内置布局的默认滑动视图
 */
public final class DefaultSliderView extends BaseSliderView {

    public DefaultSliderView(Context context) {
        super(context);
    }

    @Override
    public final View createView() {
        // Inflating with a null parent means the layout's root gets no parent layout params.
        View view = LayoutInflater.from(context).inflate(R.layout.render_type_default,null);
        ImageView targetImageView=(ImageView)view.findViewById(R.id.daimajia_slider_image);
        display(view, targetImageView);
        return view;
    }
}
