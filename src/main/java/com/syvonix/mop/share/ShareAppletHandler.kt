/*
 * Runs the share flow for an applet page on the main thread. It screenshots the host activity,
 * saves the image as a JPEG in the cache directory and uploads it. It then builds a share link
 * whose parameters are Base64-packed into one query value, shortens that link and lets the user
 * pick a channel. Each callback-based SDK call is wrapped in suspendCoroutine, so the steps run in
 * strict order inside one coroutine, and any failure shows a toast, closes the loading dialog and
 * stops. The chosen channel either sends a WeChat webpage message with the applet avatar as
 * thumbnail or copies the link to the clipboard.
 */
package com.syvonix.mop.share

import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Matrix
import android.util.Base64
import android.widget.Toast
import com.syvonix.lib.applet.client.FinAppInfo
import com.syvonix.lib.applet.interfaces.FinCallback
import com.syvonix.lib.applet.main.FinAppHomeActivity
import com.syvonix.lib.applet.modules.imageloader.ImageLoader
import com.syvonix.lib.applet.modules.imageloader.ImageLoaderCallback
import com.syvonix.lib.applet.modules.short_link.ShortLinkManager
import com.syvonix.lib.applet.netdisk.NetDiskManager
import com.syvonix.lib.applet.sdk.api.IShareAppletHandler
import com.syvonix.mop.share.delegate.ShareSDKDelegate
import com.syvonix.mop.share.model.ShareAppletType
import com.syvonix.mop.share.ui.dialog.ShareAppletDialog
import com.syvonix.mop.share.ui.dialog.ShareAppletLoadingDialog
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import java.io.File
import java.io.FileOutputStream
import java.net.URL
import java.net.URLEncoder
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

class ShareAppletHandler : IShareAppletHandler {
    companion object {
        /**
         * One fixed name in the activity cache directory, so each share replaces the screenshot
         * file left by the previous one.
         */
        private const val SHARE_APPLET_SCREENSHOT_FILENAME = "shareAppletScreenshot.jpg"
    }

    override fun onShareApplet(context: Context, appInfo: FinAppInfo, appletPagePath: String) {
        // MainScope runs on the main dispatcher, so the dialogs and toasts between the suspending
        // steps are all touched on the UI thread.
        MainScope().launch {
            val shareAppletDialog = ShareAppletLoadingDialog(context)
            shareAppletDialog.show()

            // 小程序截图
            val finAppHomeActivity = context as? FinAppHomeActivity
            // Only a FinAppHomeActivity can capture its page, so any other context ends the flow
            // with a generic failure message.
            if (finAppHomeActivity == null) {
                Toast.makeText(context, context.getString(R.string.fin_share_failed), Toast.LENGTH_SHORT).show()
                shareAppletDialog.cancel()
                return@launch
            }
            val screenshot = getScreenshot(finAppHomeActivity)
            if (screenshot == null) {
                Toast.makeText(context, context.getString(R.string.fin_share_failed_generate_preview_image), Toast.LENGTH_SHORT).show()
                shareAppletDialog.cancel()
                return@launch
            }
            val screenshotFile = createScreenshotFile(finAppHomeActivity, screenshot)
            if (screenshotFile == null) {
                Toast.makeText(context, context.getString(R.string.fin_share_failed_generate_preview_image), Toast.LENGTH_SHORT).show()
                shareAppletDialog.cancel()
                return@launch
            }

            // 截图上传
            val uploadScreenshotResult = uploadScreenshot(screenshotFile, appInfo)
            // On failure the second value is the upload's error text, shown as-is when non-empty,
            // otherwise a generic message is used.
            if (!uploadScreenshotResult.first) {
                if (uploadScreenshotResult.second.isNotEmpty()) {
                    Toast.makeText(finAppHomeActivity, uploadScreenshotResult.second, Toast.LENGTH_SHORT).show()
                } else {
                    Toast.makeText(finAppHomeActivity, context.getString(R.string.fin_share_failed_upload_preview_image), Toast.LENGTH_SHORT).show()
                }
                shareAppletDialog.cancel()
                return@launch
            }
            val screenshotUrl = appInfo.finStoreConfig.apiServer + uploadScreenshotResult.second

            // 生成分享链接
            var shareUrl = createShareUrl(finAppHomeActivity, screenshotUrl, appInfo, appletPagePath)
            shareUrl = fixUatHost(shareUrl)
            // 短链请求
            var shortLinkUrl = requestShortLink(finAppHomeActivity, shareUrl)
            // requestShortLink falls back to the long link on error, so an empty value here comes
            // from an empty long link (blank apiServer) or an empty short link.
            shortLinkUrl = fixUatHost(shortLinkUrl)
            // The loading dialog is closed before the channel picker opens, whether or not a link
            // was produced.
            shareAppletDialog.cancel()
            if (shortLinkUrl.isEmpty()) {
                Toast.makeText(finAppHomeActivity, context.getString(R.string.fin_share_failed_generate_share_link), Toast.LENGTH_SHORT).show()
                return@launch
            }

            // 展示分享dialog，并获取分享渠道
            val shareAppletType = showShareAppletDialog(finAppHomeActivity, screenshot, appInfo, shortLinkUrl)

            // 处理对应分享渠道
            if (shareAppletType != null) {
                // Types other than the two WeChat scenes and LINK fall into the empty branch and
                // do nothing, as does a null type from a dismissed picker.
                when (shareAppletType) {
                    ShareAppletType.WECHAT_FRIEND, ShareAppletType.WECHAT_MOMENT -> {
                        // 分享到微信好友或朋友圈
                        shareToWechat(finAppHomeActivity, shortLinkUrl, appInfo, shareAppletType)
                    }
                    ShareAppletType.LINK -> {
                        // 复制链接
                        copyLink(finAppHomeActivity, shortLinkUrl)
                    }
                    else -> {

                    }
                }
            }
        }
    }

