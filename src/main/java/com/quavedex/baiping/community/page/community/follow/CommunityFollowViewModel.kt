/*
 * Drives a follow feed. The first load fetches followed-user articles, and when fewer than two
 * come back it appends recommended users. Later pull-up loads continue whichever of those two
 * lists the first load left active. The cursor fields and mCurrentType are set by
 * initFollowerContentList and read by the load-more paths, so a first load must run before
 * loadMoreFollowerContentList. Results, failure flags and follow/like outcomes are posted to
 * LiveData, and the refresh timestamp kept in local storage feeds the refresh-interval tracking
 * event.
 */
package com.quavedex.baiping.community.page.community.follow

import androidx.lifecycle.MutableLiveData

import com.alibaba.android.arouter.launcher.ARouter
import com.quavedex.baiping.community.entity.CommunityFollowItem
import com.quavedex.baiping.community.entity.tracker.CommunityTrackerHelper
import com.quavedex.baiping.community.net.ContentResp
import com.quavedex.baseutils.ext.isNullStr
import com.quavedex.bbutils.BBLocalUtils
import com.quavedex.modulecommon.net.CommonResult
import com.quavedex.modulecommon.net.service.UserService
import com.quavedex.modulecommon.page.BaseViewModel
import com.quavedex.modulecommon.utils.CommonSupport

/**
 * 关注
 */
class CommunityFollowViewModel : BaseViewModel() {

    /**
     * These values mark which list a pull-up load continues. They are not adapter item types.
     */
    companion object {
        private const val TYPE_FOLLOW_CONTENT = 1//关注列表文章类型
        private const val TYPE_RECOMMEND_USER = 2//关注列表推荐用户
    }

    /**
     * The service is looked up through ARouter once, when the view model is built, and reused by
     * the follow and like calls.
     */
    private val mUserService = ARouter.getInstance().navigation(UserService::class.java)
    private var mCurrentType = TYPE_FOLLOW_CONTENT//默认展示关注文章列表

    /**
     * The refresh time comes from the server and is sent back with each load-more request. The
     * first load resets it to empty so that request starts without it.
     */
    private var mLastRefreshTime = ""
    private var mLastCreateTime = ""
    /**
     * A value of -1 means no cursor. The first load always sends -1 for both ids, so these two
     * fields are not reset there, only overwritten when a non-empty page arrives.
     */
    private var mLastContentId = -1//最后一条文章id
    private var mLastRecommendUserId = -1//最后一个推荐用户id

    //关注页数据
    val followContentList = MutableLiveData<CommunityFollowListBean>()

    //关注页刷新动画文案
    val refreshAnimContent = MutableLiveData<String>()

    //刷新失败
    val refreshContentFailed = MutableLiveData<Boolean>()

    //上拉加载更多失败
    val loadMoreContentFailed = MutableLiveData<Boolean>()

    //网络异常
    val netWorkError = MutableLiveData<Exception>()

    //关注按钮
    val followStateUpdate = MutableLiveData<CommunityFollowItem>()

    //点赞按钮
    val likeStateUpdate = MutableLiveData<CommunityFollowItem>()

    /**
     * 标记用户是否第一次进入（用户已登录时为true）
     */
    private var isFirstEnter = false

    init {
        if (CommonSupport.getUserId().isNotEmpty()) {
            isFirstEnter = true
        }
    }

