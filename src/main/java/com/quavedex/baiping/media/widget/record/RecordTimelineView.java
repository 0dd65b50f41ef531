package com.quavedex.baiping.media.widget.record;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * The recording bar: finished parts side by side with a gap between them, the part being recorded
 * after them, and a mark at the minimum length. Durations are in milliseconds, the bar's whole width
 * is the maximum duration.
 */
public class RecordTimelineView extends View {
    private final List<Integer> clips = new ArrayList<>();
    private final Paint clipPaint = new Paint();
    private final Paint currentPaint = new Paint();
    private final Paint gapPaint = new Paint();
    private final Paint minPaint = new Paint();
    private final Paint backPaint = new Paint();
    private int maxDuration = 1;
    private int minDuration;
    private int currentDuration;
    private final float gapWidth;

    public RecordTimelineView(Context context) { this(context, null); }

    public RecordTimelineView(Context context, AttributeSet attrs) { this(context, attrs, 0); }

    public RecordTimelineView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        gapWidth = getResources().getDisplayMetrics().density * 2;
        clipPaint.setColor(Color.parseColor("#F7B500"));
        currentPaint.setColor(Color.parseColor("#F7B500"));
        gapPaint.setColor(Color.WHITE);
        minPaint.setColor(Color.WHITE);
        backPaint.setColor(0x33000000);
    }

    public void setMaxDuration(int maxDuration) { this.maxDuration = Math.max(1, maxDuration); invalidate(); }

    public void setMinDuration(int minDuration) { this.minDuration = minDuration; invalidate(); }

    /** Length of the part being recorded. */
    public void setDuration(int duration) { currentDuration = Math.max(0, duration); invalidate(); }

    /** The part being recorded is done: it joins the finished parts. */
    public void clipComplete() {
        if (currentDuration > 0) clips.add(currentDuration);
        currentDuration = 0;
        invalidate();
    }

    public void deleteLast() {
        if (!clips.isEmpty()) clips.remove(clips.size() - 1);
        invalidate();
    }

    public void clear() { clips.clear(); currentDuration = 0; invalidate(); }

    public int getClipCount() { return clips.size(); }

    public int getTotalDuration() {
        int total = currentDuration;
        for (int d : clips) total += d;
        return total;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int w = getWidth();
        int h = getHeight();
        canvas.drawRect(0, 0, w, h, backPaint);
        float x = 0;
        for (int d : clips) {
            float end = x + (float) w * d / maxDuration;
            canvas.drawRect(x, 0, end, h, clipPaint);
            canvas.drawRect(Math.max(x, end - gapWidth), 0, end, h, gapPaint);
            x = end;
        }
        if (currentDuration > 0) canvas.drawRect(x, 0, x + (float) w * currentDuration / maxDuration, h, currentPaint);
        if (minDuration > 0 && getTotalDuration() < minDuration) {
            float m = (float) w * minDuration / maxDuration;
            canvas.drawRect(m, 0, m + gapWidth, h, minPaint);
        }
    }
}
