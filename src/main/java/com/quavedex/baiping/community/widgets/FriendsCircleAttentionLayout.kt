/*
 * Shows a post's images inside an inflated layout in one of three ways, chosen by list size:
 * nothing for an empty list, one large image (or a video cover) in ivWineImage for a single URL,
 * or a row of up to `number` equal-width thumbnails in llImage. setWineWord and
 * setWineCommentImages follow the same order: clear recyList, mList and the old thumbnails, build
 * the thumbnails with showImage while recording each in recyList, then switch the visibility of
 * rvView, llImage, ivWineImage and ivVideo. `number` and `isWine` are read from XML attributes
 * when the view is constructed, before any setter runs.
 */
package com.quavedex.baiping.community.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.quavedex.baiping.community.R
import com.quavedex.baiping.community.entity.AttentionImageEntity
import com.quavedex.baseutils.ext.throttleFirstClick
import com.quavedex.baseutils.utils.DensityUtils
import com.quavedex.bbutils.BBImageUrlUtils
import com.quavedex.picture.pictureload.PictureLoadUtils
import com.quavedex.picture.pictureview.PictureViewUtils

import org.jetbrains.anko.dip

//朋友圈关注
class FriendsCircleAttentionLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : FrameLayout(context, attrs, defStyleAttr) {
    /**
     * Rebuilt on every setter call with one entry per thumbnail built; each entry carries the full
     * list size, not the shown count.
     */
    var recyList = ArrayList<AttentionImageEntity>()
    /**
     * Maximum thumbnails per row and the divisor of the thumbnail width in showImage, so it must
     * be at least 1.
     */
    var number = 3
    var isWine = false
    private val mList = ArrayList<String>()

