/*
 * Describes a preview target by its Surface and its size.
 */
package com.syvonix.lib.applet.camera2

import android.view.Surface
import com.syvonix.lib.applet.utils.ViewSize

interface PreviewSurface {
    fun getSurface(): Surface
    fun getSize(): ViewSize
}
