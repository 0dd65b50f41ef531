// Stand-in for Curtain (com.qw:curtain), a guide-mask library that no registry serves.
package com.qw.curtain.lib.shape;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

/** The hole cut in the mask around a highlighted view. */
public interface Shape {
    void drawShape(Canvas canvas, Paint paint, RectF rect);
}
