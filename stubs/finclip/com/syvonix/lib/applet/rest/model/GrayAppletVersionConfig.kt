// Stands in for the FinClip mini-program SDK public API (renamed com.syvonix.lib.applet), which no registry serves.
package com.syvonix.lib.applet.rest.model

/** A gray-release rule: key and value sent with applet version requests. */
data class GrayAppletVersionConfig(val key: String, val value: Any?)
