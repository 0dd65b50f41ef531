/*
 * Runs a camera QR scanner screen and opens an applet from whatever code it reads. Each time the
 * activity starts, it asks for camera permission, then shows the ZBar view, registers itself as
 * the scan delegate and starts the camera. A decoded code triggers a vibration and is handed to
 * FinAppClient to start the applet, and the activity finishes without waiting for that call's
 * callback. The camera is stopped in onStop and the view released in onDestroy. Ambient brightness
 * callbacks add or remove a darkness hint on the scan box tip.
 */
package com.quavedex.bbkit.dokit.ui

import android.Manifest
import android.content.Context
import android.content.Intent
import android.media.AudioAttributes
import android.os.Build
import android.os.Bundle
import android.os.VibrationEffect
import android.os.Vibrator
import android.util.Log
import android.view.MenuItem
import android.view.View
import android.widget.Toast
import cn.bingoogolapple.qrcode.zbar.ZBarView
import com.syvonix.lib.applet.client.FinAppClient
import com.syvonix.lib.applet.interfaces.FinCallback
import com.syvonix.lib.applet.modules.permission.checkPermissions
import com.syvonix.lib.applet.sdk.api.request.IFinAppletRequest
import com.melririx.titlebar.TitleBar
import com.quavedex.basecore.base.BaseActivity
import com.quavedex.baseutils.ext.setTranslucentStatus
import com.quavedex.bbkit.R
import cn.bingoogolapple.qrcode.core.QRCodeView

/**
 * 扫码
 */
class ScanQRCodeActivity : BaseActivity(), QRCodeView.Delegate {
    override fun getLayoutId(): Int = R.layout.activity_scan_qr_code

    override fun initActivity(savedInstanceState: Bundle?) {
        setTranslucentStatus()
        findViewById<TitleBar>(R.id.titleBar).leftTv.setOnClickListener { finish() }
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, including a return from the background, because onStop has stopped
        // the camera. The block passed here holds the camera setup for the granted case.
        checkPermissions(arrayOf(Manifest.permission.CAMERA), {
            findViewById<ZBarView>(R.id.zBarView).visibility = View.VISIBLE
            findViewById<ZBarView>(R.id.zBarView).setDelegate(this)
            findViewById<ZBarView>(R.id.zBarView).startCamera()
            findViewById<ZBarView>(R.id.zBarView).startSpotAndShowRect()
        })
    }

    override fun onStop() {
        // Stopping the camera before super pairs with startCamera in onStart, so the camera is not
        // kept open while the screen is hidden.
        findViewById<ZBarView>(R.id.zBarView).stopCamera()
        super.onStop()
    }

    override fun onDestroy() {
        findViewById<ZBarView>(R.id.zBarView).onDestroy()
        super.onDestroy()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Puts the scan rectangle back on screen whenever another activity returns a result here.
        findViewById<ZBarView>(R.id.zBarView).showScanRect()
    }

    override fun onScanQRCodeSuccess(result: String?) {
        vibrate()
        // A null result is sent as an empty string rather than skipped.
        FinAppClient.appletApiManager.startApplet(
            mContext,
            IFinAppletRequest.fromQrCode(result ?: ""),
            object : FinCallback<String> {
                override fun onSuccess(s: String?) {
                    // The callbacks wrap their toast and view calls in runOnUiThread, so that work
                    // runs on the main thread whichever thread calls back.
                    runOnUiThread {
                        Toast.makeText(this@ScanQRCodeActivity, "扫码成功", Toast.LENGTH_SHORT).show()
                    }
                }

                override fun onError(code: Int, error: String?) {
                    runOnUiThread {
                        Toast.makeText(this@ScanQRCodeActivity, error, Toast.LENGTH_SHORT).show()
                        findViewById<ZBarView>(R.id.zBarView).startSpot()
                    }
                }

                override fun onProgress(status: Int, info: String?) {}
            }
        )
        // Runs right after the request is issued, so the screen closes before onSuccess or onError
        // is called.
        finish()
    }

    override fun onCameraAmbientBrightnessChanged(isDark: Boolean) {
        val tipText = findViewById<ZBarView>(R.id.zBarView).scanBoxView.tipText
        // Hint appended to the scan box tip while the surroundings are too dark
        val ambientBrightnessTip = "\n环境过暗，请打开闪光灯"
        if (isDark) {
            // The contains check stops repeated dark callbacks from appending the hint more than
            // once.
            if (!tipText.contains(ambientBrightnessTip)) {
                findViewById<ZBarView>(R.id.zBarView).scanBoxView.tipText =
                    tipText + ambientBrightnessTip
            }
        } else {
            if (tipText.contains(ambientBrightnessTip)) {
                // Keeps only the text before the hint; a tip of "Scan" plus the hint goes back to
                // "Scan".
                val tip = tipText.substring(0, tipText.indexOf(ambientBrightnessTip))
                findViewById<ZBarView>(R.id.zBarView).scanBoxView.tipText = tip
            }
        }
    }

    override fun onScanQRCodeOpenCameraError() {
        Toast.makeText(this, "打开相机出错", Toast.LENGTH_SHORT).show()
    }

    private fun vibrate() {
        val vibrator = getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
        // Below API 26, the millisecond overload is used; both branches vibrate for 200 ms.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            vibrator.vibrate(200)
        } else {
            try {
                val vibrationEffect =
                    VibrationEffect.createOneShot(200, VibrationEffect.DEFAULT_AMPLITUDE)
                vibrator.vibrate(vibrationEffect, null as AudioAttributes?)
            } catch (e: IllegalArgumentException) {
                Log.e(TAG, "Failed to create VibrationEffect", e)
            }
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The toolbar Up arrow takes the same path as the back button.
        if (item.itemId == android.R.id.home) {
            onBackPressed()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    companion object {
        private const val TAG = "ScanQRCodeActivity"
    }
}
