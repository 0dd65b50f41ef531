/*
 * Shows one tasting note in detail: it loads the note by id through WineCriticDetailViewModel,
 * fills an inflated header with the wine, author, rating, text and pictures, and leaves the
 * comment list under it to the inherited CommentActivity through the overridden getters.
 * initActivity reads the id from the injected params map, or from the "contentId" intent extra
 * when the map is empty, and creates the view model and state manager. initData then wires the
 * listeners and starts the load, so initActivity and getHeadView must both have run before it.
 * Results come back through the LiveData observers in startObserve, which update the shared
 * mWineCriticDetail and redraw like, follow, delete and feedback state. onResume and onPause store
 * browse-time strings locally, and finish hands a result back when the page was opened from edit
 * or publish.
 */
package com.quavedex.module_library.page.winecriticdetail

import com.alibaba.android.arouter.facade.annotation.Route
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.githang.statusbar.StatusBarCompat
import com.melririx.titlebar.TitleBar
import com.quavedex.baseui.dialog.MessageTipsDialog
import com.quavedex.baseui.dialog.SampleActionDialog
import com.quavedex.baseui.dialog.TipsActionDialog
import com.quavedex.baseui.toast.Doge
import com.quavedex.baseutils.ext.about
import com.quavedex.baseutils.ext.getDataTime
import com.quavedex.baseutils.ext.getNoContent
import com.quavedex.baseutils.ext.isNullStr
import com.quavedex.bbui.BpAttentionView
import com.quavedex.bbui.BpAvatarView2
import com.quavedex.bbui.BpGridImageView
import com.quavedex.bbui.CircleActionBarBottom
import com.quavedex.bbui.share.ShareSheetAction
import com.quavedex.bbui.share.ShareSheetDialogBuilder
import com.quavedex.bbutils.BBCopyUtils
import com.quavedex.bbutils.BBImageUrlUtils
import com.quavedex.bbutils.BBLocalUtils
import com.quavedex.module_library.R
import com.quavedex.module_library.entity.tracker.LibraryTrackerHelper
import com.quavedex.module_library.widgets.DislikeDialog
import com.quavedex.modulecommon.entity.ShareManager
import com.quavedex.modulecommon.entity.response.WineCriticDetailEntity
import com.quavedex.modulecommon.ext.setNewResult
import com.quavedex.modulecommon.net.CommonResult
import com.quavedex.modulecommon.net.PageStateManager
import com.quavedex.modulecommon.net.service.AppService
import com.quavedex.modulecommon.page.comment.CommentActivity
import com.quavedex.modulecommon.page.comment.ContentEditorDialogFragment
import com.quavedex.modulecommon.route.BBNativePath
import com.quavedex.modulecommon.route.BBRouteHelper
import com.quavedex.modulecommon.utils.CommonSupport
import com.quavedex.picture.pictureload.PictureLoadUtils
import com.quavedex.picture.picturesave.BitmapUtil
import com.quavedex.share.PlatformType
import me.zhanghai.android.materialratingbar.MaterialRatingBar

/**
 * 品鉴笔记详情
 */
@Route(path = BBNativePath.libraryCommentsDetails)
class LibraryCommentDetailActivity : CommentActivity() {

    override fun getLayoutId() = R.layout.library_activity_wine_critic_detail
    private val mHeadLayoutId: Int get() = R.layout.library_header_wine_critic_detail
    private lateinit var publishTvAttention: BpAttentionView
    private lateinit var publishConstraintLayoutWineHead: View
    /**
     * Whole response from the last successful load; the follow button reads its info, and a
     * successful follow writes the updated info back into it.
     */
    private var wineCriticDetailEntity: WineCriticDetailEntity? = null
    /**
     * Created in initActivity; every load, like, follow, delete and feedback call goes through it.
     */
    lateinit var mWineCriticDetailViewModel: WineCriticDetailViewModel
    private lateinit var mPageStateManager: PageStateManager

    /**
     * Exposed as a plain field; when it holds any entry, initActivity reads all parameters from it
     * and ignores the intent extras.
     */
    @JvmField
    var params: Map<String, Any> = HashMap()

