/*
 * Holds a user's profile and session data in one mutable data class, covering token, identity,
 * location, account flags and WeChat binding. Only the token and the three Boolean flags are
 * required; every other field may be null.
 */
package com.quavedex.modulecommon.entity.user

data class NewUserInfo(
        var token: String,
        var memberId: String?,
        var avatarUrl: String?,
        var brief: String?,
        var nickName: String?,
        var title: String?,
        var memberType: Int?,
        var gender: Int?,
        var avatarUrlJson: String?,
        var registerNew: Boolean,
        var phone: String?,
        var memberStatus: Int?,
        var waterState: Int?,
        var talentInfoTypeId: Long?,
        var talentInfoTypeName: String?,
        var clientType: Int?,
        var registrationId: String?,
        var channel: String?,
        var nation: String?,
        var province: String?,
        var city: String?,
        var isSetPassword: Boolean,
        var openId: String?,
        var unionId: String?,
        var appId: String?,
        var isBindWechat: Boolean
) {
    /**
     * A phone counts as bound only when it is neither null nor empty, so a string holding just a
     * space still returns true.
     */
    fun isBindPhone(): Boolean {
        return !phone.isNullOrEmpty()
    }
}
