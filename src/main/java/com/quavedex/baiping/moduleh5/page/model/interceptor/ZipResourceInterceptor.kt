/*
 * Extracts a downloaded model in two stages. First, the password-protected zip is unpacked into
 * the wine's temp folder. Then the first entry found there, itself a zip, is unpacked to the
 * second destination path. Each stage runs zip4j on its own thread while a coroutine polls its
 * progress monitor every 100 ms and reports converted percentages. A stage whose output already
 * exists is skipped, and the request ends with success carrying the model path or with an
 * IllegalStateException.
 */
package com.quavedex.baiping.moduleh5.page.model.interceptor

import com.orhanobut.logger.Logger
import com.quavedex.baiping.moduleh5.page.model.ModelEncryptUtils
import com.quavedex.baiping.moduleh5.page.model.RealLoadModelChain
import com.quavedex.baiping.moduleh5.utils.ModelFileUtils
import com.quavedex.baiping.moduleh5.utils.ModelProgressUtils
import com.quavedex.baseutils.utils.FileUtils

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import net.lingala.zip4j.ZipFile
import net.lingala.zip4j.progress.ProgressMonitor

class ZipResourceInterceptor : BaseModelInterceptor() {

    override fun intercept(chain: Chain) {
        startFirstZip(chain)
    }

    private fun startFirstZip(chain: BaseModelInterceptor.Chain) {
        chain as RealLoadModelChain
        val wineId = chain.getRequest().wineId
        val zipPath = chain.getRequest().zipPath
        val zipPassword = chain.getRequest().zipPassword
        val modelTempDir = ModelFileUtils.getModelTempDir(wineId)
        Logger.e("开始解压模型 模型的路径为$zipPath 解压的路径为$modelTempDir")
        // An existing temp folder is taken as a finished first stage. The download step deletes
        // this folder whenever it fetches a new zip, so the skip only applies to a reused zip.
        if (!FileUtils.isFileExists(modelTempDir)) {
            val password: CharArray = ModelEncryptUtils.decryptString(zipPassword).toCharArray()
            val zipFile = ZipFile(zipPath, password)
            val progressMonitor = zipFile.progressMonitor

            // With isRunInThread set, extractAll returns at once and extraction continues on a
            // zip4j thread, which is why progress is polled rather than awaited.
            zipFile.isRunInThread = true

            // Poll the background extraction until it finishes or fails
            val pollJob = GlobalScope.launch {
                // Loop until the monitor reaches a terminal result. For example, a percentDone of
                // 40 is passed through getFirstZipPercent before being reported.
                while (progressMonitor.result != ProgressMonitor.Result.SUCCESS
                    && progressMonitor.result != ProgressMonitor.Result.ERROR
                    && progressMonitor.result != ProgressMonitor.Result.CANCELLED) {
                    val percent = progressMonitor.percentDone
                    val firstZipPercent = ModelProgressUtils.getFirstZipPercent(percent)
                    chain.setProgress(firstZipPercent)
                    chain.getRequest().progress(firstZipPercent)
                    delay(100)
                }
                if (progressMonitor.result == ProgressMonitor.Result.SUCCESS) {
                    startSecondZip(chain)
                } else {
                    chain.getRequest().error(IllegalStateException())
                }
            }
            // If extractAll throws synchronously, the poller is cancelled so that only this error
            // is reported.
            try {
                zipFile.extractAll(modelTempDir)
            } catch (e: Exception) {
                pollJob.cancel()
                chain.getRequest().error(IllegalStateException(e))
            }
        } else {
            // Already extracted: report this stage as complete and go straight to the second
            // stage.
            val firstZipPercent = ModelProgressUtils.getFirstZipPercent(100)
            chain.setProgress(firstZipPercent)
            chain.getRequest().progress(firstZipPercent)
            startSecondZip(chain)
        }
    }

    /**
     * The second stage expects the temp folder filled by the first stage to hold the inner zip,
     * and it takes the first entry listed.
     */
    fun startSecondZip(chain: BaseModelInterceptor.Chain) {
        chain as RealLoadModelChain
        val wineId = chain.getRequest().wineId
        val secondZipSrcPathList = FileUtils.getFileNamesInDir(ModelFileUtils.getModelTempDir(wineId))
        if (secondZipSrcPathList.isNotEmpty()) {
            val secondZipDstPath = ModelFileUtils.getSecondModelZipDstPath(wineId)
            if (!FileUtils.isFileExists(secondZipDstPath)) {
                val secondZipSrcPath = secondZipSrcPathList[0]
                // The inner zip is opened without a password.
                val zipFile = ZipFile(secondZipSrcPath)
                zipFile.isRunInThread = true
                val progressMonitor = zipFile.progressMonitor
                val pollJob = GlobalScope.launch {
                    while (progressMonitor.result != ProgressMonitor.Result.SUCCESS
                        && progressMonitor.result != ProgressMonitor.Result.ERROR
                        && progressMonitor.result != ProgressMonitor.Result.CANCELLED) {
                        val percent = progressMonitor.percentDone
                        val secondZipPercent = ModelProgressUtils.getSecondZipPercent(percent)
                        chain.setProgress(secondZipPercent)
                        chain.getRequest().progress(secondZipPercent)
                        delay(100)
                    }
                    if (progressMonitor.result == ProgressMonitor.Result.SUCCESS) {
                        zipSuccess(chain)
                    } else {
                        chain.getRequest().error(IllegalStateException())
                    }
                }
                try {
                    zipFile.extractAll(secondZipDstPath)
                } catch (e: Exception) {
                    pollJob.cancel()
                    chain.getRequest().error(IllegalStateException(e))
                }
            } else {
                // An existing destination is taken as a finished second stage.
                zipSuccess(chain)
            }
        } else {
            // An empty temp folder leaves nothing to unpack, so the request fails.
            chain.getRequest().error(IllegalStateException())
        }
    }

    /**
     * This is the final step. It reports the wine's model path through the request instead of
     * calling nextChain, so the chain ends here.
     */
    fun zipSuccess(chain: BaseModelInterceptor.Chain) {
        chain as RealLoadModelChain
        val wineId = chain.getRequest().wineId
        val modelPath = ModelFileUtils.getModelPath(wineId)
        Logger.e("解压模型成功 模型的路径为 $modelPath")
        chain.getRequest().success(modelPath)
    }

}
