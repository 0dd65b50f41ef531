/*
 * Wraps sharing to WeChat's friend chat and timeline through BBShare: each entry point shortens
 * the title, picks a fallback image, builds a ShareBean and hands it off. Callers can pass typed
 * arguments, or a JSON string or map that Moshi parses into ShareEntity or ShareConfigEntity. They
 * can also get a ShareSheetDialogBuilder whose actions share only when one is tapped. Several
 * typed methods check installation first, show a toast and return false; the id-based shareUrl
 * instead relies on mDefaultListener for that toast and then reports the share through UserService
 * in a coroutine. Helpers turn Type strings into share URLs and numeric codes, and turn content or
 * file URI strings into file paths.
 */
package com.quavedex.modulecommon.entity

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.Uri
import android.view.View
import android.webkit.ValueCallback
import androidx.loader.content.CursorLoader
import com.alibaba.android.arouter.launcher.ARouter
import com.networkbench.agent.impl.instrumentation.NBSBitmapFactoryInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.orhanobut.logger.Logger
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.quavedex.BaseApp
import com.quavedex.baseui.toast.Doge
import com.quavedex.baseutils.ext.noIntroduction
import com.quavedex.baseutils.utils.BitmapUtils
import com.quavedex.bbui.share.ActionInfo
import com.quavedex.bbui.share.ShareSheetAction
import com.quavedex.bbui.share.ShareSheetDialogBuilder
import com.quavedex.bbutils.BBLocalUtils
import com.quavedex.modulecommon.R
import com.quavedex.modulecommon.entity.request.ShareConfigEntity
import com.quavedex.modulecommon.net.service.UserService
import com.quavedex.modulecommon.utils.AppUtils
import com.quavedex.modulecommon.utils.CommonSupport
import com.quavedex.share.BBShare
import com.quavedex.share.PlatformType
import com.quavedex.share.ShareBean
import com.quavedex.share.ShareErrorCode
import com.quavedex.share.ShareListener
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

@NBSInstrumented
object ShareManager {
    /**
     * SHARE_URL_RELEASE and SHARE_URL_DEBUG are the bases getShareUrl chooses between; the type
     * and id are appended to them as path segments.
     */
    private const val SHARE_URL_PRE = "http://web-staging.shareapp.example/share/"
    private const val SHARE_URL_DEBUG = "http://web-test.shareapp.example/share/"
    private const val SHARE_URL_RELEASE = "https://web.shareapp.example/share/"

    /**
     * Passed to several BBShare calls here. Success and cancel are ignored, and
     * PLATFORM_NOT_INSTALLED is the only error that gives feedback: the same toast the up-front
     * install checks show.
     */
    private val mDefaultListener = object : ShareListener {
        override fun onSuccess() {
        }

        override fun onCancel() {
        }

        override fun onError(code: Int, msg: String) {
            // Any other error code matches no branch and is dropped silently.
            when (code) {
                ShareErrorCode.PLATFORM_NOT_INSTALLED -> toastWxNotInstalled()
            }
        }
    }

    /**
     * 分享网址
     */
    fun shareUrl(
        id: Int?, type: String, title: String, desc: String, imageUrl: String? = null,
        imageData: Bitmap? = null, platformType: PlatformType
    ) {
        // A title longer than 26 characters becomes its first 26 characters plus "...". A
        // 30-character title therefore becomes 29 characters, while 26 or fewer stay unchanged.
        var newTitle = title
        if (title.length > 26) {
            newTitle = title.substring(0, 26) + "..."
        }
        var newImageData = imageData
        // The launcher icon is decoded as the thumbnail only when the caller gives neither an
        // image URL nor a bitmap, so the share is not left without an image source.
        if (imageUrl.isNullOrEmpty() && newImageData == null) {
            newImageData = NBSBitmapFactoryInstrumentation.decodeResource(
                BaseApp.INSTANCE.resources,
                R.mipmap.ic_launcher
            )
        }
        // For example, Type.ARTICLE with id 12 resolves to the chosen base plus "articles/12", and
        // a null id becomes 0.
        val url = getShareUrl(type, id)
        // No install check runs before this call; if the platform is missing,
        // mDefaultListener.onError shows the toast.
        BBShare.shareWeb(
            ShareBean(
                newTitle, desc.noIntroduction, url,
                imageUrl = makeNewImageUrl(imageUrl ?: ""), imageData = newImageData
            ),
            platformType, mDefaultListener
        )
        // The share is reported right after shareWeb returns, not from the listener, so it is
        // recorded whether or not the user finishes sharing. A null id is sent as 0.
        uploadShare(id ?: 0, type, platformType)
    }

