package com.quavedex.bbkit.dokit

/**
 * 测试1
 */
object Test1 : Env()
