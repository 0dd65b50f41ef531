/*
 * Pages through the user's fans or follow list for @-mention picking, filtered by search text,
 * with a numeric lastId cursor returned by the server. refresh resets the cursor and bumps
 * mRequestId, and loadMore continues from the stored cursor. Each result is posted to
 * atFriendLiveData with flags telling the observer whether it came from a refresh or a load-more,
 * and whether the list is exhausted. A response is dropped when mRequestId has moved on since its
 * request started. setType picks the endpoint that later requests use.
 */
package com.quavedex.baiping.comment.page.atuser

import android.util.Log

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.quavedex.baiping.comment.entity.AtFriendWrapper
import com.quavedex.baiping.comment.net.UserResp
import com.quavedex.modulecommon.net.CommonResult
import com.quavedex.modulecommon.net.CustomException
import com.quavedex.modulecommon.page.BaseViewModel

class AtFriendViewModel : BaseViewModel() {

    /**
     * isLoadMore is false only for refresh results, noMoreData is true when the server's lastId is
     * -1, and isSearch is set only by refresh.
     */
    data class AtFriendLiveDataBean(val friendList : List<AtFriendWrapper.AtFriendEntity>, val isLoadMore : Boolean, val noMoreData : Boolean, val isSearch : Boolean = false)


    private val _atFriendLiveData = MutableLiveData<AtFriendLiveDataBean>()
    val atFriendLiveData: LiveData<AtFriendLiveDataBean> = _atFriendLiveData

    private var mType = 0 //type = 1 ,粉丝列表，其它：关注列表
    /**
     * The paging cursor: it is 0 at the start of each refresh, then replaced by the lastId of
     * every successful response. A value of -1 means nothing is left.
     */
    private var mLastId = 0
    private var mSearchContent = ""
    /**
     * Only refresh increments this. Each request captures it, and a mismatch on return drops the
     * response. Example: refresh A captures 1, refresh B raises it to 2, and A's late reply (1 !=
     * 2) is ignored.
     */
    private var mRequestId = 0

    fun loadMore(){
        // The id is captured without incrementing, so this page survives only if no refresh starts
        // before it returns.
        val requestId = mRequestId
        launchUINoLoadingWithResult(request = {
            if(mType == AtFriendFragment.TYPE_FANS){
                UserResp.getAtFansList(content = mSearchContent, lastId = mLastId)
            } else {
                UserResp.getAtFollowList(content = mSearchContent, lastId = mLastId)
            }
        }){
            if(requestId != mRequestId){
                //已过期的请求，丢弃
            } else if(it is CommonResult.Success){
                val wrapper = it.data
                // Storing the new cursor lets the next loadMore continue after this page.
                mLastId = wrapper.lastId
                if(mLastId == -1){
                    //全部拉取完毕
                    _atFriendLiveData.postValue(AtFriendLiveDataBean(wrapper.members, isLoadMore = true, noMoreData = true))
                } else {
                    //加载更多，还有数据
                    _atFriendLiveData.postValue(AtFriendLiveDataBean(wrapper.members, isLoadMore = true, noMoreData = false))
                }
            } else if(it is CommonResult.BusinessError || it is CommonResult.NetWorkError){
                //加载更多，业务或网络出错
                Log.d("Test","123")
                // The page marks its load-more as failed, so a tap retries.
                if (it is CommonResult.BusinessError) {
                    toastError(it.message)
                    // A business failure is both toasted and reported as a BusinessException built
                    // from its code and message.
                    showNetWorkError(CustomException.BusinessException(it.code, it.message))
                } else if (it is CommonResult.NetWorkError) {
                    showNetWorkError(it.exception)
                }
            }
        }
    }

    fun refresh(content : String, isSearch : Boolean = false) {
        mLastId = 0
        mSearchContent = content
        // Bumping the id after resetting the cursor and search text invalidates any refresh or
        // loadMore still in flight.
        mRequestId++
        val requestId = mRequestId

        // The request lambda reads mSearchContent and mLastId when it runs, not values captured
        // here.
        launchUINoLoadingWithResult(request = {
                if(mType == AtFriendFragment.TYPE_FANS){
                    UserResp.getAtFansList(content = mSearchContent, lastId = mLastId)
                } else {
                    UserResp.getAtFollowList(content = mSearchContent, lastId = mLastId)
                }
        }){
            if(requestId != mRequestId){
                //已过期的请求，丢弃
            } else if(it is CommonResult.Success){
                val wrapper = it.data
                mLastId = wrapper.lastId
                if(mLastId == -1){
                    //全部拉取完毕
                    _atFriendLiveData.postValue(AtFriendLiveDataBean(wrapper.members, isLoadMore = false, noMoreData = true, isSearch = isSearch))
                } else {
                    //还有数据
                    _atFriendLiveData.postValue(AtFriendLiveDataBean(wrapper.members, isLoadMore = false, noMoreData = false, isSearch = isSearch))
                }
            } else if (it is CommonResult.BusinessError){
                //业务出错
                // The list keeps its rows, and the server's message shows.
                toastError(it.message)
            } else if (it is CommonResult.NetWorkError){
                //网络出错
                // The list keeps its rows; the common network failures are toasted already.

            }
        }
    }

    /**
     * Only the endpoint choice changes here. mLastId and mRequestId are left as they are.
     */
    fun setType(type : Int) {
        mType = type
    }
}
