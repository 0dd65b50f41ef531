/*
 * Shows one picture post with a swipeable image pager, an author header, a like and comment bar
 * and a comment list. It builds on CommentActivity and supplies that class with the head view, the
 * list, the data id and the top id. Route params are parsed into fields first. If a cached
 * DynamicDetailEntity with an open flag of 0 was passed, it is drawn at once. A server request
 * then follows, and startObserve renders its result through showWineWordDetail and
 * showDynamicDetail. The inner SharePosterViewHolder keeps a hidden poster view in step with the
 * detail and the current page so it can be captured as a bitmap. Changes to likes and comment
 * counts are broadcast on EventBus together with the route's position.
 */
package com.quavedex.baiping.community.page.wineword

import com.alibaba.android.arouter.facade.annotation.Route
import com.quavedex.modulecommon.route.BBNativePath
import android.annotation.SuppressLint
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView

import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.launcher.ARouter
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.githang.statusbar.StatusBarCompat
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.squareup.moshi.Moshi
import com.quavedex.baiping.community.R
import com.quavedex.baiping.community.entity.DynamicDetailEntity
import com.quavedex.baiping.community.entity.ShareInfo
import com.quavedex.baiping.community.entity.event.PublishEvent
import com.quavedex.baiping.community.entity.event.WineAttentionRefreshEvent
import com.quavedex.baiping.community.entity.response.WineWordWrapper
import com.quavedex.baiping.community.entity.tracker.CommunityTrackerHelper
import com.quavedex.baseui.dialog.MessageTipsDialog
import com.quavedex.baseui.dialog.SampleActionDialog
import com.quavedex.baseui.dialog.TipsActionDialog
import com.quavedex.baseui.toast.Doge
import com.quavedex.baseui.viewpage.mu5.Mu5Interface
import com.quavedex.baseui.viewpage.mu5.Mu5ViewPager
import com.quavedex.baseutils.ext.about
import com.quavedex.baseutils.ext.dp2px
import com.quavedex.baseutils.ext.setTextWithEllipsis
import com.quavedex.baseutils.ext.throttleFirstClick
import com.quavedex.baseutils.ext.toJson
import com.quavedex.baseutils.utils.BitmapUtils
import com.quavedex.baseutils.utils.DensityUtils
import com.quavedex.baseutils.utils.TimeUtils
import com.quavedex.baseutils.utils.ZxingUtils
import com.quavedex.bbui.BpAttentionView
import com.quavedex.bbui.BpAvatarView2
import com.quavedex.bbui.CircleActionBarBottom
import com.quavedex.bbui.SharePosterDialogFragment
import com.quavedex.bbui.share.ShareSheetAction
import com.quavedex.bbui.share.ShareSheetDialogBuilder
import com.quavedex.bbutils.BBCopyUtils
import com.quavedex.bbutils.BBImageUrlUtils
import com.quavedex.modulecommon.entity.IntegralMsgEntity
import com.quavedex.modulecommon.entity.ShareManager
import com.quavedex.modulecommon.net.CommonResult
import com.quavedex.modulecommon.net.PageStateManager
import com.quavedex.modulecommon.page.comment.CommentActivity
import com.quavedex.modulecommon.page.comment.ContentEditorDialogFragment
import com.quavedex.modulecommon.route.BBRouteHelper
import com.quavedex.modulecommon.utils.CommonSupport
import com.quavedex.picture.pictureview.PictureViewUtils
import com.quavedex.share.PlatformType

import jp.wasabeef.glide.transformations.BlurTransformation
import jp.wasabeef.glide.transformations.RoundedCornersTransformation

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@Route(path = BBNativePath.momentsPictureDetail)
@NBSInstrumented
class WineWordActivity : CommentActivity(), Mu5Interface {
    override fun getLayoutId() = R.layout.community_activity_wine_word
    /**
     * This layout is inflated only in getHeadView into the lateinit mHeadView, so any head lookup
     * made before that call throws.
     */
    private val mHeadLayoutId = R.layout.community_layout_wine_word_head

    internal lateinit var mWineWordViewModel: WineWordViewModel
    /**
     * This is the detail currently on screen. The cached entity, each server result and
     * showLikeState all replace it. While it is null, the share and more buttons ignore taps.
     */
    internal var mWineWordDetail: WineWordWrapper.WineWordDetailEntity? = null
    /**
     * The dialog is built once on first use and then reused. Its edit and delete callbacks go to
     * the same methods the share sheet uses for the author.
     */
    private val mContentEditorDialogFragment by lazy {
        ContentEditorDialogFragment.createDialog(true).apply {
            actionListener = (object : ContentEditorDialogFragment.OnActionListener {
                override fun onEditClicked() {
                    editWineWord()
                }

                override fun onDeleteClicked() {
                    deleteWineWord()
                }
            })
        }
    }
    private lateinit var mPosterViewHolder: SharePosterViewHolder
    private lateinit var mPageStateManager: PageStateManager


