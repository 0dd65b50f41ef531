/*
 * Feeds a pager of colour pages. Each ColorViewPagerBean is bound by building a fresh
 * ColorSelectorAdapter for the page's GridView, filled with a colour list whose stroke flag comes
 * from the bean. Taps in any page's grid are forwarded to the single listener held here.
 */
package com.quavedex.baiping.media.editor.video.subtitle

import android.graphics.Color
import android.widget.GridView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.quavedex.baiping.media.R
import com.quavedex.baiping.media.bean.ColorBean

internal class ColorViewPagerAdapter : BaseQuickAdapter<ColorViewPagerAdapter.ColorViewPagerBean, BaseViewHolder>(
    R.layout.bb_media_item_subtitle_color_selector
) {

    /**
     * Read when a tap happens rather than when a page is bound, so setting it after pages exist
     * still takes effect.
     */
    private var onSelectColorListener: ((colorBean: ColorBean) -> Unit)? = null
    fun setOnSelectColorListener(listener: (colorBean: ColorBean) -> Unit) { onSelectColorListener = listener }

    override fun convert(holder: BaseViewHolder, item: ColorViewPagerBean) {
        // A new adapter per bind means each bound page gets its own stroke drawable cache.
        val adapter = ColorSelectorAdapter()

        adapter.setColorList(getInitColorList(item.isStroke))
        adapter.onSelectColorListener = {
            onSelectColorListener?.invoke(it)
        }
        holder.getView<GridView>(R.id.grid_view).adapter = adapter
    }

    private fun getInitColorList(isStroke: Boolean): List<ColorBean> {
        val colorList = mutableListOf<ColorBean>()
        val colorArray = mContext.resources.obtainTypedArray(R.array.bb_media_qupai_text_edit_colors)
        var i = 0
        // Reads exactly 35 entries; an entry without a colour value falls back to Color.WHITE.
        while (i < 35) {
            val color = colorArray.getColor(i, Color.WHITE)

            colorList.add(ColorBean(isStroke, color))
            ++i
        }
        // Released right after the loop, since the colours are already copied into ColorBean
        // objects.
        colorArray.recycle()

        //第一个为空
        colorList.add(0, ColorBean(isStroke, Color.WHITE))
        return colorList
    }

    data class ColorViewPagerBean(val title: String, val selectColor: Int, val isStroke: Boolean)

}
