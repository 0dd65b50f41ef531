/*
 * Asks the server whether a newer app version exists and hands the answer to the settings screen.
 */
package com.quavedex.baiping.user.page.setting

import com.quavedex.baiping.user.net.UserResp
import com.quavedex.modulecommon.entity.response.VersionWrapper
import com.quavedex.modulecommon.net.ApiSubscriber
import com.quavedex.modulecommon.page.mvp.impl.BasePresenter

class SettingPresenter(override val view: SettingActivity) : BasePresenter<SettingActivity>(),SettingContract.Presenter{
    /**
     * Result code 1 passes the version to update; any other code calls noUpdate, which is
     * reachable only because the view is typed as SettingActivity.
     */
    fun checkUpdate(version:String?){
        enqueue(UserResp.checkUpdate(version), object : ApiSubscriber<VersionWrapper>(view) {
            override fun onNext(result: VersionWrapper) {
                if (result.code == 1) {
                    view.update(result.version)
                }else{
                    view.noUpdate()
                }
            }
        })
    }
}
