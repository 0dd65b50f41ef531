/*
 * Binds each collected product to one list row. A row shows the cover image, the name, an optional
 * score with a rating bar, a row of label images, either a price or a no-longer-valid marker, and
 * an optional count. Tapping the row passes the entity to the callback given to the constructor
 * and reports the click to the analytics helper. Because rows are recycled, every view is set
 * again on each bind so values left from the previous item do not remain.
 */
package com.quavedex.baiping.user.page.mallcollect

import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.quavedex.baiping.user.R
import com.quavedex.baseutils.ext.about
import com.quavedex.baseutils.utils.DensityUtils
import com.quavedex.bbutils.BBImageUrlUtils
import com.quavedex.bbutils.BBMoneyUtils
import com.quavedex.picture.pictureload.PictureLoadUtils
import me.zhanghai.android.materialratingbar.MaterialRatingBar

/**
 * 我的收藏列表
 */
class MallCollectAdapter constructor(private val itemClickBlock: (MallCollectProductsEntity) -> Unit) : BaseQuickAdapter<MallCollectProductsEntity, BaseViewHolder>(R.layout.user_mall_user_item_product_list_list){

    override fun convert(helper: BaseViewHolder, item: MallCollectProductsEntity) {
        helper.itemView.apply {
            PictureLoadUtils.load(mContext, BBImageUrlUtils.formatImageUrl(item.productMainImage), findViewById(R.id.ivCover))
            findViewById<TextView>(R.id.tvProductName).text = item.productName
            if (item.score != null){
                // A score of "", "0" or "0.0" hides the score block. Any other value shows it, and
                // the bar gets half the number, so "8.6" becomes 4.3.
                if (item.score != "" && item.score != "0" && item.score != "0.0"){
                    findViewById<ConstraintLayout>(R.id.clWineScore).visibility = View.VISIBLE
                    findViewById<MaterialRatingBar>(R.id.mrb).rating = item.score!!.toFloat() / 2
                }else{
                    findViewById<ConstraintLayout>(R.id.clWineScore).visibility = View.GONE
                }
                // The text is set even when the block is hidden, so a reused row never keeps an
                // older score.
                findViewById<TextView>(R.id.tvScore).text = item.score
            }else{
                findViewById<ConstraintLayout>(R.id.clWineScore).visibility = View.GONE
            }
            // Without clearing, label images from the row's earlier item would pile up with the
            // new ones.
            findViewById<LinearLayout>(R.id.llLabel).removeAllViews()
            item.labelList?.forEach {
                ImageView(mContext).run {
                    // The width follows the image and the height is fixed at 12dp.
                    layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, DensityUtils.dp2px(12f))
                    PictureLoadUtils.load(mContext, it, this)
                    this@apply.findViewById<LinearLayout>(R.id.llLabel).addView(this)
                }
            }
            // With no labels the name may use two lines; once labels take a line, the name is cut
            // to one line with an ellipsis.
            if (item.labelList == null || item.labelList!!.isEmpty()){
                findViewById<TextView>(R.id.tvProductName).text = item.productName
                findViewById<TextView>(R.id.tvProductName).maxLines = 2
                findViewById<TextView>(R.id.tvProductName).ellipsize = TextUtils.TruncateAt.END
                findViewById<LinearLayout>(R.id.llLabel).visibility = View.GONE
            }else{
                findViewById<TextView>(R.id.tvProductName).text = item.productName
                findViewById<TextView>(R.id.tvProductName).maxLines = 1
                findViewById<TextView>(R.id.tvProductName).ellipsize = TextUtils.TruncateAt.END
                findViewById<LinearLayout>(R.id.llLabel).visibility = View.VISIBLE
            }
            // An isEffect of 0 shows only the invalid marker, and 1 shows only the price and
            // symbol. Any other value hides all three, and INVISIBLE still keeps their space in
            // the layout.
            findViewById<TextView>(R.id.tvLose).visibility = if (item.isEffect == 0) View.VISIBLE else View.INVISIBLE
            findViewById<TextView>(R.id.tvPrice).visibility = if (item.isEffect == 1) View.VISIBLE else View.INVISIBLE
            findViewById<ImageView>(R.id.tvSymbol).visibility = if (item.isEffect == 1) View.VISIBLE else View.INVISIBLE
            findViewById<TextView>(R.id.tvPrice).text = BBMoneyUtils.changeF2Y(item.newPrice)
            findViewById<TextView>(R.id.tvTestCount).text = "${ item.talkNums.toString().about() }人"
            // A count of exactly 0 hides the whole count block.
            findViewById<ConstraintLayout>(R.id.constraintLayout).visibility = if (item.talkNums == 0) View.GONE else View.VISIBLE
            setOnClickListener {
                // The callback runs before the click is tracked.
                itemClickBlock.invoke(item)
                SensorsDataAutoTrackHelper.trackViewOnClick(it)
            }
        }
    }

}
