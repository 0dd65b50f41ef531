/*
 * Loads an applet in stages on a cached thread pool. The applet-info task runs first. Once it
 * yields a FinApplet, the framework-info task and the package download run side by side. A
 * CountDownLatch on the first worker thread waits for both, and the combined outcome is posted
 * through MainHandler to one LoadListener method. The setters only store tasks and a preset
 * FrameworkInfo, and start requires the applet-info and download tasks to be set first.
 */
package com.syvonix.lib.applet.main.load

import com.syvonix.lib.applet.R
import com.syvonix.lib.applet.db.entity.FinApplet
import com.syvonix.lib.applet.ext.text.applyAppletText
import com.syvonix.lib.applet.ext.text.replaceAppletText
import com.syvonix.lib.applet.main.AppletRuntime
import com.syvonix.lib.applet.modules.log.FLog
import com.syvonix.lib.applet.rest.model.ApiError
import com.syvonix.lib.applet.rest.model.FrameworkInfo
import com.syvonix.lib.applet.utils.MainHandler
import com.syvonix.lib.applet.utils.getGlobalAppContext
import java.io.File
import java.util.concurrent.CountDownLatch
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

internal class ParallelAppletGetter {

    /**
     * A cached pool adds threads on demand, so the outer worker can block in await while the two
     * inner tasks get threads of their own.
     */
    private val executor: ExecutorService = Executors.newCachedThreadPool()

    private var frameworkTask: LoadTask<FinApplet, FrameworkInfo, ApiError>? = null

    private var downloadAppletTask: DownloadAppletTask? = null

    /**
     * Used only when the framework task is not run, in which case it is wrapped as a successful
     * result and passed to the listener.
     */
    private var frameworkInfo: FrameworkInfo? = null

    private var appletInfoTask: LoadTask<Unit, FinApplet, ApiError>? = null

    /**
     * Each setter returns this so calls can be chained before start.
     */
    fun setAppletInfoTask(task: LoadTask<Unit, FinApplet, ApiError>): ParallelAppletGetter {
        this.appletInfoTask = task
        return this
    }

    fun setFrameworkTask(task: LoadTask<FinApplet, FrameworkInfo, ApiError>): ParallelAppletGetter {
        this.frameworkTask = task
        return this
    }

    fun setDownloadAppletTask(task: DownloadAppletTask): ParallelAppletGetter {
        this.downloadAppletTask = task
        return this
    }

    fun setFrameworkInfo(frameworkInfo: FrameworkInfo): ParallelAppletGetter {
        this.frameworkInfo = frameworkInfo
        return this
    }

    fun start(listener: LoadListener) {
        // Copied to locals so the null check holds inside the lambdas. frameworkTask and
        // frameworkInfo are not copied; they are read later on the worker thread.
        val curAppletInfoTask = appletInfoTask
        val curDownloadAppletTask = downloadAppletTask

        if (curAppletInfoTask == null || curDownloadAppletTask == null) {
            throw IllegalStateException("You must call setGetAppletInfoTask and setDownloadAppletTask before start")
        }

        FLog.d(TAG, "getAppletInfoTask before execute")
        executor.execute {
            FLog.d(TAG, "getAppletInfoTask execute")

            // dispatch runs the task synchronously on this pool thread, and the rest of the chain
            // continues only with the applet it yields.
            curAppletInfoTask.dispatch(Unit)
                .onSuccess { applet ->
                    FLog.d(TAG, "getAppletInfoTask execute success")
                    // These are written on worker threads and read after cd.await. A countDown
                    // happens before await returns, so the writes are visible here.
                    var frameworkResult: LoadResult<FrameworkInfo, ApiError>? = null
                    var appletResult: LoadResult<AppletStats, ApiError>? = null

                    val offlineWeb = applet.isOfflineWeb
                    // Offline-web applets skip the framework request, and so does a getter with no
                    // framework task. For example, with frameworkTask set and isOfflineWeb false
                    // the latch count is 2; otherwise it is 1.
                    val needFramework = frameworkTask != null && !offlineWeb
                    // Waits for the framework task (when needed) and the applet download.
                    val cd = CountDownLatch(if (needFramework) 2 else 1)

                    if (needFramework) {
                        FLog.d(TAG, "getFrameworkTask before execute")
                        executor.execute {
                            // A throw becomes a failed result, and finally still counts down, so
                            // await cannot be left waiting on this task.
                            try {
                                frameworkResult = frameworkTask?.dispatch(applet)
                                FLog.d(TAG, "getFrameworkTask execute result $frameworkResult")
                            } catch (t: Throwable) {
                                frameworkResult = LoadResult(
                                    null,
                                    ApiError.withError(
                                        getGlobalAppContext()?.getString(R.string.fin_applet_error_code_get_framework_info_task_error) ?: "Error while executing basic library information retrieval task",
                                        13029
                                    )
                                )
                                FLog.d(TAG, "getFrameworkTask execute Throwable $t $frameworkResult")
                            } finally {
                                FLog.d(TAG, "getFrameworkTask execute cd.countDown()")
                                cd.countDown()
                            }
                        }
                    } else {
                        // With no preset info this stays null. Unless the applet is offline-web,
                        // frameworkReady is then false and the listener receives
                        // buildFrameworkError.
                        frameworkResult = frameworkInfo?.let { LoadResult(it, null) }
                    }

                    FLog.d(TAG, "downloadAppletTask before execute")
                    executor.execute {
                        try {
                            appletResult = curDownloadAppletTask.dispatch(applet)
                            FLog.d(TAG, "downloadAppletTask execute result $appletResult")
                        } catch (t: Throwable) {
                            appletResult = LoadResult(
                                null,
                                ApiError.withError(
                                    (getGlobalAppContext()?.getString(R.string.fin_applet_error_code_download_applet_task_error) ?: "Error while executing applet package retrieval task").applyAppletText(),
                                    13030
                                )
                            )
                            FLog.d(TAG, "downloadAppletTask execute Throwable $t $appletResult")
                        } finally {
                            FLog.d(TAG, "downloadAppletTask execute cd.countDown()")
                            cd.countDown()
                        }
                    }

                    // Blocks this pool thread until every started task has counted down, whether
                    // it returned or threw.
                    cd.await()
                    FLog.d(TAG, "await $frameworkResult, $appletResult")

                    MainHandler.getInstance().post {
                        // Offline-web counts as ready even when the framework result is null, so
                        // onSuccess can receive a null frameworkInfo.
                        val frameworkReady = offlineWeb || frameworkResult?.isSuccess() == true
                        val appletReady = appletResult?.isSuccess() == true
                        // Outcomes: if the framework fails and the download succeeds,
                        // onFrameworkError is called. If the framework succeeds and the download
                        // fails, onDownloadError is called. If both fail, onFrameworkError is
                        // called and the download error is not passed on.
                        if (frameworkReady && appletReady) {
                            // appletReady means isSuccess was true, and a successful result is
                            // expected to carry data, so the non-null assertion relies on that
                            // rule.
                            listener.onSuccess(applet, frameworkResult?.getData(), appletResult?.getData()!!)
                        } else if (appletReady) {
                            listener.onFrameworkError(frameworkResult?.getError() ?: buildFrameworkError())
                        } else if (frameworkReady) {
                            listener.onDownloadError(appletResult?.getError() ?: buildDownloadError())
                        } else {
                            listener.onFrameworkError(frameworkResult?.getError() ?: buildFrameworkError())
                        }
                    }
                }
        }
    }

