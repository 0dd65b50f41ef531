/*
 * Shows a single wine word video post on a screen that can also hold comments. initData reads the
 * arguments from create, asks the view model for the post detail and the video playback auth, and
 * sets up the comment bottom sheet. The LiveData observers in startObserve feed the results into
 * WineVideoView, keep the detail in mWineWordDetail and start the comment list load. Like,
 * comment, share, delete and report actions come from WineVideoView callbacks or the share sheet
 * and go through the view model. Each change to the comment count or like state is posted on
 * EventBus as a WineAttentionRefreshEvent that carries mPosition.
 */
package com.quavedex.baiping.community.page.winewordvideodetail

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.quavedex.baiping.community.R
import com.quavedex.baiping.community.entity.WineWordVideoAuth
import com.quavedex.baiping.community.entity.event.WineAttentionRefreshEvent
import com.quavedex.baiping.community.entity.response.WineWordWrapper
import com.quavedex.baseui.dialog.MessageTipsDialog
import com.quavedex.baseui.dialog.SampleActionDialog
import com.quavedex.baseutils.ext.about
import com.quavedex.baseutils.ext.firstPath
import com.quavedex.bbui.share.ShareSheetAction
import com.quavedex.bbui.share.ShareSheetDialogBuilder
import com.quavedex.bbutils.BBCopyUtils
import com.quavedex.modulecommon.entity.IntegralMsgEntity
import com.quavedex.modulecommon.entity.ShareManager
import com.quavedex.modulecommon.net.CommonResult
import com.quavedex.modulecommon.page.comment.CommentFragment
import com.quavedex.modulecommon.route.BBNativePath
import com.quavedex.modulecommon.route.BBRouteHelper
import com.quavedex.modulecommon.utils.CommonSupport
import com.quavedex.share.PlatformType
import org.greenrobot.eventbus.EventBus

/**
 * 话酒短视频详情页
 */
class VideoWineWordDetailFragment : CommentFragment() {

    private val layoutId: Int = R.layout.community_fragment_video_wine_word_detail

    lateinit var mVideoWineViewModel: VideoWineWordDetailViewModel

    /**
     * Holds the latest post detail, taken from the detail response or from the view model after a
     * like update. It stays null until the first successful detail result, and the share and like
     * paths check or assert it.
     */
    var mWineWordDetail: WineWordWrapper.WineWordDetailEntity? = null

    private var mWineWordId: Int = 0
    /**
     * It can be empty when the screen is opened without a video id. In that case startObserve
     * fills it from the detail's videoId before requesting playback auth.
     */
    private var mWineVideoId : String? = ""
    private var recommendType: String = "0"

    /**
     * Passed in by the opener and sent back unchanged in every WineAttentionRefreshEvent, so the
     * receiver can tell which item the counts belong to.
     */
    private var mPosition = 0

    private lateinit var behavior: BottomSheetBehavior<View>

    /**
     * Caches the last count from setCommentAndReplyCount, so like-driven refresh events still
     * carry the current comment count.
     */
    private var commentCount = 0

    companion object {

        /**
         * @param wineWordId 话酒详情id
         */
        fun create(
            wineWordId: Int,
            wineVideoId: String,
            position: Int,
            recommendType: String
        ) = VideoWineWordDetailFragment().apply {
            // These bundle keys must match the ones read in initArg. A key that is missing there
            // reads back as 0 for the ints and null for the strings.
            arguments = Bundle().apply {
                putInt("wineWordId", wineWordId)
                putString("wineVideoId", wineVideoId)
                putString("recommendType", recommendType)
                putInt("position", position)
            }
        }
    }


    override fun getLayoutId() : Int = layoutId

    override fun getHeadView(): View? = null

    override fun initData() {
        // The arguments are read first so that mWineWordId, mWineVideoId and recommendType are set
        // before the two requests below use them.
        initArg()

        super.initData()

        mVideoWineViewModel = ViewModelProvider(this).get(VideoWineWordDetailViewModel::class.java)

        mVideoWineViewModel.getWineWordDetail(mWineWordId, recommendType)

        // This runs even when mWineVideoId is empty. For that case the detail observer requests
        // the auth again once the id is known.
        mVideoWineViewModel.getWineWordVideoDetail(mWineVideoId)

        initBehavior()
    }

