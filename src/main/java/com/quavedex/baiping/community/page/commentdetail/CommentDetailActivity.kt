/*
 * Shows one comment as a list header, with its replies in a RecyclerView below it, using
 * CommentDetailPresenter through the CommentDetailContract.View callbacks. initActivity reads the
 * route params and builds the submit listener, adapter, header and page-state placeholder, in that
 * order, before it asks the presenter for the detail. showCommentDetail then fills the header and
 * the list. Likes, replies, deletes and reports pass through CommonSupport.isCanWriteAction
 * wrappers, and their success callbacks patch the local list and the header count instead of
 * reloading. The header takes adapter position 0, so list index i is adapter position i+1.
 */
package com.quavedex.baiping.community.page.commentdetail

import com.alibaba.android.arouter.facade.annotation.Route
import com.quavedex.modulecommon.route.BBNativePath
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.melririx.titlebar.TitleBar
import com.quavedex.baiping.community.R
import com.quavedex.baiping.community.entity.response.CommentDetailWrapper
import com.quavedex.baseui.dialog.MessageTipsDialog
import com.quavedex.baseui.dialog.SampleActionDialog
import com.quavedex.baseui.toast.Doge
import com.quavedex.bbui.BpAvatarView2
import com.quavedex.bbui.BpLikeView
import com.quavedex.bbui.EmptyView
import com.quavedex.bbui.NoMoreDataView
import com.quavedex.bbui.dialog.BottomEditDialog
import com.quavedex.bbui.popup.ActionTwoHPopup
import com.quavedex.bbui.share.ShareSheetAction
import com.quavedex.bbui.share.ShareSheetDialogBuilder
import com.quavedex.bbutils.BBCopyUtils
import com.quavedex.bbutils.BBImageUrlUtils
import com.quavedex.modulecommon.entity.NetWorkErrorHandler
import com.quavedex.modulecommon.entity.ReplyDetailEntity
import com.quavedex.modulecommon.entity.response.CommentCreateWrapper
import com.quavedex.modulecommon.net.PageStateManager
import com.quavedex.modulecommon.page.comment.AddReplyEvent
import com.quavedex.modulecommon.page.comment.AtUtils
import com.quavedex.modulecommon.page.comment.CommentDetailEvent
import com.quavedex.modulecommon.page.comment.DeleteReplyEvent
import com.quavedex.modulecommon.page.comment.ReplyDetailAdapter
import com.quavedex.modulecommon.page.mvp.impl.MVPActivity
import com.quavedex.modulecommon.route.BBRouteHelper
import com.quavedex.modulecommon.utils.CommonSupport
import org.greenrobot.eventbus.EventBus

/**
 * Registered with ARouter under BBNativePath.commentDetail and backed by CommentDetailPresenter,
 * which receives this activity as its view.
 */
