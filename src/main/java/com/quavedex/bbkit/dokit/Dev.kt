package com.quavedex.bbkit.dokit

/**
 * 开发
 */
object Dev : Env()
