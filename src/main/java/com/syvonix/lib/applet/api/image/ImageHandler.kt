package com.syvonix.lib.applet.api.image

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.text.TextUtils
import android.view.MenuItem
import com.syvonix.lib.applet.R
import com.syvonix.lib.applet.api.AppletHost
import com.syvonix.lib.applet.api.apiFail
import com.syvonix.lib.applet.api.callback.ApiCallback
import com.syvonix.lib.applet.api.cancelAsFail
import com.syvonix.lib.applet.api.fail
import com.syvonix.lib.applet.ext.core.ArchiveUtils
import com.syvonix.lib.applet.ext.core.PermissionHelper
import com.syvonix.lib.applet.ext.core.ResourceStrings
import com.syvonix.lib.applet.ext.core.StringUtils
import com.syvonix.lib.applet.ext.core.ThreadRunner
import com.syvonix.lib.applet.ext.core.isInvalid
import com.syvonix.lib.applet.externallib.bottomsheet.BottomSheet
import com.syvonix.lib.applet.externallib.bottomsheet.BottomSheetListener
import com.syvonix.lib.applet.externallib.bottomsheet.menu.BottomSheetMenuItem
import com.syvonix.lib.applet.interfaces.ICallback
import com.syvonix.lib.applet.loader.stream.FeatureSwitch
import com.syvonix.lib.applet.main.FinAppHomeActivity
import com.syvonix.lib.applet.media.camera.capture.CameraLauncher
import com.syvonix.lib.applet.media.camera.capture.result.PhotoPicker
import com.syvonix.lib.applet.model.FileInfo
import com.syvonix.lib.applet.modules.applet_scope.AppletScopeManager
import com.syvonix.lib.applet.modules.applet_scope.ScopeRequest
import com.syvonix.lib.applet.modules.log.FLog
import com.syvonix.lib.applet.modules.mediaviewer.MediaViewerActivity
import com.syvonix.lib.applet.modules.mediaviewer.MediaViewerData
import com.syvonix.lib.applet.utils.FileUtil
import com.syvonix.lib.applet.utils.GalleryPicker
import com.syvonix.lib.applet.utils.ImageCompressUtil
import com.syvonix.lib.applet.utils.MD5Utils
import com.syvonix.lib.applet.utils.MediaStoreUtils
import com.syvonix.lib.applet.utils.MediaType
import com.syvonix.lib.applet.utils.NetworkFileUtils
import com.syvonix.lib.applet.utils.StreamLoadUtil
import com.syvonix.lib.applet.utils.ThemeUtils
import java.io.File
import java.util.ArrayList
import java.util.Locale
import java.util.concurrent.Executors
import org.json.JSONArray
import org.json.JSONObject

/**
 * Holds state that chooseImage writes and a later activity result reads. A second chooseImage
 * issued before the first result arrives overwrites the shouldCompress and maxCount that the first
 * will be assembled with.
 */
class ImageHandler(private val mActivity: Activity, private val mApiListener: AppletHost) {

    /**
     * Camera result wrapped as a FileInfo. The 1018 branch writes it just before handing it to the
     * executor.
     */
    private var pendingFile: FileInfo? = null
    /**
     * False only when sizeType is exactly ["original"]. Read by assembleChooseResult on the
     * executor thread to decide whether each copied file goes through compressFile.
     */
    private var shouldCompress: Boolean = false
    /**
     * Cap on chosen files, defaulting to 9 in chooseImage. Zero or negative means no cap in
     * assembleChooseResult, and any value of 1 or less makes the album picker single-select.
     */
    private var maxCount: Int = 0
    /**
     * Set by cancel(). Only compressImage's UI-thread completion blocks read it, and they then
     * return without calling the callback.
     */
    private var cancelled: Boolean = false
    /**
     * Has one worker thread, so result assembly for successive activity results runs one at a
     * time, in submission order.
     */
    private val executor = Executors.newSingleThreadExecutor()

    /**
     * Resolved on first use, which happens on the executor thread when assembleChooseResult opens
     * a selected URI.
     */
    private val contentResolver by lazy {
        mActivity.contentResolver
    }

    /**
     * Captured once at construction. It supplies the UI config for the bottom sheet theme and the
     * appId for the camera scope manager.
     */
    private val appContext = mApiListener.getAppContext()

    companion object {
        private const val TAG = "ImageModuleHandler"
    }

