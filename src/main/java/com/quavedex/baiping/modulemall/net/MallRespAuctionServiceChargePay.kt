package com.quavedex.baiping.modulemall.net

import com.quavedex.baiping.modulemall.entity.request.AddressInfo
import com.quavedex.baiping.modulemall.entity.request.V1ConfirmReturnAddressAndEnterCashierRequest

/**
 * goodsId is sent as the request's orderId, and name and phoneNumber fill name and
 * phone; addressId widens to Long losslessly.
 */
suspend fun MallResp.auctionServiceChargePayBlock(
    addressId: Int,
    address: String,
    name: String,
    phoneNumber: String,
    goodsId: String
) = executeResponse(
    mallService.auctionServiceChargePay(
        V1ConfirmReturnAddressAndEnterCashierRequest(
            addressInfo = AddressInfo(
                address = address,
                addressId = addressId.toLong(),
                name = name,
                phone = phoneNumber
            ),
            orderId = goodsId
        )
    )
)
