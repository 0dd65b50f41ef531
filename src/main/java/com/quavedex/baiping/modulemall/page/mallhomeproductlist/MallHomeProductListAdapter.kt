/*
 * Binds mall home feed entries to a grid item layout and tracks which items stay on screen long
 * enough to count as exposed. Each entry is either an advert, drawn as one cover image that opens
 * its advert link, or a product card with a spec line, flavor labels, price, first user comment
 * and collect, share, buy and add-to-cart buttons that report to the OnCollectItemClickListener
 * passed in. Exposure works in three steps: attaching a view records an ExpItem and stamps its
 * start time when fully visible, detaching removes it from expItems and stamps end times in
 * realExpItems, and getExposureList drains a list and keeps entries shown for at least
 * exposureTime milliseconds.
 */
package com.quavedex.baiping.modulemall.page.mallhomeproductlist

import android.graphics.Color
import android.graphics.Rect
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.tencent.smtt.export.external.interfaces.CallbackException
import com.quavedex.baiping.modulemall.R
import com.quavedex.baiping.modulemall.entity.tracker.MallTrackerHelper
import com.quavedex.baiping.modulemall.widgets.mallhome.FlavorTextView
import com.quavedex.baseutils.utils.DensityUtils
import com.quavedex.library_common.pb.constant.BProductAdvertType
import com.quavedex.library_common.pb.model.cms.BMallProductAdvertInfo
import com.quavedex.library_common.pb.model.product.BProductInfo
import com.quavedex.modulecommon.entity.buriedpoint.ExpItem
import com.quavedex.modulecommon.route.BBRouteHelper
import com.quavedex.modulecommon.utils.CommonSupport
import com.quavedex.picture.pictureload.PictureLoadUtils
import java.math.BigDecimal
import java.text.DecimalFormat

/**
 * Every position uses the same layout; onCollectListener is read inside each click lambda, so
 * replacing it affects cards that are already bound.
 */