    fun getImageData(param: JSONObject, callback: ICallback) {
        val path = param.optString("path")
        if (path.isBlank()) {
            callback.onFail()
            return
        }

        val file = mApiListener.getAppConfig().getLocalFile(mActivity, path)
        if (!file.exists()) {
            callback.onFail(JSONObject().put("errMsg", "The picture doesn't exist, path:$path"))
            return
        }

        var suffix = StringUtils.getFileExtensionFromUrl(path)
        if (suffix.isNullOrBlank()) {
            suffix = "*"
        }

        // The whole file is encoded in memory in one call, so the response is about a third larger
        // than the raw image bytes.
        callback.onSuccess(JSONObject().put("localData", "data:image/$suffix;base64," + ArchiveUtils.encodeBase64(file)))
    }

    /**
     * Resolves each entry of urls to something the viewer can open, drops entries that cannot be
     * resolved, and opens MediaViewerActivity at the entry equal to current. Every kept item is
     * shown as an image (kind 1). onSuccess fires right after the activity is started.
     */
    fun previewImage(param: JSONObject, callback: ICallback) {
        val current = param.optString("current", "")
        val urlsJSONArray = param.optJSONArray("urls")
        if (urlsJSONArray == null || urlsJSONArray.length() == 0) {
            FLog.w(TAG, "urls is null")
            callback.onFail()
            return
        }

        val showMenu: Boolean = param.optBoolean("showmenu", true)

        // This is an index into the filtered urls list, not the input array. For input ["a", "",
        // "c"] with current "c", the empty entry is skipped and currentPosition becomes 1. If
        // several kept entries match current, the last one wins; if none match, viewing starts at
        // 0.
        var currentPosition = 0
        val urlCount = urlsJSONArray.length()
        val urls = ArrayList<String>(urlCount)
        for (i in 0 until urlCount) {
            val uriString = urlsJSONArray.optString(i)
            if (TextUtils.isEmpty(uriString)) continue

            val isCurrent = uriString == current
            // 转化为手机绝对路径
            val pathToViewer = when {
                uriString.startsWith("finfile://usr/") -> {
                    mApiListener.getAppConfig().getLocalFileAbsolutePath(mActivity, uriString)
                }
                uriString.startsWith("finfile://") -> {
                    mApiListener.getAppConfig().getFinFileAbsolutePath(mActivity, uriString)
                }
                NetworkFileUtils.isHttpOrHttps(uriString) -> {
                    // The name hashes the URL with a previewImage_ prefix, so the same URL always
                    // maps to the same temp file. Because previewMedia uses a different prefix,
                    // its downloads get different names.
                    val fileName = "tmp_" + MD5Utils.md5("previewImage_$uriString")
                    val destFile = mApiListener.getAppConfig().getMiniAppTempPendingFile(mActivity, fileName)
                    val destFilePath = destFile.absolutePath
                    val file = NetworkFileUtils.downloadFile(
                        NetworkFileUtils.prepareUrl(uriString),
                        destFilePath
                    )
                    // If downloadFile returns null, pathToViewer becomes null and the let below
                    // skips the entry.
                    file?.absolutePath
                }
                else -> {
                    // 小程序包内文件不存在时，尝试流式加载的文件，再尝试直接使用传入的路径
                    if (!StringUtils.isUrl(uriString)) {
                        // Package paths are looked up in this order: the packaged source file,
                        // then the stream-loaded file when FeatureSwitch is enabled, then the
                        // string as a filesystem path. If all fail, the raw string is kept, but
                        // the existence check below rejects it.
                        var sourceFile = mApiListener.getAppConfig()
                            .getMiniAppSourcePendingFile(mActivity, uriString)
                        if (sourceFile.exists()) {
                            sourceFile.absolutePath
                        } else if (FeatureSwitch.isEnabled(ResourceStrings.from(mActivity))) {
                            sourceFile = StreamLoadUtil.getStreamFile(
                                mActivity,
                                uriString,
                                mApiListener.getAppConfig()
                            )
                            if (sourceFile.exists()) {
                                sourceFile.absolutePath
                            } else {
                                val file = File(uriString)
                                if (file.exists()) {
                                    file.absolutePath
                                } else {
                                    uriString
                                }
                            }
                        } else {
                            val file = File(uriString)
                            if (file.exists()) {
                                file.absolutePath
                            } else {
                                uriString
                            }
                        }
                    } else {
                        // Strings that isUrl accepts but that are not http(s) pass through
                        // unchanged and are kept by the isUrl test below.
                        uriString
                    }
                }
            }
            pathToViewer?.let {
                // Final gate: anything that is neither a URL nor an existing file is dropped, so a
                // failed download or an unresolved package path never reaches the viewer.
                if (StringUtils.isUrl(it) || File(it).exists()) {
                    if (isCurrent) currentPosition = urls.size
                    urls.add(it)
                }
            }
        }

        // Reached when every entry was blank or unresolvable. The caller gets an apiFail result
        // instead of an empty viewer.
        if (urls.isEmpty()) {
            callback.onFail(apiFail("previewImage", "No medias, sources may not exist."))
            return
        }

        val medias = ArrayList<MediaViewerData>()
        for (url in urls) {
            medias.add(MediaViewerData(1, url, showMenu))
        }

        val path = mApiListener.getAppConfig().getMiniAppStorePath(mActivity)
        MediaViewerActivity.start(mActivity, medias, currentPosition, null, path)
        callback.onSuccess(null)
    }

