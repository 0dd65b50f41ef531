/*
 * Turns a ShareBean into ShareSDK share parameters and sends them to one of five social platforms.
 * Each share method except the mini-program one first asks isPlatformSupported whether the
 * platform accepts that content kind, and if not it reports MOB_PLATFORM_NOT_SUPPORTED to the
 * listener and stops. Otherwise it fills a Platform.ShareParams and lets addImage pick one image
 * source. It then shares through the platform returned by adapterToMobPlatform, which also
 * attaches a callback that forwards ShareSDK results to the ShareListener. The mini-program path
 * always targets WeChat and wires the same callback inline.
 */
package com.quavedex.share.strategy

import android.graphics.Bitmap
import android.util.Base64

import cn.sharesdk.framework.Platform
import cn.sharesdk.framework.ShareSDK
import cn.sharesdk.sina.weibo.SinaWeibo
import cn.sharesdk.tencent.qq.QQ
import cn.sharesdk.tencent.qzone.QZone
import cn.sharesdk.wechat.friends.Wechat
import cn.sharesdk.wechat.moments.WechatMoments

import com.networkbench.agent.impl.instrumentation.NBSBitmapFactoryInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.quavedex.share.MyPlatformActionListener
import com.quavedex.share.PlatformType
import com.quavedex.share.ShareBean
import com.quavedex.share.ShareErrorCode
import com.quavedex.share.ShareListener

@NBSInstrumented
class MobShareStrategy : IShareStrategy {
    /**
     * Content-kind keys that each share method passes to isPlatformSupported to select its
     * platform filter.
     */
    companion object {
        private const val WEB = "web"
        private const val MUSIC = "music"
        private const val IMAGE = "image"
        private const val VIDEO = "video"
        private const val TEXT = "text"
    }

    /**
     * 分享网页
     */
    override fun shareWeb(shareBean: ShareBean, platformType: PlatformType, listener: ShareListener?) {
        // The check runs before any parameters are built, so an unsupported platform gets only the
        // error callback and nothing is sent. The interface default NONE is not among the five
        // listed types, so callers must pass a real platform.
        if (!isPlatformSupported(platformType, WEB)) {
            listener?.onError(ShareErrorCode.MOB_PLATFORM_NOT_SUPPORTED, "该平台暂不支持分享此种类型")
            return
        }
        val sp = Platform.ShareParams()
        sp.title = shareBean.title
        sp.text = shareBean.text
        sp.url = shareBean.url
        // The same link fills both url and titleUrl, so platforms reading either field open the
        // page.
        sp.titleUrl = shareBean.url
        addImage(sp, shareBean)
        sp.shareType = Platform.SHARE_WEBPAGE

        adapterToMobPlatform(platformType, listener).share(sp)
    }

    /**
     * 分享音乐
     */
    override fun shareMusic(shareBean: ShareBean, platformType: PlatformType, listener: ShareListener?) {
        if (!isPlatformSupported(platformType, MUSIC)) {
            listener?.onError(ShareErrorCode.MOB_PLATFORM_NOT_SUPPORTED, "该平台暂不支持分享此种类型")
            return
        }
        val sp = Platform.ShareParams()
        sp.title = shareBean.title
        sp.text = shareBean.text
        // QQ targets receive a fixed site address as titleUrl rather than the bean's url.
        if (platformType == PlatformType.QQ || platformType == PlatformType.QQ_ZONE) {
            sp.titleUrl = "https://www.share-site.example/"
        }
        addImage(sp, shareBean)
        sp.url = shareBean.url
        sp.musicUrl = shareBean.musicUrl
        sp.shareType = Platform.SHARE_MUSIC

        adapterToMobPlatform(platformType, listener).share(sp)
    }

    /**
     * 分享图片
     */
    override fun shareImage(shareBean: ShareBean, platformType: PlatformType, listener: ShareListener?) {
        if (!isPlatformSupported(platformType, IMAGE)) {
            listener?.onError(ShareErrorCode.MOB_PLATFORM_NOT_SUPPORTED, "该平台暂不支持分享此种类型")
            return
        }
        val sp = Platform.ShareParams()
        sp.title = shareBean.title
        sp.text = shareBean.text
        addImage(sp, shareBean)
        sp.shareType = Platform.SHARE_IMAGE

        adapterToMobPlatform(platformType, listener).share(sp)
    }

