/*
 * Shows one article and its comment list. initActivity reads the routed params, sets up the
 * loading and placeholder view and the click listeners, then initData asks ArticleDetailViewModel
 * for the article. startObserve turns the view model's results into UI: a successful load fills
 * the top bar and the EasyMarkViewer body and bottom bar in the inflated head view, then shows
 * content and loads comments. Like, follow and share actions go through
 * CommonSupport.isCanWriteAction to the view model, and their results update mArticle and the
 * widgets. Like and comment counts are posted on EventBus together with the incoming position.
 */
package com.quavedex.baiping.community.page.article

import com.alibaba.android.arouter.facade.annotation.Route
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.request.RequestOptions
import com.githang.statusbar.StatusBarCompat
import com.quavedex.baiping.community.R
import com.quavedex.baiping.community.entity.event.AttentionUserEvent
import com.quavedex.baiping.community.entity.event.LoginEvent
import com.quavedex.baiping.community.entity.event.ShareArticleEvent
import com.quavedex.baiping.community.entity.event.WineAttentionRefreshEvent
import com.quavedex.baiping.community.entity.response.ArticleWrapper
import com.quavedex.baiping.community.entity.tracker.CommunityTrackerHelper
import com.quavedex.baiping.community.widgets.ArticleTopBar
import com.quavedex.baseui.dialog.MessageTipsDialog
import com.quavedex.baseui.toast.Doge
import com.quavedex.baseutils.ext.about
import com.quavedex.baseutils.utils.DensityUtils
import com.quavedex.baseutils.utils.TimeUtils
import com.quavedex.bbui.ArticleBottomBar
import com.quavedex.bbui.BpAttentionView
import com.quavedex.bbui.EasyMarkViewer
import com.quavedex.bbui.share.ShareSheetAction
import com.quavedex.bbui.share.ShareSheetDialogBuilder
import com.quavedex.bbutils.BBCopyUtils
import com.quavedex.bbutils.BBImageUrlUtils
import com.quavedex.bbutils.BBLocalUtils
import com.quavedex.modulecommon.entity.IntegralMsgEntity
import com.quavedex.modulecommon.entity.NetWorkErrorHandler
import com.quavedex.modulecommon.entity.ShareManager
import com.quavedex.modulecommon.net.CommonResult
import com.quavedex.modulecommon.net.PageStateManager
import com.quavedex.modulecommon.page.comment.CommentActivity
import com.quavedex.modulecommon.route.BBNativePath
import com.quavedex.modulecommon.route.BBRouteHelper
import com.quavedex.modulecommon.utils.AppUtils
import com.quavedex.modulecommon.utils.CommonSupport
import com.quavedex.picture.pictureview.PictureViewUtils
import com.quavedex.share.PlatformType

import kotlinx.android.synthetic.main.community_activity_article_detail.*
import kotlinx.android.synthetic.main.community_layout_aritcle_head.easyMarkViewer

import me.jessyan.autosize.internal.CancelAdapt

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Opened through the router at BBNativePath.articleDetail. CommentActivity drives the comment list
 * through the overrides here (layout, RecyclerView, head view, data id, top id and type), and
 * CancelAdapt opts this screen out of AutoSize screen adaptation.
 */
@Route(path = BBNativePath.articleDetail)
class ArticleDetailActivity:CommentActivity(), CancelAdapt {
    /**
     * Created in initActivity before anything that calls into it, including the retry closure and
     * the click listeners.
     */
    private lateinit var mArticleDetailsViewModel:ArticleDetailViewModel
    private lateinit var mPageStateManager: PageStateManager

    private val layoutId = R.layout.community_activity_article_detail
    /**
     * Inflated by getHeadView; the article body, bottom bar and comment header live in this
     * layout.
     */
    private val mHeadLayoutId = R.layout.community_layout_aritcle_head

    override fun getLayoutId(): Int = layoutId
    override fun getCommentRv(): RecyclerView {
        return rvComment
    }

    private var mHeadView: View? = null

    /**
     * Inflates a fresh head view on each call and keeps it in mHeadView. The head lookups in
     * showArticleDetail, setCommentAndReplyCount and the lifecycle methods use safe calls, so they
     * do nothing while mHeadView is null.
     */
    override fun getHeadView(): View {
        mHeadView = layoutInflater.inflate(mHeadLayoutId,null as ViewGroup? ,false)
        return mHeadView!!
    }

