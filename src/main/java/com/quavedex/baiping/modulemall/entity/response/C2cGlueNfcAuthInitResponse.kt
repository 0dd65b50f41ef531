/*
 * Data holder for an NFC auth init reply with a random value and an auth type.
 */
package com.quavedex.baiping.modulemall.entity.response

data class C2cGlueNfcAuthInitResponse(
    val random: String,
    val authType: Int) {

    /**
     * Starts empty and is mutable, so it is set after construction rather than passed in.
     */
    var uid = ""

    companion object {
        const val AUTH_TYPE_NO_PUF = 1
        const val AUTH_TYPE_PUF = 2
    }

}
