// Stands in for the FinClip mini-program SDK public API (renamed com.syvonix.lib.applet), which no registry serves.
package com.syvonix.lib.applet.model

data class AppletDownLoadInfo(val appId: String, val success: Boolean)
