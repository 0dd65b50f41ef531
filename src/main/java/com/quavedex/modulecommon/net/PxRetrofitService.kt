/*
 * Picks the partner base URL: production and staging share one host, and every other env uses the
 * other host.
 */
package com.quavedex.modulecommon.net

import com.quavedex.modulecommon.utils.AppUtils

fun getPxBaseUrl(): String {
    return if (AppUtils.getEnv() == "production" || AppUtils.getEnv() == "staging") {
        "https://exapi.partner.example/"
    } else {
        "https://cus.partner.example/"
    }
}
