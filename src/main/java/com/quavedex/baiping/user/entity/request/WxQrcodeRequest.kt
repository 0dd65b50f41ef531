/*
 * Builds a WeChat share QR code request for a given scene, page and application type through the
 * KReqToPb contract.
 */
package com.quavedex.baiping.user.entity.request

import com.quavedex.library_common.pb.api.stone.wx.request.BWxQrcodeRequest
import com.quavedex.library_common.pb.constant.BApplicationType
import com.quavedex.library_common.pb.model.wx.BWxShareQrcode
import com.quavedex.modulecommon.net.KReqToPb

class WxQrcodeRequest(private val scene: String, private val page: String, private val type: BApplicationType) :
    KReqToPb<BWxQrcodeRequest> {

    override fun getPb(): BWxQrcodeRequest {
            // Width is fixed at 280, while page and scene vary. A new message is built on every
            // getPb call.
            val wxQrcode = BWxShareQrcode.newBuilder()
                .setWidth(280)
                .setPage(page)
                .setScene(scene)
                .build()
            return BWxQrcodeRequest.newBuilder()
                .setReq(wxQrcode)
                .setType(type)
                .build()
        }
}