    private fun addQueryCompat(url: String, queryKey: String, queryValue: String): String {
        return try {
            val newUrl = if (url.endsWith("/")) url.dropLast(1) else url
            val url2 = URL(newUrl)
            // This rebuilt URL keeps no port, query or fragment and serves only as the base for
            // resolving the fragment as a relative URL.
            val url3 = URL("${url2.protocol}://${url2.host}${url2.path}")
            // 查询参数可能位于 # 之后（hash 路由）
            val url4 = url2.ref?.let { URL(url3, it) }

            val hasQuery = (url2.query ?: url4?.query) != null
            if (!hasQuery) {
                "$newUrl?$queryKey=$queryValue"
            } else {
                "$newUrl&$queryKey=$queryValue"
            }
        } catch (e: Exception) {
            // Any parse failure returns the input unchanged, without the new parameter.
            url
        }
    }

    /**
     * Builds a URL-encoded parameter string, Base64-encodes the whole string with NO_WRAP so it
     * has no line breaks, and attaches it as the single "params" value to the prefix. Returns an
     * empty string when apiServer is blank. The prefix is the delegate's custom share URL if it
     * supplies one, else a fixed page on apiServer.
     */
    suspend fun createShareUrl(
        context: Context,
        screenshotUrl: String,
        appInfo: FinAppInfo,
        path: String
    ): String {
        // URL 编码查询参数值
        fun String.urlEncode(): String = URLEncoder.encode(this, "UTF-8")

        val serverHost = appInfo.finStoreConfig.apiServer
        if (serverHost.isEmpty()) {
            return ""
        }
        val customShareUrl = getCustomShareUrl(context, appInfo)
        val prefix = if (customShareUrl.isNullOrEmpty()) {
            "$serverHost/mop/scattered-page/#/mini-app-share"
        } else {
            customShareUrl
        }
        return buildString {
            append("screenshotUrl=${screenshotUrl.urlEncode()}")
            append("&miniAppName=${appInfo.appTitle.urlEncode()}")
            append("&miniAppLogo=${appInfo.appAvatar.urlEncode()}")
            append("&miniAppId=${appInfo.appId.urlEncode()}")
            append("&miniAppDesc=${appInfo.appDescription.urlEncode()}")
            append("&scene=1007")
            // One more than the depth the applet was started with; with no start params a first
            // share gets depth 1.
            val shareDepth = (appInfo.startParams?.shareDepth ?: 0) + 1
            append("&shareDepth=$shareDepth")

            val queryIndex = path.indexOf("?")
            val realPath: String
            val realQuery: String

            // The path is split at the first '?', and a trailing '?' with nothing after it counts
            // as no query.
            if (queryIndex == -1 || queryIndex == path.length - 1) {
                realPath = path
                realQuery = ""
            } else {
                realPath = path.substring(0, queryIndex)
                realQuery = path.substring(queryIndex + 1)
            }
            // Suffixes are stripped in this order; e.g. "pages/a.html?id=3" gives path "pages/a"
            // and query "id=3", and "pages/a.html?" gives path "pages/a".
            val path2 = realPath.removeSuffix(".html").removeSuffix(".html?")
            val query2 = realQuery

            // The path goes into this deep link unencoded while the query is encoded; the whole
            // link is then encoded again when appended, so the query ends up encoded twice in the
            // final string.
            val linkUrl = context.getString(R.string.fin_applet_router_url_scheme) +
                    "://applet/appid/" +
                    appInfo.appId +
                    "?path=" + path2 +
                    "&query=" + query2.urlEncode() +
                    "&scene=1007" +
                    "&shareDepth=" + shareDepth

            append("&miniAppLink=${linkUrl.urlEncode()}")
            // An empty value is sent when the app has no WeChat login info.
            append("&wechatAppId=${(appInfo.wechatLoginInfo?.wechatOriginId ?: "").urlEncode()}")
            append("&miniAppPath=${path2.urlEncode()}")
            append("&miniAppQuery=${query2.urlEncode()}")

            // The download link parameter is added only when the delegate returns a non-empty
            // link.
            val customAppDownloadLink = getCustomAppDownloadLink(context, appInfo)
            if (!customAppDownloadLink.isNullOrEmpty()) {
                append("&appDownloadLink=${customAppDownloadLink.urlEncode()}")
            }

            val rawUrl = prefix
            val rawParams = this.toString()
            val base64Params = rawParams.toByteArray(Charsets.UTF_8).let {
                Base64.encodeToString(it, Base64.NO_WRAP)
            }

            // This return leaves createShareUrl from inside buildString; the builder holds only
            // the parameters, not the prefix.
            return addQueryCompat(rawUrl, "params", base64Params)
        }

    }


