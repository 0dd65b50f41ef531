/*
 * Builds the protobuf request for one page of the IM block list. getPb puts the given page number
 * and a fixed page size of 10 into BPageInfo, so page n requests the n-th group of ten entries.
 */
package com.quavedex.baiping.modulemessage.net.request

import com.quavedex.library_common.pb.api.upms.member.request.BGetFleaImBlackListRequest
import com.quavedex.library_common.pb.model.base.BPageInfo
import com.quavedex.modulecommon.net.KReqToPb

class GetFleaImBlackListRequest(private val page:Int):KReqToPb<BGetFleaImBlackListRequest>{
    override fun getPb(): BGetFleaImBlackListRequest {
            val pageInfo = BPageInfo.newBuilder()
            pageInfo.pageNo = page
            pageInfo.pageSize = 10
            val b = BGetFleaImBlackListRequest.newBuilder()
            b.setPageInfo(pageInfo)
            return b.build()
        }
}
