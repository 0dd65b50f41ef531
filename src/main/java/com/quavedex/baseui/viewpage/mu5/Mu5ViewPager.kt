package com.quavedex.baseui.viewpage.mu5

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import androidx.viewpager.widget.ViewPager

/**
 * Picture pager whose height follows the pictures: each page is as tall as its picture's height/width
 * ratio allows (clamped to 0.75..1.34 of the width, read from the "[WxH]" / "_WxH" size in the url),
 * and while swiping the pager's height moves smoothly from one page's height to the next.
 * [setData] fills it through [Mu5PagerAdapter] and reports page changes to
 * [Mu5Interface.onIndexChange]; [bindSource] hands an image view the size to load a picture at.
 */
class Mu5ViewPager @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ViewPager(context, attrs) {

    /** Loads [url]'s picture into the view at width x height px */
    fun interface LoadListener {
        fun onLoad(view: ImageView, width: Int, height: Int)
    }

    private var urls: List<String> = emptyList()
    private var mu5Interface: Mu5Interface? = null

    private val pageListener = object : OnPageChangeListener {
        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            if (urls.isEmpty()) return
            val from = pageHeight(position)
            val to = if (position + 1 < urls.size) pageHeight(position + 1) else from
            setPagerHeight((from + (to - from) * positionOffset).toInt())
        }

        override fun onPageSelected(position: Int) {
            mu5Interface?.onIndexChange(position, urls)
        }

        override fun onPageScrollStateChanged(state: Int) {}
    }

    init {
        addOnPageChangeListener(pageListener)
    }

    /** Shows [urls], one page each; [imagePath] is passed on to [Mu5Interface.onLoadImage] */
    fun setData(urls: List<String>, imagePath: String, mu5Interface: Mu5Interface) {
        this.urls = urls
        this.mu5Interface = mu5Interface
        adapter = Mu5PagerAdapter(context, urls, imagePath, mu5Interface)
        if (urls.isNotEmpty()) {
            setCurrentItem(0, false)
            mu5Interface.onIndexChange(0, urls)
        }
    }

    /**
     * Works out the size to load [url] at in [imageView] for [width] px: the picture's own ratio
     * (square when the url has no size) and calls [listener] with it.
     */
    fun bindSource(@Suppress("UNUSED_PARAMETER") position: Int, width: Int, imageView: ImageView, url: String, listener: LoadListener) {
        val ratio = ImageUtils.getDynamicWithAndHeight(url)
        val height = if (ratio > 0f) (width * ratio).toInt() else width
        listener.onLoad(imageView, width, height)
    }

    private fun pagerWidth(): Int =
        if (width > 0) width else layoutParams?.width?.takeIf { it > 0 } ?: resources.displayMetrics.widthPixels

    /** The height page [position] wants: its ratio clamped to 0.75..1.34 of the width */
    fun pageHeight(position: Int): Int {
        val url = urls.getOrNull(position) ?: return height
        val ratio = ImageUtils.getDynamicWithAndHeight(url).coerceIn(MIN_RATIO, MAX_RATIO)
        return (pagerWidth() * ratio).toInt()
    }

    private fun setPagerHeight(h: Int) {
        val lp = layoutParams ?: return
        if (h <= 0 || lp.height == h) return
        lp.height = h
        layoutParams = lp
    }

    private companion object {
        const val MIN_RATIO = 0.75f
        const val MAX_RATIO = 1.34f
    }
}
