/*
 * Sealed set of unchecked exceptions, each with a numeric code and a message, so a when over
 * CustomException can be exhaustive. Each subclass is a data class that overrides both properties,
 * so equals and copy take code and message into account.
 */
package com.quavedex.modulecommon.net

sealed class CustomException(
    open val code: Int, override val message: String
) : RuntimeException(message) {
    //账号未登录异常
    data class NotLoginException(
        override val code: Int, override val message: String
    ) : CustomException(code, message)

    //账号未绑定手机号异常
    data class NotBindPhoneException(
        override val code: Int, override val message: String
    ) : CustomException(code, message)

    //Token过期异常
    data class TokenException(
        override val code: Int, override val message: String
    ) : CustomException(code, message)

    //业务异常
    data class BusinessException(
        override val code: Int, override val message: String
    ) : CustomException(code, message)
}
