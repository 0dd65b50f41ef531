/*
 * A compound view that inflates a layout of three texts and a bottom line into itself and styles
 * each text from XML attributes when it is built. The two shorter constructors both end in the
 * three-argument one. That constructor finds the four child views and reads every attribute from
 * one TypedArray. It runs the shared apply helper for the left, centre and right texts, then lets
 * the older dk attributes override what apply set. Left and right clicks go through onClick to a
 * listener set later, and the getters let callers change the texts after inflation.
 */
package com.melririx.titlebar;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * Title bar: a left, a centre (title) and a right text, each optionally with a drawable, and an
 * optional bottom line. Clicks on the left/right texts go to the OnTitleBarListener.
 * The layout and attributes are read through the app's generated R; this package's own R.java
 * (fixed numbers) stays as it is.
 */
public class TitleBar extends FrameLayout implements View.OnClickListener {

    /**
     * Only the left and right texts get a click listener, so the centre text never reaches these
     * callbacks.
     */
    public interface OnTitleBarListener {
        void onLeftClick(View v);

        void onRightClick(View v);
    }

    private final TextView leftTv;
    private final TextView centerTv;
    private final TextView rightTv;
    private final View bottomLine;
    /**
     * Stays null until setOnTitleBarListener is called; onClick drops any click that comes before
     * then.
     */
    private OnTitleBarListener listener;

    public TitleBar(Context context) {
        this(context, null);
    }

    public TitleBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TitleBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Passing true attaches the inflated children to this FrameLayout, so the findViewById
        // calls below can find them; they must run after this line.
        LayoutInflater.from(context).inflate(com.quavedex.baiping.R.layout.layout_title_bar, this, true);
        leftTv = findViewById(com.quavedex.baiping.R.id.left_tv);
        centerTv = findViewById(com.quavedex.baiping.R.id.center_tv);
        rightTv = findViewById(com.quavedex.baiping.R.id.right_tv);
        bottomLine = findViewById(com.quavedex.baiping.R.id.bottom_line);

