/*
 * Keeps a per-activity stack of camera controllers in which only the top one is meant to run.
 * Pushing pauses the previous top, and removing the top resumes the camera beneath it. A lifecycle
 * observer registered at construction handles the activity's pause, resume and destroy. On pause
 * it stops recording and pauses the top camera. On resume it restarts that camera and reports its
 * maximum zoom, and on destroy it stops every camera. Listeners hear of each add and remove, and
 * hide flags and parameters are stored per camera hash code.
 */
package com.syvonix.lib.applet.camera2

import android.Manifest
import androidx.collection.SparseArrayCompat
import com.syvonix.lib.applet.camera.view.CameraController
import com.syvonix.lib.applet.lifecycle.ActivityLifecycleObserver
import com.syvonix.lib.applet.main.FinAppHomeActivity
import com.syvonix.lib.applet.model.CameraHideParams
import com.syvonix.lib.applet.modules.permission.isPermissionGranted
import com.syvonix.lib.applet.utils.InstanceHolder
import org.json.JSONObject
import java.util.LinkedList
import java.util.concurrent.CopyOnWriteArrayList

class CameraManager2 private constructor(activity: FinAppHomeActivity) {
    private val cameraStack = LinkedList<CameraController<*>>()
    private val listeners = CopyOnWriteArrayList<CameraListener>()

    private val hideStates = SparseArrayCompat<Boolean>()
    private val hideParams = SparseArrayCompat<CameraHideParams>()

    init {
        activity.getLifecycleRegistry().addObserver(object : ActivityLifecycleObserver {

            override fun onPause() {
                // Without the camera permission the lifecycle hooks do nothing.
                if (!isPermissionGranted(activity, Manifest.permission.CAMERA)) {
                    return
                }
                if (!hasCameras()) {
                    return
                }
                // Recording is stopped, with no completion callback, before the camera is paused.
                if (getTopCamera()?.isRecording() == true) {
                    getTopCamera()?.stopRecord(null)
                }
                if (getTopCamera()?.isRunning() == true) {
                    getTopCamera()?.pause()
                }
            }

            override fun onResume() {
                if (!isPermissionGranted(activity, Manifest.permission.CAMERA)) {
                    return
                }
                if (!hasCameras()) {
                    return
                }
                // Only a camera that was paused is resumed. The page then gets an
                // "onCameraInitDone" event whose JSON body holds that camera's maxZoom.
                if (getTopCamera()?.isPaused() == true) {
                    getTopCamera()?.resume()
                    val currentPageCore = activity.getCurrentPage()?.getCurrentPageCore()
                    currentPageCore?.notifyEvent(
                        "onCameraInitDone", JSONObject()
                            .put("maxZoom", getTopCamera()!!.getCameraParams().getMaxZoom())
                            .toString()
                    )
                }
            }

            override fun onDestroy() {
                stopAll()
            }
        })
    }

    fun hasCameras(): Boolean {
        return cameraStack.isNotEmpty()
    }

    fun getTopCamera(): CameraController<*>? {
        return cameraStack.lastOrNull()
    }

    fun <T : CameraController<*>> getTopCameraAs(): T? {
        @Suppress("UNCHECKED_CAST")
        return getTopCamera() as? T
    }

    fun pushCamera(camera: CameraController<*>) {
        // A camera already in the stack is ignored, with no pause and no listener call.
        if (cameraStack.contains(camera)) {
            return
        }
        if (cameraStack.isNotEmpty()) {
            cameraStack.last().pause()
        }
        cameraStack += camera
        listeners.forEach {
            it.onCameraAdded(camera)
        }
    }

    fun removeCamera(camera: CameraController<*>) {
        // Checked before removal, since afterwards the last element is another camera. Removing a
        // lower camera leaves the top one running. Listeners are told even if the camera was not
        // in the stack.
        val needResume = camera == cameraStack.lastOrNull()
        cameraStack.remove(camera)
        // when the active camera is removed,
        // resume the one now on top.
        if (needResume && cameraStack.isNotEmpty()) {
            cameraStack.last().resume()
        }
        listeners.forEach {
            it.onCameraRemoved(camera)
        }
    }

    private fun stopAll() {
        // Stops cameras from the top of the stack down, then empties the stack and drops all
        // listeners.
        for (index in cameraStack.size - 1 downTo 0) {
            val camera = cameraStack[index]
            camera.stop()
        }
        cameraStack.clear()
        listeners.clear()
    }

    fun isCameraHidden(cameraHashCode: Int): Boolean {
        return hideStates.get(cameraHashCode, false)
    }

    fun setCameraHidden(cameraHashCode: Int, hide: Boolean) {
        // Passing false removes the entry, so an unhidden camera and an unknown one both read as
        // not hidden.
        if (hide) {
            hideStates.put(cameraHashCode, hide)
        } else {
            hideStates.remove(cameraHashCode)
        }
    }

    fun getHideParams(cameraHashCode: Int): CameraHideParams {
        // The first request creates and stores a default entry. Later calls for the same hash code
        // return that same object until removeHideParams.
        return hideParams.get(cameraHashCode).let {
            if (it == null) {
                CameraHideParams("").also { params ->
                    hideParams.put(cameraHashCode, params)
                }
            } else {
                it
            }
        }
    }

    fun removeHideParams(cameraHashCode: Int) {
        hideParams.remove(cameraHashCode)
    }

    interface CameraListener {
        fun onCameraRemoved(camera: CameraController<*>)
        fun onCameraAdded(camera: CameraController<*>)
    }

    companion object {
        private val instances = InstanceHolder<CameraManager2>()

        /**
         * The constructor is private, so managers are only built here, through the holder's
         * factory.
         */
        fun getInstance(activity: FinAppHomeActivity) = instances.getOrCreate(activity) {
            CameraManager2(it)
        } as CameraManager2
    }

}
