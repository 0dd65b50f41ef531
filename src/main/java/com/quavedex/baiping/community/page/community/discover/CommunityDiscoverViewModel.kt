/*
 * Backs the community discover page: a refresh fires four independent requests (the paged post
 * list, the banner topic, the index area and the consultation list), and each result is exposed
 * through its own LiveData. The post list is paged by three cursor fields; each refresh resets
 * them, each list response overwrites them, and load-more sends whatever the latest response left.
 * A refresh counter and an info id are kept in local storage and sent with every list request.
 */
package com.quavedex.baiping.community.page.community.discover

import androidx.lifecycle.MutableLiveData

import com.quavedex.baiping.community.entity.WineWordListBean
import com.quavedex.baiping.community.entity.WineWordTopicEntity
import com.quavedex.baiping.community.entity.livedata.PageWineWordListEntity
import com.quavedex.baiping.community.entity.response.CommunityConsultationWrapper
import com.quavedex.baiping.community.entity.tracker.CommunityTrackerHelper
import com.quavedex.baiping.community.net.ContentResp
import com.quavedex.bbutils.BBLocalUtils
import com.quavedex.modulecommon.net.CommonResult
import com.quavedex.modulecommon.net.CustomException
import com.quavedex.modulecommon.net.cache.ServerResponseCallback
import com.quavedex.modulecommon.page.BaseViewModel
import com.quavedex.modulecommon.route.BBRouteHelper
import com.quavedex.modulecommon.utils.CommonSupport

class CommunityDiscoverViewModel : BaseViewModel() {

    /**
     * Cursor for the next page of posts; the value "-1" from the server marks the end of the list.
     */
    private var mNextTalkId = "0"
    private var mNextCommendId = ""
    private var mRecommendType = "0"

    private var mIsUserAction = false

    val bannerTopic = MutableLiveData<WineWordTopicEntity>()
    val netWorkError = MutableLiveData<Throwable>()
    val wineWordList = MutableLiveData<PageWineWordListEntity>()
    val loadMoreWineWordListFailed = MutableLiveData<Boolean>()
    val refreshWineWordListFailed = MutableLiveData<Boolean>()
    val loadMoreWineWordListEnd = MutableLiveData<Boolean>()
    val communityIndexArea = MutableLiveData<Any>()
    val mConsultationWrapper: MutableLiveData<CommonResult<CommunityConsultationWrapper>> = MutableLiveData()


    /**
     * Pull-to-refresh passes true, which also reports timing and bumps the stored refresh counter;
     * the four requests below run independently, so any one failing leaves the others unaffected.
     */
    fun refreshPageData(isUserAction: Boolean = false) {
        mIsUserAction = isUserAction
        if (isUserAction) {
            // report the interval since the previous refresh before the stored time is overwritten
            refreshSensorsData()
            BBLocalUtils.putLong("COMMUNITY_FIND_REFRESH_TIME", System.currentTimeMillis())
            val refresh = BBLocalUtils.getInt("refresh")
            BBLocalUtils.putInt("refresh",refresh+1)
        }
        refreshList()
        fetchBannerTopic()
        getMallIndexArea()
        getConsultationList()
    }

    /**
     * Resets all cursors to "0" so the first page is requested, and passes "1" where load-more
     * passes "0", which separates the two kinds of request.
     */
    private fun refreshList() {
        // Reads the info id saved by cacheDataInfo from the last response, falling back to "0".
        val newInfoId = BBLocalUtils.getString(CommonSupport.getUserId() + "newInforId", "0") ?: "0"
        val fetchResult = BBLocalUtils.getInt("refresh")
        mNextTalkId = "0"
        mNextCommendId = "0"
        mRecommendType = "0"
        ContentResp.getWineWordList(mNextTalkId,
            mNextCommendId,
            fetchResult,
            newInfoId,
            mRecommendType,
            "1",
            object : ServerResponseCallback<WineWordListBean>(this) {
                // Cached and fresh data take the same path, so one refresh can post the list more
                // than once; each post is marked as a refresh page.
                override fun onCacheSuccess(data: WineWordListBean?) {
                    showRefreshData(data)
                }

                override fun onSuccess(data: WineWordListBean?) {
                    showRefreshData(data)
                }

                override fun onBusinessError(e: CustomException.BusinessException) {
                    refreshWineWordListFailed.postValue(true)
                }

                // A network failure is reported twice: as the error itself and as a failed-refresh
                // flag.
                override fun onNetError(e: Throwable) {
                    netWorkError.postValue(e)
                    refreshWineWordListFailed.postValue(true)
                }
            })
    }

    /**
     * Saves the cursors from the response before posting, so the next load-more continues from
     * this page; missing cursors default to "0".
     */
    private fun showRefreshData(data: WineWordListBean?) {
        data ?: return
        mNextTalkId = data.nextTalkId ?: "0"
        mNextCommendId = data.nextCommentId ?: "0"
        mRecommendType = data.recommendType ?: "0"
        val wineWordDetailEntityList = data.dataList ?: ArrayList()

        for (bean in wineWordDetailEntityList) {
            bean.recommendType = mRecommendType

            // type 3 items carry the question list
            if(bean.type == 3){
                bean.questions = data.questions
                continue
            }
        }

        // The true flag marks a refresh page; showLoadMoreData posts false for pages to append.
        wineWordList.postValue(PageWineWordListEntity(true, wineWordDetailEntityList))
        // If the first page is already the last, the end flag is posted here, because no load-more
        // will follow.
        if (mNextTalkId == "-1") {
            loadMoreWineWordListEnd.postValue(true)
        }
        cacheDataInfo(data)
    }

