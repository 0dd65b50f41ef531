/*
 * Wraps an image classification predictor for the wine scan page. Construction picks the model and
 * label paths, loads the model on an IO thread, and shows a tip dialog on the main thread if
 * loading failed. Each image entry point launches a main-thread coroutine and runs setImageData
 * plus runModel on IO under predictorLock, so only one inference touches the shared predictor at a
 * time. The result is then handled back on the main thread. The WeakReference overload of
 * setImageData keeps the best result across calls and adds up elapsed time until the score or the
 * time total is high enough; initStartTime resets that state and release stops it.
 */
package com.quavedex.module_library.page.scanwine

import android.content.Context
import android.graphics.Bitmap
import android.util.Log

import com.quavedex.basepaddle.ImgClassifyPredictor
import com.quavedex.basepaddle.ImgClassifyPredictor.LoadModelResult
import com.quavedex.baseui.dialog.MessageTipsDialog
import com.quavedex.bbutils.BBLocalUtils
import com.quavedex.picture.picturesave.FilePath

import java.io.File
import java.lang.ref.WeakReference

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

class ScanManager constructor(val context: Context) {
    val INPUT_SHAPE = longArrayOf(1, 3, 224, 224)
    val INPUT_MEAN = floatArrayOf(0.485f, 0.456f, 0.406f)
    val INPUT_STD = floatArrayOf(0.229f, 0.224f, 0.225f)
    /**
     * Compared against getFirstResult as a float, so a frame scoring 0.85 completes a scan and one
     * scoring 0.79 does not.
     */
    val LOAD_MODEL_MIN_PERCET = 0.8

    private var isInitSuccess: Boolean = false

    private var mStartTime = 0L

    private var scanResult: LoadModelResult? = null

    private var stopSpan = false

    /**
     * One predictor instance serves every call, which is why all input and run steps go through
     * predictorLock.
     */
    protected var predictor = ImgClassifyPredictor()

    private val predictorLock = Mutex()

    //模型地址
    val MODEL_PATH =
        if ("1" == BBLocalUtils.getString("SCAN_TARGET")) {
            // The scan directory is used only when SCAN_TARGET is "1" and param.nb exists there;
            // otherwise the bundled asset path is used.
            if (File(FilePath.PATH_SCAN(context) + "param.nb").exists()) {
                FilePath.PATH_SCAN(context)
            } else {
                "image_classification/models/mobilenet_v1_for_cpu"
            }
        } else {
            "image_classification/models/mobilenet_v1_for_cpu"
        }
    //label分类
    val LABEL_PATH =
        if ("1" == BBLocalUtils.getString("SCAN_TARGET")) {
            // This check runs apart from the model file check, so either path can fall back to the
            // bundled one on its own.
            if (File(FilePath.PATH_SCAN(context) + "synset_words.txt").exists()) {
                FilePath.PATH_SCAN(context) + "synset_words.txt"
            } else {
                "image_classification/labels/synset_words.txt"
            }
        } else {
            "image_classification/labels/synset_words.txt"
        }

    /**
     * Property initializers and init blocks run in textual order, so MODEL_PATH and LABEL_PATH are
     * already set when initModel reads them; isInitSuccess is read only after the IO work returns.
     */
    init {
        GlobalScope.launch(Dispatchers.Main) {
            withContext(Dispatchers.IO) {
                initModel()
            }
            if (!isInitSuccess) {
                MessageTipsDialog.create(context, "当前手机暂不支持扫描，请向客服反馈机型",false).show()
            }
        }
    }

    val SCAN_DELAY_TIME = 1000000.0


