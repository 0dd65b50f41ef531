/*
 * Listener for a category being selected or deselected; either name may be null.
 */
package com.quavedex.modulecommon.net.service.bridge

interface LibrarySearchResultInterface {
    fun onCategorySelected(categoryName: String?)
    fun onCategoryUnSelected(categoryName: String?)
}
