/*
 * Extensions for views and text views: throttled clicks run as coroutines, plus helpers for
 * text-change callbacks, trimmed text, top padding, ellipsis, gradient text and compound
 * drawables.
 */
package com.quavedex.baseutils.ext

import android.graphics.LinearGradient
import android.graphics.Shader
import android.graphics.Typeface
import android.os.SystemClock
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * 防重复点击：time毫秒内只响应第一次点击，之后的点击丢弃。
 * The action runs on the main thread, in the lifecycle scope of the view's context when it has one
 * (so it ends with the page).
 */
fun View.throttleFirstClick(time: Long = 1000L, action: suspend (View) -> Unit) {
    // This state is captured per call, so each view gets its own throttle. clicked lets the very
    // first click through whatever elapsedRealtime reads. With time 1000, clicks at 0, 400 and
    // 1000 ms run, drop and run, because a dropped click does not move lastClick.
    var lastClick = 0L
    var clicked = false
    setOnClickListener { v ->
        val now = SystemClock.elapsedRealtime()
        if (clicked && now - lastClick < time) return@setOnClickListener
        clicked = true
        lastClick = now
        // Replaces any click listener set earlier. When the context is not a LifecycleOwner, the
        // action runs in GlobalScope and is not tied to the page.
        val scope = (v.context as? LifecycleOwner)?.lifecycleScope ?: GlobalScope
        scope.launch(Dispatchers.Main.immediate) { action(v) }
    }
}

/**
 * 文本变化监听，回调变化后的文本
 */
fun TextView.textChange(action: (String) -> Unit) {
    addTextChangedListener(object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        override fun afterTextChanged(s: Editable?) {
            action(s?.toString() ?: "")
        }
    })
}

/** 输入框内容，去掉首尾空白 */
fun EditText.getStr(): String = text.toString().trim()

/** 文本内容，去掉首尾空白 */
fun TextView.getContent(): String = text.toString().trim()

fun TextView.setBold(bold: Boolean) {
    typeface = if (bold) Typeface.DEFAULT_BOLD else Typeface.DEFAULT
}

/** 只改上边距，其余边距不变 */
fun View.setPadding_top(top: Int) {
    setPadding(paddingLeft, top, paddingRight, paddingBottom)
}

/** 超过maxLength个字符时截断并以"..."结尾 */
fun TextView.setTextWithEllipsis(content: String, maxLength: Int) {
    // The result can be up to maxLength + 3 characters long, because the ellipsis is added after
    // the cut.
    text = if (content.length > maxLength) content.substring(0, maxLength) + "..." else content
}

/** 文字横向渐变色 */
fun TextView.textViewStyles(startColor: Int, endColor: Int) {
    // The gradient spans the text's measured width at call time, starting at the left edge; text
    // drawn past that width takes the end colour, because the shader clamps.
    val width = paint.measureText(text.toString())
    paint.shader = LinearGradient(0f, 0f, width, 0f, startColor, endColor, Shader.TileMode.CLAMP)
    invalidate()
}

/**
 * 替换复合图片：换掉已设置的那一个位置(左、上、右、下中的第一个)，都没有时放在上面
 */
fun TextView.updateDrawableRes(@DrawableRes res: Int) {
    val drawable = ContextCompat.getDrawable(context, res)
    val drawables = compoundDrawables
    // compoundDrawables is ordered left, top, right, bottom, so index 1 (top) is the fallback when
    // none is set.
    val index = drawables.indexOfFirst { it != null }.let { if (it < 0) 1 else it }
    drawables[index] = drawable
    setCompoundDrawablesWithIntrinsicBounds(drawables[0], drawables[1], drawables[2], drawables[3])
}
