/*
 * Converts a login response into a NewUserInfo, picking where profile data comes from by whether
 * the response carries a member id. Both branches build the same set of fields. The token, the
 * WeChat openId, unionId and appId, and the account flags such as registerNew, isSetPassword and
 * isBindWechat are always copied the same way. Only avatar, nickname, gender, client type and
 * location switch between the member record and the WeChat info.
 */
package com.quavedex.baiping.user.entity.response

import com.quavedex.library_common.pb.api.upms.member.response.BLoginResponse
import com.quavedex.modulecommon.entity.response.Mapper
import com.quavedex.modulecommon.entity.user.NewUserInfo

/**
 * Stateless, so one instance can be reused for any number of responses; map reads only its
 * argument.
 */
class NewUserInfoMapper : Mapper<BLoginResponse, NewUserInfo> {
    override fun map(input: BLoginResponse): NewUserInfo {
        // The branch rests only on memberId length, so a response with memberId "" goes to the
        // else branch even if other member fields are filled, and any non-empty id, even a single
        // character, goes here.
        return if (input.member.memberId.isNotEmpty()) {
            // Location and client type come from memberExt here; in the else branch they come from
            // wechatInfo, with its country filling nation. Gender uses genderValue here and
            // sexValue there, and memberId is copied as-is in both branches, so it stays empty in
            // the else case.
            NewUserInfo(
                token = input.token,
                memberId = input.member.memberId,
                avatarUrl = input.member.avatarUrl,
                brief = input.member.brief,
                nickName = input.member.nickName,
                title = input.member.title,
                memberType = input.member.memberTypeValue,
                gender = input.member.genderValue,
                avatarUrlJson = input.member.avatarUrlJson,
                registerNew = input.member.registerNew,
                phone = input.member.phone,
                memberStatus = input.member.memberStatusValue,
                waterState = input.member.waterStateValue,
                talentInfoTypeId = input.member.talentInfoTypeId,
                talentInfoTypeName = input.member.talentInfoTypeName,
                clientType = input.member.memberExt.clientTypeValue,
                registrationId = input.member.memberExt.registrationId,
                channel = input.member.memberExt.channel,
                nation = input.member.memberExt.nation,
                province = input.member.memberExt.province,
                city = input.member.memberExt.city,
                isSetPassword = input.member.isSetPassword,
                openId = input.wechatInfo.openId,
                unionId = input.wechatInfo.unionId,
                appId = input.wechatInfo.appId,
                isBindWechat = input.member.isBindWechat
            )
        } else {
            // No member id yet: take the profile fields from the WeChat account
            NewUserInfo(
                token = input.token,
                memberId = input.member.memberId,
                avatarUrl = input.wechatInfo.avatarUrl,
                brief = input.member.brief,
                nickName = input.wechatInfo.nickName,
                title = input.member.title,
                memberType = input.member.memberTypeValue,
                gender = input.wechatInfo.sexValue,
                avatarUrlJson = input.member.avatarUrlJson,
                registerNew = input.member.registerNew,
                phone = input.member.phone,
                memberStatus = input.member.memberStatusValue,
                waterState = input.member.waterStateValue,
                talentInfoTypeId = input.member.talentInfoTypeId,
                talentInfoTypeName = input.member.talentInfoTypeName,
                clientType = input.wechatInfo.clientTypeValue,
                registrationId = input.member.memberExt.registrationId,
                channel = input.member.memberExt.channel,
                nation = input.wechatInfo.country,
                province = input.wechatInfo.province,
                city = input.wechatInfo.city,
                isSetPassword = input.member.isSetPassword,
                openId = input.wechatInfo.openId,
                unionId = input.wechatInfo.unionId,
                appId = input.wechatInfo.appId,
                isBindWechat = input.member.isBindWechat
            )
        }
    }
}
