package com.quavedex.module_library.entity.event

/** 登录或退出事件 */
class LoginEvent(var isLogin: Boolean)