    /**
     * Turns the delegate callback into a suspend call; a missing delegate and an error both resume
     * with null, which the caller treats as "use the default prefix". Progress events are ignored.
     */
    private suspend fun getCustomShareUrl(context: Context, finAppInfo: FinAppInfo): String? = suspendCoroutine { continuation ->
        val shareSDKDelegate = ShareSDKDelegate.getInstance()
        if (shareSDKDelegate == null) {
            continuation.resume(null)
        } else {
            shareSDKDelegate.onCustomShareUrl(context, finAppInfo, object : FinCallback<String?> {
                override fun onSuccess(result: String?) {
                    continuation.resume(result)
                }

                override fun onError(code: Int, error: String?) {
                    continuation.resume(null)
                }

                override fun onProgress(status: Int, info: String?) {
                }
            })
        }
    }

    /**
     * Same bridge as getCustomShareUrl, yielding null when no download link is available.
     */
    private suspend fun getCustomAppDownloadLink(context: Context, finAppInfo: FinAppInfo): String? = suspendCoroutine { continuation ->
        val shareSDKDelegate = ShareSDKDelegate.getInstance()
        if (shareSDKDelegate == null) {
            continuation.resume(null)
        } else {
            shareSDKDelegate.onCustomAppDownloadLink(context, finAppInfo, object : FinCallback<String?> {
                override fun onSuccess(result: String?) {
                    continuation.resume(result)
                }

                override fun onError(code: Int, error: String?) {
                    continuation.resume(null)
                }

                override fun onProgress(status: Int, info: String?) {
                }
            })
        }
    }

    /**
     * Any error resumes with the original link, so the share can go on with the long URL.
     */
    private suspend fun requestShortLink(finAppHomeActivity: FinAppHomeActivity, originLink: String): String = suspendCoroutine { continuation ->
        ShortLinkManager.getInstance().requestShortLink(
            originLink,
            finAppHomeActivity.appContext,
            { shortLink -> continuation.resume(shortLink) },
            { _ -> continuation.resume(originLink) }
        )
    }

    /**
     * The capture callback may deliver null, which the caller reports as a preview failure.
     */
    private suspend fun getScreenshot(finAppHomeActivity: FinAppHomeActivity): Bitmap? = suspendCoroutine { continuation ->
        finAppHomeActivity.capturePicture(false) { bitmap -> continuation.resume(bitmap) }
    }