    /**
     * Sends a WeChat mini-program card without a platform check: the target is always the Wechat
     * platform, and the card's page comes from wxUserName and wxPath.
     */
    override fun shareMiniProgram(shareBean: ShareBean, isDebug: Boolean, listener: ShareListener?) {
        val sp = Platform.ShareParams()
        sp.title = shareBean.title
        sp.text = shareBean.text
        addImage(sp, shareBean)
        sp.wxUserName = shareBean.wxUserName //拉起小程序的username
        sp.wxPath = shareBean.wxPath //拉起小程序页面的可带参路径
        // The bean's url is copied only when non-empty; otherwise url is left unset here.
        if (!shareBean.url.isNullOrEmpty()) {
            sp.url = shareBean.url
        }
        // 11: 微信小程序分享类型
        sp.shareType = 11
        // 调试时使用类型 2，否则使用正式版 0
        sp.wxMiniProgramType = if (isDebug) {
            2
        } else {
            0
        }

        val platform: Platform = ShareSDK.getPlatform(Wechat.NAME)

        // This callback uses the same mapping as adapterToMobPlatform. Super runs first, then
        // completion becomes onSuccess and cancel becomes onCancel. Any error becomes
        // MOB_SHARE_ERROR with the throwable's message, or an empty string when it has none.
        platform.platformActionListener = object : MyPlatformActionListener() {
            override fun onComplete(platform: Platform, action: Int, res: HashMap<String, Any>) {
                super.onComplete(platform, action, res)
                listener?.onSuccess()
            }

            override fun onCancel(platform: Platform, action: Int) {
                super.onCancel(platform, action)
                listener?.onCancel()
            }

            override fun onError(platform: Platform, action: Int, e: Throwable) {
                super.onError(platform, action, e)
                listener?.onError(ShareErrorCode.MOB_SHARE_ERROR, e.localizedMessage ?: "")
            }
        }

        platform.share(sp)
    }

    /**
     * 分享视频
     */
    override fun shareVideo(shareBean: ShareBean, platformType: PlatformType, listener: ShareListener?) {
        if (!isPlatformSupported(platformType, VIDEO)) {
            listener?.onError(ShareErrorCode.MOB_PLATFORM_NOT_SUPPORTED, "该平台暂不支持分享此种类型")
            return
        }
        val sp = Platform.ShareParams()
        sp.title = shareBean.title
        sp.text = shareBean.text
        // The video link goes into url, and the local filePath is passed alongside it. QQ is
        // filtered out for this kind, leaving WeChat, Moments, QZone and Weibo.
        sp.url = shareBean.videoUrl
        addImage(sp, shareBean)
        sp.shareType = Platform.SHARE_VIDEO
        sp.filePath = shareBean.filePath

        adapterToMobPlatform(platformType, listener).share(sp)
    }

    /**
     * 分享文本
     */
    override fun shareText(shareBean: ShareBean, platformType: PlatformType, listener: ShareListener?) {
        if (!isPlatformSupported(platformType, TEXT)) {
            listener?.onError(ShareErrorCode.MOB_PLATFORM_NOT_SUPPORTED, "该平台暂不支持分享此种类型")
            return
        }
        val sp = Platform.ShareParams()
        sp.title = shareBean.title
        sp.text = shareBean.text
        // For QQ and QZone the share also carries a fixed title and site address, with the text
        // itself reused as the site name.
        if (platformType == PlatformType.QQ_ZONE || platformType == PlatformType.QQ) {
            sp.titleUrl = "https://www.share-site.example/"
            sp.site = shareBean.text
            sp.siteUrl = "https://www.share-site.example/"
        }
        sp.shareType = Platform.SHARE_TEXT

        adapterToMobPlatform(platformType, listener).share(sp)
    }

