/*
 * Carries out updateCamera commands for a page: the JSON data names a setting in "cname", and the
 * handler applies a flash mode, a front or back lens, or a frame size to the top camera held by
 * the activity's CameraManager2. Replies go through sendCallback, which posts to the main thread
 * and passes an errMsg object to PageCore.invokeCallback. The Boolean result of updateCamera tells
 * the caller whether a command was taken, including the cases where a fail reply was sent.
 */
package com.syvonix.lib.applet.page.camera

import com.syvonix.lib.applet.camera2.CameraManager2
import com.syvonix.lib.applet.camera.view.CameraController2
import com.syvonix.lib.applet.extensions.common.unwrapActivity
import com.syvonix.lib.applet.main.FinAppHomeActivity
import com.syvonix.lib.applet.page.PageCore
import com.syvonix.lib.applet.utils.MainHandler
import org.json.JSONObject

internal class CameraCommandHandler(
    private val pageCore: PageCore
) {
    /**
     * Lazy, so the activity is first looked up and cast on first use; the cast throws
     * ClassCastException if the unwrapped activity is not a FinAppHomeActivity.
     */
    private val cameraManager: CameraManager2 by lazy {
        CameraManager2.getInstance(pageCore.context.unwrapActivity() as FinAppHomeActivity)
    }

    /**
     * Returns false for null data, an unknown or missing cname, or a flash command whose top
     * camera has no Int id; malformed data makes the JSONObject constructor throw JSONException.
     */
    fun updateCamera(
        data: String?,
        callbackId: String?
    ): Boolean {
        if (data == null) {
            return false
        }
        if (!cameraManager.hasCameras()) {
            sendCallback(callbackId, "updateCamera:fail - no working camera")
            return true
        }
        val dataObj = JSONObject(data)
        // A missing "cname" comes back from optString as "", which matches no branch and ends at
        // the final return false.
        val cname = dataObj.optString("cname") ?: return false
        when (cname) {
            "flash" -> {
                val flash = dataObj.optString("data", "auto")
                // Any other value, for example "red", falls back to "auto".
                val validFlash = if (flash == "on" || flash == "off" || flash == "auto" || flash == "torch") {
                    flash
                } else {
                    "auto"
                }
                // A null top camera or a non-Int id ends the command here with false and no reply.
                val cameraId = cameraManager.topCamera?.cameraId as? Int ?: return false
                // The flash mode is stored in the hide params even for a hidden camera; only a
                // visible camera gets it applied and an ok reply, a hidden one replies fail.
                cameraManager.getHideParams(cameraId).setFlash(validFlash)
                if (!cameraManager.isCameraHidden(cameraId)) {
                    cameraManager.topCamera?.setFlashMode(validFlash)
                    sendCallback(callbackId, "updateCamera:ok")
                } else {
                    sendCallback(callbackId, "updateCamera:fail")
                }
                return true
            }
            "devicePosition" -> {
                val devicePosition = dataObj.optString("data", "back")
                // When the top camera is not a CameraController2 nothing switches, yet the ok
                // reply below is still sent.
                cameraManager.getTopCameraAs<CameraController2>()?.also {
                    if (devicePosition == "front") {
                        it.switchCamera(it.cameraIds.front)
                    } else {
                        it.switchCamera(it.cameraIds.back)
                    }
                }
                sendCallback(callbackId, "updateCamera:ok")
                return true
            }
            "frameSize" -> {
                // Unlike the other branches, the value is read from the "frameSize" key, not
                // "data"; "huge" becomes "medium".
                val frameSize = dataObj.optString("frameSize", "medium")
                val validFrameSize = if (frameSize == "small" || frameSize == "medium" || frameSize == "large") {
                    frameSize
                } else {
                    "medium"
                }

                val frameSizeChanged = validFrameSize.isNotEmpty()
                if (frameSizeChanged) {
                    // With no top camera the size is not set, but the ok reply still goes out.
                    cameraManager.topCamera?.setFrameSize(validFrameSize)
                    sendCallback(callbackId, "updateCamera:ok")
                }
                return true
            }
        }
        return false
    }

    /**
     * The optional callback may add fields to the reply object before it is serialized, for
     * example {"errMsg":"updateCamera:ok"} plus extra keys.
     */
    fun sendCallback(
        callbackId: String?,
        msg: String,
        callback: ((JSONObject) -> Unit)? = null
    ) {
        MainHandler.getInstance().post {
            val obj = JSONObject()
            obj.put("errMsg", msg)
            callback?.invoke(obj)
            pageCore.invokeCallback(callbackId, obj.toString())
        }
    }

}