    fun setImageData(
        imageSource: WeakReference<Bitmap>,
        scanFinish: () -> Unit,
        complete: ((result: LoadModelResult) -> Unit)
    ) {
        // If the model is not loaded, nothing runs and neither callback is called.
        if (predictor.isLoaded()) {
            try {
                val time = System.currentTimeMillis()
                GlobalScope.launch(Dispatchers.Main) {
                    val result = GlobalScope.async(Dispatchers.IO){
                        predictorLock.withLock {
                            predictor.setImageData(imageSource.get())
                            runModel()
                        }
                    }.await()

                    scanFinish()
                    // release sets stopSpan; scanFinish still runs before this check, but the
                    // result is dropped.
                    if (stopSpan) {
                        return@launch
                    }
                    if (result != null) {
                        val currentResult = result.getFirstResult()
                        // The kept result is replaced when the new score is equal or higher, e.g.
                        // a stored 0.6 is replaced by a new 0.6, so ties favour the latest frame.
                        if (scanResult == null) {
                            scanResult = result
                            scanResult!!.setResultBitmap(imageSource.get())
                        } else {
                            val maxResult = scanResult!!.getFirstResult()
                            if (maxResult.toFloat() <= currentResult.toFloat()) {
                                scanResult = result
                                scanResult!!.setResultBitmap(imageSource.get())
                            }
                        }

                        // Time is measured from before the launch to after inference and summed
                        // across calls, e.g. three 400 ms frames give 1200.
                        val cTime = System.currentTimeMillis() - time
                        mStartTime += cTime
                        // Once the total passes the limit, the best result so far is reported even
                        // if it is below LOAD_MODEL_MIN_PERCET.
                        if (mStartTime > SCAN_DELAY_TIME) {
                            mStartTime = 0L
                            complete(scanResult!!)
                            scanResult = null
                        } else {
                            // The threshold tests the current frame, but the stored best, whose
                            // score is at least as high, is what gets reported.
                            if (currentResult.toFloat() >= LOAD_MODEL_MIN_PERCET) {
                                complete(scanResult!!)
                                scanResult = null
                                mStartTime = 0L
                            }
                        }
                    }
                }
            } catch (e: Exception) {
                mStartTime = 0L
                e.printStackTrace()
            }
        }
    }

    /**
     * @param imageData 图片转化为bitmap
     */
    fun setImageData(
        imageData: Bitmap,
        complete: (result: LoadModelResult) -> Unit
    ) {

        // Unlike the overload above, no best-result or time tracking is done, and any non-null
        // result is reported whatever its score.
        if (predictor.isLoaded()) {
            try {
                GlobalScope.launch(Dispatchers.Main) {
                    val loadResult = GlobalScope.async(Dispatchers.IO){
                        predictorLock.withLock {
                            predictor.setImageData(imageData)
                            runModel()
                        }
                    }.await()
                    if (loadResult != null) {
                        complete(loadResult)
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }

        }
    }

    /**
     * @param imageSource 图片转化为bitmap
     * @param scanFinish 扫描结束回调
     * @param complete 结果回调
     */
    fun setImageWithAutoScan(
        imageSource: WeakReference<Bitmap>,
        scanFinish: () -> Unit,
        complete: ((result: LoadModelResult) -> Unit)
    ) {
        if (predictor.isLoaded()) {
            try {
                GlobalScope.launch(Dispatchers.Main) {
                    try {
                        val result = GlobalScope.async(Dispatchers.IO){
                            // Turning an inference exception into null lets scanFinish still run
                            // for a failed frame.
                            try {
                                    predictorLock.withLock {
                                        predictor.setImageData(imageSource.get())
                                        runModel()
                                    }
                                    } catch (e: Exception) {
                                    e.printStackTrace()
                                    null
                                }
                        }.await()
                        Log.e("asdasd", "$result")
                        scanFinish()
                        if (result != null) {
                            val currentResult = result.getFirstResult()
                            // Below the threshold nothing is reported; the bitmap reference is
                            // cleared in both branches.
                            if (currentResult.toFloat() >= LOAD_MODEL_MIN_PERCET) {
                                complete(result)
                                imageSource.clear()
                                mStartTime = 0L
                            } else {
                                imageSource.clear()
                            }
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            } catch (e: Exception) {
                mStartTime = 0L
                e.printStackTrace()
            }
        }
    }

    interface OnModelRunCallback {
        fun successGetResult(result: LoadModelResult)
        fun failGetResult()
    }

    /**
     * Clears the accumulated time and the best result so the next series of setImageData calls
     * starts fresh.
     */
    fun initStartTime() {
        mStartTime = 0L
        scanResult = null
    }

    private fun initModel() {
        isInitSuccess = predictor.init(
            context, MODEL_PATH, LABEL_PATH, INPUT_SHAPE, INPUT_MEAN, INPUT_STD
        )
    }

    private suspend fun runModel(): LoadModelResult? {
        // Returns null when init failed, the model is not loaded, or the run fails; callers skip
        // complete on null.
        if (isInitSuccess && predictor.isLoaded()) {
            val succeeded = predictor.runModel()
            return if (succeeded) {
                predictor.getResult()
            } else {
                null
            }
        }
        return null
    }

    fun release() {
        // Only the WeakReference overload of setImageData checks this flag, so results still
        // pending there are dropped after release.
        stopSpan = true
        predictor.releaseModel()
    }
}
