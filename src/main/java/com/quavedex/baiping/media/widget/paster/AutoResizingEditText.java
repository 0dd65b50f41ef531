package com.quavedex.baiping.media.widget.paster;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.InputType;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * The subtitle's edit box: its text has a fill colour (current colour) and an outline colour drawn
 * around each letter (0 = no outline). In text-only mode it takes one block of text without
 * suggestions, and the box grows with the text.
 */
public class AutoResizingEditText extends AppCompatEditText {
    private int textStrokeColor;
    private boolean textOnly;

    public AutoResizingEditText(Context context) { super(context); }

    public AutoResizingEditText(Context context, AttributeSet attrs) { super(context, attrs); }

    public AutoResizingEditText(Context context, AttributeSet attrs, int defStyleAttr) { super(context, attrs, defStyleAttr); }

    public void setTextOnly(boolean textOnly) {
        this.textOnly = textOnly;
        if (textOnly) {
            setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_MULTI_LINE | InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS);
            setBackground(null);
        }
    }

    public boolean isTextOnly() { return textOnly; }

    public void setCurrentColor(int color) { setTextColor(color); }

    public int getTextStrokeColor() { return textStrokeColor; }

    public void setTextStrokeColor(int color) {
        textStrokeColor = color;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        drawOutline(this, textStrokeColor, canvas);
        super.onDraw(canvas);
    }

    /** Draws the text's outline in the stroke colour under the text (TextView draws the fill). */
    static void drawOutline(android.widget.TextView view, int strokeColor, Canvas canvas) {
        android.text.Layout layout = view.getLayout();
        if (strokeColor == 0 || layout == null) return;
        Paint paint = view.getPaint();
        int color = paint.getColor();
        Paint.Style style = paint.getStyle();
        float width = paint.getStrokeWidth();
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(view.getTextSize() / 8f);
        paint.setColor(strokeColor);
        canvas.save();
        canvas.translate(view.getCompoundPaddingLeft(), view.getExtendedPaddingTop());
        layout.draw(canvas);
        canvas.restore();
        paint.setStyle(style);
        paint.setStrokeWidth(width);
        paint.setColor(color);
    }
}
