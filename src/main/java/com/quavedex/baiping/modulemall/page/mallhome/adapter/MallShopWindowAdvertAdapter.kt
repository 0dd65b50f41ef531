/*
 * Shows shop-window adverts as rounded images in cells sized so four fit across the screen once
 * margins are taken out. Cell width is fixed when a holder is created, and binding only loads the
 * picture.
 */
package com.quavedex.baiping.modulemall.page.mallhome.adapter

import android.view.ViewGroup
import android.widget.ImageView

import androidx.constraintlayout.widget.ConstraintLayout

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.quavedex.baiping.modulemall.R
import com.quavedex.baseutils.utils.DensityUtils
import com.quavedex.library_common.pb.model.cms.BCmsAdvertInfo
import com.quavedex.picture.pictureload.PictureLoadUtils

class MallShopWindowAdvertAdapter(val margin:Int) : BaseQuickAdapter<BCmsAdvertInfo, BaseViewHolder>(R.layout.mall_item_shop_window_advert) {


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val baseViewHolder = super.onCreateViewHolder(parent, viewType)
        val cl = baseViewHolder.getView<ConstraintLayout>(R.id.cl)
        val layoutParams = cl.layoutParams
        // Takes four margins off the screen width before dividing by four: a 1080-pixel screen
        // with margin 12 gives (1080 - 48) / 4 = 258 pixels per cell.
        layoutParams.width = (DensityUtils.getScreenWidth()-margin*4)/4
        return baseViewHolder
    }


    override fun convert(helper: BaseViewHolder, item: BCmsAdvertInfo?) {
        val bigIV: ImageView = helper.getView(R.id.iv_big)
        PictureLoadUtils.loadRound(mContext,item?.advertImage,bigIV,8)
    }

}