    init {
        // If an attribute is missing, the current field value is used as the default, so the
        // defaults 3 and false stand.
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.FriendsCircleAttentionLayout)
        number = typedArray.getInteger(R.styleable.FriendsCircleAttentionLayout_number, number)
        isWine = typedArray.getBoolean(R.styleable.FriendsCircleAttentionLayout_isWine, isWine)
        typedArray.recycle()
        // Inflation must happen here, before any setter, because every findViewById below expects
        // the inflated children.
        initView()
    }


    private fun initView() {
        // Passing `this` as root attaches the layout's children directly into this FrameLayout.
        View.inflate(context, R.layout.community_firends_circle_attent_layout, this)
    }


    //图片集 或 单个帖子
    fun setWineWord(list: List<String>, fileId: String, summaryUrl: String, click: () -> Unit) {
        // Clearing first keeps a repeated call on the same view from stacking old thumbnails onto
        // new ones.
        mList.clear()
        recyList.clear()
        findViewById<LinearLayout>(R.id.llImage).removeAllViews()


        // Only the first `number` URLs get thumbnails. For example, 5 URLs with number 3 build
        // indices 0 to 2, and showImage puts a "2" overlay on the third.
        if (list.size > number) {
            for (index in 0 until number) {
                showImage(list, index)
                recyList.add(AttentionImageEntity(list[index], list.size))
            }
        } else {
            // A single URL also gets a thumbnail here, but the size check below hides llImage in
            // that case.
            list.forEachIndexed { index, url ->
                showImage(list, index)
                recyList.add(AttentionImageEntity(url, list.size))
            }

        }

        if (list.isEmpty()) {
            findViewById<RecyclerView>(R.id.rvView).visibility = View.GONE
            findViewById<LinearLayout>(R.id.llImage).visibility = View.GONE
            findViewById<ImageView>(R.id.ivWineImage).visibility = View.GONE
            findViewById<ImageView>(R.id.ivVideo).visibility = View.GONE
        } else if (list.size == 1) {
            findViewById<RecyclerView>(R.id.rvView).visibility = View.GONE
            findViewById<LinearLayout>(R.id.llImage).visibility = View.GONE
            findViewById<ImageView>(R.id.ivWineImage).visibility = View.VISIBLE
            if (fileId.isNotEmpty()) {
                findViewById<ImageView>(R.id.ivVideo).visibility = View.VISIBLE
            } else {
                findViewById<ImageView>(R.id.ivVideo).visibility = View.GONE
            }

            // wH is multiplied by the width to get the height, so it acts as a height-to-width
            // ratio, and 0 falls back to a square.
            val wH = BBImageUrlUtils.getWithAndHeight(list[0])
            val layoutParams = findViewById<ImageView>(R.id.ivWineImage).layoutParams
            layoutParams.width = context.dip(135)
            if (wH == 0.0F) {
                layoutParams.height = layoutParams.width * 1
            } else {
                // At density 3 the width is 405 px: wH 1.5 gives 607, wH 0.3 gives 121 raised to
                // 200, and wH 2 gives 810, which the cap below cuts to 610. The 200 and 610 limits
                // are raw pixels, not dp.
                var m = (layoutParams.width * wH).toInt()
                if (m < 200) {
                    m = 200
                }
                layoutParams.height = m
            }

            if (layoutParams.height > 610) {
                layoutParams.height = 610
            }
            findViewById<ImageView>(R.id.ivWineImage).layoutParams = layoutParams

            // For a video post, the height on the same params object is set to 240dp, and that
            // value is passed to the loader below as the target size.
            if (fileId.isNotEmpty()) {
                layoutParams.height = context.dip(240)
            }

            // The animated summary image is used only when the post has both a fileId and a
            // summaryUrl; otherwise the first image URL is loaded.
            if (fileId.isNotEmpty() && summaryUrl.isNotEmpty()) {
                val url = BBImageUrlUtils.formatGifUrl(summaryUrl)
                PictureLoadUtils.loadGifWebp(context, url, findViewById<ImageView>(R.id.ivWineImage), layoutParams.width, layoutParams.height)
            } else {
                val flowImageUrl = BBImageUrlUtils.formatFlowImageUrl(list[0])
                PictureLoadUtils.loadWithWH(context, flowImageUrl, findViewById<ImageView>(R.id.ivWineImage), layoutParams.width, layoutParams.height)
            }

            findViewById<ImageView>(R.id.ivWineImage).setScaleType(ImageView.ScaleType.CENTER_CROP)
            // A video post hands the tap to the caller's callback; a plain image opens the picture
            // viewer at position 0 over the whole list.
            findViewById<ImageView>(R.id.ivWineImage).throttleFirstClick {
                if (fileId.isNotEmpty()) {
                    click()
                } else {
                    PictureViewUtils.view(context, 0, list.toList(), null, "")
                }
            }
        } else {
            // With two or more URLs, the thumbnail row is shown and the single-image views are
            // hidden.
            findViewById<RecyclerView>(R.id.rvView).visibility = View.VISIBLE
            findViewById<LinearLayout>(R.id.llImage).visibility = View.VISIBLE
            findViewById<ImageView>(R.id.ivWineImage).visibility = View.GONE
            findViewById<ImageView>(R.id.ivVideo).visibility = View.GONE
        }
    }

    private fun showImage(imageList: List<String>, index: Int) {
        // Each call inflates a fresh item, so showImage expects llImage to have been emptied by
        // the caller first.
        val view = View.inflate(context, R.layout.community_item_friends_image_layout, null)
        val card = view.findViewById<CardView>(R.id.card)
        val layoutParams = card.layoutParams
        val screenWidth = DensityUtils.getScreenWidth()
        // The screen width, minus 12dp padding on each side and 8dp between cards, is split
        // evenly. For example, 1080 px at density 3 with number 3 gives (1080 - 72 - 48) / 3 = 320
        // px.
        layoutParams.width = (screenWidth - (context.dip(12) * 2) - (number - 1) * context.dip(8)) / number
        card.layoutParams = layoutParams
        card.setOnClickListener {
            // The viewer opens at this card's index over the full list, so the images beyond the
            // visible cards can still be browsed.
            PictureViewUtils.view(context, index, imageList, null, "")
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
        if (imageList.size <= number) {
            view.findViewById<ImageView>(R.id.maskingImage).visibility = View.GONE
            view.findViewById<ConstraintLayout>(R.id.clNumber).visibility = View.GONE
        } else {
            // Only the last visible card gets the mask and a count of the images not shown. For
            // example, 7 URLs with number 3 give index 2 the text 7 - 2 - 1 = 4.
            if (index == number - 1) {
                view.findViewById<ImageView>(R.id.maskingImage).visibility = View.VISIBLE
                view.findViewById<ConstraintLayout>(R.id.clNumber).visibility = View.VISIBLE
                view.findViewById<TextView>(R.id.tvNumber).text = (imageList.size - index - 1).toString()
            } else {
                view.findViewById<ImageView>(R.id.maskingImage).visibility = View.GONE
                view.findViewById<ConstraintLayout>(R.id.clNumber).visibility = View.GONE

            }
        }
        val flowImageUrl = BBImageUrlUtils.formatFlowImageUrl(imageList[index])
        PictureLoadUtils.load(context, flowImageUrl, view.findViewById<ImageView>(R.id.image))
        // Cards are appended in call order, so their left-to-right order matches the list indices.
        findViewById<LinearLayout>(R.id.llImage).addView(view)
    }


    /**
     * This comment-image version has no video handling: ivVideo is always hidden, and a single
     * image is drawn in a fixed small box.
     */
    fun setWineCommentImages(list: List<String>) {
        recyList.clear()
        mList.clear()
        findViewById<LinearLayout>(R.id.llImage).removeAllViews()


        if (list.size > this.number) {
            for (index in 0 until this.number) {
                showImage(list, index)
                recyList.add(AttentionImageEntity(list[index], list.size))

            }
        } else {
            list.forEachIndexed { index, url ->
                showImage(list, index)
                recyList.add(AttentionImageEntity(url, list.size))
            }

        }


        if (list.isEmpty()) {
            findViewById<RecyclerView>(R.id.rvView).visibility = View.GONE
            findViewById<LinearLayout>(R.id.llImage).visibility = View.GONE
            findViewById<ImageView>(R.id.ivWineImage).visibility = View.GONE
            findViewById<ImageView>(R.id.ivVideo).visibility = View.GONE
        } else if (list.size == 1) {
            findViewById<RecyclerView>(R.id.rvView).visibility = View.GONE
            findViewById<LinearLayout>(R.id.llImage).visibility = View.GONE
            findViewById<ImageView>(R.id.ivWineImage).visibility = View.VISIBLE
            findViewById<ImageView>(R.id.ivVideo).visibility = View.GONE
            val wH = BBImageUrlUtils.getWithAndHeight(list[0])
            // Ratio above 1 (taller than wide) gives a 72x92dp portrait box; anything else,
            // including 0, gives a 92x72dp landscape box.
            val layoutParams = findViewById<ImageView>(R.id.ivWineImage).layoutParams
            if (wH > 1) {//缩放
                layoutParams.width = context.dip(72)
                layoutParams.height = context.dip(92)

            } else {
                layoutParams.width = context.dip(92)
                layoutParams.height = context.dip(72)

            }
            val flowImageUrl = BBImageUrlUtils.formatFlowImageUrl(list[0])
            PictureLoadUtils.loadWithWH(context, flowImageUrl, findViewById<ImageView>(R.id.ivWineImage), layoutParams.width, layoutParams.height)
            findViewById<ImageView>(R.id.ivWineImage).setScaleType(ImageView.ScaleType.CENTER_CROP)
            // Tapping the single image always opens the picture viewer at position 0; there is no
            // callback in this version.
            findViewById<ImageView>(R.id.ivWineImage).throttleFirstClick {
                PictureViewUtils.view(context, 0, list.toList(), null, "")
            }
        } else {
            findViewById<RecyclerView>(R.id.rvView).visibility = View.VISIBLE
            findViewById<LinearLayout>(R.id.llImage).visibility = View.VISIBLE
            findViewById<ImageView>(R.id.ivWineImage).visibility = View.GONE
            findViewById<ImageView>(R.id.ivVideo).visibility = View.GONE
        }


    }

}
