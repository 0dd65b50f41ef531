package com.quavedex.bbkit.dokit

/**
 * 预发布
 */
object Staging : Env()
