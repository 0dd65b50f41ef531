/*
 * Draws a count badge into another view's overlay through a private Drawable. bindTarget moves
 * that Drawable from any previous target to the new one, and a layout listener keeps its bounds
 * equal to the target's size. Every setter stores its value and calls refresh, which redraws both
 * the target and this view. drawBadge sizes, places and paints the badge in either place, placing
 * it by gravity inside whatever width and height it is given.
 */
package com.quavedex.baseui.badgeview

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.RectF
import android.graphics.drawable.Drawable
import android.util.TypedValue
import android.view.Gravity
import android.view.View

/**
 * Number badge drawn over a target view ([bindTarget]): a rounded pill with the count, "99+" above 99,
 * a plain dot for a negative number, nothing for 0. The badge is drawn in the target's overlay, inside
 * the target's bounds at [setBadgeGravity] (END|TOP by default), so the target stays where it is in its
 * layout. Sizes given with isDpValue=true are in dp, else in px.
 */
class BaseBadgeView(context: Context) : View(context) {

    private var target: View? = null
    private var badgeNumber = 0
    private var badgeBackgroundColor = 0xFFE84E40.toInt()
    private var badgeTextColor = Color.WHITE
    private var badgeGravity = Gravity.END or Gravity.TOP
    private var badgePadding = dp(5f)
    private var gravityOffset = dp(1f)
    private var strokeColor = Color.TRANSPARENT
    private var strokeWidth = 0f

