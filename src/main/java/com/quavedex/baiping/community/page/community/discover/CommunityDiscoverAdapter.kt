/*
 * Binds a mixed discover feed of WineWordBean items into a list, with each item's itemType
 * choosing both a layout registered in init and a matching convert method in convert. Each convert
 * method fills text and a cover image and wires avatar taps to the user homepage. It also sets a
 * row click that first logs a page_click event through ZhugeIo, then routes to a detail screen,
 * then reports a tracker click with a per-type code and position adapterPosition-1. A type
 * constant must be registered in init and handled in convert to render anything; unmatched types
 * reach an empty branch.
 */
package com.quavedex.baiping.community.page.community.discover

import android.text.TextUtils
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.quavedex.baiping.community.R
import com.quavedex.baiping.community.entity.DynamicDetailEntity
import com.quavedex.baiping.community.entity.WineWordListBean
import com.quavedex.baiping.community.entity.tracker.CommunityTrackerHelper
import com.quavedex.baiping.community.widgets.RoundedCornersTransform
import com.quavedex.baseui.image.AspectRatioImageView
import com.quavedex.baseui.textview.tagtextview.TagTextView
import com.quavedex.baseutils.ext.about
import com.quavedex.baseutils.ext.throttleFirstClick
import com.quavedex.baseutils.ext.toJson
import com.quavedex.baseutils.utils.DensityUtils
import com.quavedex.bbui.BpAvatarView2
import com.quavedex.bbutils.BBImageUrlUtils
import com.quavedex.modulecommon.route.BBRouteHelper
import com.quavedex.modulecommon.utils.ZhuGeUtil
import com.quavedex.picture.pictureload.PictureLoadUtils
import me.zhanghai.android.materialratingbar.MaterialRatingBar

/**
 * The adapter starts with an empty mutable list, so every row comes from data supplied after
 * construction.
 */