@Route(path = BBNativePath.commentDetail)
class CommentDetailActivity : MVPActivity<CommentDetailPresenter>(),
    CommentDetailContract.View {

    override val presenter = CommentDetailPresenter(this)

    override fun getLayoutId(): Int {
        return R.layout.community_activity_comment_detail
    }

    /**
     * 回复分页详情数据
     */
    internal var mReplyDetailEntity: ReplyDetailEntity? = null

    /**
     * 文章类型
     */
    var mArticleType = -1

    /**
     * 所有回复内容集合
     */
    internal val mReplyDetailList: ArrayList<ReplyDetailEntity> = arrayListOf()

    /**
     * Footer shown when at least one reply exists; setEmptyViewLoadMoreEndViewState swaps it with
     * mEmptyView.
     */
    private lateinit var mNoMoreDataView: NoMoreDataView



    private lateinit var mReplyDetailAdapter: ReplyDetailAdapter
    private lateinit var mEmptyView: EmptyView

    /**
     * 评论详情model
     */
    internal lateinit var mCommentDetail: CommentDetailWrapper.CommentDetailEntity

    /**
     * 编辑弹框
     */
    private var editDialog: BottomEditDialog? = null


    /**
     * 要关联的成员id
     */
    private var mToMemberId = ""

    /**
     * 回复id
     */
    private var mReplyId = ""

    /**
     * 标记资讯评论添加回复类型 1:添加大段回复  2:对某人的回复
     */
    private var mReplyType = 1

    /**
     * Read only by initParams for the keys contentId, topId and showEditDialog. While it is empty,
     * the defaults "0", "0" and false apply.
     */
    @JvmField
    var params: Map<String, @JvmWildcard Any?> = HashMap()

    /**
     * 评论id
     */
    private var mCommentId = "0"

    /**
     * 置顶评论id
     */
    private var mTopId = "0"

    /**
     * Taken from result.topCommentInfo in showCommentDetail. getRealReplyCommentList moves it to
     * the front of the reply list.
     */
    private var mTopComment: ReplyDetailEntity? = null


    /**
     * 是否定位到置顶
     */
    private var mIsLocationed = false

    /**
     * 回复输入内容
     */
    private var mLastReplyContent: String? = null

    /**
     * Inflated once by addHeadView before any detail arrives. showCommentDetail,
     * createCommentSuccess and deleteReplySuccess all look up header views through it.
     */
    internal lateinit var mHeadView: View

    /**
     * When false, showCommentDetail makes the view-original link visible.
     */
    private var mShowEditDialog = false

    /**
     * Built in initPageManager before the first request, because both showCommentDetail and
     * showNetWorkError use it.
     */
    private lateinit var mPageStateManager: PageStateManager

    /**
     * Order matters here. initEditDialog must set mSubmitListener before createReply can use it,
     * and initAdapter must create the adapter before addHeadView attaches the header. The page
     * manager must exist before the request it reports on. contentId and topId must be decimal
     * integer strings, since both go through toInt.
     */
    override fun initActivity(savedInstanceState: Bundle?) {
        com.githang.statusbar.StatusBarCompat.setStatusBarColor(this, Color.WHITE)

        initParams()

        findViewById<TitleBar>(R.id.titleBar).leftTv.setOnClickListener {
            finish()
        }
        initEditDialog()
        initAdapter()
        addHeadView()
        initPageManager()

        presenter.getCommentDetail(mCommentId.toInt(), mTopId.toInt())
    }


    /**
     * Both ids come from toString, so a numeric param 12 becomes "12". The cast to Boolean? throws
     * for a non-Boolean value, and the catch then shows a toast and finishes. Example: params
     * {contentId=12} gives mCommentId "12", mTopId "0" and mShowEditDialog false.
     */
    private fun initParams() {
        try {
            mCommentId = params["contentId"]?.toString() ?: "0"
            mTopId = params["topId"]?.toString() ?: "0"
            mShowEditDialog = params["showEditDialog"] as Boolean? ?: false
        } catch (exception: Exception) {
            exception.printStackTrace()
            Doge.bark(mContext, "参数异常")
            finish()
        }
    }

    /**
     * The network placeholder's retry sends the same detail request as initActivity, with the
     * current mCommentId and mTopId.
     */
    private fun initPageManager() {
        mPageStateManager = PageStateManager(findViewById(R.id.smartRefreshLayout))
        mPageStateManager.configNetworkPlaceholder {
            presenter.getCommentDetail(mCommentId.toInt(), mTopId.toInt())
        }
    }

    /**
     * The positions handed to these listeners are used directly as indexes into mReplyDetailList.
     * Every write path is wrapped in CommonSupport.isCanWriteAction.
     */
    private fun initAdapter() {
        mReplyDetailAdapter = ReplyDetailAdapter(mReplyDetailList)
        findViewById<RecyclerView>(R.id.rvCommentDetail).layoutManager =
            LinearLayoutManager(this)
        findViewById<RecyclerView>(R.id.rvCommentDetail).adapter = mReplyDetailAdapter

        mReplyDetailAdapter.setOnItemChildClickListener { _, view, position ->
            when (view.id) {
                R.id.bpLikeView -> {
                    likeComment(view, mReplyDetailList[position])
                }
                R.id.tvDeleteBtn -> {
                    CommonSupport.isCanWriteAction(DeleteReplyAction(this, position))
                }
            }
        }

        mReplyDetailAdapter.setOnItemClickListener { adapter, _, position ->
            CommonSupport.isCanWriteAction(ReplyItemClickAction(this, position))
        }

        // Tints the pressed reply text gray and opens the copy/delete-or-report popup. Returning
        // true consumes the long press.
        mReplyDetailAdapter.setOnItemLongClickListener { adapter, view, position ->
            view.findViewById<TextView>(R.id.tvReplyContent).apply {
                setBackgroundColor(ContextCompat.getColor(mContext, R.color.gray_D8D8D8))
                showMorePopup(this, position)
            }
            return@setOnItemLongClickListener true
        }

        // Both footers are created once and reused, so switching between them never inflates new
        // views.
        mEmptyView =
            EmptyView(this).apply {
                setSpaceHeight()
                setImage(R.drawable.community_ic_no_comment)
                setText("暂无评论")
            }
        mNoMoreDataView = NoMoreDataView(this)
    }

    /**
     * The listener reads mReplyId and mArticleType at submit time, so it sends whatever the latest
     * createReply and showCommentDetail stored. mCommentDetail must already be set. Dismissing the
     * dialog afterwards also runs the draft-saving listener that createReply attaches.
     */
    private fun initEditDialog() {
        mSubmitListener = object : BottomEditDialog.SubmitListener {
            override fun submit(
                content: String,
                commentId: Int?,
                toMemberId: String?,
                remind_ids: String
            ) {
                presenter.createComment(
                    mCommentDetail.articleId,
                    content,
                    commentId,
                    toMemberId,
                    remind_ids,
                    mReplyId,
                    mArticleType
                )
                editDialog?.dismiss()
            }
        }
    }

    /**
     * Wraps the like in LikeCommentAction so it only runs when CommonSupport allows a write
     * action.
     */
    private fun likeComment(bpLikeView: View, replyDetailEntity: ReplyDetailEntity) {
        CommonSupport.isCanWriteAction(LikeCommentAction(bpLikeView, this, replyDetailEntity))
    }

    /**
     * 显示删除或者举报操作
     */
    private fun showMorePopup(v: TextView, position: Int) {
        // A reply by the current user gets the label "删除", and any other reply gets "举报". The same
        // label goes to MorePopupBlock, which decides what the second button does. Copy takes the
        // text currently shown in the reply's TextView.
        val replyDetailEntity = mReplyDetailList[position]

        val action = if (replyDetailEntity.memberId == CommonSupport.getUserId()) {
            "删除"
        } else {
            "举报"
        }
        ActionTwoHPopup(mContext,
            "复制",
            {
                BBCopyUtils.copy(mContext, v.text.toString())
            },
            action,
            MorePopupBlock(action, this, replyDetailEntity)
        ).show(v)
    }

    /**
     * Runs the base error handling first, then lets NetWorkErrorHandler map the error onto the
     * page state.
     */
    override fun showNetWorkError(e: Throwable) {
        super.showNetWorkError(e)
        NetWorkErrorHandler.handlerError(e, mPageStateManager)
    }

    /**
     * Stores the target member and reply id for the submit listener, then builds a fresh
     * BottomEditDialog bound to mCommentId. Its mention button opens the at-friends picker with
     * request code 5000, whose result comes back through onActivityResult.
     */
    internal fun createReply(
        memberId: String, //要关联的成员id
        replyId: String, //回复id
        nickName: String, //用户名
        lastReplyContent: String? //上一次回复的内容
    ) {
        //记录要关联的成员id
        mToMemberId = memberId

        //记录回复id
        mReplyId = replyId

        val id: Int = mCommentId.toInt()
        editDialog =
            BottomEditDialog.create(this, id, mToMemberId, mSubmitListener, "回复") {
                ARouter
                    .getInstance()
                    .build("/community/at-friends")
                    .navigation(this, 5000)
            }
        // An empty replyId means a reply to the comment itself (type 1). Any other replyId sets
        // mReplyType to 2, whether or not a cached reply draft exists.
        if (replyId == "") {
            //大段回复
            mReplyType = 1
            if (mLastReplyContent != null) {
                //回复的上次缓存内容
                editDialog!!.setLastReplyContent(mLastReplyContent!!)
            }
        } else {
            mReplyType = 2
            if (lastReplyContent != null && lastReplyContent.isNotEmpty()) {
                //对某人的回复的上次缓存内容
                mReplyType = 2
                editDialog?.setLastReplyContent(lastReplyContent)
            } else {
                editDialog?.setHintText(nickName)
            }
        }
        // Saves the unsent text when the dialog closes. A reply to the comment keeps it in
        // mLastReplyContent, and a reply to a reply keeps it on mReplyDetailEntity. Example:
        // typing "hi" to a reply and closing stores "hi", which a later call can pass back in as
        // lastReplyContent.
        editDialog?.setOnDismissListener {
            if (replyId == "") {
                mLastReplyContent = editDialog?.getLastEditContent() ?: ""
            } else {
                mReplyDetailEntity?.setLastReplyContent(editDialog?.getLastEditContent() ?: "")
            }
        }
        editDialog?.show()
    }


    private val headLayoutId = R.layout.community_layout_comment_detail_head

    /**
     * The null parent means the layout's root layout params are not applied. The header becomes
     * adapter position 0, ahead of every reply.
     */
    private fun addHeadView() {
        mHeadView = layoutInflater.inflate(headLayoutId, null, false)
        mReplyDetailAdapter.addHeaderView(mHeadView)
    }


    /**
     * commentInfoVo must be non-null. initListener runs on every call, and each run replaces the
     * previous click listeners.
     */
    override fun showCommentDetail(result: CommentDetailWrapper) {
        mPageStateManager.showContent()
        mCommentDetail = result.commentInfoVo!!
        mTopComment = result.topCommentInfo
        // 用户挂件
        val ivHeadPendant = mHeadView.findViewById<ImageView>(R.id.ivHeadPendant)
        BBImageUrlUtils.setAvatarUrlJson(ivHeadPendant, mCommentDetail.avatarUrlJson ?: "")

        mArticleType = mCommentDetail.type ?: -1
        if (!mShowEditDialog) {
            // 查看原文
            mHeadView.findViewById<TextView>(R.id.tvViewContent).visibility = View.VISIBLE
        }
        initListener()
        // 头像
        mHeadView.findViewById<BpAvatarView2>(R.id.bpAvatar)
            .setAvatar(mCommentDetail.avatarUrl, mCommentDetail.avatarFrameUrl ?: "")
            .setType(mCommentDetail.memberType)
            .setMemberId(mCommentDetail.memberId, ShowCommentDetailMemberClick())
        // 名称
        mHeadView.findViewById<TextView>(R.id.tvName).text = (mCommentDetail.nickName)
        // 评论内容
        AtUtils.buildAtText(
            mHeadView.findViewById<TextView>(R.id.tvCommentContent),
            mCommentDetail.content,
            mCommentDetail.userList
        )
        // 评论时间
        mHeadView.findViewById<TextView>(R.id.tvCreateTime).text =
            com.quavedex.baseutils.utils.TimeUtils.format(mCommentDetail.createTime)
        //点赞
        (mHeadView.findViewById<BpLikeView>(R.id.bpLikeView))?.setLikeCount(mCommentDetail.blendThumbsUpTimes)
        // A likeFlag of 1 shows the selected icon in yellow. Any other value, including null,
        // shows the unselected icon in grey.
        if (mCommentDetail.likeFlag == 1) {
            (mHeadView.findViewById<BpLikeView>(R.id.bpLikeView))?.setIcon(R.drawable.like_select)
            (mHeadView.findViewById<BpLikeView>(R.id.bpLikeView))?.setTvColor(
                ContextCompat.getColor(
                    mContext,
                    R.color.yellow_FFC91F
                )
            )
        } else {
            (mHeadView.findViewById<BpLikeView>(R.id.bpLikeView))?.setIcon(R.drawable.cancel_like)
            (mHeadView.findViewById<BpLikeView>(R.id.bpLikeView))?.setTvColor(
                ContextCompat.getColor(
                    mContext,
                    R.color.black_999999
                )
            )
        }

        // 回复
        mHeadView.findViewById<TextView>(R.id.tvReplyCount)
            .setText("全部回复(" + mCommentDetail.replyCommentCount + ")")

        // 回复
        mReplyDetailAdapter.setAuthorId(mCommentDetail.authorId, mCommentDetail.memberId)
        // Appends the reply list returned by getRealReplyCommentList, which already has the top
        // comment moved to the front.
        mReplyDetailList.addAll(getRealReplyCommentList())
        //刷新数据
        mReplyDetailAdapter.notifyDataSetChanged()
        setEmptyViewLoadMoreEndViewState()

        // 回复 tvHint
        findViewById<TextView>(R.id.tvHint)
            .text = ("回复 " + mCommentDetail.nickName + ':')

        //初始化置顶节点
        if (!mIsLocationed && mTopComment != null) {
            // The mIsLocationed flag limits the scroll to the first load. Position 1 is the first
            // row after the header, where the top comment was placed.
            mIsLocationed = true
            findViewById<RecyclerView>(R.id.rvCommentDetail).layoutManager?.scrollToPosition(1)
        }
    }

    /**
     * 获取大段回复的数据集合
     */
    private fun getRealReplyCommentList(): MutableList<ReplyDetailEntity> {
        // Changes mCommentDetail.replyCommentList in place and puts the flagged mTopComment object
        // in place of the list's own copy. Example: ids [7,3,9] with top id 9 become [9(top),7,3].
        // With top id 5, which is not in the list, the list stays unchanged and no flagged item is
        // added.
        val replyCommentList = mCommentDetail.replyCommentList
        var top: ReplyDetailEntity? = null
        if (null != mTopComment) {
            mTopComment?.setTopComment(true)
            for (item in replyCommentList) {
                if (item.id == mTopComment?.id) {
                    top = item
                    break
                }
            }
            if (top != null) {
                replyCommentList.remove(top)
                replyCommentList.add(0, mTopComment!!)
            }
        }
        return replyCommentList
    }


    /**
     * 空视图加载状态
     */
    private fun setEmptyViewLoadMoreEndViewState() {
        // An empty list shows the "no comments" view as the footer, and otherwise the no-more-data
        // view.
        if (mReplyDetailList.isEmpty()) {
            mReplyDetailAdapter.setFooterView(mEmptyView)
        } else {
            mReplyDetailAdapter.setFooterView(mNoMoreDataView)
        }
    }


    /**
     * Closes the screen only after the user dismisses the deleted-comment notice.
     */
    override fun contentIsOffTheShelf() {
        MessageTipsDialog.create(this, "评论已被删除") {
            finish()
        }.show()
    }

/**
 * 发表回复
 */


    override fun createCommentSuccess(result: CommentCreateWrapper) {
        // Clears only the draft that matches the submitted reply type, then posts AddReplyEvent
        // and raises the header count. Example: a count of 4 becomes 5 and the header reads
        // "全部回复(5)".
        if (mReplyType == 1) {
            mLastReplyContent = null
        } else {
            mReplyDetailEntity?.setLastReplyContent("")
        }
        EventBus.getDefault().post(AddReplyEvent(result.comment))

        mCommentDetail.replyCommentCount = mCommentDetail.replyCommentCount + 1

        mHeadView.findViewById<TextView>(R.id.tvReplyCount).text =
            "全部回复(" + mCommentDetail.replyCommentCount + ")"

        //将评论映射成回复列表的一项，实现本地插入
        val comment = (result.comment)
        // Copies the returned comment into a reply row. A null memberType becomes 0, and the last
        // argument is null.
        val replyDetailEntity = ReplyDetailEntity(
            comment.articleId, comment.id, comment.commentId,
            comment.content, comment.createTime, comment.authorFlag, comment.likeFlag,
            comment.thumbsUpTimes, comment.robotThumbsUpTimes, comment.toMemberId,
            comment.memberNickName, comment.memberId, comment.avatarUrl, comment.avatarFrameUrl,
            comment.memberType?.toInt() ?: 0, comment.realNickName, comment.userList, comment.isTop,
            comment.replyContent, comment.replyStat, comment.avatarUrlJson, null
        )
        // Inserts at list index 0, which is adapter position 1 just below the header, ahead of any
        // top comment.
        mReplyDetailList.add(0, replyDetailEntity)
        //添加第一项
        mReplyDetailAdapter.notifyItemInserted(1)
        findViewById<RecyclerView>(R.id.rvCommentDetail).layoutManager?.smoothScrollToPosition(
            findViewById<RecyclerView>(R.id.rvCommentDetail),
            androidx.recyclerview.widget.RecyclerView.State(),
            1
        )

        setEmptyViewLoadMoreEndViewState()
        showToast(result.integralMsg)
    }

    /**
     * The mCommentDetail parameter shadows the field, so the icon and count come from the entity
     * the presenter passed in, not from the stored detail. A "like" CommentDetailEvent carrying
     * the comment id is posted first.
     */
    override fun likeCommentSuccess(
        bpLikeView: BpLikeView,
        mCommentDetail: CommentDetailWrapper.CommentDetailEntity
    ) {
        EventBus.getDefault().post(CommentDetailEvent("like", mCommentId.toInt()))

        if (mCommentDetail.likeFlag == 1) {
            bpLikeView.setIcon(R.drawable.like_select)
            bpLikeView.setTvColor(ContextCompat.getColor(mContext, R.color.yellow_FFC91F))
        } else {
            bpLikeView.setIcon(R.drawable.cancel_like)
            bpLikeView.setTvColor(ContextCompat.getColor(mContext, R.color.black_999999))
        }
        bpLikeView.setLikeCount(mCommentDetail.blendThumbsUpTimes)

    }


    /**
     * Reply rows show thumbsUpTimes, while the header like uses blendThumbsUpTimes.
     */
    override fun likeReplySuccess(bpLikeView: BpLikeView, replyDetailEntity: ReplyDetailEntity) {
        if (replyDetailEntity.likeFlag == 1) {
            bpLikeView.setIcon(R.drawable.like_select)
            bpLikeView.setTvColor(ContextCompat.getColor(mContext, R.color.yellow_FFC91F))
        } else {
            bpLikeView.setIcon(R.drawable.cancel_like)
            bpLikeView.setTvColor(ContextCompat.getColor(mContext, R.color.black_999999))
        }
        bpLikeView.setLikeCount(replyDetailEntity.thumbsUpTimes)
    }


    /**
     * The entity must be in mReplyDetailList, which indexOf finds by equals. The adapter position
     * is one higher because of the header. Example: list index 2 is reported as removed at adapter
     * position 3.
     */
    override fun deleteReplySuccess(replyDetailEntity: ReplyDetailEntity) {
        EventBus.getDefault().post(DeleteReplyEvent(mCommentId.toInt(), replyDetailEntity.id))
        val position = mReplyDetailList.indexOf(replyDetailEntity)
        mReplyDetailList.removeAt(position)
        mReplyDetailAdapter.notifyItemRemoved(position + 1)
        mCommentDetail.replyCommentCount = mCommentDetail.replyCommentCount - 1
        mHeadView.findViewById<TextView>(R.id.tvReplyCount)
            .setText("全部回复(" + mCommentDetail.replyCommentCount + ")")
        showToast("删除成功")
        setEmptyViewLoadMoreEndViewState()
    }

    override fun reportCommentSuccess(msg: String) {
        showToast(msg)
    }

    /**
     * The "delete" event is posted and the activity finishes only when the user closes the success
     * dialog.
     */
    override fun deleteCommentSuccess() {
        MessageTipsDialog.create(this, "删除成功") {
            EventBus.getDefault().post(CommentDetailEvent("delete", mCommentId.toInt()))
            finish()
        }.show()
    }


    /**
     * Registers the title-bar menu, header like, view-original and reply-hint clicks. The
     * view-original click uses mArticleType, and types outside 0, 1, 3, 4, 6 and 9, including the
     * default -1, do nothing.
     */
    private fun initListener() {
        // 举报
        findViewById<TitleBar>(R.id.titleBar).rightTv
            .setOnClickListener {
                showBottomShareDialog()
            }

        // 点赞
        mHeadView.findViewById<BpLikeView>(R.id.bpLikeView).setOnClickListener {
            CommonSupport.isCanWriteAction(LikeClickAction(this))
        }

        // 查看原文
        mHeadView.findViewById<TextView>(R.id.tvViewContent).setOnClickListener {
            when (mArticleType) {
                0 -> //图集
                    BBRouteHelper.openMomentsPictures(mCommentDetail.articleId.toString())
                9 -> //视频集
                    BBRouteHelper.openMomentsVideos(mCommentDetail.articleId.toString())
                1 -> //文章
                    BBRouteHelper.openArticleDetail(mCommentDetail.articleId.toString())
                3 -> //视频
                    BBRouteHelper.openVideoDetail(mCommentDetail.articleId.toString())
                4 -> //问答
                    BBRouteHelper.openAnswerDetail(mCommentDetail.articleId.toString())
                6 -> //图文
                    BBRouteHelper.openLibraryCommentDetail(mCommentDetail.articleId.toString())
            }
        }

        // 评论
        findViewById<TextView>(R.id.tvHint).setOnClickListener {
            CommonSupport.isCanWriteAction(CommentClickAction(this))
        }
    }

    /**
     * Assigned in initEditDialog and passed to every BottomEditDialog that createReply builds.
     */
    private lateinit var mSubmitListener: BottomEditDialog.SubmitListener

    override fun showError(message: String) {
        showToast(message)
    }

    /**
     * The request code is not checked, so any result carrying a non-empty id and name is added to
     * the open reply dialog as a mention. If either is missing or empty, nothing changes.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        data?.let {
            val id = it.getStringExtra("id")
            val name = it.getStringExtra("name")
            if (!id.isNullOrEmpty() && !name.isNullOrEmpty()) {
                editDialog?.setContent(id, name)
            }
        }
    }

    /**
     * Clears the dialog reference before the activity is torn down.
     */
    override fun onDestroy() {
        editDialog = null
        super.onDestroy()
    }


    /**
     * The comment's author gets a delete action and everyone else gets a report action, which is
     * wrapped in a write check. The choice compares mCommentDetail.memberId with
     * CommonSupport.getUserId.
     */
    private fun showBottomShareDialog() {
        val builder = ShareSheetDialogBuilder()
        if (mCommentDetail.memberId == CommonSupport.getUserId()) {
            builder.addAction(ShareSheetAction.DeleteAction) {
                showDeleteTipsDialog()
            }
        } else {
            builder.addAction(ShareSheetAction.ReportAction) {
                CommonSupport.isCanWriteAction(ReportCommentAction(this))
            }
        }
        builder.build().show(supportFragmentManager)
    }

    /**
     * Confirming calls deleteComment with the comment id, and success lands in
     * deleteCommentSuccess. Cancelling does nothing.
     */
    private fun showDeleteTipsDialog() {
        val action: () -> Unit = {
            presenter.deleteComment(mCommentDetail.id)
        }
        SampleActionDialog.create(mContext, "确认删除评论?", "确认", action, "取消") {
        }.show()
    }

}
