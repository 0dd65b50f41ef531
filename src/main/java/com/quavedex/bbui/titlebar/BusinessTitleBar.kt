/*
 * Builds a title bar from an inflated layout with a left area, a centre title or user block, and
 * right-side text, a button and up to two icons. Each setter looks its child view up by id again
 * and changes text, visibility, colour or click handler directly, so the views themselves hold all
 * display state. Text setters go through a helper that also makes the view visible, which means
 * setting any text reveals a view the layout may start hidden.
 */
package com.quavedex.bbui.titlebar

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat

import com.quavedex.bbui.R

class BusinessTitleBar : FrameLayout {
    private var ivLeftRes = R.drawable.business_icon_searchbar_left_arrow
    /**
     * Null when the layout gives no title attribute, which still leaves the title view shown with
     * empty text.
     */
    private var titleTx: String? = ""

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        // Inflation must come first, because initView looks up the title view that this call adds.
        inflate(context, R.layout.business_layout_title_bar, this)
        val ta = context.obtainStyledAttributes(attrs, R.styleable.BusinessTitleBar)
        titleTx = ta.getString(R.styleable.BusinessTitleBar_business_titleTx)
        // The styled attribute array is released right after reading the single title value.
        ta.recycle()
        initView()
    }

    private fun initView() {
        setText(findViewById<TextView>(R.id.tv_title), titleTx)
    }

    fun setLeft(@DrawableRes icon: Int, l: OnClickListener) {
        ivLeftRes = icon
        findViewById<ImageView>(R.id.iv_left).setImageResource(ivLeftRes)
        // The listener goes on the whole left container, so taps anywhere in it count, not only
        // taps on the icon.
        findViewById<ConstraintLayout>(R.id.cl_left).setOnClickListener(l)
    }

    fun setHideLeft() {
        hide(findViewById<ConstraintLayout>(R.id.cl_left))
    }

    fun setLeftTx(tx: String) {
        // Only the icon is hidden; a click listener set earlier on the container still applies to
        // the text.
        hide(findViewById<ImageView>(R.id.iv_left))
        setText(findViewById<TextView>(R.id.tv_left), tx)
    }

    fun setLeftCLick(l: OnClickListener) {
        findViewById<ConstraintLayout>(R.id.cl_left).setOnClickListener(l)
    }

    fun setTitle(s: String) {
        setText(findViewById<TextView>(R.id.tv_title), s)
    }

    fun setRightTx(s: String) {
        setText(findViewById<TextView>(R.id.tv_right), s)
    }

    fun setRightTvClick(l: OnClickListener) {
        findViewById<TextView>(R.id.tv_right).setOnClickListener(l)
    }

    fun setRightBtnTx(s: String) {
        setText(findViewById<TextView>(R.id.btn_right), s)
    }

    fun setTitleBgColor(@ColorInt i: Int) {
        findViewById<ConstraintLayout>(R.id.cl_title).setBackgroundColor(i)
    }

    /**
     * Always makes the button visible, then sets text, text colour and a flat background colour
     * for one of two states. This overrides earlier calls to setRightBtnColor or
     * setRightBtnBgColor.
     */
    fun attentionStyle(isAttention: Boolean) {
        findViewById<TextView>(R.id.btn_right).visibility = VISIBLE
        if (isAttention) {
            findViewById<TextView>(R.id.btn_right).text = "已关注"
            findViewById<TextView>(R.id.btn_right).setTextColor(
                ContextCompat.getColor(
                    context,
                    R.color.bb_cccccc
                )
            )
            findViewById<TextView>(R.id.btn_right).setBackgroundColor(
                ContextCompat.getColor(
                    context,
                    R.color.bb_e9e9e9
                )
            )
        } else {
            findViewById<TextView>(R.id.btn_right).text = "关注"
            findViewById<TextView>(R.id.btn_right).setTextColor(
                ContextCompat.getColor(
                    context,
                    R.color.bb_1a1a1a
                )
            )
            findViewById<TextView>(R.id.btn_right).setBackgroundColor(
                ContextCompat.getColor(
                    context,
                    R.color.bb_ffc91f
                )
            )
        }
    }

    fun setRightBtnColor(@ColorInt i: Int) {
        findViewById<TextView>(R.id.btn_right).setTextColor(i)
    }

    fun setRightBtnBgColor(@ColorInt bgColor: Int) {
        findViewById<TextView>(R.id.btn_right).setBackgroundColor(bgColor)
    }

    fun setRightBtnClick(l: OnClickListener) {
        findViewById<TextView>(R.id.btn_right).setOnClickListener(l)
    }

    fun setRightIcon(icons: Array<Icon>) {
        // An empty array leaves the icon area as it was.
        if (icons.isEmpty()) {
            return
        }
        findViewById<ConstraintLayout>(R.id.cl_iv_right).visibility = VISIBLE
        if (icons.size == 1) {
            findViewById<ImageView>(R.id.iv_right1).visibility = VISIBLE
            findViewById<ImageView>(R.id.iv_right1).setImageResource(icons[0].iconRes)
            findViewById<ImageView>(R.id.iv_right1).setOnClickListener(icons[0].clickListener)
        } else if (icons.size > 1) {
            findViewById<ImageView>(R.id.iv_right1).visibility = VISIBLE
            findViewById<ImageView>(R.id.iv_right1).setImageResource(icons[0].iconRes)
            findViewById<ImageView>(R.id.iv_right1).setOnClickListener(icons[0].clickListener)
            findViewById<ImageView>(R.id.iv_right2).visibility = VISIBLE
            findViewById<ImageView>(R.id.iv_right2).setImageResource(icons[1].iconRes)
            findViewById<ImageView>(R.id.iv_right2).setOnClickListener(icons[1].clickListener)
        }
    }

    fun initUser(
        @DrawableRes labelRes: Int?,
        userType: Int?,
        userAvatar: String?,
        userName: String?,
        userAuth: String?
    ) {
        show(findViewById<ConstraintLayout>(R.id.cl_user))
        hide(findViewById<TextView>(R.id.tv_title))
        // A null label keeps the label view in whatever state it had.
        labelRes?.let {
            findViewById<ImageView>(R.id.iv_user_label).visibility = VISIBLE
            findViewById<ImageView>(R.id.iv_user_label).setImageResource(it)
        }

        // Types 2 and 9 show a badge, each with its own drawable; 1, 3, null and any other value
        // hide it.
        when (userType) {
            1 -> {
                findViewById<ImageView>(R.id.iv_user_v).visibility = GONE
            }

            2 -> {
                findViewById<ImageView>(R.id.iv_user_v).visibility = VISIBLE
                findViewById<ImageView>(R.id.iv_user_v).setImageResource(R.drawable.ic_kol_svg)
            }

            3 -> {
                findViewById<ImageView>(R.id.iv_user_v).visibility = GONE
            }

            9 -> {
                findViewById<ImageView>(R.id.iv_user_v).visibility = VISIBLE
                findViewById<ImageView>(R.id.iv_user_v).setImageResource(R.drawable.ic_vip_svg)
            }

            else -> {
                findViewById<ImageView>(R.id.iv_user_v).visibility = GONE
            }

        }
        // A null name or text still makes these views visible, showing them empty.
        setText(findViewById<TextView>(R.id.tv_user_name), userName)
        setText(findViewById<TextView>(R.id.tv_user_content), userAuth)
    }


    private fun setText(tv: TextView, tx: String?) {
        // Visibility is set before text, so every caller reveals the view even when the text is
        // null.
        tv.visibility = VISIBLE
        tv.text = tx
    }

    private fun show(view: View) {
        view.visibility = VISIBLE
    }

    private fun hide(view: View) {
        view.visibility = GONE
    }

    /**
     * Pairs a drawable id with a click listener for setRightIcon; iconRes defaults to 0 and the
     * listener to null.
     */
    class Icon {
        @DrawableRes
        var iconRes: Int = 0
        var clickListener: View.OnClickListener? = null
    }
}
