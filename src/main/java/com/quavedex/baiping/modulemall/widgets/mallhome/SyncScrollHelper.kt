/*
 * Ties the mall home header to an AppBarLayout's collapse offset. The constructor finds the header
 * views in the fragment's view with view!!, so it must be built while that view exists. The
 * listener added by syncListScroll fades and lifts the logo and fades topBg in by the opposite
 * amount. It also switches the cart and search backgrounds once the logo is not fully opaque, and
 * moves ivBg with the offset.
 */
package com.quavedex.baiping.modulemall.widgets.mallhome

import android.widget.ImageView
import com.google.android.material.appbar.AppBarLayout
import com.quavedex.baiping.modulemall.R
import com.quavedex.baiping.modulemall.page.mallhome.MallFragment
import com.quavedex.baseutils.ext.dp2px
import com.quavedex.library_common.pb.api.config.cms.response.BGetMallAdvertAreaResponse

class SyncScrollHelper(mallFragment: MallFragment) {

    private val toolbarHeight: Int = mallFragment.requireContext().dp2px(46f)
    private val ivBg: ImageView = mallFragment.view!!.findViewById(R.id.iv_bg)
    private val ivCart: ImageView = mallFragment.view!!.findViewById(R.id.ivCart)
    private val logoImageView: ImageView = mallFragment.view!!.findViewById(R.id.ivMallTopLogo)
    private val topBg: ImageView = mallFragment.view!!.findViewById(R.id.topBg)
    private val ivSearch: ImageView = mallFragment.view!!.findViewById(R.id.ivSearch)

    fun syncListScroll(appBarLayout: AppBarLayout, result :BGetMallAdvertAreaResponse) {

        appBarLayout.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { abl,
                                                                                       verticalOffset ->

            val translationYMax = 6f - toolbarHeight
            // For example, with toolbarHeight 138 px the limit is -132. An offset of -132 gives
            // alpha 0.5 and translationY -66, and from offset -264 on, alpha stays 0 and
            // translationY stays -132.
            var logoAlpha = verticalOffset / 2f / (0f - translationYMax) + 1
            var translationY = verticalOffset / 2f + 0f

            logoAlpha = if (logoAlpha < 0f) 0f else logoAlpha
            translationY = if (translationY < translationYMax) translationYMax else translationY

            logoImageView.alpha = logoAlpha
            logoImageView.translationY = translationY

            // Offsets run from 0 downward, so logoAlpha is 1 only at offset 0 and the circle
            // backgrounds appear from the first pixel of collapse.
            if(logoAlpha < 1.0f){
                ivCart.setBackgroundResource(R.drawable.mall_circle_bg)
                ivSearch.setBackgroundResource(R.drawable.mall_circle_bg)
            }else{
                ivCart.setBackgroundResource(R.drawable.mall_transparent_bg)
                ivSearch.setBackgroundResource(R.drawable.mall_transparent_bg)
            }

            topBg.alpha = 1 - logoAlpha

            // 背景图片的效果
            if (verticalOffset < ivBg.layoutParams.height) {
                // When layoutParams holds a positive fixed height, the offset (zero or below) is
                // always smaller, so ivBg moves by the full offset, twice as far as the logo.
                ivBg.translationY = verticalOffset.toFloat()
            } else {
                ivBg.translationY = ivBg.layoutParams.height.toFloat()
            }
        })

    }

}
