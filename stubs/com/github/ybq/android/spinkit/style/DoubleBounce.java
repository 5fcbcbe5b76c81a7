// Stand-in for SpinKit's DoubleBounce style (not served): a plain drawable that shows two solid discs, one over the other.
package com.github.ybq.android.spinkit.style;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;

public class DoubleBounce extends Circle {
    public DoubleBounce() {
        paint.setStyle(Paint.Style.FILL);
    }

    @Override
    public void draw(Canvas canvas) {
        Rect b = getBounds();
        float r = Math.min(b.width(), b.height()) / 2f;
        paint.setAlpha(0x80);
        canvas.drawCircle(b.exactCenterX(), b.exactCenterY(), r, paint);
        paint.setAlpha(0xFF);
        canvas.drawCircle(b.exactCenterX(), b.exactCenterY(), r / 2f, paint);
    }
}
