/*
 * Holds one chat partner's blacklist state and talks to MessageResp to read and change it.
 * setChatUserId must be called first. checkIsInBlacklist seeds the cached flag and publishes it on
 * the initial stream. updateBlackStatus toggles the flag after a successful server call and
 * publishes it on the user-action stream.
 */
package com.quavedex.baiping.modulemessage.page.im.chat.dialog

import androidx.lifecycle.MutableLiveData

import com.google.protobuf.Empty
import com.quavedex.baiping.modulemessage.entity.response.GetIsBlacklistMapper
import com.quavedex.baiping.modulemessage.net.MessageResp
import com.quavedex.modulecommon.net.CommonResult
import com.quavedex.modulecommon.page.BaseViewModel

class ChatActionViewModel : BaseViewModel() {
    private lateinit var mChatUserId: String

    //是否拉黑
    val isBlackLiveData = MutableLiveData<Boolean>()

    //获取是否在黑名单请求成功之后的数据回调
    val isBlackInitLiveData = MutableLiveData<Boolean>()
    /**
     * Stays false until the check succeeds, so if the check fails, a click takes the add path.
     */
    private var mIsBlack: Boolean = false
    val isBlack: Boolean
        get() = mIsBlack

    fun setChatUserId(userId: String) {
        mChatUserId = userId
    }

    /**
     * 获取是否在黑名单里面
     */
    fun checkIsInBlacklist() {
        // Business and network errors are ignored, so on failure the UI keeps its layout defaults.
        pbLaunchUI({ MessageResp.getFleaMemberRelation(mChatUserId) },
            { commonResult: CommonResult<Boolean> ->
                when (commonResult) {
                    is CommonResult.Success -> {
                        //请求成功
                        mIsBlack = commonResult.data
                        isBlackInitLiveData.postValue(commonResult.data)
                    }
                    is CommonResult.BusinessError -> {
                    }
                    is CommonResult.NetWorkError -> {
                    }
                }
            }, GetIsBlacklistMapper()
        )
    }


    /**
     * 移除黑名单、加入黑名单
     */
    fun updateBlackStatus() {
        launchUINoLoadingWithResult({
            // The cached flag picks the request. For example, if mIsBlack is true,
            // removeIMBlackList runs, and on success it flips to false.
            if (mIsBlack) MessageResp.removeIMBlackList(mChatUserId) else MessageResp.addIMBlackList(
                mChatUserId
            )
        }, { commonResult: CommonResult<Empty> ->
            when (commonResult) {
                is CommonResult.Success -> {
                    //请求成功
                    mIsBlack = !mIsBlack
                    // Not posted on failure, so the sheet stays open with no message.
                    isBlackLiveData.postValue(mIsBlack)
                }
                is CommonResult.BusinessError -> {
                }
                is CommonResult.NetWorkError -> {
                }
            }
        })
    }


}
