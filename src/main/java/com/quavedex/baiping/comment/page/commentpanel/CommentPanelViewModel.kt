/*
 * Drives a comment panel for one post. It loads top-level comments page by page and loads further
 * replies under a top-level comment. It sends like, add, delete and report requests through
 * FleaResp, and fetches report reasons through UserService, turning each result into a value
 * posted to a LiveData the view observes. init must run before any request, because the post,
 * owner, comment and picture ids are lateinit and the requests read them. A running comment total
 * in mTotalCount is reset from the server on a fresh load, adjusted locally after each add or
 * delete, and reposted through totalCommentCountLiveData. Paging state for top-level comments
 * lives in mCurrentPage and mLastId, while paging state for replies lives on each MainCommentItem.
 */
package com.quavedex.baiping.comment.page.commentpanel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.comment.item.BaseCommentItem
import app.comment.item.LoadMoreCommentItem
import app.comment.item.MainCommentItem
import app.comment.item.ReplyCommentItem
import com.alibaba.android.arouter.launcher.ARouter
import com.quavedex.baiping.comment.entity.CommentInfo
import com.quavedex.baiping.comment.entity.CommentUserTag
import com.quavedex.baiping.comment.entity.ListCommentResponse
import com.quavedex.baiping.comment.entity.RemindUserInfo
import com.quavedex.baiping.comment.entity.comment.CreateCommentType
import com.quavedex.baiping.comment.entity.livedata.AddCommentLiveDataEntity
import com.quavedex.baiping.comment.entity.livedata.DeleteCommentLiveDataEntity
import com.quavedex.baiping.comment.entity.livedata.GetMainCommentFailedLiveDataEntity
import com.quavedex.baiping.comment.entity.livedata.GetMainCommentLiveDataEntity
import com.quavedex.baiping.comment.entity.livedata.GetReasonTagListLiveDataEntity
import com.quavedex.baiping.comment.entity.livedata.GetSecondCommentLiveDataEntity
import com.quavedex.baiping.comment.entity.livedata.LikeCommentLiveDataEntity
import com.quavedex.baiping.comment.entity.request.V1CreateFleaCommentRequestCommentRemindUser
import com.quavedex.baiping.comment.entity.response.CommentsUserTag
import com.quavedex.baiping.comment.entity.response.V1CreateFleaCommentResponse
import com.quavedex.baiping.comment.net.FleaResp
import com.quavedex.baiping.comment.net.mapper.BListCommentResponseMapper
import com.quavedex.baiping.comment.net.mapper.BSecondListCommentResponseMapper
import com.quavedex.modulecommon.net.CommonResult
import com.quavedex.modulecommon.net.service.UserService
import com.quavedex.modulecommon.page.BaseViewModel

class CommentPanelViewModel : BaseViewModel() {
    /**
     * Post id sent with create, delete and list requests; it is lateinit, so reading it before
     * init throws UninitializedPropertyAccessException.
     */
    private lateinit var mPostId: String
    private lateinit var mPicUrl: String
    /**
     * Owner id, passed only to createFleaComment.
     */
    private lateinit var mOwnerId: String
    /**
     * Comment to locate: it is sent with the main list requests, compared on the first load to set
     * isLocation, and used as the reply cursor when a response has level 2.
     */
    private lateinit var mCommentId: String
    /**
     * Page number of the last top-level page received; fetchMoreMainCommentList asks for
     * mCurrentPage + 1. A fresh load resets it to 0 and then overwrites it with data.page.
     */
    private var mCurrentPage: Int = 0
    /**
     * Running comment total shown to the view; it is set from data.totalCount on a fresh load and
     * afterwards kept by local increments and decrements rather than refetched.
     */
    private var mTotalCount: Int = 0
    /**
     * Resolved once through ARouter when the view model is built; used only for the report reason
     * list.
     */
    private val mUserService: UserService =
        ARouter.getInstance().navigation(UserService::class.java)

    /**
     * Sort order sent with main list requests; it defaults to hot and changes only through
     * setSortType.
     */
    private var mSortType: Int = FleaResp.SORT_HOT

    private val _fetchMainCommentListLiveData =
            MutableLiveData<GetMainCommentLiveDataEntity>()
    private val _fetchMainCommentListFailedLiveData =
            MutableLiveData<GetMainCommentFailedLiveDataEntity>()
    private val _fetchSecondCommentLiveData =
            MutableLiveData<GetSecondCommentLiveDataEntity>()
    private val _likeCommentLiveData = MutableLiveData<LikeCommentLiveDataEntity>()
    private val _addCommentLiveData = MutableLiveData<AddCommentLiveDataEntity>()
    private val _deleteCommentLiveData = MutableLiveData<DeleteCommentLiveDataEntity>()
    private val _getReasonTagLiveData = MutableLiveData<GetReasonTagListLiveDataEntity>()
    /**
     * Receives true after a successful report; declared as Any.
     */
    private val _reportCommentLiveData = MutableLiveData<Any>()
    private val _totalCommentCountLiveData = MutableLiveData<Int>()

