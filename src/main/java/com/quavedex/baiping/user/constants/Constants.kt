/*
 * Shared integer codes and string keys for login verification results, phone area selection and
 * bundle arguments.
 */
package com.quavedex.baiping.user.constants

object Constants {
    const val LOGIN_MESSAGE_VERIFY_RESULT_CODE = 0


    const val LOGIN_MESSAGE_PHONE_AREA_CODE = 1

    const val LOGIN_MESSAGE_PHONE_AREA_RESULT_DATA = "result_data_AREA"

    const val LOGIN_PHONE_AREA = "phone_area"

    const val BUNDLE_WECHAT_BIND = "wechatBind"
    const val BUNDLE_PHONE_NUM = "phoneNum"


}
