/*
 * Places a native camera preview inside a page at a position given in dp and reports results to
 * the page by callback id. openCamera first asks for the "scope.camera" applet scope, then the
 * runtime CAMERA permission, and only when both are granted calls insertCamera. insertCamera
 * parses the JSON into CameraParams, builds a positioned child frame holding a Camera1View, and
 * reports "insertCamera:ok" once the camera reports its status. updateCamera lets the page's
 * camera commander try the request first, then handles visibility, flash and position itself.
 * callbackId holds the pending request, so a detach before it is answered reports failure;
 * setPageCore must run before any call that reaches cameraCommander.
 */
package com.syvonix.lib.applet.page.camera

import android.Manifest
import android.app.Activity
import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.syvonix.lib.applet.R
import com.syvonix.lib.applet.camera2.CameraManager2
import com.syvonix.lib.applet.camera.view.Camera1View
import com.syvonix.lib.applet.camera.view.CameraController
import com.syvonix.lib.applet.config.AppConfig
import com.syvonix.lib.applet.ext.common.ObjectUtils
import com.syvonix.lib.applet.main.FinAppContextProvider
import com.syvonix.lib.applet.model.CameraParams
import com.syvonix.lib.applet.modules.applet_scope.AppletScopeManager
import com.syvonix.lib.applet.modules.applet_scope.ScopeRequest
import com.syvonix.lib.applet.modules.log.FLog
import com.syvonix.lib.applet.modules.permission.checkPermissions
import com.syvonix.lib.applet.page.PageCore
import com.syvonix.lib.applet.utils.MainHandler
import com.syvonix.lib.applet.widget.BaseFrameLayout
import com.google.gson.Gson
import org.json.JSONObject

/**
 * Hosts one native camera preview for a page; updateCamera relies on the frame and camera created
 * by insertCamera, and fails while openCamera has not inserted them.
 */
class CameraView(context: Context) : BaseFrameLayout(context) {

    companion object {
        private val logTag: String = CameraView::class.java.simpleName
    }

    /**
     * Resolved on first use, so the view's context must already lead to a FinAppHomeActivity when
     * updateCamera first touches the manager.
     */
    private val cameraManager: CameraManager2 by lazy(CameraManagerInitializer(this))

    private lateinit var camera1: Camera1View
    private lateinit var frameLayout: FrameLayout
    /**
     * Id of the request still waiting for an answer; onDetachedFromWindow and the success paths
     * read and clear it.
     */
    private var callbackId: String? = null
    /**
     * Stays -1 until insertCamera copies the value from the parsed params.
     */
    private var webviewId: Int = -1

    private val gSon: Gson by lazy(GsonInitializer)
    private lateinit var pageCore: PageCore

    private val cameraCommander: CameraCommandHandler
        get() = pageCore.cameraCommander

