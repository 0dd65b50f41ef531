/*
 * yes and no run their block only for the matching Boolean and wrap the value; otherwise unwraps
 * it or runs the fallback.
 */
package com.quavedex.baseutils.ext

inline fun <T> Boolean.yes(block: () -> T): BooleanExt<T> = when {
    this -> WithData(block())
    else -> Otherwise
}

inline fun <T> Boolean.no(block: () -> T): BooleanExt<T> = when {
    this -> Otherwise
    else -> WithData(block())
}

inline fun <T> BooleanExt<T>.otherwise(block: () -> T): T = when (this) {
    is Otherwise -> block()
    is WithData -> this.data
}
