/*
 * Shows one video post and its comments. It reads `contentId` and `topId` from the injected
 * `params` map, asks `VideoDetailViewModel` for the detail, and binds the result to the top bar,
 * to a player inside the comment list's head view, and to the bottom bar. The comment list itself
 * comes from the `CommentActivity` base. The view model's `LiveData` results drive every later
 * update: detail, follow, like and share-task completion. `getHeadView` must run before
 * `initListener` and before the first detail arrives, because it creates `mHeadView`, the option
 * builder and the cover view that those steps use. Lifecycle callbacks keep the player in step for
 * pause, resume, fullscreen back, rotation and release.
 */
package com.quavedex.baiping.community.page.video

import com.alibaba.android.arouter.facade.annotation.Route
import android.content.res.Configuration
import android.graphics.Color
import android.os.Bundle
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.request.RequestOptions
import com.githang.statusbar.StatusBarCompat
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSGestureInstrument
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.shuyu.gsyvideoplayer.GSYVideoManager
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack
import com.shuyu.gsyvideoplayer.model.VideoOptionModel
import com.shuyu.gsyvideoplayer.player.IjkPlayerManager
import com.shuyu.gsyvideoplayer.player.PlayerFactory
import com.shuyu.gsyvideoplayer.utils.GSYVideoType
import com.shuyu.gsyvideoplayer.utils.OrientationUtils
import com.quavedex.baiping.community.R
import com.quavedex.baiping.community.entity.event.AttentionUserEvent
import com.quavedex.baiping.community.entity.event.LoginEvent
import com.quavedex.baiping.community.entity.response.VideoWrapper
import com.quavedex.baiping.community.entity.tracker.CommunityTrackerHelper
import com.quavedex.baiping.community.widgets.ArticleTopBar
import com.quavedex.baseui.dialog.MessageTipsDialog
import com.quavedex.baseui.toast.Doge
import com.quavedex.baseutils.ext.about
import com.quavedex.baseutils.utils.TimeUtils
import com.quavedex.bbui.ArticleBottomBar
import com.quavedex.bbui.BpAttentionView
import com.quavedex.bbui.CircleActionBarBottom
import com.quavedex.bbui.share.ShareSheetAction
import com.quavedex.bbui.share.ShareSheetDialogBuilder
import com.quavedex.bbui.video.BaiPinStandardVideoPlayer
import com.quavedex.bbutils.BBCopyUtils
import com.quavedex.bbutils.BBImageUrlUtils
import com.quavedex.bbutils.BBLocalUtils
import com.quavedex.modulecommon.entity.IntegralMsgEntity
import com.quavedex.modulecommon.entity.ShareManager
import com.quavedex.modulecommon.net.CommonResult
import com.quavedex.modulecommon.net.PageStateManager
import com.quavedex.modulecommon.page.comment.CommentActivity
import com.quavedex.modulecommon.route.BBNativePath
import com.quavedex.modulecommon.route.BBRouteHelper
import com.quavedex.modulecommon.utils.CommonSupport
import com.quavedex.share.PlatformType

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

/**
 * @Description: 视频详情
 */
@Route(path = BBNativePath.videoDetail)
@NBSInstrumented
class VideoDetailActivity : CommentActivity() {

    @JvmField
    var _nbs_trace: NBSTraceUnit? = null

    private var mDetailPlayer: BaiPinStandardVideoPlayer? = null

    /**
     * `isPlay` becomes true only in `onPrepared`; it gates player release in `onDestroy` and
     * rotation forwarding. `isPause` is toggled by `onPause` and `onResume`.
     */
    private var isPlay: Boolean = false
    private var isPause: Boolean = false

    private val layoutId: Int = R.layout.community_activity_video_detail
    private val mHeadLayoutId: Int = R.layout.community_layout_video_head

    /**
     * Ids are held as strings and converted with `toInt()` at each use (detail request,
     * `getDataId`, `getTopId`), so a non-numeric value passes `initParams` but throws at those
     * calls.
     */
    private var mVideoId: String = "0"
    private var mTopId: String = "0"

    @JvmField
    var params: Map<String, Any?> = hashMapOf()

