/*
 * Provides a white bottom bar for an article that shows the edit time, a stack of viewer heads, a
 * view count and a report button. The layout is inflated once at construction, and initData then
 * fills it.
 */
package com.quavedex.bbui

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout

/**
 * 文章底部栏：编辑时间、浏览人数与举报入口
 */
class ArticleBottomBar @JvmOverloads constructor(
    mContext: Context,
    mAttrs: AttributeSet? = null,
    mDefStyleAttr: Int = 0
) : ConstraintLayout(mContext, mAttrs, mDefStyleAttr) {

    init {
        // Passing true attaches the inflated views under this layout, which is why the later
        // findViewById calls can find them.
        LayoutInflater.from(context).inflate(R.layout.layout_article_bottom_bar, this, true)
        setBackgroundColor(Color.WHITE)
    }

    @SuppressLint("SetTextI18n")
    fun initData(
        editTime: String,
        headUrls: List<String>?,
        browseCount: Int?,
        reportClick: (() -> Unit),
        load: ((ImageView, String) -> Unit)
    ) {
        findViewById<TextView>(R.id.tvEditTime).text = "编辑于 $editTime"
        // When the list is null or empty, the head stack is left untouched and keeps whatever it
        // showed before.
        if(!headUrls.isNullOrEmpty()) {
            findViewById<HeadStackView>(R.id.headStackView).apply {
                // The list is passed in reverse order, with masks shown, and each image is loaded
                // through the caller's load function.
                setHeadUrl(headUrls.reversed(), showMask = true, load = load)
            }
        }
        // A null count is shown as 0.
        findViewById<TextView>(R.id.tvBrowseCount).text = "${browseCount ?: 0}" + "  人已浏览"
        // Each call replaces the earlier click listener.
        findViewById<TextView>(R.id.tvReport).setOnClickListener {
            reportClick()
        }
    }

    /**
     * 是否显示举报入口
     */
    fun isShowReport(isShow: Boolean) {
        // GONE also frees the button's space in the layout.
        findViewById<TextView>(R.id.tvReport).visibility = if (isShow) VISIBLE else GONE
    }

}