    /**
     * Values are read with toString, so any value type works. The expected keys are contentId,
     * topId, recommendType, thumbnail, dynamicDetail, position and action.
     */
    @Autowired
    @JvmField
    var params: Map<String, Any> = HashMap()

    /**
     * getTopId parses this with toInt, so a value that is not a number throws there.
     */
    var mTopId: String = "0"

    private var mAction: String? = null

    private var mThumbnail: String? = null

    private var mDynamicDetail: DynamicDetailEntity? = null

    /**
     * This makes sure the page-entry tracking event is sent at most once. initParams does not
     * reset it.
     */
    private var unPush: Boolean = false
    private var wineWordId = "0"
    private var commentCount = 0
    /**
     * This counts the renders of a detail that has pictures. The pager is built only when the
     * count reaches exactly 1, so later refreshes leave the pages alone until the count is reset
     * to 0.
     */
    private var detailNumber = 0
    var recommendType = "0"
    /**
     * This is passed back as an Int in WineAttentionRefreshEvent. A value that is not a number
     * makes refreshAttentionData throw.
     */
    var position = "0"

    override fun getDataType(): Int {
        return 5
    }

    override fun isUseEventBus(): Boolean = true

    /**
     * A publish event resets the picture counter so the pager is rebuilt. It then reloads the
     * detail with false as the comment flag.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onReceiveUpdateEvent(event: PublishEvent) {
        detailNumber = 0
        mWineWordViewModel.getWineWordDetail(wineWordId.toInt(), false, recommendType)
    }

    /**
     * The ViewModel is created before the helpers below because the retry placeholder and the
     * click listeners call into it.
     */
    override fun initActivity(savedInstanceState: Bundle?) {
        StatusBarCompat.setStatusBarColor(this, Color.WHITE)
        mWineWordViewModel = ViewModelProvider(this).get(WineWordViewModel::class.java)

        initParams()
        initStateView()
        initListener()
    }

    override fun initData() {
        super.initData()
        // The holder must exist before the first server result arrives, because showWineWordDetail
        // calls setDetail on it. Creating it also inserts the poster view into the window.
        mPosterViewHolder = SharePosterViewHolder()
        dynamicDetail(true)
    }

    /**
     * Any exception while parsing shows a toast and finishes the page. For example, a
     * dynamicDetail value that is not a String fails the cast and ends the page.
     */
    private fun initParams() {
        try {
            detailNumber = 0
            wineWordId = params["contentId"]?.toString() ?: "0"
            mTopId = params["topId"]?.toString() ?: "0"
            recommendType = params["recommendType"]?.toString() ?: "0"
            mThumbnail = params["thumbnail"]?.toString() ?: ""
            mDynamicDetail = null
            params["dynamicDetail"]?.let {
                // dynamicDetail arrives as a JSON string and is decoded with a plain Moshi
                // instance.
                mDynamicDetail = Moshi.Builder().build().adapter(DynamicDetailEntity::class.java)
                    .fromJson(it as String)
            }
            position = params["position"]?.toString() ?: "0"
            mAction = params["action"]?.toString() ?: ""
        } catch (e: Exception) {
            e.printStackTrace()
            Doge.bark(mContext, "参数异常")
            finish()
        }
    }

    /**
     * The skeleton stays up until showContent is called. The network-error placeholder retries the
     * detail request with the comment flag set to true.
     */
    private fun initStateView() {
        mPageStateManager = PageStateManager(findViewById<LinearLayout>(R.id.llStateView))
        mPageStateManager.configNetworkPlaceholder {
            mWineWordViewModel.getWineWordDetail(wineWordId.toInt(), true, recommendType)
        }
        mPageStateManager.configSkeletonPlaceHolder(R.layout.community_skeleton_wine_topic)
        mPageStateManager.showSkeleton()

    }

    private fun initListener() {
        findViewById<ImageView>(R.id.ivBack).setOnClickListener { finish() }
        findViewById<TextView>(R.id.etComment).setOnClickListener {
            showEditDialog()
        }

        findViewById<CircleActionBarBottom>(R.id.cabComment).setOnClickListener {
            // This smooth-scrolls the comment list so that adapter position 1 comes into view.
            val rvComment = findViewById<RecyclerView>(R.id.rvComment)
            rvComment.layoutManager!!.smoothScrollToPosition(rvComment, RecyclerView.State(), 1)
        }

        findViewById<CircleActionBarBottom>(R.id.cabLike).setOnClickListener {
            likeWineWord()
        }

        findViewById<ImageView>(R.id.ivShare).setOnClickListener {
            if (mWineWordDetail != null) {
                CommunityTrackerHelper.contentOperation(getDataId(), "分享")
                showShareTopDialog()
            }
        }
        findViewById<ImageView>(R.id.ivMore).setOnClickListener {
            if (mWineWordDetail != null) {
                showEditorActionDialog()
            }
        }
    }

