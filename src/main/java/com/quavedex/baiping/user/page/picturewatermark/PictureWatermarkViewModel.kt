/*
 * Loads and saves the watermark setting through UserResp and publishes the results into two
 * LiveData fields that the activity observes. Both calls run through pbLaunchUI with a
 * WatermarkStateMapper. On success the data is posted, on a business error a toast is shown, and
 * any other result kind is ignored.
 */
package com.quavedex.baiping.user.page.picturewatermark

import androidx.lifecycle.MutableLiveData

import com.quavedex.baiping.user.entity.WaterMarkStateEntity
import com.quavedex.baiping.user.entity.request.UpdateWatermarkStateReq
import com.quavedex.baiping.user.entity.response.WatermarkStateMapper
import com.quavedex.baiping.user.net.UserResp
import com.quavedex.library_common.pb.constant.BWaterState
import com.quavedex.modulecommon.net.CommonResult
import com.quavedex.modulecommon.page.BaseViewModel

/**
 *@Description 图片水印页面
 */
class PictureWatermarkViewModel : BaseViewModel() {
    val watermarkState: MutableLiveData<WaterMarkStateEntity> = MutableLiveData()
    /**
     * Any value posted here signals a saved change; the activity ignores the payload and only
     * shows the success dialog.
     */
    val updateWatermarkState: MutableLiveData<Any> = MutableLiveData()
    fun getWaterMarkStat() {
        pbLaunchUI(
            {
                UserResp.getWaterMarkStat()
            },
            {
                if (it is CommonResult.Success) {
                    watermarkState.value = it.data

                } else if (it is CommonResult.BusinessError) {
                    toastError(it.message)
                }
            }, WatermarkStateMapper()
        )
    }

    fun updateWaterMarkStat(flag: Int) {
        // Maps the activity's 0/1 flag to BWaterState: 0 gives CLOSE, and any other value,
        // including 1, gives OPEN.
        var bFlag = BWaterState.B_WATER_STATE_OPEN
        if (flag == 0) {
            bFlag = BWaterState.B_WATER_STATE_CLOSE
        }
        pbLaunchUI({
            UserResp.updateWaterMarkStat(UpdateWatermarkStateReq(bFlag))
        },
            {
                if (it is CommonResult.Success) {
                    updateWatermarkState.value = it.data
                } else if (it is CommonResult.BusinessError) {
                    toastError(it.message)
                }
            },
            WatermarkStateMapper()
        )
    }

}