    /**
     * Must be called before any other method, because all four ids are lateinit and the requests
     * read them.
     */
    fun init(posterId: String, ownerId: String, commentId: String, picUrl: String) {
        mPostId = posterId
        mOwnerId = ownerId
        mCommentId = commentId
        mPicUrl = picUrl
    }

    /**
     * Sends the opposite of the current like state. Only on success does it flip isLike and move
     * likeCount by one, then post the item with its position so the view can refresh that row.
     */
    fun likeComment(item: BaseCommentItem, pos: Int) {
        val commentInfo = item.commentInfo
        val like = commentInfo.isLike
        launchUINoLoadingWithResult(request = {
            FleaResp.likeFleaComment(commentInfo.postId, commentInfo.commentId,
                !like,
                mPicUrl)
        }) {
            when (it) {
                is CommonResult.Success -> {
                    commentInfo.apply {
                        // The count is adjusted before isLike is flipped, so it reads the old
                        // state: a liked comment with 5 likes becomes 4 likes and unliked.
                        likeCount += if (commentInfo.isLike) -1 else 1
                        isLike = !isLike
                    }
                    _likeCommentLiveData.postValue(LikeCommentLiveDataEntity(item, pos))
                }
                is CommonResult.BusinessError -> {
                    toastError(it.message)
                }
                is CommonResult.NetWorkError -> {

                }
            }
        }
    }

    /**
     * @param createCommentType: 表示是发布评论 or 回复评论
     * @param content: 评论or回复的内容
     * @param atUserList：@的用户
     * @param commentItem: 回复的父评论项
     */
    fun addComment(
        createCommentType: CreateCommentType,
        content: String,
        atUserList: List<V1CreateFleaCommentRequestCommentRemindUser>,
        commentItem: BaseCommentItem? = null
    ) {
        // All targets stay null when commentItem is null, which creates a new top-level comment.
        var mainCommentId: String? = null
        var secondCommentId:String? = null
        var toMemberId:String? = null
        var toMemberNickname:String? = null
        // A MainCommentItem target replies to that top-level comment and its author. A
        // ReplyCommentItem target replies under its parent's top-level comment and also names the
        // reply's own id and author. Any other subtype, such as LoadMoreCommentItem, leaves all
        // targets null.
        when (commentItem) {
            is MainCommentItem -> {
                mainCommentId = commentItem.mainInfo.commentId
                toMemberId = commentItem.mainInfo.memberId
                toMemberNickname = commentItem.mainInfo.nickname
            }

            is ReplyCommentItem -> {
                mainCommentId = commentItem.parent.mainInfo.commentId
                secondCommentId = commentItem.replyInfo.commentId
                toMemberId = commentItem.replyInfo.memberId
                toMemberNickname = commentItem.replyInfo.nickname
            }
        }

        launchUIWithResult({
            FleaResp.createFleaComment(mPostId, mPicUrl, content,
                mOwnerId, atUserList, mainCommentId, secondCommentId, toMemberId, toMemberNickname)
        }, {
            when (it) {
                is CommonResult.Success -> {
                    // Success hands the response and the original target to addCommentSuccess;
                    // errors leave every count unchanged.
                    addCommentSuccess(createCommentType, it.data, commentItem)
                }
                is CommonResult.BusinessError -> {
                    toastError(it.message)
                }
                is CommonResult.NetWorkError -> {

                }
            }
        })
    }

