/*
 * Picks the FinClip mini-program app id from the environment string, computed once when the object
 * first initializes.
 */
package com.quavedex.modulecommon.constants

import com.quavedex.modulecommon.utils.AppUtils

/**
 * Any environment value other than production or staging falls back to the default id.
 */
object FinclipContants {

    /** 微信小程id  **/

    val WX_APPLET_APPID: String =
        when (AppUtils.getEnv()) {
            "production" -> {
                "YOUR_FINCLIP_APPID_PRODUCTION"
            }
            "staging" -> {
                "YOUR_FINCLIP_APPID_STAGING"
            }
            else -> {
                "YOUR_FINCLIP_APPID_DEFAULT"
            }
        }

}
