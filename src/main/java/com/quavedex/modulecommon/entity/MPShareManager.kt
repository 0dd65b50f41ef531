/*
 * Maps a source tag to a mini program app id kept in a private constant table.
 */
package com.quavedex.modulecommon.entity

object MPShareManager {
    private object AppIdConfig {
        const val LIBRARY = "YOUR_LIBRARY_MINI_PROGRAM_ID"
        const val MALL = "YOUR_MALL_MINI_PROGRAM_ID"
        const val C2C = "YOUR_C2C_MINI_PROGRAM_ID"
    }

    /**
     * Only exact matches on "library", "mall" or "c2c" pick a specific id; null or any other tag,
     * e.g. "shop", falls back to LIBRARY.
     */
    fun getAppId(from: String?): String {
        return when (from) {
            "library" -> AppIdConfig.LIBRARY
            "mall" -> AppIdConfig.MALL
            "c2c" -> AppIdConfig.C2C
            else -> AppIdConfig.LIBRARY
        }
    }
}
