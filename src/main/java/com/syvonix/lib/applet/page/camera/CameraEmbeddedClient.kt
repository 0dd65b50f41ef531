/*
 * Hosts a camera preview inside an embedded web-page widget, serving the preview surface and its
 * size to a CameraController2 through PreviewSurface. Camera setup waits until both a surface and
 * a non-empty rect have arrived, then asks once for the camera scope, then for the runtime CAMERA
 * permission, and only then registers the controller with the shared CameraManager2 and opens it.
 * Results are published as insertCamera messages under the callback id derived from the camera id.
 * Page hide and show pause and resume the camera, a size change reopens it, and onDestroy stops it
 * and removes it from the manager.
 */
package com.syvonix.lib.applet.page.camera

import android.Manifest
import android.app.Activity
import android.content.Context
import android.graphics.Rect
import android.view.MotionEvent
import android.view.Surface
import com.syvonix.lib.applet.R
import com.syvonix.lib.applet.camera2.CameraManager2
import com.syvonix.lib.applet.camera2.PreviewSurface
import com.syvonix.lib.applet.camera.view.CameraController
import com.syvonix.lib.applet.camera.view.CameraController2
import com.syvonix.lib.applet.config.AppConfig
import com.syvonix.lib.applet.extensions.common.toPx
import com.syvonix.lib.applet.extensions.common.unwrapActivity
import com.syvonix.lib.applet.main.FinAppHomeActivity
import com.syvonix.lib.applet.model.CameraParams
import com.syvonix.lib.applet.modules.applet_scope.AppletScopeManager
import com.syvonix.lib.applet.modules.applet_scope.ScopeRequest
import com.syvonix.lib.applet.modules.common.gSon
import com.syvonix.lib.applet.modules.log.FLog
import com.syvonix.lib.applet.modules.permission.checkPermissions
import com.syvonix.lib.applet.page.OnPageCoreDisplayListener
import com.syvonix.lib.applet.page.PageCore
import com.syvonix.lib.applet.page.components.callback.CameraCallbackIds
import com.syvonix.lib.applet.utils.MainHandler
import com.syvonix.lib.applet.utils.ViewSize
import com.tencent.smtt.export.external.embeddedwidget.interfaces.IEmbeddedWidget
import com.tencent.smtt.export.external.embeddedwidget.interfaces.IEmbeddedWidgetClient
import org.json.JSONObject

