/*
 * Shows the pictures of a question either as one rounded image or as a three-column grid of at
 * most three thumbnails. setPictures picks the mode from the list size and toggles which of the
 * two inflated views is visible. It feeds the grid an adapter that it creates once and reuses on
 * later calls. The adapter also gets the full picture count, not just the cut list, so it can
 * overlay the number of hidden pictures on the third cell.
 */
package com.quavedex.baiping.community.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.quavedex.baiping.community.R
import com.quavedex.baseui.dp2px
import com.quavedex.baseui.image.AspectRatioImageView
import com.quavedex.baseui.recyclerview.decoration.GridItemDecoration
import com.quavedex.bbutils.BBImageUrlUtils
import com.quavedex.picture.pictureload.PictureLoadUtils

class QuestionItemPictureView @JvmOverloads constructor(context: Context,attrs: AttributeSet?=null): FrameLayout(context, attrs) {
    init {
        LayoutInflater.from(context).inflate(R.layout.community_layout_question_picture_view,this)
    }

    fun setPictures(pictures: List<String>) {
        var newPictures = pictures
        var count = pictures.size
        // Only a list of exactly one picture takes the single-image path; every other size,
        // including an empty list, goes to the grid, which then shows no cells.
        if (count == 1) {
            findViewById<AspectRatioImageView>(R.id.ivSinglePicture).visibility = View.VISIBLE
            findViewById<RecyclerView>(R.id.rvMultiPicture).visibility = View.GONE
            PictureLoadUtils.loadRound(context,BBImageUrlUtils.formatImageUrl(newPictures[0]),findViewById<AspectRatioImageView>(R.id.ivSinglePicture),dp2px(context, 6f))
        } else {
            // at most three pictures are shown; the rest is counted on the last one
            if (newPictures.size>3) {
                // subList gives a view of the first three entries while count keeps the original
                // size, so with 5 pictures the grid gets 3 items and the count stays 5.
                newPictures = newPictures.subList(0,3)
            }
            findViewById<AspectRatioImageView>(R.id.ivSinglePicture).visibility = View.GONE
            findViewById<RecyclerView>(R.id.rvMultiPicture).visibility = View.VISIBLE
            val rvMultiPicture = findViewById<RecyclerView>(R.id.rvMultiPicture)
            rvMultiPicture.layoutManager = GridLayoutManager(rvMultiPicture.context, 3)
            val adapter = rvMultiPicture.adapter
            // Reusing the adapter keeps the item decoration from being added again on each call,
            // which would stack the 8dp spacing.
            if (adapter is QuestionItemPictureAdapter) {
                // The total is set before setNewData because the binding that setNewData starts
                // reads it in convert.
                adapter.setTotalPictureCount(count)
                adapter.setNewData(newPictures)
            } else {
                QuestionItemPictureAdapter().let {
                    it.setTotalPictureCount(count)
                    rvMultiPicture.adapter = it
                    val space = dp2px(rvMultiPicture.context, 8f)
                    rvMultiPicture.addItemDecoration(GridItemDecoration(3, space))
                    it.setNewData(newPictures)
                }
            }
        }
    }

    class QuestionItemPictureAdapter : BaseQuickAdapter<String, BaseViewHolder>(R.layout.community_item_layout_question_picture_view) {

        private var totalPictureCount = 0

        fun setTotalPictureCount(count:Int){
            totalPictureCount = count
        }

        override fun convert(helper: BaseViewHolder, url: String) {
            // Only the third cell, and only when more than three pictures exist, switches the mask
            // and count layer on; with 5 pictures it reads 2, and every other cell has the layer
            // turned off so recycled holders do not keep it.
            if (helper.adapterPosition == 2 && totalPictureCount>3){
                helper.setGone(R.id.maskingImage,true)
                helper.setGone(R.id.clNumber,true)
                helper.setText(
                        R.id.tvNumber,
                        (totalPictureCount-3).toString()
                )
            }else{
                helper.setGone(R.id.maskingImage,false)
                helper.setGone(R.id.clNumber,false)
            }
            PictureLoadUtils.load(mContext, BBImageUrlUtils.formatImageUrl(url),helper.getView<ImageView>(R.id.image))
        }

    }
}
