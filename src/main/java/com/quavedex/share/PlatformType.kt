/*
 * Share targets; BBShare.interceptPlatform maps each to package names, and NONE and SINA_WEIBO map
 * to none.
 */
package com.quavedex.share

enum class PlatformType {
    NONE,
    WECHAT,
    MOMENTS,
    QQ,
    QQ_ZONE,
    SINA_WEIBO
}
