/*
 * Binds a mixed question-and-answer feed in which each item's itemType picks one of three layouts:
 * a row of banner images, an answered-question card, or a horizontally scrolling nested list of
 * high-quality entries. convert dispatches on the type, and question cards are filled by helper
 * methods for the menu button, the onlooker avatars and the tagged title. Taps are not handled
 * here but forwarded to callbacks the host installs through the setters; each is called with ?.,
 * so a tap is dropped while its callback is unset. Banner taps are the exception and open the
 * banner's url directly through BBRouteHelper.
 */
package com.quavedex.baiping.community.page.communityqa.adapter

import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.quavedex.baiping.community.R
import com.quavedex.baiping.community.entity.BannerX
import com.quavedex.baiping.community.entity.HotInterlocutionItem
import com.quavedex.baiping.community.entity.HotInterlocutionItemList
import com.quavedex.baiping.community.page.communityqa.answer.AnswerListActionPopup
import com.quavedex.baseui.textview.tagtextview.TagTextView
import com.quavedex.baseutils.ext.about
import com.quavedex.baseutils.ext.getQuestionContent
import com.quavedex.baseutils.ext.throttleFirstClick
import com.quavedex.baseutils.utils.DensityUtils
import com.quavedex.bbui.BpAttentionView
import com.quavedex.bbui.HeadStackView
import com.quavedex.bbui.InViewPager2RecyclerView
import com.quavedex.bbutils.BBImageUrlUtils
import com.quavedex.modulecommon.route.BBRouteHelper
import com.quavedex.picture.pictureload.PictureLoadUtils