        // With the one-argument constructor, attrs is null and no attribute has a value, so the
        // texts keep the layout's defaults and the bottom line is GONE.
        TypedArray a = context.obtainStyledAttributes(attrs, com.quavedex.baiping.R.styleable.TitleBar);
        try {
            apply(a, leftTv, com.quavedex.baiping.R.styleable.TitleBar_tb_leftText,
                    com.quavedex.baiping.R.styleable.TitleBar_tb_leftTextColor,
                    com.quavedex.baiping.R.styleable.TitleBar_tb_leftTextSize,
                    com.quavedex.baiping.R.styleable.TitleBar_tb_leftTextDrawable,
                    com.quavedex.baiping.R.styleable.TitleBar_tb_left_drawable_padding);
            // The centre passes -1 as its padding index, which makes apply skip the
            // drawable-padding step.
            apply(a, centerTv, com.quavedex.baiping.R.styleable.TitleBar_tb_centerText,
                    com.quavedex.baiping.R.styleable.TitleBar_tb_centerTextColor,
                    com.quavedex.baiping.R.styleable.TitleBar_tb_centerTextSize,
                    com.quavedex.baiping.R.styleable.TitleBar_tb_centerTextDrawable, -1);
            apply(a, rightTv, com.quavedex.baiping.R.styleable.TitleBar_tb_rightText,
                    com.quavedex.baiping.R.styleable.TitleBar_tb_rightTextColor,
                    com.quavedex.baiping.R.styleable.TitleBar_tb_rightTextSize,
                    com.quavedex.baiping.R.styleable.TitleBar_tb_rightTextDrawable,
                    com.quavedex.baiping.R.styleable.TitleBar_tb_right_drawable_padding);
            // the dk* names of the older attribute set
            String title = a.getString(com.quavedex.baiping.R.styleable.TitleBar_dkTitle);
            // The dk title is applied only when it is non-empty, so an empty dkTitle leaves
            // tb_centerText in place. By contrast, apply sets any non-null string, even an empty
            // one.
            if (!TextUtils.isEmpty(title)) centerTv.setText(title);
            if (a.hasValue(com.quavedex.baiping.R.styleable.TitleBar_dkTitleColor)) {
                centerTv.setTextColor(a.getColor(com.quavedex.baiping.R.styleable.TitleBar_dkTitleColor, 0));
            }
            String left = a.getString(com.quavedex.baiping.R.styleable.TitleBar_dkLeftText);
            if (!TextUtils.isEmpty(left)) leftTv.setText(left);
            Drawable leftIcon = a.getDrawable(com.quavedex.baiping.R.styleable.TitleBar_dkLeftIcon);
            // This call sets all four compound drawables, so a dkLeftIcon replaces any
            // tb_leftTextDrawable that apply put on the left text.
            if (leftIcon != null) leftTv.setCompoundDrawablesWithIntrinsicBounds(leftIcon, null, null, null);
            String right = a.getString(com.quavedex.baiping.R.styleable.TitleBar_dkRightText);
            if (!TextUtils.isEmpty(right)) rightTv.setText(right);
            Drawable rightIcon = a.getDrawable(com.quavedex.baiping.R.styleable.TitleBar_dkRightIcon);
            if (rightIcon != null) rightTv.setCompoundDrawablesWithIntrinsicBounds(null, null, rightIcon, null);
            Drawable background = a.getDrawable(com.quavedex.baiping.R.styleable.TitleBar_dkTitleBackground);
            // Without dkTitleBackground, the background from the layout or style stays.
            if (background != null) setBackground(background);
            boolean line = a.getBoolean(com.quavedex.baiping.R.styleable.TitleBar_tb_has_bottom_line, false);
            // The line shows only when tb_has_bottom_line is true; a missing attribute reads as
            // false.
            bottomLine.setVisibility(line ? VISIBLE : GONE);
        } finally {
            // Recycling in finally returns the array even if a read above throws.
            a.recycle();
        }
        leftTv.setOnClickListener(this);
        rightTv.setOnClickListener(this);
    }

    /**
     * Each attribute, given by its styleable index, is applied only when present, so an absent
     * attribute leaves the layout's value untouched.
     */
    private static void apply(TypedArray a, TextView tv, int text, int color, int size, int drawable, int padding) {
        String s = a.getString(text);
        if (s != null) tv.setText(s);
        if (a.hasValue(color)) tv.setTextColor(a.getColor(color, 0));
        // getDimension already resolves sp or dp to pixels, so the size is set in PX to avoid
        // scaling it twice; for example, 16sp at density 2 becomes 32px.
        if (a.hasValue(size)) tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, a.getDimension(size, 0));
        Drawable d = a.getDrawable(drawable);
        if (d != null) {
            // The right text gets its drawable on the right side, and every other text, the centre
            // included, gets it on the left.
            if (tv.getId() == com.quavedex.baiping.R.id.right_tv) {
                tv.setCompoundDrawablesWithIntrinsicBounds(null, null, d, null);
            } else {
                tv.setCompoundDrawablesWithIntrinsicBounds(d, null, null, null);
            }
        }
        // The index check comes first, so the centre's -1 is never passed to hasValue.
        if (padding >= 0 && a.hasValue(padding)) tv.setCompoundDrawablePadding(a.getDimensionPixelSize(padding, 0));
    }

    /**
     * Views are matched by identity against the two fields, so any other view is ignored.
     */
    @Override
    public void onClick(View v) {
        if (listener == null) return;
        if (v == leftTv) {
            listener.onLeftClick(v);
        } else if (v == rightTv) {
            listener.onRightClick(v);
        }
    }

    public void setOnTitleBarListener(OnTitleBarListener listener) {
        this.listener = listener;
    }

    public TextView getLeftTv() {
        return leftTv;
    }

    public TextView getCenterTv() {
        return centerTv;
    }

    public TextView getRightTv() {
        return rightTv;
    }

    /**
     * This overwrites whatever title was set from tb_centerText or dkTitle.
     */
    public void setTitle(CharSequence title) {
        centerTv.setText(title);
    }
}