    /**
     * Raises reply counts and the total, then converts the server's comment into a CommentInfo,
     * filling each missing field with an empty string, zero or false, and posts it with the type
     * and the target.
     */
    private fun addCommentSuccess(
        type: CreateCommentType,
        response: V1CreateFleaCommentResponse,
        commentItem: BaseCommentItem?
    ) {
        val newComment = response.comment
        // For a reply, the new comment's commentId is replaced with the target's mainCommentId
        // before being copied into the CommentInfo below.
        if (commentItem != null && newComment != null) {
            newComment.commentId = commentItem.commentInfo.mainCommentId
        }
        // Reply counts are raised on the owning top-level item: the parent for a reply target, the
        // item itself for a top-level target.
        when (commentItem) {
            is ReplyCommentItem -> {
                commentItem.parent.totalCount++
            }
            is MainCommentItem -> {
                commentItem.totalCount++
            }
        }
        // Every successful add counts one toward the total, whether it is top-level or a reply.
        mTotalCount++
        postCommentTotalCount()

        // Null entries in remindIds become RemindUserInfo with an empty id and nickname; if
        // remindIds itself is null, remindList is null.
        val remindUserList = newComment?.userInfo?.remindIds?.map {
            RemindUserInfo(it?.remindId ?:"", it?.remindNickname ?:"")
        }

        _addCommentLiveData.postValue(
            AddCommentLiveDataEntity(type, CommentInfo(
                postId = newComment?.postId ?: "",
                commentId = newComment?.commentId ?: "",
                replyId = newComment?.replyId ?: "",
                content = newComment?.content ?: "",
                memberId = newComment?.userInfo?.memberId ?: "",
                toMemberId = newComment?.userInfo?.toMemberId ?: "",
                toNickName = newComment?.userInfo?.toNickname ?: "",
                remindList = remindUserList,
                avatarUrl = newComment?.userInfo?.avatarUrl ?:"",
                pendant = newComment?.userInfo?.pendant ?:"",
                nickname = newComment?.userInfo?.nickname ?: "",
                tag = when (newComment?.userInfo?.tag) {
                    // Maps the response tag to the view's tag; any other value, including null,
                    // becomes INVALID.
                    CommentsUserTag.COMMENT_USER_TAG_NORMAL -> CommentUserTag.NORMAL
                    CommentsUserTag.COMMENT_USER_TAG_SELLER -> CommentUserTag.SELLER
                    CommentsUserTag.COMMENT_USER_TAG_OWNER -> CommentUserTag.OWNER
                    else -> CommentUserTag.INVALID
                },
                createTime = newComment?.timeInfo?.createTime?.toLong() ?: 0L,
                isLike = newComment?.likeInfo?.isLike ?: false,
                likeCount = newComment?.likeInfo?.allLike?.toLong() ?: 0L,
                secondList = emptyList(),
                secondCount = newComment?.secondaryCount?.toLong() ?: 0L,
                isDelete = newComment?.isDelete ?: false,
            ),
            commentItem)
        )
    }

    /**
     * Counts change and the deletion is posted only on success.
     */
    fun deleteComment(comment: BaseCommentItem) {
        launchUINoLoadingWithResult(request = {
            FleaResp.deleteFleaComment(mPostId, comment.commentInfo.commentId)
        }) {
            when (it) {
                is CommonResult.Success -> {
                    deleteCommentSuccess(comment)
                }
                is CommonResult.BusinessError -> {
                    toastError(it.message)
                }
                is CommonResult.NetWorkError -> {

                }
            }
        }
    }

    /**
     * Deleting a top-level comment removes it and all its replies from the total: with a
     * totalCount of 3 replies, the total drops by 4. Deleting a reply lowers both the total and
     * the parent's reply count by one.
     */
    private fun deleteCommentSuccess(commentItem: BaseCommentItem) {
        when (commentItem) {
            is MainCommentItem -> {
                mTotalCount -= (1 + commentItem.totalCount)
            }
            is ReplyCommentItem -> {
                mTotalCount--
                commentItem.parent.totalCount--
            }
        }
        postCommentTotalCount()
        _deleteCommentLiveData.postValue(DeleteCommentLiveDataEntity(commentItem))
    }

    /**
     * Requests page 1 with an empty lastId, so it always fetches a fresh list, and success resets
     * paging through fetchMainCommentListSuccess with isLoadMore false. Business errors post a
     * failure flagged as not load-more, and network errors go to showNetWorkError.
     */
    fun fetchMainCommentList() {
        launchUINoLoadingWithResult(request = {
            FleaResp.getFleaMainReleaseList(
                mPostId,
                1,
                mSortType,
                mCommentId,
                ""
            )
        }) {
            when (it) {
                is CommonResult.Success -> {
                    val mapper = BListCommentResponseMapper()
                    val listCommentResponse = mapper.map(it.data)
                    fetchMainCommentListSuccess(
                        listCommentResponse,
                        false
                    )
                }
                is CommonResult.BusinessError -> {
                    _fetchMainCommentListFailedLiveData.postValue(
                        GetMainCommentFailedLiveDataEntity(
                            false
                        )
                    )
                }
                is CommonResult.NetWorkError -> {
                    showNetWorkError(it.exception)
                }
            }
        }
    }

