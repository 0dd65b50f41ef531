/*
 * Banner indicator that draws the current page as "n/total" inside a semi-transparent white
 * rounded box. The box size and corner radius are fixed in dp at construction, and the inherited
 * config supplies the page count and current position. When there is at most one page, onMeasure
 * keeps the base size and onDraw draws nothing.
 */
package com.quavedex.modulecommon.widgets;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.youth.banner.indicator.BaseIndicator;
import com.youth.banner.util.BannerUtils;

public class NumIndicator extends BaseIndicator {
    /**
     * Sizes in pixels, converted once from 38dp by 24dp with a 20dp corner radius.
     */
    private final int width;
    private final int height;
    private final int radius;

    public NumIndicator(Context context) {
        this(context, null);
    }

    public NumIndicator(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NumIndicator(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        mPaint.setTextSize(BannerUtils.dp2px(12));
        mPaint.setTextAlign(Paint.Align.CENTER);

        width = BannerUtils.dp2px(38);
        height = BannerUtils.dp2px(24);
        radius = BannerUtils.dp2px(20);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // For one page or none, the base measurement stands and the fixed size is not applied.
        if (config.getIndicatorSize() <= 1) {
            return;
        }

        setMeasuredDimension(width, height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int indicatorSize = config.getIndicatorSize();
        if (indicatorSize <= 1) {
            return;
        }
        RectF roundRect = new RectF(0, 0, width, height);
        mPaint.setColor(Color.parseColor("#70FFFFFF"));
        canvas.drawRoundRect(roundRect, radius, radius, mPaint);

        // The position is zero-based, so the first of five pages shows "1/5".
        int currentPosition = config.getCurrentPosition() + 1;
        String numText = currentPosition + "/" + indicatorSize;
        mPaint.setColor(Color.parseColor("#333333"));
        // The text is centered horizontally with width/2 in integer math, and its baseline sits at
        // 70% of the height to roughly center the glyphs vertically.
        canvas.drawText(numText,
                width * 1 / 2,
                (float) (height * 0.7),
                mPaint);
    }

}
