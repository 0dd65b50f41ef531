/*
 * Builds the auction payment protobuf from checkout form values. getPb picks the target by order
 * id, or by goods id if there is none. It then attaches the buyer's address, maps the integer pay
 * type to BPayType and passes on the wallet flag.
 */
package com.quavedex.baiping.modulemall.entity.request

import com.quavedex.library_common.pb.api.c2c_glue.auction.request.BC2cGlueAuctionPaymentRequest
import com.quavedex.library_common.pb.constant.BPayType
import com.quavedex.library_common.pb.model.member.BAddressInfo
import com.quavedex.modulecommon.net.KReqToPb

class C2cGlueAuctionPaymentRequest(
    val name: String,
    val address: String,
    val addressId: Int,
    val phoneNumber: String,
    val orderId: String? = "",
    val payType: Int,
    val goodsId: String? = "",
    val isSelectWallet: Boolean = false
): KReqToPb<BC2cGlueAuctionPaymentRequest> {

    override fun getPb(): BC2cGlueAuctionPaymentRequest {
        val request = BC2cGlueAuctionPaymentRequest.newBuilder()

        // An order id takes priority; the goods id is sent as itemId only when orderId is null or
        // empty, and if both are empty neither field is set.
        if (!orderId.isNullOrEmpty()) {
            request.orderId = orderId
        } else if (!goodsId.isNullOrEmpty()) {
            request.itemId = goodsId
        }

        val addressInfo = BAddressInfo.newBuilder()
        addressInfo.name = name
        addressInfo.address = address
        addressInfo.phone = phoneNumber
        // An addressId of 0 means no saved address, so the field is left unset.
        if (addressId != 0) {
            addressInfo.addressId = addressId.toLong()
        }

        request.addressInfo = addressInfo.build()

        // Code 1 maps to WeChat and 2 to Alipay; any other value, e.g. 0, becomes
        // B_PAY_TYPE_INVALID.
        request.payType = when (payType) {
            1 -> BPayType.B_PAY_TYPE_WECHAT
            2 -> BPayType.B_PAY_TYPE_ALIPAY
            else -> BPayType.B_PAY_TYPE_INVALID
        }

        request.userWallet = isSelectWallet
        return request.build()
    }
}
