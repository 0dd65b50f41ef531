package com.quavedex.baiping.media.widget.thumbline;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;

import java.util.ArrayList;
import java.util.List;

/**
 * A thumb line bar that also marks time ranges over its frames (the animated effects and subtitles
 * of the edit), each in its own colour. Times are in the player listener's unit.
 */
public class OverlayThumbLineBar extends ThumbLineBar {

    /** One marked range; a range still being recorded follows the play position. */
    public class Overlay {
        private long startTime;
        private long duration;
        private final Paint paint = new Paint();
        private boolean following;

        Overlay(long startTime, long duration, int color) {
            this.startTime = startTime;
            this.duration = duration;
            paint.setColor(color);
        }

        public long getStartTime() { return startTime; }

        public long getDuration() { return following ? Math.max(0, position - startTime) : duration; }

        public void setStartTime(long startTime) { this.startTime = startTime; invalidate(); }

        public void setDuration(long duration) { this.duration = duration; following = false; invalidate(); }

        /** The range grows with the play position until setDuration fixes it. */
        public void followPosition() { following = true; invalidate(); }

        public void remove() { removeOverlay(this); }
    }

    private final List<Overlay> overlays = new ArrayList<>();

    public OverlayThumbLineBar(Context context) { super(context); }

    public OverlayThumbLineBar(Context context, AttributeSet attrs) { super(context, attrs); }

    public OverlayThumbLineBar(Context context, AttributeSet attrs, int defStyleAttr) { super(context, attrs, defStyleAttr); }

    public Overlay addOverlay(long startTime, long duration, int color) {
        Overlay o = new Overlay(startTime, duration, color);
        overlays.add(o);
        invalidate();
        return o;
    }

    public void removeOverlay(Overlay overlay) {
        overlays.remove(overlay);
        invalidate();
    }

    public List<Overlay> getOverlays() { return new ArrayList<>(overlays); }

    public void clearOverlays() { overlays.clear(); invalidate(); }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        int h = thumbStrip.getHeight() > 0 ? thumbStrip.getHeight() : getHeight();
        for (Overlay o : overlays) {
            float l = xOfTime(o.getStartTime());
            float r = xOfTime(o.getStartTime() + o.getDuration());
            canvas.drawRect(l, 0, r, h, o.paint);
        }
    }
}
