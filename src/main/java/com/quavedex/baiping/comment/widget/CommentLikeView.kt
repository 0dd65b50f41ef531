/*
 * Shows a like button whose icon color, text color and count label switch between a liked and an
 * unliked look. Clicks anywhere on the view go to a caller's lambda. Child views are looked up
 * once and then served from a cache keyed by id.
 */
package com.quavedex.baiping.comment.widget

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import com.quavedex.baiping.comment.R
import com.quavedex.baiping.iconfont.IconFontTextView
import com.quavedex.baseutils.ext.about

class CommentLikeView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val viewCache = mutableMapOf<Int, View>()

    init {
        LayoutInflater.from(context).inflate(R.layout.comment_likeview, this, true)
    }

    /**
     * Returns the cached view for id, or else finds it and caches it. It yields null when no such
     * child exists, and the cast to T is unchecked.
     */
    private fun <T : View> findCachedView(id: Int): T? {
        return viewCache[id] as? T ?: findViewById<T>(id)?.also { viewCache[id] = it }
    }

    fun setLikeState(liked: Boolean, likeCount: Long) {
        // In both branches, when the formatted count equals "0" the label is left empty instead of
        // showing it.
        val countText = likeCount.toInt().about()
        if (liked) {
            findCachedView<IconFontTextView>(R.id.tvIconfontLike)!!
                .setIconFont(R.string.iconfont_like_filled, Color.parseColor("#FF4A37"))
            findCachedView<TextView>(R.id.tvLikeView)!!.setTextColor(Color.parseColor("#FF4A37"))
            findCachedView<TextView>(R.id.tvLikeView)!!.text = if (countText == "0") "" else countText
        } else {
            // The unliked state keeps the same filled icon glyph and changes only its color.
            findCachedView<IconFontTextView>(R.id.tvIconfontLike)!!
                .setIconFont(R.string.iconfont_like_filled, Color.parseColor("#DBDBDB"))
            findCachedView<TextView>(R.id.tvLikeView)!!.setTextColor(Color.parseColor("#999999"))
            findCachedView<TextView>(R.id.tvLikeView)!!.text = if (countText == "0") "" else countText
        }
    }

    /**
     * Each call replaces the view's click listener, so only the latest lambda runs.
     */
    fun setOnLikeListener(listener: () -> Unit) {
        setOnClickListener { listener() }
    }

}
