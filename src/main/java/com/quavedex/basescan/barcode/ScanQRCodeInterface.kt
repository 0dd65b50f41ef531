/*
 * Contract for a scan controller. It takes a decoder, a preview view and a scan box, starts and
 * stops decoding and preview, switches the light and reports decoded text to a callback.
 */
package com.quavedex.basescan.barcode

import com.quavedex.basescan.camera.CameraPreviewView

interface ScanQRCodeInterface {

    fun setDecoder(decoder: BaseDecoder)

    /**
     * 识别二维码结果的监听器
     */
    fun setScanResultCallback(callback: (String) -> Unit)

    /**
     * 关闭识别
     */
    fun stopDecode()

    /**
     * 打开识别
     */
    fun startDecode()

    /**
     * 释放资源
     */
    fun release()

    /**
     * 设置展示相机数据
     */
    fun setPreviewView(previewView: CameraPreviewView)
    fun setScanBoxView(scanBoxView: ScanBoxView)

    // 闪光灯开关
    fun openLight()
    fun closeLight()

    fun startPreview()
    fun stopPreview()
}
