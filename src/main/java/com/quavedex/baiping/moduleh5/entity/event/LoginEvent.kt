package com.quavedex.baiping.moduleh5.entity.event

/**
 * Login a event
 */
class LoginEvent(var isLogin: Boolean)
