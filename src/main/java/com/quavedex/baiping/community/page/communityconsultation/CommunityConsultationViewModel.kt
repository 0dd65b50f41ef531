/*
 * Holds the paging inputs for the community consultation list and requests one page of it. Callers
 * set mLastId and mRefresh first, then call getConsultationList, which passes them with the page
 * size to ContentResp.getCommunityConsultationList and hands mConsultationWrapper to
 * launchUINoLoading2 as the target for the result.
 */
package com.quavedex.baiping.community.page.communityconsultation

import androidx.lifecycle.MutableLiveData

import com.quavedex.baiping.community.entity.response.CommunityConsultationWrapper
import com.quavedex.baiping.community.net.ContentResp
import com.quavedex.modulecommon.net.CommonResult
import com.quavedex.modulecommon.page.BaseViewModel

class CommunityConsultationViewModel : BaseViewModel() {
    //刷新类型参数
    val mRefresh: MutableLiveData<Int> = MutableLiveData()

    //数据请求参数(lastId)
    val mLastId: MutableLiveData<Int> = MutableLiveData()

    //==============================================出参=============================================
    //数据返回
    val mConsultationWrapper: MutableLiveData<CommonResult<CommunityConsultationWrapper>> = MutableLiveData()

    /**
     * 获取资讯列表
     */
    fun getConsultationList(showCount: Int = 20) {
        launchUINoLoading2 ({
            // Unset inputs fall back to 0, so a call before either value is set sends lastId 0 and
            // refresh type 0 with a page size of 20.
            ContentResp.getCommunityConsultationList(
                mLastId.value ?: 0,
                mRefresh.value ?: 0,
                showCount
            )
        }, mConsultationWrapper)
    }
}
