/*
 * Drives the camera barcode scanner on the wine-library scan page and sends each found code to the
 * view model for lookup. Once the camera permission is granted, initScanBarcode builds a
 * ScanQRCodeManager from the activity's preview view, a ZXing decoder and the scan box, and its
 * result callback feeds scanBarCodeSuccess. Codes typed in EditBarCodeActivity come back through
 * onActivityResult with request code 87 and take the same lookup path. The view model answers
 * through two LiveData: an unknown code opens a dialog that pauses decoding until it is dismissed,
 * and a match opens the detail page. Decoding follows onResume and onPause, and a shared handler
 * restarts it 3000 ms after each result.
 */
package com.quavedex.module_library.page.scanwine.barcode

import android.app.Activity
import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.os.Vibrator
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import com.lxj.xpermission.XPermission
import com.quavedex.baiping.iconfont.IconFontTextView
import com.quavedex.basescan.barcode.ScanBoxView
import com.quavedex.basescan.barcode.ScanQRCodeManager
import com.quavedex.basescan.barcode.ZXingDecoder
import com.quavedex.basescan.camera.CameraPreviewView
import com.quavedex.baseui.dialogfragment.SingleActionDialog
import com.quavedex.baseutils.ext.isNotEmpty
import com.quavedex.module_library.R
import com.quavedex.modulecommon.page.mv.MVVMFragment
import com.quavedex.modulecommon.route.BBRouteHelper

class ScanBarcodeFragment : MVVMFragment<ScanBarcodeViewModel>() {

    /**
     * Set only in the grant callback; the lifecycle hooks and the restart runnable check it
     * because the manager does not exist before then.
     */
    private var mIsPermissionGranted = false

    private var mScanBarcodeManager: ScanQRCodeManager? = null

    override fun getLayoutId() = R.layout.library_fragment_scan_barcode

    override fun initVM(): ScanBarcodeViewModel =
        ViewModelProvider(this).get(ScanBarcodeViewModel::class.java)

    override fun initData() {
        XPermission.create(requireContext(), "android.permission-group.CAMERA")
            .callback(object : XPermission.SimpleCallback {
                override fun onGranted() {
                    mIsPermissionGranted = true
                    initCameraConfig()
                }

                // Without camera permission the host activity is closed instead of showing the
                // page.
                override fun onDenied() {
                    requireActivity().finish()
                }
            }).request()

    }

    private fun initCameraConfig() {
        initScanBarcode()
        requireView().findViewById<IconFontTextView>(R.id.tvBack).setOnClickListener {
            requireActivity().finish()
        }

        requireView().findViewById<ConstraintLayout>(R.id.clScanBarRoot).let {
            val view = requireActivity().findViewById<View>(R.id.tabLayout)
            // Bottom padding equals the height of the activity's tabLayout, so the scan page
            // content sits above it.
            it.setPadding(it.paddingLeft, it.paddingTop, it.paddingRight, view.height)
        }

    }

    private fun initScanBarcode() {
        requireView().findViewById<TextView>(R.id.tvInputNumber).setOnClickListener {
            // 87 must match the request code checked in onActivityResult.
            EditBarCodeActivity.show(requireActivity(), 87)
        }
        val cameraPreviewView = requireActivity().findViewById<CameraPreviewView>(R.id.cameraView)
        mScanBarcodeManager = ScanQRCodeManager().apply {
            setPreviewView(cameraPreviewView)
            setDecoder(ZXingDecoder())
            val scanBoxView = requireView().findViewById<ScanBoxView>(R.id.scanBox)
            setScanBoxView(scanBoxView)
            setScanResultCallback { result -> scanBarCodeSuccess(result) }
        }
    }

    private fun scanBarCodeSuccess(barcode: String) {
        if (barcode.isNotEmpty()) {
            ContextCompat.getSystemService(requireContext(), Vibrator::class.java)?.vibrate(200)
            mViewModel?.getWineInfoByBarcode(barcode)
        }
        // Posted even for an empty result, so a restart is queued 3 s after every callback.
        mHandler.postDelayed(mStartScanRunnable, 3000)
    }

    override fun startObserve() {
        mViewModel?.notIncludeLiveData?.observe(this) {
            showNotIncludeDialog()
        }
        mViewModel?.scanSuccessLiveData?.observe(this) {
            BBRouteHelper.openLibraryAlcoholDetails(it)
        }
    }

    private fun showNotIncludeDialog() {
        val actionDialog = SingleActionDialog.create("抱歉, 酒友库暂未收录", "确认")
        actionDialog.show(childFragmentManager, "NotIncludeDialog")
        stopDecode()
        // Decoding resumes only when the not-included dialog is dismissed.
        actionDialog.setOnDismissListener {
            startDecode()
        }
    }


    private fun stopDecode() {
        mScanBarcodeManager?.stopDecode()
        mScanBarcodeManager?.closeLight()
        // Dropping a queued restart keeps a pending 3 s runnable from resuming decoding while the
        // dialog is open or the page is paused.
        mHandler.removeCallbacks(mStartScanRunnable)
    }

    private fun startDecode() {
        mScanBarcodeManager?.startDecode()
    }

    override fun onResume() {
        super.onResume()
        if (mIsPermissionGranted) {
            startDecode()
        }
    }

    override fun onPause() {
        super.onPause()
        if (mIsPermissionGranted) {
            stopDecode()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        if (mIsPermissionGranted) {
            mScanBarcodeManager?.release()
        }
    }

    private val mHandler = Handler(Looper.getMainLooper())
    private val mStartScanRunnable = ReStartScanRunnable()

    // Resumes decoding after a scan result has been handled
    private inner class ReStartScanRunnable() : Runnable {
        override fun run() {
            if (mIsPermissionGranted) {
                mScanBarcodeManager?.startDecode()
            }
        }
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 87 && resultCode == Activity.RESULT_OK && data != null) {
            // An intent without the barcode extra yields an empty string, which goes to the lookup
            // with no further check here.
            val barcode = EditBarCodeActivity.getResultCode(data)
            mViewModel?.getWineInfoByBarcode(barcode)
        }
    }

}
