/*
 * Supplies the colour swatches for a subtitle colour grid. setColorList stores the list and
 * refreshes the grid. getView binds each cell through a ViewHolder kept in the view's tag, and a
 * tap passes that cell's ColorBean to onSelectColorListener. Cell 0 always shows a fixed "none"
 * image. Every other cell shows either a stroked rectangle, reused per colour from a cache shared
 * by all holders, or a solid ColorDrawable.
 */
package com.quavedex.baiping.media.editor.video.subtitle

import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.GradientDrawable
import android.util.SparseArray
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.ImageView

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.quavedex.baiping.media.R
import com.quavedex.baiping.media.bean.ColorBean

internal class ColorSelectorAdapter : BaseAdapter() {
    private var colorList: List<ColorBean> = emptyList()
    /**
     * Keyed by the colour int, so every stroke cell with the same colour shows one shared
     * GradientDrawable instance for as long as this adapter lives.
     */
    private val mGradientDrawCache = SparseArray<GradientDrawable>()
    private val mColorDrawCache = SparseArray<ColorDrawable>()
    /**
     * Receives the tapped cell's ColorBean; while it is null, a tap only reaches the tracking
     * call.
     */
    var onSelectColorListener: ((colorBean: ColorBean) -> Unit)? = null

    override fun getCount(): Int = colorList.size

    override fun getItem(position: Int): ColorBean = colorList[position]

    override fun getItemId(position: Int): Long = 0

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val view: View
        val holder: ViewHolder
        if (convertView == null) {
            holder = ViewHolder(parent)
            view = holder.getView()
        } else {
            view = convertView
            // Views handed back by the grid were built by ViewHolder, whose init stored itself as
            // the tag, which is what makes this cast hold.
            holder = view.tag as ViewHolder
        }
        val data = getItem(position)
        // Position 0 is drawn as the "none" entry whatever its ColorBean holds.
        holder.setData(data, position == 0)
        // The listener is set again on every bind so the lambda captures this position's data, not
        // the item a recycled view showed before.
        view.setOnClickListener {
            onSelectColorListener?.invoke(data)
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
        return view
    }

    fun setColorList(colorList: List<ColorBean>) {
        this.colorList = colorList
        notifyDataSetChanged()
    }

    private inner class ViewHolder(parent: ViewGroup) {
        private val mRoot: View =
            LayoutInflater.from(parent.context).inflate(R.layout.bb_media_item_color_text_color, null, false)
        private val mImgColor: ImageView = mRoot.findViewById(R.id.imgColor)
        private var mItem: ColorBean? = null

        init {
            mRoot.tag = this
        }

        fun getView(): View = mRoot

        fun setData(item: ColorBean, isNone: Boolean) {
            this.mItem = item
            if (isNone) {
                mImgColor.setImageResource(R.drawable.bb_media_aliyun_svideo_font_color_none)
            } else {
                if (item.isStroke) {
                    val strokeColor = item.color

                    var draw: GradientDrawable? = mGradientDrawCache[strokeColor]
                    if (draw == null) {
                        draw = GradientDrawable()
                        // The width 9 is in pixels, drawn in the item colour around a rectangle
                        // with no fill set.
                        draw.setStroke(9, strokeColor)
                        draw.shape = GradientDrawable.RECTANGLE
                        mGradientDrawCache.put(strokeColor, draw)
                    }
                    mImgColor.setImageDrawable(draw)
                } else {
                    var draw: ColorDrawable? = mColorDrawCache[item.color]
                    if (draw == null) {
                        val newDraw = ColorDrawable()
                        newDraw.color = item.color
                        // The bounds come from the ImageView's last measured size, which is 0 by 0
                        // before its first layout pass.
                        newDraw.setBounds(0, 0, mImgColor.measuredWidth, mImgColor.measuredHeight)
                        mColorDrawCache.put(item.color, draw)
                        draw = newDraw
                    }
                    mImgColor.setImageDrawable(draw)
                }
            }
        }
    }
}
