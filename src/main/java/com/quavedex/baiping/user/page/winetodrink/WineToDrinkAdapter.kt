/*
 * Binds each want-to-drink entry to a row showing the cover image, name, and country and brand
 * labels with getNoInfomation fallbacks. The more icon and tvDrink become child-click targets
 * handled by the activity. item.status decides which labels show and what a row tap does.
 */
package com.quavedex.baiping.user.page.winetodrink

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.quavedex.baiping.user.R
import com.quavedex.baiping.user.entity.response.WineToDrinkWrapper
import com.quavedex.baseutils.ext.getNoInfomation
import com.quavedex.modulecommon.route.BBRouteHelper
import com.quavedex.picture.pictureload.PictureLoadUtils

/**
 * @Description: 想喝adapter
 */
class WineToDrinkAdapter : BaseQuickAdapter<WineToDrinkWrapper.WantDrinkEntity,BaseViewHolder>(R.layout.user_item_wine_to_drink){
    override fun convert(helper: BaseViewHolder, item: WineToDrinkWrapper.WantDrinkEntity) {
        PictureLoadUtils.load(mContext,item.picUrl,helper.getView(R.id.ivCover))
        helper.setText(R.id.tvName,item.wineName)
        helper.setText(R.id.tvCountry, "国家:${item.country.getNoInfomation()}")
        helper.setText(R.id.tvBrand, "品牌:${item.brand.getNoInfomation()}")
        // setGone with false hides the view, so tvDrink is hidden on every row while it stays
        // registered for clicks.
        helper.setGone(R.id.tvDrink, false)
        helper.addOnClickListener(R.id.ivMore, R.id.tvDrink)
        when{
            // Status 2 shows country and brand, hides the deletion tip and makes the row open the
            // library details for alcoholId.
            item.status == 2 -> {//有收录
                helper.setGone(R.id.tvCountry, true)
                helper.setGone(R.id.tvBrand, true)
                helper.setGone(R.id.tvDeleteTips, false)
                helper.itemView.setOnClickListener {
                    BBRouteHelper.openLibraryAlcoholDetails(item.alcoholId.toString())
                }
            }
            else -> {
                // Every other status hides country and brand and shows the deletion tip.
                helper.setGone(R.id.tvCountry, false)
                helper.setGone(R.id.tvBrand, false)
                helper.setGone(R.id.tvDeleteTips, true)
                //覆盖复用item上的跳转
                helper.itemView.setOnClickListener { _ ->

                }
            }
        }

    }

}