    /**
     * 分享网址
     */
    fun shareUrl(
        title: String?, desc: String?, url: String?, imageUrl: String? = null,
        imageData: Bitmap? = null, platformType: PlatformType
    ) : Boolean {
        // Returns false before touching BBShare, so callers can tell that the share never started.
        if (!isInstallWeChat()) {
            toastWxNotInstalled()
            return false
        }
        var newImageData = imageData
        if (imageUrl.isNullOrEmpty() && newImageData == null) {
            newImageData = NBSBitmapFactoryInstrumentation.decodeResource(
                BaseApp.INSTANCE.resources,
                R.mipmap.ic_launcher
            )
        }
        // Unlike the id-based overload, this one keeps the title as given, passes the image URL
        // without makeNewImageUrl, attaches no listener and reports nothing to the server.
        BBShare.shareWeb(
            ShareBean(title ?: "", desc.noIntroduction, url, imageUrl = imageUrl, imageData = newImageData),
            platformType)
        return true
    }

    /**
     * 分享图片
     */
    fun shareImage(imagePath: String? = null, imageUrl: String? = null,
                       imageData: Bitmap? = null, base64: String? = null, platformType: PlatformType) : Boolean {
        if (!isInstallWeChat()) {
            toastWxNotInstalled()
            return false
        }
        // With an image URL or a bitmap, newImageData stays as passed. Otherwise a missing
        // imagePath selects the launcher icon, and a present imagePath keeps imageData so that the
        // path supplies the image.
        var newImageData = imageData
        if (imageUrl.isNullOrEmpty() && newImageData == null) {
            newImageData = if (imagePath.isNullOrEmpty()) {
                NBSBitmapFactoryInstrumentation.decodeResource(
                    BaseApp.INSTANCE.resources,
                    R.mipmap.ic_launcher
                )
            } else {
                imageData
            }
        }
        BBShare.shareImage(
            ShareBean("", "", imageUrl = imageUrl, imageData = newImageData,
                imagePath = getRealPath(context = BaseApp.INSTANCE, path = imagePath), imageBase64 = base64), platformType)
        return true
    }

    /**
     * 分享小程序
     */
    fun shareMiniProgram(
        title: String, desc: String, path: String, imageUrl: String? = null,
        imageData: Bitmap? = null, base64: String? = null) : Boolean {
        var newTitle = title
        if (title.length > 26) {
            newTitle = title.substring(0, 26) + "..."
        }
        if (!isInstallWeChat()) {
            toastWxNotInstalled()
            return false
        }
        var newImageData = imageData
        // Here a base64 image also counts as a source, so the launcher icon is decoded only when
        // the bitmap, URL and base64 are all missing.
        if ((newImageData == null && imageUrl.isNullOrEmpty() && base64.isNullOrEmpty())) {
            newImageData = NBSBitmapFactoryInstrumentation.decodeResource(
                BaseApp.INSTANCE.resources,
                R.mipmap.ic_launcher
            )
        }
        // Any bitmap, given or fallback, is top-cropped and scaled to at most 750 by 600 before it
        // reaches BBShare.
        newImageData?.also {
            newImageData = BitmapUtils.scaleTopCrop(it, maxWidth = 750, maxHeight = 600)
        }
        val appId = MPShareManager.getAppId("library")
        // The webpage URL is fixed here and the mini-program page goes in wxPath. AppUtils.isDev()
        // is passed as the second argument, and no listener is attached.
        BBShare.shareMiniProgram(
            ShareBean(
                newTitle, desc, "https://mobile.shareapp.example/wechat",
                imageUrl = makeNewImageUrl(imageUrl ?: ""), imageData = newImageData,
                imageBase64 = base64, wxUserName = appId, wxPath = path
            ), AppUtils.isDev()
        )
        return true
    }

