/*
 * Binds product entries to rows of a search-result list, using a one-column or two-column row
 * layout chosen once by the constructor's count through getLayout. For each row, convert rebuilds
 * the label icons, sets the name's line limit, the prices, the cover image and the sales text,
 * then attaches a click handler that records tracking events and opens the product detail page.
 * Rows are recycled, so each bind sets every view it touches whether or not the item has a value
 * for it.
 */
package com.quavedex.baiping.modulemall.page.malllistproductlist

import android.content.Context
import android.graphics.Color
import android.graphics.Paint
import android.text.SpannableString
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.quavedex.baiping.modulemall.R
import com.quavedex.baiping.modulemall.entity.MallProductEntity
import com.quavedex.baiping.modulemall.entity.tracker.MallTrackerHelper
import com.quavedex.baseutils.utils.DensityUtils
import com.quavedex.bbutils.BBImageUrlUtils
import com.quavedex.bbutils.BBMoneyUtils
import com.quavedex.modulecommon.route.BBRouteHelper
import com.quavedex.picture.pictureload.PictureLoadUtils

/**
 * count must be 1 or 2; any other value makes getLayout throw while the superclass argument is
 * evaluated, so no adapter is created. keyWord is used only for click tracking.
 */
class MallListProductListAdapter(val count: Int, private val keyWord: String, val context: Context) : BaseQuickAdapter<MallProductEntity, BaseViewHolder>(getLayout(count)) {

    override fun convert(helper: BaseViewHolder, item: MallProductEntity) {
        val tvProductName = helper.getView<TextView>(R.id.tvProductName)
        val llLabel = helper.getView<LinearLayout>(R.id.llLabel)
        // Clears icons from the row's previous item; without this, recycled rows would collect
        // labels from every item they have shown.
        llLabel.removeAllViews()
        item.labelList?.let {
            it.forEach { url ->
                val icon = ImageView(mContext)
                icon.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, DensityUtils.dp2px(12F))
                PictureLoadUtils.load(mContext, url, icon)
                llLabel.addView(icon)
            }
        }
        // With no labels, the name may take two lines and the label row leaves the layout; with
        // labels, the name is held to one line and the label row is shown.
        if (item.labelList == null || item.labelList?.isEmpty()!!) {
            tvProductName.text = item.productName
            tvProductName.maxLines = 2
            llLabel.visibility = View.GONE
        } else {
            tvProductName.text = item.productName
            tvProductName.maxLines = 1
            llLabel.visibility = View.VISIBLE
        }
        helper.setText(R.id.tvProductName, item.productName)
        helper.setText(R.id.tvOriginPrice, BBMoneyUtils.changeF2Y(item.newPrice))
        val mTvOriginPrice = helper.getView<TextView>(R.id.tvOriginPrice)
        // The market price is struck through and shown only when it exceeds the current price;
        // otherwise it is INVISIBLE rather than GONE, so it keeps its space.
        if (item.marketPrice > item.newPrice) {
            mTvOriginPrice.text = String.format("%s", "￥${BBMoneyUtils.changeF2Y(item.marketPrice)}")
            mTvOriginPrice.paintFlags = mTvOriginPrice.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
            mTvOriginPrice.visibility = View.VISIBLE
        } else {
            mTvOriginPrice.visibility = View.INVISIBLE
        }

        val iv_cover = helper.getView<ImageView>(R.id.ivCover)
        // The grid layout (count 2) and the list layout use different image URL formatters and
        // different view ids for the currency symbol image.
        if (count == 2) {
            PictureLoadUtils.load(mContext, BBImageUrlUtils.formatFlowImageUrl(item.productMainImage), iv_cover)
            if (item.newPrice > 0) {
                val txt = BBMoneyUtils.changeF2Y(item.newPrice)
                val spannableString = SpannableString(txt)
                val scaleSize = 14
                val absoluteSizeSpan = AbsoluteSizeSpan(scaleSize, true)
                // Text from the decimal point onward is drawn at 14dp. For "12.50", the point is
                // at index 2 and the span covers indices 2 to 5, leaving "12" at the view's own
                // size; text without a point gets no span.
                val indexOf = spannableString.indexOf('.')
                if (indexOf > -1) {
                    spannableString.setSpan(absoluteSizeSpan, indexOf, spannableString.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                }
                helper.getView<ImageView>(R.id.textView).setImageResource(R.drawable.mall_ic_money_red_symbol)
                helper.setText(R.id.tvPrice, spannableString)
                helper.setTextColor(R.id.tvPrice, Color.parseColor("#FF4A37"))
            } else {
                helper.getView<ImageView>(R.id.textView).setImageResource(R.drawable.mall_ic_money_symbol)
                helper.setText(R.id.tvPrice, "--")
                helper.setTextColor(R.id.tvPrice, Color.parseColor("#333333"))
            }
        } else {
            PictureLoadUtils.load(mContext, BBImageUrlUtils.formatImageUrl(item.productMainImage), iv_cover)
            if (item.newPrice > 0) {
                val txt = BBMoneyUtils.changeF2Y(item.newPrice)
                val spannableString = SpannableString(txt)
                val scaleSize = 14
                val absoluteSizeSpan = AbsoluteSizeSpan(scaleSize, true)
                val indexOf = spannableString.indexOf('.')
                if (indexOf > -1) {
                    spannableString.setSpan(absoluteSizeSpan, indexOf, spannableString.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                }
                helper.getView<ImageView>(R.id.tvSymbol).setImageResource(R.drawable.mall_ic_money_red_symbol)
                helper.setText(R.id.tvPrice, spannableString)
                helper.setTextColor(R.id.tvPrice, Color.parseColor("#FF4A37"))
            } else {
                helper.getView<ImageView>(R.id.tvSymbol).setImageResource(R.drawable.mall_ic_money_symbol)
                helper.setText(R.id.tvPrice, "--")
                helper.setTextColor(R.id.tvPrice, Color.parseColor("#333333"))
            }
        }

        // Zero sales clears the text so that a recycled row drops the previous item's count.
        if (item.sales > 0) {
            helper.setText(R.id.tv_sale_number, "销量${item.sales}")
        } else {
            helper.setText(R.id.tv_sale_number, "")
        }

        // On tap, records the search-result click with the keyword, opens the product's detail
        // page, records the detail view, then reports the click to the Sensors Data helper.
        helper.itemView.setOnClickListener { v ->

            MallTrackerHelper.searchResultClick(item.productId, keyWord, item.productName)

            BBRouteHelper.openGoodsDetail(item.productId)
            MallTrackerHelper.productDetail(item.productId)
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }
    }

}
