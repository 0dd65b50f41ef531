/*
 * Lets an activity tell BBRoute whether to track it, and report its url.
 */
package com.quavedex.bbroute

interface BBRouteCollector {
    fun isCollect(): Boolean
    fun getBBUrl(): String
    fun getBBParams(): Map<String, Any>?
}