    /**
     * 直接打开微信
     */
    fun openWxApp(context: Context) {
        // The install check comes first, so the launch intent is only looked up when the app is
        // reported as installed.
        if (!isInstallWeChat()) {
            toastWxNotInstalled()
            return
        }
        val intent = context.packageManager.getLaunchIntentForPackage("com.tencent.mm")
        intent?.`package` = null
        context.startActivity(intent)
    }

    /**
     * The view must already be laid out, because a width or height of 0 makes Bitmap.createBitmap
     * throw. ARGB_4444 stores each pixel in 2 bytes, half of ARGB_8888, at the cost of color
     * depth.
     */
    fun viewToBitmap(v: View): Bitmap {
        val bitmap = Bitmap.createBitmap(v.width, v.height, Bitmap.Config.ARGB_4444)
        val canvas = Canvas(bitmap)
        v.draw(canvas)
        return bitmap
    }

    /**
     * These values become the path segment in getShareUrl and the keys for getShareType and
     * getContentType. WINE_COMMENT equals the literal that getMiniProgramPath checks.
     */
    object Type {
        const val ARTICLE = "articles"
        const val QA = "questions"
        const val ANSWER = "answers"
        const val TALK = "posts"
        const val COMMENT = "tasting-notes"
        const val LIST = "list"
        const val PRODUCT = "alcohols"
        const val BIG_CIRCLE = "brand-groups"
        const val TOPIC_DETAIL = "topics"
        const val VIDEO = "videos"
        const val WINE_COMMENT = "wineComment"
    }

    fun getShareUrl(type: String, id: Int?): String {
        // Non-dev builds use the release base. Dev builds use the "env" value stored through
        // BBLocalUtils, falling back to AppUtils.getEnv() when that value is empty.
        return if (!AppUtils.isDev()) {
            "$SHARE_URL_RELEASE$type/${id ?: 0}"
        } else {
            var env = BBLocalUtils.getString("env")
            if (env == "") {
                env = AppUtils.getEnv()
            }
            // "production" and "staging" both map to the release base; "test2" and every other
            // value map to the debug base.
            when (env) {
                "production" -> {
                    "$SHARE_URL_RELEASE$type/${id ?: 0}"
                }
                "staging" -> {
                    "$SHARE_URL_RELEASE$type/${id ?: 0}"
                }
                "test2" -> {
                    "$SHARE_URL_DEBUG$type/${id ?: 0}"
                }
                else -> {
                    "$SHARE_URL_DEBUG$type/${id ?: 0}"
                }
            }
        }
    }

    /**
     * 获取小程序的path
     */
    fun getMiniProgramPath(type: String, id: Int): String {
        // Only "wineComment" yields a page path, with the id as its query value (id 7 ends in
        // "index?id=7"); every other type yields an empty string.
        return when (type) {
            "wineComment" -> { //品鉴单
                "/pages/wine-eval-detail/index?id=$id"
            }
            else -> ""
        }
    }

    /**
     * The codes are computed on the caller's thread, while the network call runs in a GlobalScope
     * coroutine. That call is tied to no screen's lifecycle, and its result is not read.
     */
    private fun uploadShare(id: Int, type: String, platformType: PlatformType) {
        val shareType = getShareType(type)
        val contentType = getContentType(type)
        val shareTootType = getPlatformType(platformType)
        GlobalScope.launch {
            // UserService is resolved through ARouter each time a share is reported rather than
            // held in a field.
            val userService = ARouter.getInstance().navigation(UserService::class.java)
            userService.addShare(id, shareType, shareTootType, contentType)
        }
    }