    private fun initArg() {
        mWineWordId = requireArguments().getInt("wineWordId")
        mWineVideoId = requireArguments().getString("wineVideoId")
        // A missing recommendType falls back to "0", the same value as the field's default.
        recommendType = requireArguments().getString("recommendType") ?: "0"
        mPosition = requireArguments().getInt("position")
    }

    override fun getCommentRv(): RecyclerView {
        return requireView().findViewById(R.id.rvComment)
    }

    override fun getDataType(): Int {
        return 5
    }

    override fun getDataId(): Int {
        return mWineWordId
    }

    override fun getTopId(): Int {
        return 0
    }

    override fun setCommentAndReplyCount(count: Int) {
        requireView().findViewById<WineVideoView>(R.id.videoPlayView).setCommentCount(count)
        // about() formats the number shown in the "全部评论(...)" header, while the raw count goes to
        // the video view and the cache.
        requireView().findViewById<TextView>(R.id.tvTotlaComment).text = "全部评论(${count.about()})"
        commentCount = count
        // Posts the new comment count together with the current like flag and like times. It
        // dereferences mWineWordDetail with !!.
        refreshAttentionData()
    }

    private val shareWay = "posts"

    private fun refreshAttentionData() {
        EventBus.getDefault().post(WineAttentionRefreshEvent(
            mWineWordDetail!!.likeFlag,
            mWineWordDetail!!.likeTimes,
            commentCount,
            mPosition
        ))
    }

    private fun initBehavior() {

        behavior = BottomSheetBehavior.from(requireView().findViewById<LinearLayout>(R.id.commentLayout))
        // Hideable with a peek height of 0 makes STATE_HIDDEN remove the comment panel completely.
        // Expanding it, as commentClick does, is the only way it appears.
        behavior.isHideable = true
        behavior.peekHeight = 0
        behavior.state = BottomSheetBehavior.STATE_HIDDEN

        behavior.addBottomSheetCallback(object: BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {

            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {
            }

        })

        requireView().findViewById<WineVideoView>(R.id.videoPlayView).setOnVideoViewControl(object : WineVideoView.OnVideoViewControl {

            override fun getVideoAuth() {
                mVideoWineViewModel.getWineWordVideoDetail(mWineVideoId)
            }

            // Reloads both the detail and the video auth, because a network error can leave either
            // one missing.
            override fun retryClick() {
                mVideoWineViewModel.getWineWordDetail(mWineWordId, recommendType)

                mVideoWineViewModel.getWineWordVideoDetail(mWineVideoId)
            }

            override fun tagClick() {
                // A post with a circleId opens the brand page. Otherwise it opens the topic page
                // for tagId, and "0" is used when the id is null.
                if (mWineWordDetail?.circleId != null) {
                    BBRouteHelper.openBrandsDetails(mWineWordDetail?.circleId?.toString() ?: "0")
                } else {
                    BBRouteHelper.openTopicsDetails(mWineWordDetail?.tagId?.toString() ?: "0")
                }
            }

            override fun titleShare() {
                // The share sheet built here reads mWineWordDetail with !!, so this guard only
                // opens it once the detail has loaded.
                if (mWineWordDetail != null)
                    shareShareDialogWithAction()
            }

            override fun bottomShare() = showShareDialog()

            override fun commentClick() {
                // The sheet is expanded and the inherited comment list is notified before the
                // layout is made visible.
                behavior.state = BottomSheetBehavior.STATE_EXPANDED
                notifyComment()
                requireView().findViewById<LinearLayout>(R.id.commentLayout).visibility = View.VISIBLE
            }

            override fun likeClick() = likeWineWord()

            override fun etCommentClick() = showEditDialog()

        })

        requireView().findViewById<View>(R.id.viewTrans).setOnClickListener {
            behavior.state = BottomSheetBehavior.STATE_HIDDEN
        }

        requireView().findViewById<TextView>(R.id.etDetailComment).setOnClickListener {
            showEditDialog()
        }

        requireView().findViewById<ImageView>(R.id.ivClose).setOnClickListener {
            behavior.state = BottomSheetBehavior.STATE_HIDDEN
        }
    }

