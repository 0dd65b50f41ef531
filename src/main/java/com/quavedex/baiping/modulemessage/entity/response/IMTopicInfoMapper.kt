/*
 * Converts a BGetImTopicInfoV2Response into the module's GetImTopicInfoV2Response, copying topic
 * fields into a topic entity and order fields into an order entity, and passing both flags
 * through.
 */
package com.quavedex.baiping.modulemessage.entity.response

import com.quavedex.baiping.modulemessage.entity.IMOrderInfoEntity
import com.quavedex.baiping.modulemessage.entity.IMTopicInfoEntity
import com.quavedex.library_common.pb.api.stone.im.response.BGetImTopicInfoV2Response
import com.quavedex.modulecommon.entity.response.Mapper

/**
 * Same shape as GetIMBusinessTopicInfoMapper, but keyed by topicId and topicState instead of
 * businessId and businessState.
 */
class IMTopicInfoMapper : Mapper<BGetImTopicInfoV2Response, GetImTopicInfoV2Response> {
    override fun map(input: BGetImTopicInfoV2Response): GetImTopicInfoV2Response {
        with(input) {
            // orderState from the input becomes orderStatus on the entity; every value passes
            // through unchanged.
            return GetImTopicInfoV2Response(
                topic = IMTopicInfoEntity(
                    topicId = imTopicInfo.topicId,
                    productImageList = imTopicInfo.productImageList,
                    skuPrice = imTopicInfo.skuPrice,
                    productName = imTopicInfo.productName,
                    topicState = imTopicInfo.topicState,
                    postType = imTopicInfo.postType,
                    bottleVolume = imTopicInfo.bottleVolume
                ),
                order = IMOrderInfoEntity(
                    orderId = imOrderInfo.orderId,
                    orderStatus = imOrderInfo.orderState
                ),
                isSeller = isSeller,
                isOrder = isOrder
            )
        }
    }
}