    /**
     * 关注界面首次加载
     *
     * @param isUserAction 是否是用户刷新操作。用户操作时需要提示用户刷新结果
     */
    fun initFollowerContentList(isUserAction: Boolean) {

        // Clearing the time cursors makes this a top-of-feed request. Any stale values are
        // overwritten only if the server returns data.
        mLastRefreshTime = ""
        mLastCreateTime = ""

        // Tracking must run before the request, because it reads the timestamp that
        // saveRefreshTime overwrites in the callback.
        sensorsRefreshData()

        launchUINoLoadingWithResult(
            {
                ContentResp.getCopyAttention(-1, "", -1, "")
            },
            { it.run {
                // This runs for every result, including errors. loadMoreArticle saves the time
                // only on Success.
                saveRefreshTime()
                var isNeedShowRecommendUser = false
                if (this is CommonResult.Success) {
                    val list: MutableList<CommunityFollowItem> = mutableListOf()
                    //文章列表
                    data.content?.let { content ->
                        mLastRefreshTime = content.refreshTime.isNullStr()
                        val articleVoList = content.articleViewVoList ?: listOf()
                        // An empty article page becomes a single placeholder row instead of an
                        // empty list, and it still takes the recommend-user path below.
                        if (articleVoList.isEmpty()) {
                            //空数据
                            list.add(CommunityFollowItem(type = CommunityFollowAdapter.TYPE_FOLLOW_LIST_EMPTY))
                        } else {
                            // The create time of the first article in the page is kept as the
                            // cursor, along with the server's lastId.
                            mLastCreateTime = articleVoList[0].createTime.toString()
                            mLastContentId = content.lastId
                            list.addAll(articleVoList.map { articleVo ->
                                CommunityFollowItem(
                                    followerContent = articleVo,
                                    type = articleVo.itemType
                                )
                            })
                            //是否是用户刷新操作，如果是要提示用户刷新结果
                            if (isUserAction) {
                                // A lastFlag of 1 shows "已更至最新" and any other value shows "暂无更新".
                                // Nothing is shown when the page is empty or the refresh was not
                                // user-initiated.
                                if (content.lastFlag == 1) refreshAnimContent.postValue("已更至最新")
                                else refreshAnimContent.postValue("暂无更新")
                            }
                        }
                        //关注数据不足2条的时候，显示推荐用户
                        if (articleVoList.size < 2) {
                            isNeedShowRecommendUser = true
                        }
                        // This is overwritten at the recommend step below when recommended users
                        // are needed and member is present.
                        mCurrentType = TYPE_FOLLOW_CONTENT
                    }
                    //推荐用户
                    data.member?.let { member ->
                        if (isNeedShowRecommendUser) {
                            val recommendUserVoList = member.memberList ?: listOf()
                            if (recommendUserVoList.isNotEmpty()) {
                                // The recommend cursor and header row are set only when the member
                                // list is non-empty.
                                mLastRecommendUserId = member.lastId
                                list.add(CommunityFollowItem(type = CommunityFollowAdapter.TYPE_RECOMMEND_USER_HEADER))
                                list.addAll(recommendUserVoList.map { recommendUserVo ->
                                    CommunityFollowItem(
                                        recommendUser = recommendUserVo,
                                        type = CommunityFollowAdapter.TYPE_RECOMMEND_FOLLOW_USER
                                    )
                                }
                                )
                            }
                            // The type switches to recommended users even when the member list was
                            // empty, so pull-up loads then request users, not articles.
                            mCurrentType = TYPE_RECOMMEND_USER
                        }
                    }
                    // This is posted with isRefresh = true even when the list is empty, for
                    // example when both content and member are null.
                    followContentList.postValue(
                        CommunityFollowListBean(
                            isRefresh = true,
                            contentList = list
                        )
                    )
                } else if (this is CommonResult.NetWorkError) {
                    // A network error posts the exception as well as the failure flag. A business
                    // error posts only the flag.
                    netWorkError.postValue(exception)
                    refreshContentFailed.postValue(true)
                } else if (this is CommonResult.BusinessError) {
                    refreshContentFailed.postValue(true)
                }
            } }
        )
    }

    /**
     * 上拉加载更多关注页数据
     */
    fun loadMoreFollowerContentList() {
        // If mCurrentType matches neither constant, no request is made.
        if (mCurrentType == TYPE_FOLLOW_CONTENT) {
            loadMoreArticle()
        } else if (mCurrentType == TYPE_RECOMMEND_USER) {
            loadMoreRecommendUser()
        }
    }

    /**
     * 请求关注列表推荐用户
     */
    private fun loadMoreRecommendUser() {
        // The content id is sent as -1 so the request pages by the recommend-user cursor and the
        // saved time cursors.
        launchUINoLoadingWithResult(
            { ContentResp.getCopyAttention(-1, mLastRefreshTime, mLastRecommendUserId, mLastCreateTime) },
            { it.run {
                if (this is CommonResult.Success) {
                    //推荐用户
                    data.member?.let { member ->
                        val list: MutableList<CommunityFollowItem> = mutableListOf()
                        val recommendUserVoList = member.memberList ?: listOf()
                        if (recommendUserVoList.isNotEmpty()) {
                            // The cursor advances only on a non-empty page. An empty page resends
                            // the same cursor on the next pull.
                            mLastRecommendUserId = member.lastId
                            list.addAll(recommendUserVoList.map { recommendUserVo ->
                                CommunityFollowItem(
                                    recommendUser = recommendUserVo,
                                    type = CommunityFollowAdapter.TYPE_RECOMMEND_FOLLOW_USER
                                )
                            })
                        }
                        // An empty list is still posted, with `isRefresh = false`. If `member`
                        // is null, nothing is posted.
                        followContentList.postValue(
                            CommunityFollowListBean(
                                isRefresh = false,
                                contentList = list
                            )
                        )
                    }
                } else if (this is CommonResult.NetWorkError) {
                    loadMoreContentFailed.postValue(true)
                } else if (this is CommonResult.BusinessError) {
                    loadMoreContentFailed.postValue(true)
                }
            } }
        )
    }

