/*
 * Takes URLs beginning with bbt, reads the target URI from the a parameter and an optional chooser
 * title from tip, and opens that URI through a system chooser from the current foreground
 * activity.
 */
package com.quavedex.modulecommon.route

import android.app.Activity
import android.content.Intent
import android.net.Uri

import com.quavedex.baseutils.manager.AppManager
import com.quavedex.bbroute.RouteDispatcher

import java.util.HashMap
import java.util.concurrent.atomic.AtomicBoolean

class BBTRouteDispatcher : RouteDispatcher{
    override fun apply(url: String): Boolean {
        return url.startsWith("bbt")
    }

    override suspend fun dispatcher(
        url: String,
        params: HashMap<String, Any>?,
        activity: Activity?,
        requestCode: Int,
        applyNextListener: AtomicBoolean
    ): AtomicBoolean {
        try {
            val kvMap = createParams(url, HashMap())
            // A missing or non-String a value makes this cast throw; the catch below swallows it,
            // so nothing opens and applyNextListener is still returned unchanged.
            val schema = kvMap["a"] as String
            val title = kvMap["tip"] ?: ""
            val intent = Intent.createChooser(
                Intent(Intent.ACTION_VIEW, Uri.parse(schema)),
                title as String
            )
            AppManager.currentActivity()?.startActivity(intent)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return applyNextListener
    }
}
