/*
 * Shows one community question above a paged list of its answers: ids come from the arguments and
 * go to the view model, and the LiveData observers draw whatever it publishes. The question itself
 * is drawn in a header view owned by the inner HeaderViewHolder. That holder also passes scroll
 * offsets and pause, resume and release calls to its markdown view. initData has to build the page
 * state manager, the header and the adapter before it asks for the detail, because the observers
 * and lifecycle callbacks use these lateinit fields. Liking, following, answering, deleting and
 * reporting all go through CommonSupport.isCanWriteAction before they reach the view model or the
 * router.
 */
package com.quavedex.baiping.community.page.communityqa.question

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.request.RequestOptions
import com.quavedex.baiping.community.R
import com.quavedex.baiping.community.entity.QuestionInfoItem
import com.quavedex.baiping.community.page.communityqa.adapter.QuestionDetailAdapter
import com.quavedex.baiping.community.page.communityqa.animator.SlideShowListener
import com.quavedex.baseui.dialog.MessageTipsDialog
import com.quavedex.baseui.dialog.SampleActionDialog
import com.quavedex.baseutils.ext.about
import com.quavedex.baseutils.ext.getInt
import com.quavedex.baseutils.ext.isNumber
import com.quavedex.baseutils.ext.throttleFirstClick
import com.quavedex.baseutils.utils.DensityUtils
import com.quavedex.baseutils.utils.StringUtils
import com.quavedex.bbui.BpAttentionView
import com.quavedex.bbui.pagestate.PageEmptyView
import com.quavedex.bbui.share.ShareSheetAction
import com.quavedex.bbui.share.ShareSheetDialogBuilder
import com.quavedex.bbutils.BBCopyUtils
import com.quavedex.bbutils.BBImageUrlUtils
import com.quavedex.modulecommon.entity.ShareManager
import com.quavedex.modulecommon.net.PageStateManager
import com.quavedex.modulecommon.page.comment.ContentEditorDialogFragment
import com.quavedex.modulecommon.page.mv.MVVMFragment
import com.quavedex.modulecommon.route.BBNativePath
import com.quavedex.modulecommon.route.BBRouteHelper
import com.quavedex.modulecommon.utils.AppUtils
import com.quavedex.modulecommon.utils.CommonSupport
import com.quavedex.share.PlatformType
import kotlinx.android.synthetic.main.community_fragment_question_detail.*
import kotlinx.android.synthetic.main.community_interlocution_layout_question.view.*

class QuestionDetailFragment : MVVMFragment<QuestionDetailViewModel>() {

    // Argument keys: newInstance writes them and initData reads them back.
    companion object {
        private const val QUESTION_ID = "question_id"
        private const val TOP_ID = "top_id"

        /**
         * 问题详情页
         * @param questionId 问题id
         * @param topId 置顶的回答id
         */
        fun newInstance(questionId: Int, topId: Int): QuestionDetailFragment {
            // The ids travel in the arguments Bundle so they are restored with the fragment; a
            // missing key reads back as 0.
            val questionDetailFragment = QuestionDetailFragment()
            val bundle = Bundle()
            bundle.putInt(QUESTION_ID, questionId)
            bundle.putInt(TOP_ID, topId)
            questionDetailFragment.arguments = bundle
            return questionDetailFragment
        }
    }

    // Set in initData from the arguments; they stay 0 when the arguments are null.
    private var mQuestionId = 0
    private var mTopId = 0
    // Running total of every dy the scroll listener receives, used as the list's vertical offset
    // for the header's markdown view; for example, scrolls of 120 then -40 leave 80.
    private var mAllScrollHeight = 0
    // Latest detail from questionDetailLiveData; while it is null, showShareDialog does nothing.
    private var mQuestionDetail: QuestionInfoItem? = null
    // These lateinit fields must be set by initData's helpers before any observer or lifecycle
    // callback that touches them runs, or access throws.
    private lateinit var mHeaderViewHolder: HeaderViewHolder
    private lateinit var mAdapter: QuestionDetailAdapter
    private lateinit var mCommentEmptyView: PageEmptyView
    private lateinit var mPageStateManager: PageStateManager

    override fun getLayoutId(): Int = R.layout.community_fragment_question_detail