class MallHomeProductListAdapter(var onCollectListener: OnCollectItemClickListener) :
    BaseQuickAdapter<BMallProductAdvertInfo, BaseViewHolder>(R.layout.mall_item_product_list_grid) {

    /**
     * ExpItems for views currently attached, one added per attach and removed on detach by
     * matching both position and view.
     */
    var expItems = ArrayList<ExpItem<BMallProductAdvertInfo>>()

    /**
     * Entries whose endTime is stamped when their matching view detaches, in the form
     * getExposureList consumes.
     */
    var realExpItems = ArrayList<ExpItem<BMallProductAdvertInfo>>()

    /**
     * Fraction of the item's measured height that must be visible for it to count as shown; 1.0
     * requires the whole item.
     */
    private var outPercent: Float = 1.0f
    /**
     * Minimum time in milliseconds an item must stay shown to be returned by getExposureList.
     */
    private var exposureTime: Int = 1000

    /**
     * Fills one reused holder from entity; the type check picks the advert or the product branch,
     * and both branches set the item click listener again so a recycled holder does not keep the
     * previous entry's action.
     */
    override fun convert(holder: BaseViewHolder, entity: BMallProductAdvertInfo) {
        try {
            holder.run {
                val tvProductDesc: TextView = getView(R.id.tvProductName)
                val clTap: ConstraintLayout = getView(R.id.cl_tap)
                val llLabel: LinearLayout = getView(R.id.llLabel)
                val clComment: ConstraintLayout = getView(R.id.cl_comment)
                val collect: ConstraintLayout = getView(R.id.cl_collect)
                val collectIv: ImageView = getView(R.id.iv_collect)
                val collectTv: TextView = getView(R.id.tv_collect)
                val share: ConstraintLayout = getView(R.id.cl_share)
                val buy: TextView = getView(R.id.tv_buy)
                val addCart: TextView = getView(R.id.tv_add)

                // Advert entries hide the product block (clTap) and show only the advert image
                // scaled to fit inside ivCover.
                if (entity.productAdvertType.number == BProductAdvertType.B_PRODUCT_ADVERT_TYPE_INFOMATION.number) {
                    clTap.visibility = View.GONE
                    Log.d("advertImage", entity.advertInfo.advertImage)
                    PictureLoadUtils.loadFitCenter(
                        mContext,
                        entity.advertInfo.advertImage,
                        holder.itemView.findViewById(R.id.ivCover)
                    )

                    // Tapping an advert routes to its advertLink through the common router.
                    holder.itemView.setOnClickListener {
                        BBRouteHelper.openCommon(entity.advertInfo.advertLink)
                    }
                } else {
                    clTap.visibility = View.VISIBLE
                    tvProductDesc.text = entity.productFrameInfo.productInfo.productName
                    // Builds the spec line from capacity, alcohol content and origin, skipping
                    // null or empty fields and appending " / " after each, e.g. "750ml", "" and
                    // "France" give "750ml / France / ".
                    val se = StringBuilder()
                        entity.productFrameInfo.productAlcoholInfo.let {
                            val alcoholInfoList = arrayListOf<String>()
                            if (it != null) {
                                if(!it.capacity.isNullOrEmpty()){
                                    alcoholInfoList.add(it.capacity)
                                }
                                if(!it.alcoholContent.isNullOrEmpty()){
                                    alcoholInfoList.add(it.alcoholContent)
                                }
                                if(!it.origin.isNullOrEmpty()){
                                    alcoholInfoList.add(it.origin)
                                }
                            }
                            alcoholInfoList.forEach { str -> se.append(str).append(" / ") }
                        }
                    // Any non-empty builder already holds at least one " / ", so tvSku shows
                    // whenever one field was present; the substring drops the last two characters,
                    // turning "750ml / France / " into "750ml / France ".
                    if (se.isNotEmpty() && se.length > 1) {
                        holder.getView<TextView>(R.id.tvSku).visibility = View.VISIBLE
                        holder.getView<TextView>(R.id.tvSku)
                            .text = se.substring(0, se.length - 2)
                    } else {
                        holder.getView<TextView>(R.id.tvSku).visibility = View.GONE
                    }

                    // Labels are cleared first because the recycled holder may still contain
                    // labels from an earlier entry.
                    llLabel.removeAllViews()
                    if (entity.productFrameInfo.productAlcoholInfo.flavorList.isNullOrEmpty()) {
                        llLabel.visibility = View.GONE
                    } else {
                        entity.productFrameInfo.productAlcoholInfo.flavorList.forEach {
                            // A label is added only while childCount is 0 to 4, so at most five
                            // flavors appear; empty flavor strings are skipped and do not use a
                            // slot.
                            if (!it.isNullOrEmpty() && llLabel.childCount <= 4) {
                                val textView = FlavorTextView(mContext)
                                textView.setContent(it)
                                llLabel.addView(textView)
                            }
                        }
                        llLabel.visibility = View.VISIBLE
                    }
                    // productPrice is treated as cents: 12990 divided by 100 and formatted with
                    // "0.00" shows "￥129.90" in red, while zero or a negative value shows "￥--" in
                    // dark gray.
                    if (entity.productFrameInfo.productInfo.productPrice > 0) {
                        val format = DecimalFormat("0.00")
                        val price =
                            format.format(BigDecimal.valueOf(entity.productFrameInfo.productInfo.productPrice).divide(
                                BigDecimal(100)
                            ).toDouble())
                        val spannableString = SpannableString(price)
                        holder.setText(R.id.tvPrice, "￥$spannableString")
                        holder.setTextColor(R.id.tvPrice, Color.parseColor("#FF4A37"))
                    } else {
                        holder.setText(R.id.tvPrice, "￥--")
                        holder.setTextColor(R.id.tvPrice, Color.parseColor("#333333"))
                    }
                    // The product image is loaded into the same ivCover view with a corner
                    // rounding of 8 through PictureLoadUtils.
                    PictureLoadUtils.loadRound(
                        mContext,
                        entity.productFrameInfo.productInfo.productImage,
                        holder.itemView.findViewById<ImageView>(R.id.ivCover),
                        8
                    )


                    // A null or empty comment list hides the whole comment row.
                    if (entity.productFrameInfo.productAlcoholInfo.alcoholCommentList.isNullOrEmpty()) {
                        clComment.visibility = View.GONE
                    } else {
                        clComment.visibility = View.VISIBLE
                        // Only the first comment is shown; its avatar is cropped to a circle at
                        // 18dp, with error_default shown while loading and on failure.
                        val commentInfo =
                            entity.productFrameInfo.productAlcoholInfo.alcoholCommentList.first()
                        val options: RequestOptions =
                            RequestOptions()
                                .placeholder(R.mipmap.error_default)
                                .error(R.mipmap.error_default)
                                .transform(CircleCrop(), CenterCrop())
                                .override(DensityUtils.dp2px(18f))
                        Glide.with(mContext)
                            .load(commentInfo.userAvatar)
                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                            .apply(options)
                            .into(holder.getView(R.id.iv_avatar))
                        // Replacing each newline with one space keeps the text length unchanged,
                        // so the span offsets computed from nickName below still line up with the
                        // text.
                        val userName = "      ${commentInfo.nickName} ${commentInfo.alcoholComment}"
                        holder.getView<TextView>(R.id.tv_user_name).text =
                            userName.replace("\n", " ")
                        val spannableString = SpannableString(holder.getView<TextView>(R.id.tv_user_name).text)
                        // The span runs from index 5, the last leading space, to 6 plus the
                        // nickname length, so only the nickname and the space before it turn dark
                        // and bold; for nickName "Amy" it covers indices 5 through 8.
                        spannableString.setSpan(ForegroundColorSpan(Color.parseColor("#333333")), 5, 5 + commentInfo.nickName.length + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                        spannableString.setSpan(StyleSpan(Typeface.BOLD), 5, 5 + commentInfo.nickName.length + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        holder.getView<TextView>(R.id.tv_user_name).text = spannableString
                        holder.getView<TextView>(R.id.tv_goal).text =
                            entity.productFrameInfo.score

                    }

                    //判断收藏
                    if (entity.productFrameInfo.collect) {
                        // The initial collect icon and label come from the entity's collect flag.
                        collectIv.setImageResource(R.drawable.mall_icon_collect_filled)
                        collectTv.text = "已收藏"
                    } else {
                        collectIv.setImageResource(R.drawable.mall_icon_collect_outlined)
                        collectTv.text = "收藏"
                    }


                    // The toggle reads the current label text, not the entity flag, so repeated
                    // taps alternate; it flips the view at once and sends 1 to collect or 0 to
                    // uncollect, while logged-out users are sent to login and the view stays as it
                    // is.
                    collect.setOnClickListener {
                        if (CommonSupport.isLogin()) {
                            if (collectTv.text == "已收藏") {
                                collectIv.setImageResource(R.drawable.mall_icon_collect_outlined)
                                collectTv.text = "收藏"
                                onCollectListener.clickCollect(
                                    entity.productFrameInfo.productInfo.productId,
                                    0
                                )
                            } else {
                                collectIv.setImageResource(R.drawable.mall_icon_collect_filled)
                                collectTv.text = "已收藏"
                                onCollectListener.clickCollect(
                                    entity.productFrameInfo.productInfo.productId,
                                    1
                                )
                            }
                        } else {
                            BBRouteHelper.openLogin()
                        }
                    }

                    share.setOnClickListener {
                        onCollectListener.clickShare(entity.productFrameInfo.productInfo)
                    }
                    buy.setOnClickListener {
                        onCollectListener.clickBuy(entity.productFrameInfo.productInfo)
                    }
                    addCart.setOnClickListener {
                        onCollectListener.clickAddCart(entity.productFrameInfo.productInfo)
                    }
                    // Item taps log the click with the product's score, price, whether oldPrice is
                    // above zero and the adapter position, then open goods detail and log the
                    // detail view.
                    holder.itemView.setOnClickListener {
                        MallTrackerHelper.mallProductPitClick(
                            entity.productFrameInfo.productInfo.productId,
                            entity.productFrameInfo.productInfo.productName,
                            entity.productFrameInfo.score,
                            entity.productFrameInfo.productInfo.productPrice,
                            entity.productFrameInfo.productInfo.oldPrice > 0,
                            holder.adapterPosition.toString(),
                            entity.productFrameInfo.productInfo.operateType.toString()
                        )
                        BBRouteHelper.openGoodsDetail(entity.productFrameInfo.productInfo.productId)
                        MallTrackerHelper.productDetail(entity.productFrameInfo.productInfo.productId)
                    }
                }

            }
        } catch (e: CallbackException) {
            // Only CallbackException is caught and printed; any other exception thrown while
            // binding propagates.
            e.printStackTrace()
        }
    }

    /**
     * Each attach adds a new ExpItem for the holder's current position and data; the start time is
     * stamped only if the view already passes innerCheckExposureData, otherwise it is left
     * untouched.
     */
    override fun onViewAttachedToWindow(holder: BaseViewHolder) {
        val exp = ExpItem<BMallProductAdvertInfo>()
        exp.itemView = holder.itemView
        exp.data = getItem(holder.adapterPosition)
        exp.postion = holder.adapterPosition
        expItems.add(exp)
        super.onViewAttachedToWindow(holder)
        if (innerCheckExposureData(exp, outPercent)) {
            exp.startTime = System.currentTimeMillis()
        }
    }

    /**
     * Returns true when the visible on-screen part of the item is at least outPercent of its
     * measured height, e.g. a 300 px item needs 300 visible px at 1.0 or 150 at 0.5; a view with
     * no visible part returns false. The parameter shadows the field, and an explicit null throws
     * at the !! unwrap.
     */
    fun innerCheckExposureData(
        exp: ExpItem<BMallProductAdvertInfo>,
        outPercent: Float? = 1.0f
    ): Boolean {
        val rect = Rect()
        //判断Item是否显示完全
        if (exp.itemView!!.getGlobalVisibleRect(rect)) {
            return rect.height() >= exp.itemView!!.measuredHeight * outPercent!!
        }
        return false
    }

    /**
     * Removes every expItems entry that matches both the holder's adapter position and its view,
     * then marks matching realExpItems entries as ended now.
     */
    override fun onViewDetachedFromWindow(holder: BaseViewHolder) {
        val iterator = expItems.iterator()
        while (iterator.hasNext()) {
            val next = iterator.next()
            if (holder.adapterPosition == next.postion && holder.itemView == next.itemView) {
                iterator.remove()
            }
        }

        // realExpItems 节点更新
        for (node in realExpItems) {
            if (holder.adapterPosition == node.postion && holder.itemView == node.itemView) {
                node.endTime = System.currentTimeMillis()
            }
        }
        super.onViewDetachedFromWindow(holder)
    }

    /**
     * Consumes innerExpItems in place: ended entries are removed and returned only if they lasted
     * at least exposureTime, while open entries are closed and returned once exposureTime has
     * passed since their start and otherwise stay for a later call. E.g. a start of 10000 and end
     * of 10800 ms is 800 ms, so that entry is dropped.
     */
    fun getExposureList(
        innerExpItems: ArrayList<ExpItem<BMallProductAdvertInfo>>
    ): ArrayList<ExpItem<BMallProductAdvertInfo>> {
        val list = ArrayList<ExpItem<BMallProductAdvertInfo>>()
        val iterator = innerExpItems.iterator()
        while (iterator.hasNext()) {
            val exp = iterator.next()
            //一个曝光元素处理一次，处理成功从列表中移除
            //结束时间如果为0，表示结束记录还未产生，需走正常流程
            if (exp.endTime != 0L) {
                //从开始到结束大于等于曝光记录曝光时间，符合曝光数据需求
                if (exp.endTime - exp.startTime >= exposureTime) {
                    list.add(exp)
                }
                // Ended entries leave the list whether or not they qualified, so each is judged
                // only once.
                iterator.remove()

            } else {
                // Open entries that reach the threshold get endTime set to now before being
                // returned and removed.
                if (System.currentTimeMillis() - exp.startTime >= exposureTime) {
                    exp.endTime = System.currentTimeMillis()
                    list.add(exp)
                    iterator.remove()
                }
            }
        }

        return list
    }


    /**
     * Callbacks for the product card buttons, invoked from the click listeners set in convert.
     */
    interface OnCollectItemClickListener {
        /**
         * operationType is 1 when the user collects and 0 when the user uncollects, as sent by the
         * collect toggle.
         */
        fun clickCollect(productId: String, operationType: Int)
        fun clickShare(product: BProductInfo)
        fun clickBuy(product: BProductInfo)
        fun clickAddCart(product: BProductInfo)
    }
}
