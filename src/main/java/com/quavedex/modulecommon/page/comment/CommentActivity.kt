/*
 * Abstract activity base that shows a paged comment list under a subclass-supplied header and lets
 * the user post, reply, like, copy, report and delete comments and switch between two sort orders.
 * Subclasses provide the list view, header, ids and data type, and receive the running
 * comment-plus-reply total. User actions call CommentViewModel, and the LiveData results observed
 * in startObserve edit the adapter's list in place and notify positions shifted by one for the
 * header. Paging depends on mLastId: 0 fetches the first page, which replaces the list, any other
 * value appends the next page, and -1 means no more pages. EventBus events from other screens
 * patch the same list.
 */
package com.quavedex.modulecommon.page.comment

import android.content.Context
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator

import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.diff.BaseQuickDiffCallback
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.quavedex.baseui.dialog.SampleActionDialog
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
import com.quavedex.modulecommon.entity.tracker.CommonTrackerHelper
import com.quavedex.modulecommon.net.CommonResult
import com.quavedex.modulecommon.page.mv.MVVMActivity
import com.quavedex.modulecommon.route.BBNativePath
import com.quavedex.modulecommon.utils.CommonSupport

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Subclasses must return stable views and ids, because initData reads them once and every later
 * request and adapter position depends on them.
 */
abstract class CommentActivity : MVVMActivity<CommentViewModel>() {
    abstract fun getCommentRv(): RecyclerView
    abstract fun getHeadView(): View
    abstract fun getDataId(): Int
    abstract fun getTopId(): Int
    abstract fun getDataType(): Int
    abstract fun setCommentAndReplyCount(count: Int)

    /**
     * Holds the loaded comments in data; index i in that list is adapter position i + 1, because
     * the header sits at position 0.
     */
    lateinit var mCommentAdapter: CommentAdapter

    var mEditDialog: BottomEditDialog? = null

    private lateinit var mRvComment: RecyclerView
    private lateinit var mHeadView: View
    private var mBpLikeView: BpLikeView? = null

    /**
     * Id of the comment whose deletion was last requested; the delete observer reads it because
     * the delete result carries no id of its own.
     */
    var mCommentId = 0
    private var mDataId = 0
    /**
     * Paging cursor: 0 means the next response replaces the list, -1 means all pages are loaded,
     * and any other value is passed back to fetch the following page.
     */
    private var mLastId = 0
    private var mCommentAndReplyCount = 0
    private var mTopId = 0
    /**
     * Sort code sent with each list request; showOrderPopup sets 9 for sort by heat and 1 for sort
     * by time.
     */
    private var mOrder = 9
    /**
     * Unsent draft of a new top-level comment, saved when the edit dialog closes and restored when
     * it reopens.
     */
    private var mLastComment = ""
    private var mDataType = -1
    /**
     * Pinned comment from the first response that included one; once set it is never replaced, so
     * later pages do not move another item to the top.
     */
    private var mTopComment: CommentEntity? = null
    /**
     * Set after the first jump to the pinned comment, so later list loads do not scroll the user
     * back to it.
     */
    private var mIsLocation = false

    private lateinit var mSubmitListener: BottomEditDialog.SubmitListener

    override fun isUseEventBus(): Boolean = true

    override fun initVM() =
        ViewModelProvider(this)[CommentViewModel::class.java]

    /**
     * Order matters: the submit listener must exist before any dialog is created, and the adapter
     * must be set up before any list result arrives.
     */
    override fun initData() {
        resetInitData()
        mRvComment = getCommentRv()
        mHeadView = getHeadView()
        mDataId = getDataId()
        mTopId = getTopId()
        mDataType = getDataType()
        initEditDialog()
        initAdapter()
    }

    /**
     * Rewinds paging to the first page and rereads the ids, so a subclass can call this and then
     * getCommentList to reload the list for new data.
     */
    protected fun resetInitData() {
        mLastId = 0
        mDataId = getDataId()
        mTopId = getTopId()
    }

    private fun initEditDialog() {
        // One listener is shared by every edit dialog; commentId is null for a top-level comment
        // and holds the parent id for a reply.
        mSubmitListener = object : BottomEditDialog.SubmitListener {
            override fun submit(
                content: String,
                commentId: Int?,
                toMemberId: String?,
                remind_ids: String
            ) {
                mViewModel.createComment(
                    mDataId,
                    content,
                    commentId,
                    toMemberId,
                    remind_ids,
                    mDataType
                )
                mEditDialog?.dismiss()
            }
        }
    }

