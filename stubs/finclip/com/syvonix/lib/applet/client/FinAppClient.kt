// Stands in for the FinClip mini-program SDK public API (renamed com.syvonix.lib.applet), which no registry serves.
package com.syvonix.lib.applet.client

import android.app.ActivityManager
import android.app.Application
import android.content.Context
import android.os.Process
import com.syvonix.lib.applet.interfaces.FinCallback
import com.syvonix.lib.applet.interfaces.IApi
import com.syvonix.lib.applet.model.AppletDownLoadInfo
import com.syvonix.lib.applet.sdk.api.IAppletHandler
import com.syvonix.lib.applet.sdk.api.request.IFinAppletRequest

/**
 * The mini-program host. There is no applet runtime here: init keeps the configuration and succeeds,
 * while downloading or starting an applet reports an error through its callback.
 */
object FinAppClient {

    const val ERROR_NO_RUNTIME = -1

    var finAppConfig: FinAppConfig? = null
        private set

    val appletApiManager = AppletApiManager()
    val extensionApiManager = ExtensionApiManager()

    /** Mini-programs run in processes named "<package>:FinApp…". */
    fun isFinAppProcess(context: Context): Boolean {
        val am = context.getSystemService(Context.ACTIVITY_SERVICE) as? ActivityManager ?: return false
        val name = am.runningAppProcesses?.firstOrNull { it.pid == Process.myPid() }?.processName ?: return false
        return name.contains(":FinApp")
    }

    fun init(application: Application, config: FinAppConfig, callback: FinCallback<Any>?) {
        finAppConfig = config
        callback?.onSuccess(null)
    }

    class AppletApiManager {
        private var appletHandler: IAppletHandler? = null
        private var activityTransitionAnim: Any? = null

        /** The start requests the app has made, oldest first (the host has no runtime to run them). */
        val startRequests = mutableListOf<IFinAppletRequest>()

        fun setAppletHandler(handler: IAppletHandler) {
            appletHandler = handler
        }

        fun setActivityTransitionAnim(anim: Any) {
            activityTransitionAnim = anim
        }

        fun downloadApplets(context: Context, apiServer: String, appIds: List<String?>, callback: FinCallback<List<AppletDownLoadInfo>>?) {
            callback?.onError(ERROR_NO_RUNTIME, "no mini-program runtime")
        }

        fun startApplet(context: Context, request: IFinAppletRequest, callback: FinCallback<String>?) {
            startRequests.add(request)
            callback?.onError(ERROR_NO_RUNTIME, "no mini-program runtime")
        }

        fun closeApplet(appId: String?) {
        }

        fun clearApplets() {
        }
    }

    class ExtensionApiManager {
        val apis = mutableMapOf<String, IApi>()

        fun registerApis(list: List<IApi>) {
            list.forEach { api -> api.apis().forEach { apis[it] = api } }
        }
    }
}
