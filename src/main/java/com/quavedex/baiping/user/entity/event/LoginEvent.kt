package com.quavedex.baiping.user.entity.event

/**
 * 登录event
 */
class LoginEvent(var isLogin : Boolean)