    private fun initAdapter() {
        mCommentAdapter = CommentAdapter()
        mRvComment.layoutManager = LinearLayoutManager(this)
        (mRvComment.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        mRvComment.adapter = mCommentAdapter
        //点击回复
        mCommentAdapter.setOnItemClickListener { _, _, position ->
            CommonSupport.isCanWriteAction {
                // Tapping a row opens the edit dialog as a reply to that comment, if the
                // write-permission check passes.
                createComment(mCommentAdapter.data[position])
            }
        }
        //点赞与删除评论
        mCommentAdapter.setOnItemChildClickListener { _, view, position ->
            when (view.id) {
                R.id.bpLikeView -> {
                    // Keeps the tapped like view so likeCommentSuccess can recolor it when the
                    // result returns.
                    mBpLikeView = view as BpLikeView
                    likeComment(mCommentAdapter.data[position])
                }
                R.id.tvDeleteBtn -> {
                    CommonTrackerHelper.contentOperation(getDataId(), "删除")
                    CommonSupport.isCanWriteAction {
                        SampleActionDialog.create(mContext, "确认删除评论?", "确认", {
                            // Records the id before the request so the delete observer knows which
                            // row to remove.
                            mCommentId = mCommentAdapter.data[position].id
                            mViewModel.deleteComment(mCommentAdapter.data[position].id)
                        }, "取消", {
                        }).show()
                    }
                }
            }
        }
        mCommentAdapter.setOnItemLongClickListener { _, view, position ->
            val contentView = view.findViewById<TextView>(R.id.tvCommentContent)
            // Highlights the pressed comment text grey while the copy/report popup is open.
            contentView.setBackgroundColor(
                ContextCompat.getColor(
                    mContext,
                    R.color.gray_D8D8D8
                )
            )
            val comment = mCommentAdapter.data[position]
            showMorePopup(contentView, comment)
            true
        }
        mCommentAdapter.setOnLoadMoreListener({
            // Decides from the last list result: a lastId other than -1 fetches the next page, -1
            // ends load-more, and a result that is not a Success does nothing.
            val commonResult = mViewModel.mCommonListEntity.value
            if (commonResult is CommonResult.Success) {
                //当返回的lastId为 -1时，则说明已经加载完所有评论了
                if (commonResult.data.lastId != -1) {
                    getCommentList()
                } else {
                    mCommentAdapter.loadMoreEnd()
                }
            }
        }, mRvComment)
        mCommentAdapter.addHeaderView(mHeadView)
    }

    private fun showMorePopup(view: TextView, comment: CommentEntity) {
        // The second action is delete when the current user wrote the comment and report
        // otherwise.
        val type =
            if (comment.memberId == CommonSupport.getUserId()) "删除" else "举报"
        ActionTwoHPopup(mContext, "复制", {
            BBCopyUtils.copy(mContext, view.text.toString())
        }, type, {
            when (type) {
                "删除" -> {
                    CommonTrackerHelper.contentOperation(getDataId(), "删除")
                    CommonSupport.isCanWriteAction {
                        SampleActionDialog.create(mContext, "确认删除评论?", "确认", {
                            mCommentId = comment.id
                            mViewModel.deleteComment(comment.id)
                        }, "取消", {
                        }).show()
                    }
                }
                "举报" -> {
                    CommonTrackerHelper.contentOperation(getDataId(), "举报")
                    CommonSupport.isCanWriteAction {
                        BBNativePath.getReportActionDialog(comment.id, 1).show(supportFragmentManager, "reportDialog")
                    }
                }
            }
        }).show(view)
    }

    private fun likeComment(commentEntity: CommentEntity) {
        CommonSupport.isCanWriteAction {
            mViewModel.likeComment(commentEntity)
        }
    }

    /**
     * With no argument this opens a new top-level comment that restores mLastComment; with a
     * comment it opens a reply carrying that comment's id and member id and restores the draft
     * stored on the entity, or shows the author's nickname as a hint.
     */
    fun createComment(commentEntity: CommentEntity? = null) {
        val id = commentEntity?.id
        val memberId = commentEntity?.memberId
        mEditDialog = BottomEditDialog.create(
            this, id, memberId, mSubmitListener,
            "发布", {
                // The at-friends picker sends back an id and name, which onActivityResult inserts
                // into the open dialog.
                ARouter.getInstance().build("/community/at-friends")
                    .navigation(this, 5000)
            }
        )
        if (commentEntity == null) {
            if (mLastComment.isNotEmpty()) {
                mEditDialog?.setLastCommentContent(mLastComment)
            }
        } else {
            if (!commentEntity.lastReplyContent.isNullOrEmpty()) {
                mEditDialog?.setLastReplyContent(commentEntity.lastReplyContent!!)
            } else {
                mEditDialog?.setHintText(commentEntity.nickName ?: "")
            }
        }
        // On every dismiss, sent or not, the dialog text is saved as a draft: on the activity for
        // a new comment, or on the entity for a reply.
        mEditDialog?.setOnDismissListener {
            if (commentEntity == null) {
                mLastComment = mEditDialog?.getLastEditContent() ?: ""
            } else {
                commentEntity.lastReplyContent = mEditDialog?.getLastEditContent() ?: ""
            }
        }
        mEditDialog?.show()
    }

    override fun startObserve() {
        mViewModel.createCommentEntity.observe(this) { result ->
            when (result) {
                is CommonResult.Success -> {
                    commentSuccess(result.data)
                }
                is CommonResult.BusinessError -> {
                    showToast(result.message)
                }
                else -> {}
            }
        }
        mViewModel.mDeleteCommentEntity.observe(this) { result ->
            when (result) {
                is CommonResult.Success -> {
                    deleteCommentSuccess(mCommentId)
                }
                is CommonResult.BusinessError -> {
                    showToast(result.message)
                }
                else -> {}
            }
        }
        mViewModel.mLikeCommentEntity.observe(this) { result ->
            likeCommentSuccess(result)
        }
        mViewModel.mCommonListEntity.observe(this) { result ->
            when (result) {
                is CommonResult.Success -> {
                    showCommentList(result.data)
                }
                is CommonResult.BusinessError -> {
                    showToast(result.message)
                }
                else -> {}
            }
        }
    }

    private fun commentSuccess(data: CommentCreateWrapper) {
        // A non-blank message from the server replaces the default success toast.
        val successMsg =
            if (data.integralMsg.isNullOrBlank()) {
                "发布成功"
            } else {
                data.integralMsg!!
            }
        showToast(successMsg)
        mEditDialog?.clearText()
        val list = mCommentAdapter.data
        //是否为一级评论
        if (data.comment.commentId != "0") {
            val commentEntity = list.firstOrNull { it.id.toString() == data.comment.commentId }
            if (commentEntity != null) {
                commentEntity.replyCommentCount += 1
                commentEntity.replyCommentList?.add(0, data.comment)
                // The + 1 skips the header; for example, a parent at list index 2 is refreshed at
                // adapter position 3.
                mCommentAdapter.notifyItemChanged(list.indexOf(commentEntity) + 1)
                // The reply has been sent, so its stored draft is cleared and the next reply
                // starts empty.
                commentEntity.lastReplyContent = null
            }
        } else {
            // A new top-level comment goes to list index 0, which is adapter position 1, just
            // below the header, and the list scrolls there.
            list.add(0, data.comment)
            mCommentAdapter.notifyItemInserted(1)
            mRvComment.layoutManager!!.smoothScrollToPosition(mRvComment, RecyclerView.State(), 1)
            mLastComment = ""
        }
        setEmptyViewLoadMoreEndViewState()
        // Any successful post, comment or reply, adds one to the total shown by the subclass.
        mCommentAndReplyCount++
        setCommentAndReplyCount(mCommentAndReplyCount)
    }

    private fun showCommentList(data: CommentListWrapper) {
        // Ends the load-more spinner first; a lastId of -1 then switches the footer to its no-more
        // state.
        mCommentAdapter.loadMoreComplete()
        if (data.lastId == -1) {
            mCommentAdapter.loadMoreEnd()
        }
        if (mTopComment == null && data.topCommentInfoVo != null) {
            mTopComment = data.topCommentInfoVo
            // Moves the pinned comment to the front: for example, with ids [3, 7] and pinned id 7,
            // the page's copy of 7 is removed and the pinned entity is inserted, giving [7, 3].
            val topVo = data.allComments.find { it.id == mTopComment!!.id } ?: mTopComment
            data.allComments.remove(topVo)
            data.allComments.add(0, mTopComment!!)
        }
        // A cursor of 0 means a first page, after initData or a sort change, so the list is
        // replaced through a diff; otherwise the page is appended.
        if (mLastId == 0) {
            mCommentAdapter.setNewDiffData(object : BaseQuickDiffCallback<CommentEntity>(data.allComments) {
                // Items match only when they are the same object, so a reload with freshly parsed
                // entities treats every row as new.
                override fun areItemsTheSame(oldItem: CommentEntity, newItem: CommentEntity): Boolean =
                    oldItem === newItem

                override fun areContentsTheSame(oldItem: CommentEntity, newItem: CommentEntity): Boolean =
                    oldItem == newItem
            })
        } else {
            mCommentAdapter.addData(data.allComments)
        }
        // Saves the server's cursor for the next request; -1 stops further paging.
        mLastId = data.lastId
        if (data.allComments.isNotEmpty()) {
            mCommentAdapter.setAuthorId(data.authorId)
        }
        setEmptyViewLoadMoreEndViewState()
        mCommentAndReplyCount = data.commentAndReplyCount
        setCommentAndReplyCount(mCommentAndReplyCount)
        // 文章与问答不定位到置顶评论
        if (mDataType != 1 && mDataType != 4) {
            scroll()
        }
    }

    fun scroll() {
        // Scrolls to position 1, the first row under the header, where the pinned comment was
        // placed, and only on the first call after a pinned comment exists.
        if(!mIsLocation && mTopComment != null){
            mIsLocation = true
            mRvComment.layoutManager!!.scrollToPosition(1)
        }
    }

    private fun deleteCommentSuccess(commentId: Int) {
        val list = mCommentAdapter.data
        val commentEntity = list.firstOrNull { it.id == commentId }
        if (commentEntity != null) {
            val pos = list.indexOf(commentEntity)
            if (pos != -1) {
                list.removeAt(pos)
                // When the last comment is removed the whole list is redrawn so the empty view can
                // take its place; otherwise only the removed row is animated.
                if (list.isEmpty()) {
                    mCommentAdapter.notifyDataSetChanged()
                } else {
                    mCommentAdapter.notifyItemRemoved(pos + headCount)
                }
                setEmptyViewLoadMoreEndViewState()
                setCommentAndReplyCount(--mCommentAndReplyCount)
            }
        }
        // The toast shows even when no loaded row matched the id, for example a delete event for a
        // comment on a page not yet loaded.
        showToast("删除成功")
    }

    private fun likeCommentSuccess(commentEntity: CommentEntity) {
        mBpLikeView?.let {
            // likeFlag 1 means the comment is now liked: yellow selected icon; any other value
            // shows the grey unliked icon.
            if (commentEntity.likeFlag == 1) {
                it.setIcon(R.drawable.like_select)
                it.setTvColor(ContextCompat.getColor(mContext, R.color.yellow_FFC91F))
            } else {
                it.setIcon(R.drawable.cancle_like_list)
                it.setTvColor(ContextCompat.getColor(mContext, R.color.black_999999))
            }
        }
        val list = mCommentAdapter.data
        val beforeComment = list.firstOrNull { it.id == commentEntity.id }
        // Copies the server's count and flag onto the loaded entity so the row stays right when it
        // is rebound after scrolling.
        beforeComment?.thumbsUpTimes = commentEntity.thumbsUpTimes
        beforeComment?.likeFlag = commentEntity.likeFlag
        if (beforeComment != null) {
            val pos = list.indexOf(beforeComment)
            mCommentAdapter.notifyItemChanged(pos + headCount)
        }
    }

    /**
     * 根据评论项是否为空，加载view
     */
    private fun setEmptyViewLoadMoreEndViewState() {
        if (mCommentAdapter.data.isEmpty()) {
            // The empty view is added only when no footer exists yet, so repeated calls do not
            // stack copies.
            if (mCommentAdapter.footerLayoutCount == 0)
                mCommentAdapter.addFooterView(getEmptyView())
        } else {
            // Once comments exist the empty footer is removed; if paging is finished the load-more
            // footer is shown in its end state.
            mCommentAdapter.removeAllFooterView()
            if (mLastId == -1) {
                mCommentAdapter.loadMoreEnd(false)
            }
        }
    }

    fun getCommentList() {
        // With a cursor of -1 no request is sent and load-more is simply ended.
        if (mLastId != -1) {
            mViewModel.getComments(
                mDataId,
                mDataType,
                mLastId,
                mTopId,
                mOrder
            )
        } else {
            mCommentAdapter.loadMoreEnd(false)
        }
    }

    /**
     * Open so subclasses can supply their own empty view; the default is 400 dp tall.
     */
    open fun getEmptyView(): View {
        return PageEmptyView(this).apply {
            setIconAndText(R.drawable.empty_page_order, R.string.empty_page_comment)
            layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DensityUtils.dp2px(400f))
        }
    }

