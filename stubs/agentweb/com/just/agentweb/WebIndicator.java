// Stand-in for AgentWeb 4.x (com.just.agentweb), which no registry serves.
// The default indicator: a thin bar across the top whose width follows the load progress.
package com.just.agentweb;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.ViewGroup;
import android.widget.FrameLayout;

class WebIndicator extends BaseIndicatorView {

    private final Paint mPaint = new Paint();
    private final int mHeight;
    private int mProgress;

    WebIndicator(Context context, int color, int heightDp) {
        super(context);
        setWillNotDraw(false);
        mPaint.setColor(color == -1 ? Color.parseColor("#1aad19") : color);
        float density = context.getResources().getDisplayMetrics().density;
        mHeight = (int) ((heightDp <= 0 ? 2 : heightDp) * density + 0.5f);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawRect(0, 0, getWidth() * mProgress / 100f, getHeight(), mPaint);
    }

    @Override
    public void reset() {
        mProgress = 0;
        invalidate();
    }

    @Override
    public void setProgress(int newProgress) {
        // The bar jumps straight to the new width in this stub, without the animation that
        // AgentWeb's indicator plays between values.
        mProgress = Math.max(0, Math.min(100, newProgress));
        invalidate();
    }

    @Override
    public void show() {
        setVisibility(VISIBLE);
    }

    @Override
    public void hide() {
        setVisibility(GONE);
    }

    @Override
    public FrameLayout.LayoutParams offerLayoutParams() {
        return new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, mHeight);
    }
}
