// Stands in for the FinClip mini-program SDK public API (renamed com.syvonix.lib.applet), which no registry serves.
package com.syvonix.lib.applet.client

/** The mini-program being shared or shown. */
class FinAppInfo(val appId: String = "", val appTitle: String = "")
