/*
 * Listener notified with a chosen tag's name and its search type.
 */
package com.quavedex.modulecommon.net.service.bridge

interface LibrarySearchBridgeInterface {
    fun onTagSelected(name: String, searchType: String)
}
