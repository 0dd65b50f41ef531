/*
 * Submits decoded QR text with the current user id through H5Resp.submitQrData and always answers
 * the activity via getQrScanResultSuccess, so the activity shows the dialog after both success and
 * failure.
 */
package com.quavedex.baiping.moduleh5.page.qrscan

import com.quavedex.baiping.moduleh5.R
import com.quavedex.baiping.moduleh5.entity.QrcodeWineRequest
import com.quavedex.baiping.moduleh5.entity.QrcodeWineResult
import com.quavedex.baiping.moduleh5.net.H5Resp
import com.quavedex.modulecommon.net.ApiException
import com.quavedex.modulecommon.net.ApiSubscriber
import com.quavedex.modulecommon.page.mvp.impl.BasePresenter
import com.quavedex.modulecommon.utils.CommonSupport

class QrScanPresenter(override val view: QrScanActivity) : BasePresenter<QrScanActivity>(), QrScanContract.Presenter {

    fun requestScanResult(qrData:String) {
        enqueue(H5Resp.submitQrData(QrcodeWineRequest(CommonSupport.getUserId(),qrData)), object:ApiSubscriber<QrcodeWineResult>(view){
            override fun onNext(result: QrcodeWineResult) {
                view.getQrScanResultSuccess(result)
            }

            override fun onFailure(e: ApiException) {
                // Failure builds a result with empty text fields and icon_qr_wine_none; only error
                // code 1807 switches the image to h5_icon_qr_scan_fail.
                val results = QrcodeWineResult("", "",
                    "",
                    R.drawable.icon_qr_wine_none)
                if(e.errCode == 1807) results.imgRes = R.drawable.h5_icon_qr_scan_fail
                view.getQrScanResultSuccess(results)
            }
        })
    }

}
