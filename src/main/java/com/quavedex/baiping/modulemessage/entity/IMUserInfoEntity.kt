/*
 * Room row for the im_user_info table, keyed by username, and parse copies each chat-library
 * EaseUser field by field into one row, keeping list order.
 */
package com.quavedex.baiping.modulemessage.entity

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.hyphenate.easeui.domain.EaseUser

@Entity(tableName = "im_user_info")
data class IMUserInfoEntity(
    /* 账号 */
    @PrimaryKey var username: String,
    /* 昵称 */
    var nickname: String,
    /* 头像 */
    var avatar: String,
    var email: String,
    /* 出生日期 */
    var birth: String,
    /* 性别 */
    var gender: Int,
    /* 扩展 */
    var ext: String,
    /* 签名 */
    var sign: String,
) {
    companion object {
        /**
         * Maps one to one, so the result has the size and order of userList, an empty list gives
         * an empty list, and duplicate usernames are kept as they are.
         */
        fun parse(userList: List<EaseUser>): List<IMUserInfoEntity> {
            return userList.map {
                IMUserInfoEntity(it.username, it.nickname, it.avatar, it.email, it.birth, it.gender, it.ext, it.sign)
            }
        }
    }
}
