package com.quavedex.modulecommon.net

/**
 * Older names of the network client and repository base, still used by some modules.
 */
typealias RetrofitClient = BpRetrofitClient

typealias BaseRepository = BaseResp
