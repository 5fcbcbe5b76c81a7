// Stand-in for GuideView of the ShowCaseView library (smartdevelop.ir.eram.showcaseviewlib; not served): a layer
// over the activity's window that dims it and shows the title (and content) in a box beside the target view,
// below it when the target is in the upper half (Gravity.auto); a tap anywhere closes it (DismissType.anywhere).
package smartdevelop.ir.eram.showcaseviewlib;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Rect;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import smartdevelop.ir.eram.showcaseviewlib.config.DismissType;
import smartdevelop.ir.eram.showcaseviewlib.config.Gravity;

/**
 * Dims the whole window, the target included, and never reads mGravity or dismissType, so the
 * box's placement and the close on any tap stay the same whatever those fields hold; the
 * ShowCaseView library instead leaves the target visible through the dimmed layer and acts on both
 * settings.
 */
public class GuideView extends FrameLayout {
    public Gravity mGravity = Gravity.auto;
    public DismissType dismissType = DismissType.anywhere;

    private final View target;
    private final LinearLayout box;
    private final TextView title;
    private final TextView content;

    public GuideView(Context context, View target) {
        super(context);
        this.target = target;
        setBackgroundColor(0x99000000);
        box = new LinearLayout(context);
        box.setOrientation(LinearLayout.VERTICAL);
        box.setBackgroundColor(Color.WHITE);
        box.setPadding(24, 24, 24, 24);
        title = new TextView(context);
        title.setTextColor(Color.BLACK);
        content = new TextView(context);
        content.setTextColor(Color.DKGRAY);
        content.setVisibility(GONE);
        box.addView(title);
        box.addView(content);
        addView(box, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    public void setTitle(String text) {
        title.setText(text);
    }

    public void setTitleTextSize(int size) {
        title.setTextSize(size);
    }

    public void setContentTextSize(int size) {
        content.setTextSize(size);
    }

    public void show() {
        ViewGroup decor = (ViewGroup) ((Activity) getContext()).getWindow().getDecorView();
        decor.addView(this, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    private Rect targetRect() {
        int[] at = new int[2];
        target.getLocationInWindow(at);
        return new Rect(at[0], at[1], at[0] + target.getWidth(), at[1] + target.getHeight());
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        Rect r = targetRect();
        int x = Math.max(0, Math.min(r.centerX() - box.getWidth() / 2, getWidth() - box.getWidth()));
        int y = r.centerY() < getHeight() / 2 ? r.bottom : r.top - box.getHeight();
        box.layout(x, y, x + box.getWidth(), y + box.getHeight());
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP) {
            ((ViewGroup) getParent()).removeView(this);
        }
        return true;
    }
}
