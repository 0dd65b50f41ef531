/*
 * Shows one answer to a question, with the answer body in a header view above a comment list that
 * the base comment fragment manages. initData reads the answer and top ids from the arguments,
 * wires the listeners and page state, then asks the view model to load the detail. Observers on
 * the view model's live data push each result into the header holder and the bottom bar. The
 * header ViewHolder owns the rich content view and passes pause, resume, release and the running
 * scroll offset on to it. Likes, follows and deletes go through the view model, and most write
 * actions are gated by CommonSupport.isCanWriteAction.
 */
package com.quavedex.baiping.community.page.communityqa.answer

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.quavedex.baiping.community.R
import com.quavedex.baiping.community.entity.OneAnswer
import com.quavedex.baiping.community.entity.event.AttentionUserEvent
import com.quavedex.baiping.community.page.communityqa.animator.SlideShowListener
import com.quavedex.baseui.dialog.MessageTipsDialog
import com.quavedex.baseui.dialog.SampleActionDialog
import com.quavedex.baseutils.ext.about
import com.quavedex.baseutils.ext.firstPath
import com.quavedex.baseutils.ext.isNullStr
import com.quavedex.baseutils.ext.getNoContent
import com.quavedex.baseutils.ext.throttleFirstClick
import com.quavedex.baseutils.utils.DensityUtils
import com.quavedex.bbui.BpAttentionView
import com.quavedex.bbui.pagestate.PageEmptyView
import com.quavedex.bbui.share.ShareSheetAction
import com.quavedex.bbui.share.ShareSheetDialogBuilder
import com.quavedex.bbutils.BBCopyUtils
import com.quavedex.bbutils.BBImageUrlUtils
import com.quavedex.modulecommon.entity.ShareManager
import com.quavedex.modulecommon.net.PageStateManager
import com.quavedex.modulecommon.page.comment.CommentFragment
import com.quavedex.modulecommon.page.comment.ContentEditorDialogFragment
import com.quavedex.modulecommon.route.BBNativePath
import com.quavedex.modulecommon.route.BBRouteHelper
import com.quavedex.modulecommon.utils.AppUtils
import com.quavedex.modulecommon.utils.CommonSupport
import com.quavedex.share.PlatformType
import kotlinx.android.synthetic.main.community_fragment_answer_detail.*
import kotlinx.android.synthetic.main.community_interlocution_layout_answer_layout.view.*
import org.greenrobot.eventbus.EventBus

/**
 * mHeaderViewHolder is only assigned in getHeadView, so onResume, onPause, onDestroyView and the
 * scroll listener rely on the base class having asked for the head view before they run.
 */
class AnswerDetailFragment : CommentFragment() {

    /**
     * Stays 0 when no arguments were given, because initData only overwrites it from a non-null
     * Bundle.
     */
    private var mAnswerId = 0
    private var mTopId = 0
    private lateinit var mAnswerViewModel: AnswerDetailViewModel
    private lateinit var mHeaderViewHolder: ViewHolder
    private lateinit var mPageStateManager: PageStateManager
    /**
     * Running sum of vertical scroll deltas of rvAnswer; scrolling down 120 px and then up 30 px
     * leaves 90.
     */
    private var mAllScrollHeight = 0

    /**
     * Null until the first detail arrives, so the click handlers that read it through ?.let do
     * nothing before loading finishes.
     */
    var mAnswerDetail: OneAnswer? = null

    override fun getLayoutId(): Int = R.layout.community_fragment_answer_detail

    companion object {

        private const val ANSWER_ID = "answer_id"
        private const val TOP_ID = "top_id"
        /**
         * Both ids go into the arguments Bundle, so they are read back in initData and survive
         * fragment recreation.
         */
        fun getInstance(
            answerId: Int,
            topId: Int
        ): AnswerDetailFragment {
            val fragment = AnswerDetailFragment()
            val args = Bundle()
            args.putInt(ANSWER_ID, answerId)
            args.putInt(TOP_ID, topId)
            fragment.arguments = args
            return fragment
        }
    }


    override fun initData() {
        arguments?.let {
            mAnswerId = it.getInt(ANSWER_ID)
            mTopId = it.getInt(TOP_ID)
        }
        // The ids are set before the base initData runs, so any call it makes to getDataId or
        // getTopId already returns the argument values.
        super.initData()

        rvAnswer.scrollToPosition(0)
        initListener()
        initPageStateManager()
        // mutate() gives this view its own drawable state, so setting the alpha to 0 (fully
        // transparent) does not change other views that share the same background drawable.
        clTop.background.mutate().alpha = 0

        // The view model is created after initPageStateManager, which is still fine: the retry
        // lambda reads mAnswerViewModel only when it is invoked.
        mAnswerViewModel = ViewModelProvider(this).get(AnswerDetailViewModel::class.java)
        mPageStateManager.showLoading()
        mAnswerViewModel.getAnswerDetail(mAnswerId)
    }

