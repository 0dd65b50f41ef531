/*
 * Shows and edits the comment list for one item whose id, type, top id, list view, optional header
 * and count display come from the subclass. The view model loads, creates, deletes and likes
 * comments, and each result arrives through the observers set up in startObserve. The handlers
 * then change the adapter's list in place and notify rows, shifting every position by the header
 * count. Paging is driven by mLastId: 0 loads a fresh list, -1 means no more pages, and any other
 * value is sent as the cursor for the next page. EventBus handlers apply deletes, likes and
 * replies made elsewhere, and initData must run before any result arrives, because the handlers
 * use the lateinit adapter and list view.
 */
package com.quavedex.modulecommon.page.comment

import android.content.Context
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator

import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.diff.BaseQuickDiffCallback
import com.quavedex.baseui.dialog.SampleActionDialog
import com.quavedex.baseutils.ext.otherwise
import com.quavedex.baseutils.ext.yes
import com.quavedex.baseutils.utils.DensityUtils
import com.quavedex.bbui.BpLikeView
import com.quavedex.bbui.dialog.BottomEditDialog
import com.quavedex.bbui.pagestate.PageEmptyView
import com.quavedex.bbui.popup.ActionTwoHPopup
import com.quavedex.bbui.popup.ActionTwoVPopup
import com.quavedex.bbutils.BBCopyUtils
import com.quavedex.modulecommon.R
import com.quavedex.modulecommon.entity.CommentEntity
import com.quavedex.modulecommon.entity.response.CommentCreateWrapper
import com.quavedex.modulecommon.entity.response.CommentListWrapper
import com.quavedex.modulecommon.net.CommonResult
import com.quavedex.modulecommon.page.mv.MVVMFragment
import com.quavedex.modulecommon.route.BBNativePath
import com.quavedex.modulecommon.utils.CommonSupport

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

abstract class CommentFragment : MVVMFragment<CommentFragmentViewModel>() {

    private lateinit var mRvComment: RecyclerView
    private var mHeadView: View? = null
    private var mDataId: Int = 0
    private var mTopId: Int = 0
    /**
     * Holds -1 until initData asks the subclass for the real type.
     */
    private var mDataType: Int = -1
    internal lateinit var mCommentAdapter: CommentAdapter
    /**
     * The cursor sent with each list request: 0 means the next response replaces the list, -1
     * means the server reported the last page.
     */
    private var mLastId: Int = 0
    /**
     * Makes the jump to the pinned top comment happen at most once.
     */
    private var mIsLocationed: Boolean = false
    /**
     * Running total of comments and replies: each list response resets it, and local posts,
     * deletes and reply events move it by one.
     */
    private var mCommentAndReplyCount: Int = 0
    /**
     * Set only from the first response that carries pinned info, so later pages never insert it
     * again.
     */
    private var mTopComment: CommentEntity? = null
    /**
     * 9 is the order picked by the first option of the order popup and is the default; 1 is the
     * second option.
     */
    private var mOrder: Int = 9
    /**
     * Unsent draft of a new top-level comment, kept across dialog dismissals and cleared after a
     * top-level post succeeds.
     */
    private var mLastComment: String = ""
    private lateinit var mSubmitListener: BottomEditDialog.SubmitListener
    /**
     * Id of the comment whose delete is pending; the delete observer reads it because the delete
     * result carries no id.
     */
    internal var mCommentId: Int = 0
    private var mBpLikeView: BpLikeView? = null
    var mEditDialog: BottomEditDialog? = null

    override fun isUseEventBus(): Boolean = true
    override fun initVM(): CommentFragmentViewModel = ViewModelProvider(this)[CommentFragmentViewModel::class.java]

    override fun initData() {
        mRvComment = getCommentRv()
        mHeadView = getHeadView()
        mDataId = getDataId()
        mTopId = getTopId()
        mDataType = getDataType()
        // Starting at 0 makes the first list response go through the replace path in
        // showCommentList.
        mLastId = 0

        // Sets mSubmitListener before anything can open the editor, since createComment passes
        // that lateinit listener.
        initEditDialog()
        initAdapter()
    }

