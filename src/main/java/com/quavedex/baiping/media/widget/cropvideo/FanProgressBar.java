/*
 * Draws a ring from outRadius, the stroke width and the offset, and turns progress, clamped into
 * 0..maxProgress, into a sweep angle. Radius and offset change the measured size, so their setters
 * request layout as well as a redraw. Stroke width and progress only redraw. Both paints have the
 * default stroke width until setOutStrokeWidth is called.
 */
package com.quavedex.baiping.media.widget.cropvideo;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * Round progress of a crop or compose: a faint full ring with the done part (0..100) drawn over it
 * clockwise from the top. The ring's centre sits at (offsetX + outRadius, offsetY + outRadius).
 */
public class FanProgressBar extends View {
    private final Paint backPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint donePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    private int outRadius;
    private int outStrokeWidth;
    private int offsetX;
    private int offsetY;
    private int progress;
    private int maxProgress = 100;

    public FanProgressBar(Context context) { this(context, null); }

    public FanProgressBar(Context context, AttributeSet attrs) { this(context, attrs, 0); }

    public FanProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        backPaint.setStyle(Paint.Style.STROKE);
        backPaint.setColor(0x4DFFFFFF);
        donePaint.setStyle(Paint.Style.STROKE);
        donePaint.setColor(Color.WHITE);
    }

    public int getOutRadius() { return outRadius; }

    public void setOutRadius(int outRadius) { this.outRadius = outRadius; requestLayout(); invalidate(); }

    public int getOutStrokeWidth() { return outStrokeWidth; }

    public void setOutStrokeWidth(int outStrokeWidth) {
        this.outStrokeWidth = outStrokeWidth;
        backPaint.setStrokeWidth(outStrokeWidth);
        donePaint.setStrokeWidth(outStrokeWidth);
        invalidate();
    }

    public void setOffset(int x, int y) { offsetX = x; offsetY = y; requestLayout(); invalidate(); }

    public int getProgress() { return progress; }

    public void setProgress(int progress) {
        // Clamped against the current max: with max 100, 130 stores 100 and -5 stores 0.
        this.progress = Math.max(0, Math.min(maxProgress, progress));
        invalidate();
    }

    public int getMaxProgress() { return maxProgress; }

    /**
     * Kept at least 1, so the sweep division in onDraw never divides by zero.
     */
    public void setMaxProgress(int maxProgress) { this.maxProgress = Math.max(1, maxProgress); invalidate(); }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Twice the radius plus the larger offset, so one square fits both offsets. For example,
        // radius 40 with offsets (5, 10) gives 100 px before resolveSize applies the parent's
        // limits.
        int size = 2 * (outRadius + Math.max(offsetX, offsetY));
        setMeasuredDimension(resolveSize(Math.max(size, getSuggestedMinimumWidth()), widthMeasureSpec),
                resolveSize(Math.max(size, getSuggestedMinimumHeight()), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // outRadius starts at 0, so nothing is drawn until a radius is set.
        if (outRadius <= 0) return;
        oval.set(offsetX, offsetY, offsetX + 2f * outRadius, offsetY + 2f * outRadius);
        canvas.drawArc(oval, 0, 360, false, backPaint);
        // Starts at -90 degrees, the top, and sweeps clockwise. Progress 25 of 100 gives 90
        // degrees, ending at three o'clock. Multiplying by 360f keeps the sweep from truncating to
        // whole integers before the division.
        canvas.drawArc(oval, -90, 360f * progress / maxProgress, false, donePaint);
    }
}