    lateinit var mVideoDetailViewModel: VideoDetailViewModel
    private lateinit var mGSYVideoOptionBuilder: GSYVideoOptionBuilder
    private lateinit var mVideoCover: ImageView
    private var orientationUtils: OrientationUtils? = null

    /**
     * Null until the first successful detail load, then replaced on each one; several click
     * handlers dereference it with `!!`.
     */
    var mVideoEntity: VideoWrapper.VideoDetailEntity? = null

    /**
     * Becomes true after the page-entry tracking event is sent, so reloads (login event, retry)
     * don't send it again.
     */
    private var mUnPush = false

    private lateinit var mHeadView: View
    private lateinit var mPageStateManager: PageStateManager

    override fun getLayoutId(): Int = layoutId

    /**
     * `initParams` runs before `initStateView`, so the retry closure and the later detail request
     * see the parsed ids.
     */
    override fun initActivity(savedInstanceState: Bundle?) {
        StatusBarCompat.setStatusBarColor(this, Color.WHITE)
        mVideoDetailViewModel =
            ViewModelProvider(this).get(VideoDetailViewModel::class.java)

        initParams()
        initStateView()
    }

    override fun initData() {
        super.initData()
        // For example, `params` `{contentId: 123}` gives `mVideoId` "123" and a request for 123; a
        // missing key requests 0.
        mVideoDetailViewModel.getVideoDetail(mVideoId.toInt())
        initListener()
    }

    private fun initParams() {
        try {
            // A missing or null key falls back to "0"; any other value uses its `toString()`.
            mVideoId = (params["contentId"] ?: "0").toString()
            mTopId = (params["topId"] ?: "0").toString()
        } catch (e: Exception) {
            e.printStackTrace()
            Doge.bark(mContext, "参数异常")
            finish()
        }
    }

    /**
     * Loading stays visible until `showVideoDetail` calls `showContent` or a network error reaches
     * `handlerError`; the placeholder's retry re-requests the same id.
     */
    private fun initStateView() {
        mPageStateManager =
            PageStateManager(findViewById<ViewGroup>(R.id.clStateView)).apply {
                showLoading()
                configNetworkPlaceholder {
                    mVideoDetailViewModel.getVideoDetail(mVideoId.toInt())
                }
            }
    }

