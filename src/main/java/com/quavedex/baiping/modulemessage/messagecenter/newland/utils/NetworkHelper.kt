/*
 * Reports network availability: isNetWorkAvailable returns true on every call, checking nothing.
 */
package com.quavedex.baiping.modulemessage.messagecenter.newland.utils

object NetworkHelper {
    fun isNetWorkAvailable(): Boolean {
        return true
    }


}
