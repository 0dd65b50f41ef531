// Stand-in for Curtain (com.qw:curtain), a guide-mask library that no registry serves.
// Shows a full-screen mask over the activity's content with holes around the given views and a top
// view inflated from a layout; a tap on the mask itself does nothing, the top view's own buttons
// dismiss it.
package com.qw.curtain.lib;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.qw.curtain.lib.shape.Shape;

import java.util.LinkedHashMap;
import java.util.Map;

public class Curtain {

    public interface CallBack {
        void onShow(IGuide iGuide);

        void onDismiss(IGuide iGuide);
    }

    private final Activity activity;
    private final Map<View, Shape> holes = new LinkedHashMap<>();
    private int curtainColor = 0x88000000;
    private int topLayoutRes = 0;
    private CallBack callBack;

    public Curtain(Activity activity) {
        this.activity = activity;
    }

    public Curtain setCurtainColor(int color) {
        this.curtainColor = color;
        return this;
    }

    public Curtain setTopView(int layoutRes) {
        this.topLayoutRes = layoutRes;
        return this;
    }

    public Curtain withShape(View view, Shape shape) {
        if (view != null) {
            holes.put(view, shape);
        }
        return this;
    }

    public Curtain setCallBack(CallBack callBack) {
        this.callBack = callBack;
        return this;
    }

    /**
     * This stub adds the mask straight to the window's decor view and calls onShow at once. The
     * library's Curtain shows its guide through a DialogFragment instead.
     */
    public void show() {
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        GuideView guide = new GuideView(activity);
        decor.addView(guide, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        if (callBack != null) {
            callBack.onShow(guide);
        }
    }

    @SuppressLint("ViewConstructor")
    private class GuideView extends FrameLayout implements IGuide {
        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private View topView;

        GuideView(Context context) {
            super(context);
            setWillNotDraw(false);
            setLayerType(LAYER_TYPE_SOFTWARE, null);
            setClickable(true);
            paint.setColor(Color.TRANSPARENT);
            paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
            if (topLayoutRes != 0) {
                topView = LayoutInflater.from(context).inflate(topLayoutRes, this, false);
                addView(topView);
            }
        }

        @Override
        protected void onDraw(Canvas canvas) {
            canvas.drawColor(curtainColor);
            int[] own = new int[2];
            getLocationInWindow(own);
            for (Map.Entry<View, Shape> hole : holes.entrySet()) {
                View view = hole.getKey();
                int[] loc = new int[2];
                view.getLocationInWindow(loc);
                float left = loc[0] - own[0];
                float top = loc[1] - own[1];
                hole.getValue().drawShape(canvas, paint,
                        new RectF(left, top, left + view.getWidth(), top + view.getHeight()));
            }
            super.onDraw(canvas);
        }

        @Override
        public View findViewByIdInTopView(int id) {
            return topView == null ? null : topView.findViewById(id);
        }

        @Override
        public void dismissGuide() {
            ViewGroup parent = (ViewGroup) getParent();
            if (parent != null) {
                parent.removeView(this);
                if (callBack != null) {
                    callBack.onDismiss(this);
                }
            }
        }
    }
}