    override fun initVM(): QuestionDetailViewModel {
        return ViewModelProvider(this).get(QuestionDetailViewModel::class.java)
    }

    override fun initData() {
        arguments?.also {
            mQuestionId = it.getInt(QUESTION_ID)
            mTopId = it.getInt(TOP_ID)
        }
        // The view model needs both ids before getQuestionDetail is called at the end of this
        // method.
        mViewModel.setQuestionId(mQuestionId, mTopId)
        // mutate() gives the top bar its own drawable state, so fully transparent alpha here does
        // not change other views that share the drawable; the bar is also given to
        // SlideShowListener below.
        clTop.background.mutate().alpha = 0
        // Order matters: the empty view must exist before setEmptyView, and the header must exist
        // before initRecyclerView adds it to the adapter.
        initPageStateManager()
        initHeader()
        initRecyclerView()
        initListener()
        mViewModel.getQuestionDetail()
    }

    override fun startObserve() {
        // Caches the detail for sharing, then draws it.
        mViewModel.questionDetailLiveData.observe(this) { detail ->
            this.mQuestionDetail = detail
            showDetail(detail)
        }
        mViewModel.answerListLiveData.observe(this) { mAdapter.setNewData(it) }
        // true means there are no more pages, so the adapter shows its end state; false only
        // finishes the current load so a later scroll can trigger another.
        mViewModel.loadMoreQuestionLiveData.observe(this) { noData ->
            if (noData) {
                mAdapter.loadMoreEnd()
            } else {
                mAdapter.loadMoreComplete()
            }
        }
        // Only failures during paging are passed to the adapter; a false value is ignored.
        mViewModel.loadMoreQuestionFailedLiveData.observe(this) { isLoadMore ->
            if (isLoadMore) {
                mAdapter.loadMoreFail()
            }
        }
        mViewModel.likeQuestionLiveData.observe(this) {
            updateLikeUI(it)
        }
        mViewModel.followQuestionLiveData.observe(this) {
            updateFollowUI(it)
        }
        // The value is the adapter position of the liked answer, so only that row is redrawn.
        mViewModel.likeAnswerLiveData.observe(this) { pos ->
            mAdapter.notifyItemChanged(pos)
        }
        // Once the question is deleted, the tip dialog's callback closes the whole activity.
        mViewModel.deleteQuestionLiveData.observe(this) {
            MessageTipsDialog.create(requireContext(), "删除问题成功") {
                requireActivity().finish()
            }.show()
        }
        // A failed detail load closes the activity rather than showing an error page.
        mViewModel.questionDetailFailedLiveData.observe(this) {
            requireActivity().finish()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any result with code 200 reloads the detail; the request code is not checked.
        if (resultCode == 200) {
            mViewModel.getQuestionDetail()
        }
    }

    override fun showNetWorkError(e: Throwable) {
        super.showNetWorkError(e)
        // Switches the placeholder to its error state; the retry callback set in
        // initPageStateManager reloads the detail.
        mPageStateManager.handlerError(e)
    }

    private fun initPageStateManager() {
        mPageStateManager = PageStateManager(flStateView)
        mPageStateManager.configNetworkPlaceholder {
            mViewModel.getQuestionDetail()
        }
        // Loading stays visible until showDetail calls showContent.
        mPageStateManager.showLoading()
        // Empty view for the answer list, full width and 400dp tall.
        mCommentEmptyView = PageEmptyView(requireContext())
        mCommentEmptyView.setIconAndText(R.drawable.empty_page_order, R.string.empty_page_question_comment)
        mCommentEmptyView.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            DensityUtils.dp2px(400f)
        )
    }

    private fun initHeader() {
        // rvAnswer is passed only for layout params; it is not attached because the adapter adds
        // it as a header.
        val headerView = layoutInflater.inflate(R.layout.community_interlocution_layout_question, rvAnswer, false)
        mHeaderViewHolder = HeaderViewHolder(headerView)
    }

