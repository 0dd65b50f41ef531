/*
 * Measures the brightness of YUV420 camera frames to decide whether the scene is dark. Each frame
 * that has the right length gives a sampled mean luma value. That value goes into a four-slot ring
 * buffer, and a frame reports dark only when every slot is at or below 60.
 */
package com.quavedex.basescan.barcode

/**
 * @des 用于实现环境亮度检测
 */
class AmbientBrightnessManager {
    /**
     * 抽样检查 YUV 数据的亮度，最近几次抽样结果都不高于阈值时认为环境较暗
     *
     * @param data
     * @return
     */
    fun isDarkEnv(data: ByteArray, width: Int, height: Int): Boolean {
        val totalPix = width * height.toLong()
        // 仅处理 YUV420 数据（长度为像素数的 1.5 倍）
        val offset = java.lang.Math.abs(data.size - 3 / 2f * totalPix)
        if (offset < 0.00001f) {
            var wholeSum: Long = 0
            var i = 0
            while (i < totalPix) {
                wholeSum += (data[i].toLong()) and 0xff
                // 每隔 10 个像素抽样一次
                i += 10
            }
            // 抽样像素的平均亮度
            val shiftData = wholeSum / (totalPix / 10)
            // fifo，先进先出
            val dataArray = AMBIENT_BRIGHTNESS_DARK_LIST
            val size = dataArray.size
            // The slot array sits in the companion object, so every instance writes into one
            // shared buffer while each keeps its own index. The slots start at 255, so at least
            // four dark frames are needed before this returns true.
            mAmbientBrightnessDarkIndex %= size
            dataArray[mAmbientBrightnessDarkIndex] = shiftData
            mAmbientBrightnessDarkIndex++
            // 当数据低于要求时，肯定是环境较暗
            var isDarkEnv = true
            for (brightness in dataArray) {
                isDarkEnv = isDarkEnv && brightness <= 60L
                if (!isDarkEnv) {
                    break
                }
            }
            return isDarkEnv
        }
        return false
    }

    private var mAmbientBrightnessDarkIndex = 0

    companion object {

        // 需要用fifo规则
        private val AMBIENT_BRIGHTNESS_DARK_LIST =
            longArrayOf(255, 255, 255, 255)
    }

}
