/*
 * Defines the MVP contract for a user information page: the presenter loads a user's basic info by
 * id and toggles following, and the view receives the loaded info, an error message, or the follow
 * result.
 */
package com.quavedex.baiping.user.page.userinformation

import com.quavedex.baiping.user.entity.response.UserBasicWrapper
import com.quavedex.bbui.BpAttentionView
import com.quavedex.modulecommon.entity.IntegralMsgEntity

interface UserInformationContract {

    interface View {
        fun showUserInfo(userBasicInfo: UserBasicWrapper.UserBasicInfo)

        fun showUserError(errMessage: String)

        fun showAttentionResult(
            flAction: BpAttentionView,
            userBasicInfo: UserBasicWrapper.UserBasicInfo, integralMsgEntity: IntegralMsgEntity
        )

    }

    interface Presenter {

        fun getUserBasicInfo(userId: String)

        /**
         * The same info object that was passed in is expected back in showAttentionResult,
         * carrying the new follow state.
         */
        fun attentionUser(
            flAction: BpAttentionView,
            userBasicInfo: UserBasicWrapper.UserBasicInfo
        )
    }
}