    /**
     * Stores the server's info id under a key prefixed by the user id when one is present, for the
     * next list request to send back.
     */
    private fun cacheDataInfo(data: WineWordListBean) {
        if (CommonSupport.getUserId().isNotEmpty()) {
            BBLocalUtils.putString(CommonSupport.getUserId() + "newInforId", data.newInforId ?: "0")
        } else {
            BBLocalUtils.putString("newInforId", data.newInforId ?: "0")
        }
    }

    /*
     *加载更多酒话数据
     */
    fun loadMoreList() {
        val newInfoId = BBLocalUtils.getString(CommonSupport.getUserId() + "newInforId", "0") ?: "0"
        val fetchResult = BBLocalUtils.getInt("refresh")
        // Sends the cursors left by the latest refresh or load-more response; until one arrives
        // the field defaults are used.
        ContentResp.getWineWordList(mNextTalkId,
            mNextCommendId,
            fetchResult,
            newInfoId,
            mRecommendType, "0",
            object : ServerResponseCallback<WineWordListBean>(this) {
                override fun onCacheSuccess(data: WineWordListBean?) {
                    showLoadMoreData(data)
                }

                override fun onSuccess(data: WineWordListBean?) {
                    showLoadMoreData(data)
                }

                override fun onBusinessError(e: CustomException.BusinessException) {
                    loadMoreWineWordListFailed.postValue(true)
                }

                override fun onNetError(e: Throwable) {
                    loadMoreWineWordListFailed.postValue(true)
                }
            })
    }

    /**
     * Unlike a refresh, this neither attaches questions nor posts the end flag; callers can check
     * isLastWineWord instead.
     */
    private fun showLoadMoreData(data: WineWordListBean?) {
        data ?: return

        mNextTalkId = data.nextTalkId ?: "0"
        mNextCommendId = data.nextCommentId ?: "0"
        mRecommendType = data.recommendType ?: "0"

        val wineWordDetailEntityList = data.dataList ?: ArrayList()

        for (bean in wineWordDetailEntityList) {
            bean.recommendType = mRecommendType
        }

        wineWordList.postValue(PageWineWordListEntity(false, wineWordDetailEntityList))
    }

    //banner

    private fun fetchBannerTopic() {
        ContentResp.getBannerTopic(object : ServerResponseCallback<WineWordTopicEntity>(this) {
            override fun onCacheSuccess(data: WineWordTopicEntity?) {
                // Setting value directly, unlike postValue above, requires this callback to run on
                // the main thread.
                data?.let { bannerTopic.value = it }
            }

            override fun onSuccess(data: WineWordTopicEntity?) {
                data?.let { bannerTopic.value = it }
            }

            // Banner errors are ignored, so the previous banner, if any, stays shown.
            override fun onBusinessError(e: CustomException.BusinessException) {

            }

            override fun onNetError(e: Throwable) {

            }
        })
    }

    fun onBannerClicked(banner: WineWordTopicEntity.WineTopicBanner) {
        // A missing id is tracked as 0, and a missing url still records the click but opens
        // nothing.
        CommunityTrackerHelper.bannerClick(banner.id ?: 0)
        banner.url?.let { BBRouteHelper.openCommon(it) }
    }

    /**
     * Must run before refreshPageData stores the new time, otherwise the interval would be near
     * zero.
     */
    private fun refreshSensorsData() {
        val startTime = BBLocalUtils.getLong("COMMUNITY_FIND_REFRESH_TIME")
        val durationTime = System.currentTimeMillis() - startTime
        sensorsRefreshData(durationTime)
    }

    private fun sensorsRefreshData(intervalTime: Long) {
        // Milliseconds are converted to whole seconds by integer division, so 2500 ms is reported
        // as 2.
        CommunityTrackerHelper.pullToRefreshCommunity(intervalTime / 1000, "发现")
    }

    fun isLastWineWord(): Boolean {
        // The end is reached only when both cursors are "-1"; one alone is not enough.
        return mNextCommendId == "-1" && mNextTalkId == "-1"
    }

    fun onTopicClicked(topic: WineWordTopicEntity.WineTopic) {
        topic.id?.let {
            BBRouteHelper.openTopicsDetails(it.toString())
        }
    }

    private fun getMallIndexArea() {
        ContentResp.getCommunityIndexArea(object : ServerResponseCallback<Any>(this) {
            override fun onCacheSuccess(data: Any?) {
                data?.let {
                    communityIndexArea.value = it
                }
            }

            override fun onSuccess(data: Any?) {
                data?.let {
                    communityIndexArea.value = it
                }
            }

            // Only a network error here is passed on for display; business errors are dropped.
            override fun onNetError(e: Throwable) {
                showNetWorkError(e)
            }

            override fun onBusinessError(e: CustomException.BusinessException) {
            }
        })
    }

    fun getConsultationList(
        showCount: Int = 3
    ) {
        // The request runs without a loading indicator and its result, success or failure, is
        // delivered through mConsultationWrapper.
        launchUINoLoading2(
            {
                ContentResp.getCommunityConsultationList(
                    0, 0, showCount
                )
            }, mConsultationWrapper
        )
    }

}