    private val textPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { textSize = dp(11f) }
    private val bgPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.FILL }
    private val strokePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.STROKE }
    private val badgeRect = RectF()

    /**
     * Overlay drawables are not laid out, so these bounds carry the target's size into drawBadge;
     * alpha and color filter calls are ignored.
     */
    private val badgeDrawable = object : Drawable() {
        override fun draw(canvas: Canvas) {
            drawBadge(canvas, bounds.width(), bounds.height())
        }

        override fun setAlpha(alpha: Int) {}
        override fun setColorFilter(colorFilter: ColorFilter?) {}

        @Suppress("OVERRIDE_DEPRECATION")
        override fun getOpacity(): Int = PixelFormat.TRANSLUCENT
    }

    /**
     * Runs on every layout of the target, so after a resize the badge moves to the matching spot.
     */
    private val layoutListener = OnLayoutChangeListener { v, _, _, _, _, _, _, _, _ ->
        badgeDrawable.setBounds(0, 0, v.width, v.height)
    }

    private fun dp(value: Float): Float =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, context.resources.displayMetrics)

    private fun size(value: Float, isDpValue: Boolean) = if (isDpValue) dp(value) else value

    /** Shows the badge over [view]; a badge is bound to one target at a time. */
    fun bindTarget(view: View): BaseBadgeView {
        // Detaching from the old target first keeps one badge from showing on two views.
        target?.let {
            it.overlay.remove(badgeDrawable)
            it.removeOnLayoutChangeListener(layoutListener)
        }
        target = view
        // Before the target's first layout its size is 0, giving empty bounds until the layout
        // listener updates them.
        badgeDrawable.setBounds(0, 0, view.width, view.height)
        view.overlay.add(badgeDrawable)
        view.addOnLayoutChangeListener(layoutListener)
        refresh()
        return this
    }

    fun setBadgeNumber(number: Int): BaseBadgeView {
        badgeNumber = number
        refresh()
        return this
    }

    fun getBadgeNumber(): Int = badgeNumber

    /** The text shown: "" for the dot, null while hidden */
    fun getBadgeText(): String? = when {
        badgeNumber == 0 -> null
        badgeNumber < 0 -> ""
        badgeNumber > 99 -> "99+"
        else -> badgeNumber.toString()
    }

    fun setBadgeBackgroundColor(color: Int): BaseBadgeView {
        badgeBackgroundColor = color
        refresh()
        return this
    }

    fun setBadgeTextColor(color: Int): BaseBadgeView {
        badgeTextColor = color
        refresh()
        return this
    }

    fun setBadgeGravity(gravity: Int): BaseBadgeView {
        badgeGravity = gravity
        refresh()
        return this
    }

    fun setBadgeTextSize(size: Float, isDpValue: Boolean): BaseBadgeView {
        textPaint.textSize = size(size, isDpValue)
        refresh()
        return this
    }

    fun setBadgePadding(padding: Float, isDpValue: Boolean): BaseBadgeView {
        badgePadding = size(padding, isDpValue)
        refresh()
        return this
    }

    /** Outline of the badge in [color], [width] wide */
    fun stroke(color: Int, width: Float, isDpValue: Boolean): BaseBadgeView {
        strokeColor = color
        strokeWidth = size(width, isDpValue)
        refresh()
        return this
    }

    /**
     * The badge may be drawn both in the target's overlay and in this view's own onDraw, so all
     * three are invalidated.
     */
    private fun refresh() {
        badgeDrawable.invalidateSelf()
        target?.invalidate()
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        drawBadge(canvas, width, height)
    }

    private fun drawBadge(canvas: Canvas, hostWidth: Int, hostHeight: Int) {
        val text = getBadgeText() ?: return
        val fm = textPaint.fontMetrics
        val textHeight = fm.descent - fm.ascent
        val w: Float
        val h: Float
        // A dot is a circle twice the padding across. A text pill is textHeight plus padding tall
        // and never narrower than tall, e.g. with textHeight 30 px and padding 10 px, "7" (15 px
        // wide) gives a 40x40 circle and "99+" (45 px) a 65x40 pill.
        if (text.isEmpty()) {
            // dot
            w = badgePadding * 2
            h = w
        } else {
            h = textHeight + badgePadding
            w = maxOf(h, textPaint.measureText(text) + badgePadding * 2)
        }
        // START and END are resolved with this view's layout direction; LEFT and centre are
        // matched, and anything else, including no horizontal gravity, means the right edge.
        val horizontal = Gravity.getAbsoluteGravity(badgeGravity, layoutDirection) and Gravity.HORIZONTAL_GRAVITY_MASK
        val left = when (horizontal) {
            Gravity.LEFT -> gravityOffset
            Gravity.CENTER_HORIZONTAL -> (hostWidth - w) / 2
            else -> hostWidth - gravityOffset - w
        }
        // With neither bottom nor centre set the badge goes to the top; at an edge it sits
        // gravityOffset inside the host.
        val top = when (badgeGravity and Gravity.VERTICAL_GRAVITY_MASK) {
            Gravity.BOTTOM -> hostHeight - gravityOffset - h
            Gravity.CENTER_VERTICAL -> (hostHeight - h) / 2
            else -> gravityOffset
        }
        badgeRect.set(left, top, left + w, top + h)
        // A corner radius of half the height makes both ends fully round.
        val radius = h / 2
        bgPaint.color = badgeBackgroundColor
        canvas.drawRoundRect(badgeRect, radius, radius, bgPaint)
        if (strokeWidth > 0 && strokeColor != Color.TRANSPARENT) {
            strokePaint.color = strokeColor
            strokePaint.strokeWidth = strokeWidth
            // The stroke is inset by half its width so it lies inside the pill, and the rect is
            // restored afterwards for the text centring.
            val inset = strokeWidth / 2
            badgeRect.inset(inset, inset)
            canvas.drawRoundRect(badgeRect, radius - inset, radius - inset, strokePaint)
            badgeRect.inset(-inset, -inset)
        }
        if (text.isNotEmpty()) {
            textPaint.color = badgeTextColor
            textPaint.textAlign = Paint.Align.CENTER
            // Shifting the centre by half of ascent plus descent centres the glyph box vertically
            // in the pill.
            val baseline = badgeRect.centerY() - (fm.ascent + fm.descent) / 2
            canvas.drawText(text, badgeRect.centerX(), baseline, textPaint)
        }
    }
}
