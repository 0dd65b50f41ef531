package com.quavedex.baiping.community.page.search.fragment

import androidx.lifecycle.MutableLiveData

import com.alibaba.android.arouter.launcher.ARouter
import com.quavedex.baiping.community.entity.Member
import com.quavedex.baiping.community.net.ContentResp
import com.quavedex.modulecommon.entity.IntegralMsgEntity
import com.quavedex.modulecommon.net.CommonResult
import com.quavedex.modulecommon.net.service.UserService
import com.quavedex.modulecommon.page.BaseViewModel

class SearchUserViewModel: BaseViewModel() {

    val searchMember = MutableLiveData<CommonResult<Member>>()
    val currentPage = MutableLiveData<Int>()


    private val mUserService = ARouter.getInstance().navigation(UserService::class.java)

    val followRelation = MutableLiveData<CommonResult<IntegralMsgEntity>>()

    fun getSearchMember(keyWord: String) {
        // Falls back to page 1 when no page has been set. The page is read before launching, so
        // later changes to currentPage don't affect this request.
        val page = currentPage.value ?: 1
        launchUINoLoading2({
            ContentResp.getSearchMember(keyWord, page)
        }, searchMember)
    }

    /**操作关注关系*/
    fun addOrDeleteMemberFollowRelation(followId: String, type: Int){
        launchUINoLoading2({
            mUserService.attentionUser(followId,type)
        }, followRelation)
    }

    // True once the current page has reached the last page of results
    fun isLastPage(): Boolean {
        // Returns true, like the last page, when searchMember holds no successful result.
        // Example: page 3 with totalPage 3 returns true.
        val page = currentPage.value ?: 1
        val data = (searchMember.value as? CommonResult.Success)?.data ?: return true
        return page >= data.pageBean.totalPage
    }

}
