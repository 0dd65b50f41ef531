/*
 * Null-safe list helpers: sub keeps at most the first len items, and firstPath gives the first
 * string or "".
 */
package com.quavedex.baseutils.ext

inline fun <T> List<T>?.sub(len: Int): List<T> {
    if(this==null) return ArrayList()
    return if (this.size > len) {
        // A negative len makes subList throw.
        this.subList(0, len)
    } else {
        this
    }
}

inline val List<String>?.firstPath: String
    get() {
        if(this==null) return ""
        return if (this.size>0)
            this[0]
        else ""
    }
