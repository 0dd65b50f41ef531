/*
 * Makes sure a model zip for the request's wine is on disk, either reusing a stored entry or
 * downloading a new one. A stored entry is reused only if its object key matches and its file
 * still exists. Otherwise the encrypted object key is decrypted and the zip is downloaded, with
 * byte progress converted by ModelProgressUtils and reported to both chain and request. Both
 * routes finish through success, which records the zip in the repository and advances the chain. A
 * failed download reports the exception to the request, and the chain stops there.
 */
package com.quavedex.baiping.moduleh5.page.model.interceptor

import com.orhanobut.logger.Logger
import com.quavedex.baiping.moduleh5.database.H5LocalRepository
import com.quavedex.baiping.moduleh5.page.model.ModelEncryptUtils
import com.quavedex.baiping.moduleh5.page.model.RealLoadModelChain
import com.quavedex.baiping.moduleh5.utils.ModelFileUtils
import com.quavedex.baiping.moduleh5.utils.ModelProgressUtils
import com.quavedex.baiping.moduleh5.utils.OssUploadHelper
import com.quavedex.baseutils.utils.FileUtils

class DownloadResourceInterceptor : BaseModelInterceptor() {

    override fun intercept(chain: Chain) {
        chain as RealLoadModelChain
        val wineId = chain.getRequest().wineId
        val modelObjectKey = chain.getRequest().modelObjectKey
        val modelAsset = H5LocalRepository.findModelByWineId(wineId)
        // Reuse needs an exact object key match, so a changed key on the server forces a fresh
        // download even when an old zip exists.
        if (modelAsset != null && modelAsset.objectKey == modelObjectKey && FileUtils.isFileExists(modelAsset.zipPath)) {
            val downloadPercent = ModelProgressUtils.getDownloadPercent(100)
            chain.setProgress(downloadPercent)
            chain.getRequest().progress(downloadPercent)
            success(chain, modelAsset.zipPath)
            return
        }
        // Any leftover zip at the destination path is removed before downloading into it.
        val zipDstPath: String = ModelFileUtils.getModelZipPath(wineId, modelObjectKey)
        if (FileUtils.isFileExists(zipDstPath)) {
            FileUtils.delete(zipDstPath)
        }
        // The folder extracted from an earlier zip goes too, so the new zip is extracted.
        FileUtils.delete(ModelFileUtils.getModelTempDir(wineId))
        OssUploadHelper.download(ModelEncryptUtils.decryptString(modelObjectKey), zipDstPath, object : OssUploadHelper.OnProgressListener {
            override fun onProgress(currentSize: Long, totalSize: Long) {
                // For example, 512 of 2048 bytes gives 25, which getDownloadPercent then converts
                // to an overall progress value.
                val percent = (currentSize * 1.0f / totalSize * 100).toInt()
                val downloadPercent = ModelProgressUtils.getDownloadPercent(percent)
                chain.setProgress(downloadPercent)
                chain.getRequest().progress(downloadPercent)
            }

            override fun onComplete(filePath: String) {
                Logger.e("当前模型下载成功 目录为:${filePath}")
                success(chain, filePath)
            }

            override fun onFailed(exception: Exception) {
                Logger.e("当前模型下载失败")
                chain.getRequest().error(exception)
            }

        })
    }

    /**
     * Shared by the cached and downloaded paths. zipPath must be set on the request before
     * nextChain, because the unzip interceptor reads it from the request.
     */
    fun success(chain: RealLoadModelChain, zipPath: String) {
        val wineId = chain.getRequest().wineId
        val modelObjectKey = chain.getRequest().modelObjectKey
        val zipPassword = chain.getRequest().zipPassword
        H5LocalRepository.insertModel(wineId, modelObjectKey, zipPassword, zipPath)
        chain.getRequest().zipPath = zipPath
        chain.nextChain()
    }

}