class HotAnswersAdapter(
    interlocutionList: MutableList<HotInterlocutionItem>? = null
) :
    BaseMultiItemQuickAdapter<HotInterlocutionItem, BaseViewHolder>(interlocutionList) {
    /**
     * Receives taps on entries of the nested high-quality list; read at tap time, so setting it
     * after binding still takes effect.
     */
    private var hotAnswersItemClickListener: HotAnswersItemClickListener? = null

    /**
     * Share also receives the view holder, while report gets only the tapped view, the position
     * and the item.
     */
    interface IShareAndReportCallBack<T> {
        fun shareItemClick(helper: BaseViewHolder, view: View, position: Int, item: T)

        fun reportItemClick(view: View, position: Int, item: T)
    }

    // 分享、举报回调
    private var shareAndReportCallBack: IShareAndReportCallBack<HotInterlocutionItem>? = null

    fun setShareAndReportCallBack(callBack: IShareAndReportCallBack<HotInterlocutionItem>) {
        this.shareAndReportCallBack = callBack
    }

    companion object {
        /**
         * Each constant is registered to its own layout in init; convert's when has no else, so an
         * item with any other itemType is left unbound.
         */
        const val TYPE_BANNER = 0x01
        const val TYPE_QUESTIONS = 0x02
        const val TYPE_HEIGHT_QUALITY = 0x04
    }

    /**
     * The registration runs in init so the type-to-layout map exists before the first item is
     * bound.
     */
    init {
        addItemType(TYPE_BANNER, R.layout.community_interlocution_item_banner)
        addItemType(TYPE_QUESTIONS, R.layout.community_interlocution_item_questions)
        addItemType(TYPE_HEIGHT_QUALITY, R.layout.community_interlocution_item_height_quality)
    }

    override fun convert(helper: BaseViewHolder, item: HotInterlocutionItem) {
        when (item.itemType) {
            TYPE_BANNER -> {
                val llView = helper.getView<LinearLayout>(R.id.llView)
                // Holders are recycled, so banner children from an earlier bind are cleared first;
                // without this, every rebind would append another copy of the row.
                llView.removeAllViews()
                item?.banner?.banner?.forEachIndexed { index, banner ->
                    val bannerView = View.inflate(
                        mContext,
                        R.layout.community_interlocution_item_wait_answer_banner,
                        null
                    )
                    // The element may be null here, in which case a null path is passed to the
                    // formatter.
                    val banner_img_url =
                        BBImageUrlUtils.formatFullImageUrl(banner?.banner_img_url)
                    PictureLoadUtils.loadRound(
                        mContext,
                        banner_img_url,
                        bannerView.findViewById(R.id.ivBanner),
                        mContext.resources.getDimensionPixelOffset(R.dimen.dp_8)
                    )
                    bannerView.throttleFirstClick {
                        openQuestionOrH5(banner!!)
                    }
                    // Only the last banner shows its right-hand divider: with three banners,
                    // indices 0 and 1 hide it and index 2 shows it.
                    bannerView.findViewById<View>(R.id.viewRightLine)
                        .setVisibility(if (index == item.banner?.banner!!.size - 1) View.VISIBLE else View.GONE)
                    llView.addView(bannerView)
                }
            }
            TYPE_QUESTIONS -> {
                // Registers cslClick with the base adapter's child-click mechanism, so the host
                // receives this tap through its item child click listener.
                helper.addOnClickListener(R.id.cslClick)
                setMoreClickListener(helper, item!!)
                helper.setText(
                    R.id.answersTvContent,
                    "${item?.answer_content ?: ""}".getQuestionContent()
                )
                // let yields setText's returned holder, which is non-null, so the apply fallback
                // below runs only when the nickname is null or empty. The bold, dark span covers
                // just the nickname: for "abc", the range 0..3 styles "abc" and leaves " 回答了问题"
                // plain.
                item?.answer_nickname?.takeIf { it.isNotEmpty() }?.let {
                    val str = "${item?.answer_nickname ?: ""} 回答了问题"
                    val spanStr = SpannableString(str)
                    spanStr.setSpan(
                        ForegroundColorSpan(
                            ContextCompat.getColor(
                                mContext,
                                R.color.black_333333
                            )
                        ),
                        0, item?.answer_nickname?.length ?: 0,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )//颜色
                    spanStr.setSpan(
                        StyleSpan(Typeface.BOLD),
                        0,
                        item?.answer_nickname?.length ?: 0,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    ) //字体
                    helper.setText(R.id.tvNickName, spanStr)
                } ?: apply {
                    val questionFrom = "问题来自：${item?.question_username ?: ""}"
                    val spanStr = SpannableString(questionFrom)
                    spanStr.setSpan(
                        ForegroundColorSpan(
                            ContextCompat.getColor(
                                mContext,
                                R.color.black_333333
                            )
                        ),
                        5, questionFrom.length,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )//颜色
                    spanStr.setSpan(
                        StyleSpan(Typeface.BOLD),
                        5,
                        questionFrom.length,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    ) //字体
                    helper.setText(R.id.tvNickName, spanStr)
                }

                // If question_view is null, the count text is cleared so a recycled holder does
                // not keep another item's count.
                item?.question_view?.apply {
                    var viewCount = "${view_num.about()}"
                    helper.setText(
                        R.id.answersTvPerson,
                        "${viewCount}人正在围观"
                    )
                } ?: helper.setText(R.id.answersTvPerson, "")
                val imageView = helper.getView<ImageView>(R.id.answersIv)
                // Visibility is set in both branches because a recycled holder may arrive with the
                // image shown or hidden from its last item.
                if (TextUtils.isEmpty(item?.answer_img_url.orEmpty())) {
                    imageView.visibility = View.GONE
                } else {
                    imageView.visibility = View.VISIBLE
                    val formatFlowImageUrl =
                        BBImageUrlUtils.formatFlowImageUrl(item.answer_img_url)
                    PictureLoadUtils.loadRound(
                        mContext,
                        formatFlowImageUrl,
                        imageView,
                        DensityUtils.dp2px(3f)
                    )
                }
                // Both helpers read fields from item, so the non-null assertion here carries into
                // setQuestionInfo.
                setOnlookerInfo(helper, item!!)
                setQuestionInfo(helper, item)
            }
            TYPE_HEIGHT_QUALITY -> {
                // Every bind installs a new layout manager and a new HeightQualityAdapter, so no
                // nested state carries over between items sharing this holder.
                val viewPage = helper.getView<InViewPager2RecyclerView>(R.id.rvViewPage)
                viewPage.layoutManager = LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false)
                // The nested adapter's two lambdas forward to this adapter's listener fields,
                // looking them up at click time rather than when the adapter is created.
                val heightQualityAdapter = HeightQualityAdapter(
                    item?.good?.goodList ?: mutableListOf(),
                    { item, bpAttentionView ->
                        hotAnswersItemClickListener?.itemClickListener(item, bpAttentionView)
                    },
                    { view, position, item, bpAttentionView ->
                        attentionClickListener?.attentionClick(
                            view,
                            position,
                            item,
                            bpAttentionView
                        )
                    }
                )
                viewPage.adapter = heightQualityAdapter
                heightQualityAdapter.setNewData(item?.good?.goodList)
            }
        }
    }

    /**
     * A banner without a url does nothing when tapped.
     */
    private fun openQuestionOrH5(banner: BannerX) {
        banner.url?.let { BBRouteHelper.openCommon(it) }
    }

    /** ----------------------------------交互----------------------------------------- **/
    fun interface HotAnswersItemClickListener {
        fun itemClickListener(
            item: HotInterlocutionItemList,
            bpAttentionView: BpAttentionView
        )
    }

    /**
     * Forwards a follow-button tap from the nested list along with that entry's position and its
     * BpAttentionView.
     */
    fun interface AttentionClickListener {
        fun attentionClick(
            view: View,
            position: Int,
            item: HotInterlocutionItemList,
            bpAttentionView: BpAttentionView
        )
    }

    private var attentionClickListener: AttentionClickListener? = null

    fun setAttentionClickListener(attentionClickListener: AttentionClickListener) {
        this.attentionClickListener = attentionClickListener
    }

    fun setHotAnswersItemClickListener(hotAnswersItemClickListener: HotAnswersItemClickListener) {
        this.hotAnswersItemClickListener = hotAnswersItemClickListener
    }

    /** 问题列表信息初始化**/
    private fun setQuestionInfo(
        helper: BaseViewHolder,
        item: HotInterlocutionItem
    ) {
        // A null title becomes an empty string and null wine_label becomes an empty tag list, so
        // the view never receives null.
        val itvQuestionTitle = helper.getView<TagTextView>(R.id.itvQuestionTitle)
        itvQuestionTitle.setContentAndStringTag(
            item.question_title ?: "", item.wine_label ?: arrayListOf()
        )
    }

    /** 围观人数更新**/
    private fun setOnlookerInfo(
        helper: BaseViewHolder,
        item: HotInterlocutionItem
    ) {
        // Items without viewer data return before touching the avatar stack.
        val questionView = item.question_view ?: return
        val answerStackView = helper.getView<HeadStackView>(R.id.answerStackView)
        // Only non-null avatar image urls are collected, and 4 is passed as the limit argument.
        // The loader lambda center-crops each avatar with Glide and shows default_avatar while
        // loading and when a load fails.
        answerStackView.loadMaxMask(
            mutableListOf<String>().apply {
                questionView.avatars?.forEach { avatar ->
                    avatar?.img_url?.let { this.add(it) }
                }
            }, 4,
        ) { iv, url ->
            Glide.with(mContext)
                .load(BBImageUrlUtils.formatAvatarUrl(url))
                .apply(
                    RequestOptions.bitmapTransform(CenterCrop())
                        .dontAnimate()
                        .placeholder(R.drawable.default_avatar)
                        .error(R.drawable.default_avatar)
                ).into(iv)
        }
    }

    /**
     * Uses a plain setOnClickListener, so this button does not go through the base adapter's
     * child-click routing.
     */
    private fun setMoreClickListener(helper: BaseViewHolder, item: HotInterlocutionItem) {
        helper.getView<View>(R.id.answersIvMore)
            .setOnClickListener { v ->
                if (item.question_id != null) {
                    // Positions come from mData.indexOf(item) when an action is chosen, not when
                    // the card was bound, so they match the current list after inserts or
                    // removals; they are -1 if the item is no longer present.
                    AnswerListActionPopup(context = mContext)
                        .setActionListener(object : AnswerListActionPopup.ActionListener {
                            override fun onClickShare() {
                                shareAndReportCallBack?.shareItemClick(
                                    helper,
                                    v,
                                    mData.indexOf(item),
                                    item
                                )
                            }

                            override fun onClickReport() {
                                shareAndReportCallBack?.reportItemClick(v, mData.indexOf(item), item)
                            }

                        }).showDialog(v)
                }
                // Tracking is recorded for every tap, including taps where the popup is not shown.
                SensorsDataAutoTrackHelper.trackViewOnClick(v)
            }
    }
}