    private fun initListener() {
        // Write actions run inside `CommonSupport.isCanWriteAction`, while the click is tracked
        // either way.
        findViewById<TextView>(R.id.etComment).setOnClickListener {
            CommonSupport.isCanWriteAction {
                createComment()
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
        findViewById<CircleActionBarBottom>(R.id.cabComment).setOnClickListener {
            // Smooth-scrolls the comment list to adapter position 1; `!!` throws if the list has
            // no layout manager.
            val layoutManager = findViewById<RecyclerView>(R.id.rvComment).layoutManager!!
            layoutManager.smoothScrollToPosition(findViewById(R.id.rvComment),
                RecyclerView.State(), 1)
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
        findViewById<ImageView>(R.id.ivShareBottom).setOnClickListener {
            // Logs a share operation for the current id before the share sheet opens.
            CommunityTrackerHelper.contentOperation(getDataId(), "分享")
            ShareSheetDialogBuilder()
                .addAction(ShareSheetAction.WechatAction) {
                    shareVideo(PlatformType.WECHAT)
                }
                .addAction(ShareSheetAction.MomentAction) {
                    shareVideo(PlatformType.MOMENTS)
                }.build()
                .show(supportFragmentManager)
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
        findViewById<CircleActionBarBottom>(R.id.cabLike).setOnClickListener {
            CommonSupport.isCanWriteAction {
                mVideoDetailViewModel.updateLikeState(mVideoEntity)
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
        // Needs `mHeadView` from `getHeadView`, otherwise the lateinit access throws. The
        // fullscreen button first lets `orientationUtils` rotate, then opens window fullscreen.
        mHeadView.let {
            mDetailPlayer =
                it.findViewById(R.id.detailPlayer)
            mDetailPlayer!!.fullscreenButton.setOnClickListener { view ->
                orientationUtils?.resolveByClick()
                mDetailPlayer!!.startWindowFullscreen(this, true, true)
                SensorsDataAutoTrackHelper.trackViewOnClick(view)
            }
        }
    }

    /**
     * Does nothing until a detail has loaded. The cover `ImageView` is rendered to a bitmap for
     * the share image, and a null title or brief becomes "".
     */
    private fun shareVideo(platformType: PlatformType) {
        mVideoEntity?.let {
            ShareManager.shareUrl(
                it.id, "videos", it.title
                    ?: "", it.brief
                    ?: "", imageData = ShareManager.viewToBitmap(mVideoCover), platformType = platformType
            )
        }

    }

    /**
     * Opened from the top bar's more button. It adds copy-link, and adds report only when the
     * viewer is not the author. The top-bar report passes 4 while the bottom bar passes 8.
     */
    private fun showShareCopyDeleteDialog() {
        val shareUrl = ShareManager.getShareUrl("videos", mVideoEntity!!.id)
        val builder = ShareSheetDialogBuilder()
            .addAction(ShareSheetAction.WechatAction) {
                // `shareArticle` runs first, so a pending share task is reported along with the
                // WeChat share.
                shareArticle()
                shareVideo(PlatformType.WECHAT)
            }
            .addAction(ShareSheetAction.MomentAction) {
                shareArticle()
                shareVideo(PlatformType.MOMENTS)
            }
            .addAction(ShareSheetAction.LinkAction) {
                BBCopyUtils.copy(this, shareUrl)
            }
        if (mVideoEntity!!.memberId != CommonSupport.getUserId()) {
            builder.addAction(ShareSheetAction.ReportAction) {
                CommonSupport.isCanWriteAction {
                    //举报
                    BBNativePath.getReportActionDialog(
                        mVideoEntity?.id!!,
                        4
                    ).show(supportFragmentManager, "reportDialog")
                }
            }
        }
        builder.build().show(supportFragmentManager)
    }

    /**
     * The second argument is `followFlag != 0` at click time; for example, `followFlag` 1 sends
     * true. The result comes back through `attentionUserEntity`.
     */
    private fun attention() {
        CommonSupport.isCanWriteAction {
            mVideoDetailViewModel.attentionUser(
                "${mVideoEntity?.memberId}",
                mVideoEntity?.followFlag != 0
            )
        }

    }

    override fun startObserve() {
        super.startObserve()
        // Success renders the page. Business code 976 shows a dialog whose callback closes the
        // page, other business errors toast their message, and network errors go to the page state
        // view with its retry.
        mVideoDetailViewModel.videoWrapper.observe(this, {
            if (it is CommonResult.Success) {
                showVideoDetail(it.data as VideoWrapper)
            } else if (it is CommonResult.BusinessError) {
                if (it.code == 976) {
                    MessageTipsDialog.create(this, "报告！当前内容偷偷跑去喝酒啦") {
                        finish()
                    }.show()
                } else {
                    showToast(it.message)
                }
            } else if (it is CommonResult.NetWorkError) {
                mPageStateManager.handlerError(it.exception)
            }
        })

        mVideoDetailViewModel.attentionUserEntity.observe(this, {
            if (it is CommonResult.Success) {
                // Broadcasts the follow change before the local top bar and cache are updated.
                EventBus.getDefault().post(AttentionUserEvent())
                showAttentionSuccess(
                    mVideoDetailViewModel.attention, it.data as IntegralMsgEntity
                )
            }
        })

        mVideoDetailViewModel.updateLikeArticleEntity.observe(this, {
            if (it is CommonResult.Success) {
                // Renders from the view model's `mVideo`, not from `mVideoEntity`.
                showLikeState(mVideoDetailViewModel.mVideo)
            }
        })

        mVideoDetailViewModel.assistSelfEnity.observe(this, {
            if (it is CommonResult.Success) {
                showToast("分享任务已完成，快去查看你的酒票吧~")
            }
            // Pending task data is cleared after every result, successful or not.
            BBLocalUtils.cleanActivityTaskData()
        })
    }

    /**
     * `mVideoEntity` is replaced first, so handlers bound below read the new entity. The top bar's
     * last callback writes follow changes back into it.
     */
    private fun showVideoDetail(data: VideoWrapper) {
        mVideoEntity = data.info
        mVideoEntity?.let { entity ->
            //顶部用户信息
            findViewById<ArticleTopBar>(R.id.articleTopBar).initData(
                entity.avatarUrl
                , entity.nickName
                , entity.memberType
                , entity.rank
                , entity.followFlag
                , entity.fansFlag
                , entity.memberId
                , {
                    attention()
                    SensorsDataAutoTrackHelper.trackViewOnClick(it)
                }, {
                    showShareCopyDeleteDialog()
                    SensorsDataAutoTrackHelper.trackViewOnClick(it)
                }, {
                    entity.followFlag = it
                }, entity.avatarFrameUrl ?: ""
            )

            //显示video
            Glide.with(mContext).load(entity.imgUrl)
                .into(mVideoCover)
            // Uses the builder and cover made in `initVideoPlayer`; each load sets the URL and
            // title and rebuilds `mDetailPlayer`.
            mGSYVideoOptionBuilder
                .setUrl(entity.url)
                .setVideoTitle(entity.title)
                .build(mDetailPlayer)
            //底部用户信息栏
            findViewById<TextView>(R.id.tvTitle).text = entity.title
            findViewById<TextView>(R.id.tvBrief).text = entity.brief
            findViewById<ArticleBottomBar>(R.id.articleBottomBar).initData(
                TimeUtils.format(entity.updateTime)
                , entity.openAvatarUrls
                , entity.totalOpenTimes
                , {
                    CommonSupport.isCanWriteAction {
                        //举报
                        BBNativePath.getReportActionDialog(
                            entity.id, 8
                        ).show(supportFragmentManager, "reportDialog")
                    }
                }
            ) { imageView, url ->
                Glide.with(mContext).load(BBImageUrlUtils.formatAvatarUrl(url))
                    .apply(
                        RequestOptions.bitmapTransform(CenterCrop()).dontAnimate()
                            .placeholder(R.drawable.default_avatar)
                            .error(R.drawable.default_avatar)
                    )
                    .into(imageView)
            }
            // Report is offered only on other users' content, matching the top-bar sheet.
            findViewById<ArticleBottomBar>(R.id.articleBottomBar).isShowReport(entity.memberId != CommonSupport.getUserId())

            // The sort listener is attached only once a detail has loaded.
            mHeadView.findViewById<TextView>(R.id.tvCommentSort).setOnClickListener {
                showOrderPopup(this, mHeadView.findViewById(R.id.tvCommentSort))
                SensorsDataAutoTrackHelper.trackViewOnClick(it)
            }
            // The page leaves loading only on success, and comments are fetched only after that.
            mPageStateManager.showContent()

            showLikeState(mVideoEntity!!)
            getCommentList()

            // Entry tracking fires once per activity, on the first successful load.
            if (!mUnPush) {
                CommunityTrackerHelper.communityIntoContentPage(
                    entity.id.toString(), data.info?.title
                        ?: "", "5", BBRouteHelper.getSourceUrl()
                )
                mUnPush = true
            }
        }
    }

    /**
     * Maps the view model's `attention` result to `followFlag`: true gives 0 and false gives 1.
     * The top bar, the toast and the `BpAttentionView` cache then all use that new flag.
     */
    private fun showAttentionSuccess(
        attention: Boolean,
        integralMsgEntity: IntegralMsgEntity
    ) {
        sensorsData(attention)
        mVideoEntity?.followFlag = if (attention == true) {
            0
        } else {
            1
        }
        //详情顶部
        findViewById<ArticleTopBar>(R.id.articleTopBar).setAttentionState(
            mVideoEntity!!.followFlag
            , mVideoEntity!!.fansFlag, mVideoEntity?.memberId
        ) { followFlag ->
            mVideoEntity!!.followFlag = followFlag
        }


        showToast(integralMsgEntity.integralMsg)
        BpAttentionView.addUserAttention(
            mVideoEntity?.memberId?.toString() ?: "", mVideoEntity?.followFlag ?: 0
        )
    }

    private fun sensorsData(attention: Boolean) {
        CommunityTrackerHelper.followClick(
            "精选详情页",
            (if (attention == true) "关注" else "取消关注")
        )
    }

    /**
     * The like count is formatted with `about()`, and the control shows as liked only when
     * `likeFlag` is 1.
     */
    private fun showLikeState(articleEntity: VideoWrapper.VideoDetailEntity) {
        findViewById<CircleActionBarBottom>(R.id.cabLike).setCountAndState(
            articleEntity.likeTimes.about(), articleEntity.likeFlag == 1
        )
    }

    /**
     * Rotates back to portrait first; if the player was in window fullscreen, leaving it consumes
     * the back press and the page stays open.
     */
    override fun onBackPressed() {
        orientationUtils?.backToProtVideo()
        if (GSYVideoManager.backFromWindowFull(this)) {
            return
        }
        super.onBackPressed()
    }

    /**
     * The player pauses before `super.onPause()`, and `isPause` blocks rotation forwarding while
     * paused.
     */
    override fun onPause() {
        if (mDetailPlayer?.currentPlayer != null) {
            mDetailPlayer?.currentPlayer?.onVideoPause()
        }
        super.onPause()
        isPause = true
    }

    /**
     * The player resumes before `super.onResume()`; the tracing calls bracket the whole method.
     */
    override fun onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(javaClass.name)
        if (mDetailPlayer?.currentPlayer != null) {
            mDetailPlayer?.currentPlayer?.onVideoResume(false)
        }
        super.onResume()
        isPause = false
        NBSAppInstrumentation.activityResumeEndIns()
    }

    /**
     * Task data is split on "_" and needs "shareArticle" plus at least three parts. For example,
     * "shareArticle_A_B" calls `assistSelf("B", "A")`; anything else sends nothing.
     */
    private fun shareArticle() {
        val activityTaskData = BBLocalUtils.getActivityTaskData()
        if (!activityTaskData.isNullOrEmpty()) {
            val split = activityTaskData.split("_")
            if (activityTaskData.contains("shareArticle") && split.size > 2) {
                mVideoDetailViewModel.assistSelf(split[2], split[1])
            }
        }
    }

    /**
     * The player is released only if it reached `onPrepared`; the orientation listener is released
     * in every case.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (isPlay) {
            mDetailPlayer?.currentPlayer?.release()
        }
        orientationUtils?.releaseListener()
    }

    /**
     * Rotation reaches the player only while playing and not paused, so a page that hasn't started
     * playback ignores it.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        if (isPlay && !isPause) {
            mDetailPlayer?.onConfigurationChanged(
                this, newConfig,
                orientationUtils, true, true
            )
        }
    }

    /**
     * A count of 0 shows plain "评论" and hides the sort control; 5 shows "评论(5)". The bottom bar
     * gets `about()` formatting.
     */
    override fun setCommentAndReplyCount(count: Int) {
        if (count == 0) {
            mHeadView.findViewById<TextView>(R.id.tvCommentCount).text =
                "评论"
            mHeadView.findViewById<TextView>(R.id.tvCommentSort).visibility =
                View.GONE
        } else {
            mHeadView.findViewById<TextView>(R.id.tvCommentCount).text =
                "评论($count)"
            mHeadView.findViewById<TextView>(R.id.tvCommentSort).visibility =
                View.VISIBLE
        }
        findViewById<CircleActionBarBottom>(R.id.cabComment).setCount(count.about())
    }

    override fun getCommentRv(): RecyclerView = findViewById(R.id.rvComment)

    /**
     * Fails with `NumberFormatException` if `mVideoId` isn't numeric.
     */
    override fun getDataId(): Int = mVideoId.toInt()

    override fun getDataType(): Int = 3

    /**
     * Inflated without a parent and returned to the comment base. `initVideoPlayer` has to run
     * here because the listeners and the detail binding read what it creates.
     */
    override fun getHeadView(): View {
        mHeadView = layoutInflater.inflate(mHeadLayoutId, null)
        initVideoPlayer()
        return mHeadView
    }

    override fun getTopId(): Int = mTopId.toInt()

    private fun initVideoPlayer() {
        mDetailPlayer = mHeadView.findViewById(R.id.detailPlayer)
        mDetailPlayer!!.apply {

            titleTextView.visibility = View.GONE

            backButton.visibility = View.GONE

            // The single option replaces `GSYVideoManager`'s global option list, so it applies to
            // every player sharing that manager.
            val vOption = VideoOptionModel(4, "mediacodec", 0)

            var list: MutableList<VideoOptionModel>? = ArrayList()
            list?.add(vOption)
            GSYVideoManager.instance().optionModelList = list
            GSYVideoType.setShowType(4)
        }

        // Orientation handling starts disabled and is enabled only once playback is prepared; the
        // lock listener turns it off while the screen is locked.
        orientationUtils = OrientationUtils(this, mDetailPlayer)

        orientationUtils?.isEnable = false

        // Sets the global player implementation before any video is built.
        PlayerFactory.setPlayManager(IjkPlayerManager::class.java)

        mGSYVideoOptionBuilder = GSYVideoOptionBuilder()

        // The cover is built in code: it serves as the player's thumbnail, receives `imgUrl`
        // through Glide in `showVideoDetail`, and supplies the share bitmap.
        mVideoCover = ImageView(mContext)
        mVideoCover.scaleType = ImageView.ScaleType.CENTER_CROP
        mVideoCover.setImageResource(R.drawable.img_default_big)
        mGSYVideoOptionBuilder
            .setThumbImageView(mVideoCover)
            .setIsTouchWiget(true)
            .setRotateViewAuto(true)
            .setLockLand(false)
            .setAutoFullWithSize(false)
            .setShowFullAnimation(false)
            .setNeedLockFull(true)
            .setCacheWithPlay(false)
            .setVideoAllCallBack(object : GSYSampleCallBack() {
                // Reassigning the same `layoutParams` object requests a relayout once playback
                // starts. The show type set in `initVideoPlayer` is then reset to default,
                // rotation is enabled, and `isPlay` is set.
                override fun onPrepared(url: String?, vararg objects: Any?) {
                    super.onPrepared(url, *objects)
                    //开始播放了才能旋转和全屏
                    val layoutParams =
                        mDetailPlayer!!.layoutParams
                    mDetailPlayer!!.layoutParams = layoutParams
                    GSYVideoType.setShowType(GSYVideoType.SCREEN_TYPE_DEFAULT)
                    orientationUtils?.isEnable = true
                    isPlay = true
                }

                // Leaving fullscreen also returns the screen to portrait.
                override fun onQuitFullscreen(url: String?, vararg objects: Any?) {
                    super.onQuitFullscreen(url, *objects)
                    orientationUtils?.backToProtVideo()
                }
            }).setLockClickListener { view, lock ->
                orientationUtils?.isEnable = !lock
            }
    }

    /**
     * A delivered `LoginEvent` reruns `initData`: it re-requests the detail and sets the click
     * listeners again.
     */
    @Subscribe
    internal fun onEvent(@SuppressWarnings("unused") event: LoginEvent) {
        initData()
    }

    override fun dispatchTouchEvent(event: MotionEvent?): Boolean {
        NBSGestureInstrument.dispatchTouchEvent(event)
        return super.dispatchTouchEvent(event)
    }

    /**
     * The trace starts before `super.onCreate`, so the whole base creation is inside it.
     */
    override fun onCreate(bundle: Bundle?) {
        NBSTraceEngine.startTracing(javaClass.name)
        super.onCreate(bundle)
        NBSAppInstrumentation.activityCreateEndIns()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        return super.onKeyDown(keyCode, event)
    }

    override fun onRestart() {
        NBSAppInstrumentation.activityRestartBeginIns(javaClass.name)
        super.onRestart()
        NBSAppInstrumentation.activityRestartEndIns()
    }

    override fun onStart() {
        NBSApplicationStateMonitor.getInstance().activityStarted(javaClass.name)
        super.onStart()
        NBSAppInstrumentation.activityStartEndIns()
    }

    override fun onStop() {
        NBSApplicationStateMonitor.getInstance().activityStopped(javaClass.name)
        super.onStop()
    }
}
