// Stand-in for SpinKit's ThreeBounce style (not served): a plain drawable that shows three solid dots.
package com.github.ybq.android.spinkit.style;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;

public class ThreeBounce extends Circle {
    public ThreeBounce() {
        paint.setStyle(Paint.Style.FILL);
    }

    @Override
    public void draw(Canvas canvas) {
        Rect b = getBounds();
        float r = Math.min(b.width() / 6f, b.height() / 2f);
        for (int i = 0; i < 3; i++) {
            canvas.drawCircle(b.left + r + i * (b.width() - 2 * r) / 2f, b.exactCenterY(), r, paint);
        }
    }
}