    /**
     * Kept as a string but parsed with toInt by getDataId and by every load, so it must hold a
     * decimal integer such as "12".
     */
    private var mWineCriticId: String = "0"//接收参数，ID
    /**
     * Copied from each loaded detail.
     */
    private var memberId: String? = null//接收发布人参数
    /**
     * Parsed with toInt by getTopId, so it must also be a decimal integer; it is "0" when no
     * "topId" is given.
     */
    private var mTopId: String = "0"//接收评论参数
    private var wineId: Int? = null
    /**
     * "publish" can trigger the post-publish share tip, and "edit" or "publish" makes finish
     * return a result.
     */
    private var tag = ""//接收标识
    private var position = "0" // 列表位置
    /**
     * Last total passed to setCommentAndReplyCount.
     */
    private var commentCount = 0//记录评论数
    /**
     * Becomes true after the first successful load, so the entry tracking event fires once per
     * activity even when onNewIntent reloads.
     */
    private var unPush = false//进入页面打点标识
    override fun isUseEventBus(): Boolean = true
    /**
     * Detail currently shown; it stays null until the first load succeeds, and the share, editor,
     * dislike and report actions read it.
     */
    var mWineCriticDetail: WineCriticDetailEntity.WineCriticDetailEntityInfo? = null
    /**
     * Assigned in getHeadView; every header view lookup in this class goes through it.
     */
    private lateinit var mHeadView: View

    override fun getCommentRv(): RecyclerView {
        return findViewById(R.id.rvPublish)
    }

    /**
     * Each call inflates a fresh header with no parent and replaces mHeadView, so later lookups
     * always target the latest inflation.
     */
    override fun getHeadView(): View {
        mHeadView = layoutInflater.inflate(mHeadLayoutId, null, false)
        return mHeadView
    }

    /**
     * Parses the id string on each call; for example "12" gives 12.
     */
    override fun getDataId(): Int {
        return mWineCriticId.toInt()
    }

    override fun getTopId(): Int {
        return mTopId.toInt()
    }

    /**
     * The same 6 is passed as the type to uninterested and dislikeFabulous.
     */
    override fun getDataType(): Int {
        return 6
    }

    override fun initActivity(savedInstanceState: Bundle?) {
        StatusBarCompat.setStatusBarColor(this, Color.WHITE)
        mWineCriticDetailViewModel = ViewModelProvider(this).get(WineCriticDetailViewModel::class.java)
        // Without params only the id is taken from the intent, so tag stays "" and neither the
        // share tip nor a result in finish can occur.
        if (params.isEmpty()) {
            mWineCriticId = intent.getStringExtra("contentId")?: "0"
            mTopId = "0"
            tag = ""
            position = "0"
        } else {
            initParams()
        }
        initStateView()
    }

    /**
     * Listeners are wired before the load so the header click handlers exist before data arrives;
     * onNewIntent passes false where this passes true.
     */
    override fun initData() {
        super.initData()
        initListener()//监听
        mWineCriticDetailViewModel.getWineCriticDetail(mWineCriticId.toInt(), CommonSupport.getUserId(), true)
    }

    /**
     * Each value is converted with toString, so a numeric 5 becomes "5"; if an exception is
     * caught, a toast appears and the page finishes.
     */
    private fun initParams() {
        try {
            mWineCriticId = params["contentId"]?.toString() ?: "0"
            mTopId = params["topId"]?.toString() ?: "0"
            tag = params["from"]?.toString()?:""
            position = params["position"]?.toString()?:"0"
        } catch (e: Exception) {
            e.printStackTrace()
            Doge.bark(mContext, "参数异常")
            finish()
        }
    }

    /**
     * The skeleton shows until a load result switches to content, the empty placeholder or the
     * error state; the network placeholder's retry repeats the same load with true.
     */
    private fun initStateView() {
        mPageStateManager = PageStateManager(findViewById(R.id.llStateView))
        mPageStateManager.configNetworkPlaceholder { mWineCriticDetailViewModel.getWineCriticDetail(mWineCriticId.toInt(), CommonSupport.getUserId(), true) }
        mPageStateManager.configEmptyPlaceHolder(R.drawable.empty_page_content, R.string.empty_page_content_detail)
        mPageStateManager.configSkeletonPlaceHolder(R.layout.library_skeleton_comment_detail_fragment)
        mPageStateManager.showSkeleton()
    }

