package com.quavedex.baseutils.ext

/**
 * The result of a block that ran; see yes/no/otherwise.
 */
class WithData<out T>(val data: T) : BooleanExt<T>()
