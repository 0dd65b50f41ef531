/*
 * Thumb positions are kept as percentages and mapped to pixels through usable(), the width left
 * after one thumb width at each end. So 0% lies just right of the left thumb and 100% just left of
 * the right thumb. A touch down picks a thumb within reach, moves drag only that thumb while
 * keeping the minimum gap, and up or cancel releases it. The listener hears onSeekStart, then
 * seekBarValueChanged on each move, then onSeekEnd. While blocked, no touch is handled.
 */
package com.quavedex.baiping.media.widget.cropvideo;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * Range bar over the frame strip of the video trimmer. Both thumbs are in percent of the bar
 * (0..100); the gap between them never gets below the minimum difference. While the video plays,
 * a line shows the play position (frame progress, 0..1 of the bar).
 */
public class VideoSliceSeekBar extends View {
    /**
     * These values mark which thumb is being dragged and are passed to the listener as whitchSide.
     */
    public static final int SELECT_THUMB_LEFT = 0;
    public static final int SELECT_THUMB_RIGHT = 1;
    public static final int SELECT_THUMB_NONE = -1;

    public interface SeekBarChangeListener {
        /**
         * leftThumb and rightThumb are percentages from 0 to 100; whitchSide is SELECT_THUMB_LEFT
         * or SELECT_THUMB_RIGHT, never NONE.
         */
        void seekBarValueChanged(float leftThumb, float rightThumb, int whitchSide);

        void onSeekStart();

        void onSeekEnd();
    }

    private final Paint framePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint shadePaint = new Paint();
    private final Paint thumbPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private SeekBarChangeListener listener;
    private float leftProgress = 0f;
    private float rightProgress = 100f;
    /**
     * The gap is in percentage points of the bar, from 0 to 100.
     */
    private int minDiff = 0;
    private boolean blocked;
    private boolean showFrameProgress;
    private float frameProgress;
    private int selected = SELECT_THUMB_NONE;
    /**
     * 12 dp in pixels. It sets both the drawn thumb and the inset at each end of the track.
     */
    private final float thumbWidth;

    public VideoSliceSeekBar(Context context) { this(context, null); }

    public VideoSliceSeekBar(Context context, AttributeSet attrs) { this(context, attrs, 0); }

    public VideoSliceSeekBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = getResources().getDisplayMetrics().density;
        thumbWidth = 12 * density;
        framePaint.setStyle(Paint.Style.STROKE);
        framePaint.setStrokeWidth(2 * density);
        framePaint.setColor(Color.parseColor("#F7B500"));
        thumbPaint.setColor(Color.parseColor("#F7B500"));
        shadePaint.setColor(0x99000000);
        progressPaint.setColor(Color.WHITE);
        progressPaint.setStrokeWidth(2 * density);
    }

    public void setSeekBarChangeListener(SeekBarChangeListener listener) { this.listener = listener; }

    /** While blocked (a crop runs) the thumbs don't move. */
    public void setSliceBlocked(boolean blocked) { this.blocked = blocked; }

    public void setProgressMinDiff(int minDiff) {
        this.minDiff = Math.max(0, Math.min(100, minDiff));
        // A range narrower than the new gap widens to the right, and the left thumb moves back
        // only when the right one hits 100. With gap 10, 20..25 becomes 20..30 and 95..98 becomes
        // 90..100.
        if (rightProgress - leftProgress < this.minDiff) {
            rightProgress = Math.min(100f, leftProgress + this.minDiff);
            leftProgress = rightProgress - this.minDiff;
        }
        invalidate();
    }

    public void showFrameProgress(boolean show) { showFrameProgress = show; invalidate(); }

    public void setFrameProgress(float progress) { frameProgress = Math.max(0f, Math.min(1f, progress)); invalidate(); }

    public float getLeftProgress() { return leftProgress; }

    public float getRightProgress() { return rightProgress; }

    /**
     * At least 1, so xOf and the touch mapping never divide by zero before layout.
     */
    private float usable() { return Math.max(1f, getWidth() - 2 * thumbWidth); }

    /**
     * For example, width 300 with a 36 px thumb leaves 228 px usable, so 50% maps to 36 + 114 =
     * 150 px.
     */
    private float xOf(float percent) { return thumbWidth + usable() * percent / 100f; }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float h = getHeight();
        float l = xOf(leftProgress);
        float r = xOf(rightProgress);
        // Shade covers only what lies outside both thumbs. The left thumb is drawn left of l and
        // the right one right of r, so the framed range lies between the thumbs.
        canvas.drawRect(0, 0, l - thumbWidth, h, shadePaint);
        canvas.drawRect(r + thumbWidth, 0, getWidth(), h, shadePaint);
        canvas.drawRect(l, 0, r, h, framePaint);
        canvas.drawRect(l - thumbWidth, 0, l, h, thumbPaint);
        canvas.drawRect(r, 0, r + thumbWidth, h, thumbPaint);
        if (showFrameProgress) {
            // frameProgress is a fraction from 0 to 1, not a percentage, so it is not divided by
            // 100 here.
            float x = thumbWidth + usable() * frameProgress;
            canvas.drawLine(x, 0, x, h, progressPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (blocked) return false;
        float x = event.getX();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN: {
                // Hit targets are the thumb centres, half a thumb width outside l and r.
                float l = xOf(leftProgress) - thumbWidth / 2;
                float r = xOf(rightProgress) + thumbWidth / 2;
                float reach = thumbWidth * 1.5f;
                // A touch counts if it is within 1.5 thumb widths of a thumb, and a tie goes to
                // the left thumb. A down away from both returns false, so this view gets no more
                // events of that gesture.
                if (Math.abs(x - l) <= reach && Math.abs(x - l) <= Math.abs(x - r)) selected = SELECT_THUMB_LEFT;
                else if (Math.abs(x - r) <= reach) selected = SELECT_THUMB_RIGHT;
                else selected = SELECT_THUMB_NONE;
                if (selected == SELECT_THUMB_NONE) return false;
                // Keeps a parent from taking the drag away once a thumb is grabbed.
                getParent().requestDisallowInterceptTouchEvent(true);
                if (listener != null) listener.onSeekStart();
                return true;
            }
            case MotionEvent.ACTION_MOVE: {
                if (selected == SELECT_THUMB_NONE) return false;
                // Inverse of xOf: turns the pixel x into a percentage, then clamps it to 0..100.
                float p = (x - thumbWidth) * 100f / usable();
                p = Math.max(0f, Math.min(100f, p));
                // Only the dragged thumb moves, and it stops minDiff short of the other. With the
                // right thumb at 60 and a gap of 10, dragging the left one to 80 leaves it at 50.
                if (selected == SELECT_THUMB_LEFT) leftProgress = Math.min(p, rightProgress - minDiff);
                else rightProgress = Math.max(p, leftProgress + minDiff);
                // Keeps both ends inside 0..100 after the gap rule may have pushed one past them.
                leftProgress = Math.max(0f, leftProgress);
                rightProgress = Math.min(100f, rightProgress);
                invalidate();
                if (listener != null) listener.seekBarValueChanged(leftProgress, rightProgress, selected);
                return true;
            }
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL: {
                // An up with no thumb grabbed is not consumed.
                if (selected == SELECT_THUMB_NONE) return false;
                selected = SELECT_THUMB_NONE;
                if (listener != null) listener.onSeekEnd();
                return true;
            }
            default:
                return super.onTouchEvent(event);
        }
    }
}
