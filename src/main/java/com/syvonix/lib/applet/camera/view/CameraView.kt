/*
 * A SurfaceView that serves as the preview surface for a Camera, opening it when the surface is
 * first created and pausing or resuming it as the surface and the hosting page come and go. The
 * Camera and the CameraManager are built lazily on first use, and the Camera carries the camera,
 * webview and page core ids from the start parameters as tags. Attaching to a window pushes the
 * camera to the manager; detaching removes the page listener, stops the camera and removes it from
 * the manager. Camera status reports are forwarded to the last StateCallback set.
 */
package com.syvonix.lib.applet.camera.view

import android.view.Surface
import android.view.SurfaceHolder
import android.view.SurfaceView
import com.syvonix.lib.applet.R
import com.syvonix.lib.applet.camera.CameraManager
import com.syvonix.lib.applet.camera2.PreviewSurface
import com.syvonix.lib.applet.camera.view.ICamera.CameraConfig
import com.syvonix.lib.applet.camera.view.ICamera.CameraStatusCallback
import com.syvonix.lib.applet.extensions.context.toFinAppHomeActivity
import com.syvonix.lib.applet.model.CameraParams
import com.syvonix.lib.applet.modules.log.FLog
import com.syvonix.lib.applet.page.OnPageDisplayListener
import com.syvonix.lib.applet.page.PageCore
import com.syvonix.lib.applet.utils.Size

internal class CameraView(private val pageCore: PageCore, startParams: CameraParams) :
    SurfaceView(pageCore.getContext()),
    PreviewSurface {


    private val cameraManagerLazy = lazy {
        CameraManager.getInstance(context.toFinAppHomeActivity())
    }

    private val cameraManager
        get() = cameraManagerLazy.value

    /**
     * Built lazily with this view as its preview surface, so the first access from any callback or
     * lifecycle method creates it.
     */
    private val cameraLazy = lazy {
        Camera(context, this).apply {
            putTag(R.id.fin_applet_camera_id, startParams.cameraId)
            putTag(R.id.fin_applet_camera_webview_id, startParams.webviewId)
            putTag(R.id.fin_applet_camera_page_core_id, pageCore.pageCoreId)
        }
    }

    private val camera
        get() = cameraLazy.value

    private var stateCallback: StateCallback? = null

    /**
     * Pauses only an opened camera on hide and resumes only a paused one on show, so a camera that
     * was never opened is left alone.
     */
    private val pageDisplayListenerLazy = lazy {
        object : OnPageDisplayListener {
            override fun onHide(closeType: String) {
                super.onHide(closeType)
                if (camera.isCameraOpened) {
                    camera.pause()
                }
            }

            override fun onShow(openType: String) {
                super.onShow(openType)
                if (camera.isPaused) {
                    FLog.d(TAG, "onShow CAMERA-RESUME")
                    camera.resume()
                }
            }

        }
    }

    private val pageDisplayListener
        get() = pageDisplayListenerLazy.value

    init {
        holder.addCallback(object : SurfaceHolder.Callback {
            override fun surfaceChanged(holder: SurfaceHolder, format: Int, width: Int, height: Int) {

            }

            // If pause sets isPaused, the next surfaceCreated skips opening and resuming is left
            // to the page's onShow listener.
            override fun surfaceDestroyed(holder: SurfaceHolder) {
                if (camera.isCameraOpened) {
                    camera.pause()
                }
            }

            override fun surfaceCreated(holder: SurfaceHolder) {
                FLog.d(TAG, "surfaceCreated CAMERA-RESUME")
                // Opening happens only while the camera is not paused, which in practice means the
                // first surface creation; a paused camera is brought back through resume instead.
                if (!camera.isPaused) {
                    val config = CameraConfig(
                        startParams.resolutionCompat,
                        startParams.mode,
                        startParams.flash,
                        startParams.frameSize
                    )

                    // Pick the front or back camera id according to the requested device position
                    val cameraFacing = if (startParams.devicePositionCompat == "front") {
                        camera.cameraIds().front()
                    }else {
                        // Any position other than "front" selects the back camera.
                        camera.cameraIds().back()
                    }

                    camera.opened(
                        cameraFacing,
                        config,
                        object: CameraStatusCallback {
                            // stateCallback is read on each report, so a callback set after
                            // opening still receives later statuses; with none set, reports are
                            // dropped.
                            override fun onStatus(status: CameraConfig) {
                                stateCallback?.onStatusChanged(camera, status)
                            }
                        }
                    )
                }
            }

        })

        // Registered once at construction but removed on detach, so a view attached again
        // afterwards no longer receives page show and hide events.
        pageCore.addOnPageDisplayListener(pageDisplayListener)
    }

    /**
     * Uses the current view size, which is 0 by 0 before the first layout.
     */
    override fun getSize(): Size {
        return Size(width, height)
    }

    override fun getSurface(): Surface {
        holder.let {
            return it.surface
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        cameraManager.pushCamera(camera)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        pageCore.removeOnPageDisplayListener(pageDisplayListener)
        // The camera is stopped before it is removed from the manager.
        camera.stop()
        cameraManager.removeCamera(camera)
    }

    interface StateCallback {
        fun onStatusChanged(camera: ICamera<*>, status: CameraConfig)
    }


    /**
     * Replaces any earlier callback, so only one listener receives status changes.
     */
    fun setStateCallback(callback: StateCallback) {
        this.stateCallback = callback
    }

    companion object {
        private const val TAG = "CameraView"
    }
}