    /**
     * Share category codes: articles, posts and tasting notes give 1, videos 2, lists 3, questions
     * 4 and answers 5. Any other type, such as brand groups or topics, gives 6.
     */
    private fun getShareType(type: String): Int {
        return when (type) {
            Type.ARTICLE, Type.TALK, Type.COMMENT -> {
                1
            }
            Type.QA -> {
                4
            }
            Type.VIDEO -> {
                2
            }
            Type.LIST -> {
                3
            }
            Type.ANSWER -> {
                5
            }
            else -> {
                6
            }
        }
    }

    /**
     * 内容类型 0指动态，1是文章，2是品鉴单，3是答题
     */
    private fun getContentType(type: String): Int {
        // Questions and answers both give 3; any type not listed, including videos and lists,
        // gives 99.
        return when (type) {
            Type.ARTICLE -> {
                1
            }
            Type.TALK -> {
                0
            }
            Type.COMMENT -> {
                2
            }
            Type.QA -> {
                3
            }
            Type.ANSWER -> {
                3
            }
            else -> {
                99
            }
        }
    }

    /**
     * 1是微信好友，2是朋友圈
     */
    private fun getPlatformType(platformType: PlatformType): String {
        // Every platform other than MOMENTS, NONE included, is reported as "1".
        return when (platformType) {
            PlatformType.MOMENTS -> "2"
            else -> "1"
        }
    }

    private fun isInstallWeChat(): Boolean {
        return CommonSupport.isWxInstall()
    }

    /**
     * Dispatches on the raw string prefix. Strings starting with "content" are queried through the
     * content resolver, strings starting with "file" lose their scheme, and anything else, such as
     * a plain path, is returned as it is.
     */
    private fun getRealPath(context: Context, path: String?): String? {
        path ?: return null
        return when {
            path.startsWith("content") -> {
                getRealPathFromUriByContent(context, uri = Uri.parse(path))
            }
            path.startsWith("file") -> {
                getRealPathFromUriByFile(Uri.parse(path))
            }
            else -> path
        }
    }

    private fun getRealPathFromUriByFile(uri: Uri): String { //对于file类型的uri
        var str = uri.toString()
        str = str.substring(str.indexOf(":") + 3)
        return str
    }

    /**
     * Reads the "_data" column of the first row. loadInBackground runs the query synchronously on
     * the calling thread. The result is "" when there is no cursor, no row or no such column.
     */
    private fun getRealPathFromUriByContent(context: Context, uri: Uri): String { //对于content类型的uri
        val proj = arrayOf("_data")
        val cursorLoader = CursorLoader(context, uri, proj, null, null, null)
        val cursor = cursorLoader.loadInBackground()
        return if (cursor != null) {
            try {
                val index = cursor.getColumnIndex(proj[0])
                if (cursor.moveToFirst() && index >= 0) cursor.getString(index) else ""
            } finally {
                // Closing in finally releases the cursor even when reading from it throws.
                cursor.close()
            }
        } else {
            ""
        }
    }

    /**
     * Internal, so other code in the module can show the same message.
     */
    internal fun toastWxNotInstalled() {
        Doge.bark(BaseApp.INSTANCE, "未安装微信")
    }

    /**
     * imagePath is the only mutable field, so it alone can be replaced after construction.
     */
    data class PosterImageBean(val imageData: String?, val imageUrl: String?, var imagePath: String?,  val statEventId: String?)

    /**
     * Flat share description read by shareWithJson. scene picks the target (0 friend chat, 1
     * timeline) and mediaType is "image", "webpage" or "miniProgram". The thumb fields carry the
     * preview for webpage and mini-program shares, and the image fields carry the picture for
     * image shares.
     */
    data class ShareEntity(val scene: Int, val mediaType: String, val title: String? = null,
                           val description: String? = null, val path: String? = null, val url: String? = null, val thumbImageUrl: String? = null,
                           val thumbImageData: String? = null, val thumbImagePath: String? = null, val imageUrl: String? = null,
                           val imageData: String? = null, val imagePath: String? = null, val appId: String? = null)

