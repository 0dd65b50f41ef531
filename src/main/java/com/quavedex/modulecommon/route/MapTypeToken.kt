/*
 * Gives Gson the Map<String, *> type for parsing JSON objects.
 */
package com.quavedex.modulecommon.route

import com.google.gson.reflect.TypeToken

class MapTypeToken : TypeToken<Map<String,*>>() {
}
