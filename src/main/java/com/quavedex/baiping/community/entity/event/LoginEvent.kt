package com.quavedex.baiping.community.entity.event

/**
 * Login and logout share this event, so receivers must branch on isLogin.
 */
class LoginEvent(
    //登录成功 true 退出成功 false
    var isLogin:Boolean
)
