/*
 * Carries an edited delivery address and turns it, through getPb, into a BUpdateAddressInfoRequest
 * protobuf message. Each constructor value is copied into a nested BAddressInfo, which is then
 * wrapped in the outer request.
 */
package com.quavedex.baiping.user.entity.request

import com.quavedex.library_common.pb.api.upms.member.request.BUpdateAddressInfoRequest
import com.quavedex.library_common.pb.model.member.BAddressInfo
import com.quavedex.modulecommon.net.KReqToPb

/**
 * 编辑收货地址
 */
class EditAddressReq (

        val id: Int,

        val name: String,

        val address: String,

        val phone: String,

        val memberId: String,

        val defaultAddress: Int,

        val province: String,

        val city: String,

        val area: String,

        val street: String
) : KReqToPb<BUpdateAddressInfoRequest> {

    override fun getPb(): BUpdateAddressInfoRequest {
            // The Int id widens to the Long addressId with toLong, which cannot overflow; the
            // other fields map one to one onto the setters of the same name.
            val addressInfo = BAddressInfo.newBuilder()
                    .setAddressId(id.toLong())
                    .setName(name)
                    .setAddress(address)
                    .setPhone(phone)
                    .setMemberId(memberId)
                    .setDefaultAddress(defaultAddress)
                    .setProvince(province)
                    .setCity(city)
                    .setArea(area)
                    .setStreet(street)
        return BUpdateAddressInfoRequest
                .newBuilder()
                .setAddressInfo(addressInfo)
                .build()
    }

}
