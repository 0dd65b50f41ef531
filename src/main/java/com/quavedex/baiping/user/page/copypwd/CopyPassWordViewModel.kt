/*
 * Loads the popup's window data: getCopyPwdActivity passes the string to UserResp through
 * pbLaunchUI with a WindowDataMapper and posts the outcome to copyPwd.
 */
package com.quavedex.baiping.user.page.copypwd

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.quavedex.baiping.user.entity.WindowData
import com.quavedex.baiping.user.entity.response.WindowDataMapper
import com.quavedex.baiping.user.net.UserResp
import com.quavedex.modulecommon.net.CommonResult
import com.quavedex.modulecommon.page.BaseViewModel

class CopyPassWordViewModel : BaseViewModel() {

    private val mCopyPwd: MutableLiveData<CommonResult<WindowData>> = MutableLiveData()
    val copyPwd: LiveData<CommonResult<WindowData>> = mCopyPwd

    fun getCopyPwdActivity(mData: String) {
        pbLaunchUI(
            {
                UserResp.getCopyPwdActivity(mData)
            },
            {
                // postValue may be called from any thread; a newer value replaces one not yet
                // delivered.
                mCopyPwd.postValue(it)
            },
            WindowDataMapper()
        )
    }
}
