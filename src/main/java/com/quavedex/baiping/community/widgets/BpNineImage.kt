/*
 * Shows up to three image thumbnails for a post, or one larger rounded image when there is exactly
 * one URL. setUrls rebuilds the row on each call and records each shown URL with the total count
 * in imageList. It hands each thumbnail to showImage, which sizes it, wires a tap to the
 * multi-image viewer and overlays a remaining count on the third tile.
 */
package com.quavedex.baiping.community.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout

import com.quavedex.baiping.community.R
import com.quavedex.baiping.community.entity.AttentionImageEntity
import com.quavedex.baseutils.utils.DensityUtils
import com.quavedex.bbutils.BBImageUrlUtils
import com.quavedex.picture.pictureload.PictureLoadUtils
import com.quavedex.picture.pictureview.PictureViewUtils

import kotlinx.android.synthetic.main.community_item_friends_image_layout.view.*
import kotlinx.android.synthetic.main.community_layout_bp_nine_image.view.*

import org.jetbrains.anko.dip

class BpNineImage @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Holds only the displayed URLs, at most three, each paired with the full URL count; setUrls
     * clears it first.
     */
    var imageList = ArrayList<AttentionImageEntity>()

    init {
        LayoutInflater.from(context).inflate(R.layout.community_layout_bp_nine_image, this, true)
    }

    fun setUrls(urls: List<String>) {
        llImage.removeAllViews()
        imageList.clear()
        // Example: five URLs give tiles for indices 0 to 2 and three entries, each carrying count
        // 5.
        if (urls.size > 3) {
            for (index in 0 until 3) {
                showImage(urls, index)
                imageList.add(AttentionImageEntity(urls[index], urls.size))
            }
        } else {
            for ((index, value) in urls.withIndex()) {
                showImage(urls, index)
                imageList.add(AttentionImageEntity(value, urls.size))
            }
        }
        // With one URL a tile was still added to llImage above, but llImage is hidden and ivImage
        // shows that image instead.
        when (urls.size) {
            0 -> {
                ivImage.visibility = View.GONE
                llImage.visibility = View.GONE
            }
            1 -> {
                ivImage.visibility = View.VISIBLE
                llImage.visibility = View.GONE
                PictureLoadUtils.loadRound(context, urls[0], ivImage, 6)
                ivImage.setOnClickListener { view ->
                    PictureViewUtils.showSinglePicture(
                        context,
                        ivImage,
                        urls[0],
                        "",
                        false
                    )
                }
            }
            else -> {
                ivImage.visibility = View.GONE
                llImage.visibility = View.VISIBLE
            }
        }
    }

    private fun showImage(list: List<String>, i: Int) {
        //每张图宽度 = (屏幕宽度 - 两侧12dp边距 - 两个8dp间距) / 3
        val view =
            View.inflate(context, R.layout.community_item_friends_image_layout, null)
        val layoutParams = view.card.layoutParams
        // Example at density 1 on a 360-pixel-wide screen: (360 - 24 - 16) / 3 = 106 pixels.
        layoutParams.width = (DensityUtils.getScreenWidth() - dip(12) * 2 - dip(8) * 2) / 3
        view.card.layoutParams = layoutParams
        view.card.setOnClickListener {
            // Passes the full URL list, not only the three shown, together with index i.
            PictureViewUtils.view(context, i, list, null, "")
        }
        if (list.size > 3) {
            // Only the third tile gets the mask and count; for example, seven URLs make i = 2 show
            // 7 - 2 - 1 = 4.
            if (i == 2) {
                view.maskingImage.visibility = View.VISIBLE
                view.clNumber.visibility = View.VISIBLE
                view.tvNumber.text = (list.size - i - 1).toString()
            } else {
                view.maskingImage.visibility = View.GONE
                view.clNumber.visibility = View.GONE
            }
        } else {
            view.maskingImage.visibility = View.GONE
            view.clNumber.visibility = View.GONE
        }

        PictureLoadUtils.load(
            context,
            BBImageUrlUtils.formatImageUrl(
                list[i]
            ), view.image
        )
        llImage.addView(view)
    }
}
