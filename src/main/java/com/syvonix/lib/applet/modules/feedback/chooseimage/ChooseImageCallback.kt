/*
 * Turns a chooseImage result JSON into a list of local files for subclasses to deliver. onSuccess
 * reads the tempFiles array and maps each entry's path to an absolute local path through the
 * current app context's config. It marks each file as oversized when it is larger than 10 MB, then
 * passes the list and the isOverChoose flag to replyFiles. A null result, a missing tempFiles key,
 * or no resolvable entries all reach replyFail through onFail. Cancellation and activity launches
 * do nothing.
 */
package com.syvonix.lib.applet.modules.feedback.chooseimage

import android.content.Context
import android.content.Intent
import com.syvonix.lib.applet.interfaces.ICallback
import com.syvonix.lib.applet.main.AppletRuntime
import com.syvonix.lib.applet.main.FinAppContext
import com.syvonix.lib.applet.model.Event
import com.syvonix.lib.applet.modules.log.FLog
import java.io.File
import org.json.JSONArray
import org.json.JSONObject

abstract class ChooseImageCallback(
    private val context: Context,
    type: Int
) : ICallback {

    override fun getEvent(): Event {
        return Event("chooseImage", JSONObject().toString())
    }

    @Deprecated("Deprecated in Java")
    override fun onCancel() {
    }

    @Deprecated("Deprecated in Java")
    override fun onCancel(result: JSONObject?) {
    }

    override fun onFail() {
        replyFail(JSONObject())
    }

    override fun onSuccess(result: JSONObject?) {
        FLog.d("ChooseImageCallBack", "result = " + result)
        if (result != null && result.has("tempFiles")) {
            // A tempFiles value that is not an array gives an empty array, which leads to onFail
            // below.
            val tempFiles = result.optJSONArray("tempFiles") ?: JSONArray()
            val isOverChoose = result.optBoolean("isOverChoose", false)
            val len = tempFiles.length()
            val files = mutableListOf<PickedImage>()
            for (i in 0 until len) {
                val tempFile = tempFiles.optJSONObject(i)
                // Entries that are not objects or have no path are skipped rather than failing the
                // whole result.
                if (tempFile != null && tempFile.has("path")) {

                    // If no app context is current or it has no config, the resolved path is null
                    // and the entry is skipped.
                    val finAppContext: FinAppContext? = AppletRuntime.currentFinAppContext()
                    val localFileAbsolutePath =
                        finAppContext?.appConfig?.getLocalFileAbsolutePath(context, tempFile.optString("path"))
                    if (!localFileAbsolutePath.isNullOrEmpty()) {
                        val file = File(localFileAbsolutePath)
                        // Files larger than 10 MB are flagged as oversized
                        if (file.length() > 10 * 1024 * 1024) {
                            files.add(
                                PickedImage(
                                    file,
                                    true
                                )
                            )
                        } else {
                            files.add(
                                PickedImage(
                                    file,
                                    false
                                )
                            )
                        }
                    }
                }
            }
            // The list is also empty when every entry was skipped, so a non-empty tempFiles can
            // still fail.
            if (files.isEmpty()) {
                onFail()
            } else {
                replyFiles(files, isOverChoose)
            }
        } else {
            onFail()
        }
    }

    /**
     * A null payload is swapped for an empty object, so replyFail always receives a non-null
     * JSONObject.
     */
    override fun onFail(result: JSONObject?) {
        replyFail(result ?: JSONObject())
    }

    abstract fun replyFiles(files: List<PickedImage>, isOverChoose: Boolean)
    abstract fun replyFail(data: JSONObject)

    override fun startActivity(intent: Intent) {
    }

    override fun startActivityForResult(intent: Intent, requestCode: Int) {
    }
}
