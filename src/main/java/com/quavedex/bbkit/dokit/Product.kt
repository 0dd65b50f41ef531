package com.quavedex.bbkit.dokit

/**
 * 生产
 */
object Product : Env()
