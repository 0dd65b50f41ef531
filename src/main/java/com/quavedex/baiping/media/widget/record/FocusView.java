package com.quavedex.baiping.media.widget.record;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * The square shown where the user tapped to focus the camera: it appears at the tap (screen
 * coordinates) and fades away after a moment.
 */
public class FocusView extends View {
    private static final long SHOW_TIME = 1000;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float half;
    private float centerX = -1;
    private float centerY = -1;
    private boolean showing;
    private final Runnable hideRunnable = new Runnable() {
        @Override
        public void run() { hideView(); }
    };

    public FocusView(Context context) { this(context, null); }

    public FocusView(Context context, AttributeSet attrs) { this(context, attrs, 0); }

    public FocusView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = getResources().getDisplayMetrics().density;
        half = 36 * density;
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(1.5f * density);
        paint.setColor(Color.parseColor("#F7B500"));
    }

    public void showView() {
        showing = true;
        setAlpha(1f);
        removeCallbacks(hideRunnable);
        postDelayed(hideRunnable, SHOW_TIME);
        invalidate();
    }

    public void hideView() {
        showing = false;
        removeCallbacks(hideRunnable);
        invalidate();
    }

    public boolean isShowing() { return showing; }

    /** Tap position in screen coordinates; turned into this view's own. */
    public void setLocation(float rawX, float rawY) {
        int[] loc = new int[2];
        getLocationOnScreen(loc);
        centerX = rawX - loc[0];
        centerY = rawY - loc[1];
        invalidate();
    }

    public float getFocusX() { return centerX; }

    public float getFocusY() { return centerY; }

    /** The page stops: no pending hide is left to run on a detached view. */
    public void activityStop() { hideView(); }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (!showing || centerX < 0 || centerY < 0) return;
        float l = Math.max(getPaddingLeft(), centerX - half);
        float t = Math.max(getPaddingTop(), centerY - half);
        float r = Math.min(getWidth() - getPaddingRight(), centerX + half);
        float b = Math.min(getHeight() - getPaddingBottom(), centerY + half);
        canvas.drawRect(l, t, r, b, paint);
    }
}
