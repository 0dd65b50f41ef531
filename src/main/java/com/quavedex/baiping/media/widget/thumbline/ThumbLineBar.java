package com.quavedex.baiping.media.widget.thumbline;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.aliyun.svideo.sdk.external.struct.common.VideoDisplayMode;
import com.aliyun.svideo.sdk.external.thumbnail.AliyunIThumbnailFetcher;

/**
 * The editor's time line: a strip of frames of the video and a line at the play position. While
 * the video plays the line follows the player (PlayerListener); dragging over the strip seeks
 * (OnBarSeekListener), the position being the share of the strip's width times the duration.
 */
public class ThumbLineBar extends FrameLayout {

    public interface OnBarSeekListener {
        void onThumbLineBarSeek(long timestamp);

        void onThumbLineBarSeekFinish(long timestamp);
    }

    private static final long REFRESH_INTERVAL = 50;

    protected final LinearLayout thumbStrip;
    private final Paint indicatorPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected ThumbLineConfig config;
    protected OnBarSeekListener seekListener;
    protected PlayerListener playerListener;
    protected long duration;
    protected long position;
    private boolean touching;
    private boolean playing;
    private final Runnable refresh = new Runnable() {
        @Override
        public void run() {
            if (!playing || playerListener == null) return;
            position = playerListener.getCurrDuration();
            playerListener.updateDuration(position);
            invalidate();
            postDelayed(this, REFRESH_INTERVAL);
        }
    };

    public ThumbLineBar(Context context) { this(context, null); }

    public ThumbLineBar(Context context, AttributeSet attrs) { this(context, attrs, 0); }

    public ThumbLineBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setWillNotDraw(false);
        thumbStrip = new LinearLayout(context);
        thumbStrip.setOrientation(LinearLayout.HORIZONTAL);
        addView(thumbStrip, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        indicatorPaint.setColor(Color.WHITE);
        indicatorPaint.setStrokeWidth(2 * getResources().getDisplayMetrics().density);
    }

    public void setup(ThumbLineConfig config, OnBarSeekListener seekListener, PlayerListener playerListener) {
        this.config = config;
        this.seekListener = seekListener;
        this.playerListener = playerListener;
        duration = playerListener == null ? 0 : playerListener.getDuration();
        loadThumbnails();
    }

    private void loadThumbnails() {
        thumbStrip.removeAllViews();
        if (config == null) return;
        final int count = config.getThumbnailCount();
        final ImageView[] views = new ImageView[count];
        for (int i = 0; i < count; i++) {
            ImageView iv = new ImageView(getContext());
            iv.setScaleType(ImageView.ScaleType.CENTER_CROP);
            thumbStrip.addView(iv, new LinearLayout.LayoutParams(0, config.getThumbPoint().y, 1f));
            views[i] = iv;
        }
        AliyunIThumbnailFetcher fetcher = config.getThumbnailFetcher();
        if (fetcher == null) return;
        final long total = fetcher.getTotalDuration();
        if (total <= 0) return;
        fetcher.setParameters(config.getThumbPoint().x, config.getThumbPoint().y,
                AliyunIThumbnailFetcher.CropMode.Mediate, VideoDisplayMode.SCALE, count);
        long[] times = new long[count];
        for (int i = 0; i < count; i++) times[i] = total * i / count;
        fetcher.requestThumbnailImage(times, new AliyunIThumbnailFetcher.OnThumbnailCompletion() {
            @Override
            public void onThumbnailReady(final Bitmap frameBitmap, final long timestamp) {
                post(() -> {
                    int index = (int) Math.min(count - 1, Math.max(0, timestamp * count / total));
                    if (frameBitmap != null) views[index].setImageBitmap(frameBitmap);
                });
            }

            @Override
            public void onError(int errorCode) { }
        });
    }

    public long getDuration() { return duration; }

    public long getPosition() { return position; }

    public boolean isTouching() { return touching; }

    public boolean isPlaying() { return playing; }

    public void show() { setVisibility(View.VISIBLE); }

    public void hide() { setVisibility(View.GONE); }

    /** Playback goes on: the line follows the player again. */
    public void resume() {
        if (playing) return;
        playing = true;
        if (playerListener != null) duration = playerListener.getDuration();
        removeCallbacks(refresh);
        post(refresh);
    }

    public void pause() {
        playing = false;
        removeCallbacks(refresh);
    }

    /** Playback starts over from the beginning. */
    public void restart() {
        pause();
        position = 0;
        invalidate();
        resume();
    }

    public void seekTo(long timestamp) {
        position = Math.max(0, Math.min(duration, timestamp));
        invalidate();
    }

    protected float xOfTime(long time) {
        if (duration <= 0) return 0;
        return (float) getWidth() * Math.max(0, Math.min(duration, time)) / duration;
    }

    protected long timeOfX(float x) {
        if (getWidth() <= 0) return 0;
        float share = Math.max(0f, Math.min(1f, x / getWidth()));
        return (long) (share * duration);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                touching = true;
                getParent().requestDisallowInterceptTouchEvent(true);
                pause();
                // fall through: a tap seeks as well
            case MotionEvent.ACTION_MOVE:
                position = timeOfX(event.getX());
                invalidate();
                if (seekListener != null) seekListener.onThumbLineBarSeek(position);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                touching = false;
                position = timeOfX(event.getX());
                invalidate();
                if (seekListener != null) seekListener.onThumbLineBarSeekFinish(position);
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        float x = xOfTime(position);
        canvas.drawLine(x, 0, x, getHeight(), indicatorPaint);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Playback that went on while the bar was detached is followed again.
        if (playing) {
            removeCallbacks(refresh);
            post(refresh);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(refresh);
        super.onDetachedFromWindow();
    }
}
