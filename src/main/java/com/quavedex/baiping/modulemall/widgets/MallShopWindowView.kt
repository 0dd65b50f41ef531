/*
 * Builds a shop-window section for the mall: a header row, a background image and a horizontal
 * list of either products or adverts, all driven by one BShopWindowAdvertList passed to
 * setShopData. The layout is inflated once at construction, and setShopData then reconfigures the
 * same child views on each call. The header's visibility and the "more" label depend on the
 * advert's name, link and size. The list's top margin and the image height are derived from the
 * data. The advert type decides which adapter fills the list and what a tap opens and tracks.
 */
package com.quavedex.baiping.modulemall.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager

import com.blankj.utilcode.util.ScreenUtils
import com.quavedex.baiping.modulemall.R
import com.quavedex.baiping.modulemall.entity.tracker.MallTrackerHelper
import com.quavedex.baiping.modulemall.page.mallhome.adapter.MallShopWindowAdvertAdapter
import com.quavedex.baiping.modulemall.page.mallhome.adapter.MallShopWindowProductAdapter
import com.quavedex.baseui.dp2px
import com.quavedex.baseutils.utils.DensityUtils
import com.quavedex.bbutils.BBImageUrlUtils
import com.quavedex.library_common.pb.constant.BAdvertSize
import com.quavedex.library_common.pb.constant.BAdvertType
import com.quavedex.library_common.pb.model.cms.BShopWindowAdvertList
import com.quavedex.modulecommon.route.BBRouteHelper
import com.quavedex.picture.pictureload.PictureLoadUtils
import kotlinx.android.synthetic.main.mall_layout_shop_window.view.*

class MallShopWindowView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    init {
        // Attaching to this view means the synthetic references used by setShopData, such as
        // cl_top, rv and iv_bg, resolve against this inflated layout.
        LayoutInflater.from(context).inflate(R.layout.mall_layout_shop_window, this, true)
    }

    fun setShopData(
        data: BShopWindowAdvertList,
        isNew: Boolean = false
    ) {
        // The header is hidden only when both the name and the link are empty. A name without a
        // link keeps the header but hides tv_more.
        if (data.advertName.isNullOrEmpty() && data.advertLink.isNullOrEmpty()) {
            cl_top.visibility = View.GONE
        } else {
            cl_top.visibility = View.VISIBLE
            if (data.advertLink.isNullOrEmpty()) {
                tv_more.visibility = View.GONE
            } else {
                // A big advert hides the "more" label even when it has a link, but the background
                // stays clickable.
                if (data.advertSize == BAdvertSize.B_ADVERT_SIZE_BIG) {
                    tv_more.visibility = View.GONE
                } else {
                    tv_more.visibility = View.VISIBLE
                }
                iv_bg.setOnClickListener {
                    BBRouteHelper.openCommon(data.advertLink)
                    // The first argument is "9" when isNew is set and "10" otherwise. The last
                    // argument is fixed at "0".
                    MallTrackerHelper.mallAdvertisingSpaceClick(
                        if (isNew) {
                            "9"
                        } else {
                            "10"
                        },
                        data.advertId, data.advertName, "0"
                    )
                }

            }
            // This runs only when the header is shown. When it is, it overrides the tv_more choice
            // above and hides the list, although the list is still given an adapter further down.
            if (isNew) {
                tv_title.text = ""
                tv_more.visibility = View.GONE
                rv.visibility = View.GONE
            }
        }
        val params = rv.layoutParams as ConstraintLayout.LayoutParams
        // Small adverts put the list 52dp below the top. Every other size, including big, uses
        // 82dp.
        if (data.advertSize == BAdvertSize.B_ADVERT_SIZE_SMALL) {
            params.topMargin = context.dp2px(52.0f)
        } else {
            params.topMargin = context.dp2px(82.0f)
        }
        rv.layoutParams = params
        if (!data.advertImage.isNullOrEmpty()) {
            PictureLoadUtils.loadRound(
                context, data.advertImage, iv_bg, 8
            )
            // Scale the background height to the image's aspect ratio at full width
            val layoutParams = iv_bg.layoutParams
            // Full width is the screen width minus 24dp. For example, a 1080px screen at density 3
            // gives 1080 − 72 = 1008px, and a multiplier of 0.5 would set the height to 504px.
            val w = ScreenUtils.getScreenWidth() - DensityUtils.dp2px(24f)
            layoutParams.height = (w * BBImageUrlUtils.getWithAndHeight(data.advertImage)).toInt()
            iv_bg.layoutParams = layoutParams
        }
        // Only the product type uses the product adapter. Any other type falls through to the
        // advert adapter.
        when (data.advertType) {
            BAdvertType.B_ADVERT_TYPE_PRODUCT -> {
                val rp = rv.layoutParams as ConstraintLayout.LayoutParams
                // The list's left margin is read after the top margin was set above and is handed
                // to the adapter.
                val margin = rp.leftMargin

                val adapter: MallShopWindowProductAdapter
                adapter = MallShopWindowProductAdapter(margin)
                val manager = LinearLayoutManager(context)
                manager.orientation = LinearLayoutManager.HORIZONTAL
                rv.layoutManager = manager
                rv.adapter = adapter
                // The click handler below indexes this same productListList, so a tapped position
                // maps to the product shown there.
                adapter.setNewData(data.productListList)
                adapter.setOnItemClickListener { adapter, view, position ->
                    val product = data.productListList[position].productInfo
                    BBRouteHelper.openGoodsDetail(product.productId)
                    MallTrackerHelper.mallWindowClick(
                        data.advertId,
                        product.productId,
                        product.productName,
                        product.productPrice.toString(),
                        position.toString()
                    )
                }
            }
            else -> {
                val rp = rv.layoutParams as ConstraintLayout.LayoutParams
                val margin = rp.leftMargin
                val adapter: MallShopWindowAdvertAdapter
                adapter = MallShopWindowAdvertAdapter(margin)
                val manager = LinearLayoutManager(context)
                manager.orientation = LinearLayoutManager.HORIZONTAL
                rv.layoutManager = manager
                rv.adapter = adapter
                // Positions in the click handler index advertListList, the list given to this
                // adapter.
                adapter.setNewData(data.advertListList)
                adapter.setOnItemClickListener { adapter, view, position ->
                    val info = data.advertListList[position]
                    BBRouteHelper.openCommon(info.advertLink)
                    MallTrackerHelper.mallWindowClick(
                        data.advertId,
                        info.advertId,
                        info.advertName,
                        "0",
                        position.toString()
                    )
                }
            }
        }
    }

}
