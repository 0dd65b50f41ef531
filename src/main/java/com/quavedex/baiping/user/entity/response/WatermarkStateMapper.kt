/*
 * Converts a protobuf watermark-state response into the app's watermark entity.
 */
package com.quavedex.baiping.user.entity.response

import com.quavedex.baiping.user.entity.WaterMarkStateEntity
import com.quavedex.library_common.pb.api.upms.member.response.BGetWaterMarkStateResponse
import com.quavedex.modulecommon.entity.response.Mapper

class WatermarkStateMapper : Mapper<BGetWaterMarkStateResponse, WaterMarkStateEntity> {

	override fun map(input: BGetWaterMarkStateResponse): WaterMarkStateEntity {
		// Keeps only the numeric value of member.waterState, so the entity holds an Int rather
		// than the protobuf enum.
		return WaterMarkStateEntity(input.member.waterState.number)
	}
}