    /**
     * For a reused instance, the intent is replaced, the params are injected again and parsed
     * again, the base comment state is reset, and then the page loads again with comments.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        setIntent(intent)
        ARouter.getInstance().inject(this)
        initParams()
        resetInitData()
        dynamicDetail(true)
    }

    /**
     * If a cached entity with isOpen 0 exists, it is mapped into a WineWordDetailEntity and drawn.
     * The content fills both text fields, the counts and share info are empty, and the id comes
     * from the route. The server request is sent in every case, and the comment argument only goes
     * to that request.
     */
    private fun dynamicDetail(comment: Boolean) {
        val detail = mDynamicDetail
        detail?.apply {
            var isOpen = this.isOpen ?: 0
            // An open cached detail is shown right away, before the request returns
            if (isOpen == 0) {
                mWineWordDetail = WineWordWrapper.WineWordDetailEntity(
                    wineWordId.toInt(),
                    detail.content ?: "",
                    detail.content ?: "",
                    detail.picUrls,
                    detail.updateTime,
                    0,
                    arrayListOf(),
                    detail.tagId,
                    detail.memberId ?: "",
                    detail.nickName,
                    detail.avatarUrl,
                    null,
                    detail.memberType ?: 0,
                    detail.likeFlag ?: 0,
                    detail.likeTimes ?: 0,
                    detail.circleId,
                    detail.followFlag,
                    detail.fansFlag,
                    0,
                    detail.exInfo,
                    "",
                    ShareInfo("", "", ""),
                    detail.editFlag ?: "0",
                    "",
                    "",
                    "",
                    "0",
                    detail.avatarUrlJson,
                    ""
                )
                // isShow set to false keeps the follow button hidden, and comment set to false
                // avoids fetching comments, because the request below decides that.
                showDynamicDetail(comment = false, isShow = false)
            }
        }
        mWineWordViewModel.getWineWordDetail(wineWordId.toInt(), comment, recommendType)
    }

    private fun showEditorActionDialog() {
        if (mContentEditorDialogFragment.isAdded) return
        mContentEditorDialogFragment.show(supportFragmentManager, "editorDialog")
    }

    /**
     * The four sharing actions are always present. The author also gets delete and edit, while
     * other users get report, guarded by isCanWriteAction.
     */
    private fun showShareTopDialog() {
        val isMine = CommonSupport.isMine(mWineWordDetail!!.memberId)

        val builder = ShareSheetDialogBuilder()
            .addAction(ShareSheetAction.WechatAction) { shareWeChat() }
            .addAction(ShareSheetAction.MomentAction) { shareWeChatFriendCircle() }
            .addAction(ShareSheetAction.PictureAction) { sharePoster() }
            .addAction(ShareSheetAction.LinkAction) {
                // The link action copies the share URL built from the "posts" type and the post
                // id.
                val shareUrl = ShareManager.getShareUrl("posts", mWineWordDetail!!.id)
                BBCopyUtils.copy(this, shareUrl)
            }

        if (isMine) {
            builder.addAction(ShareSheetAction.DeleteAction) { deleteWineWord() }
                .addAction(ShareSheetAction.EditAction) { editWineWord() }
        } else {
            builder.addAction(ShareSheetAction.ReportAction) {
                CommonSupport.isCanWriteAction {
                    ReportDialogAction(this).invoke()
                }
            }
        }

        val dialog = builder.build()
        dialog.show(supportFragmentManager)
    }

    /**
     * The capture is posted to the view's queue so it runs after pending layout. If the bitmap is
     * null, no dialog is shown.
     */
    private fun sharePoster() {
        if (mWineWordDetail == null) {
            return
        }
        val shareView = mPosterViewHolder.getShareView()
        shareView.post {
            val bitmap = BitmapUtils.scrollView2Bitmap(shareView)
            bitmap?.let {
                val shareDialogFragment = SharePosterDialogFragment()
                shareDialogFragment.setLocalBitmap(it) { _, _ -> }
                shareDialogFragment.show(supportFragmentManager)
            }
        }
    }

    private fun shareWeChatFriendCircle() {
        share(PlatformType.MOMENTS)
    }

    private fun shareWeChat() {
        share(PlatformType.WECHAT)
    }

    /**
     * The title is the content cut to 26 characters; a 40-character text keeps its first 26. With
     * empty content, the title becomes the "from nickname" line and the text becomes the picture
     * label. The thumbnail is the first picture URL or null. If there is no detail, nothing is
     * shared.
     */
    private fun share(platformType: PlatformType) {
        var title = mWineWordDetail?.content ?: ""
        var text: String? = null
        var thumbUrl: String? = null
        if (title.length > 26) {
            title = title.substring(0, 26)
        }
        text = "来自${mWineWordDetail?.nickName}的动态"
        if (TextUtils.isEmpty(mWineWordDetail?.content)) {
            title = text
            text = "分享图片"
        }
        mWineWordDetail?.let {
            val id = it.id
            thumbUrl = it.picUrls?.firstOrNull()
            ShareManager.shareUrl(id, "posts", title, text, thumbUrl, null, platformType)
        }
    }