    override fun startObserve() {
        super.startObserve()
        mVideoWineViewModel.wineWordWrapper.observe(this, Observer {
            when(it) {
                is CommonResult.Success -> {
                    showWineWordDetail(it.data)
                    // Only a screen opened without a video id takes the id from the detail.
                    // Otherwise the auth request from initData already covers it.
                    if (TextUtils.isEmpty(mWineVideoId)) {
                        mWineVideoId = it.data.info?.videoId
                        // Status "1" or "2" falls through to the auth request after the when.
                        // Statuses "3", "4" and "5" only show a toast and request nothing; for
                        // example, "4" shows "视频审核失败". Any other value, including a null status
                        // (read as ""), requests the auth directly.
                        when (it.data.info?.videoStatus ?: "") {
                            "1", "2" -> {

                            }
                            "3" -> {
                                showToast("视频已屏蔽")
                                return@Observer
                            }
                            "4" -> {
                                showToast("视频审核失败")
                                return@Observer
                            }
                            "5" -> {
                                showToast("视频审核中")
                                return@Observer
                            }
                            else -> {
                                mVideoWineViewModel.getWineWordVideoDetail(mWineVideoId)
                                return@Observer
                            }
                        }

                        mVideoWineViewModel.getWineWordVideoDetail(mWineVideoId)
                    }
                }

                is CommonResult.BusinessError -> {
                    // Only business error code 976 is handled here: a dialog is shown, and
                    // dismissing it finishes the hosting activity.
                    if (it.code == 976) {
                        MessageTipsDialog.create(
                            requireActivity(),
                            "报告！当前内容偷偷跑去喝酒啦"
                        ) {
                            requireActivity().finish()
                        }.show()
                    }
                }

                is CommonResult.NetWorkError -> {
                    requireView().findViewById<WineVideoView>(R.id.videoPlayView).showNetWorkPlaceHolder(
                        it.exception
                    )
                }
            }
        })

        mVideoWineViewModel.wineWordVideoAuth.observe(this, Observer {
            if(it is CommonResult.Success)
                onGetVideoDetailResult(it.data)
        })

        mVideoWineViewModel.updateLikeArticleEntity.observe(this, Observer {
            if(it is CommonResult.Success){
                // The view model's own detail entity, not the fragment field, is read here. The
                // points toast shows only when its likeFlag is not 1.
                if (mVideoWineViewModel.mWineWordDetailEntity != null) {
                    if (mVideoWineViewModel.mWineWordDetailEntity!!.likeFlag != 1) {
                        showIntegralMsg(it.data)
                    }

                    // The view model's entity replaces mWineWordDetail, so later shares and
                    // refresh events use the updated like data.
                    showLikeState(mVideoWineViewModel.mWineWordDetailEntity!!)
                }
            }
        })

        mVideoWineViewModel.deleteResult.observe(this, {
            if (it is CommonResult.Success) {
                // A successful delete closes the whole activity once the user confirms the dialog.
                MessageTipsDialog.create(requireActivity(), "删除成功") {
                    requireActivity().finish()
                }.show()
            }
        })
    }

    private fun showWineWordDetail(result: WineWordWrapper) {
        requireView().findViewById<WineVideoView>(R.id.videoPlayView).showContentPlaceHolder()
        // The detail is stored before getCommentList and before any later action that reads
        // mWineWordDetail.
        mWineWordDetail = result.info
        requireView().findViewById<WineVideoView>(R.id.videoPlayView).setData(result)
        getCommentList()
    }

    private fun onGetVideoDetailResult(result: WineWordVideoAuth) {
        requireView().findViewById<WineVideoView>(R.id.videoPlayView).setAuthSource(result)
    }

    /**
     * 点赞赠送积分提示语
     */
    private fun showIntegralMsg(integralMsgEntity: IntegralMsgEntity) {
        // Blank or null messages are skipped, so not every like shows a toast.
        if (!integralMsgEntity.integralMsg.isNullOrBlank()) {
            showToast(integralMsgEntity.integralMsg!!)
        }
    }

    private fun showLikeState(wineWordDetail: WineWordWrapper.WineWordDetailEntity) {

        requireView().findViewById<WineVideoView>(R.id.videoPlayView).setLikeState(wineWordDetail)

        mWineWordDetail = wineWordDetail

        refreshAttentionData()
    }

    /**
     * 删除
     */
    private fun deleteWineWord() {

        CommonSupport.isCanWriteAction {
            SampleActionDialog.create(requireContext(),"确定删除此动态?", "删除", {
                // Nothing happens on confirm if the detail has not loaded. Otherwise the delete
                // result is handled by the deleteResult observer.
                mWineWordDetail?.let { mVideoWineViewModel.deleteArticle(it.id) }
            }, "取消",{}).show()
        }
    }

