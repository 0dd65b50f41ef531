package com.quavedex.baiping.modulemall.entity

/**
 * extraInfo JSON of the NFC check result: the page to open.
 */
data class NfcExtraInfoBean(
    val url: String = ""
)
