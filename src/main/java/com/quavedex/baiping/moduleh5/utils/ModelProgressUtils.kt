/*
 * Maps each loading stage's own 0–100 progress onto one overall 0–100 scale. The stages run in
 * order: download 80%, first unzip 10%, second unzip 9%, H5 load 1%. Each stage adds its share on
 * top of the full total of the stages before it.
 */
package com.quavedex.baiping.moduleh5.utils

//模型加载进度占比
object ModelProgressUtils {

    private const val DOWNLOAD_PERCENT = 0.8f //从云端下载模型占比 80%

    private const val FIRST_ZIP_PERCENT = 0.1f //解压第一个ZIP包 占比 10%

    private const val SECOND_ZIP_PERCENT = 0.09f //解压第二个ZIP包 占比 9%

    private const val H5_LOAD_MODEL_PERCENT = 0.01f //前端加载模型 占比 1%

    /**
     * 获取下载模型进度
     */
    fun getDownloadPercent(realProgress: Int): Int {
        return (realProgress * DOWNLOAD_PERCENT).toInt()
    }

    /**
     * 获取解压第一个模型的进度
     */
    fun getFirstZipPercent(realProgress: Int): Int {

        val downloadPercent = getDownloadPercent(100)

        // For example, first unzip at 50 gives 80 + (50 * 0.1f).toInt() = 80 + 5 = 85.
        return downloadPercent + (realProgress * FIRST_ZIP_PERCENT).toInt()
    }

    /**
     * 获取解压第二个模型的进度
     */
    fun getSecondZipPercent(realProgress: Int): Int {

        val firstZipPercent = getFirstZipPercent(100)

        // Second unzip at 100 gives 90 + 9 = 99.
        return firstZipPercent + (realProgress * SECOND_ZIP_PERCENT).toInt()
    }

    /**
     * 获取h5加载模型进度
     */
    fun getH5LoadModelPercent(realProgress: Int): Int {

        val secondZipPercent = getSecondZipPercent(100)

        // Truncation keeps this stage at 99 until it reaches 100. For example, 50 * 0.01f = 0.5,
        // which becomes 0, while 100 gives 99 + 1 = 100.
        return secondZipPercent + (realProgress * H5_LOAD_MODEL_PERCENT).toInt()
    }
}
