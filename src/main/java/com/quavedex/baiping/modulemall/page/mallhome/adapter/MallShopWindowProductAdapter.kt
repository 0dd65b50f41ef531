/*
 * Binds shop-window product cards, each showing a product image with rounded corners, a name, and
 * a price converted from cents to a yuan string. onCreateViewHolder sets each card's width once,
 * when its holder is created. convert then fills every reused holder from the item's productInfo,
 * and leaves the price untouched when productInfo is null.
 */
package com.quavedex.baiping.modulemall.page.mallhome.adapter

import android.content.Context
import android.text.SpannableString
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.quavedex.baiping.modulemall.R
import com.quavedex.baseutils.utils.DensityUtils
import com.quavedex.library_common.pb.model.home.BMallProductFrameInfo
import com.quavedex.library_common.pb.model.product.BProductInfo
import com.quavedex.picture.pictureload.PictureLoadUtils

import java.math.BigDecimal
import java.text.DecimalFormat

/**
 * margin is in the same pixel units as the screen width, and is subtracted four times when sizing
 * each card.
 */
class MallShopWindowProductAdapter(val margin: Int) :
    BaseQuickAdapter<BMallProductFrameInfo, BaseViewHolder>(R.layout.mall_item_shop_window_product) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        return super.onCreateViewHolder(parent, viewType)
            .also {
                // Four items share the screen width
                it.getView<ConstraintLayout>(R.id.cl).layoutParams.width =
                    (DensityUtils.getScreenWidth() - margin * 4) / 4
            }
    }

    override fun convert(helper: BaseViewHolder, item: BMallProductFrameInfo?) {
        val iv = helper.getView<ImageView>(R.id.iv)
        val tv_title = helper.getView<TextView>(R.id.tv_name)

        PictureLoadUtils.loadRound(
            mContext,
            item?.productInfo?.productImage,
            iv,
            8
        )

        val lp = tv_title.layoutParams
        tv_title.setLayoutParams(lp);

        tv_title.text = item?.productInfo?.productName

        item?.productInfo?.run {
            // Price is stored in cents
            val price = productPrice.toInt()
            val makeFormat = DecimalFormat("0.00")
            // Dividing by 100 with BigDecimal always gives an exact result, so 1999 becomes 19.99
            // and is formatted as "19.99".
            val finalPrice = BigDecimal.valueOf(price.toLong()).divide(BigDecimal(100)).toDouble()
            val spannableString = SpannableString(makeFormat.format(finalPrice))
            helper.getView<TextView>(R.id.tv_price).text = "￥$spannableString"
        }
    }


}
