/*
 * Carries a new delivery address and turns it, through getPb, into a BAddAddressInfoRequest
 * protobuf message. The inner BAddressInfo is fully built first and then nested in the outer
 * request.
 */
package com.quavedex.baiping.user.entity.request

import com.quavedex.library_common.pb.api.upms.member.request.BAddAddressInfoRequest
import com.quavedex.library_common.pb.model.member.BAddressInfo
import com.quavedex.modulecommon.net.KReqToPb

/**
 * 插入地址
 */
class InsertAddressReq (
        val name: String,

        val address: String,

        val phone: String,

        val memberId: String,

        val defaultAddress: Int,

        val orderId: String,

        val province: String,

        val city: String,

        val area: String,

        val street: String
) : KReqToPb<BAddAddressInfoRequest> {

    override fun getPb(): BAddAddressInfoRequest {

            // No address id is set here, unlike the edit request, so addressId keeps the protobuf
            // default; name, contact, default flag and region fields are copied one to one.
            val addressInfo = BAddressInfo.newBuilder()
                    .setName(name)
                    .setAddress(address)
                    .setPhone(phone)
                    .setMemberId(memberId)
                    .setDefaultAddress(defaultAddress)
                    .setProvince(province)
                    .setCity(city)
                    .setArea(area)
                    .setStreet(street)
                    .build()
        return BAddAddressInfoRequest
                .newBuilder()
                .setAddressInfo(addressInfo)
                .build()
    }

}
