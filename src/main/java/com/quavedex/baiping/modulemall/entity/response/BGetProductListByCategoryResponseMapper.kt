/*
 * Converts a category product-list response into MallProducts. The recommended list and the main
 * list are each mapped item by item through the nested BMallBrandInfoMapper. The two scalar
 * fields, hasWineTalk and lastId, are narrowed with toInt(). A single mapper instance serves both
 * lists within one call.
 */
package com.quavedex.baiping.modulemall.entity.response

import com.quavedex.baiping.modulemall.entity.MallProductEntity
import com.quavedex.baiping.modulemall.entity.MallProducts
import com.quavedex.library_common.pb.api.bff.response.BGetProductListByCategoryResponse
import com.quavedex.library_common.pb.model.bff.BMallBrandInfo
import com.quavedex.modulecommon.entity.response.Mapper

class BGetProductListByCategoryResponseMapper : Mapper<BGetProductListByCategoryResponse, MallProducts> {

    override fun map(input: BGetProductListByCategoryResponse): MallProducts {
        // BMallBrandInfoMapper holds no state, so one instance can be reused for both lists.
        // recommendListList and dataListList are the repeated-field accessors, and an empty one
        // maps to an empty list.
        val mapper = BMallBrandInfoMapper()
        return MallProducts(
            recommendList = input.recommendListList.map { mapper.map(it) },
            dataList = input.dataListList.map { mapper.map(it) },
            hasWineTalk = input.hasWineTalk.toInt(),
            lastId = input.lastId.toInt()
        )
    }

    class BMallBrandInfoMapper : Mapper<BMallBrandInfo, MallProductEntity> {
        override fun map(input: BMallBrandInfo): MallProductEntity {
            // Ids, name, score, image, sales and labels are passed through as read, while every
            // other numeric field goes through toInt() before reaching MallProductEntity.
            return MallProductEntity(
                productId = input.productId,
                alcoholId = input.alcoholId,
                productName = input.productName,
                productSkuType = input.productSkuType.toInt(),
                productType = input.productType.toInt(),
                isAlcohol = input.isAlcohol.toInt(),
                isEffect = input.isEffect.toInt(),
                score = input.score,
                productMainImage = input.productMainImage,
                newPrice = input.newPrice.toInt(),
                oldPrice = input.oldPrice.toInt(),
                talkNums = input.talkNums.toInt(),
                sales = input.sales,
                labelList = input.labelListList,
                marketPrice = input.marketPrice.toInt()
            )
        }

    }

}