    /**
     * 初始化监听
     */
    private fun initListener() {
        findViewById<TitleBar>(R.id.publishWrapToolBar).leftTv.setOnClickListener {
            finish()
        }
        // The editor opens only once a detail is loaded; the button starts hidden here and
        // getWineCriticDetailSuccess shows it for the author only.
        findViewById<TitleBar>(R.id.publishWrapToolBar).rightTv.setOnClickListener {
            if (mWineCriticDetail != null) {
                showEditorDialog()
            }
        }
        findViewById<TitleBar>(R.id.publishWrapToolBar).rightTv.visibility = View.GONE
        // isCanWriteAction wraps the action so it runs only when writing is allowed, matching the
        // login check noted in shareDelete.
        findViewById<TextView>(R.id.etComment).setOnClickListener {
            CommonSupport.isCanWriteAction(CreateCommentAction(this))
        }
        // Smooth-scrolls the list to adapter position 1, passing a fresh empty RecyclerView.State.
        findViewById<CircleActionBarBottom>(R.id.cabComment).setOnClickListener {
            findViewById<RecyclerView>(R.id.rvPublish).layoutManager!!.smoothScrollToPosition(findViewById<RecyclerView>(R.id.rvPublish),
                    RecyclerView.State(), 1)
        }
        // The like result comes back through updateLikeArticleEntity, whose observer redraws the
        // like button.
        findViewById<CircleActionBarBottom>(R.id.cabLike).setOnClickListener {
            CommonSupport.isCanWriteAction(UpdateLikeStateAction(this))
        }
        // Records the share tap for tracking before opening the sheet.
        findViewById<ImageView>(R.id.ivShare).setOnClickListener {
            LibraryTrackerHelper.contentOperation(getDataId(), "分享")
            showBottomShareDialog()
        }
        publishConstraintLayoutWineHead = mHeadView.findViewById(R.id.publishConstraintLayoutWineHead)
        // wineId is set only in setWineCriticInfo, so taps before the first load do nothing.
        publishConstraintLayoutWineHead.setOnClickListener {
            wineId?.let { alcoholId -> BBRouteHelper.openLibraryAlcoholDetails(alcoholId.toString()) }
        }
        publishTvAttention = mHeadView.findViewById(R.id.publishTvAttention)
        // Uses the whole entity's info rather than mWineCriticDetail; the result is handled by the
        // addOrDeleteResult observer.
        publishTvAttention.setOnClickListener {
            wineCriticDetailEntity?.info?.let { info ->
                mWineCriticDetailViewModel.addOrDeleteMemberFollowRelation(
                        info
                )
            }
        }
        mHeadView.findViewById<TextView>(R.id.tvUnLike).setOnClickListener {
            showUnLikeDialog()
        }
    }

    /**
     * 编辑弹窗
     */
    private val mContentEditorDialogFragment: Lazy<ContentEditorDialogFragment> = lazy {
        ContentEditorDialogFragment.createDialog(true).apply {
            actionListener = ContentEditorActionListener(this@LibraryCommentDetailActivity)
        }
    }

    private fun showEditorDialog() {
        mContentEditorDialogFragment.value.show(supportFragmentManager, "editorDialog")
    }

    /**
     * 分享弹窗
     */
    private fun showBottomShareDialog() {
        // An empty author id is used when nothing is loaded; the author sees link, delete and edit
        // actions, and everyone else sees link and report.
        val uid = mWineCriticDetail?.memberId ?: ""
        if (CommonSupport.isMine(uid)) {
            val builder = ShareSheetDialogBuilder()
                    .addAction(ShareSheetAction.WechatAction) { shareMiniProgram() }
                    .addAction(ShareSheetAction.MomentAction) {
                        shareFriendCircle()
                    }
                    .addAction(ShareSheetAction.LinkAction) {
                        // Copies the note's share link built from the "tasting-notes" type and the
                        // note id.
                        BBCopyUtils.copy(this, ShareManager.getShareUrl("tasting-notes", mWineCriticDetail!!.id))
                    }
                    .addAction(ShareSheetAction.DeleteAction) { shareDelete() }
                    .addAction(ShareSheetAction.EditAction) { editWineComment() }
                    .build()
            builder.show(supportFragmentManager)
        } else {
            val builder = ShareSheetDialogBuilder()
                    .addAction(ShareSheetAction.WechatAction) { shareMiniProgram() }
                    .addAction(ShareSheetAction.MomentAction) {
                        shareFriendCircle()
                    }
                    .addAction(ShareSheetAction.LinkAction) {
                        mWineCriticDetail?.let { BBCopyUtils.copy(this, ShareManager.getShareUrl("tasting-notes", it.id)) }
                    }
                    .addAction(ShareSheetAction.ReportAction) { shareReport() }
                    .build()
            builder.show(supportFragmentManager)
        }
    }

