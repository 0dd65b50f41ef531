/*
 * Handles "bba" urls by handing the link to an installed external shopping or video app. It
 * removes a fixed prefix and picks a package name from substrings of what remains. If that package
 * is installed, it starts an intent limited to that package with the remaining text as its data.
 * Otherwise it shows a "not installed" toast. applyNextListener is always returned unchanged.
 */
package com.quavedex.modulecommon.route

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import com.blankj.utilcode.util.ToastUtils
import com.quavedex.baseutils.manager.AppManager
import com.quavedex.bbroute.RouteDispatcher
import java.util.concurrent.atomic.AtomicBoolean

class BBARouteDispatcher : RouteDispatcher {

    override fun apply(url: String): Boolean {
        // Only urls starting with "bba" reach dispatcher.
        return url.startsWith("bba")
    }

    override suspend fun dispatcher(url: String, params: HashMap<String, Any>?, activity: Activity?, requestCode: Int, applyNextListener: AtomicBoolean): AtomicBoolean {
        if (url.isNotEmpty()) {
            var urlCopied = url.replace("bba://mobile.shop.example/", "")
            var packageName = ""
            // The checks run in order and the first match wins. A url containing both "taobao" and
            // "tmall" therefore goes to the first package.
            if (urlCopied.contains("taobao")) {
                packageName = "com.taobao.taobao"
            } else if (urlCopied.contains("tmall")) {
                packageName = "com.tmall.wireless"
            } else if (urlCopied.contains("jd")) {
                packageName = "com.jingdong.app.mall"
            } else if (urlCopied.contains("snssdk1128://") || urlCopied.contains("snssdk2329://") || urlCopied.contains("snssdk1233://")) {
                packageName = "com.ss.android.ugc.aweme"
            } else if (urlCopied.contains("xhs")) {
                packageName = "com.xingin.xhs"
            }

            // An unrecognised url leaves packageName empty, and the user sees the same toast as
            // for an app that is not installed.
            if (packageName.isNotEmpty() && isAppInstalled(packageName)) {
                val intent = Intent()
                intent.setPackage(packageName)
                intent.data = Uri.parse(urlCopied)
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                try {
                    // The intent starts from the current foreground activity, not from the
                    // activity argument. FLAG_ACTIVITY_NEW_TASK opens the target app in its own
                    // task.
                    AppManager.currentActivity()?.startActivity(intent)
                } catch (e: ActivityNotFoundException) {
                    ToastUtils.showShort("未安装该应用，请先安装！")
                }
            } else {
                ToastUtils.showShort("未安装该应用，请先安装！")
            }
        }

        return applyNextListener
    }

    /**
     * 判断 target 表示的 app 是否已安装
     *
     */
    private fun isAppInstalled(targetApp: String): Boolean {
        try {
            // getPackageInfo throws NameNotFoundException for an unknown package, and that
            // exception is mapped to false.
            AppManager.currentActivity()?.packageManager?.getPackageInfo(targetApp, 0)
            return true
        } catch (e: PackageManager.NameNotFoundException) {
            return false
        }
    }

}