    /**
     * 上拉加载更多关注页文章数据
     */
    private fun loadMoreArticle() {
        launchUINoLoadingWithResult({
                // The recommend-user id is sent as -1 so the request pages by the content id and
                // the time cursors.
                ContentResp.getCopyAttention(
                    mLastContentId,
                    mLastRefreshTime,
                    -1,
                    mLastCreateTime
                )
        }, { it.run {
                if (this is CommonResult.Success) {
                    saveRefreshTime()
                    //文章列表
                    data.content?.let { content ->
                        mLastRefreshTime = content.refreshTime.isNullStr()
                        val articleVoList = content.articleViewVoList ?: listOf()
                        val list: MutableList<CommunityFollowItem> = mutableListOf()
                        // An empty page keeps all cursors and posts an empty list with isRefresh =
                        // false. A null content posts nothing.
                        if (articleVoList.isNotEmpty()) {
                            mLastCreateTime = articleVoList[0].createTime.toString()
                            mLastContentId = content.lastId
                            list.addAll(articleVoList.map { articleVo ->
                                CommunityFollowItem(
                                    followerContent = articleVo,
                                    type = articleVo.itemType
                                )
                            })
                        }
                        followContentList.postValue(
                            CommunityFollowListBean(
                                isRefresh = false,
                                contentList = list
                            )
                        )
                    }
                } else if (this is CommonResult.NetWorkError) {
                    loadMoreContentFailed.postValue(true)
                } else if (this is CommonResult.BusinessError) {
                    loadMoreContentFailed.postValue(true)
                }
            } }
        )
    }

    /**
     * The value is stored in milliseconds under the same key that sensorsRefreshData reads.
     */
    private fun saveRefreshTime() {
        BBLocalUtils.putLong("COMMUNITY_ATTENTION_REFRESH_TIME", System.currentTimeMillis())
    }

    /**
     * 神策：刷新数据
     *
     * 发送：用户上次刷新该Tab的时间间隔、当前Tab文案（作为二级Tab标签）
     */
    private fun sensorsRefreshData() {
        val lastLoadDataTime = BBLocalUtils.getLong("COMMUNITY_ATTENTION_REFRESH_TIME")
        // A stored zero skips the event, so it is sent only once a time has been saved.
        if (lastLoadDataTime == 0L) return
        // The interval is in whole seconds. For example, 90 500 ms since the last save gives 90.
        val time = (System.currentTimeMillis() - lastLoadDataTime) / 1000
        CommunityTrackerHelper.pullToRefreshCommunity(time, "关注")
    }

    /**
     * 关注/取消关注
     */
    fun followMember(item: CommunityFollowItem) {
        // The item must carry a recommended user, or this throws.
        val recommendUser = item.recommendUser!!
        // This toggles the state: a current isFollow of 1 requests 0 (unfollow), and any other
        // value requests 1.
        val followStatus = if (recommendUser.isFollow == 1) 0 else 1
        launchUINoLoadingWithResult({mUserService.attentionUser(recommendUser.id, followStatus)}) { it.run {
            if (this is CommonResult.Success) {
                // The item is posted unchanged. Its isFollow field is not updated here, and a
                // network error posts nothing.
                followStateUpdate.postValue(item)
                // On success the server's integralMsg is shown through toastError.
                toastError(data.integralMsg)
            } else if (this is CommonResult.BusinessError) {
                toastError(message)
            }
        } }
    }

    /**
     * 点赞
     */
    fun likeArticle(item: CommunityFollowItem) {
        val followerContent = item.followerContent!!
        // A null id becomes 0, and a null type likewise becomes 0 on the next line.
        val likeId = followerContent.id?.toInt() ?: 0
        val likeType =  followerContent.type ?: 0
        // The state is always 1, so this path only sends a like and never an unlike.
        val likeState = 1
        launchUINoLoadingWithResult({mUserService.updateLikeState(likeId,likeType,likeState)}) { it.run {
            if (this is CommonResult.Success) {
                // The item is posted unchanged on success. A business error toasts the message,
                // and a network error posts nothing.
                likeStateUpdate.postValue(item)
                toastError(data.integralMsg)
            } else if (this is CommonResult.BusinessError) {
                toastError(message)
            }
        } }
    }
}
