package com.quavedex.baiping.modulemall.entity.event

/**
 * <p>文件描述：登录事件<p>
 */
class LoginEvent(var isLogin: Boolean)
