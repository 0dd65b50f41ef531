/*
 * Maps a member-address protobuf response to AddressList entities, one per response entry, in the
 * same order.
 */
package com.quavedex.baiping.user.entity.response

import com.quavedex.baiping.user.entity.AddressList
import com.quavedex.library_common.pb.api.upms.member.response.BGetMemberAddressResponse
import com.quavedex.modulecommon.entity.response.Mapper

class GetMemberAddressListMapper: Mapper<BGetMemberAddressResponse, List<AddressList>>  {

  override fun map(input: BGetMemberAddressResponse): List<AddressList> {
    // An empty response list yields an empty result; only addressId is converted, via toInt(), and
    // the other fields pass through unchanged.
    return input.addressListList.map {
      AddressList(
          address = it.address,
          defaultAddress = it.defaultAddress,
          id = it.addressId.toInt(),
          memberId = it.memberId,
          name = it.name,
          phone = it.phone,
          province = it.province,
          city = it.city,
          area = it.area,
          street = it.street
      )
    }
  }
}