    /**
     * 分享到微信小程序
     */
    private fun shareMiniProgram() {
        // The header is captured as a bitmap before the null check; when no detail is loaded,
        // nothing is shared.
        val wineCriticDetail = mWineCriticDetail
        val bitmap = BitmapUtil.getBitmapFromView(mHeadView)//头布局
        wineCriticDetail?.run {
            val webpageUrl = "来自@${nickName}的酒评"
            val title = "醇品汇"
            // The mini-program path is built from the "wineComment" type and the note id, while
            // the link shares below use "tasting-notes".
            val path = ShareManager.getMiniProgramPath("wineComment", id)
            ShareManager.shareMiniProgram(webpageUrl, title, path, imageData = bitmap)
        }
    }

    /**
     * 分享到朋友圈
     */
    private fun shareFriendCircle() {
        // Shares a link to Moments, using the note text with getNoContent applied, the wine's
        // Chinese name as the title and the note's image URL.
        mWineCriticDetail?.run {
            ShareManager.shareUrl(id, "tasting-notes", content.getNoContent(), depotVo.cnName, imgUrl, platformType = PlatformType.MOMENTS)
        }

    }

    /**
     * 删除文章
     */
    internal fun shareDelete() {
        // Confirming runs DeleteArticleAction; a successful delete reaches deleteSuccess through
        // the deleteResult observer, which then finishes the page.
        CommonSupport.isCanWriteAction {   // 拦截未登陆操作
            SampleActionDialog.create(mContext, "确认删除此酒评?", "确认", DeleteArticleAction(this), "取消", ShareDeleteCancelAction)
                    .show()
        }
    }
    /**
     * 踩
     */
    private fun showUnLikeDialog() {
        // The first callback reports the note as uninteresting; the second first removes an
        // existing like (likeFlag 1) through updateLikeState, then sends the dislike, both with
        // type 6.
        val dislikeDialog = DislikeDialog({
            mWineCriticDetailViewModel.uninterested(mWineCriticDetail!!.id, 6)
        }, {
            mWineCriticDetail?.let {
                if (it.likeFlag == 1) {
                    mWineCriticDetailViewModel.updateLikeState(it)
                }
            }
            mWineCriticDetailViewModel.dislikeFabulous(mWineCriticDetail!!.id, 6)
        })
        dislikeDialog.show(supportFragmentManager)
    }
    /**
     * 查看举报弹窗
     */
    private fun shareReport() {
        CommonSupport.isCanWriteAction {
            // Opens the report dialog for the note id with type 5, and only when a detail is
            // loaded.
            mWineCriticDetail?.let { BBNativePath.getReportActionDialog(it.id, 5).show(supportFragmentManager, "reportDialog") }
        }
    }

    /**
     * 编辑此文章
     */
    internal fun editWineComment() {
        // Falls back to id 0 when nothing is loaded and opens the editor in "edit" mode.
        val id = mWineCriticDetail?.id ?: 0
        //跳转编辑页面
        BBRouteHelper.openLibraryCommentsEditor("edit", id.toString())
    }

    /**
     * 发布成功后的分享弹窗
     */
    private fun showShareDialog() {
        // Offers only the mini-program and Moments actions, with no link, delete, edit or report
        // entries.
        val builder = ShareSheetDialogBuilder()
                .addAction(ShareSheetAction.WechatAction) { shareMiniProgram() }
                .addAction(ShareSheetAction.MomentAction) {
                    shareFriendCircle()
                }
                .build()
        builder.show(supportFragmentManager)
    }

    /**
     * 五元打点参数
     */
    override fun onResume() {
        super.onResume()
        // Stores "userId_millis_noteId", for example "u1_1000_12", and only when a user id exists.
        if (CommonSupport.getUserId().isNotEmpty()) {
            BBLocalUtils.putString("WINE_CRITIC_DETAIL_START_TIME", "${CommonSupport.getUserId()}_${System.currentTimeMillis()}_${mWineCriticId}")
        }
    }

    override fun onPause() {
        super.onPause()
        //五元打点参数
        val userId = CommonSupport.getUserId()
        if (userId.isNotEmpty()) {
            // Reads the start string written by onResume, for example "u1_1000_12"; its second "_"
            // part, "1000", is taken as the start time.
            val startTimeString = BBLocalUtils.getString("WINE_CRITIC_DETAIL_START_TIME")
            if (!startTimeString.isNullOrBlank()) {
                val endTime = System.currentTimeMillis().toString()
                // The browse record has the same "userId_millis_noteId" form, using the pause
                // time.
                BBLocalUtils.putString("WINE_CRITIC_DETAIL_BROWSE_TIME", "${userId}_${endTime}_${mWineCriticId}")
                val startTime = startTimeString.split("_")[1]
                // With a start of 1000 and an end of 5000, the end is later, so browseTime("1") is
                // reported.
                if (endTime.toLong() > startTime.toLong()) {
                    ARouter.getInstance().navigation(AppService::class.java).browseTime("1")
                }
            }
        }
    }

