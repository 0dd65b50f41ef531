/*
 * Singleton empty case of BooleanExt; because its type argument is Nothing, it fits any
 * BooleanExt<T>.
 */
package com.quavedex.baseutils.ext

object Otherwise : BooleanExt<Nothing>()
