package com.quavedex.bbkit.dokit

/**
 * 测试2
 */
object Test2 : Env()
