/*
 * Holds two LiveData fields for a search screen: one for the combined search result for a keyword,
 * fetched through ContentResp, and one for the result of following or unfollowing a user through
 * UserService. Each method passes its request lambda and the matching LiveData to the
 * BaseViewModel helper launchUINoLoading2.
 */
package com.quavedex.baiping.community.page.search.fragment

import androidx.lifecycle.MutableLiveData
import com.alibaba.android.arouter.launcher.ARouter
import com.quavedex.baiping.community.entity.Colligate
import com.quavedex.baiping.community.net.ContentResp
import com.quavedex.modulecommon.entity.IntegralMsgEntity
import com.quavedex.modulecommon.net.CommonResult
import com.quavedex.modulecommon.net.service.UserService
import com.quavedex.modulecommon.page.BaseViewModel

class SearchTotalViewModel : BaseViewModel() {
    /**
     * Resolved once from ARouter when the view model is constructed, then reused for every follow
     * request.
     */
    private val mUserService: UserService = ARouter.getInstance().navigation(UserService::class.java)

    val totalSearch = MutableLiveData<CommonResult<Colligate>>()
    val followRelation = MutableLiveData<CommonResult<IntegralMsgEntity>>()

    fun getTotalSearch(keyWord: String) {
        launchUINoLoading2({ ContentResp.getTotalSearch(keyWord) }, totalSearch)
    }

    /**
     * 加入或者取消关注
     */
    fun addOrDeleteMemberFollowRelation(followId: String, type: Int) {
        // The type code is passed through unchanged, so UserService.attentionUser decides what
        // each value means.
        launchUINoLoading2({ mUserService.attentionUser(followId, type) }, followRelation)
    }
}