    private fun initEditDialog() {
        mSubmitListener = object : BottomEditDialog.SubmitListener {
            override fun submit(content: String, commentId: Int?, toMemberId: String?, remind_ids: String) {
                // commentId and toMemberId are null for a top-level comment; the dialog closes
                // straight away, and commentSuccess handles the outcome.
                mViewModel.createComment(mDataId, content, commentId, toMemberId, remind_ids, mDataType)
                mEditDialog?.dismiss()
            }
        }
    }

    private fun initAdapter() {
        mCommentAdapter = CommentAdapter()
        mRvComment.layoutManager = LinearLayoutManager(context)
        (mRvComment.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        mRvComment.adapter = mCommentAdapter
        mCommentAdapter.setOnItemClickListener { _, _, position ->
            CommonSupport.isCanWriteAction {
                // Tapping a row opens the editor as a reply to that comment, but only if
                // CommonSupport allows a write action.
                createComment(mCommentAdapter.data[position])
            }
        }

        mCommentAdapter.setOnItemChildClickListener { _, view, position ->
            when (view.id) {
                R.id.bpLikeView -> {
                    // Keeps the tapped like view so likeCommentSuccess can restyle it when the
                    // result comes back; only the latest tap is remembered.
                    mBpLikeView = view as BpLikeView
                    likeComment(mCommentAdapter.data[position])
                }
                R.id.tvDeleteBtn -> {
                    CommonSupport.isCanWriteAction {
                        SampleActionDialog.create(mContext, "确认删除评论?", "确认", {
                            // Stored before the request because the delete observer gets no id of
                            // its own.
                            mCommentId = mCommentAdapter.data[position].id
                            mViewModel.deleteComment(mCommentAdapter.data[position].id)
                        }, "取消", {}).show()
                    }
                }
            }
        }

        mCommentAdapter.setOnItemLongClickListener { _, view, position ->
            val tv = view.findViewById<TextView>(R.id.tvCommentContent)
            // Highlights the pressed text while the popup is shown.
            tv.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.gray_D8D8D8))
            showMorePopup(tv, mCommentAdapter.data[position])
            true
        }

