/*
 * Looks up a scanned barcode through LibraryRepository and turns the reply into UI signals. A
 * successful reply goes to decodePbResult, which maps its scanState to an error toast, a true on
 * notIncludeLiveData, or the matched alcohol id on scanSuccessLiveData. The screen observes both
 * LiveData fields to react to a scan.
 */
package com.quavedex.module_library.page.scanwine.barcode

import android.util.Log
import androidx.lifecycle.MutableLiveData
import com.quavedex.module_library.entity.model.LibraryRepository
import com.quavedex.module_library.entity.response.V1ScanBarcodeReply
import com.quavedex.modulecommon.net.CommonResult
import com.quavedex.modulecommon.page.BaseViewModel

class ScanBarcodeViewModel: BaseViewModel() {

    /**
     * Posted true only for the WAITING_STORAGE state; this class never posts false to it.
     */
    val notIncludeLiveData = MutableLiveData<Boolean>()
    val scanSuccessLiveData = MutableLiveData<String>()

    fun getWineInfoByBarcode(barcode:String){
        launchUINoLoadingWithResult(
            request = {
                LibraryRepository.scanWineByBarcode(barcode)
            }, {
                // Failures are logged and shown as a toast; neither LiveData is posted when the
                // lookup fails.
                if(it is CommonResult.Success){
                    decodePbResult(it.data)
                } else if(it is CommonResult.BusinessError) {
                    Log.e("ScanBar", it.message)
                    toastError(it.message)
                } else if(it is CommonResult.NetWorkError) {
                    Log.e("ScanBar", it.exception.localizedMessage ?: "")
                    toastError(it.exception.localizedMessage ?: "")
                }
            }
        )
    }

    private fun decodePbResult(data: V1ScanBarcodeReply) {
        // Any scanState other than these three strings produces no toast and no LiveData update,
        // so the screen gets no signal at all.
        when(data.scanState){
            "ALCOHOL_SCAN_STATE_WAITING_EXCEPTION" -> {
                toastError("好像不是酒")
            }

            "ALCOHOL_SCAN_STATE_WAITING_STORAGE" -> {
                notIncludeLiveData.postValue(true)
            }

            "ALCOHOL_SCAN_STATE_WAITING_EXIST" -> {
                // This can post null when the reply carries no alcoholInfo.
                scanSuccessLiveData.postValue(data.alcoholInfo?.alcoholId)
            }
        }
    }
}
