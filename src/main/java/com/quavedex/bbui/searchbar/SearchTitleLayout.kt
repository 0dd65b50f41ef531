/*
 * Shows search keys as removable chips inside the linear_search container and reports user actions
 * through callbacks. Each chip is inflated from the key layout, holds its text in tv_content, and
 * has an iv_delete icon whose click runs onDelete. Callers register handlers with close, cleanAll,
 * cancel and itemDelete. close should be registered before a user can delete the last chip,
 * because onDelete then depends on clicking ivClear to finish clearing. getText reads back
 * whatever chips the container holds.
 */
package com.quavedex.bbui.searchbar

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.quavedex.bbui.R

/**
 * 通用输入框，带搜索确认
 */
class SearchTitleLayout : LinearLayout {

    /**
     * Called by onDelete with the number of chips left after a removal while at least one remains.
     */
    var mDeleteBlock: ((leftNum: Int) -> Unit)? = null

    constructor(context: Context) : super(context) {
        LayoutInflater.from(this.getContext())
            .inflate(R.layout.business_widget_search_title, this)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        LayoutInflater.from(this.getContext())
            .inflate(R.layout.business_widget_search_title, this)
    }

    /**
     * Replaces all existing chips with a single one for key and shows ivClear. addSearchKey
     * instead appends and leaves ivClear alone.
     */
    fun addNewSearchKey(key: String) {
        val keyView: View = LayoutInflater.from(this.getContext())
            .inflate(R.layout.business_widget_search_title_key, null)
        keyView.findViewById<TextView>(R.id.tv_content).text = key
        keyView.findViewById<ImageView>(R.id.iv_delete).setOnClickListener {
            onDelete(keyView)
        }
        findViewById<LinearLayout>(R.id.linear_search).removeAllViews()
        findViewById<LinearLayout>(R.id.linear_search).addView(keyView)
        findViewById<ImageView>(R.id.ivClear).visibility = View.VISIBLE
    }

    fun addSearchKey(key: String) {
        // An empty key acts as a removal: when chips exist at index 0 and 1, the second is dropped
        // and nothing is added.
        if (TextUtils.isEmpty(key)) {
            if (findViewById<LinearLayout>(R.id.linear_search).childCount > 1) {
                findViewById<LinearLayout>(R.id.linear_search).removeViewAt(1)
            }
            return
        }
        val keyView: View = LayoutInflater.from(this.getContext())
            .inflate(R.layout.business_widget_search_title_key, null)
        keyView.findViewById<TextView>(R.id.tv_content).text = key
        keyView.findViewById<ImageView>(R.id.iv_delete).setOnClickListener {
            onDelete(keyView)
        }
        findViewById<LinearLayout>(R.id.linear_search).addView(keyView)
    }

    fun removeSearchKey() {
        // Acts only when exactly two chips are present; with three, nothing is removed.
        if (findViewById<LinearLayout>(R.id.linear_search).childCount == 2) {
            findViewById<LinearLayout>(R.id.linear_search).removeViewAt(1)
        }
    }

    private fun onDelete(view: View) {
        findViewById<LinearLayout>(R.id.linear_search).removeView(view)
        // Deleting one of two chips calls mDeleteBlock with 1. Deleting the last chip clicks
        // ivClear instead, so the close handler hides it, empties the container and runs its
        // block; if no close handler is set, the click has no listener to run.
        if (findViewById<LinearLayout>(R.id.linear_search).childCount > 0) {
            mDeleteBlock?.invoke(findViewById<LinearLayout>(R.id.linear_search).childCount)
        } else {
            findViewById<ImageView>(R.id.ivClear).performClick()
        }
    }

    fun getText(): String {
        var text = ""
        if (findViewById<LinearLayout>(R.id.linear_search).childCount > 0) {
            val builder = StringBuilder()
            // Chip texts are joined with no separator, so chips "ab" and "cd" give "abcd". Every
            // child is expected to contain a tv_content TextView.
            for (i in 0 until findViewById<LinearLayout>(R.id.linear_search).childCount) {
                builder.append(
                    findViewById<LinearLayout>(R.id.linear_search)
                        .getChildAt(i).findViewById<TextView>(R.id.tv_content).text.toString()
                )
            }
            text = builder.toString()
        }

        return text
    }

    fun cleanAll(block: () -> Unit) {
        // Tapping the input area hides this whole layout before running block.
        findViewById<ConstraintLayout>(R.id.cslInput).setOnClickListener {
            visibility = GONE
            block()
        }
    }

    fun close(block: () -> Unit) {
        findViewById<ImageView>(R.id.ivClear).setOnClickListener {
            findViewById<ImageView>(R.id.ivClear).visibility = View.GONE
            // Removes every key shown.
            findViewById<LinearLayout>(R.id.linear_search).removeAllViews()
            block()
        }
    }

    fun cancel(block: () -> Unit) {
        findViewById<TextView>(R.id.tvFinish).setOnClickListener {
            block()
        }
    }

    fun itemDelete(deleteBlock: (Int) -> Unit) {
        mDeleteBlock = deleteBlock
    }
}
