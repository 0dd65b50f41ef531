/*
 * Builds the URL of a QR code image from a scene type and an id.
 */
package com.quavedex.module_library.page.share

object QrCodeUtil {

    fun getQrCodeUrl(id: Int, type: String): String {
        return "https://japi.qrshare.example/server/share/v1/getQRCode?scene=${type}&id=${id}&page=pages/index/index&width=218"
    }

}
