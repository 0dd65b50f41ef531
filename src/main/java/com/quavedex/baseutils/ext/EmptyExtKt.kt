/*
 * Null-tolerant emptiness checks, plus a bounds test that is false for any index on an empty list.
 */
package com.quavedex.baseutils.ext

/**
 * 避免Collection?.isNotEmpty直接返回空的Boolean
 */
inline fun <T> Collection<T>?.isNotEmpty(): Boolean = this != null && !isEmpty()

inline fun <E> List<E>.isInRange(index: Int): Boolean =
    index in 0 until size

fun String?.isNotEmpty(): Boolean = !isNullOrEmpty()