class CommunityDiscoverAdapter : BaseMultiItemQuickAdapter<WineWordListBean.WineWordBean, BaseViewHolder>(
    mutableListOf()
) {

    /**
     * Each companion constant is paired with one layout here; convert's branches rely on these
     * pairings to find their view ids.
     */
    init {
        addItemType(TYPE_WINE_WORD, R.layout.community_adapter_winewordlist)//酒语
        addItemType(TYPE_WINE_COMMENT, R.layout.community_item_community_discover_comment)//酒评
        addItemType(TYPE_WINE_CHOSEN, R.layout.community_item_community_discover_chosen)//臻选
        addItemType(TYPE_WINE_NEWS, R.layout.community_adapter_latest_consultation_layout)//最新资讯
        addItemType(TYPE_WINE_QUESTION, R.layout.community_item_community_discover_question)//问答
        addItemType(TYPE_AD, R.layout.community_adapter_advertising_layout)//广告
    }

    /**
     * Dispatches on the item's itemType, so the bean's itemType value must equal one of the
     * companion constants.
     */
    override fun convert(helper: BaseViewHolder, item: WineWordListBean.WineWordBean) {
        when (item.itemType) {
            TYPE_WINE_WORD -> {//酒语
                convertWineWord(helper, item)
            }
            TYPE_WINE_COMMENT -> {//酒评
                convertWineComment(helper, item)
            }
            TYPE_WINE_CHOSEN -> {//臻选
                convertWineChosen(helper, item)
            }
            TYPE_WINE_NEWS -> {//最新资讯
                convertWineNews(helper, item)
            }
            TYPE_WINE_QUESTION -> {//问答
                convertWineQuestion(helper, item)
            }
            TYPE_AD -> {//广告
                convertAD(helper, item)
            }
            else -> {
            }

        }
    }

    /**
     * The click ignores the item: it logs with a null id, so no content key is sent, and opens the
     * Q&A home.
     */
    private  fun convertWineQuestion(helper: BaseViewHolder, item: WineWordListBean.WineWordBean) {
        helper.itemView.setOnClickListener {
            ZhugeIo(null)
            BBRouteHelper.openCommunityQa()
        }

        val ivQaCover = helper.getView<ImageView>(R.id.ivQaCover)
        // When questions is null or empty, the bundled ask-answer drawable is the cover; otherwise
        // the first entry of questions is loaded as the image source. Both paths crop to center
        // and round only the top two corners by 8dp.
        if (item.questions.isNullOrEmpty()){
            Glide.with(mContext)
                .load(R.drawable.community_icon_ask_answer)
                .apply(
                    RequestOptions()
                        .transform(
                            CenterCrop(),
                            RoundedCornersTransform(mContext, DensityUtils.dp2px(8f).toFloat(), leftBottom = false, rightBottom = false)
                        )
                )
                .into(ivQaCover)
        }else{
            Glide.with(mContext)
                .load(item.questions!![0])
                .apply(
                    RequestOptions()
                        .transform(
                            CenterCrop(),
                            RoundedCornersTransform(mContext, DensityUtils.dp2px(8f).toFloat(), leftBottom = false, rightBottom = false)
                        )
                )
                .into(ivQaCover)
        }
    }



    private fun convertAD(holder: BaseViewHolder, item: WineWordListBean.WineWordBean) {
    }

    /**
     * Null text fields become empty strings, and a missing starLevel shows as "0" in tvScore.
     */
    private fun convertWineComment(helper: BaseViewHolder, item: WineWordListBean.WineWordBean) {
        helper.setText(R.id.tvWineName, item.alcoholTitle ?: "")
            .setText(R.id.tvScore, item.starLevel?.toString() ?: "0")
            .setText(R.id.tvCommentTitle, item.wineArticleTitle ?: "")
            .setText(R.id.tvName, item.memberName ?: "")
            .setText(R.id.tvNumber, item.openTimes.about())

        Glide.with(mContext)
            .load(BBImageUrlUtils.formatFlowImageUrl(item.depotSKUUrl))
            .apply(
                RequestOptions()
                    .transform(
                        CenterCrop(),
                        RoundedCornersTransform(mContext, DensityUtils.dp2px(8f).toFloat(), leftBottom = false, rightBottom = false)
                    )
            )
            .into(helper.getView(R.id.ivWineCover))

        helper.getView<BpAvatarView2>(R.id.bpAvatarView).also {
            it.setAvatar( item.memberImageUrl ?: "")
            it.setType(item.memberType)
            it.setMemberId(item.memberId){
                BBRouteHelper.openUsersHomepage(it)
            }
        }

        // Progress is starLevel truncated to an integer on a 10-step bar, so 8.6 gives 8 of 10 and
        // a null level gives 0.
        helper.getView<MaterialRatingBar>(R.id.rbWineScore).also {
            it.progress = (item.starLevel ?: 0f).toInt()
            it.max = 10
        }

        // A missing article id still logs content "0" and tracks id 0, but opens no detail screen;
        // tracker type "3" marks comment rows.
        helper.itemView.setOnClickListener {
            ZhugeIo(item.wineArticleId ?: 0)
            item.wineArticleId?.let { articleId -> openWineCriticDetail(articleId) }
            CommunityTrackerHelper.communityFoundPageDynamicClick(item.wineArticleId ?: 0,
                    item.wineArticleTitle ?: "",
                    "3",
                helper.adapterPosition-1 )
        }


    }

    /**
     * Chosen rows load the raw wineArticleImageUrl, falling back to an empty string, without the
     * flow-image formatting that the comment and news rows apply.
     */
    private fun convertWineChosen(helper: BaseViewHolder, item: WineWordListBean.WineWordBean) {

        Glide.with(mContext)
            .load(item.wineArticleImageUrl ?: "")
            .apply(
                RequestOptions()
                    .transform(
                        CenterCrop(),
                        RoundedCornersTransform(mContext, DensityUtils.dp2px(8f).toFloat(), leftBottom = false, rightBottom = false)
                    )
            )
            .into(helper.getView(R.id.ivCover))
        helper.setText(R.id.tvTitle, item.title ?: "")
            .setText(R.id.tvNickName, item.memberName ?: "")
            .setText(R.id.tvNumber, item.openTimes.about())
          helper.getView<BpAvatarView2>(R.id.avatarView).also {
              it.setAvatar( item.memberImageUrl ?: "")
              it.setType(item.memberType)
              it.setMemberId(item.memberId){
                  BBRouteHelper.openUsersHomepage(it)
              }
          }
        // Opens the article detail only when an id exists; tracker type "2" is shared with news
        // rows.
        helper.itemView.setOnClickListener {
            ZhugeIo(item.wineArticleId ?: 0)
            item.wineArticleId?.let { articleId ->
                BBRouteHelper.openArticleDetail(articleId.toString())
            }

            CommunityTrackerHelper.communityFoundPageDynamicClick(item.wineArticleId ?: 0,
                item.title ?: "",
                "2",
                helper.adapterPosition-1 )
        }

    }

    /**
     * Shows the date split into two labels only for a createTime with exactly three dash-separated
     * parts; a value "a-b-c" renders "a.b" and "c".
     */
    private fun convertWineNews(helper: BaseViewHolder, item: WineWordListBean.WineWordBean) {
        val createTime = item.createTime
        if (createTime.isNullOrEmpty()) {
            // With BaseViewHolder.setGone, false hides the view and true shows it, so a missing
            // date hides both labels.
            helper.setGone(R.id.tvYearMonth, false).setGone(R.id.tvDay, false)
        } else {
            val strings = createTime.split("-")
            if (strings.size == 3) {
                helper.setGone(R.id.tvYearMonth, true)
                    .setGone(R.id.tvDay, true)
                    .setText(R.id.tvYearMonth, strings[0] + "." + strings[1])
                    .setText(R.id.tvDay, strings[2])
            } else {
                // Any other part count, such as two or four parts, hides both labels.
                helper.setGone(R.id.tvYearMonth, false).setGone(R.id.tvDay, false)
            }
        }

        helper.setText(R.id.tvContent, item.title ?: "")
        Glide.with(mContext)
            .load(BBImageUrlUtils.formatFlowImageUrl(item.wineArticleImageUrl))
            .apply(
                RequestOptions()
                    .transform(
                        CenterCrop(),
                        RoundedCornersTransform(mContext, DensityUtils.dp2px(8f).toFloat(), leftBottom = false, rightBottom = false)
                    )
            )
            .into(helper.getView(R.id.ivInformation))

        // Behaves like the chosen-row click, including tracker type "2" and routing through
        // openArticleDetail.
        helper.itemView.setOnClickListener {
            ZhugeIo(item.wineArticleId ?: 0)
            item.wineArticleId?.let { articleId ->
                BBRouteHelper.openArticleDetail(articleId.toString())
            }
            CommunityTrackerHelper.communityFoundPageDynamicClick(item.wineArticleId ?: 0,
                item.title ?: "",
                "2",
                helper.adapterPosition-1 )
        }

    }

    /**
     * Wine-word rows size their cover from the image's ratio, pick a still or animated thumbnail,
     * and route to a video or picture screen.
     */
    private fun convertWineWord(helper: BaseViewHolder, item: WineWordListBean.WineWordBean) {
        val aspectRatioImageView = helper.getView<AspectRatioImageView>(R.id.ivWineCover)

        // The ratio read from the URL is compared with 16/9, about 1.78. Above that, the view is
        // clamped to 9/16; otherwise its aspectRatio is the inverse, so a ratio of 0.75 gives
        // about 1.33.
        val withAndHeight = BBImageUrlUtils.getWithAndHeight(item.wineArticleImageUrl ?: "")
        if (withAndHeight > 16 / 9f) { // 长图
            aspectRatioImageView.aspectRatio = 9 / 16f
        } else {
            aspectRatioImageView.aspectRatio = 1 / withAndHeight
        }

        // An animated thumbnail is used only when both fileId and summaryUrl are non-empty; if
        // either is missing, the still cover is loaded fit-center.
        if (item.fileId.isNullOrEmpty() || item.summaryUrl.isNullOrEmpty()) {
            PictureLoadUtils.loadFitCenter(mContext, BBImageUrlUtils.formatFlowImageUrl(item.wineArticleImageUrl), aspectRatioImageView)
        }else{
            // 视频，有缩略图
            PictureLoadUtils.loadGifWebp(mContext, BBImageUrlUtils.formatGifUrl(item.summaryUrl), aspectRatioImageView)
        }

        val tvWineTips = helper.getView<TagTextView>(R.id.tvWineTips)
        // Level "1" prefixes a space and the recommend tag image to the content; any other level
        // shows the plain content.
        if (item.level == "1") {
            tvWineTips.setContentAndImageTag(
                " ${item.wineArticleContent}",
                R.drawable.community_icon_recommend_tag
            )
        } else {
            tvWineTips.text= item.wineArticleContent
        }
        helper.getView<BpAvatarView2>(R.id.bpAvatarView).also {
            it.setAvatar(item.memberImageUrl)
            it.setType(item.memberType)
            it.setMemberId(item.memberId){
                BBRouteHelper.openUsersHomepage(it)
            }
        }
        helper.setText(R.id.tvName, item.memberName)
            .setText(R.id.tvSeeCount, item.openTimes.about())
        // Video routing depends on fileId alone, so a row with fileId but no summaryUrl shows a
        // still cover yet opens the video screen.
        if (!TextUtils.isEmpty(item.fileId)) {
            helper.setGone(R.id.ivVideoIcon, true)
            // Clicks here go through throttleFirstClick rather than setOnClickListener. Both
            // branches report tracker type "1" with the content text as the title.
            helper.itemView.throttleFirstClick {
                ZhugeIo(item.wineArticleId ?: 0)
                // fileId!! is non-null here because TextUtils.isEmpty returned false for it.
                item.wineArticleId?.let { articleId ->
                    BBRouteHelper.openMomentsVideos(
                        articleId.toString(), item.fileId!!,recommendType = item.recommendType ?: ""
                    )
                }
                CommunityTrackerHelper.communityFoundPageDynamicClick(item.wineArticleId ?: 0,
                    item.wineArticleContent ?: "",
                    "1",
                    helper.adapterPosition-1 )
            }
        } else {
            helper.setGone(R.id.ivVideoIcon, false)
            helper.itemView.throttleFirstClick {
                ZhugeIo(item.wineArticleId ?: 0)
                // The picture detail opens only when an article id exists; openWineWordDetail
                // relies on this check before calling toString on the id.
                item.wineArticleId?.let {
                    openWineWordDetail(item)
                }
                CommunityTrackerHelper.communityFoundPageDynamicClick(item.wineArticleId ?: 0,
                    item.wineArticleContent ?: "",
                    "1",
                    helper.adapterPosition-1 )
            }

        }

        // The topic label is shown only when exInfo is non-empty, and its text falls back to an
        // empty string.
        helper.setGone(R.id.tvTopicName, !item.exInfo.isNullOrEmpty())
            .setText(R.id.tvTopicName, item.exInfo ?: "")
    }

    /**
     * Copies the item positionally into a DynamicDetailEntity, passing a literal 0 in one slot and
     * defaulting isOpen() to 0. Each picture URL goes through formatDynamicImageUrl, and a null
     * picUrls stays null.
     */
    private fun openWineWordDetail(item: WineWordListBean.WineWordBean) {
        val dynamicDetailEntity = DynamicDetailEntity(
            item.memberId,
            item.memberType,
            item.memberImageUrl,
            item.wineArticleTitle,
            item.createTime,
            item.followFlag,
            item.circleId,
            item.editFlag,
            item.likeFlag,
            item.picUrls?.map {
                BBImageUrlUtils.formatDynamicImageUrl(it)
            }?.toMutableList(),
            item.tagId,
            item.memberName,
            item.likeTimes,
            0,
            item.exInfo,
            item.shareInfo,
            item.avatarUrlJson,
            item.isOpen() ?: 0,
            BBImageUrlUtils.formatFlowImageUrl(item.wineArticleImageUrl),
        )

        // The entity travels as JSON alongside the formatted thumbnail. recommendType defaults to
        // "0" here, but to "" on the video route.
        BBRouteHelper.openMomentsPictures(
            item.wineArticleId.toString(), action = "waterfallsflowPageclick", dynamicDetail=dynamicDetailEntity.toJson(),
            thumbnail = BBImageUrlUtils.formatFlowImageUrl(item.wineArticleImageUrl),
            recommendType = item.recommendType ?: "0")
    }


    /**
     * Builds fixed page and position parameters for the analytics event. The content key is added
     * only for a non-null posId, so callers that pass id ?: 0 send content "0" when the id is
     * missing.
     */
    private fun ZhugeIo(posId: Int?) {
        val hashMap = HashMap<String, String>().also {
            it.put("page_title", "社区首页")
            it.put("source", "App")
            posId?.let { articleId ->
                it.put(
                    "content",
                    articleId.toString()
                )
            }
            it.put("event_position", "动态内容")
        }

        ZhuGeUtil.zhuGeIO(mContext, "page_click", hashMap)
    }

    /**
     * Opens the comment detail for the given article id, passed as a string.
     */
    private fun openWineCriticDetail(wineArticleId: Int) {
        BBRouteHelper.openLibraryCommentDetail(wineArticleId.toString())
    }

    /**
     * These values must match the itemType values carried by WineWordBean, since convert
     * dispatches on them directly.
     */
    companion object{
        private const val TYPE_WINE_WORD = 1//酒语
        private const val TYPE_WINE_COMMENT = 2//酒评
        private const val TYPE_WINE_CHOSEN = 3//臻选
        private const val TYPE_WINE_NEWS = 4//最新资讯
        private const val TYPE_WINE_QUESTION = 5//问答
        private const val TYPE_AD = 6//广告
    }
}
