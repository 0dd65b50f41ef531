/*
 * Binds one drunk-wine entry per row: cover, name, country and brand texts, plus click handlers
 * for the comment link and the row. The ivMore icon is only registered as a child click, so the
 * activity handles it. Rows with status 2 hide country and brand, show a deletion tip and open the
 * wine's details when tapped.
 */
package com.quavedex.baiping.user.page.drinkingwine

import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.quavedex.baiping.user.R
import com.quavedex.baiping.user.entity.response.DrunkListWrapper
import com.quavedex.baseutils.ext.getNoInfomation
import com.quavedex.modulecommon.route.BBRouteHelper
import com.quavedex.picture.pictureload.PictureLoadUtils

class DrinkingWineAdapter: BaseQuickAdapter<DrunkListWrapper.DrinkingWineEntity, BaseViewHolder>(R.layout.user_item_drinking_wine) {

    override fun convert(helper: BaseViewHolder, item: DrunkListWrapper.DrinkingWineEntity) {
        // 封面图片
        PictureLoadUtils.load(mContext, item.picUrl, helper.getView<ImageView>(R.id.ivCover))
        // 酒名
        helper.setText(R.id.tvName, item.wineName)
        // 国家
        helper.setText(R.id.tvCountry, "国家: ${item.country.getNoInfomation()}")
        // 品牌
        helper.setText(R.id.tvBrand, "品牌: ${item.brand.getNoInfomation()}")
        // 更多: 分享
        helper.addOnClickListener(R.id.ivMore)
        // 我的点评
        helper.getView<TextView>(R.id.tvMineComment).setOnClickListener {
            // isComment 1 opens the comment detail by articleId (0 when null), passing the row
            // position read at click time. 2 opens the wine details. Any other value only records
            // the click.
            if (item.isComment == 1){
                // 文章
                BBRouteHelper.openLibraryCommentDetail((item.articleId ?: 0).toString(), position = helper.adapterPosition.toString())
            } else if (item.isComment == 2) {
                // 酒
                BBRouteHelper.openLibraryAlcoholDetails(item.alcoholId.toString())
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
        // 我评论的酒
        helper.getView<TextView>(R.id.tvCommentWine).setOnClickListener {
            // This text only records the click and opens nothing.
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
        // Both branches set every visibility and the row listener explicitly because rows are
        // recycled. Leaving one out would keep the previous item's state.
        when (item.status) {
            2 -> {
                helper.setGone(R.id.tvCountry, true)
                helper.setGone(R.id.tvBrand, true)
                helper.setGone(R.id.tvDeleteTips, false)
                helper.itemView.setOnClickListener {
                    BBRouteHelper.openLibraryAlcoholDetails(item.alcoholId.toString())
                    SensorsDataAutoTrackHelper.trackViewOnClick(it)
                }
            }
            else -> {
                helper.setGone(R.id.tvCountry, false)
                helper.setGone(R.id.tvBrand, false)
                helper.setGone(R.id.tvDeleteTips, true)
                helper.itemView.setOnClickListener { SensorsDataAutoTrackHelper.trackViewOnClick(it) }
            }
        }
    }
}