    /**
     * Deletion needs write permission and a confirmation. The result comes back in the
     * deleteResult observer, which closes the page.
     */
    internal fun deleteWineWord() {
        CommonSupport.isCanWriteAction {
            SampleActionDialog.create(
                mContext,
                "确定删除此动态?",
                "删除",
                { mWineWordViewModel.deleteArticle(getDataId()) },
                "取消",
                {}
            ).show()
        }
    }

    internal fun editWineWord() {
        // The editor receives the current detail serialized as JSON. It must not be null here.
        BBRouteHelper.openMomentsEditors(null, null, null, null, mWineWordDetail!!.toJson())
    }

    private fun showEditDialog() {
        CommonSupport.isCanWriteAction {
            createComment()
        }
    }

    /**
     * The ViewModel toggles the like. The updated state is read back from its entity in the
     * updateLikeArticleEntity observer.
     */
    private fun likeWineWord() {
        CommonSupport.isCanWriteAction {
            mWineWordDetail?.let {
                mWineWordViewModel.updateLikeState(it)
            }
        }
    }

    override fun startObserve() {
        super.startObserve()
        // On success, the detail is rendered with the ViewModel's getComment flag. Business code
        // 976 shows a dialog and closes the page. Other business errors only reveal the content
        // when an open cached detail was drawn; otherwise the skeleton stays. Network errors go to
        // the state manager.
        mWineWordViewModel.wineWordWrapper.observe(this) { result ->
            if (result is CommonResult.Success) {
                showWineWordDetail(result.data, mWineWordViewModel.getComment)
            } else if (result is CommonResult.BusinessError) {
                // 976: the content is no longer available
                if (result.code == 976) {
                    MessageTipsDialog.create(this, "报告！当前内容偷偷跑去喝酒啦") {
                        finish()
                    }.show()
                } else {
                    showLoadWineWordError()
                }
            } else if (result is CommonResult.NetWorkError) {
                mPageStateManager.handlerError(result.exception)
            }
        }

        mWineWordViewModel.updateLikeArticleEntity.observe(this) { result ->
            if (result is CommonResult.Success) {
                // The points toast appears only if the ViewModel's entity has a likeFlag other
                // than 1 at this point. showLikeState then makes that entity the current detail
                // and repaints the bar.
                if (mWineWordViewModel.mWineWordDetailEntity != null) {
                    with(mWineWordViewModel.mWineWordDetailEntity!!) {
                        if (this.likeFlag != 1) {
                            showIntegralMsg(result.data)
                        }
                        refreshAttentionData()
                        showLikeState(mWineWordViewModel.mWineWordDetailEntity!!)
                    }
                }
            }
        }

        mWineWordViewModel.deleteResult.observe(this) { result ->
            if (result is CommonResult.Success) {
                MessageTipsDialog.create(this, "删除成功") {
                    finish()
                }.show()
            }
        }

        mWineWordViewModel.attentionUserEntity.observe(this) { result ->
            if (result is CommonResult.Success) {
                showAttentionSuccess()
            }
        }
    }

    /**
     * The poster is refreshed before the header so that it always matches the latest server
     * detail. The more button is visible only to the author.
     */
    private fun showWineWordDetail(data: WineWordWrapper, refreshComment: Boolean) {
        mWineWordDetail = data.info
        mPosterViewHolder.setDetail(mWineWordDetail!!)
        if (mWineWordDetail != null) {
            if (CommonSupport.isMine(mWineWordDetail!!.memberId)) {
                findViewById<ImageView>(R.id.ivMore).visibility = View.VISIBLE
            } else {
                findViewById<ImageView>(R.id.ivMore).visibility = View.GONE
            }
        } else {
            findViewById<ImageView>(R.id.ivMore).visibility = View.GONE
        }
        showDynamicDetail(refreshComment, isShow = true)
    }

    /**
     * Only when an open cached detail was already drawn is the skeleton swapped for that content.
     * Otherwise the page stays in its loading state.
     */
    private fun showLoadWineWordError() {
        if (mDynamicDetail != null && (mDynamicDetail?.isOpen ?: 0) == 0) {
            mPageStateManager.showContent()
        }
    }

