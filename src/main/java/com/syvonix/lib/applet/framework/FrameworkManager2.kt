/*
 * Works out which version of the shared applet framework a store should use, makes sure its
 * archive is on local storage, and unpacks it into that store's framework directory. Both entry
 * points first get a FrameworkInfo from a local-interface handler, the encrypted API or the plain
 * API. They then make the same decision: reject a blank version or missing links, download when
 * needsDownload asks for it, and otherwise reuse the unpacked directory or unzip the archive
 * already on disk. Downloads run inside finRequestManager.execute, and failures after a download
 * starts pass a lambda that repeats the download to finRequestManager.onFailure. Results come back
 * as LoadResult holding either the FrameworkInfo or an ApiError, and each stage is reported to the
 * optional listener as a named event.
 */
package com.syvonix.lib.applet.framework

import android.app.Application
import android.content.Context
import android.webkit.URLUtil
import com.syvonix.lib.applet.R
import com.syvonix.lib.applet.client.FinAppConfig
import com.syvonix.lib.applet.client.FinStoreConfig
import com.syvonix.lib.applet.core.ext.HttpClientHelper
import com.syvonix.lib.applet.core.ext.ResourceStrings
import com.syvonix.lib.applet.core.ext.StringUtils
import com.syvonix.lib.applet.core.localinterface.LocalInterfaceLoader
import com.syvonix.lib.applet.db.entity.FinApplet
import com.syvonix.lib.applet.engine.core.FeatureSwitch
import com.syvonix.lib.applet.externallib.okhttp3.OkHttpClient
import com.syvonix.lib.applet.externallib.okhttp3.Request
import com.syvonix.lib.applet.externallib.okhttp3.Response
import com.syvonix.lib.applet.interfaces.FinCallback
import com.syvonix.lib.applet.main.AppletInfoMapper
import com.syvonix.lib.applet.main.event.AppletEventListener
import com.syvonix.lib.applet.main.load.LoadResult
import com.syvonix.lib.applet.modules.common.eventRecorder
import com.syvonix.lib.applet.modules.common.gSon
import com.syvonix.lib.applet.modules.log.FLog
import com.syvonix.lib.applet.modules.log.logDownloadRequest
import com.syvonix.lib.applet.modules.log.logDownloadResponse
import com.syvonix.lib.applet.modules.log.logRequest
import com.syvonix.lib.applet.modules.log.logResponse
import com.syvonix.lib.applet.modules.store.FinAppletType
import com.syvonix.lib.applet.rest.api.ApiServiceProvider
import com.syvonix.lib.applet.rest.model.ApiError
import com.syvonix.lib.applet.rest.model.FrameworkInfo
import com.syvonix.lib.applet.rest.request.FinRequest
import com.syvonix.lib.applet.rest.request.FinRequestManager
import com.syvonix.lib.applet.sdk.api.request.IFinAppletRequest
import com.syvonix.lib.applet.sdk.model.FetchFrameworkInfo
import com.syvonix.lib.applet.utils.DirUtils
import com.syvonix.lib.applet.utils.FileUtil
import com.syvonix.lib.applet.utils.IOUtils
import com.syvonix.lib.applet.utils.MD5Utils
import com.syvonix.lib.applet.utils.ZipUtils
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.security.MessageDigest
import java.util.UUID
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import kotlin.io.readText
import kotlin.math.max
import kotlin.text.isBlank
import kotlin.text.substringBeforeLast

/**
 * Each instance is tied to one store: storeName, taken from finStoreConfig, picks the archive,
 * unzip and info-file paths that every method uses. listener may be null, and then every onEvent
 * call is skipped.
 */