    /**
     * Offset between list indices and adapter positions, 1 for the header view added in
     * initAdapter.
     */
    private val headCount: Int
        get() {
            return if (mHeadView == null) 0 else 1
        }

    val dataTypeString: String
        get() {
            // Maps the numeric data type to a Chinese label for content type; unknown types give
            // an empty string.
            return when (getDataType()) {
                1 -> "文章"
                2 -> "酒单"
                3 -> "视频"
                4 -> "问答"
                5 -> "动态"
                6 -> "酒评"
                else -> ""
            }
        }

    override fun onDestroy() {
        super.onDestroy()
        // Drops the dialog reference and unregisters this subscriber from the default EventBus.
        mEditDialog = null
        EventBus.getDefault().unregister(this)
    }

    fun showOrderPopup(context: Context, view: TextView?) {
        if (view == null) {
            return
        }
        val actionPopup = ActionTwoVPopup(context)
        actionPopup.show(
            view,
            "按热度",
            "按时间",
            {
                // Each option resets the cursor to 0 before fetching, so the first page in the new
                // order replaces the current list.
                mLastId = 0
                mOrder = 9
                view.text = "按热度"
                getCommentList()
                SensorsDataAutoTrackHelper.trackViewOnClick(it)
            },
            {
                mLastId = 0
                mOrder = 1
                view.text = "按时间"
                getCommentList()
                SensorsDataAutoTrackHelper.trackViewOnClick(it)
            },
            mOrder == 9)
    }