    /**
     * Used when no framework error is available, for example when the result is null. It uses the
     * localized string when an app context exists and the English text otherwise.
     */
    private fun buildFrameworkError(): ApiError {
        return ApiError.withError(
            getGlobalAppContext()?.getString(R.string.fin_applet_framework_info_failed)
                ?: "Request library info failed.",
            12004
        )
    }

    /**
     * The same fallback pattern for the download, with the applet wording replaced using the
     * runtime config's appletText.
     */
    private fun buildDownloadError(): ApiError {
        return ApiError.withError(
            (getGlobalAppContext()?.getString(R.string.fin_applet_error_code_download_applet_file_failed)
                ?: "Mini-app download failed")
                .replaceAppletText(AppletRuntime.getConfig().appletText),
            12024
        )
    }

    /**
     * A step that returns its result synchronously to the caller and also posts its own callbacks
     * through MainHandler.
     */
    abstract class LoadTask<P, R, E> {

        abstract fun execute(params: P): LoadResult<R, E>

        abstract fun onSuccess(result: R)

        abstract fun onError(error: E)

        /**
         * Expects a successful result to hold data and a failed one to hold an error, as the
         * non-null assertions in the posted callbacks show.
         */
        fun dispatch(params: P): LoadResult<R, E> {
            val result = execute(params)
            if (result.isSuccess()) {
                MainHandler.getInstance().post { onSuccess(result.getData()!!) }
            } else {
                MainHandler.getInstance().post { onError(result.getError()!!) }
            }
            return result
        }
    }

    /**
     * isSubPackaged true means no single package file was fetched here, so file is null.
     */
    data class AppletStats(
        val isSubPackaged: Boolean,
        val file: File?
    )


    abstract class DownloadAppletTask : LoadTask<FinApplet, AppletStats, ApiError>() {

        // Applets without sub-packages are downloaded here as a single package.
        override fun execute(params: FinApplet): LoadResult<AppletStats, ApiError> {
            // A null package list and an empty one are treated the same.
            if (params.packages.isNullOrEmpty()) {
                val result = downloadPackage(params)
                // Posted before dispatch posts onSuccess or onError for the same result.
                MainHandler.getInstance().post {
                    onDownloadFinished(params, result.isSuccess(), result.getError())
                }
                return if (result.isSuccess()) {
                    LoadResult(AppletStats(false, result.getData()), null)
                } else {
                    LoadResult(null, result.getError())
                }
            }

            // With sub-packages nothing is downloaded here, and the result is a success with no
            // file.
            return LoadResult(AppletStats(true, null), null)
        }

        abstract fun downloadPackage(applet: FinApplet): LoadResult<File, ApiError>

        abstract fun onDownloadFinished(applet: FinApplet, success: Boolean, error: ApiError?)
    }

    /**
     * After the applet info succeeds, each start posts exactly one call to one of these methods.
     */
    interface LoadListener {

        fun onSuccess(
            applet: FinApplet,
            frameworkInfo: FrameworkInfo?,
            appletStats: AppletStats
        )

        fun onFrameworkError(error: ApiError)

        fun onDownloadError(error: ApiError)

    }

    companion object {
        private const val TAG = "ParallelGetter"
    }

}
