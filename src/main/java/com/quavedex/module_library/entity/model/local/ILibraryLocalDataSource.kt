/*
 * Declares suspend reads for two locally stored search-history lists, each wrapped in BaseResult.
 */
package com.quavedex.module_library.entity.model.local

import com.quavedex.modulecommon.net.BaseResult

interface ILibraryLocalDataSource {

    suspend fun fetchLibrarySearchHistory(): BaseResult<List<String>>

    suspend fun fetchWikiSearchHistory(): BaseResult<List<String>>
}
