/*
 * Reads both search histories from BBLocalUtils.getSearchContent, differing only in the integer
 * argument passed, and always wraps the returned list in BaseResult.Success.
 */
package com.quavedex.module_library.entity.model.local

import com.quavedex.bbutils.BBLocalUtils
import com.quavedex.modulecommon.net.BaseResult

class LibraryLocalDataSource : ILibraryLocalDataSource {

    override suspend fun fetchLibrarySearchHistory(): BaseResult<List<String>> {
        return BaseResult.Success(BBLocalUtils.getSearchContent(1))
    }

    override suspend fun fetchWikiSearchHistory(): BaseResult<List<String>> {
        return BaseResult.Success(BBLocalUtils.getSearchContent(2))
    }
}
