// Stands in for the FinClip mini-program SDK public API (renamed com.syvonix.lib.applet), which no registry serves.
package com.syvonix.lib.applet.client

/** One applet store: keys, servers and transport options. */
class FinStoreConfig(
    val sdkKey: String,
    val sdkSecret: String,
    val apiServer: String,
    val apmServer: String,
    val apiPrefix: String,
    val fingerprint: String,
    val encryptionType: String,
    val encryptServerData: Boolean,
    val enablePreloadFramework: Boolean,
    val maxCacheCount: Int,
    val baseLibraryVersion: String?
)
