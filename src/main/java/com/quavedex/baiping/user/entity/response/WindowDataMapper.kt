/*
 * Flattens the info block of an activity-glue window response into a WindowData, copying ten
 * fields from input.info.
 */
package com.quavedex.baiping.user.entity.response

import com.quavedex.baiping.user.entity.WindowData
import com.quavedex.library_common.pb.api.activity_glue.pop.response.BActivityGlueWindowDataResponse
import com.quavedex.modulecommon.entity.response.Mapper

class WindowDataMapper : Mapper<BActivityGlueWindowDataResponse, WindowData> {
	override fun map(input: BActivityGlueWindowDataResponse): WindowData {
		// Arguments are positional, so their order must match WindowData's constructor; state is
		// the only field converted, via toInt().
		return WindowData(
			input.info.fordUrl,
			input.info.mainImgUrl,
			input.info.avatar,
			input.info.nickName,
			input.info.title,
			input.info.subTitle,
			input.info.state.toInt(),
			input.info.template,
			input.info.extend,
			input.info.btnTitle
		)
	}
}
