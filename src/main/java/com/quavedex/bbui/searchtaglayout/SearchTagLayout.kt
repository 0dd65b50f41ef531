/*
 * Shows a titled group of clickable search tags in the flSearchTag flexbox, with an optional clear
 * icon. The title and the clear icon's visibility come from XML attributes at construction and can
 * be changed later through setTitle and setIsShowDelete. addTag replaces the whole tag set and
 * builds one styled TextView per non-empty string, recording each in mTagTextViewMap. A click on a
 * tag passes the full tag string to the current tag listener.
 */
package com.quavedex.bbui.searchtaglayout

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.google.android.flexbox.FlexboxLayout
import com.quavedex.bbui.R
import com.quavedex.bbui.ext.dp2px
import java.util.LinkedHashMap

class SearchTagLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private var mTitle: String
    private var mIsShowDelete: Boolean

    /**
     * Keyed by the full tag text in insertion order. A duplicate tag string still adds a second
     * view, but the map keeps only the later view for that key.
     */
    private val mTagTextViewMap: MutableMap<String, TextView> = LinkedHashMap()
    /**
     * Starts as a no-op, so tags clicked before setClickTagListener do nothing.
     */
    private var mTagClickListener: (tagName: String) -> Unit = {}
    private var mDeleteClickListener: (view: View) -> Unit = {}

    init {
        LayoutInflater.from(context).inflate(R.layout.business_search_tag_layout, this, true)
        val typeArray = context.obtainStyledAttributes(attrs, R.styleable.SearchTagLayout)
        // Without a title attribute, a default title is used; showDelete defaults to false, which
        // hides ivClear.
        mTitle = typeArray.getString(R.styleable.SearchTagLayout_title) ?: "标题"
        mIsShowDelete = typeArray.getBoolean(R.styleable.SearchTagLayout_showDelete, false)
        typeArray.recycle()
        findViewById<TextView>(R.id.tvTitle).text = mTitle
        if (mIsShowDelete) {
            findViewById<ImageView>(R.id.ivClear).visibility = VISIBLE
        } else {
            findViewById<ImageView>(R.id.ivClear).visibility = GONE
        }
    }

    public fun setClickTagListener(block: (tagName: String) -> Unit) {
        mTagClickListener = block
        // Each tag's listener reads mTagClickListener at click time, so replacing the field
        // already affects existing tags. This loop reattaches equivalent listeners to the views
        // held in the map.
        for (entry in this@SearchTagLayout.mTagTextViewMap.entries) {
            val key = entry.key
            val textView = entry.value
            textView.setOnClickListener {
                mTagClickListener.invoke(key)
            }
        }
    }

    public fun setClickDeleteListener(block: (view: View) -> Unit) {
        mDeleteClickListener = block
        // On click, the icon view itself is passed to block.
        findViewById<ImageView>(R.id.ivClear).setOnClickListener {
            block.invoke(it)
        }
    }

    public fun setTitle(title: String) {
        mTitle = title
        findViewById<TextView>(R.id.tvTitle).text = title
    }

    public fun setIsShowDelete(isShowDelete: Boolean) {
        mIsShowDelete = isShowDelete
        if (mIsShowDelete) {
            findViewById<ImageView>(R.id.ivClear).visibility = VISIBLE
        } else {
            findViewById<ImageView>(R.id.ivClear).visibility = GONE
        }
    }

    public fun addTag(vararg tags: String) {
        // Old tags are cleared first, so each call replaces the set rather than appending to it;
        // empty strings are skipped.
        removeAllTag()
        tags.forEach {
            if (it.isNotEmpty()) {
                val tagWidth = createTagTextView(it)
                mTagTextViewMap[it] = tagWidth
                findViewById<FlexboxLayout>(R.id.flSearchTag).addView(tagWidth)
            }
        }
    }

    public fun addTag(tags: List<String>) {
        removeAllTag()
        tags.forEach {
            if (it.isNotEmpty()) {
                val tagWidth = createTagTextView(it)
                mTagTextViewMap[it] = tagWidth
                findViewById<FlexboxLayout>(R.id.flSearchTag).addView(tagWidth)
            }
        }
    }

    public fun removeAllTag() {
        mTagTextViewMap.clear()
        findViewById<FlexboxLayout>(R.id.flSearchTag).removeAllViews()
    }

    private fun createTagTextView(tag: String): TextView {
        return TextView(context).let {
            // Display text is cut to eight characters plus an ellipsis, so "abcdefghij" shows as
            // "abcdefgh...", while a click still reports the full tag.
            if (tag.length > 8) {
                it.text = tag.substring(0, 8) + "..."
            } else {
                it.text = tag
            }
            it.textSize = 12f
            it.setTextColor(ContextCompat.getColor(it.context, R.color.bb_666666))
            it.gravity = Gravity.CENTER
            it.setBackgroundResource(R.drawable.business_search_tag_bg)
            it.setPadding(
                it.context.dp2px(10f), it.context.dp2px(3f),
                it.context.dp2px(10f), it.context.dp2px(3f)
            )
            // Width wraps the text and height is fixed at dp2px of 24. The padding above is sized
            // through dp2px in the same way.
            val lp = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                it.context.dp2px(24f)
            )

            it.layoutParams = lp
            it.setOnClickListener {
                mTagClickListener.invoke(tag)
            }
            it
        }
    }
}
