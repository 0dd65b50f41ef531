/*
 * Presenter for the about page that asks UserResp whether a newer version exists and routes the
 * answer to the activity. Requests go through BasePresenter.enqueue with an ApiSubscriber bound to
 * the view.
 */
package com.quavedex.baiping.user.page.aboutbaipin

import com.quavedex.baiping.user.net.UserResp
import com.quavedex.modulecommon.entity.response.VersionWrapper
import com.quavedex.modulecommon.net.ApiSubscriber
import com.quavedex.modulecommon.page.mvp.impl.BasePresenter

/**
 * @description 关于百品页面的 Presenter
 */
class AboutBaiPinPresenter(
        override val view: AboutBaiPinActivity)
    : BasePresenter<AboutBaiPinActivity>(), AboutBaiPinContract.Presenter {


    override fun checkUpdate(version: String?) {
        enqueue(
                UserResp.checkUpdate(version),
                object : ApiSubscriber<VersionWrapper>(view) {
                    override fun onNext(result: VersionWrapper) {
                        // Only code 1 counts as an update available; any other code is treated as
                        // no update.
                        if (result.code == 1) {
                            view.update(result.version)
                        } else {
                            view.noUpdate()
                        }
                    }
                })

    }

}
