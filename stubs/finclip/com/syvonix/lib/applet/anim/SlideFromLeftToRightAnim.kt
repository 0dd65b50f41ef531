// Stands in for the FinClip mini-program SDK public API (renamed com.syvonix.lib.applet), which no registry serves.
package com.syvonix.lib.applet.anim

/** Activity transition of a mini-program page: slides in from the left. */
object SlideFromLeftToRightAnim
