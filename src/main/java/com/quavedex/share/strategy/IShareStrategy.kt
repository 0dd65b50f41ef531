/*
 * Declares the share operations a provider must implement, one per content kind: web page, music,
 * image, mini program, video and text. Each takes its content in a ShareBean and reports the
 * outcome through an optional ShareListener.
 */
package com.quavedex.share.strategy

import com.quavedex.share.PlatformType
import com.quavedex.share.ShareBean
import com.quavedex.share.ShareListener

/**
 * Every platform parameter defaults to NONE; the mini-program call instead takes an isDebug flag
 * and no platform.
 */
interface IShareStrategy {
    /**
     * 分享网页
     */
    fun shareWeb(shareBean: ShareBean, platformType: PlatformType = PlatformType.NONE, listener: ShareListener?)

    /**
     * 分享音乐
     */
    fun shareMusic(shareBean: ShareBean, platformType: PlatformType = PlatformType.NONE, listener: ShareListener?)

    /**
     * 分享图片
     */
    fun shareImage(shareBean: ShareBean, platformType: PlatformType = PlatformType.NONE, listener: ShareListener?)

    /**
     * 分享小程序
     */
    fun shareMiniProgram(shareBean: ShareBean, isDebug: Boolean, listener: ShareListener?)

    /**
     * 分享视频
     */
    fun shareVideo(shareBean: ShareBean, platformType: PlatformType = PlatformType.NONE, listener: ShareListener?)

    /**
     * 分享文本
     */
    fun shareText(shareBean: ShareBean, platformType: PlatformType = PlatformType.NONE, listener: ShareListener?)
}
