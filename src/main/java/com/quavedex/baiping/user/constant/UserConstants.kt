/*
 * Holds the string key used for the special-notification receive flag.
 */
package com.quavedex.baiping.user.constant

object UserConstants {
    /**
     * 是否接收特殊消息
     */
    const val SPECIAL_NOTIFICATION = "special_notification"
}