    /**
     * The router's injector fills this from the intent's "params" JSON extra, and initParams reads
     * the contentId, topId, position and articleType keys from it.
     */
    @JvmField
    @Autowired(name = "params")
    var params: Map<String, Any> = HashMap()

    /**
     * Last count passed to setCommentAndReplyCount, sent again in every refresh event.
     */
    private var commentCount = 0
    /**
     * Ids are kept as strings and parsed with toInt wherever a number is needed.
     */
    private var mArticleId: String = "0"
    private var mTopId: String = "0"
    /**
     * Parsed with toInt each time refreshAttentionData posts an event.
     */
    private var position: String = "0"
    /**
     * Running sum of the comment list's dy values, so scrolls of 30 and then -10 give 20; the sum
     * is passed to the article viewer.
     */
    private var mAllScrollHeight = 0
    private var articleType:String = ""
    /**
     * Makes sure the content-page tracking event is sent only on the first successful load, even
     * when a LoginEvent reloads the article.
     */
    private var unPush = false

    /**
     * Replaced on each load, and again by showLikeState with the view model's copy after a like
     * succeeds.
     */
    var mArticle: ArticleWrapper.ArticleDetailEntity? = null
    /**
     * An empty id is reset to "0" before parsing, so "" yields 0.
     */
    override fun getDataId(): Int {
        if (mArticleId.isEmpty()) {
            mArticleId = "0"
        }
        return mArticleId.toInt()
    }

    override fun getTopId(): Int {
        if (mTopId.isEmpty()) {
            mTopId = "0"
        }
        return mTopId.toInt()
    }

    override fun getDataType(): Int {
        return 1
    }

    /**
     * Sets the status bar, creates the view model, parses the params, shows the loading state and
     * wires the listeners, in that order.
     */
    override fun initActivity(savedInstanceState: Bundle?) {
        StatusBarCompat.setStatusBarColor(this, Color.WHITE)
        mArticleDetailsViewModel = ViewModelProvider(this).get(ArticleDetailViewModel::class.java)
        initParams()
        initStateView()
        initListener()
    }

    /**
     * Also called from the LoginEvent handler, so the article is requested again after sign-in.
     */
    override fun initData() {
        super.initData()
        mArticleDetailsViewModel.getArticleDetail(mArticleId.toInt())
    }

    /**
     * A missing key falls back to "0", or to "" for articleType. If anything here throws, a toast
     * is shown and the activity finishes.
     */
    private fun initParams() {
        try {
            mArticleId = (params["contentId"] ?: "0").toString()
            mTopId = (params["topId"] ?: "0").toString()
            position = (params["position"] ?: "0").toString()
            articleType = (params["articleType"] ?: "").toString()
        } catch (e: Exception) {
            e.printStackTrace()
            Doge.bark(mContext, "参数异常")
            finish()
        }

    }

    private fun initStateView() {
        // The network placeholder's retry requests the article again. The page stays in the
        // loading state until startObserve gets a result.
        mPageStateManager = PageStateManager(clStateView)
        mPageStateManager.configNetworkPlaceholder {
            mArticleDetailsViewModel.getArticleDetail(mArticleId.toInt())
        }
        mPageStateManager.configEmptyPlaceHolder(
            R.drawable.empty_page_content,
            R.string.empty_page_content_detail
        )
        mPageStateManager.showLoading()
    }