    /**
     * Works like previewImage, except that each source is an object with url, type and poster, and
     * current is an index into sources rather than a URL. Type "image" maps to viewer kind 1; any
     * other type, including unknown strings, maps to kind 2.
     */
    fun previewMedia(param: JSONObject, callback: ICallback) {
        val sourcesJSONArray = param.optJSONArray("sources")
        if (sourcesJSONArray == null) {
            callback.onFail()
            return
        }
        val size = sourcesJSONArray.length()
        if (size < 1) {
            callback.onFail()
            return
        }
        val showMenu: Boolean = param.optBoolean("showmenu", true)

        // A missing current reads as 0. For sources [bad, A, B] with current 2, where bad fails to
        // resolve, medias is [A, B] and currentIndex is 1. If the source at index current is
        // dropped, viewing starts at 0.
        val current = param.optInt("current")
        var currentIndex = 0

        val medias = ArrayList<MediaViewerData>()
        for (i in 0 until size) {
            // Entries that are not JSON objects, including JSON null, are skipped silently rather
            // than failing the call.
            val sourceItem = sourcesJSONArray[i] as? JSONObject
            if (sourceItem != null) {
                val url = sourceItem.optString("url")
                val type = sourceItem.optString("type", "image")
                // 视频时，显示的初始图片
                val poster = sourceItem.optString("poster")
                val pathToViewer = when {
                    url.startsWith("finfile://usr/") -> {
                        mApiListener.getAppConfig().getLocalFileAbsolutePath(mActivity, url)
                    }
                    url.startsWith("finfile://") -> {
                        mApiListener.getAppConfig().getFinFileAbsolutePath(mActivity, url)
                    }
                    NetworkFileUtils.isHttpOrHttps(url) -> {
                        val fileName = "tmp_" + MD5Utils.md5("previewMedia_$url")
                        val destFile = mApiListener.getAppConfig().getMiniAppTempPendingFile(mActivity, fileName)
                        val destFilePath = destFile.absolutePath
                        val file = NetworkFileUtils.downloadFile(
                            NetworkFileUtils.prepareUrl(url),
                            destFilePath
                        )
                        // A failed download becomes an empty string, which fails both isUrl and
                        // the exists check below, so the entry is dropped.
                        StringUtils.nullToEmpty(file?.absolutePath)
                    }
                    url.isNotEmpty() -> {
                        if (!StringUtils.isUrl(url)) {
                                var sourceFile = mApiListener.getAppConfig()
                                    .getMiniAppSourcePendingFile(mActivity, url)
                                // 包内文件不存在时，尝试流式加载的文件
                                val activityTmp = mActivity
                                // The stream fallback here needs the activity to be a
                                // FinAppHomeActivity, whose mAppConfig it uses. With any other
                                // activity, only the packaged file and the raw path are tried,
                                // whereas previewImage passes the host's app config.
                                if (!sourceFile.exists() && FeatureSwitch.isEnabled(
                                        ResourceStrings.from(activityTmp))) {
                                    if (activityTmp is FinAppHomeActivity) {
                                        sourceFile = StreamLoadUtil.getStreamFile(
                                            activityTmp,
                                            url,
                                            activityTmp.mAppConfig
                                        )
                                    }
                                }
                                if (sourceFile.exists()) {
                                    sourceFile.absolutePath
                                } else {
                                    val file = File(url)
                                    if (file.exists()) {
                                        file.absolutePath
                                    } else {
                                        // Unlike in previewImage, an unresolved package path
                                        // becomes null here and is skipped at once.
                                        null
                                    }
                                }
                        } else {
                            url
                        }
                    }
                    else -> null
                }
                pathToViewer?.let {
                    if (StringUtils.isUrl(it) || File(it).exists()) {
                        if (i == current) currentIndex = medias.size
                        medias.add(
                            MediaViewerData(
                                when (type) {
                                    "image" -> 1
                                    else -> 2
                                }, it, poster, showMenu
                            )
                        )
                    }
                }
            }
        }

        if (medias.isEmpty()) {
            callback.onFail(apiFail("previewMedia", "No medias, sources may not exist."))
            return
        }

        val path = mApiListener.getAppConfig().getMiniAppStorePath(mActivity)
        MediaViewerActivity.start(mActivity, medias, currentIndex, null, path)
        callback.onSuccess(null)
    }

