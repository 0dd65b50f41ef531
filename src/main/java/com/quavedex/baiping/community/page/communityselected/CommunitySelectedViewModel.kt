/*
 * Holds the data for a featured-article list and its category tabs, and fetches both through
 * ContentResp. The paging parameters live in mLastId, mRefresh and mSelectedTagId:
 * refreshListData, loadMoreData and resetType set them, and getCommunitySelectedList reads them
 * when it builds a request. Cached and network replies go through the same show methods, which
 * push the results into LiveData for observers. A saved timestamp of the last received list feeds
 * the pull-to-refresh tracking interval.
 */
package com.quavedex.baiping.community.page.communityselected

import androidx.lifecycle.MutableLiveData
import com.quavedex.baiping.community.entity.RecommendArticleEntity
import com.quavedex.baiping.community.entity.SelectedTypeEntity
import com.quavedex.baiping.community.entity.tracker.CommunityTrackerHelper
import com.quavedex.baiping.community.net.ContentResp
import com.quavedex.bbutils.BBLocalUtils
import com.quavedex.modulecommon.net.CustomException
import com.quavedex.modulecommon.net.cache.ServerResponseCallback
import com.quavedex.modulecommon.page.BaseViewModel

class CommunitySelectedViewModel : BaseViewModel() {

    private var isPullToRefresh: Boolean = false
    /**
     * Counter that refreshListData sends as the mRefresh value before incrementing, so successive
     * pulls send 0, 1, 2 and so on.
     */
    private var mRefreshCount: Int = 0//刷新次数

    /** 分类数据 数据准备 */
    val mTypeList = MutableLiveData<List<SelectedTypeEntity>>()

    /** 数据准备 */
    val mLastId = MutableLiveData<Int>() //最后一条id
    val mRefresh = MutableLiveData<Int>() //刷新标记
    val mSelectedTagId = MutableLiveData<Int?>() //精选分类的id

    val mRecommendArticleEntity = MutableLiveData<RecommendArticleEntity?>() //推荐文章的实体类
    val articleRecommendList = MutableLiveData<ArrayList<RecommendArticleEntity.ArticleRecommend>>() //推荐文章列表

    fun getCommunitySelectedList() {
        // Unset LiveData values are sent as 0, so the first fetch with nothing set asks for last
        // id 0, refresh 0 and tag 0.
        ContentResp.getCommunitySelectedList(
            mLastId.value ?: 0, mRefresh.value ?: 0, mSelectedTagId.value ?: 0,
            object :
                ServerResponseCallback<RecommendArticleEntity>(this@CommunitySelectedViewModel) {
                override fun onCacheSuccess(data: RecommendArticleEntity?) {
                    // Cache and network hits share one handler, so a cached page can be published
                    // first and then replaced by the network page.
                    showCommunitySelectedList(data)
                }

                override fun onSuccess(data: RecommendArticleEntity?) {
                    showCommunitySelectedList(data)
                }

                override fun onBusinessError(e: CustomException.BusinessException) {
                    toastError(e.message)
                }

                override fun onNetError(e: Throwable) {
                    showNetWorkError(e)
                }
            })
    }

    internal fun showCommunitySelectedList(data: RecommendArticleEntity?) {
        data?.apply {
            // Saved on every non-null reply, cache or network; refreshSensorsData later measures
            // the time since this moment.
            BBLocalUtils.putLong(
                "COMMUNITY_SELECTED_REFRESH_TIME",
                System.currentTimeMillis()
            )
            // mLastId 0 means a first page after a refresh; both branches replace the published
            // list with the reply's articles, or with an empty list when the reply has none.
            if (mLastId.value == 0) {
                this@CommunitySelectedViewModel.articleRecommendList.value =
                    (articleRecommendList ?: ArrayList()) as ArrayList<RecommendArticleEntity.ArticleRecommend>
            } else {
                this@CommunitySelectedViewModel.articleRecommendList.value =
                    (articleRecommendList ?: ArrayList()) as ArrayList<RecommendArticleEntity.ArticleRecommend>
            }
            // Published after the list; loadMoreData reads articleLastId from this entity as the
            // next page's cursor.
            mRecommendArticleEntity.value = data
        }
    }

    fun getCommunitySelectedTypeList() {
        ContentResp.getCommunitySelectedTypeList(object :
            ServerResponseCallback<List<SelectedTypeEntity>>(this@CommunitySelectedViewModel) {
            override fun onCacheSuccess(data: List<SelectedTypeEntity>?) {
                showCommunitySelectedTypeList(data)
            }

            override fun onSuccess(data: List<SelectedTypeEntity>?) {
                showCommunitySelectedTypeList(data)
            }

            override fun onBusinessError(e: CustomException.BusinessException) {
                toastError(e.message)
            }

            override fun onNetError(e: Throwable) {
                showNetWorkError(e)
            }
        })
    }

    fun showCommunitySelectedTypeList(data: List<SelectedTypeEntity>?) {
        data?.apply {
            val list = ArrayList<SelectedTypeEntity>()
            // Prepends a fixed "全部" entry built with true, so a reply of 3 categories publishes 4
            // tabs; a null reply leaves the tabs unchanged.
            list.add(SelectedTypeEntity("全部", true))
            list.addAll(this)
            mTypeList.value = list
        }
    }

    /**
     * 刷新
     */
    fun refreshListData() {
        isPullToRefresh = true
        // Measured before the new fetch so that the interval covers the time since the previous
        // list arrived.
        refreshSensorsData()
        mRefresh.value = mRefreshCount
        mRefreshCount++
        mLastId.value = 0
        getCommunitySelectedList()
    }

    private fun refreshSensorsData() {
        val intervalTime =
            System.currentTimeMillis() - BBLocalUtils.getLong("COMMUNITY_SELECTED_REFRESH_TIME")
        sensorsRefreshData(intervalTime)
    }

    private fun sensorsRefreshData(intervalTime: Long) {
        // Converts milliseconds to whole seconds: a timestamp saved 12,500 ms ago reports 12.
        CommunityTrackerHelper.pullToRefreshCommunity(intervalTime / 1000, "精选")
    }

    /**
     * 加载更多
     */
    fun loadMoreData() {
        mRefresh.value = 1
        // With no page received yet this sets null, and getCommunitySelectedList then sends 0.
        mLastId.value = mRecommendArticleEntity.value?.articleLastId
        getCommunitySelectedList()
    }

    /**
     * 切换分类
     */
    fun resetType(it: SelectedTypeEntity) {
        mRefresh.value = 0
        // Only stores the new tag and refresh flag; they take effect on the next
        // getCommunitySelectedList call.
        mSelectedTagId.value = it.id
    }
}
