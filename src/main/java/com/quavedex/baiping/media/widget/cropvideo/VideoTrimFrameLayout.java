/*
 * Hands every touch on the frame to a GestureDetector, whose callbacks pass scrolls and single
 * taps on to the callback set by setOnScrollCallBack. With no callback set, gestures are still
 * consumed but reported nowhere.
 */
package com.quavedex.baiping.media.widget.cropvideo;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.widget.FrameLayout;

/**
 * The frame around the crop preview: a drag reports the move (distances as GestureDetector gives
 * them: previous point minus new point) and a tap reports a single tap up.
 */
public class VideoTrimFrameLayout extends FrameLayout {

    public interface OnVideoScrollCallBack {
        void onVideoScroll(float distanceX, float distanceY);

        void onVideoSingleTapUp();
    }

    private OnVideoScrollCallBack callBack;
    private final GestureDetector detector;

    public VideoTrimFrameLayout(Context context) { this(context, null); }

    public VideoTrimFrameLayout(Context context, AttributeSet attrs) { this(context, attrs, 0); }

    public VideoTrimFrameLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        detector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) { return true; }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                // Dragging a finger 20 px to the right reports distanceX as -20.
                if (callBack != null) callBack.onVideoScroll(distanceX, distanceY);
                return true;
            }

            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                if (callBack != null) callBack.onVideoSingleTapUp();
                return true;
            }
        });
    }

    public void setOnScrollCallBack(OnVideoScrollCallBack callBack) { this.callBack = callBack; }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // super sees an event only when the detector does not consume it.
        return detector.onTouchEvent(event) || super.onTouchEvent(event);
    }
}