    private fun initRecyclerView() {
        // The first and third callbacks both open the answer detail. The second forwards a like
        // with its position so likeAnswerLiveData can redraw that row.
        mAdapter = QuestionDetailAdapter(
            { answersData ->
                jump2AnswerDetail(answersData.id)
            },
            { answersData, position ->
                mViewModel.likeAnswerAction(answersData, position)
            },
            { answersData, position ->
                jump2AnswerDetail(answersData.id)
            }
        )
        mAdapter.addHeaderView(mHeaderViewHolder.getView())
        // Keeps the header visible alongside the empty view, so the question still shows when
        // there are no answers.
        mAdapter.setHeaderFooterEmpty(true, true)
        mAdapter.setEmptyView(mCommentEmptyView)
        mAdapter.setOnLoadMoreListener({
            mViewModel.loadMoreAnswer()
        }, rvAnswer)
        rvAnswer.adapter = mAdapter
        // Must come after the adapter is attached; it stops load-more firing when the first page
        // does not fill the screen.
        mAdapter.disableLoadMoreIfNotFullPage(rvAnswer)
        (rvAnswer.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        rvAnswer.addOnScrollListener(SlideShowListener(clTop, tvAnswerTitle))
        rvAnswer.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                mAllScrollHeight += dy
                mHeaderViewHolder.onNativeScroll(mAllScrollHeight)
            }
        })
    }

    /**
     * 跳转回答详情
     */
    private fun jump2AnswerDetail(answerId: Int) {
        BBRouteHelper.openAnswerDetail(answerId.toString())
    }

    private fun initListener() {
        // The empty listener consumes taps on the top bar so they do not reach the list beneath
        // it.
        clTop.setOnClickListener {
            //拦截子控件点击事件传递下去
        }
        tvAnswerBack.throttleFirstClick {
            //返回操作
            requireActivity().finish()
        }
        ivShareBottom.throttleFirstClick {
            //分享操作
            showShareDialog()
        }
        cabLike.throttleFirstClick {
            //点赞操作
            likeAction()
        }
        // Tapping the comment field opens the answer editor instead of typing, and only when
        // writing is allowed.
        etComment.throttleFirstClick {
            //跳转到回答问题
            CommonSupport.isCanWriteAction {
                jump2AnswerQuestion()
            }
        }
        interlocutionIvMore.throttleFirstClick {
            showEditorDialog()
        }
    }

    /**
     * 展示详情UI
     */
    private fun showDetail(questionDetail: QuestionInfoItem) {
        mPageStateManager.showContent()

        // The more button, which opens the edit and delete dialog, is shown only on the user's own
        // question.
        if (CommonSupport.isMine(questionDetail.userId)) {
            interlocutionIvMore.visibility = View.VISIBLE
        } else {
            interlocutionIvMore.visibility = View.GONE
        }

        updateFollowUI(questionDetail)
        tvAnswerTitle.text = questionDetail.title
        mHeaderViewHolder.setQuestionDetail(questionDetail)
        updateLikeUI(questionDetail)
        // A pinned answer makes the list jump to position 1, the first row after the header at
        // position 0.
        questionDetail.topAnswer?.apply {
            rvAnswer.layoutManager!!.scrollToPosition(1)
        }
    }

    /**
     * 更新关注控件UI
     */
    private fun updateFollowUI(questionDetail: QuestionInfoItem) {
        mHeaderViewHolder.updateFollowUI(questionDetail)
    }

    /**
     * 更新点赞控件
     */
    private fun updateLikeUI(questionDetail: QuestionInfoItem) {
        mHeaderViewHolder.updateLikeUI(questionDetail)
        // The bottom bar's like control mirrors the header; isLike == 1 means liked.
        cabLike.setCountAndState(questionDetail.questionLike, questionDetail.isLike == 1)
    }

    // Created once on first use and reused on later taps; edit does nothing, and delete goes to
    // the confirmation dialog.
    private val mContentEditorDialogFragment by lazy {
        ContentEditorDialogFragment.createDialog(false).apply {
            actionListener = object : ContentEditorDialogFragment.OnActionListener {
                override fun onEditClicked() {

                }

                override fun onDeleteClicked() {
                    showDeleteDialog()
                }
            }
        }
    }

    private fun showEditorDialog() {
        mContentEditorDialogFragment.show(childFragmentManager, "editorDialog")
    }

    // Inner class, so its click handlers can call the fragment's likeAction, followAction and
    // requireContext.
    inner class HeaderViewHolder(private val headerView: View) {

        fun getView() = headerView

        init {
            headerView.bpLikeView.throttleFirstClick {
                likeAction()
            }
            headerView.bpAttentionView.throttleFirstClick {
                followAction()
            }
            // The markdown view is given the app version before any content is set.
            headerView.smdAnswer.setVersion(AppUtils.getAppVersion())
        }

        fun onNativeScroll(y: Int) {
            headerView.smdAnswer.onNativeScroll(y)
        }

        /**
         * 更新关注控件UI
         */
        fun updateFollowUI(questionDetail: QuestionInfoItem) {
            with(headerView) {
                // On the user's own question the follow button is INVISIBLE rather than GONE, so
                // it keeps its layout space.
                if (CommonSupport.isMine(questionDetail.userId)) {
                    bpAttentionView.visibility = View.INVISIBLE
                } else {
                    bpAttentionView.visibility = View.VISIBLE
                    bpAttentionView.setAttention(
                        questionDetail.isCare,
                        0,
                        BpAttentionView.Style.TWO,
                        questionDetail.userId
                    ) {
                        // The callback writes the new follow state back into the cached detail, so
                        // later redraws use it.
                        questionDetail.isCare = it
                    }
                    // Also passes the userId and isCare pair to BpAttentionView's companion
                    // method.
                    BpAttentionView.addUserAttention(questionDetail.userId, questionDetail.isCare)
                }
            }
        }

        fun setQuestionDetail(questionDetail: QuestionInfoItem) {
            with(headerView) {
                itvQuestionTitle.setContentAndStringTag(questionDetail.title, questionDetail.wineLabel)
                // Both setAvatar calls return the builder used next; the frame variant is used
                // only when a frame url is present.
                val ivUserIconViewBuilder =
                    if (TextUtils.isEmpty(questionDetail.avatarFrameUrl)) {
                        ivUserIcon.setAvatar(questionDetail.questionAvatar)
                    } else {
                        ivUserIcon.setAvatar(questionDetail.questionAvatar, questionDetail.avatarFrameUrl)
                    }
                ivUserIconViewBuilder.setType(questionDetail.memberType).setMemberId(questionDetail.userId) {
                    BBRouteHelper.openUsersHomepage(it)
                }
                BBImageUrlUtils.setAvatarUrlJson(ivHeadPendant, questionDetail.avatarUrlJson ?: "")
                tvNickName.text = questionDetail.questionName
                answersTvTime.text = questionDetail.create_time.orEmpty()
                // Blank content is replaced with "(如题)" inside the model itself, so the change
                // stays for later redraws.
                if (StringUtils.isBlank(questionDetail.questionContent)) {
                    questionDetail.questionContent = "(如题)"
                }
                smdAnswer.setMarkDownInfo(
                    requireActivity(),
                    questionDetail.firstPart,
                    questionDetail.isMore,
                    questionDetail.questionContent,
                    questionDetail.waterMarkSuffix,
                    null
                )
                // Blank and non-numeric view counts both show 0; a numeric string such as "12345"
                // is converted to Int and formatted by about().
                if (questionDetail.viewNum.isNullOrBlank()) {
                    answersTvReadNum.text = "0人正在围观"
                } else if (questionDetail.viewNum.isNumber()) {
                    answersTvReadNum.text = questionDetail.viewNum!!.toInt().about() + "人正在围观"
                } else {
                    answersTvReadNum.text = "0人正在围观"
                }
                val answerNum = questionDetail.answerNum
                // With zero answers the count label is fixed at 37dp high.
                if (answerNum == 0) {
                    answerTvNum.layoutParams.height = DensityUtils.dp2px(37f)
                }
                // A null answerNum shows as 0.
                answerTvNum.text = "回答(${questionDetail.answerNum ?: 0})"
                // Passes the avatar list with a limit of 4; each url is formatted, center-cropped
                // and loaded by Glide, with the default avatar as placeholder and fallback on
                // error.
                hsvIcon.loadMaxMask(questionDetail.avatars, 4) { iv, url ->
                    Glide.with(mContext).load(BBImageUrlUtils.formatAvatarUrl(url))
                        .apply(
                            RequestOptions.bitmapTransform(CenterCrop())
                                .dontAnimate()
                                .placeholder(R.drawable.default_avatar)
                                .error(R.drawable.default_avatar)
                        ).into(iv)
                }
            }
        }

        /**
         * 更新点赞控件UI
         */
        fun updateLikeUI(questionDetail: QuestionInfoItem) {
            with(headerView) {
                // The like count is converted with getInt before display.
                bpLikeView.setLikeCount(questionDetail.questionLike.getInt())
                if (questionDetail.isLike == 1) {
                    bpLikeView.setIcon(R.drawable.like_select)
                    bpLikeView.setTvColor(ContextCompat.getColor(requireContext(), R.color.yellow_FFC91F))
                } else {
                    bpLikeView.setIcon(R.drawable.cancel_like)
                    bpLikeView.setTvColor(ContextCompat.getColor(requireContext(), R.color.black_999999))
                }
            }
        }

        /**
         * Called from the fragment's onResume, onPause and onDestroyView to follow the page
         * lifecycle.
         */
        fun resumeWebView() {
            headerView.smdAnswer.resume()
        }

        fun pauseWebView() {
            headerView.smdAnswer.pause()
        }

        fun releaseWebView() {
            headerView.smdAnswer.release()
        }
    }

    private fun shareQuestion(questionDetail: QuestionInfoItem, platformType: PlatformType) {
        val title = questionDetail.title
        // When firstPart is null, a fixed intro text is shared instead.
        val content = questionDetail.firstPart ?: "暂无介绍"
        // The shared url is built from mQuestionId, not from an id in the detail.
        ShareManager.shareUrl(mQuestionId, "questions", title, content,
            platformType = platformType)
    }

    /**
     * 问题点赞
     */
    private fun likeAction() {
        CommonSupport.isCanWriteAction {
            mViewModel.likeAction()
        }
    }

    /**
     * 问题关注
     */
    private fun followAction() {
        CommonSupport.isCanWriteAction {
            mViewModel.followAction()
        }
    }

    /**
     * 跳去回答
     */
    private fun jump2AnswerQuestion() {
        BBRouteHelper.openAnswerEditors(mQuestionId.toString(), requireActivity(), 0)
    }

    /**
     * 展示分享弹窗
     */
    private fun showShareDialog() {
        mQuestionDetail?.let { questionDetail ->
            val shareUrl = ShareManager.getShareUrl("questions", mQuestionId)
            val builder = ShareSheetDialogBuilder()
                .addAction(ShareSheetAction.WechatAction) {
                    shareQuestion(questionDetail, PlatformType.WECHAT)
                }
                .addAction(ShareSheetAction.MomentAction) {
                    shareQuestion(questionDetail, PlatformType.MOMENTS)
                }
                .addAction(ShareSheetAction.LinkAction) {
                    BBCopyUtils.copy(requireContext(), shareUrl)
                }
            // The author gets a delete action; everyone else gets a report action.
            if (CommonSupport.isMine(questionDetail.userId)) {
                builder.addAction(ShareSheetAction.DeleteAction) {
                    showDeleteDialog()
                }
            } else {
                builder.addAction(ShareSheetAction.ReportAction) {
                    showReportDialog()
                }
            }
            val sheetDialog = builder.build()
            sheetDialog.show(childFragmentManager)
        }
    }

    /**
     * 展示删除弹窗
     */
    private fun showDeleteDialog() {
        CommonSupport.isCanWriteAction {
            // Only the confirm button calls deleteQuestion; its result arrives through
            // deleteQuestionLiveData.
            SampleActionDialog.create(requireContext(), "确认删除该问题?",
                "确认", { mViewModel.deleteQuestion() }, "取消", {}).show()
        }
    }

    /**
     * 展示举报弹窗
     */
    private fun showReportDialog() {
        CommonSupport.isCanWriteAction {
            // Opens the report dialog for this question id.
            BBNativePath.getReportActionDialog(mQuestionId, 6)
                .show(childFragmentManager, "reportDialog")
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
        // Releases the header's markdown view before super tears down the view hierarchy.
        mHeaderViewHolder.releaseWebView()
        super.onDestroyView()
    }
}