    /**
     * This is called for both the cached render (isShow false) and the server render (isShow
     * true). The follow click listener is set before the null check, so it exists even when there
     * is no detail yet.
     */
    private fun showDynamicDetail(comment: Boolean, isShow: Boolean) {
        mPageStateManager.showContent()
        findViewById<BpAttentionView>(R.id.bpAttentionView).setOnClickListener {
            CommonSupport.isCanWriteAction {
                mWineWordViewModel.attentionUser(this@WineWordActivity.mWineWordDetail!!)
            }
        }
        // The local copy is the object whose followFlag the follow callback below updates.
        val mWineWordDetail = this.mWineWordDetail ?: return
        if (!mWineWordDetail.picUrls.isNullOrEmpty()) {
            detailNumber += 1
        }
        val memberId = mWineWordDetail.memberId
        if (isShow && !CommonSupport.isMine(memberId)) {
            findViewById<BpAttentionView>(R.id.bpAttentionView).visibility = View.VISIBLE
            findViewById<BpAttentionView>(R.id.bpAttentionView).setAttention(
                mWineWordDetail.followFlag ?: 0, 0, BpAttentionView.Style.THREE,
                mWineWordDetail.memberId
            ) { mWineWordDetail.followFlag = it }
        } else {
            findViewById<BpAttentionView>(R.id.bpAttentionView).visibility = View.GONE
        }
        // The pager is set up only on the first load that has pictures
        if (!mWineWordDetail.picUrls.isNullOrEmpty() && detailNumber == 1) {
            // The height is sized from the first picture's ratio before the pages are set.
            resetViewPageHeight(mWineWordDetail.picUrls!!)
            setViewPage(mWineWordDetail.picUrls!!)
        }
        val tvIndex: TextView = mHeadView.findViewById(R.id.tvIndex)
        // The index label starts at page 1 out of the picture count, or out of 0 when there are no
        // pictures.
        tvIndex.text = getString(R.string.index_str, 1, mWineWordDetail.picUrls?.size ?: 0)

        BBImageUrlUtils.setAvatarUrlJson(
            findViewById<ImageView>(R.id.ivHeadPendant),
            mWineWordDetail.avatarUrlJson ?: ""
        )

        findViewById<BpAvatarView2>(R.id.bpAvatarView)?.setAvatar(
            mWineWordDetail.avatarUrl ?: "",
            mWineWordDetail.avatarFrameUrl ?: ""
        )
            ?.setType(mWineWordDetail.memberType)
            ?.setMemberId(mWineWordDetail.memberId) {}
        findViewById<TextView>(R.id.tvName)?.text = mWineWordDetail.nickName
        mHeadView.findViewById<TextView>(R.id.tvTitle)?.text = mWineWordDetail.wineArticleContent
        val ivCircleTag = mHeadView.findViewById<ImageView>(R.id.ivCircleTag)
        // The circle tag is hidden when circleId is null or -1.
        ivCircleTag.visibility = if (mWineWordDetail.circleId == null || mWineWordDetail.circleId == -1) {
            View.GONE
        } else {
            View.VISIBLE
        }
        if (!mWineWordDetail.exInfo.isNullOrBlank()) {
            mHeadView.findViewById<LinearLayout>(R.id.llTopicName).visibility = View.VISIBLE
            mHeadView.findViewById<TextView>(R.id.tvTopicName).text = mWineWordDetail.exInfo
            // A valid circleId opens brand details. Otherwise topic details open with tagId, or 0
            // when tagId is null.
            mHeadView.findViewById<LinearLayout>(R.id.llTopicName).throttleFirstClick {
                val detail = this@WineWordActivity.mWineWordDetail
                if (detail?.circleId != null && detail.circleId != -1) {
                    BBRouteHelper.openBrandsDetails("${detail.circleId!!}")
                } else {
                    BBRouteHelper.openTopicsDetails("${this@WineWordActivity.mWineWordDetail!!.tagId ?: 0}")
                }

            }
        } else {
            mHeadView.findViewById<LinearLayout>(R.id.llTopicName).visibility = View.GONE
        }

        val ivTitle = mHeadView.findViewById<TextView>(R.id.tvTitle)
        // A long press on the text offers to copy its trimmed contents to the clipboard.
        ivTitle.setOnLongClickListener {
            val toString = mHeadView.findViewById<TextView>(R.id.tvTitle).text.toString().trim()
            showCopyDialog(toString)
            true
        }
        val trackDataList = ArrayList<String>()
        trackDataList.clear()

        mHeadView.findViewById<TextView>(R.id.tvTime).text =
            TimeUtils.format(mWineWordDetail.updateTime)
        mHeadView.findViewById<TextView>(R.id.tvHasEdit).visibility =
            if (mWineWordDetail.editFlag == "1") {
                View.VISIBLE
            } else {
                View.GONE
            }

        mHeadView.findViewById<TextView>(R.id.tvCommentSort).setOnClickListener {
            showOrderPopup(this, mHeadView.findViewById(R.id.tvCommentSort))
        }

        showLikeState(mWineWordDetail)
        // Comments are fetched only when asked, so a cached render followed by the server render
        // loads them once.
        if (comment) {
            getCommentList()
        }
        if (!unPush) {
            // The entry event is sent on the first render that reaches this point, cached or
            // server, and is not sent again.
            CommunityTrackerHelper.communityIntoContentPage(
                mWineWordDetail.id.toString(),
                mWineWordDetail.title ?: mWineWordDetail.content ?: "",
                "1",
                BBRouteHelper.getSourceUrl()
            )
            unPush = true
        }
    }