class CameraEmbeddedClient(
    private val pageCore: PageCore,
    private val params: Map<String, String>,
    widget: IEmbeddedWidget
) : IEmbeddedWidgetClient, PreviewSurface {

    /**
     * Set in onSurfaceCreated; getSurface throws if it is read while null, which
     * requestCameraScope avoids by not going on until a surface exists.
     */
    private var surface: Surface? = null
    /**
     * Allows one scope request per client, whatever its outcome, so a denial is not asked again on
     * a later rect or surface event.
     */
    private var scopeRequested = false
    /**
     * Set once createCamera has called open; it decides whether onDestroy tears the camera down
     * and whether a rect change reopens it or starts the scope request.
     */
    private var cameraCreated = false

    private val context: Context
        get() {
            return pageCore.context
        }

    private val appConfig: AppConfig
        get() {
            return (context.unwrapActivity() as FinAppHomeActivity).mAppConfig
        }

    private val cameraManager: CameraManager2 by lazy {
        CameraManager2.getInstance(context.unwrapActivity() as FinAppHomeActivity)
    }

    /**
     * Parsed from the JSON string under the "data" key of the widget params on first use.
     */
    private val cameraParams by lazy {
        gSon.fromJson(params["data"], CameraParams::class.java)
    }

    /**
     * viewRect is the size handed to the camera through getSize; pendingRect holds the latest
     * rect, already converted to pixels.
     */
    private val viewRect = Rect()
    private val pendingRect = Rect()
    /**
     * The tags put the camera id, webview id and page core id on the controller view.
     */
    private val camera: CameraController2 by lazy {
        CameraController2(context, this).apply {
            setTag(R.id.fin_applet_camera_id, cameraParams.cameraId)
            setTag(R.id.fin_applet_camera_webview_id, cameraParams.webviewId)
            setTag(R.id.fin_applet_camera_page_core_id, pageCore.pageCoreId)
        }
    }

    private val onPageCoreDisplayListener by lazy {
        object : OnPageCoreDisplayListener {
            override fun onHide(closeType: String) {
                super.onHide(closeType)
                camera.apply {
                    if (isOpened()) {
                        pause()
                    }
                }
            }

            override fun onShow(openType: String) {
                super.onShow(openType)
                camera.apply {
                    if (isPaused()) {
                        resume()
                    }
                }
            }
        }
    }

    /**
     * Registered here and removed in onDestroy.
     */
    init {
        pageCore.addDisplayListener(onPageCoreDisplayListener)
    }

    override fun getSize(): ViewSize {
        return ViewSize(viewRect.width(), viewRect.height())
    }

    override fun getSurface(): Surface {
        return surface!!
    }

    override fun onActive() {
        FLog.d("CameraEmbeddedClient", "onActive")
    }

    override fun onDeactive() {
        FLog.d("CameraEmbeddedClient", "onDeactive")
    }

    override fun onDestroy() {
        FLog.d("CameraEmbeddedClient", "onDestroy")
        pageCore.removeDisplayListener(onPageCoreDisplayListener)
        // Without this check, the lazy camera property would be built here only to be stopped.
        if (cameraCreated) {
            camera.stop()
            cameraManager.removeCamera(camera)
        }
    }

    /**
     * Before creation the rect is stored and setup is tried; afterwards only a change in width or
     * height counts: moving a 100x200 rect leaves viewRect as it is, while 100x200 to 120x200
     * updates it and reopens an open camera.
     */
    override fun onRectChanged(newRect: Rect?) {
        if (newRect == null) {
            return
        }
        pendingRect.set(
            newRect.left.toPx(context),
            newRect.top.toPx(context),
            newRect.right.toPx(context),
            newRect.bottom.toPx(context)
        )
        if (cameraCreated) {
            if (pendingRect.width() != viewRect.width() || pendingRect.height() != viewRect.height()) {
                viewRect.set(pendingRect)
                camera.apply {
                    if (isOpened()) {
                        reopen()
                    }
                }
            }
        } else {
            viewRect.set(pendingRect)
            requestCameraScope()
        }
    }

    override fun onRequestRedraw() {
        FLog.d("CameraEmbeddedClient", "onRequestRedraw")
    }

    /**
     * The surface can arrive before or after the first rect; both paths call requestCameraScope,
     * which goes on only when both are present.
     */
    override fun onSurfaceCreated(surface: Surface?) {
        if (surface != null) {
            this.surface = surface
            requestCameraScope()
        }
    }

    override fun onSurfaceDestroyed(surface: Surface?) {
        FLog.d("CameraEmbeddedClient", "onSurfaceDestroyed")
    }

    override fun onVisibilityChanged(visible: Boolean) {
        FLog.d("CameraEmbeddedClient", "onVisibilityChanged visible=$visible hashCode=${hashCode()}")

    }

    /**
     * Touches are not consumed.
     */
    override fun onTouchEvent(p0: MotionEvent?): Boolean {

        return false
    }

    /**
     * Exits early unless a surface exists, the rect is non-empty and no request has yet been made.
     */
    private fun requestCameraScope() {
        if (surface == null) {
            return
        }

        if (viewRect.isEmpty) {
            return
        }

        if (scopeRequested) {
            return
        }

        val scopeManager = AppletScopeManager(context, appConfig.appId)
        val scopeRequest = ScopeRequest()
        scopeRequest.addScope("scope.camera")
        // On grant, the permission check is posted to the main thread and needs the context to be
        // an Activity, or the cast throws.
        scopeManager.requestScope(scopeRequest) { result ->
            if (result) {
                val permissions = arrayOf(Manifest.permission.CAMERA)
                MainHandler.getInstance().post {
                    (context as Activity).checkPermissions(
                        permissions,
                        {
                            // The scope result is reported as granted before the camera is
                            // created.
                            scopeManager.authResultCallback(
                                "scope.camera",
                                true
                            )
                            createCamera()
                        },
                        unauthorizedCallback = {
                            scopeManager.authResultCallback(
                                "scope.camera",
                                false
                            )
                            pageCore.publishCallback(
                                CameraCallbackIds.getCallbackId(cameraParams.cameraId),
                                JSONObject().put(
                                    "errMsg",
                                    "insertCamera:fail unauthorized"
                                ).toString()
                            )
                        },
                        disableauthorizedCallback = {
                            scopeManager.authResultCallback(
                                "scope.camera",
                                false
                            )
                            pageCore.publishCallback(
                                CameraCallbackIds.getCallbackId(cameraParams.cameraId),
                                JSONObject().put(
                                    "errMsg",
                                    "insertCamera:fail unauthorized disableauthorized"
                                ).toString()
                            )
                        }
                    )
                }
            } else {
                // On denial the scope result is reported as false and the fail message is
                // published on the main thread.
                scopeManager.authResultCallback("scope.camera", false)
                MainHandler.getInstance().post {
                    pageCore.publishCallback(
                        CameraCallbackIds.getCallbackId(cameraParams.cameraId),
                        JSONObject().put("errMsg", "insertCamera:fail auth deny").toString()
                    )
                }
            }
        }
        // Set when requestScope returns, not inside its callback.
        scopeRequested = true
    }

    private fun createCamera() {
        FLog.d("CameraEmbeddedClient", "createCamera ")
        // A devicePosition of "front" picks the front id. Any other value, null included, picks back.
        val cameraId =
            if (cameraParams.devicePositionCompat == "front") {
                camera.cameraIds.front
            } else {
                camera.cameraIds.back
            }
        // The config takes its resolution, mode, flash and frame size from the parsed params.
        val config = CameraController.CameraConfig(
            cameraParams.resolutionCompat,
            cameraParams.mode,
            cameraParams.flash,
            cameraParams.frameSize
        )
        // The controller is registered with the manager before it is opened.
        cameraManager.pushCamera(camera)

        camera.open(cameraId, config, object : CameraController.CameraStatusCallback {
            // Publishes insertCamera:ok together with the maxZoom from the reported config, and
            // attaches a CameraPageListener when the config asks for page listening.
            override fun onStatusChanged(cfg: CameraController.CameraConfig) {
                pageCore.publishCallback(
                    CameraCallbackIds.getCallbackId(cameraParams.cameraId),
                    JSONObject().put("errMsg", "insertCamera:ok")
                        .put("maxZoom", cfg.maxZoom)
                        .toString()
                )
                if (cfg.shouldListenPage()) {
                    camera.addListener(CameraPageListener(pageCore))
                }
            }
        })
        // Set as soon as open has been called, without waiting for the status callback.
        cameraCreated = true
    }

}