    /**
     * Asks for the page after mCurrentPage, using the cursor mLastId from the previous response.
     * Network errors are not reported here, unlike in fetchMainCommentList.
     */
    fun fetchMoreMainCommentList() {
        launchUINoLoadingWithResult(request = {
            FleaResp.getFleaMainReleaseList(
                mPostId,
                mCurrentPage + 1,
                mSortType,
                mCommentId,
                mLastId
            )
        }) {
            when (it) {
                is CommonResult.Success -> {
                    val mapper = BListCommentResponseMapper()
                    val listCommentResponse = mapper.map(it.data)
                    fetchMainCommentListSuccess(
                        listCommentResponse,
                        true
                    )
                }
                is CommonResult.BusinessError -> {
                    // The true flag tells observers that the failure came from loading more.
                    _fetchMainCommentListFailedLiveData.postValue(
                        GetMainCommentFailedLiveDataEntity(
                            true
                        )
                    )
                }
                is CommonResult.NetWorkError -> {
                }
            }
        }
    }
    /**
     * lastId - 类似于page
     */
    private var mLastId: String = ""
    /**
     * Lets the locate check below run only for the first successful main list response in this
     * view model's life; later refreshes don't mark the comment again.
     */
    private var mIsFirstLoad = true

    /**
     * Shared success path for fresh loads and later pages.
     */
    private fun fetchMainCommentListSuccess(data: ListCommentResponse, isLoadMore: Boolean) {
        // Only a fresh load resets paging and takes the server total; a load-more keeps the
        // locally adjusted total.
        if (!isLoadMore) {
            mCurrentPage = 0
            mLastId = ""
            mTotalCount = data.totalCount
            postCommentTotalCount()
        }
        // The cursor always moves to the response's lastId.
        mLastId = data.lastId
        if (mIsFirstLoad) {

            // Marks the target for highlighting. If the first top-level comment is mCommentId,
            // that comment is marked; otherwise only the first reply of that comment is checked. A
            // target that is a later reply, or that sits under another top-level comment, is not
            // marked.
            if (data.commentList.isNotEmpty()) {
                var firstMainInfo = data.commentList.first()
                if (firstMainInfo.commentId != mCommentId) {
                    if (!firstMainInfo.secondList.isNullOrEmpty()) {
                        // firstMainInfo now refers to a reply's CommentInfo, so isLocation is set
                        // on the reply rather than on the top-level comment.
                        firstMainInfo = firstMainInfo.secondList!!.first()
                        if (firstMainInfo.commentId == mCommentId) {
                            firstMainInfo.isLocation = true
                        }
                    }
                } else {
                    firstMainInfo.isLocation = true
                }
            }
            mIsFirstLoad = false
        }
        // data.page becomes the base for the next fetchMoreMainCommentList.
        mCurrentPage = data.page
        val mainCommentList = mutableListOf<MainCommentItem>()
        // Wraps each CommentInfo in a MainCommentItem; a comment without inline replies keeps the
        // item's default reply fields.
        data.commentList.forEachIndexed { _, commentInfo ->

            val mainCommentItem = MainCommentItem(mainInfo = commentInfo)
            if (!commentInfo.secondList.isNullOrEmpty()) {
                val totalCount = commentInfo.secondCount
                val currentCount = commentInfo.secondList.size
                // At level 2, reply paging starts from mCommentId, which is later passed as
                // nextCursor when more replies are fetched.
                if (data.level == 2) {
                    mainCommentItem.nextCursor = mCommentId
                }
                val replies = commentInfo.secondList.map {
                    ReplyCommentItem(replyInfo = it, parent = mainCommentItem)
                }.toMutableList()
                mainCommentItem.replies = replies
                // totalCount holds the server's full reply count, not the number of inline
                // replies: 2 inline replies out of 10 give a totalCount of 10.
                mainCommentItem.totalCount = commentInfo.secondCount.toInt()
                if (replies.isNotEmpty()) {
                    // The last inline reply's id becomes the cursor for fetchSecondCommentList.
                    mainCommentItem.lastId = replies.last().replyInfo.commentId
                }
            }
            mainCommentList.add(mainCommentItem)
        }
        // Posts data.totalCount, not mTotalCount, together with the built items, the load-more
        // flag and the cursor.
        _fetchMainCommentListLiveData.postValue(
            GetMainCommentLiveDataEntity(
                data.totalCount, mainCommentList,
                isLoadMore = isLoadMore, lastId = data.lastId)
        )
    }