    private fun showCopyDialog(title: String) {
        TipsActionDialog.create(mContext, "复制") {
            // The text is copied as plain-text ClipData, and then a success toast is shown.
            val cm: ClipboardManager = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            val mClipData = ClipData.newPlainText("simple text copy", title)
            cm.setPrimaryClip(mClipData)
            this@WineWordActivity.showToast("复制成功")
        }.show()
    }

    private fun showIntegralMsg(integralMsgEntity: IntegralMsgEntity) {
        showToast(integralMsgEntity.integralMsg)
    }

    /**
     * The follow view is redrawn from the ViewModel's followFlag, and the shared follow state for
     * this member is updated so other views can match it.
     */
    private fun showAttentionSuccess() {
        findViewById<BpAttentionView>(R.id.bpAttentionView).setAttention(
            mWineWordViewModel.followFlag, 0, BpAttentionView.Style.THREE,
            mWineWordDetail!!.memberId
        ) { mWineWordViewModel.followFlag = it }
        BpAttentionView.addUserAttention(mWineWordDetail!!.memberId, mWineWordViewModel.followFlag)
    }

    /**
     * The ratio from the first URL is applied to the screen width and clamped to 0.75–1.34. On a
     * 1080 px screen, 0.5 gives 810, 1.0 gives 1080 and 2.0 gives 1447.
     */
    private fun resetViewPageHeight(picUrls: List<String>) {
        val withAndHeight = BBImageUrlUtils.getWithAndHeight(picUrls[0])
        val width = DensityUtils.getScreenWidth()
        val height = when {
            withAndHeight < 0.75f -> {
                (width * 0.75f).toInt()
            }

            withAndHeight in 0.75f..1.34f -> {
                (width * withAndHeight).toInt()
            }

            else -> {
                (width * 1.34f).toInt()
            }
        }
        val layoutParams: ViewGroup.LayoutParams = mHeadView.findViewById<Mu5ViewPager>(R.id.muViewPager).layoutParams
        layoutParams.width = width
        layoutParams.height = height
        mHeadView.findViewById<Mu5ViewPager>(R.id.muViewPager).layoutParams = layoutParams
    }

    /**
     * offscreenPageLimit equals the number of pictures, so all pages stay alive. The dots and the
     * page listener are added only for two or more pictures, with dot 0 selected first.
     */
    private fun setViewPage(list: List<String>) {

        mHeadView.findViewById<Mu5ViewPager>(R.id.muViewPager).setData(list, mThumbnail ?: "", this)
        // Every page is kept in memory, so none is reloaded while swiping.
        mHeadView.findViewById<Mu5ViewPager>(R.id.muViewPager).offscreenPageLimit = list.size
        if (list.size >= 2) {
            mHeadView.findViewById<LinearLayout>(R.id.llLine).visibility = View.VISIBLE
            mHeadView.findViewById<LinearLayout>(R.id.llLine).removeAllViews()
            list.forEachIndexed { index, _ ->
                val circleImageView = ImageView(this)
                if (index == 0) {
                    circleImageView.setImageResource(R.drawable.community_icon_dynamic_tab_select)
                } else {
                    circleImageView.setImageResource(R.drawable.community_icon_dynamic_tab_normal)
                }
                mHeadView.findViewById<LinearLayout>(R.id.llLine).addView(circleImageView)
            }
            mHeadView.findViewById<Mu5ViewPager>(R.id.muViewPager).addOnPageChangeListener(onPageChangeListener)
        } else {
            mHeadView.findViewById<LinearLayout>(R.id.llLine).visibility = View.GONE
        }
    }

    /**
     * A count of 0 hides the sort button and shows the prompt hint. Any other count shows "评论(n)"
     * and an "n people commented" hint. The count is stored for refreshAttentionData and broadcast
     * right away.
     */
    @SuppressLint("SetTextI18n")
    override fun setCommentAndReplyCount(count: Int) {
        if (count == 0) {
            mHeadView.findViewById<TextView>(R.id.tvCommentCount).text = "评论"
            mHeadView.findViewById<TextView>(R.id.tvCommentSort).visibility = View.GONE

            findViewById<TextView>(R.id.etComment).hint = "你想说些什么呢?"
        } else {
            mHeadView.findViewById<TextView>(R.id.tvCommentCount).text = "评论($count)"
            mHeadView.findViewById<TextView>(R.id.tvCommentSort).visibility = View.VISIBLE

            findViewById<TextView>(R.id.etComment).hint = "已有${count}人评论"
        }
        commentCount = count
        findViewById<CircleActionBarBottom>(R.id.cabComment).setCount(count.about())
        refreshAttentionData()
    }