    /**
     * Built on the first showEditorDialog call and reused after that; the edit callback is empty,
     * and delete goes through the confirmation dialog.
     */
    private val mContentEditorDialogFragment by lazy {
        ContentEditorDialogFragment.createDialog(false).apply {
            actionListener = (object : ContentEditorDialogFragment.OnActionListener {
                override fun onEditClicked() {

                }

                override fun onDeleteClicked() {
                    showDeleteDialog()
                }
            })
        }
    }

    /**
     * All observers are bound to this fragment's lifecycle, and each one runs on every value the
     * view model delivers.
     */
    override fun startObserve() {
        super.startObserve()
        mAnswerViewModel.answerDetailLiveData.observe(this) {
            showAnswerDetail(it)
        }

        mAnswerViewModel.followLiveData.observe(this) {
            // The AttentionUserEvent is posted before the local follow UI is updated.
            EventBus.getDefault().post(AttentionUserEvent())
            updateFollowUI(it)
        }
        mAnswerViewModel.likeLiveData.observe(this) {
            updateLikeUI(it)
        }
        mAnswerViewModel.deleteLiveData.observe(this) {
            // The activity finishes only when the success tip's callback runs.
            MessageTipsDialog.create(requireContext(), "删除问答成功") {
                requireActivity().finish()
            }.show()
        }
    }

    override fun onResume() {
        super.onResume()
        mHeaderViewHolder.resumeWebView()
    }

    override fun onPause() {
        super.onPause()
        mHeaderViewHolder.pauseWebView()
    }

    override fun onDestroyView() {
        // The content view is released before the base class tears the view down.
        mHeaderViewHolder.releaseWebView()
        super.onDestroyView()
    }

    /**
     * Stores the detail, shows the more button only for the user's own answer, and switches the
     * page to content. It then fills in the title, likes and header, and finally loads comments.
     * Comments are requested only after a detail has arrived, and again on every later delivery,
     * such as after a retry.
     */
    private fun showAnswerDetail(it: OneAnswer) {
        mAnswerDetail = it
        if (CommonSupport.isMine(it.answer_user_id)) {
            ivMore.visibility = View.VISIBLE
        } else {
            ivMore.visibility = View.GONE
        }
        mPageStateManager.showContent()
        tvAnswerTitle.text = it.question_title
        updateLikeUI(it)
        mHeaderViewHolder.setAnswerDetail(it)
        getCommentList()
    }

    private fun updateLikeUI(it: OneAnswer) {
        // Only isLike == 1 shows as liked; any other value shows as not liked.
        cabLike.setCountAndState(it.likeNum.toString(), it.isLike == 1)
    }

    private fun updateFollowUI(it: OneAnswer) {
        mHeaderViewHolder.updateFollowUI(it)
    }

    override fun getCommentRv(): RecyclerView {
        return rvAnswer
    }

    override fun getHeadView(): View {
        // Inflated with a null parent, so layout params on the XML root are not applied. The
        // holder is created here, and this is its only assignment.
        val view = layoutInflater.inflate(R.layout.community_interlocution_layout_answer_layout, null)
        mHeaderViewHolder = ViewHolder(view)
        return view
    }

