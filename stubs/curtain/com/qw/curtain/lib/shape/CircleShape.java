// Stand-in for Curtain (com.qw:curtain), a guide-mask library that no registry serves.
package com.qw.curtain.lib.shape;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

/** A round hole around the highlighted view. */
public class CircleShape implements Shape {
    @Override
    public void drawShape(Canvas canvas, Paint paint, RectF rect) {
        float radius = Math.max(rect.width(), rect.height()) / 2f;
        canvas.drawCircle(rect.centerX(), rect.centerY(), radius, paint);
    }
}
