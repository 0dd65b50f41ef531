/*
 * Runs the app update check as one step of the level popup chain, at most once per process. The
 * first show call asks UserService for version info on a background coroutine, parses it with
 * Gson, and passes it to update. update then either opens the update route or calls dismiss. Every
 * later show calls dismiss at once. close and onActiveShutdown work through the update activity.
 */
package com.quavedex.modulecommon.page.popupmanager

import android.app.Application
import com.alibaba.android.arouter.launcher.ARouter
import com.google.gson.Gson
import com.quavedex.bbutils.BBLocalUtils
import com.quavedex.modulecommon.entity.response.VersionWrapper
import com.quavedex.modulecommon.net.service.UserService
import com.quavedex.modulecommon.utils.AppUtils
import com.quavedex.modulecommon.utils.CommonSupport
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import java.io.Serializable

object UpdateApkPopupManager: LevelPopupInterface {

    /**
     * The flag is set before the request starts, so a failed check is not retried.
     */
    private var mHasCheck = false

    /**
     * The service is resolved through ARouter the first time this object is accessed.
     */
    private val mUserService: UserService = ARouter.getInstance().navigation(UserService::class.java)

    private var mCurrentUrl = ""

    override fun init(application: Application) {

    }

    override fun show(url: String) {

        if (!mHasCheck) {
            mHasCheck = true
            mCurrentUrl = url
            GlobalScope.launch {
                try {
                    mUserService.checkUpdate(AppUtils.getAppVersion()).apply {
                        val versionWrapper = Gson().fromJson(this, VersionWrapper::class.java)
                        // Only code 1 goes on to update. Any other code calls dismiss and stores
                        // an empty APP_VERSION_UPDATE_FLAG.
                        if (versionWrapper.code == 1) {
                            update(versionWrapper.version)
                        } else {
                            dismiss(mCurrentUrl)
                            BBLocalUtils.putString("APP_VERSION_UPDATE_FLAG", "")
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    // The exception path passes the url parameter, which holds the same value as
                    // mCurrentUrl here.
                    dismiss(url)
                }
            }
        } else {
            dismiss(url)
        }
    }

    override fun close() {
        CommonSupport.closeUpdateVersionActivity()
    }

    override fun onActiveShutdown(localClassName: String) {
        if (localClassName == "user.page.updateversion.UpdateVersionActivity") {
            dismiss(mCurrentUrl)
        }
    }


    internal fun update(version: VersionWrapper.VersionEntity?) {
        version?.apply {
            // A forced update always navigates and ignores remind and the stored per-version flag.
            // from is set before the entity is serialized into the route.
            if (this.enforce == 1) {
                //强制升级
                this.from = "main"
                ARouter.getInstance().build("/users/app-update").withSerializable("versionEntity", this as Serializable).navigation()
            } else {
                if (this.remind == 1) {
                    //手动提醒升级
                    val shouldNotRemindUpdate = BBLocalUtils.getString("update_version_" + this.versionCode)
                    // For versionCode 12 this reads "update_version_12". Only the stored string
                    // "false" suppresses the prompt, so a missing value still shows it.
                    if (shouldNotRemindUpdate != "false") {
                        this.from = "main"
                        ARouter.getInstance().build("/users/app-update").withSerializable("versionEntity", this as Serializable).navigation()
                    } else {
                        // 没有更新
                        dismiss(mCurrentUrl)
                    }
                } else {
                    // 没有更新
                    dismiss(mCurrentUrl)
                }
            }
        } ?: run {
           // A null version entity is treated as no update.
           dismiss(mCurrentUrl)
        }
    }

    /**
     * canShow always returns false.
     */
    override fun canShow(): Boolean {
        return false
    }

}