    override fun startObserve() {
        super.startObserve()
        // Success renders the detail and passes the view model's getComment flag to decide whether
        // comments are fetched.
        mWineCriticDetailViewModel.wineCriticDetailEntity.observe(this) {
            when (it) {
                is CommonResult.Success -> getWineCriticDetailSuccess(it.data, mWineCriticDetailViewModel.getComment)
                is CommonResult.BusinessError -> {
                    // Business code 976 shows a dialog that closes the page when dismissed; other
                    // business errors show a toast, and network errors go to the state manager,
                    // whose retry was set in initStateView.
                    if (it.code == 976) {
                        MessageTipsDialog.create(this, "报告！当前内容偷偷跑去喝酒啦") { finish() }.show()
                    } else {
                        showToast(it.message)
                    }
                }
                is CommonResult.NetWorkError -> mPageStateManager.handlerError(it.exception)
            }
        }
        // On success the view model's current detail is redrawn, not the response payload;
        // showLikeState also copies it into mWineCriticDetail.
        mWineCriticDetailViewModel.updateLikeArticleEntity.observe(this) {
            when (it) {
                is CommonResult.Success -> {
                    if (mWineCriticDetailViewModel.mWineCriticDetail != null) {
                        showLikeState(mWineCriticDetailViewModel.mWineCriticDetail!!)
                    }
                }
            }
        }
        mWineCriticDetailViewModel.deleteResult.observe(this) {
            when (it) {
                is CommonResult.Success -> deleteSuccess()
            }
        }
        mWineCriticDetailViewModel.addOrDeleteResult.observe(this) {
            when (it) {
                is CommonResult.Success -> {
                    // The follow result is read from the view model's current detail and passed on
                    // to redraw the button and update the shared attention record.
                    mWineCriticDetailViewModel.mWineCriticDetail?.let { detail ->
                        addOrDeleteMemberFollowRelationSuccess(detail)
                    }
                }
                is CommonResult.BusinessError -> {
                    showToast(it.message)
                }
                is CommonResult.NetWorkError -> {
                    showToast(it.exception.message)
                }
            }
        }
        mWineCriticDetailViewModel.dislikeResult.observe(this) {
            when (it) {
                is CommonResult.Success -> {
                    showToast("已踩此酒评")
                }
            }
        }
        mWineCriticDetailViewModel.uninterestedResult.observe(this) {
            when (it) {
                is CommonResult.Success -> {
                    showToast("已收到反馈")
                }
            }
        }
    }
    /**
     * Stores the entity first; if info is null it shows the empty placeholder and returns before
     * any header view or field is updated.
     */
    private fun getWineCriticDetailSuccess(wineCriticDetailEntity: WineCriticDetailEntity, comment: Boolean) {
        this.wineCriticDetailEntity = wineCriticDetailEntity
        val wineCriticDetail: WineCriticDetailEntity.WineCriticDetailEntityInfo = wineCriticDetailEntity.info
                ?: kotlin.run {
                    mPageStateManager.showEmptyPlaceholder()
                    return
                }
        // The title bar's right button, which opens the editor, shows only for the note's author.
        if (CommonSupport.isMine(wineCriticDetail.memberId)) {
            findViewById<TitleBar>(R.id.publishWrapToolBar).rightTv.visibility = View.VISIBLE
        }else{
            findViewById<TitleBar>(R.id.publishWrapToolBar).rightTv.visibility = View.GONE
        }
        mPageStateManager.showContent()
        // Must be set before setWineCriticInfo and showLikeState, which read the same object;
        // memberId is copied here as well.
        mWineCriticDetail = wineCriticDetail
        memberId = wineCriticDetail.memberId
        setWineCriticInfo(wineCriticDetail)
        showLikeState(mWineCriticDetail!!)
        if(wineCriticDetail.evaluateLevelUrl.isNullOrEmpty()){
            mHeadView.findViewById<ImageView>(R.id.ivAssessmentOfficer).visibility = View.GONE
        }else{
            mHeadView.findViewById<ImageView>(R.id.ivAssessmentOfficer).visibility = View.VISIBLE
            PictureLoadUtils.load(this, BBImageUrlUtils.formatImageUrl(wineCriticDetail.evaluateLevelUrl), mHeadView.findViewById(R.id.ivAssessmentOfficer))
        }
        // The sort listener is attached again on each successful load.
        mHeadView.findViewById<TextView>(R.id.tvCommentSort).setOnClickListener {
            showOrderPopup(this,mHeadView.findViewById(R.id.tvCommentSort))
        }
        // The post-publish share tip needs at least 2 pictures and 100 characters: 3 pictures with
        // 120 characters shows it, while 1 picture or 99 characters does not.
        if (tag == "publish") {
            if ((wineCriticDetail.picUrls?.size ?: 0) >= 2 && (wineCriticDetail.content?.length
                            ?: 0) >= 100) {
                showShareTips()//分享弹窗
            }
        }
        // Comments are requested only when the flag is true, so the list is not always refetched
        // on each load.
        if (comment) {
            getCommentList()
        }
        if (!unPush) {
            //打点
            LibraryTrackerHelper.communityIntoContentPage(
                    wineCriticDetail.id.toString(),
                    wineCriticDetail.title,
                    "3",
                    BBRouteHelper.getSourceUrl()
            )
            unPush = true
        }
    }
    /**
     * 分享弹窗
     */
    private fun showShareTips() {
        // "取消" runs EmptyShareTipsAction, while "分享" opens the reduced share sheet.
        SampleActionDialog.create(mContext, "恭喜你又发了一条酒评！\n快分享给更多小伙伴看看吧~", "取消"
                , EmptyShareTipsAction, "分享") {
            showShareDialog()
        }.show()
    }
    /**
     * Sets wineId last, so the header's wine link only works after a detail has been drawn.
     */
    private fun setWineCriticInfo(wineCriticDetail: WineCriticDetailEntity.WineCriticDetailEntityInfo) {
        setWineInfo(wineCriticDetail.depotVo)//设置酒信息
        setUserInfo(wineCriticDetail)//设置用户信息，关注信息
        wineId = wineCriticDetail.depotVo.id
    }

