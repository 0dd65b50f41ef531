package com.quavedex.baiping.modulemessage.entity.event

/**
 * 登录状态事件
 */
class LoginEvent(var isLogin: Boolean) {
}
