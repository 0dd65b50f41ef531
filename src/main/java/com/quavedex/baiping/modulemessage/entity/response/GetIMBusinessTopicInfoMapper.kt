/*
 * Converts a business IM info response into the module's topic response by copying fields one to
 * one into a topic entity, an order entity and two flags.
 */
package com.quavedex.baiping.modulemessage.entity.response

import com.quavedex.baiping.modulemessage.entity.IMBusinessOrderInfoEntity
import com.quavedex.baiping.modulemessage.entity.IMBusinessTopicInfoEntity
import com.quavedex.library_common.pb.api.stone.im.response.BGetImBusinessInfoResponse
import com.quavedex.modulecommon.entity.response.Mapper

class GetIMBusinessTopicInfoMapper :
    Mapper<BGetImBusinessInfoResponse, GetImBusinessTopicInfoResponse> {
    override fun map(input: BGetImBusinessInfoResponse): GetImBusinessTopicInfoResponse {
        // with(input) lets the bare names imBusinessInfo, imOrderInfo, isSeller and isOrder
        // resolve against the input response.
        with(input) {
            // No value is transformed or checked; imOrderInfo.orderState is passed as orderStatus,
            // so only the name differs.
            return GetImBusinessTopicInfoResponse(
                topic = IMBusinessTopicInfoEntity(
                    businessId = imBusinessInfo.businessId,
                    productImageList = imBusinessInfo.productImageList,
                    skuPrice = imBusinessInfo.skuPrice,
                    productName = imBusinessInfo.productName,
                    businessState = imBusinessInfo.businessState,
                    postType = imBusinessInfo.postType,
                    bottleVolume = imBusinessInfo.bottleVolume
                ),
                order = IMBusinessOrderInfoEntity(
                    orderId = imOrderInfo.orderId,
                    orderStatus = imOrderInfo.orderState
                ),
                isSeller = isSeller,
                isOrder = isOrder
            )
        }
    }
}
