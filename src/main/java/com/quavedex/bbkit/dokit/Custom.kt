package com.quavedex.bbkit.dokit

/**
 * 自定义
 */
object Custom : Env()
