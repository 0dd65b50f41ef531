/*
 * Immutable holder for one topic's display data: its image list, SKU price as a whole number,
 * product name, topic state and post type, and bottle volume.
 */
package com.quavedex.baiping.modulemessage.entity

import com.quavedex.library_common.pb.constant.BFleaPostType
import com.quavedex.library_common.pb.constant.BFleaTopicState

data class IMTopicInfoEntity(
    /* 话题ID */
    val topicId: String,
    /* 话题图片列表 */
    val productImageList: List<String>,
    /* sku的商品价格 */
    val skuPrice: Long,
    /* 商品名称 */
    val productName: String,
    /* 话题的状态 */
    val topicState: BFleaTopicState,
    /* 话题的类型 */
    val postType: BFleaPostType,
    /* 酒瓶提取量 */
    val bottleVolume: Int
)