    private fun initListener() {
        cabComment.setOnClickListener {
            val layoutManager = rvComment.layoutManager
            // Smooth-scrolls the comment list to adapter position 1.
            layoutManager!!.smoothScrollToPosition(rvComment, RecyclerView.State(), 1)
        }
        etComment.setOnClickListener {
            showEditDialog()
        }
        cabLike.setOnClickListener {
            likeArticle()
        }
        ivShareBottom.setOnClickListener {
            showShareDialog()
        }
        // Each scroll adds to mAllScrollHeight and forwards the new total to the head's viewer.
        rvComment.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                mAllScrollHeight += dy
                easyMarkViewer.onNativeScroll(mAllScrollHeight)
            }
        })
    }

    private fun showEditDialog() {
        // The block runs only if CommonSupport.isCanWriteAction lets it; likeArticle and attention
        // are gated the same way.
        CommonSupport.isCanWriteAction {
            createComment()
        }
    }

    private fun likeArticle() {
        CommonSupport.isCanWriteAction {
            mArticleDetailsViewModel.updateLikeArticle(mArticle)
        }
    }

    private fun showShareDialog() {
        // Records a share operation for this article id before offering the WeChat and Moments
        // choices.
        CommunityTrackerHelper.contentOperation(getDataId(), "分享")
        ShareSheetDialogBuilder().addAction(ShareSheetAction.WechatAction) {
            shareToFriend()
        }.addAction(ShareSheetAction.MomentAction) {
            shareToCircle()
        }.build().show(supportFragmentManager)
    }

    private fun shareToFriend() {
        // Checks the stored share task first, then opens the platform share.
        shareArticle()
        share(PlatformType.WECHAT)
    }

    private fun shareToCircle() {
        shareArticle()
        share(PlatformType.MOMENTS)
    }


    private fun share(platformType: PlatformType) {
        // Does nothing until an article has loaded; a null title or brief is sent as an empty
        // string.
        mArticle?.let {
            ShareManager.shareUrl(
                it.id,
                "articles",
                it.title?:"",
                it.brief?:"",
                it.imgUrl,
                platformType = platformType
            )
        }
    }

    /**
     * Opened from the top bar's more action. It adds a copy-link action, and a report action only
     * when the article's author is not the current user. It uses mArticle with !!, so it assumes
     * an article has loaded.
     */
    private fun showShareCopyDeleteDialog() {
        val shareUrl = ShareManager.getShareUrl("articles", mArticle!!.id)
        ShareSheetDialogBuilder()
            .addAction(ShareSheetAction.WechatAction) {
                shareToFriend()
            }.addAction(ShareSheetAction.MomentAction) {
                shareToCircle()
            }.addAction(ShareSheetAction.LinkAction) {
                BBCopyUtils.copy(this@ArticleDetailActivity, shareUrl)
            }.apply {
                if (mArticle!!.memberId != CommonSupport.getUserId()) {
                    addAction(ShareSheetAction.ReportAction) {
                        CommonSupport.isCanWriteAction {
                            BBNativePath.getReportActionDialog(mArticle?.id!!, 4)
                                .show(supportFragmentManager,"reportDialog")
                        }
                    }
                }
            }.build().show(supportFragmentManager)
    }

    override fun startObserve() {
        super.startObserve()
        mArticleDetailsViewModel.getArticleWrapper().observe(this) { result ->
            when (result) {
                is CommonResult.Success -> {
                    showArticleDetail(result.data)
                }

                is CommonResult.BusinessError -> {
                    if (result.code == 976) {
                        MessageTipsDialog.create(this,"报告！当前内容偷偷跑去喝酒啦", listener = {
                            finish()
                        }).show()
                    }else{
                        showToast(result.message)
                    }
                }

                is CommonResult.NetWorkError -> {
                    val exception = result.exception
                    // Network failures are handed to NetWorkErrorHandler together with the page
                    // state manager.
                    NetWorkErrorHandler.handlerError(exception, mPageStateManager)
                }

                else -> {}
            }
        }
        mArticleDetailsViewModel.getAttentionUserEntity().observe(this) { result ->
            when (result) {
                is CommonResult.Success -> {
                    // Posts AttentionUserEvent, then updates this page using the attention value
                    // the view model holds.
                    EventBus.getDefault().post(AttentionUserEvent())
                    showAttentionSuccess(mArticleDetailsViewModel.getAttention(), result.data)
                }

                else -> {}
            }
        }
        mArticleDetailsViewModel.getUpdateLikeArticleEntity().observe(this) { result ->
            when (result) {
                is CommonResult.Success -> {
                    // Uses the view model's article copy, which showLikeState then stores as
                    // mArticle.
                    showLikeState(mArticleDetailsViewModel.mArticle)
                }

                else -> {}
            }
        }
        mArticleDetailsViewModel.getAssistSelfEnity().observe(this) { result ->
            when (result) {
                is CommonResult.Success -> {
                    // Clears the stored task data once the assist request succeeds.
                    BBLocalUtils.putActivityTaskData("")
                }

                else -> {}
            }
        }
    }

    /**
     * A response whose info is null shows the empty placeholder and stops there.
     */
    private fun showArticleDetail(data: ArticleWrapper) {
        mArticle = data.info
        if (mArticle == null) {
            mPageStateManager.showEmptyPlaceholder()
            return
        }
        mArticle?.let { article ->
            articleTopBar.initData(
                article.avatarUrl,
                article.nickName,
                article.memberType,
                article.rank, article.followFlag,
                article.fansFlag, article.memberId,
                {
                    attention()
                },{
                    showShareCopyDeleteDialog()
                },{
                    article.followFlag = it
                },article.avatarFrameUrl
            )
            mHeadView?.findViewById<EasyMarkViewer>(R.id.easyMarkViewer)?.apply {
                // The app version is set on the viewer before its callbacks are attached and the
                // content is loaded.
                setVersion(AppUtils.getAppVersion())
            }
            mHeadView?.findViewById<EasyMarkViewer>(R.id.easyMarkViewer)?.apply {
                setOnCallBackListener(object : EasyMarkViewer.OnCallBackListener {
                    override fun onImageClick(index: Int, urls: MutableList<String>) {
                        PictureViewUtils.view(this@ArticleDetailActivity,index,urls,null,article.waterMarkSuffix)
                    }
                    override fun onArticleDetail(id: Int) {
                        BBRouteHelper.openLibraryAlcoholDetails(id.toString())
                    }
                    // The viewer reports its content height in dp, for example 600, which is
                    // converted with dp2px and applied as the view's height on the UI thread. The
                    // restore scroll runs 500 ms later.
                    override fun onLoadComplete(height: Int){
                        this@ArticleDetailActivity.runOnUiThread {
                            val mParams = mHeadView?.findViewById<EasyMarkViewer>(R.id.easyMarkViewer)?.layoutParams as ViewGroup.LayoutParams
                            mParams.height = DensityUtils.dp2px(height)
                            mHeadView?.findViewById<EasyMarkViewer>(R.id.easyMarkViewer)?.apply {
                                layoutParams = mParams
                            }
                            mHeadView?.postDelayed({ scroll() }, 500)
                        }
                    }
                    override fun open(url: String) {
                        BBRouteHelper.openCommon(url)
                    }
                })
            }
            mHeadView?.findViewById<EasyMarkViewer>(R.id.easyMarkViewer)
                ?.loadArticle(article.content, article.title, article.brief)
            // The bottom bar shows the formatted update time, the openers' avatars and the open
            // count. Its report action is gated by isCanWriteAction, and each avatar is loaded
            // with Glide, center-cropped, using the default avatar as placeholder and fallback.
            mHeadView?.findViewById<ArticleBottomBar>(R.id.articleBottomBar)?.apply {
                initData(TimeUtils.format(article.updateTime), article.openAvatarUrls, article.totalOpenTimes, {
                    CommonSupport.isCanWriteAction {
                        BBNativePath.getReportActionDialog(article.id,4).show(supportFragmentManager,"reportDialog")
                    }
                }){ imageView, avatarUrl ->
                    Glide.with(mContext)
                        .load(BBImageUrlUtils.formatAvatarUrl(avatarUrl))
                        .apply(
                            RequestOptions.bitmapTransform(CenterCrop())
                                .dontAnimate()
                                .placeholder(R.drawable.default_avatar)
                                .error(R.drawable.default_avatar)
                        )
                        .into(imageView)
                }
            }
            mHeadView?.findViewById<ArticleBottomBar>(R.id.articleBottomBar)?.apply {
                // Hides the report entry when the article belongs to the current user.
                isShowReport(mArticle?.memberId != CommonSupport.getUserId())
            }

            mHeadView?.findViewById<TextView>(R.id.tvCommentSort)?.setOnClickListener {
                showOrderPopup(this@ArticleDetailActivity, mHeadView?.findViewById(R.id.tvCommentSort))
            }
            // The like state is set and the content shown before the comment list is requested.
            showLikeState(mArticle!!)
            mPageStateManager.showContent()
            getCommentList()
            if (!unPush) {
                CommunityTrackerHelper.communityIntoContentPage(article.id.toString(), data.info?.content ?: "", "2", BBRouteHelper.getSourceUrl())
                unPush = true
            }
        }
    }

    /**
     * The second argument is false only when an article exists and its followFlag is 0. So a flag
     * of 1 sends true, and success then sets the flag to 0.
     */
    private fun attention() {
        CommonSupport.isCanWriteAction {
            mArticleDetailsViewModel.attentionUser(
                "${mArticle?.memberId}",
                !(mArticle != null && mArticle!!.followFlag == 0)
            )
        }
    }

    /**
     * Records the follow click, flips followFlag (true sets 0, false sets 1), redraws the top
     * bar's button, shows the integral message and stores the new flag in BpAttentionView for this
     * member id.
     */
    private fun showAttentionSuccess(isAttention: Boolean, entity: IntegralMsgEntity) {
        CommunityTrackerHelper.followClick("精选详情页", if (isAttention) "关注" else "取消关注")
        mArticle?.followFlag = if (isAttention) 0 else 1
        findViewById<ArticleTopBar>(R.id.articleTopBar).setAttentionState(mArticle!!.followFlag, mArticle!!.fansFlag, mArticle?.memberId){
            mArticle!!.followFlag = it
        }
        showToast(entity.integralMsg)
        BpAttentionView.addUserAttention("${mArticle?.memberId ?: ""}", mArticle?.followFlag ?: 0)
    }

    private fun showLikeState(article: ArticleWrapper.ArticleDetailEntity) {
        mArticle = article
        // Likes are drawn as liked when likeFlag is 1, and the count is passed through about().
        cabLike.setCountAndState(article.likeTimes.about(), article.likeFlag == 1)
        refreshAttentionData()
    }

    /**
     * A count of 0 shows the plain title and hides the sort button. A count of 12 shows "评论(12)"
     * with the sort button visible.
     */
    override fun setCommentAndReplyCount(count: Int) {
        if (count==0) {
            mHeadView?.findViewById<TextView>(R.id.tvCommentCount)?.text = "评论"
            mHeadView?.findViewById<TextView>(R.id.tvCommentSort)?.visibility = View.GONE
        } else {
            mHeadView?.findViewById<TextView>(R.id.tvCommentCount)?.text = "评论($count)"
            mHeadView?.findViewById<TextView>(R.id.tvCommentSort)?.visibility = View.VISIBLE
        }
        cabComment.setCount(count.about())
        commentCount = count
        refreshAttentionData()
    }

    /**
     * 通知列表刷新
     */
    private fun refreshAttentionData() {
        // Nothing is posted until an article has loaded.
        mArticle?.let {
            EventBus.getDefault().post(
                WineAttentionRefreshEvent(
                    it.likeFlag,
                    it.likeTimes,
                    commentCount,
                    position.toInt()
                )
            )
        }
    }

    /**
     * The task data is split on "_" and must contain "shareArticle" and at least three parts. For
     * "shareArticle_a_b" this calls assistSelf("b", "a"); empty data is skipped.
     */
    private fun shareArticle() {
        val activityTaskData = BBLocalUtils.getActivityTaskData()
        if (activityTaskData.isNotEmpty()) {
            val split = activityTaskData.split("_")
            if (activityTaskData.contains("shareArticle") && split.size > 2) {
                mArticleDetailsViewModel.assistSelf(split[2], split[1])
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The head's viewer is paused, resumed and released together with the activity's
        // lifecycle.
        mHeadView?.findViewById<EasyMarkViewer>(R.id.easyMarkViewer)?.release()
    }

    override fun onPause() {
        super.onPause()
        mHeadView?.findViewById<EasyMarkViewer>(R.id.easyMarkViewer)?.pause()
    }

    override fun onResume() {
        super.onResume()
        mHeadView?.findViewById<EasyMarkViewer>(R.id.easyMarkViewer)?.resume()
    }

    /**
     * Delivered on the main thread. It shows the completion toast and clears the stored share
     * task.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: ShareArticleEvent) {
        showToast("分享任务已完成，快去查看你的酒票吧~")
        BBLocalUtils.putActivityTaskData("")
    }

    /**
     * No threadMode is given, so EventBus's default posting mode runs this on the poster's thread;
     * it reloads the article.
     */
    @Subscribe
    internal fun onEvent(event: LoginEvent) {
        initData()
    }
}