    /**
     * The work is kept in saveAction, which copies an existing applet image into the public
     * DCIM/Camera collection. It runs only through the ScopeGrantedAction handed to
     * PermissionHelper; the denied and error actions receive the callback and event instead.
     */
    fun requestCameraScope(
        event: String,
        param: JSONObject,
        scopeManager: AppletScopeManager,
        scopeRequest: ScopeRequest,
        callback: ICallback
    ) {
        val saveAction: () -> Unit = saveAction@{
            if (param.isInvalid()) {
                callback.onFail()
                return@saveAction
            }

            val filePath = param.optString("filePath")
            if (filePath.isBlank()) {
                callback.onFail()
                return@saveAction
            }

            val localFile = mApiListener.getAppConfig().getLocalFile(mActivity, filePath)
            if (localFile == null || !localFile.exists()) {
                callback.onFail()
                return@saveAction
            }

            val mimeType = FileUtil.getMimeType(mActivity, Uri.fromFile(localFile))
            // The MIME type is derived from the file URI, so a non-image file such as a video is
            // refused even if it exists.
            if (mimeType.isNullOrBlank() || !mimeType.startsWith("image/")) {
                callback.onFail()
                return@saveAction
            }

            // Makes sure DCIM/Camera exists on the device. The MediaStore save below targets the
            // same DCIM directory and Camera name.
            val dcim = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM)
            val cameraPath = File(dcim, "/Camera")
            if (!cameraPath.exists()) {
                cameraPath.mkdirs()
            }

            // The display name is the current millisecond count followed by getFileSuffix of the
            // source path. Two saves in the same millisecond with the same suffix therefore get
            // the same name.
            val nowMillis = System.currentTimeMillis().toString()
            val suffix = FileUtil.getFileSuffix(filePath)
            val displayName = nowMillis + suffix
            val uri = MediaStoreUtils.saveToMediaStore(localFile, mActivity, MediaType.IMAGE, displayName, Environment.DIRECTORY_DCIM, "Camera")
            // Success is judged only by whether MediaStoreUtils returned a URI. The caller
            // receives nothing beyond onSuccess(null).
            if (uri != null) {
                callback.onSuccess(null)
            } else {
                callback.onFail()
            }
        }
        PermissionHelper.request(
            mActivity,
            ScopeGrantedAction(scopeManager, scopeRequest, saveAction),
            ScopeDeniedAction(scopeManager, scopeRequest, callback, event),
            ScopeErrorAction(scopeManager, scopeRequest, callback, event)
        )
    }

    /**
     * sourceType must be a non-empty array; a missing or empty one fails. Options are stored in
     * fields before any UI appears, because the result comes back later through
     * handleActivityResult.
     */
    fun chooseImage(event: String, param: JSONObject, callback: ApiCallback) {
        val sourceTypes = param.optJSONArray("sourceType")
        if (sourceTypes == null) {
            callback.onFail()
            return
        }

        val size = sourceTypes.length()
        if (size < 1) {
            callback.onFail()
            return
        }

        val sizeTypes = param.optJSONArray("sizeType")
        // Compression is skipped only when sizeType has exactly one element equal to "original".
        // So ["original"] gives false, while a missing array, ["compressed"] or
        // ["original","compressed"] all give true.
        shouldCompress = (sizeTypes == null || sizeTypes.length() != 1 || sizeTypes[0] != "original")
        maxCount = param.optInt("count", 9)
        val camera = param.optString("camera", "back") // front or back

        // With a single source, no sheet is shown. "album" opens the gallery, and any other value,
        // not only "camera", goes to the camera path.
        if (size == 1) {
            if (sourceTypes.optString(0) == "album") {
                chooseFromAlbum(event, callback)
            } else {
                chooseFromCamera(event, camera, callback)
            }
            return
        }

        // Menu item ids are the source indices. Entries other than album or camera get no item, so
        // the ids may have gaps.
        val menuItems = ArrayList<MenuItem>()
        for (i in 0 until size) {
            val type = sourceTypes.optString(i)
            if ("album" == type) {
                menuItems.add(
                    BottomSheetMenuItem(
                        mActivity, i, mActivity.getString(R.string.fin_applet_album), null
                    )
                )

            } else if ("camera" == type) {
                menuItems.add(
                    BottomSheetMenuItem(
                        mActivity, i, mActivity.getString(R.string.fin_applet_camera), null
                    )
                )
            }
        }
        // The cancel item's id is size, one past the last source index, so it cannot clash with a
        // source id.
        menuItems.add(
            BottomSheetMenuItem(
                mActivity, size, mActivity.getString(R.string.fin_applet_cancel), null
            )
        )

        val finAppConfig = appContext.getFinAppConfig()
        val config = finAppConfig.uiConfig
        val curTheme = ThemeUtils.getThemeMode(mActivity)
        // The dark sheet style is used only when the UI config exists, opts into auto dark mode,
        // and the current theme reports "dark".
        val styleRes = if (config != null && config.isAutoAdaptDarkMode() && curTheme == "dark") {
            R.style.FinAppletTheme_BottomSheet_Dark
        } else {
            R.style.FinAppletTheme_BottomSheet
        }

        BottomSheet.Builder(mActivity, styleRes)
            .setMenuItems(menuItems)
            .setListener(object : BottomSheetListener{
                
                // Makes the sheet answer once. A second selection is ignored, and once an item has
                // been handled, a later dismissal does not also send a cancel failure. A dismissal
                // with no selection reports cancel.
                private var handled: Boolean = false
                override fun onSheetDismissed(
                    bottomSheet: BottomSheet,
                    item: Any?,
                    which: Int
                ) {
                    if (!handled) {
                        cancelAsFail(callback)
                    }
                }

                override fun onSheetShown(bottomSheet: BottomSheet, item: Any?) {
                }

                override fun onSheetItemSelected(
                    bottomSheet: BottomSheet,
                    menuItem: MenuItem,
                    item: Any?
                ) {
                    if (handled) {
                        return
                    }
                    // The selection is matched by displayed title rather than item id, so the
                    // cancel item and any unmatched title fall through to cancelAsFail.
                    val title = menuItem.title.toString()
                    if (title == mActivity.getString(R.string.fin_applet_album)) {
                        chooseFromAlbum(event, callback)
                    } else if (title == mActivity.getString(R.string.fin_applet_camera)) {
                        chooseFromCamera(event, camera, callback)
                    } else {
                        cancelAsFail(callback)
                    }
                    handled = true
                }

            })
            .show()

    }

    fun compressImage(param: JSONObject, callback: ICallback) {
        val src = param.optString("src")
        // Package paths drop one leading slash before being joined to the source directory, so
        // "/img/a.png" and "img/a.png" resolve to the same file.
        val filePath = when {
            src.startsWith("finfile://usr/") -> {
                mApiListener.getAppConfig().getUserDataFileAbsolutePath(mActivity, src)
            }
            src.startsWith("finfile://") -> {
                mApiListener.getAppConfig().getFinFileAbsolutePath(mActivity, src)
            }
            else -> {
                // 小程序包内文件
                mApiListener.getAppConfig()
                    .getMiniAppSourcePath(mActivity) + src.removePrefix("/")
            }
        }
        var file = File(filePath)
        val activityTmp = mActivity
        // The stream-loaded fallback applies only when the resolved file is missing, the switch is
        // on, and the activity is a FinAppHomeActivity.
        if (!file.exists() && FeatureSwitch.isEnabled(ResourceStrings.from(activityTmp))) {
            if (activityTmp is FinAppHomeActivity) {
                file = StreamLoadUtil.getStreamFile(
                    activityTmp,
                    filePath,
                    activityTmp.mAppConfig
                )
            }
        }
        if (!file.exists()) {
            val failJson = JSONObject()
            failJson.put("errMsg", "compressImage:fail:file doesn't exist")
            callback.onFail(failJson)
            return
        }

        val options = BitmapFactory.Options()
        // Bounds-only decode: no pixels are loaded, only outWidth, outHeight and outMimeType are
        // filled. A file that cannot be decoded leaves the size at zero or below and fails just
        // after.
        options.inJustDecodeBounds = true
        BitmapFactory.decodeFile(file.absolutePath, options)
        val originWidth = options.outWidth
        val originHeight = options.outHeight
        if (originWidth <= 0 || originHeight <= 0) {
            FLog.w(TAG, "compressImage error, image width:$originWidth height:$originHeight")
            fail(callback, "decode image fail")
            return
        }

        var targetWidth = originWidth
        var targetHeight = originHeight
        // Negative values are clamped to 0, which means the dimension is not set.
        val compressedWidth: Int = Math.max(param.optInt("compressedWidth"), 0)
        val compressedHeight: Int = Math.max(param.optInt("compressedHeight"), 0)
        // There are four cases. Neither dimension set keeps the original size. Both set are used
        // as given, ignoring aspect ratio. With one set, the other is scaled proportionally and
        // rounded up. For example, a 1000x750 source with compressedWidth 333 gets height
        // ceil(333*750/1000f) = ceil(249.75) = 250.
        if (compressedWidth == 0 && compressedHeight == 0) {
            // nothing to do
        } else if (compressedWidth > 0 && compressedHeight > 0) {
            targetWidth = compressedWidth
            targetHeight = compressedHeight
        } else if (compressedWidth > 0) {
            targetWidth = compressedWidth
            targetHeight = Math.ceil((targetWidth * originHeight / originWidth.toFloat()).toDouble()).toInt()
        } else if (compressedHeight > 0) {
            targetHeight = compressedHeight
            targetWidth = Math.ceil((targetHeight * originWidth / originHeight.toFloat()).toDouble()).toInt()
        }

        // The timestamp in the hash gives each call its own output file, even for the same src.
        var fileName = "tmp_" + MD5Utils.md5("compressImage_" + filePath + "_" + System.currentTimeMillis())
        // png and gif sources are kept as PNG. Everything else, including an unknown (null) MIME
        // type, becomes JPEG, and the extension added to fileName follows the chosen format.
        val format = if (options.outMimeType?.toLowerCase(Locale.getDefault()).let {
                    it != "image/png" && it != "image/gif"
                }) {
            fileName = "$fileName.jpg"
            Bitmap.CompressFormat.JPEG
        } else {
            fileName = "$fileName.png"
            Bitmap.CompressFormat.PNG
        }
        val tmpFilePath = mApiListener.getAppConfig().getMiniAppTempPathWithUserId(mActivity) + fileName
        // The returned path carries only the file name, while the file itself is written under the
        // user temp directory.
        val tempPath = "finfile://$fileName"

        // Quality defaults to 80 and is passed unchanged to both compression attempts.
        val quality = param.optInt("quality", 80)
        ThreadRunner.runAsync(this) {
            var success = ImageCompressUtil.compress(
                file.absolutePath,
                tmpFilePath,
                targetWidth,
                targetHeight,
                format,
                quality
            )
            mActivity.runOnUiThread {
                // After cancel(), the result is dropped and the callback is never invoked.
                if (cancelled) {
                    return@runOnUiThread
                }

                if (success) {
                    callback.onSuccess(JSONObject().put("tempFilePath", tempPath))

                } else if (targetWidth == originWidth && targetHeight == originHeight) {
                    fail(callback, "decode image fail")

                } else {
                    // 压缩失败时，使用原宽/高再压缩一次
                    FLog.d(TAG, "compressImage error, try original width/height compress again")
                    // The second attempt reuses the same output path, format and quality, with the
                    // original dimensions.
                    ThreadRunner.runAsync(this) {
                        success = ImageCompressUtil.compress(
                            file.absolutePath,
                            tmpFilePath,
                            originWidth,
                            originHeight,
                            format,
                            quality
                        )
                        mActivity.runOnUiThread {
                            if (cancelled) {
                                return@runOnUiThread
                            }

                            if (success) {
                                callback.onSuccess(JSONObject().put("tempFilePath", tempPath))
                            } else {
                                fail(callback, "decode image fail")
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Affects only compressImage results that have not yet been delivered. Choose and preview
     * callbacks are unaffected.
     */
    fun cancel() {
        cancelled = true
    }

    /**
     * Any result other than RESULT_OK is reported as cancellation before the request code is
     * examined.
     */
    fun handleActivityResult(requestCode: Int, resultCode: Int, intent: Intent?, callback: ICallback) {
        if (resultCode != Activity.RESULT_OK) {
            cancelAsFail(callback)
            return
        }

        when (requestCode) {
            // 相册选择结果
            1017 -> {
                // 1017 is the code chooseFromAlbum passes to GalleryPicker. A missing intent
                // fails.
                if (intent == null) {
                    callback.onFail()
                    return
                }

                val clipData = intent.clipData
                val photos: List<FileInfo?>
                // Pickers return several items in clipData and a single item in data. Each URI is
                // paired with its filesystem path from FileUtil; a null path causes that entry to
                // be skipped during assembly.
                if (clipData == null) {
                    val selectedUri = intent.data
                    val realPath = FileUtil.getPathFromUri(mActivity, selectedUri)
                    // 仅一张图片
                    photos = listOf(FileInfo(intent.data, realPath))
                } else {
                    val item = clipData.itemCount
                    val tmpList = ArrayList<FileInfo?>(item)
                    for (index in 0 until item) {
                        val clipDataItem = clipData.getItemAt(index)
                        val uri = clipDataItem.uri
                        val realPath = FileUtil.getPathFromUri(mActivity, uri)
                        tmpList.add(FileInfo(uri, realPath))
                    }
                    photos = tmpList
                }

                // Copying and compression run on the single executor, off the UI thread.
                // assembleChooseResult posts the callback back to the UI thread itself.
                executor.execute {
                    assembleChooseResult(photos, callback)
                }
            }

            // 拍照结果
            1018 -> {
                // 1018 is the code CameraLaunchAction starts the camera with. A result that
                // PhotoPicker cannot parse fails.
                val photo = PhotoPicker.parseResult(intent)
                if (photo == null) {
                    callback.onFail()
                    return
                }
                val file = File(photo.path)
                val uri = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    FileUtil.getUriForFile(mActivity, file)
                } else {
                    Uri.fromFile(file)
                }
                pendingFile = FileInfo(uri, file.absolutePath)
                executor.execute {
                    assembleChooseResult(listOf(pendingFile), callback)
                }
            }

            else -> {
                // An unknown request code with RESULT_OK is still reported as cancellation.
                cancelAsFail(callback)
            }
        }
    }

    /**
     * Builds the chooseImage response, with tempFilePaths as a flat list and tempFiles as {path,
     * size} objects in the same order.
     */
    private fun assembleChooseResult(photos: List<FileInfo?>, callback: ICallback) {
        FLog.d(TAG, "handleResult photos: $photos")
        val tempFilePaths = JSONArray()
        val tempFiles = JSONArray()
        // Only the first maxCount entries are considered, and they are counted before null or
        // invalid entries are skipped, so fewer than maxCount may be returned. A maxCount of 0 or
        // below takes every entry.
        val iterator = if (maxCount > 0) photos.take(maxCount) else photos
        try {
            for (photo in iterator) {
                if (photo == null) continue
                val uri = photo.uri
                val path = photo.path
                // Entries without a URI, or with a null or blank path, are left out of both
                // arrays.
                if (uri == null || path == null || path.isBlank()) continue

                val fileJson = JSONObject()
                // The destination name hashes the source path, so choosing the same file twice
                // reuses and overwrites the same temp file.
                val destFileName = "tmp_" + MD5Utils.md5("chooseImage_$path") + FileUtil.getFileSuffix(path)
                val destFile = File(mApiListener.getAppConfig().getMiniAppTempPathWithUserId(mActivity), destFileName)
                val result = FileUtil.copyToFile(contentResolver.openInputStream(uri), destFile.absolutePath)
                FLog.d(TAG, "handleResult copy result=$result")
                if (result) {
                    val size = destFile.length()
                    FLog.d(TAG, "handleResult compressWhenChooseImage : $shouldCompress")
                    // compressFile returns the File it is given, so destFile2 names the same file,
                    // and the sizes are read after compression.
                    val destFile2 = if (shouldCompress) compressFile(destFile) else destFile
                    val dstSize = destFile2.length()

                    FLog.d(TAG, "result: file:${destFile.absolutePath} dstFile:${destFile2.absolutePath}")
                    FLog.d(TAG, "result: size:$size dstSize:$dstSize")

                    FLog.d(TAG, "handleResult tempFilePaths1=$tempFilePaths destFile=$destFile2")
                    tempFilePaths.put("finfile://" + destFile2.name)

                    FLog.d(TAG, "handleResult tempFilePaths2=$tempFilePaths")
                    fileJson.put("path", "finfile://" + destFile2.name)
                    fileJson.put("size", FileUtil.getFileSize(destFile2.absolutePath))
                } else {
                    tempFilePaths.put("file:$path")

                    fileJson.put("path", "file:$path")
                    fileJson.put("size", FileUtil.getFileSize(path))
                }

                tempFiles.put(fileJson)
            }

            val result = JSONObject()
            //tempFilePaths  指返回图片本地文件路径列表
            //tempFiles  指对图片文件的描述信息
            result.put("tempFilePaths", tempFilePaths)
            result.put("tempFiles", tempFiles)
            // The callback is posted to the UI thread because this method runs on the executor.
            mActivity.runOnUiThread {
                callback.onSuccess(result)
            }
        } catch (e: Exception) {
            // Any exception, such as openInputStream throwing for an unreadable URI, discards the
            // partial arrays and reports a plain failure.
            FLog.e(TAG, "chooseImage assemble result exception!")
            mActivity.runOnUiThread {
                callback.onFail()
            }
        }
    }

    // 按扩展名压缩 png/jpg/jpeg 图片，结果覆盖原文件
    private fun compressFile(destFile: File): File {
        // Names with no extension, and extensions other than png, jpg or jpeg (compared
        // case-insensitively), leave the file untouched.
        val fileName = destFile.name
        val ext = StringUtils.getFileExtensionFromUrl(fileName)

        if (ext.isNullOrBlank()) return destFile

        if (ext.equals("png", true)) {
            // The size target is 512 * 1024 = 524288 bytes, with the same path used as both input
            // and output.
            ArchiveUtils.compressToSize(destFile.absolutePath, destFile.absolutePath, Bitmap.CompressFormat.PNG, 512L * 1024L)
        } else if (ext.equals("jpg", true) || ext.equals("jpeg", true)) {
            ArchiveUtils.compressToSize(destFile.absolutePath, destFile.absolutePath, Bitmap.CompressFormat.JPEG, 512L * 1024L)
        }
        return destFile
    }

    private fun chooseFromAlbum(event: String, callback: ApiCallback) {
        // Multi-select is enabled only when maxCount exceeds 1. Request code 1017 ties the result
        // to the album branch of handleActivityResult.
        GalleryPicker.pick(mActivity, maxCount > 1, 1017, null, AlbumChooseCallback(callback, event))
    }

    private fun chooseFromCamera(event: String, camera: String, callback: ApiCallback) {
        // The scope manager is keyed by the applet id, using an empty string when it is null.
        // CameraScopeCallback receives this handler along with the camera position.
        val scopeManager = AppletScopeManager(mActivity, StringUtils.nullToEmpty(appContext.appId))
        val scopeRequest = ScopeRequest()
        scopeRequest.addScope("scope.camera")

        scopeManager.requestScope(
            scopeRequest, CameraScopeCallback(this, scopeManager, camera, callback, event))
    }

    /**
     * Runs once the camera scope is granted. It first records the grant for scope.camera, then
     * starts capture with request code 1018 so that handleActivityResult takes the camera branch.
     */
    internal inner class CameraLaunchAction(
        private val scopeManager: AppletScopeManager,
        private val position: String
    ) : () -> Unit {
        override fun invoke() {
            scopeManager.authResultCallback("scope.camera", true)

            val launcher = CameraLauncher(mActivity)
            launcher.setMediaType("IMAGE")
            // Only "front" selects the front camera; "back" and any other value use the rear
            // camera.
            launcher.setUseFrontCamera(position == "front")
            // Output goes to the same user temp directory that assembleChooseResult copies into.
            launcher.setOutputDir(mApiListener.getAppConfig().getMiniAppTempPathWithUserId(mActivity))
            launcher.start(1018)
        }
    }

}
