/*
 * Resolves which runtime framework package an applet needs, downloads it when the copy on disk is
 * missing or stale, and unpacks it into a per-version directory under the store's storage area.
 * requestFrameworkInfo gets the framework description either from a host-supplied local interface
 * handler or from the applet API server, in plain or encrypted form. It then passes that
 * description to a shared handler that validates it, asks checkFrameworkUpdate whether a download
 * is needed, and either downloads then unzips, or just unzips, or reuses the extracted copy.
 * Downloads go through one shared FinRequestManager, whose handleError callbacks restart the
 * transfer with the next request it hands back. Every outcome reaches the caller through the
 * onSuccess or onFailure lambdas, usually from a background thread.
 */
package com.syvonix.lib.applet.framework

import android.app.Application
import android.content.Context
import android.os.AsyncTask
import android.webkit.URLUtil
import com.syvonix.lib.applet.R
import com.syvonix.lib.applet.client.FinAppConfig
import com.syvonix.lib.applet.client.FinStoreConfig
import com.syvonix.lib.applet.core.ext.addAuthHeaders
import com.syvonix.lib.applet.core.ext.applyCommonConfig
import com.syvonix.lib.applet.core.ext.applyDebugMode
import com.syvonix.lib.applet.core.ext.doAsync
import com.syvonix.lib.applet.core.ext.getUnzipPassword
import com.syvonix.lib.applet.core.ext.localizedString
import com.syvonix.lib.applet.core.ext.orEmptyString
import com.syvonix.lib.applet.core.local.LocalInterfaceAppletHandlerProvider
import com.syvonix.lib.applet.corelib.loader.SdkCoreLoader
import com.syvonix.lib.applet.db.entity.FinApplet
import com.syvonix.lib.applet.externallib.okhttp3.OkHttpClient
import com.syvonix.lib.applet.externallib.okhttp3.Request
import com.syvonix.lib.applet.externallib.okhttp3.Call as OkHttpCall
import com.syvonix.lib.applet.externallib.okhttp3.Callback as OkHttpCallback
import com.syvonix.lib.applet.externallib.okhttp3.Response as OkHttpResponse
import com.syvonix.lib.applet.externallib.retrofit2.Call
import com.syvonix.lib.applet.externallib.retrofit2.Callback
import com.syvonix.lib.applet.externallib.retrofit2.Response
import com.syvonix.lib.applet.interfaces.FinCallback
import com.syvonix.lib.applet.main.isLocalInterfaceApplet
import com.syvonix.lib.applet.main.listener.AppletEventListener
import com.syvonix.lib.applet.modules.callback.FinSimpleCallback
import com.syvonix.lib.applet.modules.common.eventRecorder
import com.syvonix.lib.applet.modules.common.gSon
import com.syvonix.lib.applet.modules.log.FLog
import com.syvonix.lib.applet.modules.store.FinAppletType
import com.syvonix.lib.applet.rest.api.AppletApiProvider
import com.syvonix.lib.applet.rest.model.ApiError
import com.syvonix.lib.applet.rest.model.ApiResponse
import com.syvonix.lib.applet.rest.model.EncryptInfo
import com.syvonix.lib.applet.rest.model.FrameworkInfo
import com.syvonix.lib.applet.rest.request.FinRequest
import com.syvonix.lib.applet.rest.request.FinRequestManager
import com.syvonix.lib.applet.sdk.api.request.IFinAppletRequest
import com.syvonix.lib.applet.sdk.model.FetchFrameworkInfo
import com.syvonix.lib.applet.utils.FileUtil
import com.syvonix.lib.applet.utils.IOUtils
import com.syvonix.lib.applet.utils.MD5Utils
import com.syvonix.lib.applet.utils.StorageUtil
import com.syvonix.lib.applet.utils.UnzipCallback
import com.syvonix.lib.applet.utils.ZipUtils
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.security.MessageDigest
import java.util.UUID
import java.util.concurrent.TimeUnit

/**
 * The constructor only stores configuration; the HTTP client and request manager are created
 * lazily and shared by every call on this instance, so one manager should serve one store.
 */
