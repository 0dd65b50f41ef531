/*
 * Holds an optional set of share targets as immutable data classes with no logic of their own.
 * Every property is nullable and defaults to null, so any subset can be set or left out.
 */
package com.quavedex.modulecommon.entity.request

/**
 *<pre>
 *                类别        必填  类型                描述
 *                wechatSession	否	WeChatSession	【微信】分享到对话所需的参数
 *                wechatTimeline	否	WechatTimeline	【微信】分享到朋友圈所需的参数
 *</pre>
 */
data class ShareConfigEntity(
    val wechatSession: WeChatSession? = null,
    val wechatTimeline: WechatTimeline? = null,
    val poster: Poster? = null,
    val exts: List<Exts>? = null
) {
  /**
   * Gives thumbnail and image each as a url, data or path, and adds path and appId, which the
   * timeline type does not have.
   */
  data class WeChatSession(
    val mediaType: String? = null,
    val title: String? = null,
    val thumbImageUrl: String? = null,
    val thumbImageData: String? = null,
    val thumbImagePath: String? = null,
    val url: String? = null,
    val description: String? = null,
    val path: String? = null,
    val imageUrl: String? = null,
    val imageData: String? = null,
    val imagePath: String? = null,
    val appId: String? = null,
  )

  /**
   * Has the same fields as WeChatSession except description, path and appId.
   */
  data class WechatTimeline(
    val mediaType: String? = null,
    val title: String? = null,
    val thumbImageUrl: String? = null,
    val thumbImageData: String? = null,
    val thumbImagePath: String? = null,
    val url: String? = null,
    val imageUrl: String? = null,
    val imageData: String? = null,
    val imagePath: String? = null,
  )

  /**
   * Carries only a callback string.
   */
  data class Poster(
    val callback: String? = null,
  )

  /**
   * Each entry pairs a name and a callback with an icon given as a url, data or path.
   */
  data class Exts(
    val iconUrl: String? = null,
    val iconData: String? = null,
    val iconPath: String? = null,
    val name: String? = null,
    val callback: String? = null,
  )
}
