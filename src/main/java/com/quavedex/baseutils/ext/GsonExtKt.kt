/*
 * Serializes any object to JSON, creating a new default Gson on each call.
 */
package com.quavedex.baseutils.ext

import com.google.gson.Gson

fun Any.toJson(): String {
    val gson = Gson()
    return gson.toJson(this)
}