    private fun shareWithEntity(shareEntity: ShareEntity?) {
        /**
         * A null entity, such as one decoded from a JSON null, ends the share silently.
         */
        shareEntity ?: return
        Logger.d(shareEntity)
        /**
         * Any scene other than 0 or 1 becomes PlatformType.NONE, which is still handed to BBShare.
         */
        val sence = when (shareEntity.scene) {
            0 -> {
                PlatformType.WECHAT
            }
            1 -> {
                PlatformType.MOMENTS
            }
            else -> {
                PlatformType.NONE
            }
        }
        /**
         * A mediaType outside the three handled values matches no branch, so nothing is shared and
         * no error is reported.
         */
        when (shareEntity.mediaType) {
            "image" -> {
                // imageData from JSON is a string and goes in as imageBase64, not as a Bitmap.
                val shareBean = ShareBean(
                    "", "", imageUrl = shareEntity.imageUrl, imageBase64 = shareEntity.imageData,
                    imagePath  = shareEntity.imagePath
                )
                BBShare.shareImage(shareBean, sence, mDefaultListener)
            }
            "webpage" -> {
                BBShare.shareWeb(
                    ShareBean(
                        shareEntity.title ?: "", shareEntity.description ?: "",
                        shareEntity.url, imageUrl = makeNewImageUrl(shareEntity.thumbImageUrl ?: ""),
                        imageBase64 = shareEntity.thumbImageData, imagePath = shareEntity.thumbImagePath
                    ),
                    sence, mDefaultListener
                )
            }
            "miniProgram" -> {
                val appId = MPShareManager.getAppId(shareEntity.appId)
                // shareEntity.path fills both the webpage URL slot and wxPath, and the appId read
                // from JSON goes through MPShareManager.getAppId first.
                BBShare.shareMiniProgram(
                    ShareBean(
                        shareEntity.title ?: "", shareEntity.description ?: "", shareEntity.path,
                        imageUrl = makeNewImageUrl(shareEntity.thumbImageUrl ?: ""), imageBase64 = shareEntity.thumbImageData,
                        imagePath = shareEntity.thumbImagePath, wxUserName = appId, wxPath = shareEntity.path
                    ),
                    AppUtils.isDev(), mDefaultListener
                )
            }
        }
    }

    fun shareWithJson(data: String) {
        // A new Moshi instance is built on each call. Malformed JSON makes Moshi throw, and the
        // exception propagates to the caller.
        val moshi = Moshi.Builder().build()
        val adapter = moshi.adapter(ShareEntity::class.java)
        shareWithEntity(adapter.fromJson(data))
    }

    /**
     * Returns null only when the JSON decodes to null. Otherwise the returned builder holds the
     * actions, and nothing is shared until one of them runs.
     */
    fun shareWithNewJson(data: String, postCallBack: ValueCallback<String>): ShareSheetDialogBuilder? {
        val moshi = Moshi.Builder().build()
        val adapter: JsonAdapter<ShareConfigEntity> = moshi.adapter(ShareConfigEntity::class.java)
        val jsonBean = adapter.fromJson(data)
        if (jsonBean != null) {
            return shareWithNewEntity(jsonBean, postCallBack)
        }
        return null
    }

    /**
     * Serializes the map to JSON and parses it back through shareWithJson, so the map keys must
     * match ShareEntity's property names.
     */
    fun shareWithHashMap(shareMap: HashMap<String, Any>) {
        Logger.d(shareMap)
        val type = Types.newParameterizedType(Map::class.java, String::class.java, Any::class.java)
        val moshi = Moshi.Builder().build()
        val adapter = moshi.adapter<Map<String, Any>>(type)
        val data = adapter.toJson(shareMap)

        shareWithJson(data)
    }

