/*
 * A text view that draws glyphs from the bundled iconfont.ttf asset. Every constructor chains to
 * the three-argument one, which loads that typeface and applies it. Both setIconFont overloads put
 * one glyph in the text and change the text colour only when a colour is passed.
 */
package com.quavedex.baiping.iconfont

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatTextView

class IconFontTextView : AppCompatTextView {
    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs,0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        val iconfont = Typeface.createFromAsset(context.getAssets(), "iconfont.ttf")
        typeface = iconfont
    }

    /**
     * 设置字体图标
     * @param iconfontRes 要设置的Iconfont
     */
    fun setIconFont(iconfontRes: Int,color:Int?=null) {
        this.setText(iconfontRes)
        color?.apply {
            this@IconFontTextView.setTextColor(this)
        }
    }

    /**
     * 设置字体图标
     * @param unicodeString 十六进制Unicode字符串
     */
    fun setIconFont(unicodeString: String,color:Int?=null) {
        // Parses base 16, so "e6a1" gives 59041. A non-hex string throws NumberFormatException,
        // and toChars returns a surrogate pair for code points above 0xFFFF.
        val unicodeInt = Integer.parseInt(unicodeString, 16)
        val chars = Character.toChars(unicodeInt)
        this.setText(String(chars))
        color?.apply {
            this@IconFontTextView.setTextColor(this)
        }
    }
}
