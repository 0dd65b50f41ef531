/*
 * Intercepts the 3D-browser route and, instead of opening it directly, asks LoadWineModelClient to
 * load the model for the given alcoholId. Progress and failure are forwarded to the Flutter side
 * on the main thread. On success, it navigates through ARouter to /h5/alcohol/3d-browser with the
 * model folder path. The activity that triggered the route is held weakly and compared with the
 * current activity first, so a finished load opens the browser only if the user is still on that
 * page.
 */
package com.quavedex.baiping.moduleh5.route

import android.app.Activity
import com.alibaba.android.arouter.launcher.ARouter
import com.orhanobut.logger.Logger
import com.quavedex.baiping.moduleh5.page.model.LoadWineModelClient
import com.quavedex.baiping.moduleh5.page.model.LoadWineModelListener
import com.quavedex.baseutils.manager.AppManager
import com.quavedex.bbroute.BBRoute
import com.quavedex.bbroute.RouteInterceptor
import com.quavedex.modulecommon.route.BBRoutePath
import com.quavedex.modulecommon.utils.CommonSupport
import java.lang.ref.WeakReference
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

//
//拦截 3D模型 相关路由
//
class WineModelRouteInterceptor: RouteInterceptor(
    mutableListOf(
        BBRoutePath.mCommonPath.libraryAlcohol3DBrowser.path
    )
){
    /**
     * One field is shared by every load this interceptor starts. A later route overwrites it, so
     * an earlier load that finishes afterwards is checked against the newer activity.
     */
    var lastActivityRef: WeakReference<Activity>? = null

    override fun onInterrupt(
        url: String,
        params: HashMap<String, Any>?,
        activity: Activity?,
        requestCode: Int
    ): Boolean {
        lastActivityRef = WeakReference(activity)
        params?.let { routeParams ->
            val alcoholId = routeParams["alcoholId"].toString()
            // ext must be present, because a missing value makes this cast to a non-null map
            // throw.
            val ext = routeParams["ext"] as HashMap<String, String>

            LoadWineModelClient.requestLoadModel(alcoholId, object : LoadWineModelListener{
                override fun onProgress(p: Int) {
                    // Only values below 100 are forwarded. The finished state is handled by
                    // onSuccess.
                    if(p < 100){
                        GlobalScope.launch(Dispatchers.Main) {
                            CommonSupport.update3dProgress(p, alcoholId)
                        }
                    }
                }

                override fun onSuccess(path: String) {
                    lastActivityRef?.let {
                        // The model path is passed to the browser only when the triggering
                        // activity is still the current one.
                        if(it.get() == AppManager.currentActivity()){
                            Logger.e("唤起模型浏览器 模型路径 $path")
                            // sourcePage is read when loading finishes, not when the route was
                            // intercepted.
                            val params = hashMapOf(
                                "alcoholId" to alcoholId,
                                "folderPath" to path,
                                "web3dParams" to ext,
                                "sourcePage" to BBRoute.currentUrl()
                            )
                            ARouter.getInstance()
                                .build("/h5/alcohol/3d-browser")
                                .withObject("params", params)
                                .navigation()

                        }
                    }

                }

                override fun onError(e: Exception) {
                    e.printStackTrace()

                    //通知fluuter展示失败背景
                    GlobalScope.launch(Dispatchers.Main) {
                        CommonSupport.getFlutterService().load3dModelFailed(alcoholId)
                    }
                }
            })
        }
        // The route is always reported as handled, including when params is null and nothing is
        // loaded.
        return true
    }
}