    private fun setUserInfo(wineCriticDetail: WineCriticDetailEntity.WineCriticDetailEntityInfo) {
        val bpAvatarView2 = mHeadView.findViewById<BpAvatarView2>(R.id.publishIvUserIcon)
        // An empty frame URL loads only the avatar; otherwise the frame is drawn too, and both
        // branches attach OpenUsersHomepageAction to the member id.
        if (TextUtils.isEmpty(wineCriticDetail.avatarFrameUrl)) {
            bpAvatarView2.setAvatar(wineCriticDetail.avatarUrl)
                    .setType(wineCriticDetail.memberType)
                    .setMemberId(wineCriticDetail.memberId, OpenUsersHomepageAction)

        } else {
            bpAvatarView2.setAvatar(wineCriticDetail.avatarUrl, wineCriticDetail.avatarFrameUrl)
                    .setType(wineCriticDetail.memberType)
                    .setMemberId(wineCriticDetail.memberId, OpenUsersHomepageAction)

        }
        // Authors do not see the follow button on their own notes.
        publishTvAttention.visibility = if (CommonSupport.isMine(wineCriticDetail.memberId)) View.GONE else View.VISIBLE
        // The header's views are looked up on the header itself (it is not attached to the
        // activity's view tree when the detail arrives).
        if ((mHeadView.findViewById<ImageView>(R.id.ivHeadPendant))==null)return
        //设置当前用户头衔
        BBImageUrlUtils.setAvatarUrlJson(
                mHeadView.findViewById(R.id.ivHeadPendant),
                wineCriticDetail.avatarUrlJson ?: ""
        )
        //评星
        mHeadView.findViewById<MaterialRatingBar>(R.id.publishStarBarView).rating = (wineCriticDetail.starGrade ?: 0.0).toFloat()
        mHeadView.findViewById<TextView>(R.id.publishTvUserName).text = wineCriticDetail.nickName
        if (wineCriticDetail.otherLevelInfo.isEmpty()) {
            mHeadView.findViewById<TextView>(R.id.tvOtherLevel).visibility = View.GONE
        } else {
            mHeadView.findViewById<TextView>(R.id.tvOtherLevel).text = wineCriticDetail.otherLevelInfo
        }
        // A blank text shows "分享图片"; tapping the field offers to copy its trimmed text.
        if (wineCriticDetail.content.isNullOrBlank()) {
            mHeadView.findViewById<EditText>(R.id.tvBrief).setText("分享图片")
        } else {
            mHeadView.findViewById<EditText>(R.id.tvBrief).setText(wineCriticDetail.content.isNullStr())
        }
        mHeadView.findViewById<EditText>(R.id.tvBrief).setOnClickListener {
            showCopyDialog(mHeadView.findViewById<EditText>(R.id.tvBrief).text.toString().trim())
        }
        val picUrls = wineCriticDetail.picUrls
        // A null or empty picture list hides the grid; otherwise the grid gets the URLs plus the
        // watermark suffix, or "" when there is none.
        if (picUrls != null && picUrls.isNotEmpty()) {
            mHeadView.findViewById<BpGridImageView>(R.id.publishImagePreviewPicture).visibility = View.VISIBLE
            mHeadView.findViewById<BpGridImageView>(R.id.publishImagePreviewPicture).setUrls(picUrls, wineCriticDetail.waterMarkSuffix ?: "")
        } else {
            mHeadView.findViewById<BpGridImageView>(R.id.publishImagePreviewPicture).visibility = View.GONE
        }
        // editFlag "1" gives "修改于", anything else gives "创建于", and the prefix goes in front of
        // editTime formatted by getDataTime.
        val timePrefix = if (wineCriticDetail.editFlag == "1") {
            "修改于"
        } else {
            "创建于"
        }
        mHeadView.findViewById<TextView>(R.id.tvTime).text = "${timePrefix}${wineCriticDetail.editTime.getDataTime()}"
        // Runs only when the pendant view exists, since the early return above skips everything
        // after it.
        setUserFollowFlag(wineCriticDetail)
    }