    /**
     * Fetches the next page of replies for the load-more row's parent, using that parent's own
     * page, lastId and nextCursor, so each top-level comment pages independently.
     */
    fun fetchSecondCommentList(loadMoreListBean: LoadMoreCommentItem) {
        val mainCommentListBean = loadMoreListBean.parent
        launchUINoLoadingWithResult(request = {
            FleaResp.getFleaSecondaryReleaseList(
                mPostId,
                mainCommentListBean.page + 1,
                mainCommentListBean.mainInfo.commentId,
                mainCommentListBean.lastId,
                mainCommentListBean.nextCursor
            )
        }) {
            when (it) {
                is CommonResult.Success -> {
                    val listCommentResponse = BSecondListCommentResponseMapper().map(it.data)
                    fetchSecondCommentListSuccess(
                        loadMoreListBean,
                        listCommentResponse
                    )
                }
                is CommonResult.BusinessError -> {
                    toastError(it.message)
                }
                is CommonResult.NetWorkError -> {

                }
            }
        }
    }

    /**
     * Stores the new page, cursor and server reply count on the parent and appends the new replies
     * to its list. It then posts only the new replies with the load-more row, so the view can
     * insert them at that row.
     */
    private fun fetchSecondCommentListSuccess(
        loadMoreListBean: LoadMoreCommentItem,
        response: ListCommentResponse
    ) {
        val mainCommentItem = loadMoreListBean.parent
        mainCommentItem.page = response.page
        response.totalPage
        mainCommentItem.lastId = response.lastId
        mainCommentItem.totalCount = response.totalCount
        val replies = response.commentList.map {
            ReplyCommentItem(replyInfo = it, parent = mainCommentItem)
        }
        // Appending keeps the earlier replies in order ahead of the new ones.
        mainCommentItem.replies.addAll(replies)

        _fetchSecondCommentLiveData.postValue(
            GetSecondCommentLiveDataEntity(
                loadMoreListBean,
                replies
            )
        )
    }

    /**
     * Uses postValue, so it can be called from any thread; when several posts come in quick
     * succession, observers may receive only the last one.
     */
    private fun postCommentTotalCount() {
        _totalCommentCountLiveData.postValue(mTotalCount)
    }

    /**
     * Fetches report reasons and posts them together with the comment being reported, so the view
     * can start the report flow for that comment.
     */
    fun getReportTagList(comment: BaseCommentItem) {
        launchUIWithResult({
            mUserService.getReportReasonTagList()
        }, {
            when (it) {
                is CommonResult.Success -> {
                    _getReasonTagLiveData.postValue(
                        GetReasonTagListLiveDataEntity(
                            it.data,
                            comment
                        )
                    )
                }
                is CommonResult.BusinessError -> {
                    toastError(it.message)
                }
                is CommonResult.NetWorkError -> {

                }
            }
        })
    }

    /**
     * Does not refetch; the new order is used by the next main list fetch.
     */
    fun setSortType(sortType: Int) {
        mSortType = sortType
    }

    /**
     * Success posts true; business errors show a toast and network errors are dropped.
     */
    fun reportComment(comment: BaseCommentItem, reasonTag: String, reason: String) {
        launchUINoLoadingWithResult(request = {
            FleaResp.reportFleaComment(
                comment.commentInfo.commentId,
                reasonTag,
                reason
            )
        }) {
            when (it) {
                is CommonResult.Success -> {
                    _reportCommentLiveData.postValue(true)
                }
                is CommonResult.BusinessError -> {
                    toastError(it.message)
                }
                is CommonResult.NetWorkError -> {

                }
            }
        }
    }

    /**
     * Read-only views of the mutable LiveData above, so only this view model can post values.
     */
    val addCommentLiveData: LiveData<AddCommentLiveDataEntity> get() = _addCommentLiveData
    val deleteCommentLiveData: LiveData<DeleteCommentLiveDataEntity> get() = _deleteCommentLiveData
    val fetchMainCommentListFailedLiveData: LiveData<GetMainCommentFailedLiveDataEntity> get() = _fetchMainCommentListFailedLiveData
    val fetchMainCommentListLiveData: LiveData<GetMainCommentLiveDataEntity> get() = _fetchMainCommentListLiveData
    val fetchSecondCommentLiveData: LiveData<GetSecondCommentLiveDataEntity> get() = _fetchSecondCommentLiveData
    val getReasonTagLiveData: LiveData<GetReasonTagListLiveDataEntity> get() = _getReasonTagLiveData
    val likeCommentLiveData: LiveData<LikeCommentLiveDataEntity> get() = _likeCommentLiveData
    val reportCommentLiveData: LiveData<Any> get() = _reportCommentLiveData
    val totalCommentCountLiveData: LiveData<Int> get() = _totalCommentCountLiveData

}
