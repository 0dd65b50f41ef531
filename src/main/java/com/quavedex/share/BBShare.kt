/*
 * Routes share requests for six content kinds (image, web, text, music, video, mini program) to a
 * pluggable IShareStrategy, which defaults to MobShareStrategy. init must run first: it stores the
 * Application used for package checks, and it starts MobSDK only when that class can be loaded.
 * Each share method runs two checks in order: whether a Mob strategy is used without
 * initialization, and whether the target platform's app is missing. If a check fails, it reports
 * the matching ShareErrorCode through the optional listener and returns. Otherwise it hands the
 * bean, platform and listener to the strategy, which reports the outcome.
 */
package com.quavedex.share

import android.app.Application
import com.mob.MobSDK
import com.quavedex.share.strategy.IShareStrategy
import com.quavedex.share.strategy.MobShareStrategy

object BBShare {
    /**
     * Set to true only inside init, and only when the Mob library is present; every share call
     * that uses a MobShareStrategy is blocked while it is false.
     */
    private var mIsMobInitialized: Boolean = false
    /**
     * Read only by interceptPlatform; reading it before init has run throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var application: Application

    const val QQ_LINK = "https://www.share-site.example/"

    /**
     * Call once before any share method so that both the Application and the Mob flag are set.
     */
    fun init(application: Application) {
        this.application = application

        // MobSDK.init is reached only when the class is loadable, so an app without the library
        // still initializes, and Mob strategies are then rejected.
        if (hasMobLibrary()) {
            MobSDK.init(application)
            mIsMobInitialized = true
        }
    }

    /** 分享图片到指定平台 **/
    fun shareImage(
        shareBean: ShareBean,
        platformType: PlatformType = PlatformType.NONE,
        listener: ShareListener? = null,
        strategy: IShareStrategy = MobShareStrategy()
    ) {
        // The Mob check comes first, so an uninitialized Mob strategy reports 400 even if the app
        // is also missing; with the default strategy and no init, this returns before application
        // is read.
        if (interceptMobShare(strategy)) {
            listener?.onError(
                ShareErrorCode.MOB_NOT_INITIALIZED,
                "mob未初始化"
            )
            return
        }
        if (interceptPlatform(platformType)) {
            listener?.onError(
                ShareErrorCode.PLATFORM_NOT_INSTALLED,
                "应用未安装"
            )
            return
        }
        // Reached only after both checks pass; from here the strategy alone reports success,
        // cancel or error to the listener.
        strategy.shareImage(shareBean, platformType, listener)
    }

    /** 分享网页到指定平台 **/
    fun shareWeb(
        shareBean: ShareBean,
        platformType: PlatformType = PlatformType.NONE,
        listener: ShareListener? = null,
        strategy: IShareStrategy = MobShareStrategy()
    ) {
        if (interceptMobShare(strategy)) {
            listener?.onError(
                ShareErrorCode.MOB_NOT_INITIALIZED,
                "mob未初始化"
            )
            return
        }
        if (interceptPlatform(platformType)) {
            listener?.onError(
                ShareErrorCode.PLATFORM_NOT_INSTALLED,
                "应用未安装"
            )
            return
        }
        strategy.shareWeb(shareBean, platformType, listener)
    }

    /** 分享文本到指定平台 **/
    fun shareText(
        shareBean: ShareBean,
        platformType: PlatformType = PlatformType.NONE,
        listener: ShareListener? = null,
        strategy: IShareStrategy = MobShareStrategy()
    ) {
        if (interceptMobShare(strategy)) {
            listener?.onError(
                ShareErrorCode.MOB_NOT_INITIALIZED,
                "mob未初始化"
            )
            return
        }
        if (interceptPlatform(platformType)) {
            listener?.onError(
                ShareErrorCode.PLATFORM_NOT_INSTALLED,
                "应用未安装"
            )
            return
        }
        strategy.shareText(shareBean, platformType, listener)
    }

    /** 分享音乐到指定平台 **/
    fun shareMusic(
        shareBean: ShareBean,
        platformType: PlatformType = PlatformType.NONE,
        listener: ShareListener? = null,
        strategy: IShareStrategy = MobShareStrategy()
    ) {
        if (interceptMobShare(strategy)) {
            listener?.onError(
                ShareErrorCode.MOB_NOT_INITIALIZED,
                "mob未初始化"
            )
            return
        }
        if (interceptPlatform(platformType)) {
            listener?.onError(
                ShareErrorCode.PLATFORM_NOT_INSTALLED,
                "应用未安装"
            )
            return
        }
        strategy.shareMusic(shareBean, platformType, listener)
    }


    /** 分享视频到指定平台 **/
    fun shareVideo(
        shareBean: ShareBean,
        platformType: PlatformType = PlatformType.NONE,
        listener: ShareListener? = null,
        strategy: IShareStrategy = MobShareStrategy()
    ) {
        if (interceptMobShare(strategy)) {
            listener?.onError(
                ShareErrorCode.MOB_NOT_INITIALIZED,
                "mob未初始化"
            )
            return
        }
        if (interceptPlatform(platformType)) {
            listener?.onError(
                ShareErrorCode.PLATFORM_NOT_INSTALLED,
                "应用未安装"
            )
            return
        }
        strategy.shareVideo(shareBean, platformType, listener)
    }

    /** 分享小程序 **/
    fun shareMiniProgram(
        shareBean: ShareBean,
        isDebug: Boolean,
        listener: ShareListener? = null,
        strategy: IShareStrategy = MobShareStrategy()
    ) {
        if (interceptMobShare(strategy)) {
            listener?.onError(
                ShareErrorCode.MOB_NOT_INITIALIZED,
                "mob未初始化"
            )
            return
        }
        // Mini programs are checked as MOMENTS, so they require the same package as WECHAT and
        // MOMENTS; no platform parameter is taken.
        if (interceptPlatform(PlatformType.MOMENTS)) {
            listener?.onError(
                ShareErrorCode.PLATFORM_NOT_INSTALLED,
                "应用未安装"
            )
            return
        }
        strategy.shareMiniProgram(shareBean, isDebug, listener)
    }

    /**
     * Mob策略，是否拦截mob分享
     */
    private fun interceptMobShare(strategy: IShareStrategy): Boolean {
        // Any strategy other than MobShareStrategy passes this check whether or not init ran.
        return strategy is MobShareStrategy && !mIsMobInitialized
    }

    /**
     * 是否拦截该平台分享（即没有安装对应的平台应用）
     */
    private fun interceptPlatform(platformType: PlatformType): Boolean {
        // Each platform maps to candidate package names, and one installed package is enough; for
        // example, QQ with only com.tencent.tim installed is not intercepted.
        val packages: Array<String> = when (platformType) {
            PlatformType.WECHAT,
            PlatformType.MOMENTS -> arrayOf("com.tencent.mm")
            PlatformType.QQ,
            PlatformType.QQ_ZONE -> arrayOf("com.tencent.mobileqq", "com.tencent.mobileqqi", "com.tencent.qqlite", "com.tencent.minihd.qq", "com.tencent.tim")
            // An empty array makes isPackageInstalled return true, so SINA_WEIBO and NONE are
            // never intercepted.
            PlatformType.SINA_WEIBO -> arrayOf()
            PlatformType.NONE -> arrayOf()
        }
        return !application.isPackageInstalled(packages)
    }

    private fun hasMobLibrary(): Boolean {
        return try {
            // Class.forName probes for the library by name, so its absence yields false instead of
            // a failure inside init.
            Class.forName("com.mob.MobSDK")
            true
        } catch (e: ClassNotFoundException) {
            false
        }
    }
}