    /**
     * 复制内容
     */
    private fun showCopyDialog(content: String) {
        // The copy runs only when the dialog's "复制" action is chosen, and then the text goes to
        // the system clipboard.
        TipsActionDialog.create(mContext, "复制"){
            val clipboardManager: ClipboardManager = (getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager)

            // 将内容放到系统剪贴板里
            //第一个参数是ClipData的label，用来作为标记
            //第二个参数是要复制的内容content。
            val clipData = ClipData.newPlainText("simple text copy", content)

            clipboardManager.setPrimaryClip(clipData)
            showToast("复制成功")
        }.show()
    }
    /**
     * 设置用户关注
     */
    private fun setUserFollowFlag(wineCriticDetail: WineCriticDetailEntity.WineCriticDetailEntityInfo) {
        // Passes the current follow flag, a count of 0, style TWO, the author id and a
        // FollowFlagSetter bound to this detail.
        publishTvAttention.setAttention(wineCriticDetail.followFlag, 0, BpAttentionView.Style.TWO, wineCriticDetail.memberId, FollowFlagSetter(wineCriticDetail))
    }

    /**
     * 设置酒信息
     */
    private fun setWineInfo(depotVo: WineCriticDetailEntity.WineCriticDetailEntityInfo.DepotVo) {
        mHeadView.findViewById<TextView>(R.id.publishTvContent).text = depotVo.cnName
        mHeadView.findViewById<TextView>(R.id.tvEnName).text = depotVo.enName?:""

        val imgUrl = depotVo.picUrl
        // The wine picture loads with rounded corners, and only if the header has that view.
        val publishIvPicture: ImageView? = mHeadView.findViewById(R.id.publishIvPicture)
        if (publishIvPicture != null){
            PictureLoadUtils.loadRound(mContext, imgUrl, publishIvPicture, 3)
        }
        val list: List<WineCriticDetailEntity.WineCriticDetailEntityInfo.DepotVo.OtherInfoEntity?>? = depotVo.otherInfo

        if (list != null) {
            val spannableStringBuilder = SpannableStringBuilder()
            // Entries missing a name or value are dropped; the shown value comes from
            // getRealValue, falling back to "".
            list.filter { !it?.value.isNullOrEmpty()&&!it?.name.isNullOrEmpty()}.forEach {
                val realValue = it!!.getRealValue() ?: ""
                // Each entry becomes "name：value" plus two spaces, so [产区=波尔多, 年份=2015] builds
                // "产区：波尔多  年份：2015  ".
                val innerSpannableStringBuilder = SpannableStringBuilder("${it.name}：$realValue" + "  ")
                val typeSpan = ForegroundColorSpan(ContextCompat.getColor(this, R.color.black_666666))
                val typeValueSpan = ForegroundColorSpan(ContextCompat.getColor(this, R.color.black_666666))
                innerSpannableStringBuilder.setSpan(typeSpan, 0, it.name!!.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                // This span covers index length-2 to length-1, which is the first of the two
                // trailing spaces.
                innerSpannableStringBuilder.setSpan(typeValueSpan, innerSpannableStringBuilder.length - 2, innerSpannableStringBuilder.length - 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                spannableStringBuilder.append(innerSpannableStringBuilder)
            }
            // The last two characters, the final trailing spaces, are dropped; if nothing passed
            // the filter, the length is 0 and tvInfo keeps its previous text.
            if (spannableStringBuilder.length - 2 > 0)
                mHeadView.findViewById<TextView>(R.id.tvInfo).text = spannableStringBuilder.subSequence(0, spannableStringBuilder.length - 2)
        }
    }

    /**
     * 关注或取关
     */
    private fun addOrDeleteMemberFollowRelationSuccess(wineCriticDetail: WineCriticDetailEntity.WineCriticDetailEntityInfo) {
        // Writes the updated detail back into the entity so the next follow tap sends the new
        // state, then redraws the button and records it in BpAttentionView.
        wineCriticDetailEntity?.info = wineCriticDetail
        setUserFollowFlag(wineCriticDetail)
        BpAttentionView.addUserAttention(wineCriticDetail.memberId, wineCriticDetail.followFlag)
    }

    /**
     * 设置当前用户互动信息
     */
    private fun showLikeState(wineCriticDetail: WineCriticDetailEntity.WineCriticDetailEntityInfo) {
        // likeFlag 1 gives the yellow F7B500 text and the liked icon, and any other value gives
        // 333333 with the unliked icon; the count is formatted by about().
        mWineCriticDetail = wineCriticDetail
        if (wineCriticDetail.likeFlag == 1) {
            findViewById<CircleActionBarBottom>(R.id.cabLike).setTextColor(R.color.yellow_F7B500)
            findViewById<CircleActionBarBottom>(R.id.cabLike).setIcon(R.drawable.library_ic_fabulous)
        } else {
            findViewById<CircleActionBarBottom>(R.id.cabLike).setTextColor(R.color.black_333333)
            findViewById<CircleActionBarBottom>(R.id.cabLike).setIcon(R.drawable.library_ic_fabulous_cancel)
        }
        findViewById<CircleActionBarBottom>(R.id.cabLike).setCount(wineCriticDetail.likeTimes.about())
    }
    /**
     * 删除成功
     */
    private fun deleteSuccess() {
        // Leaving through finish also returns the edit or publish result when tag asks for it.
        showToast("删除成功")
        finish()
    }
    /**
     * 返回数据处理
     */
    override fun finish() {
        // A result is set only when the page was opened from edit or publish. It carries code 200
        // and a map {"from": tag}.
        if (tag == "edit" || tag == "publish") {
            val intent = Intent()
            val resultMap = HashMap<String, String>()
            resultMap["from"] = this.tag
            intent.putExtra("result", resultMap)
            setNewResult(200, intent)
        }
        super.finish()
    }

    /**
     * The new intent's extras are not read, so the same id is reloaded, with false instead of
     * initData's true.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        //刷新数据
        mWineCriticDetailViewModel.getWineCriticDetail(mWineCriticId.toInt(), CommonSupport.getUserId(), false)
    }

    override fun setCommentAndReplyCount(commentAndReplyCount: Int) {
        // With 0 the header reads "评论", sorting is hidden and the input shows a prompt; with 5 it
        // reads "评论(5)" and the hint becomes "已有5人评论".
        if (commentAndReplyCount == 0) {
            mHeadView.findViewById<TextView>(R.id.tvCommentCount).text = "评论"
            mHeadView.findViewById<TextView>(R.id.tvCommentSort).visibility = View.GONE
            findViewById<TextView>(R.id.etComment).hint = "你想说些什么呢?"
        } else {
            mHeadView.findViewById<TextView>(R.id.tvCommentCount).text = "评论(${commentAndReplyCount})"
            mHeadView.findViewById<TextView>(R.id.tvCommentSort).visibility = View.VISIBLE
            findViewById<TextView>(R.id.etComment).hint = "已有${commentAndReplyCount}人评论"
        }
        findViewById<CircleActionBarBottom>(R.id.cabComment).setCount(commentAndReplyCount.about())
        commentCount = commentAndReplyCount
    }
}
