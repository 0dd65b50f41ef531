/*
 * Holds one mutable Boolean flag, isLogin, as a plain event payload.
 */
package com.quavedex.baiping.eventbus

class AppLoginEvent(var isLogin: Boolean)
