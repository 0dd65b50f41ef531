/*
 * Loads a member's collected products one page at a time through UserResp and publishes each
 * successful page to a LiveData that the UI observes. refresh restarts from cursor 1, while
 * loadMore takes the next cursor from the last published page. Network errors go to the base view
 * model's error display.
 */
package com.quavedex.baiping.user.page.mallcollect

import androidx.lifecycle.MutableLiveData
import com.quavedex.baiping.user.net.UserResp
import com.quavedex.modulecommon.net.CommonResult
import com.quavedex.modulecommon.page.BaseViewModel

class MallCollectViewModel: BaseViewModel()
{
    private var mMallCollectProducts = MutableLiveData<MallCollectProducts>()

    fun observeMallCollectProducts(): MutableLiveData<MallCollectProducts> = mMallCollectProducts

    private var mLastId = 1

    /**
     * 获取当前的lastId
     */
    fun getLastId(): Int = mLastId

    /**
     * 加载数据
     * @param memberId 会员ID
     */
    fun refresh(memberId: String){
        mLastId = 1
        getMyCollectProduct(memberId)
    }

    /**
     * 加载下一页，lastId为-1时不再请求
     */
    fun loadMore(memberId: String){
        // Once a loaded page has set the cursor to -1, later calls do nothing until refresh resets
        // it.
        if (mLastId == -1)
        {
            return
        }
        // Falls back to 1 when no page has been published yet.
        mLastId = mMallCollectProducts.value?.lastId ?: 1
        getMyCollectProduct(memberId)
    }

    private fun getMyCollectProduct(memberId: String)
    {
        launchUINoLoadingWithResult({
            UserResp.getMyCollectProduct(memberId, mLastId)
        }, {
            when (it){
                is CommonResult.Success -> {
                    // Replaces the published value with the newest page only, so earlier pages are
                    // not kept here.
                    mMallCollectProducts.value = it.data
                }
                is CommonResult.NetWorkError -> {
                    showNetWorkError(it.exception)
                }
                else -> {}
            }
        })
    }
}