    /**
     * This also makes the passed entity the current detail. The observer relies on that to adopt
     * the ViewModel's updated copy.
     */
    private fun showLikeState(wineWordDetail: WineWordWrapper.WineWordDetailEntity) {
        mWineWordDetail = wineWordDetail
        findViewById<CircleActionBarBottom>(R.id.cabLike).setCountAndState(
            wineWordDetail.likeTimes.about(),
            wineWordDetail.likeFlag == 1
        )
    }

    /**
     * This sends like state, like count, comment count and the route position. It does nothing
     * while no detail is loaded.
     */
    private fun refreshAttentionData() {
        if (mWineWordDetail != null) {
            EventBus.getDefault().post(
                WineAttentionRefreshEvent(
                    mWineWordDetail!!.likeFlag,
                    mWineWordDetail!!.likeTimes,
                    commentCount,
                    position.toInt()
                )
            )
        }
    }

    /**
     * The pager reports a 0-based index, so currentIndex 2 of 5 urls shows page 3 of 5.
     */
    override fun onIndexChange(currentIndex: Int, urls: List<String>) {
        val tvIndex: TextView = mHeadView.findViewById(R.id.tvIndex)
        tvIndex.text = getString(R.string.index_str, (currentIndex + 1), urls.size)
    }

    /**
     * The query string is removed for the blurred background, so "a.jpg?x=1" becomes "a.jpg". The
     * blur is loaded at width 300 and a height of ratio × 300, so 1.5 gives 450. Long images show
     * the front view bound at screen width over the blurred back view. Other images bind the back
     * view directly. Page 0 uses imagePath as its thumbnail.
     */
    override fun onLoadImage(imageFront: ImageView, imageBehind: ImageView, url: String, position: Int, isLongImage: Boolean, imagePath: String) {
        val s = if (url.contains("?")) url.split("?")[0] else url
        val withAndHeight = (BBImageUrlUtils.getWithAndHeight(url))
        val width = 300
        val height = (withAndHeight * width).toInt()
        // The lambda's width and height shadow the outer ones. The pager supplies these values
        // when it binds.
        val listener: Mu5ViewPager.LoadListener = Mu5ViewPager.LoadListener { view, width, height ->
            if (position == 0) {
                Glide.with(mContext).load(url).thumbnail(Glide.with(mContext).load(imagePath))
                    .placeholder(R.mipmap.error_default).override(width, height).into(view)
            } else {
                Glide.with(mContext).load(url).placeholder(R.mipmap.error_default).override(width, height).into(view)
            }
        }
        if (isLongImage) {
            imageFront.visibility = View.VISIBLE
            Glide.with(this).load(BBImageUrlUtils.formatImageUrl(s))
                .apply(RequestOptions.bitmapTransform(BlurTransformation(30)))
                .override(width, height).into(imageBehind)
            mHeadView.findViewById<Mu5ViewPager>(R.id.muViewPager)
                .bindSource(position, DensityUtils.getScreenWidth(), imageFront, url, listener)
        } else {
            imageFront.visibility = View.GONE
            mHeadView.findViewById<Mu5ViewPager>(R.id.muViewPager)
                .bindSource(position, DensityUtils.getScreenWidth(), imageBehind, url, listener)
        }
        imageFront.throttleFirstClick {
            imagePreview()
        }
        imageBehind.throttleFirstClick {
            imagePreview()
        }
    }


    /**
     * The viewer opens at the pager's current item with all pictures and the detail's watermark
     * suffix.
     */
    private fun imagePreview() {
        if (mWineWordDetail != null) {
            PictureViewUtils.view(
                this,
                mHeadView.findViewById<Mu5ViewPager>(R.id.muViewPager).currentItem,
                mWineWordDetail!!.picUrls!!,
                null,
                mWineWordDetail!!.waterMarkSuffix
            )
        }
    }

    private val onPageChangeListener = object : ViewPager.OnPageChangeListener {
        override fun onPageScrollStateChanged(state: Int) {
        }

        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        }