    /**
     * Shown when there are no comments; its fixed height is 400 dp, converted to pixels.
     */
    override fun getEmptyView(): View {
        return PageEmptyView(requireContext()).apply {
            setIconAndText(R.drawable.empty_page_order, R.string.empty_page_comment)
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                DensityUtils.dp2px(400f)
            )
        }
    }

    override fun getDataId(): Int {
        return mAnswerId
    }

    override fun getTopId(): Int {
        return mTopId
    }

    override fun getDataType(): Int {
        return 4
    }

    /**
     * Updates the header count, the input hint and the comment button together. For 0 the hint
     * invites a first comment and the sort control is hidden. For 12 the hint reads as twelve
     * existing comments, and the button shows 12 formatted by about().
     */
    override fun setCommentAndReplyCount(count: Int) {
        mHeaderViewHolder.setCommentCount(count)
        if (count == 0) {
            etComment.hint = "你想说些什么呢？"
        } else {
            etComment.hint = "已有${count}条评论"
        }
        cabComment.setCount(count.about())
    }

    private fun initPageStateManager() {
        mPageStateManager = PageStateManager(flStateView)
        // The network placeholder's retry reloads the detail, which again leads to
        // showAnswerDetail on success.
        mPageStateManager.configNetworkPlaceholder {
            mAnswerViewModel.getAnswerDetail(mAnswerId)
        }
    }

    override fun showNetWorkError(e: Throwable) {
        super.showNetWorkError(e)
        mPageStateManager.handlerError(e)

    }

    private fun initListener() {
        // Swallows clicks on the top bar
        clTop.setOnClickListener { }
        // rvAnswer gets two scroll listeners: this one drives the top bar and title, and the later
        // one tracks the total offset for the header content.
        getCommentRv().addOnScrollListener(
            SlideShowListener(
                clTop,
                tvAnswerTitle
            )
        )
        tvWriteAnswer.throttleFirstClick {
            CommonSupport.isCanWriteAction {
                mAnswerDetail?.let {
                    BBRouteHelper.openAnswerEditors(it.question_id)
                }
            }
        }
        tvAnswerBack.throttleFirstClick {
            requireActivity().finish()
        }
        etComment.throttleFirstClick {
            CommonSupport.isCanWriteAction {
                createComment()
            }
        }
        cabComment.throttleFirstClick {
            // Jumps to adapter position 1, skipping position 0.
            getCommentRv().layoutManager!!.scrollToPosition(1)
        }
        cabLike.throttleFirstClick {
            CommonSupport.isCanWriteAction {
                mAnswerViewModel.likeAction()
            }
        }
        rvAnswer.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // dy is negative when scrolling up, so the sum follows the net offset rather than
                // the total distance moved.
                mAllScrollHeight += dy
                mHeaderViewHolder.onNativeScroll(mAllScrollHeight)
            }
        })

        ivShare.throttleFirstClick {
            showShareDialog()
        }

        ivMore.throttleFirstClick {
            showEditorDialog()
        }
    }

    private fun showEditorDialog() {
        mContentEditorDialogFragment.show(childFragmentManager, "editorDialog")
    }

    /**
     * Does nothing until a detail is loaded. WeChat, Moments and link-copy are always offered. The
     * last action is delete for the user's own answer, otherwise report, which is gated by the
     * write check.
     */
    private fun showShareDialog() {
        mAnswerDetail?.let {
            val shareUrl = ShareManager.getShareUrl(
                "answers",
                mAnswerId
            )
            val builder = ShareSheetDialogBuilder()
                .addAction(ShareSheetAction.WechatAction) {
                    shareAnswer(
                        it,
                        PlatformType.WECHAT
                    )
                }
                .addAction(ShareSheetAction.MomentAction) {
                    shareAnswer(
                        it,
                        PlatformType.MOMENTS
                    )
                }
                .addAction(ShareSheetAction.LinkAction) {
                    BBCopyUtils.copy(requireContext(), shareUrl)
                }
            if (CommonSupport.isMine(it.answer_user_id)) {
                builder.addAction(ShareSheetAction.DeleteAction) {
                    showDeleteDialog()
                }
            } else {
                builder.addAction(ShareSheetAction.ReportAction) {
                    CommonSupport.isCanWriteAction {
                        showReportDialog()
                    }
                }
            }
            builder.build().show(childFragmentManager)
        }
    }

    /**
     * Builds the report dialog from the answer id and the fixed value 7 passed to BBNativePath.
     */
    fun showReportDialog() {
        val dialog = BBNativePath.getReportActionDialog(
            mAnswerId,
            7
        )
        dialog.show(childFragmentManager, "report")
    }

    /**
     * Only the confirm button deletes. The result comes back through deleteLiveData, which shows
     * the success tip and closes the activity. The cancel button does nothing.
     */
    fun showDeleteDialog() {
        SampleActionDialog.create(
            requireContext(),
            "确认删除此回答?",
            "确认",
            {
                mAnswerViewModel.deleteAction()
            },
            "取消",

            ) {}.show()
    }

    /**
     * Falls back through getNoContent for the title and isNullStr for the nickname, and uses the
     * first image path as the share thumbnail.
     */
    private fun shareAnswer(
        it: OneAnswer,
        PLATFORM_TYPE: PlatformType
    ) {
        ShareManager.shareUrl(
            mAnswerId,
            "answers",
            it.question_title.getNoContent(),
            "${it.answer_nickname.isNullStr()}的回答",
            it.images.firstPath,
            platformType = PLATFORM_TYPE
        )
    }


    /**
     * Inner class, so its handlers read the fragment's mAnswerViewModel and mAnswerDetail at click
     * time; the click handlers are registered once, when the holder is built.
     */
    inner class ViewHolder(val view: View) {
        init {
            view.tvCommentSort.throttleFirstClick {
                showOrderPopup(requireContext(), view.tvCommentSort)
            }
            view.bpAttentionView.throttleFirstClick {
                CommonSupport.isCanWriteAction {
                    mAnswerViewModel.followAction()
                }
            }
            view.tvLookAllAnswer.throttleFirstClick {
                mAnswerDetail?.let {
                    BBRouteHelper.openQuestionDetail(it.question_id)
                }
            }
            // The timestamp text doubles as an action: its suffix, set in setAnswerDetail, tells
            // the owner it deletes and tells others it reports. The code repeats the same isMine
            // check here.
            view.tvCreateTime.throttleFirstClick {
                mAnswerDetail?.let {
                    CommonSupport.isCanWriteAction {
                        if (CommonSupport.isMine(it.answer_user_id)) {
                            showDeleteDialog()
                        } else {
                            showReportDialog()
                        }
                    }
                }
            }
            view.smdAnswerDetail.setVersion(AppUtils.getAppVersion())
        }

        fun setCommentCount(count: Int) {
            if (count == 0) {
                view.tvCommentCount.text = "评论"
                view.tvCommentSort.visibility = View.GONE
            } else {
                view.tvCommentCount.text = "评论(${count})"
                view.tvCommentSort.visibility = View.VISIBLE
            }
        }

        fun setAnswerDetail(detail: OneAnswer) {
            view.itvTitle.setContentAndStringTag(
                detail.question_title,
                detail.question_label
            )
            view.tvUserName.text = detail.answer_nickname
            // A null avatarUrlJson is passed on as an empty string.
            BBImageUrlUtils.setAvatarUrlJson(
                view.ivHeadPendant,
                detail.avatarUrlJson ?: ""
            )
            // The frame overload is used only when avatarFrameUrl is non-empty. The if expression
            // yields the result of either setAvatar call, and setType and setMemberId are chained
            // on it; tapping the avatar opens that member's homepage.
            if (TextUtils.isEmpty(detail.avatarFrameUrl)) {
                view.bpUserIcon.setAvatar(detail.answer_avatar)
            } else {
                view.bpUserIcon.setAvatar(detail.answer_avatar, detail.avatarFrameUrl)
            }.setType(detail.memberType)
                .setMemberId(detail.answer_user_id) {
                    BBRouteHelper.openUsersHomepage(it)
                }
            view.smdAnswerDetail.tagName = "answer"
            // Once the content is rendered, scroll after a short delay
            view.smdAnswerDetail.setText(requireActivity(), detail.answer_content, detail.waterMarkSuffix) {
                // Waits 500 ms after the content callback before calling scroll().
                view.postDelayed({
                    scroll()
                }, 500)
            }

            // INVISIBLE rather than GONE keeps the follow button's space in the layout for the
            // user's own answer.
            if (CommonSupport.isMine(detail.answer_user_id)) {
                view.bpAttentionView.visibility = View.INVISIBLE
                view.tvCreateTime.text = "编辑于 ${detail.createTime}" + "  删除"
            } else {
                view.bpAttentionView.visibility = View.VISIBLE
                view.tvCreateTime.text = "编辑于 ${detail.createTime}" + "  举报"
                updateFollowUI(detail)
            }
        }

        /**
         * The toggle callback writes the new state back into detail.isCare, so later calls start
         * from the toggled value. addUserAttention then records the current isCare for this user
         * id.
         */
        fun updateFollowUI(detail: OneAnswer) {
            if (CommonSupport.isMine(detail.answer_user_id)) {
                view.bpAttentionView.visibility = View.INVISIBLE
            } else {
                view.bpAttentionView.visibility = View.VISIBLE
                view.bpAttentionView.setAttention(
                    detail.isCare,
                    0,
                    BpAttentionView.Style.TWO,
                    detail.answer_user_id
                ) { isAttention ->
                    detail.isCare = isAttention
                }
                BpAttentionView.addUserAttention(detail.answer_user_id, detail.isCare)
            }
        }

        fun resumeWebView() {
            view.smdAnswerDetail.resume()
        }

        fun pauseWebView() {
            view.smdAnswerDetail.pause()
        }

        fun releaseWebView() {
            view.smdAnswerDetail.release()
        }

        /**
         * Receives the cumulative offset, not the latest delta, and passes it to the content view.
         */
        fun onNativeScroll(mAllScrollHeight: Int) {
            view.smdAnswerDetail.onNativeScroll(mAllScrollHeight)
        }
    }
}
