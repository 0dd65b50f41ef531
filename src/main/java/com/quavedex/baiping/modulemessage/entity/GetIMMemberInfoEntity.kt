/*
 * Carries an IM account's user name, password and login flag together.
 */
package com.quavedex.baiping.modulemessage.entity

data class GetIMMemberInfoEntity(
    val userName: String,
    val password: String,
    val isLogin: Boolean,
)