    /**
     * Applies deletes and like toggles made on a comment detail screen to the matching loaded row.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun commentDetailEvent(event: CommentDetailEvent) {
        when (event.event) {
            "delete" -> {
                deleteCommentSuccess(event.commentId)
            }
            "like" -> {
                val commentList = mCommentAdapter.data
                val entity = commentList.firstOrNull { it.id == event.commentId }
                if (entity != null) {
                    // Flips the like locally without a server value: for example, flag 1 with 5
                    // likes becomes flag 0 with 4.
                    if (entity.likeFlag == 1) {
                        entity.likeFlag = 0
                        entity.thumbsUpTimes--
                    } else {
                        entity.likeFlag = 1
                        entity.thumbsUpTimes++
                    }
                    mCommentAdapter.notifyItemChanged(
                        mCommentAdapter.data.indexOf(entity) + headCount
                    )
                }
            }
        }
    }

    /**
     * Removes a reply deleted elsewhere from its parent's preview list and lowers both the
     * parent's reply count and the total; nothing changes if either id is not loaded.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun deleteReplyEvent(eventDelete: DeleteReplyEvent) {
        val list = mCommentAdapter.data
        val commentEntity = list.firstOrNull { it.id == eventDelete.commentId }
        if (commentEntity != null) {
            val replyCommentEntity =
                commentEntity.replyCommentList?.firstOrNull { it.id == eventDelete.replyId }
            if (replyCommentEntity != null) {
                commentEntity.replyCommentList?.remove(replyCommentEntity)
                commentEntity.replyCommentCount--
                mCommentAdapter.notifyItemChanged(mCommentAdapter.data.indexOf(commentEntity) + headCount)
                setCommentAndReplyCount(--mCommentAndReplyCount)
            }
        }
    }

    /**
     * Same update as the reply branch of commentSuccess, for replies posted on another screen:
     * prepend the reply, raise the counts and refresh the parent row.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun addReplyEvent(event: AddReplyEvent) {
        val list = mCommentAdapter.data
        val commentEntity = list.firstOrNull { it.id.toString() == event.comment.commentId }
        if (commentEntity != null) {
            commentEntity.replyCommentList?.add(0, event.comment)
            commentEntity.replyCommentCount += 1
            mCommentAdapter.notifyItemChanged(mCommentAdapter.data.indexOf(commentEntity) + headCount)
            setCommentAndReplyCount(++mCommentAndReplyCount)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any returned intent with an id and name extra is inserted into the open dialog; a
        // missing id becomes an empty string.
        data?.apply {
            val id = this.getStringExtra("id") ?: ""
            val name = this.getStringExtra("name")
            mEditDialog?.apply {
                setContent(id, name ?: "")
            }
        }
    }

    override fun finish() {
        super.finish()
        // Reports leaving the content detail after the activity has begun finishing.
        CommonTrackerHelper.quitContentDetail(getDataId())
    }
}
