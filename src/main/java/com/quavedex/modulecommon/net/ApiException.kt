/*
 * Unchecked exception that carries an error code and message, and can be built from an ErrorType.
 */
package com.quavedex.modulecommon.net

import com.quavedex.modulecommon.constants.ErrorType

class ApiException(var errCode: Int, var errMessage: String) : RuntimeException() {

    constructor(errorType: ErrorType) : this(errorType.errorCode, errorType.errorMsg)

    companion object {
        const val BrowseContentIsOffTheShelf: Int = 976 //跳转内容已下架
    }
}