    /**
     * Adds, in order, one friend action and one timeline action when their mediaType is
     * recognized, one poster action when poster is present, and one custom action per ext. A null
     * section adds nothing, and each closure captures its section until it is tapped.
     */
    private fun shareWithNewEntity(wechatShareEntity: ShareConfigEntity, postCallBack: ValueCallback<String>): ShareSheetDialogBuilder {
        val builder = ShareSheetDialogBuilder()
        //微信好友
        wechatShareEntity.wechatSession?.also {session->
            val sence = PlatformType.WECHAT
            when (session.mediaType) {
                "image" -> builder.addAction(ShareSheetAction.WechatAction) {
                    BBShare.shareImage(
                        ShareBean(
                            "", "", imageUrl = session.imageUrl,
                            imagePath  = session.imagePath, imageBase64 = session.imageData
                        ),
                        sence, mDefaultListener
                    )
                }
                "webpage" -> builder.addAction(ShareSheetAction.WechatAction) {
                    // Empty webpage fields get defaults: a fixed title, a description and a
                    // thumbnail URL. The thumbnail URL then still passes through makeNewImageUrl.
                    val title = if(session.title.isNullOrEmpty()) "一起来嗨！" else session.title
                    val desc = if(session.description.isNullOrEmpty()) "为乐趣而饮！Drink For Fun。" else session.description
                    val image = if(session.thumbImageUrl.isNullOrEmpty()) "https://images.shareapp.example/share/share.jpg" else session.thumbImageUrl
                    BBShare.shareWeb(
                        ShareBean(
                            title, desc, session.url,
                            imageUrl = makeNewImageUrl(image), imageBase64 = session.thumbImageData, imagePath = session.thumbImagePath
                        ),
                        sence, mDefaultListener
                    )
                }
                "miniProgram" -> builder.addAction(ShareSheetAction.WechatAction) {
                    val appId = MPShareManager.getAppId(session.appId)
                    BBShare.shareMiniProgram(
                        ShareBean(
                            session.title ?: "", session.description ?: "", session.path,
                            imageUrl = makeNewImageUrl(session.thumbImageUrl ?: ""), imageBase64 = session.thumbImageData,
                            imagePath = session.thumbImagePath,
                            wxUserName = appId,
                            wxPath = session.path
                        ),
                        AppUtils.isDev(), mDefaultListener
                    )
                }
                else -> {
                    // An unknown mediaType only logs a message and adds no friend action.
                    Logger.d("分享配置单参数不正确")
                }
            }
        }
        //朋友圈
        wechatShareEntity.wechatTimeline?.also {timeline->
            val sence = PlatformType.MOMENTS
            when (timeline.mediaType) {
                "image" -> builder.addAction(ShareSheetAction.MomentAction) {
                    // Timeline image shares carry the title, unlike the friend image action, and
                    // no timeline share carries a description.
                    BBShare.shareImage(
                        ShareBean(
                            timeline.title ?: "", "", imageUrl = timeline.imageUrl,
                            imagePath  = timeline.imagePath, imageBase64 = timeline.imageData
                        ),
                        sence, mDefaultListener
                    )
                }
                "webpage" -> builder.addAction(ShareSheetAction.MomentAction) {
                    BBShare.shareWeb(
                        ShareBean(
                            timeline.title ?: "", "", timeline.url,
                            imageUrl = makeNewImageUrl(timeline.thumbImageUrl ?: ""), imageBase64 = timeline.thumbImageData, imagePath = timeline.thumbImagePath
                        ),
                        sence, mDefaultListener
                    )
                }
                else -> {
                    // Timeline has no mini-program case, so "miniProgram" also ends here and adds
                    // no timeline action.
                    Logger.d("分享配置单参数不正确")
                }
            }
        }
        //海报
        wechatShareEntity.poster?.also {poster ->
            builder.addAction(ShareSheetAction.PictureAction) {
                // The poster action shares nothing itself; it returns the poster's callback string
                // through postCallBack and does nothing when that string is empty.
                if (!poster.callback.isNullOrEmpty()) {
                    postCallBack.onReceiveValue(poster.callback)
                }
            }
        }

        //自定义
        wechatShareEntity.exts?.forEach { exts ->
            val info = ActionInfo(exts.name ?: "",
                imageUrl = exts.iconUrl, base64 = exts.iconData,imagePath = exts.iconPath)
            builder.addAction(ShareSheetAction.CustomAction(info)) {
                if (!exts.callback.isNullOrEmpty()) {
                    postCallBack.onReceiveValue(exts.callback)
                }
            }
        }
        return builder
    }