class FrameworkManager2(
    private val application: Application,
    private val finAppConfig: FinAppConfig,
    private val finStoreConfig: FinStoreConfig,
    private val listener: AppletEventListener?
) {

    /**
     * Built lazily, so no HTTP client exists until downloadFramework first reads client. The
     * builder gets three 100-second settings and finAppConfig's debug flag, and
     * HttpClientHelper.toNetworkConfig is applied before the client is produced.
     */
    private val clientLazy = lazy {
        val httpClientBuilder = OkHttpClient.Builder()
            .a(100, TimeUnit.SECONDS)
            .c(100, TimeUnit.SECONDS)
            .d(100, TimeUnit.SECONDS)
        HttpClientHelper.toNetworkConfig(
            HttpClientHelper.setDebugMode(httpClientBuilder, finAppConfig.isDebugMode)
        ).a()
    }
    private val client by clientLazy

    /**
     * A single FinRequestManager for File results serves every download and retry made by this
     * instance. The same FinRequest object goes from execute through to onSuccess or onFailure for
     * one download attempt.
     */
    private val finRequestManagerLazy = lazy { FinRequestManager<File>() }
    private val finRequestManager by finRequestManagerLazy

    private val storeName = finStoreConfig.storeName

    /**
     * Copies the applet's identity fields out of finApplet, turning null strings into empty ones
     * through StringUtils.orEmpty, and hands them to fetchFrameworkInfoByParams. isPlugin only
     * changes the flag sent with listener events. header reaches the local-interface handler as
     * extra data.
     */
    fun loadFramework(finApplet: FinApplet, isPlugin: Boolean, header: Map<String, Any>?): LoadResult<FrameworkInfo, ApiError> {
        // This one flag decides where the framework info comes from and, later, whether the
        // archive is fetched by the handler or over HTTP.
        val isLocalInterface = AppletInfoMapper.isLocalInterfaceApplet(finApplet)
        val appVersion = finApplet.version
        val frameworkVersion = finApplet.frameworkVersion
        val sequence = finApplet.sequence
        val groupId = finApplet.groupId
        val appId = finApplet.id
        val appType = finApplet.appletType
        val inGrayRelease = finApplet.inGrayRelease
        return fetchFrameworkInfoByParams(
            isLocalInterface,
            StringUtils.orEmpty(appId),
            StringUtils.orEmpty(appVersion),
            sequence,
            StringUtils.orEmpty(appType),
            inGrayRelease = inGrayRelease,
            groupId = StringUtils.orEmpty(groupId),
            frameworkVersion = StringUtils.orEmpty(frameworkVersion),
            isPlugin = isPlugin,
            header = header
        )
    }

    /**
     * Store-level variant with no applet context. It always downloads over HTTP with the
     * local-interface flag false, sends empty app fields and an empty groupId, and reports
     * listener events with isPlugin false. Unlike the applet path, it never sends failures through
     * reportEvent.
     */
    fun fetchFrameworkInfo(): LoadResult<FrameworkInfo, ApiError> {
        // The checks run in order. A null info or a blank version gives 12016 before any link is
        // looked at. Example: version "1.0" with a blank downUrl and a null ftpkgUrl gives 12015,
        // while a blank downUrl with any non-blank ftpkgUrl goes on to the download decision.
        val handleFrameworkInfo: (FrameworkInfo?) -> LoadResult<FrameworkInfo, ApiError> = { frameworkInfo ->
            val version = frameworkInfo?.version
            if (frameworkInfo == null || version.isNullOrBlank()) {
                LoadResult(
                    null,
                    ApiError.withError(
                        ResourceStrings.getLocalizedString(application, R.string.fin_applet_framework_version_invalid),
                        12016
                    )
                )
            } else {
                val downUrl = frameworkInfo.downUrl
                val ftpkgUrl = frameworkInfo.ftpkgUrl
                if (downUrl.isBlank() && (ftpkgUrl.isNullOrBlank())) {
                    LoadResult(
                        null,
                        ApiError.withError(
                            ResourceStrings.getLocalizedString(application, R.string.fin_applet_framework_link_invalid),
                            12015
                        )
                    )
                } else {
                    // checkSha is false here, so only the archives directory decides. A matching
                    // archive whose MD5 equals downMd5 skips the download, and so does any
                    // matching archive when downMd5 is empty.
                    if (needsDownload(version, frameworkInfo.downMd5, frameworkInfo.ftpkgSha256, false)) {
                        // Deletes the file that DirUtils.getFrameworkFile names for this version,
                        // if it exists, before the new archive is fetched.
                        FrameworkFileMatcher.deleteFramework(application, storeName, frameworkInfo)
                        // A link that is not a network URL is joined to apiServer by plain
                        // concatenation. No separator is added, so the two parts must already fit
                        // together.
                        val downloadUrl = if (URLUtil.isNetworkUrl(downUrl)) {
                            downUrl
                        } else {
                            finStoreConfig.apiServer + downUrl
                        }
                        val archivesPath = DirUtils.getFrameworkArchivesPath(application, storeName)
                        listener?.onEvent("download_framework_start", false)
                        // The positional arguments turn off streamed SHA checking and the
                        // local-interface download, leave every app field empty or zero, and pass
                        // no header.
                        val result = downloadFrameworkSync(
                            false,
                            false,
                            frameworkInfo,
                            downloadUrl,
                            archivesPath,
                            "",
                            "",
                            0,
                            "",
                            false,
                            "",
                            null
                        )
                        // The download's own error is passed through unchanged, and nothing is
                        // unzipped.
                        if (result.isFailure()) {
                            LoadResult(null, result.error)
                        } else {
                            val file = result.data
                            // packageSize is the downloaded file's length in bytes, or null when
                            // the result carried no file.
                            listener?.onEvent(
                                "download_framework_done",
                                false,
                                mapOf("packageSize" to file?.length())
                            )
                            unzipFramework(frameworkInfo, false)
                        }
                    } else {
                        // No download is needed. If DirUtils.hasFramework finds this version
                        // unpacked, the info file is rewritten and the unzip flag file is created
                        // in its directory without unpacking again. createNewFile leaves an
                        // existing flag file as it is. Otherwise the archive already on disk is
                        // unzipped.
                        if (DirUtils.hasFramework(application, storeName, version)) {
                            saveFrameworkInfo(application, storeName, frameworkInfo)
                            DirUtils.getFrameworkDir(application, storeName, frameworkInfo.version).let {
                                File(it.absolutePath, DirUtils.getUnzipFlagFileName()).createNewFile()
                            }
                            LoadResult(frameworkInfo, null)
                        } else {
                            unzipFramework(frameworkInfo, false)
                        }
                    }
                }
            }
        }

        listener?.onEvent("get_framework_info_start", false)
        // The store config picks the encrypted or the plain framework-info API. Both send the
        // whole finStoreConfig serialized as JSON.
        return if (finStoreConfig.encryptServerData) {
            try {
                // A new UUID goes out with the request and must come back inside the decrypted
                // payload. A different UUID, or a null decrypt result, returns 12007 instead of
                // using the data.
                val uuid = UUID.randomUUID().toString()
                val apiResult =
                    ApiServiceProvider.encryptedApi().encryptedFrameworkInfo(
                        gSon.toJson(finStoreConfig),
                        "",
                        "",
                        clientVersion = "2.42.7",
                        uuid = uuid
                    ).b()
                val apiResponse = apiResult.a()
                if (apiResult.e() && apiResponse != null) {
                    listener?.onEvent("get_framework_info_done", false)
                    // The response data is decrypted with finStoreConfig.sdkSecret into a
                    // FrameworkInfo wrapper that also carries the echoed uuid.
                    val decryptInfo =
                        apiResponse.data?.decryptInfo(
                            finStoreConfig.sdkSecret,
                            FrameworkInfo::class.java
                        )
                    return if (decryptInfo != null && decryptInfo.uuid == uuid) {
                        handleFrameworkInfo(decryptInfo.data)
                    } else {
                        LoadResult(
                            null,
                            ApiError.withError(
                                ResourceStrings.getLocalizedString(application, R.string.fin_applet_error_code_framework_info_decrypt_failed),
                                12007
                            )
                        )
                    }
                } else {
                    // An unsuccessful response goes through ApiError.convert, with 12004 and the
                    // framework-info-failed text given to translateSpecificError.
                    LoadResult(
                        null,
                        ApiError.convert(apiResult).translateSpecificError(
                            12004,
                            ResourceStrings.getLocalizedString(application, R.string.fin_applet_framework_info_failed),
                            application
                        )
                    )
                }
            } catch (t: Throwable) {
                // Any Throwable thrown while the request runs, or while handleFrameworkInfo
                // downloads and unzips, ends up here as 12004, so a thrown download failure looks
                // like an info failure to the caller.
                LoadResult(
                    null,
                    ApiError.withError(
                        ResourceStrings.getLocalizedString(application, R.string.fin_applet_framework_info_failed),
                        12004
                    )
                )
            }
        } else {
            try {
                val apiResponse = ApiServiceProvider.api().frameworkInfo(
                    gSon.toJson(finStoreConfig),
                    "",
                    "",
                    clientVersion = "2.42.7"
                ).b()
                if (apiResponse.e()) {
                    // Even after a successful response, null data still fails with 12004.
                    // get_framework_info_done is reported only once data is present.
                    val frameworkInfo = apiResponse.a()?.data
                    if (frameworkInfo != null) {
                        listener?.onEvent("get_framework_info_done", false)
                        handleFrameworkInfo(frameworkInfo)
                    } else {
                        LoadResult(
                            null,
                            ApiError.withError(
                                ResourceStrings.getLocalizedString(application, R.string.fin_applet_framework_info_failed),
                                12004
                            )
                        )
                    }
                } else {
                    LoadResult(
                        null,
                        ApiError.convert(apiResponse).translateSpecificError(
                            12004,
                            ResourceStrings.getLocalizedString(application, R.string.fin_applet_framework_info_failed),
                            application
                        )
                    )
                }
            } catch (t: Throwable) {
                LoadResult(
                    null,
                    ApiError.withError(
                        ResourceStrings.getLocalizedString(application, R.string.fin_applet_framework_info_failed),
                        12004
                    )
                )
            }
        }
    }

    /**
     * 获取小程序框架信息
     * @param inGrayRelease 小程序是否灰度发布
     */
    private fun fetchFrameworkInfoByParams(
        isLocalInterface: Boolean,
        appId: String,
        appVersion: String,
        sequenceObj: Int,
        appType: String,
        inGrayRelease: Boolean,
        groupId: String,
        frameworkVersion: String,
        isPlugin: Boolean,
        header: Map<String, Any>?
    ): LoadResult<FrameworkInfo, ApiError> {
        // Read once and used for a relative download link, for the local-interface request and for
        // the failure-report URL.
        val apiServer = finStoreConfig.apiServer
        // Makes the same decision as in fetchFrameworkInfo, with three differences: listener
        // events carry isPlugin, the download gets the applet's identity and header, and the
        // already-unpacked branch does not create the unzip flag file.
        val handleFrameworkInfo: (FrameworkInfo?) -> LoadResult<FrameworkInfo, ApiError> = { frameworkInfo ->
            val version = frameworkInfo?.version
            if (frameworkInfo == null || version.isNullOrBlank()) {
                LoadResult(
                    null,
                    ApiError.withError(
                        ResourceStrings.getLocalizedString(application, R.string.fin_applet_framework_version_invalid),
                        12016
                    )
                )
            } else {
                val downUrl = frameworkInfo.downUrl
                val ftpkgUrl = frameworkInfo.ftpkgUrl
                if (downUrl.isBlank() && (ftpkgUrl.isNullOrBlank())) {
                    LoadResult(
                        null,
                        ApiError.withError(
                            ResourceStrings.getLocalizedString(application, R.string.fin_applet_framework_link_invalid),
                            12015
                        )
                    )
                } else {
                    // checkSha is false again, so a matching archive in the archives directory
                    // with the right MD5, or any matching one when downMd5 is empty, avoids the
                    // download.
                    if (needsDownload(version, frameworkInfo.downMd5, frameworkInfo.ftpkgSha256, false)) {
                        FrameworkFileMatcher.deleteFramework(application, storeName, frameworkInfo)
                        // Same plain concatenation as in fetchFrameworkInfo. A relative downUrl
                        // must line up with apiServer, because no slash is inserted.
                        val downloadUrl = if (URLUtil.isNetworkUrl(downUrl)) {
                            downUrl
                        } else {
                            "$apiServer$downUrl"
                        }
                        val archivesPath = DirUtils.getFrameworkArchivesPath(application, finStoreConfig.storeName)
                        listener?.onEvent(
                            "download_framework_start",
                            isPlugin
                        )
                        // The leading false keeps the file-then-MD5 download instead of the
                        // streamed SHA-256 one. isLocalInterface sends the fetch to the handler
                        // instead of HTTP.
                        val result = downloadFrameworkSync(
                            false,
                            isLocalInterface,
                            frameworkInfo,
                            downloadUrl,
                            archivesPath,
                            appId,
                            appVersion,
                            sequenceObj,
                            appType,
                            inGrayRelease,
                            groupId,
                            header
                        )
                        if (result.isFailure()) {
                            LoadResult(null, result.error)
                        } else {
                            val file = result.data
                            listener?.onEvent(
                                "download_framework_done",
                                isPlugin,
                                mapOf("packageSize" to file?.length())
                            )
                            unzipFramework(frameworkInfo, isPlugin)
                        }
                    } else {
                        // Reuse still rewrites the info file, so it always describes the version
                        // this call returns.
                        if (DirUtils.hasFramework(application, storeName, version)) {
                            saveFrameworkInfo(application, storeName, frameworkInfo)
                            LoadResult(frameworkInfo, null)
                        } else {
                            unzipFramework(frameworkInfo, isPlugin)
                        }
                    }
                }
            }
        }

        // The report URL is apiServer + apiPath + "runtime/latest-basic-pack". For example,
        // apiPath "/api/v2/mop/" puts "/api/v2/mop/runtime/latest-basic-pack" after the server.
        // reportEvent then drops the report unless appType is "release".
        fun report(apiPath: String, msg: String) {
            reportEvent(
                appId,
                appVersion,
                sequenceObj,
                appType,
                inGrayRelease,
                frameworkVersion,
                groupId,
                "${apiServer}${apiPath}runtime/latest-basic-pack",
                msg
            )
        }

        listener?.onEvent("get_framework_info_start", isPlugin)
        // isLocalInterface is checked first, so local-interface applets never call either API,
        // even when encryptServerData is set.
        return when {
            isLocalInterface -> {
                try {
                    // If no handler resolves from finAppConfig.localInterfaceAppletHandlerClass,
                    // the elvis branch returns 13021 without waiting on anything.
                    val resultHolder: LoadResult<FrameworkInfo, ApiError> = LocalInterfaceLoader
                        .getHandler(finAppConfig.localInterfaceAppletHandlerClass)
                        ?.let { handler ->
                            var result: LoadResult<FrameworkInfo, ApiError> = LoadResult(null, ApiError.withError(""))
                            // The latch turns the handler's callback into a blocking call. This
                            // thread waits in await until onSuccess or onError counts down. await
                            // has no timeout, so the caller stays blocked until one of them runs.
                            val latch = CountDownLatch(1)
                            // The request carries apiServer and appId. The app type is set only
                            // when appType is not blank, through FinAppletType.parse, and header
                            // is attached as extra data.
                            val request = IFinAppletRequest.fromLocalInterface(apiServer, appId)
                                .also {
                                    if (appType.isNotBlank()) {
                                        it.setAppType(FinAppletType.parse(appType))
                                    }
                                }
                                .also { it.setExtraData(header) }
                            handler.getFrameworkInfo(application, request, object :
                                FinCallback<FetchFrameworkInfo> {
                                // Only version, downUrl and downMd5 are copied from the handler's
                                // answer, so the ftpkg fields keep FrameworkInfo's defaults.
                                // handleFrameworkInfo, including any download and unzip, runs on
                                // whichever thread calls onSuccess, before the latch is released.
                                override fun onSuccess(result0: FetchFrameworkInfo) {
                                    val frameworkInfo = FrameworkInfo(
                                        version = result0.version,
                                        downUrl = result0.downUrl,
                                        downMd5 = result0.downMd5
                                    )
                                    listener?.onEvent("get_framework_info_done", isPlugin)
                                    // result is assigned before countDown, so the thread waiting
                                    // in await sees the new value once it wakes.
                                    result = handleFrameworkInfo(frameworkInfo)
                                    latch.countDown()
                                }

                                override fun onError(code: Int, error: String) {
                                    // The handler's own code and message become the ApiError. No
                                    // failure report is sent on this path.
                                    result = LoadResult(null, ApiError.withError(StringUtils.orEmpty(error), code))
                                    latch.countDown()
                                }

                                // Progress updates from the handler are ignored.
                                override fun onProgress(status: Int, info: String?) {}
                            })
                            latch.await()
                            result
                        } ?: LoadResult(
                        null,
                        ApiError.withError(
                            ResourceStrings.getLocalizedString(
                                application,
                                R.string.fin_applet_error_code_local_interface_applet_handler_is_null
                            ),
                            13021
                        )
                    )
                    resultHolder
                } catch (e: Throwable) {
                    // Any Throwable in this branch, including from the handler lookup, becomes
                    // 9000 with the unknown-error text, and no report is sent.
                    LoadResult(
                        null,
                        ApiError.withError(
                            application.getString(R.string.fin_applet_error_code_unknown),
                            9000
                        )
                    )
                }
            }
            finStoreConfig.encryptServerData -> {
                try {
                    // As in fetchFrameworkInfo, the UUID must come back inside the decrypted
                    // payload. This branch also sends groupId with the request.
                    val uuid = UUID.randomUUID().toString()
                    val apiCall = ApiServiceProvider.encryptedApi().encryptedFrameworkInfo(
                        gSon.toJson(finStoreConfig),
                        "",
                        groupId,
                        clientVersion = "2.42.7",
                        uuid = uuid
                    ).let {
                        // The request is logged under appId before it runs, and the response right
                        // after.
                        logRequest(it, appId)
                        it
                    }
                    val resultLoad = apiCall.b().also {
                        logResponse(it, appId, apiCall.a().g().toString())
                    }
                    val apiResponse = resultLoad.a()
                    if (resultLoad.e() && apiResponse != null) {
                        listener?.onEvent("get_framework_info_done", isPlugin)
                        val decryptInfo =
                            apiResponse.data?.decryptInfo(
                                finStoreConfig.sdkSecret,
                                FrameworkInfo::class.java
                            )
                        // A null decrypt result or a UUID mismatch returns 12007 without calling
                        // report.
                        if (decryptInfo != null && decryptInfo.uuid == uuid) {
                            handleFrameworkInfo(decryptInfo.data)
                        } else {
                            LoadResult(
                                null,
                                ApiError.withError(
                                    ResourceStrings.getLocalizedString(application, R.string.fin_applet_error_code_framework_info_decrypt_failed),
                                    12007
                                )
                            )
                        }
                    } else {
                        // Only this failure and the catch below go out through report. A decrypt
                        // mismatch or a response without data is not reported.
                        val error = ApiError.convert(resultLoad).translateSpecificError(
                            12004,
                            ResourceStrings.getLocalizedString(application, R.string.fin_applet_framework_info_failed),
                            application
                        )
                        report("/api/v2/mop/", error.getErrorMsg(application))
                        LoadResult(
                            null,
                            error
                        )
                    }
                } catch (e: Throwable) {
                    // The exception's message becomes the report text, or an empty string if it
                    // has none.
                    report("/api/v2/mop/", StringUtils.orEmpty(e.message))
                    LoadResult(
                        null,
                        ApiError.withError(
                            ResourceStrings.getLocalizedString(application, R.string.fin_applet_framework_info_failed),
                            12004
                        )
                    )
                }
            }
            else -> {
                // The plain API files its reports under "/api/v1/mop/", the encrypted one under
                // "/api/v2/mop/". Otherwise the failure handling matches.
                try {
                    val apiCall = ApiServiceProvider.api().frameworkInfo(
                        gSon.toJson(finStoreConfig),
                        "",
                        groupId,
                        clientVersion = "2.42.7"
                    ).let {
                        logRequest(it, appId)
                        it
                    }
                    val resultLoad = apiCall.b().also {
                        logResponse(it, appId, apiCall.a().g().toString())
                    }
                    if (resultLoad.e()) {
                        // A success without data returns 12004 without a report.
                        val frameworkInfo = resultLoad.a()?.data
                        if (frameworkInfo != null) {
                            listener?.onEvent("get_framework_info_done", isPlugin)
                            handleFrameworkInfo(frameworkInfo)
                        } else {
                            LoadResult(
                                null,
                                ApiError.withError(
                                    ResourceStrings.getLocalizedString(application, R.string.fin_applet_framework_info_failed),
                                    12004
                                )
                            )
                        }
                    } else {
                        val error = ApiError.convert(resultLoad).translateSpecificError(
                            12004,
                            ResourceStrings.getLocalizedString(application, R.string.fin_applet_framework_info_failed),
                            application
                        )
                        report("/api/v1/mop/", error.getErrorMsg(application))
                        LoadResult(
                            null,
                            error
                        )
                    }
                } catch (e: Throwable) {
                    report("/api/v1/mop/", StringUtils.orEmpty(e.message))
                    LoadResult(
                        null,
                        ApiError.withError(
                            ResourceStrings.getLocalizedString(application, R.string.fin_applet_framework_info_failed),
                            12004
                        )
                    )
                }
            }
        }
    }

    /**
     * Unpacks the archive that FrameworkUnzipper picks. Only on success does it rewrite the info
     * file with frameworkInfo and return it. A failure returns 13006 and leaves the info file as
     * it was. packageSize is always reported as 0 here.
     */
    private fun unzipFramework(frameworkInfo: FrameworkInfo, isPlugin: Boolean): LoadResult<FrameworkInfo, ApiError> {
        listener?.onEvent("unzip_framework_start", isPlugin)
        val frameworkUnzipper = FrameworkUnzipper(application, finStoreConfig, frameworkInfo)
        val success = frameworkUnzipper.unzip()
        return if (success) {
            listener?.onEvent(
                "unzip_framework_done",
                isPlugin,
                mapOf("packageSize" to 0L)
            )
            saveFrameworkInfo(application, storeName, frameworkInfo)
            LoadResult(frameworkInfo, null)
        } else {
            LoadResult(
                null,
                ApiError.withError(
                    ResourceStrings.getLocalizedString(application, R.string.fin_applet_framework_unzip_failed),
                    13006
                )
            )
        }
    }

    // 写入framework信息到本地文件
    private fun saveFrameworkInfo(context: Context, storeName: String, frameworkInfo: FrameworkInfo) {
        // Overwrites the store's info file with the whole FrameworkInfo serialized by gSon.
        val json = gSon.toJson(frameworkInfo)
        FileUtil.writeText(DirUtils.getFrameworkInfoPath(context, storeName), json)
    }

    // 检查是否需要下载Framework
    private fun needsDownload(version: String, downMd5: String, ftpkgSha256: String?, checkSha: Boolean): Boolean {
        // With checkSha and an existing info file, only the last saved info is compared, and the
        // archives directory is not looked at. The result is true only when ftpkgSha256 and
        // downMd5 both differ from the saved values. Both callers here pass false.
        if (checkSha) {
            val infoFile = DirUtils.getFrameworkInfoFile(application, storeName)
            if (infoFile != null && infoFile.exists()) {
                val lastInfo = gSon.fromJson(infoFile.readText(), FrameworkInfo::class.java)
                return ftpkgSha256 != lastInfo.ftpkgSha256 && downMd5 != lastInfo.downMd5
            }
        }
        // Without that, the archives directory decides. Files are visited in listFiles order, and
        // the first name that matches the version settles it. Example: version "2.1" with a file
        // "framework-2.1-3.zip" gives false when downMd5 is empty. With downMd5 "abc", it gives
        // false only if that file's MD5 is "abc". A missing or empty directory, or no match, gives
        // true.
        val storeDirPath = DirUtils.getFrameworkArchivesPath(application, storeName)
        val storeDir = File(storeDirPath)
        val files = storeDir.listFiles()
        if (files != null && files.isNotEmpty()) {
            for (file in files) {
                if (downMd5.isEmpty()) {
                    if (FrameworkFileMatcher.matchesFrameworkFile(file.name, version)) {
                        return false
                    }
                }
                if (FrameworkFileMatcher.matchesFrameworkFile(file.name, version)) {
                    return downMd5 != FileUtil.getMd5(file)
                }
            }
        }
        return true
    }

    /**
     * Holds static helpers for archive names and deletion. The private constructor means only the
     * companion functions are used.
     */
    private class FrameworkFileMatcher private constructor(){
        companion object {
            fun matchesFrameworkFile(fileName: String, frameworkVersion: String): Boolean {
                // Accepts "framework-<version>.zip" and any name whose part before the last dash
                // is "framework-<version>", which covers the "framework-<version>-<sequence>.zip"
                // names built by buildZipName. Example: version "1.2" matches "framework-1.2.zip"
                // and "framework-1.2-7.zip" but not "framework-1.20.zip", which cuts to
                // "framework".
                return fileName == "framework-$frameworkVersion.zip"
                        || (fileName.substringBeforeLast("-") == "framework-$frameworkVersion")
            }

            fun deleteFramework(context: Context, storeName: String, frameworkInfo: FrameworkInfo) {
                // Removes only the single path that DirUtils.getFrameworkFile gives for this
                // version. The result of delete is not checked.
                val storePath = DirUtils.getFrameworkFile(context, storeName, frameworkInfo.version)
                if (storePath.exists()) {
                    storePath.delete()
                }
            }
        }
    }


    private fun downloadFrameworkSync(
        checkSha: Boolean,
        isLocalInterface: Boolean,
        frameworkInfo: FrameworkInfo,
        downloadUrl: String,
        saveParentPath: String,
        appId: String,
        appVersion: String,
        sequence: Int,
        appType: String,
        inGrayRelease: Boolean,
        groupId: String,
        header: Map<String, Any>?
    ): LoadResult<File, ApiError> {
        FLog.d("FrameworkManagerSync", "downloadFrameworkSync")
        // A blank URL returns 12015 before any request is built or handed to finRequestManager.
        if (downloadUrl.isBlank()) {
            return LoadResult(
                null,
                ApiError.withError(
                    ResourceStrings.getLocalizedString(application, R.string.fin_applet_framework_link_invalid),
                    12015
                )
            )
        }
        // The request carries auth headers built from sdkKey, fingerprint and cryptType. The
        // builder also receives "organId" with groupId and then the download URL.
        val httpRequest = HttpClientHelper.addAuthHeaders(Request.Builder(),
            finStoreConfig.sdkKey,
            finStoreConfig.fingerprint,
            finStoreConfig.cryptType)
            .a("organId", groupId)
            .b(downloadUrl)
            .a()
        // Pairs the URL with the built request. downloadFramework sends request.httpRequest, while
        // the handler path uses the FinRequest only for onSuccess and onFailure.
        val request = FinRequest<File>(downloadUrl, httpRequest)
        // Assigned only inside the execute block. If the block has not set it when execute
        // returns, the fallback 12023 below is returned.
        var result: LoadResult<File, ApiError>? = null
        finRequestManager.execute(request) {
            if (isLocalInterface) {
                result = downloadFrameworkViaHandler(
                    frameworkInfo,
                    appType,
                    appId,
                    downloadUrl,
                    frameworkInfo.downMd5,
                    header,
                    saveParentPath,
                    frameworkInfo.version,
                    frameworkInfo.sequence,
                    request
                )
            } else {
                result = downloadFramework(
                    downloadUrl,
                    frameworkInfo,
                    saveParentPath,
                    appId,
                    appVersion,
                    sequence,
                    appType,
                    inGrayRelease,
                    groupId,
                    request,
                    checkSha
                )
            }
        }
        return result ?: LoadResult(
            null, ApiError.withError(
                ResourceStrings.getLocalizedString(application, R.string.fin_applet_error_code_download_framework_file_failed),
                12023
            )
        )
    }

    /**
     * Passes a failure code and message to finRequestManager.onFailure along with a lambda that
     * repeats downloadFramework with the same parameters and whatever FinRequest it is given.
     * Whether and when that lambda runs is up to the manager. The caller still returns its own
     * error at once.
     */
    private fun enqueueRetry(
        errorCode: Int,
        errorMsg: String,
        url: String,
        frameworkInfo: FrameworkInfo,
        saveParentPath: String,
        appId: String,
        appVersion: String,
        sequence: Int,
        appType: String,
        inGrayRelease: Boolean,
        groupId: String,
        checkSha: Boolean,
        request: FinRequest<File>
    ) {
        finRequestManager.onFailure(
            errorCode,
            errorMsg,
            request
        ) { nextFinRequest ->
            downloadFramework(
                url,
                frameworkInfo,
                saveParentPath,
                appId,
                appVersion,
                sequence,
                appType,
                inGrayRelease,
                groupId,
                nextFinRequest,
                checkSha
            )
        }
    }

    /**
     * Has the local-interface handler write the archive to zipFile and blocks until it answers.
     * The archives directory is created first, but the zip path is built from saveParentPath.
     * Callers pass that same archives path. With no handler, the failure goes to onFailure with
     * code 0 and the method returns 13021.
     */
    private fun downloadFrameworkViaHandler(
        frameworkInfo: FrameworkInfo,
        appType: String,
        appId: String,
        downloadUrl: String,
        downMd5: String,
        header: Map<String, Any>?,
        saveParentPath: String,
        frameworkVersion: String,
        sequence: Int,
        request: FinRequest<File>
    ): LoadResult<File, ApiError> {
        val zipLoadResult =
            LocalInterfaceLoader.getHandler(finAppConfig.localInterfaceAppletHandlerClass)
                ?.let { handler ->
                    val parentDir = File(DirUtils.getFrameworkArchivesPath(application, storeName))
                    if (!parentDir.exists()) {
                        try {
                            // Creates the store's archives directory. An exception is only
                            // printed, and a false return from mkdirs is not checked.
                            parentDir.mkdirs()
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }

                    // Example: version "3.0" with sequence 5 gives saveParentPath +
                    // "/framework-3.0-5.zip". A negative sequence is written as 0.
                    val absolutePath = joinPath(saveParentPath, buildZipName(frameworkVersion, sequence))
                    val zipFile = File(absolutePath)

                    var zipLoadResult: LoadResult<File, ApiError>? = null
                    val latch = CountDownLatch(1)
                    val localInterfaceRequest = IFinAppletRequest.fromLocalInterface(finStoreConfig.apiServer, appId)
                        .also {
                            if (appType.isNotBlank()) {
                                it.setAppType(FinAppletType.parse(appType))
                            }
                        }
                        .also {
                            it.setExtraData(header)
                        }
                    // The handler gets the version, downUrl and downMd5, with both ftpkg fields
                    // empty.
                    handler.downloadFramework(application, localInterfaceRequest, FetchFrameworkInfo(
                        version = frameworkInfo.version,
                        downUrl = frameworkInfo.downUrl,
                        downMd5 = frameworkInfo.downMd5,
                        ftpkgUrl = "",
                        ftpkgSha256 = ""
                    ), zipFile, object : FinCallback<String> {
                        override fun onSuccess(result: String) {
                            // An empty downMd5 skips the check. On a mismatch, a retry lambda goes
                            // to onFailure with 12020, and the returned ApiError is built from the
                            // message only, without that code.
                            if (downMd5.isNotEmpty() && downMd5 != FileUtil.getMd5(zipFile)) {
                                val string = ResourceStrings.getLocalizedString(application, R.string.fin_applet_framework_md5_failed)
                                finRequestManager.onFailure(
                                    12020,
                                    string,
                                    request
                                ) { nextFinRequest ->
                                    downloadFrameworkViaHandler(
                                        frameworkInfo,
                                        appType,
                                        appId,
                                        downloadUrl,
                                        downMd5,
                                        header,
                                        saveParentPath,
                                        frameworkVersion,
                                        sequence,
                                        nextFinRequest
                                    )
                                }
                                zipLoadResult = LoadResult(null, ApiError.withError(string))
                                latch.countDown()
                            } else {
                                // The handler's result string is stored as frameworkInfo.password,
                                // which FrameworkUnzipper later passes through StringUtils.decrypt
                                // to open the archive. It is set before countDown, so the waiting
                                // thread sees it.
                                frameworkInfo.password = result
                                finRequestManager.onSuccess(request, zipFile)
                                zipLoadResult = LoadResult(zipFile, null)
                                latch.countDown()
                            }
                        }

                        override fun onError(code: Int, error: String) {
                            // Handler errors keep the handler's code and message, and the retry
                            // lambda calls this method again with the FinRequest the manager
                            // supplies.
                            finRequestManager.onFailure(
                                code,
                                StringUtils.orEmpty(error),
                                request
                            ) { nextFinRequest ->
                                downloadFrameworkViaHandler(
                                    frameworkInfo,
                                    appType,
                                    appId,
                                    downloadUrl,
                                    downMd5,
                                    header,
                                    saveParentPath,
                                    frameworkVersion,
                                    sequence,
                                    nextFinRequest
                                )
                            }
                            zipLoadResult = LoadResult(null, ApiError.withError(StringUtils.orEmpty(error), code))
                            latch.countDown()
                        }

                        override fun onProgress(status: Int, info: String?) {}
                    })
                    // await has no timeout. Every callback branch sets zipLoadResult before
                    // countDown, so it is non-null once this returns.
                    latch.await()
                    zipLoadResult
                }
        if (zipLoadResult != null) {
            return zipLoadResult
        }
        // Reached only when no handler resolved. The failure goes to the manager with code 0 so it
        // can schedule another attempt through this same method.
        finRequestManager.onFailure(
            0,
            "localInterfaceAppletHandler is null",
            request
        ) { nextFinRequest ->
            downloadFrameworkViaHandler(
                frameworkInfo,
                appType,
                appId,
                downloadUrl,
                downMd5,
                header,
                saveParentPath,
                frameworkVersion,
                sequence,
                nextFinRequest
            )
        }
        return LoadResult(
            null, ApiError.withError(
                ResourceStrings.getLocalizedString(application, R.string.fin_applet_error_code_local_interface_applet_handler_is_null),
                13021
            )
        )
    }

    /**
     * Paths are computed once, at construction. frameworkPath is this version's unpack directory,
     * and storeDirPath is the store's archives directory.
     */
    private class FrameworkUnzipper(private val context: Context, finStoreConfig: FinStoreConfig, private val frameworkInfo: FrameworkInfo) {

        private val storeName = finStoreConfig.storeName
        private val frameworkPath = DirUtils.getFrameworkDir(context, storeName, frameworkInfo.version).absolutePath
        private val storeDirPath = DirUtils.getFrameworkArchivesPath(context, storeName)

        /**
         * Picks the archive to unpack: the first file matching the version, or the first listed
         * file if none matches or the version is blank. A missing or empty archives directory
         * returns false without unzipping.
         */
        fun unzip(): Boolean {
            val storeDir = File(storeDirPath)
            var frameworkFile: File? = null
            val files = storeDir.listFiles()
            if (files != null && files.isNotEmpty()) {
                frameworkFile = when {
                    frameworkInfo.version.isNotBlank() -> {
                        for (file in files) {
                            if (FrameworkFileMatcher.matchesFrameworkFile(file.name, frameworkInfo.version)) {
                                frameworkFile = file; break
                            }
                        }
                        frameworkFile ?: files[0]
                    }
                    else -> files[0]
                }
            }
            if (frameworkFile == null) return false
            // DirUtils.getFrameworkFile's path for this version is removed before extraction
            // starts.
            FrameworkFileMatcher.deleteFramework(context, storeName, frameworkInfo)
            // 执行解压
            FLog.d("FrameworkManagerSync", "unzip start")
            // The archive password comes from StringUtils.decrypt applied to
            // frameworkInfo.password, with the MD5 string of "miniprogram" followed by the version
            // as the key. A change to either input changes the key.
            val result = ZipUtils.unzip(
                frameworkFile.absolutePath,
                frameworkPath,
                StringUtils.decrypt(
                    frameworkInfo.password,
                    MD5Utils.getMD5String("miniprogram${frameworkInfo.version}")
                )
            )
            FLog.d("FrameworkManagerSync", "unzip result $result")
            if (result) {
                // The unzip flag file is created only after ZipUtils.unzip reports success, so a
                // failed extraction leaves no flag.
                File(frameworkPath, DirUtils.getUnzipFlagFileName()).createNewFile()
            }
            return result
        }
    }

    private fun joinPath(basePath: String, file: String): String {
        // Joins with a single slash. "a/b" and "c.zip" give "a/b/c.zip", and a base that already
        // ends in a slash gets two.
        return "$basePath/$file"
    }

    private fun buildZipName(version: String, sequence: Int?): String {
        // A null sequence gives "framework-<version>.zip". Otherwise a negative value becomes 0,
        // so version "1.0" with sequence -2 gives "framework-1.0-0.zip".
        return if (sequence == null) {
            "framework-$version.zip"
        } else {
            val realSequence = max(sequence, 0)
            "framework-$version-$realSequence.zip"
        }
    }

    private fun reportEvent(
        appId: String,
        appVersion: String,
        sequence: Int,
        appType: String,
        inGrayRelease: Boolean,
        frameworkVersion: String,
        groupId: String,
        url: String,
        desc: String
    ) {
        // Only "release" applets are reported. Every other app type, including the empty one that
        // fetchFrameworkInfo uses, returns here.
        if (appType != "release") {
            return
        }
        // The record carries the current time in milliseconds along with the applet identity, the
        // server and the failing URL.
        eventRecorder.recordFrameworkLoadFailed(
            appId,
            appVersion,
            sequence,
            inGrayRelease,
            frameworkVersion,
            groupId,
            finStoreConfig.apiServer,
            url,
            desc,
            System.currentTimeMillis()
        )
    }

    private fun downloadFramework(
        url: String,
        frameworkInfo: FrameworkInfo,
        saveParentPath: String,
        appId: String,
        appVersion: String,
        sequence: Int,
        appType: String,
        inGrayRelease: Boolean,
        groupId: String,
        request: FinRequest<File>,
        checkSha: Boolean
    ): LoadResult<File, ApiError> {
        return try {
            logDownloadRequest(appId, url)
            // Sends request.httpRequest through the lazily built client. Any status other than 200
            // counts as a failure, even another 2xx.
            val httpResponse = client.a(request.httpRequest).b()
            if (httpResponse.d() != 200) {
                // The converted error is logged, a retry with code 12023 is queued, the failure is
                // reported through reportEvent, and the converted error is returned.
                val error = ApiError.convert(httpResponse).translateSpecificError(
                    12023,
                    ResourceStrings.getLocalizedString(application, R.string.fin_applet_error_code_download_framework_file_failed),
                    application
                )
                val msg = error.getErrorMsg(application)
                logDownloadResponse(false, appId, url, null, msg)
                FLog.d("FrameworkManagerSync", msg)
                enqueueRetry(
                    12023,
                    ResourceStrings.getLocalizedString(application, R.string.fin_applet_error_code_download_framework_file_failed),
                    url,
                    frameworkInfo,
                    saveParentPath,
                    appId,
                    appVersion,
                    sequence,
                    appType,
                    inGrayRelease,
                    groupId,
                    checkSha,
                    request
                )
                reportEvent(
                    appId,
                    appVersion,
                    sequence,
                    appType,
                    inGrayRelease,
                    frameworkInfo.version,
                    groupId,
                    url,
                    msg
                )
                return LoadResult(null, error)
            }

            // 边下载边解压
            if (checkSha) {
                // The streamed path is taken only when checkSha is true. Every caller of
                // downloadFrameworkSync here passes false, so archives are written to a file.
                return downloadStreamed(
                    saveParentPath, frameworkInfo, httpResponse, appId, url, appVersion, appType, sequence, groupId, inGrayRelease, request
                )
            }
            // 下载到文件后再解压
            downloadToFile(
                saveParentPath, frameworkInfo, httpResponse, appId, url, appVersion, appType, sequence, groupId, false, inGrayRelease, request
            )
        } catch (e: Exception) {
            // Only Exception is caught here. An Error goes up to the Throwable handlers in the
            // fetch methods. The logged message may be null.
            e.printStackTrace()
            val message = e.localizedMessage
            logDownloadResponse(false, appId, url, null, message)
            FLog.d("FrameworkManagerSync", message)
            enqueueRetry(
                12023,
                ResourceStrings.getLocalizedString(application, R.string.fin_applet_error_code_download_framework_file_failed),
                url,
                frameworkInfo,
                saveParentPath,
                appId,
                appVersion,
                sequence,
                appType,
                inGrayRelease,
                groupId,
                checkSha,
                request
            )
            LoadResult(
                null,
                ApiError.withError(
                    ResourceStrings.getLocalizedString(application, R.string.fin_applet_error_code_download_framework_file_failed),
                    12023
                )
            )
        }
    }

    private fun downloadToFile(
        saveParentPath: String,
        frameworkInfo: FrameworkInfo,
        httpResponse: Response,
        appId: String,
        url: String,
        appVersion: String,
        appType: String,
        sequence: Int,
        groupId: String,
        checkSha: Boolean,
        inGrayRelease: Boolean,
        request: FinRequest<File>
    ): LoadResult<File, ApiError> {
        // Makes sure the store's archives directory exists. The file itself goes under
        // saveParentPath, which callers set to that same directory.
        val parentPath = DirUtils.getFrameworkArchivesPath(application, storeName)
        val parentDir = File(parentPath)
        if (!parentDir.exists()) {
            try {
                parentDir.mkdirs()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        // The name includes frameworkInfo.sequence, so it matches matchesFrameworkFile's
        // "framework-<version>-<sequence>.zip" form.
        val archiveName = buildZipName(frameworkInfo.version, frameworkInfo.sequence)
        val absolutePath = joinPath(saveParentPath, archiveName)

        var file: File? = null
        var inputStream: InputStream? = null
        var outputStream: FileOutputStream? = null
        try {
            // If a() returns null, the NullPointerException is not an IOException. It skips the
            // catch below and reaches downloadFramework's Exception handler.
            inputStream = httpResponse.a()!!.a()
            file = File(absolutePath)
            outputStream = FileOutputStream(file)
            val buffer = ByteArray(4096)
            var bytesRead: Int = 0
            // Copies in 4096-byte chunks until read returns -1. A read of 0 bytes writes nothing
            // and loops again.
            while (inputStream.read(buffer).also { bytesRead = it } >= 0) {
                outputStream.write(buffer, 0, bytesRead)
            }
            outputStream.flush()
        } catch (e: IOException) {
            // On an IOException the partial file is deleted and file is set to null, so the check
            // below queues a retry and returns 12023.
            e.printStackTrace()
            logDownloadResponse(false, appId, url, file?.name, e.localizedMessage)
            file?.delete()
            file = null
        } finally {
            // Both streams are closed whether or not the copy succeeded.
            IOUtils.closeQuietly(inputStream, outputStream)
        }
        if (file == null) {
            enqueueRetry(
                12023,
                ResourceStrings.getLocalizedString(application, R.string.fin_applet_error_code_download_framework_file_failed),
                url,
                frameworkInfo,
                saveParentPath,
                appId,
                appVersion,
                sequence,
                appType,
                inGrayRelease,
                groupId,
                checkSha,
                request
            )
            return LoadResult(
                null,
                ApiError.withError(
                    ResourceStrings.getLocalizedString(application, R.string.fin_applet_error_code_download_framework_file_failed),
                    12023
                )
            )
        }
        // An empty downMd5 accepts the file without a check. A mismatch queues a retry with 12020
        // and returns that code.
        if (frameworkInfo.downMd5.isNotEmpty() && frameworkInfo.downMd5 != FileUtil.getMd5(file)) {
            val error = application.getString(R.string.fin_applet_framework_md5_failed)
            logDownloadResponse(false, appId, url, file.name, error)
            enqueueRetry(
                12020,
                ResourceStrings.getLocalizedString(application, R.string.fin_applet_framework_md5_failed),
                url,
                frameworkInfo,
                saveParentPath,
                appId,
                appVersion,
                sequence,
                appType,
                inGrayRelease,
                groupId,
                checkSha,
                request
            )
            return LoadResult(
                null,
                ApiError.withError(
                    ResourceStrings.getLocalizedString(application, R.string.fin_applet_framework_md5_failed),
                    12020
                )
            )
        }
        logDownloadResponse(true, appId, url, file.name, null)
        // Only a file that was fully written and passed the MD5 check is handed to onSuccess and
        // returned.
        finRequestManager.onSuccess(request, file, 10)
        return LoadResult(file, null)
    }

    /**
     * Sends the body to two consumers at once: a SHA-256 digest, and a decompression context
     * opened by the core manager for the stream framework path. This method writes no bytes
     * itself. Success needs makeDecompressEnd to return 0, plus a matching ftpkgSha256 when one is
     * given.
     */
    private fun downloadStreamed(
        saveParentPath: String,
        frameworkInfo: FrameworkInfo,
        httpResponse: Response,
        appId: String,
        url: String,
        appVersion: String,
        appType: String,
        sequence: Int,
        groupId: String,
        inGrayRelease: Boolean,
        request: FinRequest<File>
    ): LoadResult<File, ApiError> {
        val streamFrameworkFile = DirUtils.getStreamFrameworkFile(application, storeName, frameworkInfo.version)
        val ctx = FeatureSwitch.getCoreManager().makeDecompressStart(streamFrameworkFile.absolutePath)
        var sha256Str = ""
        var file: File? = streamFrameworkFile
        var inputStream: InputStream? = null
        // Starts at -1, so a failure before makeDecompressEnd runs still counts as a failed result
        // below.
        var result = -1
        try {
            val digest = MessageDigest.getInstance("SHA-256").apply { reset() }
            inputStream = httpResponse.a()!!.a()
            val buffer = ByteArray(4096)
            var bytesRead: Int = 0
            // Each chunk goes to the digest and to makeDecompressUpdate with the same byte count,
            // so both see the body in the same order.
            while (inputStream.read(buffer).also { bytesRead = it } >= 0) {
                digest.update(buffer, 0, bytesRead)
                FeatureSwitch.getCoreManager().makeDecompressUpdate(ctx, buffer, bytesRead)
            }
            result = FeatureSwitch.getCoreManager().makeDecompressEnd(ctx)
            // The digest becomes a hex string so it can be compared with
            // frameworkInfo.ftpkgSha256.
            sha256Str = FileUtil.byteArrayToHexStr(digest.digest())
        } catch (t: Throwable) {
            // Any Throwable clears the path and the digest string, which routes to the retry
            // below.
            t.printStackTrace()
            file?.delete()
            sha256Str = ""
            file = null
        } finally {
            IOUtils.closeQuietly(inputStream)
        }
        // A thrown failure and a non-zero decompression result are handled the same way: retry
        // with checkSha true and return 12023.
        if (file == null || result != 0) {
            enqueueRetry(
                12023,
                ResourceStrings.getLocalizedString(application, R.string.fin_applet_error_code_download_framework_file_failed),
                url,
                frameworkInfo,
                saveParentPath,
                appId,
                appVersion,
                sequence,
                appType,
                inGrayRelease,
                groupId,
                true,
                request
            )
            return LoadResult(
                null,
                ApiError.withError(
                    ResourceStrings.getLocalizedString(application, R.string.fin_applet_error_code_download_framework_file_failed),
                    12023
                )
            )
        }
        // An empty or null ftpkgSha256 skips the hash check. A mismatch queues a retry with 12020,
        // using the same message as the MD5 check.
        if (StringUtils.isNotNullOrEmpty(frameworkInfo.ftpkgSha256)) {
            if (sha256Str != frameworkInfo.ftpkgSha256) {
                val errorMsg = ResourceStrings.getLocalizedString(application, R.string.fin_applet_framework_md5_failed)
                val errorCode = 12020
                // 校验失败，重新下载
                enqueueRetry(
                    errorCode, errorMsg, url, frameworkInfo,
                    saveParentPath, appId, appVersion,
                    sequence, appType, inGrayRelease,
                    groupId, true, request
                )
                return LoadResult(
                    null,
                    ApiError.withError(
                        ResourceStrings.getLocalizedString(application, R.string.fin_applet_framework_md5_failed),
                        errorCode
                    )
                )
            }
        }
        logDownloadResponse(true, appId, url, file.name, null)
        // Only after decompression returned 0 and any given hash matched is the path recorded as a
        // success and returned.
        finRequestManager.onSuccess(request, file, 10)
        return LoadResult(file, null)
    }
}
