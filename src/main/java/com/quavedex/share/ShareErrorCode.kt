/*
 * Error codes passed to ShareListener.onError; BBShare itself emits only 400 and 403.
 */
package com.quavedex.share

object ShareErrorCode {
    const val MOB_NOT_INITIALIZED = 400
    const val MOB_SHARE_ERROR = 401
    const val MOB_PLATFORM_NOT_SUPPORTED = 402
    const val PLATFORM_NOT_INSTALLED = 403
}