        // Only the dot at the selected position gets the selected drawable. The poster cover
        // follows the selected picture.
        override fun onPageSelected(position: Int) {
            val childCount: Int = mHeadView.findViewById<LinearLayout>(R.id.llLine).childCount
            for (index in 0 until childCount) {
                val childAt: View = mHeadView.findViewById<LinearLayout>(R.id.llLine).getChildAt(index)
                if (childAt is ImageView) {
                    if (index == position) {
                        childAt.setImageResource(R.drawable.community_icon_dynamic_tab_select)
                    } else {
                        childAt.setImageResource(R.drawable.community_icon_dynamic_tab_normal)
                    }
                }
            }
            if (mWineWordDetail != null) {
                val s = mWineWordDetail!!.picUrls?.get(position) ?: ""
                mPosterViewHolder.updateImage(s)
            }
        }

    }

    override fun getCommentRv(): RecyclerView {
        return findViewById<RecyclerView>(R.id.rvComment)
    }

    private lateinit var mHeadView: View

    /**
     * Each call inflates a new head and replaces mHeadView. Later lookups therefore see only the
     * latest head.
     */
    override fun getHeadView(): View {
        mHeadView = layoutInflater.inflate(mHeadLayoutId, null)
        return mHeadView
    }

    /**
     * The route's contentId defaults to "0". A value that is not a number throws here.
     */
    override fun getDataId(): Int {
        return wineWordId.toInt()
    }

    override fun getTopId(): Int {
        return mTopId.toInt()
    }


    /**
     * The poster is inflated once, when the holder is built, and added to the decor view with
     * MATCH_PARENT width and WRAP_CONTENT height. It is set to INVISIBLE rather than GONE, so it
     * still gets a layout and can be drawn to a bitmap without being seen.
     */
    inner class SharePosterViewHolder {
        // Off-screen poster view attached to the decor view so it can be rendered to a bitmap
        private val posterView = (window.decorView as ViewGroup).let { rootView ->
            LayoutInflater.from(mContext).inflate(R.layout.community_layout_wine_word_poster, rootView, false)
                .also {
                    rootView.addView(it, -1, -2)
                    it.visibility = View.INVISIBLE
                }
        }

        /**
         * The cover is the picture at the pager's current item. getOrNull turns an index out of
         * range into a null load, which shows the error drawable. The nickname and topic are
         * shortened with limits of 9 and 6.
         */
        fun setDetail(detail: WineWordWrapper.WineWordDetailEntity): View {
            val selectItem = mHeadView.findViewById<Mu5ViewPager>(R.id.muViewPager).currentItem
            val imageUrl = detail.picUrls?.getOrNull(selectItem)
            Glide.with(this@WineWordActivity.mContext)
                .load(imageUrl)
                .placeholder(R.mipmap.error_default)
                .error(R.mipmap.error_default)
                .transforms(
                    RoundedCornersTransformation(
                        this@WineWordActivity.mContext.dp2px(6f),
                        0,
                        RoundedCornersTransformation.CornerType.TOP
                    )
                ).into(posterView.findViewById<ImageView>(R.id.ivCover))

            posterView.findViewById<BpAvatarView2>(R.id.avatarView)
                .setAvatar(detail.avatarUrl)
                .setType(detail.memberType)
            posterView.findViewById<TextView>(R.id.tvNickname).setTextWithEllipsis(detail.nickName ?: "", 9)
            if (detail.exInfo.isNullOrEmpty()) {
                posterView.findViewById<TextView>(R.id.tvTopicName).visibility = View.GONE
            } else {
                posterView.findViewById<TextView>(R.id.tvTopicName).visibility = View.VISIBLE
                posterView.findViewById<TextView>(R.id.tvTopicName).setTextWithEllipsis(detail.exInfo!!, 6)
            }
            if (detail.content.isNullOrEmpty()) {
                posterView.findViewById<TextView>(R.id.tvContent).text = "分享图片"
            } else {
                posterView.findViewById<TextView>(R.id.tvContent).text = detail.content
            }
            // A QR code for the share URL is drawn only when that URL is not empty.
            val shareUrl = ShareManager.getShareUrl("posts", detail.id)
            if (shareUrl.isNotEmpty()) {
                val bitmapOptions = BitmapFactory.Options().apply {
                    outWidth = posterView.context.dp2px(300f)
                    outHeight = posterView.context.dp2px(300f)
                }
                val bitmap = ZxingUtils.createCode(this@WineWordActivity.mContext, shareUrl)
                posterView.findViewById<ImageView>(R.id.ivQrCode).setImageBitmap(bitmap)
            }
            return posterView
        }

        /**
         * Only the cover is swapped, with the same rounded top corners used in setDetail.
         */
        fun updateImage(url: String) {
            Glide
                .with(this@WineWordActivity.mContext)
                .load(url)
                .placeholder(R.mipmap.error_default)
                .error(R.mipmap.error_default)
                .transform(
                    RoundedCornersTransformation(
                        this@WineWordActivity.mContext.dp2px(6f),
                        0,
                        RoundedCornersTransformation.CornerType.TOP
                    )
                )
                .into(posterView.findViewById<ImageView>(R.id.ivCover))
        }

        /**
         * sharePoster captures this scroll view from the poster.
         */
        fun getShareView(): ScrollView {
            return posterView.findViewById(R.id.scrollView)
        }
    }

}