        mCommentAdapter.setOnLoadMoreListener({
            // Acts only on a successful last list result: a lastId of -1 closes loading, otherwise
            // the next page is requested with mLastId.
            if (mViewModel.mCommonListEntity.value is CommonResult.Success) {
                if ((mViewModel.mCommonListEntity.value as CommonResult.Success<CommentListWrapper>).data.lastId != -1) {
                    getCommentList()
                } else {
                    mCommentAdapter.loadMoreEnd()
                }
            }
        }, mRvComment)
        // When a header is present it takes adapter position 0, which getHeadCount accounts for.
        mHeadView?.let { mCommentAdapter.addHeaderView(it) }
    }

    private fun showMorePopup(anchorView: TextView, comment: CommentEntity) {
        // The second popup action is the delete label for the user's own comment and the report
        // label for anyone else's, and confirmBlock branches on that same string.
        val text = if (comment.memberId == CommonSupport.getUserId()) {
            "删除"
        } else {
            "举报"
        }
        val confirmBlock: () -> Unit = {
            if (text == "删除") {
                CommonSupport.isCanWriteAction {
                    SampleActionDialog.create(this@CommentFragment.requireContext(), "确认删除评论?", "确认", {
                        mCommentId = comment.id
                        mViewModel.deleteComment(comment.id)
                    }, "取消", {}).show()
                }
            } else if (text == "举报") {
                CommonSupport.isCanWriteAction {
                    // The comment's id goes to the report dialog, which is shown in the child
                    // fragment manager.
                    BBNativePath.getReportActionDialog(comment.id, 1).show(childFragmentManager, "reportDialog")
                }
            }
        }
        // The first action copies the text currently shown in the anchor view.
        ActionTwoHPopup(mContext, "复制", {
            BBCopyUtils.copy(mContext, anchorView.text.toString())
        }, text, confirmBlock).also {
            it.show(anchorView)
        }
    }

    private fun likeComment(comment: CommentEntity) {
        CommonSupport.isCanWriteAction {
            mViewModel.likeComment(comment)
        }
    }


    fun createComment(comment: CommentEntity? = null) {
        // Builds a new dialog on each call, with the comment's id and memberId as the reply
        // target. The extra block opens the friend picker with request code 5000, and
        // onActivityResult passes its result back into the dialog.
        mEditDialog = BottomEditDialog.create(requireContext(), comment?.id, comment?.memberId, mSubmitListener, "发布") {
            ARouter.getInstance().build("/community/at-friends").navigation(requireActivity(), 5000)
        }

        // Restores a saved draft: the top-level draft for a new comment, otherwise the comment's
        // own reply draft, or else its nickname as the hint.
        if (comment == null) {
            mLastComment.isNotEmpty().yes {
                mEditDialog?.setLastCommentContent(mLastComment)
            }.otherwise { }

        } else {
            (comment.lastReplyContent?.isNotEmpty() == true).yes {
                mEditDialog?.setLastReplyContent(comment.lastReplyContent!!)
            }.otherwise {
                mEditDialog?.setHintText(comment.nickName ?: "")
            }
        }


        // On dismiss the unsent text is saved back to the matching draft, so reopening the editor
        // restores it.
        mEditDialog?.setOnDismissListener { _ ->
            if (comment == null) {
                mLastComment = mEditDialog?.getLastEditContent() ?: ""
            } else {
                comment.lastReplyContent = mEditDialog?.getLastEditContent() ?: ""
            }
        }
        mEditDialog?.show()
    }

    override fun startObserve() {
        // A failed create shows its message, and other result kinds are ignored.
        mViewModel.createCommentEntity.observe(this, Observer {
            when (it) {
                is CommonResult.Success -> commentSuccess(it.data)
                is CommonResult.BusinessError -> showToast(it.message)
                else -> {}
            }
        })

        mViewModel.mDeleteCommentEntity.observe(this, Observer {
            // The row to remove is found through mCommentId and not through the result.
            when (it) {
                is CommonResult.Success -> deleteCommentSuccess(mCommentId)
                is CommonResult.BusinessError -> showToast(it.message)
                else -> {}
            }
        })

        // Every like result is passed on without a success check.
        mViewModel.mLikeCommentEntity.observe(this, Observer { likeCommentSuccess(it) })

        mViewModel.mCommonListEntity.observe(this, Observer {
            when (it) {
                is CommonResult.Success -> showCommentList(it.data)
                is CommonResult.BusinessError -> showToast(it.message)
                else -> {}
            }
        })
    }

    private fun commentSuccess(commentWrapper: CommentCreateWrapper) {
        // Shows the server's points message when it is not blank, and the default success text
        // otherwise.
        showToast(if (commentWrapper.integralMsg.isNullOrBlank()) {
            "发布成功"
        } else {
            commentWrapper.integralMsg!!
        })

        mEditDialog?.clearText()

        // Casts to ArrayList so the adapter's own backing list can be changed in place before
        // notifying.
        val adapterData = mCommentAdapter.data as ArrayList<CommentEntity>
        // A commentId other than "0" names the parent. For example, "57" finds the row with id 57,
        // adds one to its reply count, puts the reply first and refreshes row 57's position plus
        // the header.
        if (commentWrapper.comment.commentId != "0") {
            val filterComment = adapterData.firstOrNull { it.id.toString() == commentWrapper.comment.commentId }
            filterComment?.let { comment ->
                comment.replyCommentCount += 1
                comment.replyCommentList?.add(0, commentWrapper.comment)
                val index = adapterData.indexOf(comment)
                mCommentAdapter.notifyItemChanged(index + getHeadCount())
                // Submit already dismissed the dialog, and the dismiss copied the text into this
                // draft, so clearing it here stops the posted text from coming back.
                comment.lastReplyContent = null
            }
        } else {
            adapterData.add(0, commentWrapper.comment)
            mCommentAdapter.notifyItemInserted(getHeadCount())
            // Scrolls to the new comment, which sits right below the header.
            mRvComment.layoutManager!!.smoothScrollToPosition(mRvComment, RecyclerView.State(), getHeadCount())
            mLastComment = ""
        }
        setEmptyViewLoadMoreEndViewState()
        setCommentAndReplyCount(++mCommentAndReplyCount)
    }

    private fun deleteCommentSuccess(commentId: Int) {
        val adapterData = mCommentAdapter.data as ArrayList<CommentEntity>
        // If no row matches, the list and count stay as they are, but the toast below still shows.
        adapterData.firstOrNull { it.id == commentId }?.also { comment ->
            val position = adapterData.indexOf(comment)
            if (position != -1) {
                adapterData.removeAt(position)
                if (adapterData.isEmpty()) {
                    // An empty list gets a full refresh, and the call below then adds the
                    // empty-view footer.
                    mCommentAdapter.notifyDataSetChanged()
                } else {
                    mCommentAdapter.notifyItemRemoved(position + getHeadCount())
                }
                setEmptyViewLoadMoreEndViewState()
                setCommentAndReplyCount(--mCommentAndReplyCount)
            }
        }
        showToast("删除成功")
    }

    private fun likeCommentSuccess(comment: CommentEntity) {
        // Restyles the last tapped like view from the returned flag.
        mBpLikeView?.let {
            if (comment.likeFlag == 1) {
                it.setIcon(R.drawable.like_select)
                it.setTvColor(ContextCompat.getColor(mContext, R.color.yellow_FFC91F))
            } else {
                it.setIcon(R.drawable.cancle_like_list)
                it.setTvColor(ContextCompat.getColor(mContext, R.color.black_999999))
            }
        }

        // Copies the returned count and flag into the list's item so later rebinds show them.
        mCommentAdapter.data.firstOrNull { it.id == comment.id }?.also { item ->
            item.thumbsUpTimes = comment.thumbsUpTimes
            item.likeFlag = comment.likeFlag
            mCommentAdapter.data.indexOf(item).also { mCommentAdapter.notifyItemChanged(it + getHeadCount()) }
        }
    }

    private fun showCommentList(commentListWrapper: CommentListWrapper) {
        // Finishes the current load first, and a lastId of -1 then closes loading altogether.
        mCommentAdapter.loadMoreComplete()

        if (commentListWrapper.lastId == -1) {
            mCommentAdapter.loadMoreEnd()
        }

        // The pinned top comment replaces its copy in the list and always goes first
        if (mTopComment == null && commentListWrapper.topCommentInfoVo != null) {
            // The loop finds the list's own object with the pinned id so that remove drops that
            // copy; if none matches, remove is tried with the pinned object itself.
            var topComment = commentListWrapper.topCommentInfoVo
            mTopComment = topComment
            for (item in commentListWrapper.allComments) {
                if (item.id == topComment!!.id) {
                    topComment = item
                    break
                }
            }
            commentListWrapper.allComments.remove(topComment)
            commentListWrapper.allComments.add(0, mTopComment!!)
        }

        // A cursor of 0 (first load or order change) replaces the list with a diff; otherwise the
        // page is appended.
        if (mLastId == 0) {
            val diffCall = object : BaseQuickDiffCallback<CommentEntity>(commentListWrapper.allComments) {
                // Rows count as the same only when they are the same instance, and their contents
                // are compared with equals.
                override fun areItemsTheSame(oldItem: CommentEntity, newItem: CommentEntity) = oldItem === newItem
                override fun areContentsTheSame(oldItem: CommentEntity, newItem: CommentEntity) = oldItem == newItem
            }
            mCommentAdapter.setNewDiffData(diffCall)
        } else {
            mCommentAdapter.addData(commentListWrapper.allComments)
        }
        // Saved after use, so the next request continues from this page, and -1 stops paging.
        mLastId = commentListWrapper.lastId
        if (commentListWrapper.allComments.isNotEmpty()) {
            mCommentAdapter.setAuthorId(commentListWrapper.authorId)
        }
        setEmptyViewLoadMoreEndViewState()
        // The server's total replaces any local changes to the count.
        mCommentAndReplyCount = commentListWrapper.commentAndReplyCount
        setCommentAndReplyCount(mCommentAndReplyCount)
        // For data types 1 and 4 the list never jumps to the pinned comment.
        if (mDataType != 1 && mDataType != 4) {
            scroll()
        }
    }

    protected fun scroll() {
        if (!mIsLocationed && mTopComment != null) {
            mIsLocationed = true
            val layoutManager = mRvComment.layoutManager as RecyclerView.LayoutManager
            // Position getHeadCount is the first data row, where showCommentList put the pinned
            // comment.
            layoutManager.scrollToPosition(getHeadCount())
        }
    }

    private fun setEmptyViewLoadMoreEndViewState() {
        if (mCommentAdapter.data.isEmpty()) {
            // The footer count check stops a second empty view being added; a non-empty list
            // removes every footer, the empty view included.
            if (mCommentAdapter.footerLayoutCount == 0) {
                mCommentAdapter.addFooterView(getEmptyView())
            }
        } else {
            mCommentAdapter.removeAllFooterView()
            if (mLastId == -1) {
                mCommentAdapter.loadMoreEnd(false)
            }
        }
    }

    protected fun notifyComment() {
        mCommentAdapter.notifyDataSetChanged()
    }

    abstract fun getCommentRv(): RecyclerView

    abstract fun getHeadView(): View?

    protected fun getCommentList() {
        // Once the cursor is -1 no request is made and the end view is shown.
        if (mLastId != -1) {
            mViewModel.getComments(mDataId, mDataType, mLastId, mTopId, mOrder)
        } else {
            mCommentAdapter.loadMoreEnd(false)
        }
    }

    abstract fun getDataId(): Int

    /**
     * Subclasses may override this; the default is a footer 400dp tall.
     */
    open fun getEmptyView(): View {
        return PageEmptyView(requireContext()).apply {
            setIconAndText(R.drawable.empty_page_order, R.string.empty_page_comment)
            layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DensityUtils.dp2px(400f))
        }
    }

    abstract fun getTopId(): Int

    abstract fun getDataType(): Int

    abstract fun setCommentAndReplyCount(count: Int)

    private fun getHeadCount(): Int {
        // The header takes one adapter position, so every data index plus this value gives the
        // adapter position.
        return if (mHeadView == null) 0 else 1
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any result with data, whatever its request or result code, inserts its id and name into
        // the open editor.
        if (data != null) {
            mEditDialog?.setContent(data.getStringExtra("id") ?: "", data.getStringExtra("name") ?: "")
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
        // Drops the dialog reference along with the unregistering.
        mEditDialog = null
    }

    fun showOrderPopup(context: Context, tvOrder: TextView) {
        // Both choices reset the cursor to 0 so the reload replaces the list; the last argument
        // marks the current order.
        ActionTwoVPopup(context).show(tvOrder, "按热度", "按时间",{
            mLastId = 0
            mOrder = 9
            tvOrder.text = "按热度"
            getCommentList()
        }, {
            mLastId = 0
            mOrder = 1
            tvOrder.text = "按时间"
            getCommentList()
        },mOrder == 9)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun commentDetailEvent(event: CommentDetailEvent) {
        // A delete reuses the local delete path, with its toast and count change; a like toggles
        // locally, so a liked comment with 12 likes becomes unliked with 11.
        when(event.event) {
            "delete" -> {
                deleteCommentSuccess(event.commentId)
            }
            "like" -> {
                val filterComment = mCommentAdapter.data.firstOrNull { it.id == event.commentId }
                if (filterComment != null) {
                    if (filterComment.likeFlag == 1) {
                        filterComment.likeFlag = 0
                        filterComment.thumbsUpTimes -= 1
                    } else {
                        filterComment.likeFlag = 1
                        filterComment.thumbsUpTimes += 1
                    }
                    val index = mCommentAdapter.data.indexOf(filterComment)
                    mCommentAdapter.notifyItemChanged(index + getHeadCount())
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun deleteReplyEvent(eventDelete: DeleteReplyEvent) {
        // Changes happen only when both the parent comment and the reply are found, and then the
        // totals drop by one.
        mCommentAdapter.data.firstOrNull { it.id == eventDelete.commentId }?.let { comment ->
            val filterReply = comment.replyCommentList?.firstOrNull { it.id == eventDelete.replyId }
            if (filterReply != null) {
                comment.replyCommentList?.remove(filterReply)
                comment.replyCommentCount -= 1
                val index = mCommentAdapter.data.indexOf(comment)
                mCommentAdapter.notifyItemChanged(index + getHeadCount())
                setCommentAndReplyCount(--mCommentAndReplyCount)
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun addReplyEvent(event: AddReplyEvent) {
        // The parent is matched by its string id, as in commentSuccess, and no draft is cleared
        // here.
        mCommentAdapter.data.firstOrNull { it.id.toString() == event.comment.commentId }?.let { comment ->
            comment.replyCommentList?.add(0,event.comment)
            comment.replyCommentCount += 1
            val index = mCommentAdapter.data.indexOf(comment)
            mCommentAdapter.notifyItemChanged(index + getHeadCount())
            setCommentAndReplyCount(++mCommentAndReplyCount)
        }
    }

}
