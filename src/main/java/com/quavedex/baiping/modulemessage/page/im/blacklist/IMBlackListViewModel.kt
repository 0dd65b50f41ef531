/*
 * Loads a paged blacklist of members and removes single members from it, reporting outcomes
 * through three LiveData fields. First-page and load-more fetches share one page counter and one
 * success handler. The isLoadMore flag in each posted entity lets observers tell the two apart.
 * The counter advances only when a response arrives, so a failed load-more asks for the same page
 * again.
 */
package com.quavedex.baiping.modulemessage.page.im.blacklist

import androidx.lifecycle.MutableLiveData
import com.quavedex.baiping.modulemessage.entity.livedata.BlackListErrorLiveDataEntity
import com.quavedex.baiping.modulemessage.entity.livedata.BlackListSuccessLiveDataEntity
import com.quavedex.baiping.modulemessage.entity.livedata.RemoveBlackListLiveDataEntity
import com.quavedex.baiping.modulemessage.entity.response.GetFleaImBlackListResponse
import com.quavedex.baiping.modulemessage.entity.response.GetFleaImBlackListResponseMapper
import com.quavedex.baiping.modulemessage.entity.response.MemberInfo
import com.quavedex.baiping.modulemessage.net.MessageResp
import com.quavedex.modulecommon.net.CommonResult
import com.quavedex.modulecommon.page.BaseViewModel

class IMBlackListViewModel : BaseViewModel() {

    /**
     * Last page number the server reported; reset to 1 by fetchBlacklist and used as the base for
     * load-more requests.
     */
    private var mCurrentPage = 1

    val blacklistLiveData = MutableLiveData<BlackListSuccessLiveDataEntity>()
    val blacklistErrorLiveData = MutableLiveData<BlackListErrorLiveDataEntity>()
    val removeBlacklistLiveData = MutableLiveData<RemoveBlackListLiveDataEntity>()

    fun fetchBlacklist() {
        mCurrentPage = 1
        pbLaunchUI(
            { MessageResp.getFleaIMBlackList(mCurrentPage) },
            {
                when (it) {
                    is CommonResult.Success -> fetchBlacklistSuccess(data = it.data, isLoadMore = false)
                    is CommonResult.BusinessError -> fetchBlacklistError(isLoadMore = false)
                    is CommonResult.NetWorkError -> fetchBlacklistError(isLoadMore = false)
                }
            },
            GetFleaImBlackListResponseMapper()
        )
    }

    fun fetchMoreBlacklist() {
        // Requests the page after mCurrentPage without changing the counter; only
        // fetchBlacklistSuccess updates it.
        pbLaunchUI(
            { MessageResp.getFleaIMBlackList(mCurrentPage + 1) },
            {
                when (it) {
                    is CommonResult.Success -> fetchBlacklistSuccess(data = it.data, isLoadMore = true)
                    is CommonResult.BusinessError -> fetchBlacklistError(isLoadMore = true)
                    is CommonResult.NetWorkError -> fetchBlacklistError(isLoadMore = true)
                }
            },
            GetFleaImBlackListResponseMapper()
        )
    }

    private fun fetchBlacklistSuccess(data: GetFleaImBlackListResponse, isLoadMore: Boolean) {
        mCurrentPage = data.page
        // More pages remain while the returned page is below totalPage: page 2 of 3 gives true,
        // page 3 of 3 gives false.
        val hasMore = data.page < data.totalPage
        val list = data.list.toMutableList()
        // postValue can be called from any thread; observers receive the latest posted value on
        // the main thread.
        blacklistLiveData.postValue(BlackListSuccessLiveDataEntity(hasMore, isLoadMore, list))
    }

    private fun fetchBlacklistError(isLoadMore: Boolean) {
        blacklistErrorLiveData.postValue(BlackListErrorLiveDataEntity(isLoadMore))
    }

    fun removeBlacklist(member: MemberInfo, pos: Int) {
        launchUINoLoadingWithResult({ MessageResp.removeIMBlackList(member.memberId) },
            {
                when (it) {
                    is CommonResult.Success -> {
                        // pos is returned unchanged so the observer can find the removed row.
                        removeBlacklistLiveData.postValue(
                            RemoveBlackListLiveDataEntity(
                                member,
                                pos
                            )
                        )
                    }
                    is CommonResult.NetWorkError -> {
                    }
                    is CommonResult.BusinessError -> {
                        // Only business errors show the server message; a network error leaves
                        // every LiveData unchanged.
                        toastError(it.message)
                    }
                }
            }
        )
    }
}