    /**
     * Deletes any old file and writes a quality-100 JPEG; returns null only when compress reports
     * failure, and use closes the stream on that early return too. I/O exceptions are not caught
     * here.
     */
    private fun createScreenshotFile(activity: Activity, bitmap: Bitmap): File? {
        val outputFile = File(activity.cacheDir, SHARE_APPLET_SCREENSHOT_FILENAME)
        if (outputFile.exists()) {
            outputFile.delete()
        }
        FileOutputStream(outputFile).use { outputStream ->
            if (!bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream)) {
                return null
            }
        }
        return outputFile
    }

    /**
     * Pairs a success flag with either the uploaded file's URL or the error text.
     */
    private suspend fun uploadScreenshot(screenshotFile: File, appInfo: FinAppInfo): Pair<Boolean, String> = suspendCoroutine { continuation ->
        NetDiskManager.getInstance().uploadFile(
            appInfo.finStoreConfig,
            screenshotFile,
            { url -> continuation.resume(Pair(true, url)) },
            { error -> continuation.resume(Pair(false, error)) }
        )
    }

    /**
     * Suspends until the dialog reports the chosen channel type.
     */
    private suspend fun showShareAppletDialog(activity: Activity, screenshotBitmap: Bitmap, appInfo: FinAppInfo, shareUrl: String): ShareAppletType? = suspendCoroutine { continuation ->
        ShareAppletDialog(activity, screenshotBitmap, appInfo, shareUrl) { type -> continuation.resume(type) }.show()
    }

    /**
     * The request is sent from the image loader callback, so it goes out after this method
     * returns; if the avatar fails to load the message is still sent, only without a thumbnail.
     */
    private fun shareToWechat(context: Context, link: String, appInfo: FinAppInfo, shareAppletType: ShareAppletType) {
        val iwxapi = WXAPIFactory.createWXAPI(context, context.resources.getString(R.string.wechat_sdk_app_id), true)
        iwxapi.registerApp(context.resources.getString(R.string.wechat_sdk_app_id))
        val sendMessageToWxReq = SendMessageToWX.Req()
        // Any other type leaves the request's default scene.
        if (shareAppletType == ShareAppletType.WECHAT_FRIEND) {
            sendMessageToWxReq.scene = SendMessageToWX.Req.WXSceneSession
        } else if (shareAppletType == ShareAppletType.WECHAT_MOMENT) {
            sendMessageToWxReq.scene = SendMessageToWX.Req.WXSceneTimeline
        }

        val webPageObject = WXWebpageObject()
        webPageObject.webpageUrl = link
        val webpage = WXMediaMessage(webPageObject)
        webpage.title = appInfo.appTitle
        webpage.description = appInfo.appDescription
        // 加载小程序头像作为缩略图后发送
        ImageLoader.get(context).load(appInfo.appAvatar, object : ImageLoaderCallback<Bitmap> {
            override fun onLoadSuccess(r: Bitmap) {
                webpage.setThumbImage(r)
                sendMessageToWxReq.message = webpage
                iwxapi.sendReq(sendMessageToWxReq)
            }

            override fun onLoadFailure() {
                sendMessageToWxReq.message = webpage
                iwxapi.sendReq(sendMessageToWxReq)
            }
        })
    }

    private fun copyLink(context: Context, link: String) {
        val clipboardManager: ClipboardManager = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        val clipData: ClipData = ClipData.newPlainText("shareApplet", link)
        clipboardManager.setPrimaryClip(clipData)
        Toast.makeText(context, context.getString(R.string.fin_share_link_copied), Toast.LENGTH_SHORT).show()
    }

    /**
     * Rescales the bitmap repeatedly until its byteCount is at most targetSize. A scale of 0 or
     * less, or of 1 or more, is replaced by 0.75. Each pass scales the previous result: a
     * 1000x1000 ARGB_8888 bitmap (4,000,000 bytes) with a 1,000,000 target shrinks to about 750,
     * then 562, then 422 pixels a side (about 712,000 bytes) and stops there.
     */
    fun Bitmap.compressToTargetSize(targetSize: Int, scale: Float): Bitmap {
        var size = this.byteCount
        if (size <= targetSize) {
            return this
        }
        val scaleFactor = if (scale >= 1 || scale <= 0) {
            0.75f
        } else {
            scale
        }
        val matrix = Matrix()
        matrix.setScale(scaleFactor, scaleFactor)
        var bitmap = this
        while (size > targetSize) {
            bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, matrix, true)
            size = bitmap.byteCount
        }
        return bitmap
    }

    /**
     * Input that fails to parse is returned unchanged; only an exact host match is rewritten, and
     * replaceFirst hits the host because it comes before the path.
     */
    private fun fixUatHost(urlStr: String): String {
        val url = try { URL(urlStr) } catch (e: Exception) { return urlStr }
        return if (url.host == "api.finclip.com") {
            urlStr.replaceFirst("api.finclip.com", "www.finclip.com", false)
        } else {
            urlStr
        }
    }
}
