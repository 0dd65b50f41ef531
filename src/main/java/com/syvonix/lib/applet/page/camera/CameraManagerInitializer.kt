/*
 * Lazily supplies the CameraManager2 for a CameraView by resolving the view's context to its
 * activity, which must be a FinAppHomeActivity.
 */
package com.syvonix.lib.applet.page.camera

import com.syvonix.lib.applet.camera2.CameraManager2
import com.syvonix.lib.applet.ext.common.ContextUtils
import com.syvonix.lib.applet.main.FinAppHomeActivity

internal class CameraManagerInitializer(private val cameraView: CameraView) : () -> CameraManager2 {

    override fun invoke(): CameraManager2 {
        return CameraManager2.getInstance(ContextUtils.findActivity(cameraView.context) as FinAppHomeActivity)
    }
}
