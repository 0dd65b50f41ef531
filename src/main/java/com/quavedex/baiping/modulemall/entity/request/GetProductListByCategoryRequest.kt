/*
 * Converts a category id, sort type, last id and page size into the protobuf list request, which
 * getPb builds anew on each call.
 */
package com.quavedex.baiping.modulemall.entity.request

import com.quavedex.library_common.pb.api.bff.request.BGetProductListByCategoryRequest
import com.quavedex.modulecommon.net.KReqToPb

class GetProductListByCategoryRequest(val categoryId: String, val sortType: Int, val lastId: Int, val showCount: Int = 20) :
    KReqToPb<BGetProductListByCategoryRequest> {
    override fun getPb(): BGetProductListByCategoryRequest {
        // Each Int is widened to Long, so no value is lost; showCount is 20 unless given.
        return BGetProductListByCategoryRequest.newBuilder()
            .setCateId(categoryId)
            .setSortType(sortType.toLong())
            .setLastId(lastId.toLong())
            .setShowCount(showCount.toLong())
            .build()
    }
}