    /**
     * Appends a fixed image-processing query only to a non-empty URL without "?". "a.jpg" gains
     * the query, while "a.jpg?w=1" and "" are returned as they are, so a URL never receives a
     * second query string.
     */
    internal fun makeNewImageUrl(imageUrl: String): String {
        return if (imageUrl.isNotEmpty() && !imageUrl.contains("?")) {
            "$imageUrl?x-oss-process=image/resize,m_pad,h_400,w_500,color_FFFFFF/format,jpg"
        } else {
            imageUrl
        }
    }

    /**
     * Mini-program share that passes the caller's appId and webpage URL straight through. The
     * title is not shortened, a null url becomes "", a null appId stays null, and mDefaultListener
     * is attached.
     */
    fun onShareAppMessage(title: String, desc: String, path: String, imageUrl: String? = null,
                      imageData: Bitmap? = null, base64: String? = null,
                          appId: String? = null, url: String? = null)
    : Boolean {
    if (!isInstallWeChat()) {
        toastWxNotInstalled()
        return false
    }
    var newImageData = imageData
    if ((newImageData == null && imageUrl.isNullOrEmpty() && base64.isNullOrEmpty())) {
        newImageData = NBSBitmapFactoryInstrumentation.decodeResource(
            BaseApp.INSTANCE.resources,
            R.mipmap.ic_launcher
        )
    }
    // The same 750 by 600 top crop as shareMiniProgram applies to the given or fallback bitmap.
    newImageData?.also {
        newImageData = BitmapUtils.scaleTopCrop(it, maxWidth = 750, maxHeight = 600)
    }
    BBShare.shareMiniProgram(
        ShareBean(
            title, desc, url ?: "",
            imageUrl = makeNewImageUrl(imageUrl ?: ""), imageData = newImageData,
            imageBase64 = base64, wxUserName = appId, wxPath = path
        ), AppUtils.isDev(), mDefaultListener
    )
    return true
}

    /**
     * 分享小程序
     */
    fun newShareMiniProgram(title: String, desc: String, path: String, imageUrl: String? = null,
                         imageData: Bitmap? = null, base64: String? = null,
                         appId: String? = null, urlString: String? = null) : Boolean {
        var newTitle = title
        if (title.length > 26) {
            newTitle = title.substring(0, 26) + "..."
        }
        if (!isInstallWeChat()) {
            toastWxNotInstalled()
            return false
        }
        var newImageData = imageData
        if ((newImageData == null && imageUrl.isNullOrEmpty() && base64.isNullOrEmpty())) {
            newImageData = NBSBitmapFactoryInstrumentation.decodeResource(
                BaseApp.INSTANCE.resources,
                R.mipmap.ic_launcher
            )
        }
        newImageData?.also {
            newImageData = BitmapUtils.scaleTopCrop(it, maxWidth = 750, maxHeight = 600)
        }
        val wxAppId = appId ?: MPShareManager.getAppId("library")
        val webpageUrl = urlString ?: "https://mobile.shareapp.example/wechat"
        BBShare.shareMiniProgram(
            ShareBean(
                newTitle, desc, webpageUrl,
                imageUrl = makeNewImageUrl(imageUrl ?: ""), imageData = newImageData,
                imageBase64 = base64, wxUserName = wxAppId, wxPath = path
            ), AppUtils.isDev()
        )
        return true
    }

    /**
     * 判断是否安装了微信
     */
    fun installWx() : Boolean {
        if (!isInstallWeChat()) {
            toastWxNotInstalled()
            return false
        }
        return true
    }
}
