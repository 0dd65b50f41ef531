package com.quavedex.baiping.media.widget.paster;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * One subtitle over the video: its text box (fill and outline colours) that the user drags, and a
 * frame around it while the subtitle is being edited. It fills the paster layer; the text box moves
 * inside it.
 */
public class AliyunPasterWithTextView extends FrameLayout {
    private final StrokeTextView contentView;
    private final Paint framePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private boolean showFrame;
    private final Rect bounds = new Rect();

    public AliyunPasterWithTextView(Context context) { this(context, null); }

    public AliyunPasterWithTextView(Context context, AttributeSet attrs) { this(context, attrs, 0); }

    public AliyunPasterWithTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setWillNotDraw(false);
        contentView = new StrokeTextView(context);
        contentView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 21);
        contentView.setGravity(Gravity.CENTER);
        int pad = (int) (6 * getResources().getDisplayMetrics().density);
        contentView.setPadding(pad, pad, pad, pad);
        addView(contentView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        framePaint.setStyle(Paint.Style.STROKE);
        framePaint.setStrokeWidth(getResources().getDisplayMetrics().density);
        framePaint.setColor(Color.WHITE);
    }

    public TextView getContentView() { return contentView; }

    public String getText() { return contentView.getText().toString(); }

    public void setText(String text) { contentView.setText(text); }

    public int getTextColor() { return contentView.getCurrentTextColor(); }

    public void setTextColor(int color) { contentView.setTextColor(color); }

    public int getTextStrokeColor() { return contentView.strokeColor; }

    public void setTextStrokeColor(int color) { contentView.strokeColor = color; contentView.invalidate(); }

    public void showFrame(boolean show) { showFrame = show; invalidate(); }

    public boolean isFrameShown() { return showFrame; }

    /** Whether the point (in this view's coordinates) is on the text box. */
    public boolean contentContains(float x, float y) {
        contentBounds(bounds);
        return bounds.contains((int) x, (int) y);
    }

    public void moveContent(float dx, float dy) {
        contentView.setTranslationX(contentView.getTranslationX() + dx);
        contentView.setTranslationY(contentView.getTranslationY() + dy);
        invalidate();
    }

    private void contentBounds(Rect out) {
        int l = (int) (contentView.getLeft() + contentView.getTranslationX());
        int t = (int) (contentView.getTop() + contentView.getTranslationY());
        out.set(l, t, l + contentView.getWidth(), t + contentView.getHeight());
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        if (showFrame) {
            contentBounds(bounds);
            canvas.drawRect(bounds, framePaint);
        }
    }

    static class StrokeTextView extends TextView {
        int strokeColor;

        StrokeTextView(Context context) { super(context); }

        @Override
        protected void onDraw(Canvas canvas) {
            AutoResizingEditText.drawOutline(this, strokeColor, canvas);
            super.onDraw(canvas);
        }
    }
}
