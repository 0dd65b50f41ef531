/*
 * Shows the comment panel for one topic. It lists main comments with their replies and lets the
 * user like, reply to, copy, delete and report comments. newInstance puts topicId, ownerId,
 * commentId and picUrl into the arguments, and initVM reads them back to set up the ViewModel. UI
 * events on the CommentRecyclerView become ViewModel calls, and the results come back through the
 * LiveData observers in startObserve. The render methods then edit rvComment.items in place and
 * notify the adapter. That list is flat: each main comment is followed by its replies and then by
 * an optional LoadMoreCommentItem.
 */
package com.quavedex.baiping.comment.page.commentpanel

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import app.comment.item.BaseCommentItem
import app.comment.item.LikePayload
import app.comment.item.LoadMoreCommentItem
import app.comment.item.LocationPayload
import app.comment.item.MainCommentItem
import app.comment.item.ReplyCommentItem
import com.quavedex.baiping.comment.R
import com.quavedex.baiping.comment.entity.CommentInfo
import com.quavedex.baiping.comment.entity.comment.CreateCommentType
import com.quavedex.baiping.comment.entity.livedata.GetMainCommentLiveDataEntity
import com.quavedex.baiping.comment.entity.livedata.GetSecondCommentLiveDataEntity
import com.quavedex.baiping.comment.entity.request.V1CreateFleaCommentRequestCommentRemindUser
import com.quavedex.baiping.comment.net.FleaResp
import com.quavedex.baiping.comment.page.createcomment.CreateCommentDialogFragment
import com.quavedex.baiping.comment.widget.SwitchSortView
import com.quavedex.baiping.comment.widget.comment.CommentRecyclerView
import com.quavedex.baseui.dialog.SampleActionDialog
import com.quavedex.baseutils.utils.ClipboardUtils
import com.quavedex.bbui.actionsheet.ActionSheetDialogBuilder
import com.quavedex.bbui.actionsheet.ActionSheetInfoBean
import com.quavedex.bbui.report.BpReportDialog
import com.quavedex.bbui.report.ReportReasonTag
import com.quavedex.modulecommon.entity.ReportTagEntity
import com.quavedex.modulecommon.ext.setNewResult
import com.quavedex.modulecommon.net.PageStateManager
import com.quavedex.modulecommon.page.mv.MVVMFragment
import com.quavedex.modulecommon.route.BBRouteHelper
import com.quavedex.modulecommon.utils.CommonSupport
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class CommentPanelFragment : MVVMFragment<CommentPanelViewModel>() {

    /**
     * Set up in initView against flCommentContainer; it switches that container between content
     * and the empty placeholder.
     */
    private lateinit var mPageStateManager: PageStateManager
    /**
     * Kept so that renderAddComment can dismiss the input dialog once the ViewModel reports a new
     * comment.
     */
    private var mCreateCommentDialogFragment: CreateCommentDialogFragment? = null
    /**
     * Kept so that the report-success observer can dismiss the dialog opened by showReportDialog.
     */
    private var mReportDialog: BpReportDialog? = null
    /**
     * Copied from the arguments in initVM; showActionDialog compares it with the current user id
     * to pick the owner menu.
     */
    private var mOwnerId = ""

    override fun getLayoutId() = R.layout.comment_fragment_comment_panel

    /**
     * Missing arguments become empty strings, so init always receives four non-null values.
     */
    override fun initVM(): CommentPanelViewModel {
        val topicId = requireArguments().getString("topicId") ?: ""
        val ownerId = requireArguments().getString("ownerId") ?: ""
        val commentId = requireArguments().getString("commentId") ?: ""
        val picUrl = requireArguments().getString("picUrl") ?: ""
        mOwnerId = ownerId
        return ViewModelProvider(this)[CommentPanelViewModel::class.java].apply {
            init(topicId, ownerId, commentId, picUrl)
        }
    }

    override fun initData() {
        initView()
    }

    override fun startObserve() {
        // Each observer below hands one ViewModel result to a render method; these methods call
        // requireView, so they must only run while the view exists.
        mViewModel.fetchMainCommentListLiveData.observe(this, ::renderMainCommentList)
        mViewModel.fetchMainCommentListFailedLiveData.observe(this) {
            renderMainCommentListFailedView()
        }
        mViewModel.fetchSecondCommentLiveData.observe(this, ::renderSecondCommentList)
        mViewModel.likeCommentLiveData.observe(this) {
            renderLikeComment(it.item, it.pos)
        }
        mViewModel.addCommentLiveData.observe(this) {
            renderAddComment(it.createCommentType, it.newCommentInfo, it.commentItem)
        }
        mViewModel.deleteCommentLiveData.observe(this) {
            renderDeleteComment(it.comment)
        }
        mViewModel.getReasonTagLiveData.observe(this) {
            showReportDialog(it.tagList, it.comment)
        }
        mViewModel.totalCommentCountLiveData.observe(this, ::refreshCount)
        // On a successful report, shows a toast confirming the report and closes the report dialog
        // if one is open.
        mViewModel.reportCommentLiveData.observe(this) {
            showToast("举报成功")
            mReportDialog?.dismiss()
        }
    }

    /**
     * The first main-comment request is made here, when the transition animation ends, not in
     * initData.
     */
    override fun onCreateAnimation(transit: Int, enter: Boolean, nextAnim: Int): Animation {
        val animation = AnimationUtils.loadAnimation(requireContext(), nextAnim)
        animation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {

            }

            override fun onAnimationEnd(animation: Animation) {
                mViewModel.fetchMainCommentList()
            }

            override fun onAnimationRepeat(animation: Animation) {

            }

        })
        return animation
    }

    private fun initView() {
        // Must run before any render method, because isShowEmptyPageState uses this lateinit
        // field.
        mPageStateManager = PageStateManager(requireView().findViewById<FrameLayout>(R.id.flCommentContainer))
        mPageStateManager.configEmptyPlaceHolder(R.drawable.comment_empty_comment, R.string.comment_empty_comment)
        requireView().findViewById<CommentRecyclerView>(R.id.rvComment).apply {
            setLoadMoreListener { mViewModel.fetchMoreMainCommentList() }
            // Load-more starts off; only clickNew turns it back on, so paging through main
            // comments works only under the new sort.
            setLoadMoreEnabled(false)
            // The recycler reports which load-more row was tapped; the result comes back through
            // fetchSecondCommentLiveData to renderSecondCommentList.
            setLoadSecondListListener(mViewModel::fetchSecondCommentList)
            atUserBlock = ::jump2FleaUserCenter
            showActionDialogBlock = ::showActionDialog
            showCommentInputDialogBlock = { item, type -> showCommentDialog(type, item) }
            likeCommentBlock = ::likeComment
            locationBlock = ::locationComment
        }
        val commentCountFormat = getString(R.string.comment_format_comment_count)
        // Shows a count of 0 until the first page arrives with the real total.
        requireView().findViewById<TextView>(R.id.tvCommentCount).text = String.format(commentCountFormat, 0)
        requireView().findViewById<TextView>(R.id.tvComment).setOnClickListener {
            showCommentDialog(CreateCommentType.MAIN_COMMENT)
        }
        // Each sort tap sets the sort type on the ViewModel and refetches from the first page.
        requireView().findViewById<SwitchSortView>(R.id.sortView).setOnSortViewClickListener(object : SwitchSortView.OnSortClickListener {
            override fun clickNew() {
                requireView().findViewById<CommentRecyclerView>(R.id.rvComment).setLoadMoreEnabled(true)
                mViewModel.setSortType(FleaResp.SORT_NEW)
                mViewModel.fetchMainCommentList()
            }

            override fun clickHot() {
                requireView().findViewById<CommentRecyclerView>(R.id.rvComment).setLoadMoreEnabled(false)
                mViewModel.setSortType(FleaResp.SORT_HOT)
                mViewModel.fetchMainCommentList()
            }
        })
        // Closing hands back an empty map under "result" with RESULT_OK, then finishes the host
        // activity.
        requireView().findViewById<ImageView>(R.id.ivClose).setOnClickListener {
            val intent = Intent().apply {
                putExtra("result", hashMapOf<String, String?>())
            }
            requireActivity().setNewResult(Activity.RESULT_OK, intent)
            requireActivity().finish()
        }
    }

    /**
     * New replies go in just before their load-more row, so they appear below the replies already
     * shown. Example: load-more at index 5 and 3 new replies: the replies take indices 5 to 7, the
     * load-more row moves to 8, which is 5 + 3. When remainingCount is at most 0 or lastId is
     * "-1", index 8 is removed. An empty reply list changes nothing and leaves the load-more row
     * in place.
     */
    private fun renderSecondCommentList(entity: GetSecondCommentLiveDataEntity) {
        val rvComment = requireView().findViewById<CommentRecyclerView>(R.id.rvComment)
        val loadMoreItem = entity.loadMoreListBean
        val secondCommentItemList = entity.secondCommentList
        if (secondCommentItemList.isNotEmpty()) {
            //添加到之前
            val loadMoreItemIndex = rvComment.items.indexOf(loadMoreItem)
            rvComment.items.addAll(loadMoreItemIndex, secondCommentItemList)
            rvComment.commentAdapter.notifyItemRangeInserted(loadMoreItemIndex, secondCommentItemList.size)
            //移除加载更多item
            if (loadMoreItem.parent.remainingCount <= 0 || loadMoreItem.parent.lastId == "-1") {
                rvComment.items.remove(loadMoreItem)
                rvComment.commentAdapter.notifyItemRemoved(loadMoreItemIndex + secondCommentItemList.size)
            }
        }
    }

    /**
     * pos is not used; the row is found by searching the adapter data. Only the like payload is
     * sent, so just the like state is rebound. An item that is no longer listed is ignored.
     */
    private fun renderLikeComment(comment: BaseCommentItem, pos: Int) {
        val rvComment = requireView().findViewById<CommentRecyclerView>(R.id.rvComment)
        val itemIndex = rvComment.commentAdapter.data.indexOf(comment)
        if (itemIndex > -1) {
            rvComment.commentAdapter.notifyItemChanged(itemIndex, LikePayload)
        }
    }

    /**
     * Closes the input dialog first, then inserts the new comment locally without refetching.
     */
    private fun renderAddComment(type: CreateCommentType, info: CommentInfo, comment: BaseCommentItem?) {
        mCreateCommentDialogFragment?.dismiss()
        val rvComment = requireView().findViewById<CommentRecyclerView>(R.id.rvComment)

        if (type == CreateCommentType.MAIN_COMMENT) {
            // lastType is 1 when the new comment has no inline replies or when all of them are
            // present. Example: secondCount 5 with secondList of size 2 gives 2.
            val lastType = if (info.secondList.isNullOrEmpty() || info.secondCount <= info.secondList.size) 1 else 2
            rvComment.items.add(0, MainCommentItem(info, 1, lastType, ""))
            rvComment.commentAdapter.notifyItemInserted(0)
            rvComment.smoothScrollToPosition(0)
        } else if (type == CreateCommentType.SECOND_COMMENT) {
            val newSecond: ReplyCommentItem
            val replyList: MutableList<ReplyCommentItem>
            // A reply to a main comment is added to that comment's replies. A reply to a reply is
            // attached to the same parent. In both cases the new row goes directly below the
            // comment that was answered.
            if (comment is MainCommentItem) {
                newSecond = ReplyCommentItem(info, comment)
                replyList = comment.replies
            } else if (comment is ReplyCommentItem) {
                newSecond = ReplyCommentItem(info, comment.parent)
                replyList = newSecond.parent.replies
            } else {
                isShowEmptyPageState()
                return
            }
            replyList.add(newSecond)
            val index = rvComment.items.indexOf(comment)
            rvComment.items.add(index + 1, newSecond)
            rvComment.commentAdapter.notifyItemInserted(index + 1)
        }
        isShowEmptyPageState()
    }

    /**
     * Deleting a main comment also takes out its reply rows and its load-more row, which may be
     * spread across the list, so the whole adapter is refreshed. A reply is removed by its own
     * index.
     */
    private fun renderDeleteComment(deleteComment: BaseCommentItem) {
        val rvComment = requireView().findViewById<CommentRecyclerView>(R.id.rvComment)
        if (deleteComment is MainCommentItem) {
            deleteComment.replies.forEach { replyItem ->
                rvComment.items.remove(replyItem)
            }
            deleteComment.loadMore?.let {
                rvComment.items.remove(it)
            }
            rvComment.items.remove(deleteComment)
            rvComment.commentAdapter.notifyDataSetChanged()
        } else {
            val deleteIndex = rvComment.items.indexOf(deleteComment)
            rvComment.items.removeAt(deleteIndex)
            rvComment.commentAdapter.notifyItemRemoved(deleteIndex)
        }
        isShowEmptyPageState()
    }

    /**
     * Decides between placeholder and content from the recycler's data, so it must run after the
     * list has been changed.
     */
    private fun isShowEmptyPageState() {
        if (requireView().findViewById<CommentRecyclerView>(R.id.rvComment).data.isEmpty()) {
            mPageStateManager.showEmptyPlaceholder()
        } else {
            mPageStateManager.showContent()
        }
    }

    /**
     * For a load-more page, each main comment is added with its replies and, if more replies
     * remain on the server, a LoadMoreCommentItem that is also stored on the comment for later
     * deletion. A first page updates the count header and replaces the list, or shows the
     * placeholder when the page is empty. finishLoadMore then records success and whether more
     * pages exist.
     */
    private fun renderMainCommentList(entity: GetMainCommentLiveDataEntity) {
        isShowEmptyPageState()
        if (entity.isLoadMore) {
            val rvComment = requireView().findViewById<CommentRecyclerView>(R.id.rvComment)
            entity.commentList.forEach { mainCommentItem ->
                rvComment.items.add(mainCommentItem)
                mainCommentItem.replies.forEach { reply ->
                    rvComment.items.add(reply)
                }
                //如果有加载更多
                if (mainCommentItem.remainingCount > 0 && mainCommentItem.lastId != "-1") {
                    LoadMoreCommentItem(mainCommentItem.mainInfo, mainCommentItem).also { loadMore ->
                        rvComment.items.add(loadMore)
                        mainCommentItem.loadMore = loadMore
                    }
                }
            }
            rvComment.commentAdapter.notifyDataSetChanged()
        } else {
            val commentCountFormat = getString(R.string.comment_format_comment_count)
            requireView().findViewById<TextView>(R.id.tvCommentCount).text = String.format(commentCountFormat, entity.commentCount)
            if (entity.commentList.isNotEmpty()) {
                mPageStateManager.showContent()
                requireView().findViewById<CommentRecyclerView>(R.id.rvComment).setNewMainCommentList(entity.commentList)
            } else {
                mPageStateManager.showEmptyPlaceholder()
            }
        }
        requireView().findViewById<CommentRecyclerView>(R.id.rvComment).finishLoadMore(true, entity.hasMoreData())
    }

    /**
     * Ends the loading indicator with a failure flag; items already loaded stay as they are.
     */
    private fun renderMainCommentListFailedView() {
        requireView().findViewById<CommentRecyclerView>(R.id.rvComment).finishLoadMore(false)
    }

    /**
     * The current user's own id opens their own page; any other id opens that user's market page.
     */
    private fun jump2FleaUserCenter(userId: String) {
        if (userId == CommonSupport.getUserId()) {
            BBRouteHelper.openFleaMine()
        } else {
            BBRouteHelper.openFleaMarketUser(userId)
        }
    }

    /**
     * The like request is sent only if CommonSupport.isCanWriteAction runs the block; the result
     * comes back through likeCommentLiveData.
     */
    private fun likeComment(comment: BaseCommentItem, pos: Int) {
        CommonSupport.isCanWriteAction { mViewModel.likeComment(comment, pos) }
    }

    /**
     * Clears the location flag and opens the reply dialog. After 2000 ms, it notifies the item
     * with LocationPayload so that only its location state is rebound. The coroutine belongs to
     * lifecycleScope, so it is cancelled when the fragment's lifecycle is destroyed.
     */
    private fun locationComment(comment: BaseCommentItem) {
        comment.isLocation = false
        showCommentDialog(CreateCommentType.SECOND_COMMENT, comment)
        lifecycleScope.launch {
            delay(2000)
            withContext(Dispatchers.Main) {
                val rvComment = requireView().findViewById<CommentRecyclerView>(R.id.rvComment)
                val quoteCommentItemIndex = rvComment.data.indexOf(comment)
                rvComment.commentAdapter.notifyItemChanged(quoteCommentItemIndex, LocationPayload)
            }
        }
    }

    /**
     * Called with each total from totalCommentCountLiveData and uses the same format string as the
     * first-page header.
     */
    private fun refreshCount(count: Int) {
        val commentCountFormat = getString(R.string.comment_format_comment_count)
        requireView().findViewById<TextView>(R.id.tvCommentCount).text = String.format(commentCountFormat, count)
    }

    private fun copyComment(comment: BaseCommentItem) {
        ClipboardUtils.copyText(requireContext(), comment.commentInfo.content)
        showToast("复制成功")
    }

    private fun replyComment(comment: BaseCommentItem) {
        showCommentDialog(CreateCommentType.SECOND_COMMENT, comment)
    }

    /**
     * Asks for confirmation first; only the confirm button sends the delete, and the result comes
     * back through deleteCommentLiveData.
     */
    private fun deleteComment(comment: BaseCommentItem) {
        SampleActionDialog.create(requireContext(), "是否确认删除?", "取消", {

        }, "确认", {
            mViewModel.deleteComment(comment)
        }).show()
    }

    /**
     * Only asks for the reason tags; the dialog opens later, when getReasonTagLiveData delivers
     * them with the same comment.
     */
    private fun reportComment(comment: BaseCommentItem) {
        mViewModel.getReportTagList(comment)
    }

    /**
     * The topic owner gets delete on every comment, report only on other people's comments, and
     * reply, but no copy. Other users get delete on their own comments or report on anyone else's,
     * plus copy and reply.
     */
    private fun showActionDialog(comment: BaseCommentItem) {
        val isOwner = CommonSupport.getUserId() == mOwnerId
        val isSelf = CommonSupport.getUserId() == comment.commentInfo.memberId
        val builder = ActionSheetDialogBuilder()
            .autoDismiss(true)
        if (isOwner) {
            builder.addAction(ActionSheetInfoBean(
                "删除",
                Color.parseColor("#E65022")
            )) { deleteComment(comment) }
            if (!isSelf) {
                builder.addAction(ActionSheetInfoBean("举报", Color.parseColor("#333333"))) {
                    reportComment(comment)
                }
            }
            builder.addAction(ActionSheetInfoBean("回复", Color.parseColor("#333333"))) { replyComment(comment) }
        } else {
            if (isSelf) {
                builder.addAction(ActionSheetInfoBean("删除", Color.parseColor("#E65022"))) { deleteComment(comment) }
            } else {
                builder.addAction(ActionSheetInfoBean("举报", Color.parseColor("#333333"))) { reportComment(comment) }
            }
            builder.addAction(ActionSheetInfoBean("复制", Color.parseColor("#333333"))) { copyComment(comment) }
            builder.addAction(ActionSheetInfoBean("回复", Color.parseColor("#333333"))) { replyComment(comment) }
        }
        builder.build().show(childFragmentManager, "commentActionDialog")
    }

    /**
     * Sign-in or write permission is checked through CommonSupport.isCanWriteAction. comment is
     * null for a new main comment. The publish listener captures type and comment, so addComment
     * receives the same target that opened the dialog.
     */
    private fun showCommentDialog(type: CreateCommentType, comment: BaseCommentItem? = null) {
        CommonSupport.isCanWriteAction {
            CreateCommentDialogFragment.newInstance(comment?.commentInfo)
                .also { mCreateCommentDialogFragment = it }
                .apply {
                    setCreateCommentListener(object : CreateCommentDialogFragment.CreateCommentDialogListener {
                        override fun onClickPublish(content: String, atUserList: List<V1CreateFleaCommentRequestCommentRemindUser>) {
                            mViewModel.addComment(type, content, atUserList, comment)
                        }
                    })
                }.show(childFragmentManager, "createComment")
        }
    }

    /**
     * Maps each ReportTagEntity to a ReportReasonTag by id and title. The chosen tag id and the
     * typed reason go to reportComment together with the comment being reported.
     */
    private fun showReportDialog(list: List<ReportTagEntity>, comment: BaseCommentItem) {
        mReportDialog = BpReportDialog()
            .apply {
                setReportTag(list.map {
                    ReportReasonTag(it.id, it.title)
                })
                setOnReportClickListener(object : BpReportDialog.OnReportClickListener {
                    override fun onClickReport(tag: ReportReasonTag, reasonContent: String) {
                        mViewModel.reportComment(comment, tag.id, reasonContent)
                    }
                })
            }
        mReportDialog!!.show(childFragmentManager, "reportDialog")
    }

    companion object {
        /**
         * These four argument keys must match the ones read back in initVM.
         */
        fun newInstance(topicId: String, ownerId: String, commentId: String, picUrl: String): CommentPanelFragment {
            return CommentPanelFragment().apply {
                arguments = Bundle().apply {
                    putString("topicId", topicId)
                    putString("ownerId", ownerId)
                    putString("commentId", commentId)
                    putString("picUrl", picUrl)
                }
            }
        }
    }
}