    /**
     * Builds the five supported platforms fresh on each call, removes those a kind cannot use,
     * then tests membership. For example, MUSIC drops QZone and Weibo, so QQ passes and SINA_WEIBO
     * returns false. An unrecognised type string matches no branch and keeps all five.
     */
    private fun isPlatformSupported(platformType: PlatformType, type: String): Boolean {
        var list = arrayListOf(
                PlatformType.WECHAT,
                PlatformType.MOMENTS,
                PlatformType.QQ_ZONE,
                PlatformType.QQ,
                PlatformType.SINA_WEIBO
        )
        when (type) {
            WEB -> {
            }
            MUSIC -> {
                list = list.filter { it != PlatformType.QQ_ZONE && it != PlatformType.SINA_WEIBO }.toCollection(ArrayList())
            }
            IMAGE -> {
            }
            VIDEO -> {
                list = list.filter { it != PlatformType.QQ }.toCollection(ArrayList())
            }
            TEXT -> {
            }
        }

        return list.contains(platformType)
    }

    /**
     * Resolves the ShareSDK platform by its NAME and installs a callback that forwards results to
     * listener; types outside the five named ones fall back to WeChat Moments. Because the
     * listener is set before the caller shares, the result of that share reaches it.
     */
    private fun adapterToMobPlatform(platformType: PlatformType, listener: ShareListener?): Platform {

        var platform: Platform = when (platformType) {
            PlatformType.MOMENTS -> {
                ShareSDK.getPlatform(WechatMoments.NAME)
            }
            PlatformType.WECHAT -> {
                ShareSDK.getPlatform(Wechat.NAME)
            }
            PlatformType.QQ -> {
                ShareSDK.getPlatform(QQ.NAME)
            }
            PlatformType.QQ_ZONE -> {
                ShareSDK.getPlatform(QZone.NAME)
            }
            PlatformType.SINA_WEIBO -> {
                ShareSDK.getPlatform(SinaWeibo.NAME)
            }
            else -> {
                ShareSDK.getPlatform(WechatMoments.NAME)
            }
        }
        platform.platformActionListener = object : MyPlatformActionListener() {
            override fun onComplete(platform: Platform, action: Int, res: HashMap<String, Any>) {
                super.onComplete(platform, action, res)
                listener?.onSuccess()
            }

            override fun onCancel(platform: Platform, action: Int) {
                super.onCancel(platform, action)
                listener?.onCancel()
            }

            override fun onError(platform: Platform, action: Int, e: Throwable) {
                super.onError(platform, action, e)
                listener?.onError(ShareErrorCode.MOB_SHARE_ERROR, e.localizedMessage ?: "")
            }
        }
        return platform
    }

    /**
     * Uses exactly one image source, in the order imageUrl, imagePath, imageBase64, then raw
     * imageData, and treats empty strings as absent. For example, a bean with both imageUrl and
     * imagePath set shares only the URL. When none is set, no image field is touched.
     */
    private fun addImage(sp: Platform.ShareParams, shareBean: ShareBean) {
        if (!shareBean.imageUrl.isNullOrEmpty()) {
            sp.imageUrl = shareBean.imageUrl
        } else if (!shareBean.imagePath.isNullOrEmpty()) {
            sp.imagePath = shareBean.imagePath
        } else if (!shareBean.imageBase64.isNullOrEmpty()) {
            sp.imageData = base64ToBitmap(shareBean.imageBase64!!)
        } else if (shareBean.imageData != null) {
            sp.imageData = shareBean.imageData
        }

    }

    /**
     * Decodes the Base64 text with the DEFAULT flags, then hands the bytes to the instrumented
     * BitmapFactory wrapper to build the bitmap. Android's Base64.decode throws
     * IllegalArgumentException on malformed input rather than returning null.
     */
    private fun base64ToBitmap(base64Data: String): Bitmap? {
        var bytes: ByteArray? = Base64.decode(base64Data, Base64.DEFAULT)
        if (bytes == null) return null
        return NBSBitmapFactoryInstrumentation.decodeByteArray(bytes, 0, bytes.size)
    }
}