    /**
     * A request still pending when the view leaves the window is answered with "action fail" so
     * the page is not left waiting; the stored id is not cleared here.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        callbackId?.let {
            cameraCommander.sendCallback(it, "action fail")
        }
    }

    private fun insertCamera(json: String, callbackId: String?) {
        val params: CameraParams
        val callbackStr = "insertCamera"
        try {
            // A parse failure returns without sending any callback, so the id stored by openCamera
            // stays pending until detach.
            params = gSon.fromJson<CameraParams>(json, CameraParams::class.java)
        } catch (e: Throwable) {
            e.printStackTrace()
            return
        }
        // Each missing position field falls back to 0 px; present values go through toInt before
        // the dp-to-pixel conversion.
        val width: Int = params.position.width?.let { ObjectUtils.dpToPx(it.toInt(), context) } ?: 0
        val height: Int = params.position.height?.let { ObjectUtils.dpToPx(it.toInt(), context) } ?: 0
        val layoutParams = ViewGroup.MarginLayoutParams(width, height)
        layoutParams.leftMargin = params.position.left?.let { ObjectUtils.dpToPx(it.toInt(), context) } ?: 0
        layoutParams.topMargin = params.position.top?.let { ObjectUtils.dpToPx(it.toInt(), context) } ?: 0
        val frameLayout = FrameLayout(context)
        frameLayout.tag = params.cameraId
        frameLayout.setTag(R.id.fin_applet_camera_direct_parent, true)
        // Kept so updateCamera can later read and change this frame's layout params.
        this.frameLayout = frameLayout
        camera1 = Camera1View(pageCore, params).also {
            it.tag = params.cameraId
            it.stateCallback = object : Camera1View.StatusListener {
                @Suppress("ReplacePutWithAssignment")
                override fun onStatusChanged(

                        camera: CameraController<*>,
                        status: CameraController.CameraConfig
                ) {
                    // Sent on each status change, carrying the camera's maximum zoom in the
                    // callback data.
                    cameraCommander.sendCallback(callbackId, "$callbackStr:ok") {
                        it.put("maxZoom", status.getMaxZoom())
                    }
                    // Clears the stored id only if no newer request has replaced it, so a later
                    // pending request still gets its "action fail" on detach.
                    if (this@CameraView.callbackId == callbackId) {
                        this@CameraView.callbackId = null
                    }
                    // A page listener is attached only when the camera asks for one.
                    if (camera.needsPageListener()) {
                        camera.setPageListener(CameraPageListener(pageCore))
                    }
                }
            }
        }
        // camera1 must already be assigned here, because setCameraHidden reads it.
        setCameraHidden(params.hide)
        // -1 is MATCH_PARENT, so the camera fills the positioned frame.
        frameLayout.addView(camera1, -1, -1)
        addView(frameLayout, layoutParams)

        webviewId = params.webviewId
    }

    @Suppress("ReplacePutWithAssignment")
    fun updateCamera(json: String?, callbackId: String?) {
        val callbackStr = "updateCamera"
        FLog.d(logTag, "updateCamera params=$json")
        // The id is stored before the null check, so a null json leaves it pending and it later
        // receives "action fail" on detach.
        this.callbackId = callbackId
        json ?: return
        // A true result means the commander handled the request and answered it, so nothing more
        // is done here.
        if (pageCore.cameraCommander.updateCamera(json, callbackId)) {
            return
        }
        val jsonObj = JSONObject(json)
        val cname = jsonObj.optString("cname")
        // Only cname "updateCamera" is handled; any other value sends no callback and leaves the
        // id pending.
        when (cname) {
            "updateCamera" -> {
                // Before insertCamera has run (openCamera's permission still pending) there is no
                // camera to update.
                if (!::camera1.isInitialized) {
                    cameraCommander.sendCallback(callbackId, "$callbackStr:fail")
                    this.callbackId = null
                    return
                }
                val hide: Boolean = jsonObj.optBoolean("hide")
                val position: JSONObject? = jsonObj.optJSONObject("position")
                // Both the manager's per-webview hidden state and this view's visibility are
                // updated, and the manager's saved params supply the flash mode used later.
                cameraManager.setCameraHidden(webviewId, hide)
                setCameraHidden(hide)
                // Turn the flash off while hidden, restore the saved flash mode when shown
                postDelayed({
                    if (hide) {
                        cameraManager.topCamera?.setFlash("off")
                    } else {
                        cameraManager.topCamera?.setFlash(cameraManager.getHideParams(webviewId).flash)
                    }
                }, 500)
                position?.let {
                    // Posting defers the resize until the frame's current layout pass has run, so
                    // it happens after the ok callback below.
                    frameLayout.post {
                        var needsUpdateMask = false
                        (frameLayout.layoutParams as? FrameLayout.LayoutParams)?.let {
                            // optDouble returns NaN for a missing key, and that value is passed on
                            // to the conversion unchanged.
                            val width: Int = ObjectUtils.valueOrZero(
                                ObjectUtils.doubleDpToPx(position.optDouble("width"), context))
                            val height: Int = ObjectUtils.valueOrZero(
                                ObjectUtils.doubleDpToPx(position.optDouble("height"), context))
                            val left: Int = ObjectUtils.valueOrZero(
                                ObjectUtils.doubleDpToPx(position.optDouble("left"), context))
                            val top: Int = ObjectUtils.valueOrZero(
                                ObjectUtils.doubleDpToPx(position.optDouble("top"), context))
                            // Relayout and preview refresh happen only when at least one of the
                            // four values changed.
                            if (it.width != width || it.height != height
                                || it.leftMargin != left || it.topMargin != top) {
                                it.width = width
                                it.height = height
                                it.leftMargin = left
                                it.topMargin = top
                                needsUpdateMask = true
                            }
                        }

                        if (needsUpdateMask) {
                            frameLayout.requestLayout()
                            // The refresh is posted so it runs after the layout request queued
                            // just before it.
                            MainHandler.getHandler().post {
                                cameraManager.topCamera?.refreshPreview()
                            }
                        }
                    }
                }
                // Success is reported at once, before the delayed flash change and the posted
                // resize have run.
                cameraCommander.sendCallback(callbackId, "$callbackStr:ok")
                this.callbackId = null
            }
        }
    }

    /**
     * Must be called before openCamera or updateCamera, since both reach pageCore and it is
     * lateinit.
     */
    fun setPageCore(pageCore: PageCore, config: AppConfig) {
        this.pageCore = pageCore
    }

    @Suppress("ReplacePutWithAssignment")
    fun openCamera(json: String?, callbackId: String?) {
        val callbackStr = "insertCamera"
        FLog.d(logTag, "openCamera params=$json")
        this.callbackId = callbackId
        json ?: return
        // The context must implement FinAppContextProvider; with a null appId nothing else happens
        // and no callback is sent.
        val appId = (context as FinAppContextProvider).appContext.appId
        appId?.let {
            val scopeRequest = ScopeRequest()
            val scopeRequestDialogController = AppletScopeManager(context, appId)
            scopeRequest.addScope("scope.camera")
            // Every outcome of the scope request and of the permission prompt is reported back
            // through authResultCallback before the page is answered.
            scopeRequestDialogController.requestScope(scopeRequest) { success ->
                if (success) {
                    // The runtime permission prompt needs the context to be an Activity.
                    val activity = context as Activity
                    activity.checkPermissions(
                        arrayOf(Manifest.permission.CAMERA),
                        onGranted = {
                            scopeRequestDialogController.authResultCallback(
                                "scope.camera", true)
                            insertCamera(json, callbackId)
                        },
                        onDenied = {
                            scopeRequestDialogController.authResultCallback(
                                "scope.camera", false)
                            cameraCommander.sendCallback(callbackId,
                                "$callbackStr:fail unauthorized")
                        },
                        onCanceled = {
                            scopeRequestDialogController.authResultCallback(
                                "scope.camera", false)
                            cameraCommander.sendCallback(callbackId,
                                "$callbackStr:fail unauthorized disableauthorized")
                        }
                    )
                } else {
                    scopeRequestDialogController.authResultCallback(
                        "scope.camera", false)
                    //用户点击拒绝
                    cameraCommander.sendCallback(callbackId,
                        "$callbackStr:fail auth deny")
                }
            }
            Unit
        }
    }

    /**
     * GONE rather than INVISIBLE, so a hidden camera also takes no space in its frame.
     */
    private fun setCameraHidden(hidden: Boolean) {
        if (hidden) {
            camera1.visibility = View.GONE
        } else {
            camera1.visibility = View.VISIBLE
        }
    }
}
