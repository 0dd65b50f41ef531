// Stands in for the FinClip mini-program SDK public API (renamed com.syvonix.lib.applet), which no registry serves.
package com.syvonix.lib.applet.page.view.moremenu

/** An item the app adds to a mini-program's "more" menu. */
class MoreMenuItem(val id: String, val title: String)