class FrameworkManager(
    private val application: Application,
    private val finAppConfig: FinAppConfig,
    private val finStoreConfig: FinStoreConfig,
    private val appletListener: AppletEventListener? = null
) {
    /**
     * Used to scope every StorageUtil path, so two managers with different store names never share
     * archives, extracted directories or the saved framework info file.
     */
    private val storeName = finStoreConfig.storeName

    /**
     * Built on first use by downloadFrameworkArchive and then reused for every download; each of
     * the three builder calls is given 100 seconds, and the debug flag from FinAppConfig is
     * applied before the common configuration.
     */
    private val client by lazy {
        val builder = OkHttpClient.Builder()
            .a(100L, TimeUnit.SECONDS)
            .c(100L, TimeUnit.SECONDS)
            .d(100L, TimeUnit.SECONDS)
        builder.applyDebugMode(finAppConfig.isDebugMode).applyCommonConfig().build()
    }

    /**
     * Single request manager shared by all downloads; execute starts a transfer, handleSuccess
     * delivers the file, and handleError receives a lambda that restarts the download with the
     * next FinRequest it supplies.
     */
    private val finRequestManager by lazy { FinRequestManager<File>() }

    /**
     * Returns at once; extraction runs on AsyncTask.THREAD_POOL_EXECUTOR, so several unzips may
     * run in parallel, and the result only arrives through the callback.
     */
    fun unzipFramework(frameworkInfo: FrameworkInfo, callback: FrameworkCallback?) {
        UnzipFrameworkTask(application, finStoreConfig, frameworkInfo, callback)
            .executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR)
    }

    /**
     * Result channel for unzipFramework; callers cannot assume the main thread, because onFailure
     * can be invoked directly from doInBackground when no archive is found.
     */
    interface FrameworkCallback {

        fun onSuccess()

        fun onFailure()

    }

    /**
     * Finds the downloaded zip for frameworkInfo.version in the store's archives directory and
     * extracts it into that version's framework directory, writing a flag file once extraction
     * succeeds.
     */
    private class UnzipFrameworkTask(
        private val application: Application,
        finStoreConfig: FinStoreConfig,
        private val frameworkInfo: FrameworkInfo,
        private val callback: FrameworkCallback?
    ) : AsyncTask<String, Void, Boolean>() {

        /**
         * Store name captured once so the two paths below are computed at construction time,
         * before the task runs.
         */
        private val storeName = finStoreConfig.storeName

        /**
         * Destination directory for extraction, taken from StorageUtil.getFrameworkDir for this
         * version; the unzip flag file is also created here.
         */
        private val archivePath =
            StorageUtil.getFrameworkDir(application, storeName, frameworkInfo.version).absolutePath

        /**
         * Despite its name, this holds the archives directory path where downloaded zip files are
         * kept; doInBackground scans it for the source archive.
         */
        private val frameworkDir = StorageUtil.getFrameworkArchivesPath(application, storeName)

        /**
         * The params argument is unused; the task works entirely from the fields set in the
         * constructor.
         */
        override fun doInBackground(vararg params: String): Boolean {
            val frameworkDirFile = File(frameworkDir)
            // listFiles is only called when the directory exists; otherwise the array is null and
            // the task fails below.
            val frameworkFileArray = if (frameworkDirFile.exists()) {
                frameworkDirFile.listFiles()
            } else {
                null
            }
            // Chooses the archive: with a non-blank version it looks for a matching name and falls
            // back to the first entry when none matches; with a blank version it takes the first
            // entry. For example, files framework-1.1-0.zip and framework-1.2-3.zip with version
            // 1.2 pick the second; version 2.0 picks whichever entry listFiles returned first, in
            // file-system order.
            val frameworkFile = if (!frameworkFileArray.isNullOrEmpty()) {
                val frameworkVersion = frameworkInfo.version
                if (frameworkVersion.isNotBlank()) {
                    frameworkFileArray.find { file -> isFrameworkFileName(file.name, frameworkVersion) }
                } else {
                    frameworkFileArray[0]
                }?.let {
                    it
                }?: frameworkFileArray[0]
            } else {
                null
            }
            // No archives directory or an empty one ends the task here with onFailure and no
            // extraction attempt.
            if (frameworkFile == null) {
                callback?.onFailure()
                return false
            }
            // Removes the existing file StorageUtil reports for this version before extracting, so
            // stale content for the version does not survive the new unzip.
            deleteFramework(application, storeName, frameworkInfo)
            FLog.d(TAG, "unzip start")
            val password = frameworkInfo.password
            // Builds a second password input from the version: the MD5 string of the literal
            // prefix joined with the version, for example of "miniprogram1.2.0" for version 1.2.0.
            // getUnzipPassword receives it together with frameworkInfo.password, which a local
            // handler download may have set, and its result is the zip password.
            val keyWordInput = MD5Utils.getMD5String("miniprogram" + frameworkInfo.version)
            ZipUtils.unzip(
                frameworkFile.absolutePath,
                archivePath,
                getUnzipPassword(password, keyWordInput),
                null,
                null,
                object : UnzipCallback {
                    // Extraction failure is only logged and reported; the partly filled directory
                    // is left in place without a flag file.
                    override fun onFailure(error: String?) {
                        FLog.d(TAG, "onFailure : $error")
                        callback?.onFailure()
                    }

                    override fun onSuccess() {
                        FLog.d(TAG, "onSuccess")
                        // The flag file is created only after a successful unzip, so a directory
                        // left by an interrupted or failed extraction lacks the marker.
                        val file = File(archivePath, StorageUtil.getUnzipFlagFileName())
                        file.createNewFile()
                        callback?.onSuccess()
                    }
                }
            )
            // True only means an archive was found and handed to ZipUtils; the actual outcome is
            // delivered through the callback, which is why onPostExecute ignores this value.
            return true
        }

        override fun onPostExecute(result: Boolean) {
            // The unzip result is reported through the callback.
        }

    }

    /**
     * Convenience overload that sends no extra data to the local interface handler.
     */
    fun fetchFrameworkInfo(
        finApplet: FinApplet,
        eventFlag: Boolean,
        onSuccess: (FrameworkInfo) -> Unit,
        onFailure: (String, Int) -> Unit
    ) {
        fetchFrameworkInfo(finApplet, eventFlag, null, onSuccess, onFailure)
    }

    /**
     * Flattens the FinApplet into plain values, turning missing strings into empty ones, and lets
     * isLocalInterfaceApplet decide whether the host handler or the API server supplies the
     * framework info.
     */
    fun fetchFrameworkInfo(
        finApplet: FinApplet,
        eventFlag: Boolean,
        extraData: Map<String, Any>?,
        onSuccess: (FrameworkInfo) -> Unit,
        onFailure: (String, Int) -> Unit
    ) {
        requestFrameworkInfo(
            isLocalInterfaceApplet(finApplet),
            finApplet.id.orEmptyString(),
            finApplet.version.orEmptyString(),
            finApplet.sequence,
            finApplet.appletType.orEmptyString(),
            finApplet.inGrayRelease,
            finApplet.groupId.orEmptyString(),
            finApplet.frameworkVersion.orEmptyString(),
            eventFlag,
            extraData,
            onSuccess,
            onFailure
        )
    }

    /**
     * Fetches the framework description from one of three sources (local handler, encrypted API,
     * plain API) and feeds it to handleFrameworkInfo, which drives the check, download and unzip.
     * onFailure receives a localized message and an error code; server failures are also recorded
     * through recordFrameworkEvent, while local handler failures are not.
     */
    private fun requestFrameworkInfo(
        isLocal: Boolean,
        appId: String,
        appVersion: String,
        sequence: Int,
        appletType: String,
        inGrayRelease: Boolean,
        organId: String,
        frameworkVersion: String,
        eventFlag: Boolean,
        extraData: Map<String, Any>?,
        onSuccess: (FrameworkInfo) -> Unit,
        onFailure: (String, Int) -> Unit
    ) {
        // Used both to complete relative download URLs and to build the endpoint URLs reported by
        // recordFrameworkEvent.
        val appletApiServer = finStoreConfig.apiServer
        // Validates the framework info, then downloads or unzips the framework when needed.
        val handleFrameworkInfo = handle@{ frameworkInfo: FrameworkInfo? ->
            val version = frameworkInfo?.version
            // A null description, such as a successful response whose data is null, also lands
            // here because its version is null, and is reported with code 12016.
            if (version.isNullOrBlank()) {
                onFailure(
                    application.localizedString(R.string.fin_applet_framework_version_invalid),
                    12016
                )
                return@handle
            }
            // The non-null assertion cannot fail at this point, because a non-null version implies
            // a non-null frameworkInfo.
            var downUrl = frameworkInfo!!.downUrl
            val ftpkgUrl = frameworkInfo.ftpkgUrl
            // Rejects only when both links are blank; a blank downUrl with a ftpkgUrl passes here
            // but is then rejected with 12015 by enqueueFrameworkDownload, because this flow
            // always downloads through downUrl.
            if (downUrl.isBlank() && ftpkgUrl.isNullOrBlank()) {
                onFailure(
                    application.localizedString(R.string.fin_applet_framework_link_invalid),
                    12015
                )
                return@handle
            }
            // With streamDownload false, checkFrameworkUpdate skips the cached-info branch and
            // scans the archives directory, and a completed download is written as a zip and then
            // unzipped.
            var streamDownload = false
            val downMd5 = frameworkInfo.downMd5
            // The callback runs on the doAsync worker thread, so everything below, including
            // onSuccess and onFailure, starts off the main thread.
            checkFrameworkUpdate(version, downMd5, "", streamDownload) { needUpdate ->
                if (needUpdate) {
                    // Clears the stored file for this version before downloading a replacement.
                    deleteFramework(application, storeName, frameworkInfo)
                    // Relative links are joined to the API server; for example apiServer S and
                    // downUrl /pkg.zip give S/pkg.zip, while any http or https URL is used
                    // unchanged.
                    if (!URLUtil.isNetworkUrl(downUrl)) {
                        downUrl = appletApiServer + downUrl
                    }
                    // Downloaded archives are written into the store's shared archives directory,
                    // which UnzipFrameworkTask and checkFrameworkUpdate both scan.
                    val frameworkArchivesPath = StorageUtil.getFrameworkArchivesPath(application, storeName)
                    appletListener?.onEvent("download_framework_start", eventFlag)
                    enqueueFrameworkDownload(
                        isLocal,
                        frameworkInfo,
                        downUrl,
                        downMd5,
                        version,
                        frameworkInfo.sequence,
                        frameworkArchivesPath,
                        appId,
                        appVersion,
                        sequence,
                        appletType,
                        inGrayRelease,
                        organId,
                        extraData,
                        streamDownload,
                        object : FinSimpleCallback<File>() {
                            // A null error message from the request manager is replaced by the
                            // generic download failure string, but the original code is kept.
                            override fun onError(code: Int, error: String?) {
                                FLog.e(TAG, "downloadFramework : $code, $error")
                                onFailure.invoke(
                                    error ?: application.getString(
                                        R.string.fin_applet_error_code_download_framework_file_failed
                                    ),
                                    code
                                )
                            }

                            // Reports the downloaded file's size before deciding how to finish; in
                            // the zip path the success callback and the saved info wait until
                            // extraction completes.
                            override fun onSuccess(result: File) {
                                FLog.d(TAG, "downloadFramework onSuccess")
                                appletListener?.onEvent(
                                    "download_framework_done",
                                    eventFlag,
                                    mapOf("packageSize" to result.length())
                                )
                                if (!streamDownload) {
                                    unzipFrameworkAndNotify(frameworkInfo, eventFlag, onSuccess, onFailure)
                                } else {
                                    // Streamed downloads are already decompressed by
                                    // verifyFrameworkDigest, so only the unzip flag file is
                                    // written before success is reported and the info saved.
                                    val absolutePath = StorageUtil.getFrameworkDir(
                                        application,
                                        storeName,
                                        frameworkInfo.version
                                    ).absolutePath
                                    File(absolutePath, StorageUtil.getUnzipFlagFileName()).createNewFile()
                                    onSuccess.invoke(frameworkInfo)
                                    saveFrameworkInfo(application, finStoreConfig.storeName, frameworkInfo)
                                }
                            }
                        }
                    )
                } else {
                    // No download needed: when the version's directory lacks the unzip marker, the
                    // archive already on disk is extracted; otherwise the description is saved and
                    // success reported at once.
                    if (!StorageUtil.isFrameworkUnzipped(application, storeName, version)) {
                        unzipFrameworkAndNotify(frameworkInfo, eventFlag, onSuccess, onFailure)
                        return@checkFrameworkUpdate
                    }
                    saveFrameworkInfo(application, storeName, frameworkInfo)
                    onSuccess(frameworkInfo)
                }
            }
        }
        // The start event fires before branching, so it is emitted for local and server sources
        // alike; the matching done event fires only when a description is received.
        appletListener?.onEvent("get_framework_info_start", eventFlag)
        // 从宿主app接口侧获取的framework
        if (isLocal) {
            // The handler class comes from FinAppConfig; if the provider cannot supply a handler,
            // the call fails with 13021 without contacting any server.
            val localInterfaceAppletHandlerClass =
                finAppConfig.localInterfaceAppletHandlerClass
            val localInterfaceAppletHandler =
                LocalInterfaceAppletHandlerProvider.getHandler(
                    localInterfaceAppletHandlerClass
                )
            if (localInterfaceAppletHandler == null) {
                onFailure(
                    application.localizedString(
                        R.string.fin_applet_error_code_local_interface_applet_handler_is_null
                    ),
                    13021
                )
            } else {
                // The applet type is parsed only when non-blank, so an empty type leaves the
                // request's type unset.
                val request = IFinAppletRequest.fromLocalInterface(appletApiServer, appId)
                if (appletType.isNotBlank()) {
                    request.setAppType(FinAppletType.parse(appletType))
                }
                request.setExtraData(extraData)
                localInterfaceAppletHandler.getFrameworkInfo(application, request, object :
                    FinCallback<FetchFrameworkInfo> {
                    override fun onSuccess(result: FetchFrameworkInfo) {
                        // Only the five fields offered by the handler are copied; other
                        // FrameworkInfo fields, such as sequence and password, keep their
                        // constructor defaults.
                        val frameworkInfo = FrameworkInfo(
                            version = result.version,
                            downUrl = result.downUrl,
                            downMd5 = result.downMd5,
                            ftpkgUrl = result.ftpkgUrl,
                            ftpkgSha256 = result.ftpkgSha256
                        )
                        appletListener?.onEvent("get_framework_info_done", eventFlag)
                        handleFrameworkInfo(frameworkInfo)
                    }

                    // Handler errors are passed through with the handler's own code and message
                    // and are not recorded as framework events.
                    override fun onError(errorCode: Int, errorMsg: String?) {
                        onFailure(errorMsg.orEmptyString(), errorCode)
                    }

                    override fun onProgress(status: Int, info: String?) {}
                })
            }
        }
        // 从链接获取framework
        else {
            if (finStoreConfig.encryptServerData) {
                // A fresh UUID per request acts as a nonce: the decrypted payload must carry the
                // same value or the response is rejected.
                val random = UUID.randomUUID().toString()
                val api = AppletApiProvider.getEncryptedApi()
                // The whole FinStoreConfig is serialized to JSON as the request body; the
                // encrypted and plain branches send the same body.
                val body = gSon.toJson(finStoreConfig)
                api.getFrameworkInfoEncrypted(body, "", organId, sdkVersion = "2.42.7", random = random)
                    .enqueue(object : Callback<ApiResponse<EncryptInfo<FrameworkInfo>>> {
                        override fun onResponse(call: Call<ApiResponse<EncryptInfo<FrameworkInfo>>>,
                                                response: Response<ApiResponse<EncryptInfo<FrameworkInfo>>>
                        ) {
                            if (response.isSuccessful) {
                                // The body is cast unchecked; only isSuccessful is tested before
                                // it is used.
                                val apiResponse = response.body() as ApiResponse<EncryptInfo<FrameworkInfo>>
                                appletListener?.onEvent("get_framework_info_done", eventFlag)
                                val encryptInfo = apiResponse.data
                                // Decryption uses the store's sdkSecret; when data is null the
                                // result is null.
                                val decryptInfo = encryptInfo?.decryptInfo(finStoreConfig.sdkSecret, FrameworkInfo::class.java)
                                // A null decryption result or a differing uuid both fail with
                                // 12007, so a reply meant for another request is never accepted.
                                if (decryptInfo?.uuid == random) {
                                    handleFrameworkInfo(decryptInfo!!.data)
                                } else {
                                    onFailure.invoke(application.localizedString(R.string.fin_applet_error_code_framework_info_decrypt_failed), 12007)
                                }
                            } else {
                                FLog.d("RestUtil", "response is not successful:$response")
                                val apiError = ApiError.convert(response)
                                val errorMsg = apiError.errorMsg
                                // The logged and recorded message prefers the API error message
                                // and falls back to the raw body error when that is blank.
                                val throwable = Throwable(errorMsg.takeIf { it.isNotBlank() } ?: apiError.bodyError)
                                FLog.e(TAG, "getFramework : " + throwable.localizedMessage)
                                if (apiError != null) {
                                    // translateSpecificError receives 12004 and the generic
                                    // info-failure string as defaults, and the caller gets
                                    // whatever message and local code it resolves to.
                                    val translateSpecificError = apiError.translateSpecificError(12004, application.localizedString(R.string.fin_applet_framework_info_failed), application)
                                    onFailure.invoke(
                                        translateSpecificError.getErrorMsg(application),
                                        translateSpecificError.getErrorLocalCode(application)
                                    )
                                } else {
                                    onFailure.invoke(
                                        application.localizedString(R.string.fin_applet_framework_info_failed),
                                        12004
                                    )
                                }
                                // Reports the failure against the v2 endpoint used by the
                                // encrypted API; recordFrameworkEvent drops it unless the applet
                                // type is release.
                                recordFrameworkEvent(
                                    appId,
                                    appVersion,
                                    sequence,
                                    appletType,
                                    inGrayRelease,
                                    frameworkVersion,
                                    organId,
                                    "$appletApiServer/api/v2/mop/runtime/latest-basic-pack",
                                    throwable.message.orEmptyString()
                                )
                            }
                        }

                        // Transport failures always map to 12004 with the generic message; the
                        // throwable's own text only goes to the log and the recorded event.
                        override fun onFailure(call: Call<ApiResponse<EncryptInfo<FrameworkInfo>>>, t: Throwable) {
                            FLog.d("RestUtil", "request onFailure:" + t.localizedMessage)
                            FLog.e(TAG, "getFramework : " + t.localizedMessage)
                            onFailure.invoke(
                                application.localizedString(R.string.fin_applet_framework_info_failed),
                                12004
                            )
                            recordFrameworkEvent(
                                appId,
                                appVersion,
                                sequence,
                                appletType,
                                inGrayRelease,
                                frameworkVersion,
                                organId,
                                "$appletApiServer/api/v2/mop/runtime/latest-basic-pack",
                                t.message.orEmptyString()
                            )
                        }
                    })
            } else {
                // Plain variant of the request: no nonce and no decryption, and failures are
                // reported against the v1 endpoint.
                val api = AppletApiProvider.getApi()
                val body = gSon.toJson(finStoreConfig)
                api.getFrameworkInfo(body, "", organId, sdkVersion = "2.42.7")
                    .enqueue(object : Callback<ApiResponse<FrameworkInfo>> {
                        override fun onResponse(call: Call<ApiResponse<FrameworkInfo>>,
                                                response: Response<ApiResponse<FrameworkInfo>>) {
                            if (response.isSuccessful) {
                                val apiResponse = response.body() as ApiResponse<FrameworkInfo>
                                appletListener?.onEvent("get_framework_info_done", eventFlag)
                                // Data is passed on even when null; handleFrameworkInfo then
                                // reports 12016 because the version is missing.
                                val frameworkInfo = apiResponse.data
                                handleFrameworkInfo(frameworkInfo)
                            } else {
                                FLog.d("RestUtil", "response is not successful:$response")
                                val apiError = ApiError.convert(response)
                                val errorMsg = apiError.errorMsg
                                val throwable = Throwable(errorMsg.takeIf { it.isNotBlank() } ?: apiError.bodyError)
                                FLog.e(TAG, "getFramework : " + throwable.localizedMessage)
                                if (apiError != null) {
                                    val translateSpecificError = apiError.translateSpecificError(12004, application.localizedString(R.string.fin_applet_framework_info_failed), application)
                                    onFailure.invoke(
                                        translateSpecificError.getErrorMsg(application),
                                        translateSpecificError.getErrorLocalCode(application)
                                    )
                                } else {
                                    onFailure.invoke(
                                        application.localizedString(R.string.fin_applet_framework_info_failed),
                                        12004
                                    )
                                }
                                recordFrameworkEvent(
                                    appId,
                                    appVersion,
                                    sequence,
                                    appletType,
                                    inGrayRelease,
                                    frameworkVersion,
                                    organId,
                                    "$appletApiServer/api/v1/mop/runtime/latest-basic-pack",
                                    throwable.message.orEmptyString()
                                )
                            }
                        }

                        override fun onFailure(call: Call<ApiResponse<FrameworkInfo>>, t: Throwable) {
                            FLog.d("RestUtil", "request onFailure:" + t.localizedMessage)
                            FLog.e(TAG, "getFramework : " + t.localizedMessage)
                            onFailure.invoke(
                                application.localizedString(R.string.fin_applet_framework_info_failed),
                                12004
                            )
                            recordFrameworkEvent(
                                appId,
                                appVersion,
                                sequence,
                                appletType,
                                inGrayRelease,
                                frameworkVersion,
                                organId,
                                "$appletApiServer/api/v1/mop/runtime/latest-basic-pack",
                                t.message.orEmptyString()
                            )
                        }
                    })
            }
        }
    }

    /**
     * Wraps unzipFramework with start and done events and converts its callback into the caller's
     * lambdas, using 13006 for any extraction failure.
     */
    private fun unzipFrameworkAndNotify(
        frameworkInfo: FrameworkInfo,
        eventFlag: Boolean,
        onSuccess: (FrameworkInfo) -> Unit,
        onFailure: (String, Int) -> Unit
    ) {
        appletListener?.onEvent("unzip_framework_start", eventFlag)
        unzipFramework(frameworkInfo, object : FrameworkCallback {
            override fun onSuccess() {
                // The done event always reports a size of 0, unlike the download event, which
                // reports the real file length.
                appletListener?.onEvent("unzip_framework_done", eventFlag, mapOf("packageSize" to 0L))
                // The description is persisted before the caller is notified, so the saved info
                // already names the new version when onSuccess runs.
                saveFrameworkInfo(application, storeName, frameworkInfo)
                onSuccess.invoke(frameworkInfo)
            }

            override fun onFailure() {
                onFailure.invoke(
                    application.localizedString(R.string.fin_applet_framework_unzip_failed),
                    13006
                )
            }
        })
    }

    /**
     * Writes the description as JSON to one store-wide path, so each save replaces the previous
     * one and the file always holds the last framework that succeeded.
     */
    private fun saveFrameworkInfo(context: Context, storeName: String, frameworkInfo: FrameworkInfo) {
        val frameworkJson = gSon.toJson(frameworkInfo)
        FileUtil.writeFile(StorageUtil.getFrameworkInfoPath(context, storeName), frameworkJson)
    }

    /**
     * Decides on a doAsync thread whether a download is needed and answers through onComplete,
     * true meaning download. In cache mode it compares digests with the saved framework info;
     * otherwise it inspects the archives on disk for the version.
     */
    fun checkFrameworkUpdate(
        frameworkVersion: String,
        downMd5: String,
        ftpkgSha256: String?,
        cache: Boolean,
        onComplete: (Boolean) -> Unit
    ) {
        FLog.d(TAG, "checkFrameworkUpdate : $frameworkVersion")
        doAsync {
            val dirAbsolutePath = StorageUtil.getFrameworkArchivesPath(application, storeName)
            val dir = File(dirAbsolutePath)
            // The cache branch answers from the saved info file alone; without that file it falls
            // through to the directory scan.
            if (cache) {
                val cacheFile = StorageUtil.getFrameworkInfoFile(application, storeName)
                if (cacheFile != null && cacheFile.exists()) {
                    val json = cacheFile.readText()
                    val data = gSon.fromJson(json, FrameworkInfo::class.java)
                    // Asks for a download only when both digests differ from the saved ones; if
                    // either matches, the cached framework is kept. For example, saved md5 a and
                    // sha x, called with md5 a and sha y, gives false; md5 b and sha y gives true.
                    if (ftpkgSha256 != data.ftpkgSha256 && downMd5 != data.downMd5) {
                        onComplete(true)
                        return@doAsync
                    }
                    onComplete(false)
                    return@doAsync
                }
            }
            // A missing directory makes listFiles return null, which ends in a download request
            // below.
            val files = dir.listFiles()
            if (files != null && files.isNotEmpty()) {
                for (file in files) {
                    val fileName = file.name
                    // Names are matched by isFrameworkFileName, so archives with and without a
                    // sequence suffix both count for the version.
                    if (!isFrameworkFileName(fileName, frameworkVersion)) {
                        continue
                    }
                    // Without an expected MD5 any archive with a matching name is accepted as
                    // current.
                    if (downMd5.isEmpty()) {
                        FLog.d(TAG, "downMd5 is empty , no need to check md5")
                        onComplete(false)
                        return@doAsync
                    }
                    // An archive whose MD5 differs triggers a download, which will write over it.
                    if (FileUtil.getFileMd5(file) == downMd5) {
                        FLog.d(TAG, "A framework with the same version already exists!")
                        onComplete(false)
                    } else {
                        FLog.d(TAG, "A framework with the same version md5 check failed")
                        onComplete(true)
                    }
                    // Only the first matching archive decides; later files with the same version
                    // are never examined.
                    return@doAsync
                }
            }
            // Reached when the directory is missing, empty, or holds no archive for this version.
            onComplete(true)
        }
    }

    /**
     * Builds the authenticated request and hands it to the request manager, whose execute lambda
     * starts either the local handler download or the HTTP download.
     */
    private fun enqueueFrameworkDownload(
        isLocal: Boolean,
        frameworkInfo: FrameworkInfo,
        downUrl: String,
        downMd5: String,
        frameworkVersion: String,
        frameworkSequence: Int,
        archivesPath: String,
        appId: String,
        appVersion: String,
        appSequence: Int,
        appletType: String,
        inGrayRelease: Boolean,
        organId: String,
        extraData: Map<String, Any>?,
        streamDownload: Boolean,
        finRequestCallback: FinCallback<File>
    ) {
        // A blank URL fails at once with 12015 and nothing is queued.
        if (downUrl.isBlank()) {
            finRequestCallback.onError(12015, application.localizedString(R.string.fin_applet_framework_link_invalid))
            return
        }
        // Adds auth headers from the store's key, fingerprint and crypt type; organId and downUrl
        // are also passed to the builder.
        val request = Request.Builder()
            .addAuthHeaders(finStoreConfig.sdkKey, finStoreConfig.fingerprint, finStoreConfig.cryptType)
            .a("organId", organId)
            .b(downUrl)
            .build()
        // The FinRequest ties the URL, the HTTP request and the final callback together; every
        // retry gets its next FinRequest from the manager.
        val finRequest = FinRequest<File>(downUrl, request, finRequestCallback)
        finRequestManager.execute(finRequest) {
            if (isLocal) {
                downloadFrameworkWithHandler(
                    frameworkInfo,
                    appletType,
                    appId,
                    downUrl,
                    downMd5,
                    extraData,
                    archivesPath,
                    frameworkVersion,
                    frameworkSequence,
                    finRequest,
                    finRequestCallback
                )
            } else {
                downloadFrameworkArchive(
                    downUrl,
                    downMd5,
                    frameworkInfo.ftpkgSha256,
                    frameworkVersion,
                    frameworkSequence,
                    archivesPath,
                    appId,
                    appVersion,
                    appSequence,
                    appletType,
                    inGrayRelease,
                    organId,
                    streamDownload,
                    finRequest
                )
            }
        }
    }

    /**
     * Lets the host's local interface handler write the archive into the usual archives path, then
     * verifies its MD5 and reports through the request manager, retrying through the same method.
     */
    private fun downloadFrameworkWithHandler(
        frameworkInfo: FrameworkInfo,
        appletType: String,
        appId: String,
        downUrl: String,
        downMd5: String,
        extraData: Map<String, Any>?,
        archivesPath: String,
        frameworkVersion: String,
        frameworkSequence: Int,
        finRequest: FinRequest<File>,
        callback: FinCallback<File>
    ) {
        val localInterfaceAppletHandlerClass =
            finAppConfig.localInterfaceAppletHandlerClass
        val localInterfaceAppletHandler =
            LocalInterfaceAppletHandlerProvider.getHandler(
                localInterfaceAppletHandlerClass
            )
        // Reports the missing handler to the manager with code 0 and a retry lambda, and also
        // calls the callback's onError directly.
        if (localInterfaceAppletHandler == null) {
            finRequestManager.handleError(
                0,
                "localInterfaceAppletHandler is null", finRequest
            ) { nextFinRequest ->
                downloadFrameworkWithHandler(
                    frameworkInfo,
                    appletType,
                    appId,
                    downUrl,
                    downMd5,
                    extraData,
                    archivesPath,
                    frameworkVersion,
                    frameworkSequence,
                    nextFinRequest,
                    callback
                )
            }
            callback.onError(0, "localInterfaceAppletHandler is null")
            return
        }
        val request = IFinAppletRequest.fromLocalInterface(finStoreConfig.apiServer, appId)
        if (appletType.isNotBlank()) {
            request.setAppType(FinAppletType.parse(appletType))
        }
        request.setExtraData(extraData)
        // The handler only gets version, link and MD5; both ftpkg fields are sent empty.
        val fetchFrameworkInfo = FetchFrameworkInfo(
            frameworkInfo.version,
            frameworkInfo.downUrl,
            frameworkInfo.downMd5,
            "",
            ""
        )

        // Makes sure the archives directory exists before the handler writes into it; a failure is
        // only printed and the download still proceeds.
        val decompressDir = StorageUtil.getFrameworkArchivesPath(application, storeName)
        val dir = File(decompressDir)
        if (!dir.exists()) {
            try {
                dir.mkdirs()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        // The file path matches what downloadFrameworkArchive uses, for example
        // archivesPath/framework-1.2-3.zip for version 1.2 and sequence 3.
        val fileName = getFrameworkFileName(frameworkVersion, frameworkSequence)
        val filePath = getFrameworkFilePath(archivesPath, fileName)
        val file = File(filePath)
        localInterfaceAppletHandler.downloadFramework(
            application,
            request,
            fetchFrameworkInfo,
            file,
            object : FinCallback<String> {
                override fun onSuccess(result: String?) {
                    // An empty expected MD5 skips the check; a mismatch goes to handleError with
                    // 12020 and is also reported directly to the callback.
                    if (downMd5.isNotEmpty() && FileUtil.getFileMd5(file) != downMd5) {
                        val string = application.localizedString(
                            R.string.fin_applet_framework_md5_failed
                        )
                        finRequestManager.handleError(
                            12020,
                            string, finRequest
                        ) { nextFinRequest ->
                            downloadFrameworkWithHandler(
                                frameworkInfo,
                                appletType,
                                appId,
                                downUrl,
                                downMd5,
                                extraData,
                                archivesPath,
                                frameworkVersion,
                                frameworkSequence,
                                nextFinRequest,
                                callback
                            )
                        }
                        callback.onError(12020, string)
                    } else {
                        // The handler's result string is stored as the archive password, which
                        // UnzipFrameworkTask later passes to getUnzipPassword.
                        frameworkInfo.password = result
                        finRequestManager.handleSuccess(finRequest, file)
                    }
                }

                // Handler errors go only through handleError, which decides whether to retry via
                // the lambda.
                override fun onError(errorCode: Int, errorMsg: String?) {
                    finRequestManager.handleError(
                        errorCode,
                        errorMsg.orEmptyString(), finRequest
                    ) { nextFinRequest ->
                        downloadFrameworkWithHandler(
                            frameworkInfo,
                            appletType,
                            appId,
                            downUrl,
                            downMd5,
                            extraData,
                            archivesPath,
                            frameworkVersion,
                            frameworkSequence,
                            nextFinRequest,
                            callback
                        )
                    }
                }

                override fun onProgress(status: Int, info: String?) {}
            })
    }

    /**
     * Downloads over OkHttp, either streaming the body into the SDK core decompressor or saving it
     * as a zip, and routes every failure through retryFrameworkRequest.
     */
    private fun downloadFrameworkArchive(
        downUrl: String,
        downMd5: String,
        ftpkgSha256: String?,
        frameworkVersion: String,
        frameworkSequence: Int,
        archivesPath: String,
        appId: String,
        appVersion: String,
        appSequence: Int,
        appletType: String,
        inGrayRelease: Boolean,
        organId: String,
        streamDownload: Boolean,
        frameworkRequest: FinRequest<File>
    ) {
        try {
            // Creating or enqueueing the call may throw; the outer catch retries with 12023.
            val call = client.newCall(frameworkRequest.request)
            call.enqueue(object : OkHttpCallback {

                // Network failures retry with 12023 and are also recorded with the exception text.
                override fun onFailure(call: OkHttpCall, e: IOException) {
                    val message = e.message.orEmptyString()
                    FLog.d(TAG, "onFailure message : $message")
                    val errorMsg = application.localizedString(
                        R.string.fin_applet_error_code_download_framework_file_failed
                    )
                    retryFrameworkRequest(
                        12023,
                        errorMsg,
                        downUrl,
                        downMd5,
                        ftpkgSha256,
                        frameworkVersion,
                        frameworkSequence,
                        archivesPath,
                        appId,
                        appVersion,
                        appSequence,
                        appletType,
                        inGrayRelease,
                        organId,
                        streamDownload,
                        frameworkRequest
                    )
                    recordFrameworkEvent(
                        appId,
                        appVersion,
                        appSequence,
                        appletType,
                        inGrayRelease,
                        frameworkVersion,
                        organId,
                        downUrl,
                        message
                    )
                }

                override fun onResponse(call: OkHttpCall, response: OkHttpResponse) {
                    val httpCode = response.code()
                    FLog.d(TAG, httpCode.toString())
                    // Only 200 counts as success; any other status, including other 2xx codes,
                    // takes the error branch.
                    if (httpCode == 200) {
                        if (streamDownload) {
                            // The non-null assertion on ftpkgSha256 means stream mode requires a
                            // SHA-256 value in the description.
                            verifyFrameworkDigest(
                                downUrl,
                                ftpkgSha256!!,
                                archivesPath,
                                appId,
                                appVersion,
                                appSequence,
                                appletType,
                                inGrayRelease,
                                organId,
                                frameworkSequence,
                                response,
                                frameworkVersion,
                                frameworkRequest
                            )
                            return
                        }
                        // Recreates the archives directory if something removed it after the
                        // request was queued.
                        val decompressDir = StorageUtil.getFrameworkArchivesPath(application, storeName)
                        val dir = File(decompressDir)
                        if (!dir.exists()) {
                            try {
                                dir.mkdirs()
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }
                        val fileName = getFrameworkFileName(frameworkVersion, frameworkSequence)
                        val filePath =
                            getFrameworkFilePath(archivesPath, fileName)
                        var frameworkFile: File? = null
                        var inputStream: InputStream? = null
                        var os: FileOutputStream? = null
                        var file: File? = null
                        // Copies the body in 4096-byte chunks until read returns a negative
                        // length; frameworkFile is set only after a full copy and flush.
                        try {
                            inputStream = response.body()!!.byteStream()
                            file = File(filePath)
                            os = FileOutputStream(file)
                            val buf = ByteArray(4096)
                            var len: Int
                            while (true) {
                                len = inputStream!!.read(buf)
                                if (len < 0) {
                                    break
                                }
                                os.write(buf, 0, len)
                            }
                            os.flush()
                            frameworkFile = file
                        } catch (e: IOException) {
                            // On an I/O error the partial file is deleted, leaving frameworkFile
                            // null for the retry below.
                            e.printStackTrace()
                            file?.delete()
                        } finally {
                            // Both streams are closed whether or not the copy succeeded.
                            IOUtils.closeQuietly(inputStream, os)
                        }
                        // Retries after a write failure are forced into file mode, whatever
                        // streamDownload was.
                        if (frameworkFile == null) {
                            val errorMsg = application.localizedString(
                                R.string.fin_applet_error_code_download_framework_file_failed
                            )
                            retryFrameworkRequest(
                                12023,
                                errorMsg,
                                downUrl,
                                downMd5,
                                ftpkgSha256,
                                frameworkVersion,
                                frameworkSequence,
                                archivesPath,
                                appId,
                                appVersion,
                                appSequence,
                                appletType,
                                inGrayRelease,
                                organId,
                                false,
                                frameworkRequest
                            )
                        } else if (downMd5.isNotEmpty() && FileUtil.getFileMd5(frameworkFile) != downMd5) {
                            // Same MD5 rule as the local handler path: an empty expected value
                            // skips the check, a mismatch retries with 12020.
                            val errorMsg = application.localizedString(
                                R.string.fin_applet_framework_md5_failed
                            )
                            retryFrameworkRequest(
                                12020,
                                errorMsg,
                                downUrl,
                                downMd5,
                                ftpkgSha256,
                                frameworkVersion,
                                frameworkSequence,
                                archivesPath,
                                appId,
                                appVersion,
                                appSequence,
                                appletType,
                                inGrayRelease,
                                organId,
                                false,
                                frameworkRequest
                            )
                        } else {
                            // Only a fully written, checksum-matching file is reported as the
                            // result.
                            submitFrameworkFile(frameworkRequest, frameworkFile)
                        }
                    } else {
                        // The HTTP error is translated with 12023 and the generic download message
                        // as defaults, then retried and recorded.
                        val apiError = ApiError.convert(response)
                        val translateSpecificError = apiError.translateSpecificError(12023, application.localizedString(R.string.fin_applet_error_code_download_framework_file_failed), application)
                        val errorMsg = translateSpecificError.getErrorMsg(application)
                        FLog.d(TAG, translateSpecificError.getErrorMsg(application))
                        retryFrameworkRequest(
                            translateSpecificError.getErrorLocalCode(application),
                            errorMsg,
                            downUrl,
                            downMd5,
                            ftpkgSha256,
                            frameworkVersion,
                            frameworkSequence,
                            archivesPath,
                            appId,
                            appVersion,
                            appSequence,
                            appletType,
                            inGrayRelease,
                            organId,
                            streamDownload,
                            frameworkRequest
                        )
                        recordFrameworkEvent(
                            appId,
                            appVersion,
                            appSequence,
                            appletType,
                            inGrayRelease,
                            frameworkVersion,
                            organId,
                            downUrl,
                            errorMsg
                        )
                    }
                }
            })
        } catch (e: Exception) {
            // Covers exceptions thrown while creating or enqueueing the call, not those raised
            // inside the async callbacks.
            e.printStackTrace()
            FLog.d(TAG, e.localizedMessage)
            val errorMsg = application.localizedString(
                R.string.fin_applet_error_code_download_framework_file_failed
            )
            retryFrameworkRequest(
                12023,
                errorMsg,
                downUrl,
                downMd5,
                ftpkgSha256,
                frameworkVersion,
                frameworkSequence,
                archivesPath,
                appId,
                appVersion,
                appSequence,
                appletType,
                inGrayRelease,
                organId,
                streamDownload,
                frameworkRequest
            )
        }
    }

    // Feeds the response stream to the SDK core decompressor while computing its SHA-256.
    private fun verifyFrameworkDigest(
        downUrl: String,
        ftpkgSha256: String,
        archivesPath: String,
        appId: String,
        appVersion: String,
        appSequence: Int,
        appletType: String,
        inGrayRelease: Boolean,
        organId: String,
        frameworkSequence: Int,
        response: OkHttpResponse,
        frameworkVersion: String,
        finRequest: FinRequest<File>
    ) {
        // Streamed data is decompressed into the stream file for this version; that file is what a
        // successful call reports.
        val streamFrameworkFile = StorageUtil.getStreamFrameworkFile(application, storeName, frameworkVersion)
        var frameworkDecompressFile: File? = streamFrameworkFile
        // The decompressor must see makeDecompressStart, then makeDecompressUpdate for each chunk
        // in order with the exact length read, then makeDecompressEnd; the digest is updated with
        // the same bytes, so both see identical input.
        val manager = SdkCoreLoader.getManager()
        val decompressionHandler = manager.makeDecompressStart(streamFrameworkFile.absolutePath)
        var inputStream: InputStream? = null
        var fileDigestStr: String
        try {
            val digestSha256 = MessageDigest.getInstance("SHA-256")
            digestSha256.reset()
            inputStream = response.body()!!.byteStream()
            val buf = ByteArray(4096)
            var len: Int
            while (true) {
                len = inputStream!!.read(buf)
                if (len < 0) {
                    break
                }
                digestSha256.update(buf, 0, len)
                SdkCoreLoader.getManager().makeDecompressUpdate(decompressionHandler, buf, len)
            }
            SdkCoreLoader.getManager().makeDecompressEnd(decompressionHandler)
            // The digest is compared below as an exact string, so ftpkgSha256 must use the same
            // hex form FileUtil.byteArrayToHexStr produces.
            fileDigestStr = FileUtil.byteArrayToHexStr(digestSha256.digest())
        } catch (e: Throwable) {
            // Any Throwable, from reading or from the decompressor, deletes the stream file and
            // marks the attempt failed.
            e.printStackTrace()
            streamFrameworkFile.delete()
            fileDigestStr = ""
            frameworkDecompressFile = null
        } finally {
            IOUtils.closeQuietly(inputStream)
        }
        if (frameworkDecompressFile == null) {
            val errorMsg = application.localizedString(
                R.string.fin_applet_error_code_download_framework_file_failed
            )
            // Retries stay in stream mode with an empty MD5, since only the SHA-256 applies to
            // streamed packages.
            retryFrameworkRequest(
                12023,
                errorMsg,
                downUrl,
                "",
                ftpkgSha256,
                frameworkVersion,
                frameworkSequence,
                archivesPath,
                appId,
                appVersion,
                appSequence,
                appletType,
                inGrayRelease,
                organId,
                true,
                finRequest
            )
            return
        }

        // An empty expected SHA-256 skips the check; the code reports a mismatch with the same
        // message and 12020 code used for MD5 failures.
        if (ftpkgSha256.isNotEmpty() && fileDigestStr != ftpkgSha256) {
            val errorMsg = application.localizedString(
                R.string.fin_applet_framework_md5_failed
            )
            retryFrameworkRequest(
                12020,
                errorMsg,
                downUrl,
                "",
                ftpkgSha256,
                frameworkVersion,
                frameworkSequence,
                archivesPath,
                appId,
                appVersion,
                appSequence,
                appletType,
                inGrayRelease,
                organId,
                true,
                finRequest
            )
            return
        }
        submitFrameworkFile(finRequest, frameworkDecompressFile)
    }

    /**
     * Both download paths report success here, so the manager receives the finished file together
     * with the value 10L.
     */
    private fun submitFrameworkFile(finRequest: FinRequest<File>, frameworkFile: File) {
        finRequestManager.handleSuccess(finRequest, frameworkFile, 10L)
    }

    /**
     * Hands the failure to the request manager; if it retries, the lambda always restarts through
     * downloadFrameworkArchive with the same parameters and the manager's next request.
     */
    private fun retryFrameworkRequest(
        code: Int,
        msg: String,
        downUrl: String,
        downMd5: String,
        ftpkgSha256: String?,
        frameworkVersion: String,
        frameworkSequence: Int,
        archivesPath: String,
        appId: String,
        appVersion: String,
        appSequence: Int,
        appletType: String,
        inGrayRelease: Boolean,
        organId: String,
        streamDownload: Boolean,
        frameworkRequest: FinRequest<File>
    ) {
        finRequestManager.handleError(code, msg, frameworkRequest) { nextFinRequest ->
            downloadFrameworkArchive(
                downUrl,
                downMd5,
                ftpkgSha256,
                frameworkVersion,
                frameworkSequence,
                archivesPath,
                appId,
                appVersion,
                appSequence,
                appletType,
                inGrayRelease,
                organId,
                streamDownload,
                nextFinRequest
            )
        }
    }

    /**
     * Records a framework load event with the current time, but only for applets whose type is
     * exactly release; trial or empty types are ignored.
     */
    private fun recordFrameworkEvent(
        appId: String,
        appVersion: String,
        appSequence: Int,
        appletType: String,
        inGrayRelease: Boolean,
        frameworkVersion: String,
        organId: String,
        url: String,
        loadMsg: String
    ) {
        if (appletType != "release") {
            return
        }
        eventRecorder.recordFrameworkLoad(
            appId,
            appVersion,
            appSequence,
            inGrayRelease,
            frameworkVersion,
            organId,
            finStoreConfig.apiServer,
            url,
            loadMsg,
            System.currentTimeMillis()
        )
    }

    /**
     * Joins with a literal slash, so archivePath should not end with one.
     */
    fun getFrameworkFilePath(archivePath: String, archiveFileName: String): String {
        return "$archivePath/$archiveFileName"
    }

    /**
     * A null sequence gives framework-1.2.zip; a negative sequence is clamped to 0, so version 1.2
     * with sequence -5 gives framework-1.2-0.zip, and sequence 3 gives framework-1.2-3.zip.
     */
    fun getFrameworkFileName(frameworkVersion: String, sequence: Int?): String {
        return if (sequence == null) {
            "framework-$frameworkVersion.zip"
        } else {
            val normalizedSequence = Math.max(0, sequence)
            "framework-$frameworkVersion-$normalizedSequence.zip"
        }
    }

    private companion object {
        /**
         * Log tag shared by all logging in this manager.
         */
        private const val TAG = "FrameworkManager"

        // Matches both "framework-<version>.zip" and "framework-<version>-<sequence>.zip".
        fun isFrameworkFileName(fileName: String, frameworkVersion: String): Boolean {
            // The second test drops the text after the last hyphen: framework-1.2-3.zip becomes
            // framework-1.2 and matches version 1.2, while framework-1.2-beta-3.zip becomes
            // framework-1.2-beta and does not.
            return fileName == "framework-$frameworkVersion.zip" ||
                fileName.substringBeforeLast("-") == "framework-$frameworkVersion"
        }

        /**
         * Deletes only the single file StorageUtil returns for this version, and only if it
         * exists; the result of delete is ignored.
         */
        fun deleteFramework(context: Context, finAppletStoreName: String, frameworkInfo: FrameworkInfo) {
            val file = StorageUtil.getFrameworkFile(context, finAppletStoreName, frameworkInfo.version)
            if (file.exists()) {
                file.delete()
            }
        }
    }

}
