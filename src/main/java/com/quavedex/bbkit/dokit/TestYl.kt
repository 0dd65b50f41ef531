package com.quavedex.bbkit.dokit

/**
 * 测试Yl
 */
object TestYl : Env()