    /**
     * 编辑
     */
    private fun editWineWord() {

    }

    /**
     * 评论
     */
    private fun showEditDialog() {
        CommonSupport.isCanWriteAction {
            createComment()
        }
    }

    /**
     * 点赞/取消点赞
     */
    private fun likeWineWord() {
        // A local copy lets the write-action lambda capture a value known to be non-null.
        val mWineWordDetail = mWineWordDetail
        if (mWineWordDetail != null) {
            CommonSupport.isCanWriteAction {
                mVideoWineViewModel.updateLikeState(mWineWordDetail)
            }
        }
    }

    /**
     * 分享
     */

    private fun shareShareDialogWithAction() {
        val sheet = ShareSheetDialogBuilder()
                .addAction(ShareSheetAction.WechatAction) { shareWeChat() }
                .addAction(ShareSheetAction.MomentAction) { shareWeChatFriendCircle() }
                .addAction(ShareSheetAction.LinkAction) {
                    val url = ShareManager.getShareUrl(
                            shareWay, mWineWordDetail!!.id
                    )
                    BBCopyUtils.copy(requireContext(),url)
                }
        // The author, whose memberId equals the current user id, gets a Delete action. Everyone
        // else gets a Report action, which also requires write permission.
        if (mWineWordDetail!!.memberId == CommonSupport.getUserId())
            sheet.addAction(ShareSheetAction.DeleteAction){
                deleteWineWord()
            }
        else
            sheet.addAction(ShareSheetAction.ReportAction) {
                CommonSupport.isCanWriteAction {
                    // The report dialog receives the post id and the type value 2.
                    BBNativePath.getReportActionDialog(mWineWordDetail!!.id, 2).show(childFragmentManager, "reportDialog")
                }
            }
        sheet.build().show(childFragmentManager)
    }



    private fun showShareDialog() {
        // The bottom share offers only the two WeChat targets, with no link, delete or report
        // actions, so it does not need the loaded detail.
        ShareSheetDialogBuilder()
                .addAction(ShareSheetAction.WechatAction) { shareWeChat() }
                .addAction(ShareSheetAction.MomentAction) { shareWeChatFriendCircle() }
                .build().show(childFragmentManager)
    }

    private fun shareWeChatFriendCircle() = share(PlatformType.MOMENTS)

    private fun shareWeChat() = share(PlatformType.WECHAT)

    private fun share(platformType: PlatformType) {
        val title = mWineWordDetail?.content ?: ""
        val titledSub = title.let {
            // Long text is cut to its first 26 characters: 40 characters of content give a
            // 26-character title, while 20 characters are kept whole.
            if (it.length > 26) {
                it.substring(0, 26)
            } else title
        }
        val content = "来自" + mWineWordDetail?.nickName + "的动态"
        // without text the source line becomes the title and a generic line the description
        val shareTitle = if (TextUtils.isEmpty(mWineWordDetail?.content)) content else titledSub
        val result = if (TextUtils.isEmpty(mWineWordDetail?.content)) "分享视频" else content
        // Nothing is shared before the detail loads. The image is the first path in picUrls.
        mWineWordDetail?.let { ShareManager.shareUrl(it.id, shareWay, shareTitle, result, it.picUrls.firstPath, platformType = platformType) }
    }

    override fun onResume() {
        super.onResume()

        requireView().findViewById<WineVideoView>(R.id.videoPlayView)?.onResume()
    }

    override fun onPause() {
        super.onPause()

        requireView().findViewById<WineVideoView>(R.id.videoPlayView)?.onPause()
    }

    fun onBackPressed(): Boolean {

        // Back first closes an expanded comment sheet and returns true to say it was handled. In
        // any other sheet state it returns false, so the caller handles back itself.
        if (behavior.state == BottomSheetBehavior.STATE_EXPANDED) {
            behavior.state = BottomSheetBehavior.STATE_HIDDEN

            return true
        }

        return false
    }

    override fun onDestroyView() {
        // The video view is released before super.onDestroyView, while requireView() still returns
        // the view.
        requireView().findViewById<WineVideoView>(R.id.videoPlayView)?.onDestroy()

        super.onDestroyView()
    }

}
