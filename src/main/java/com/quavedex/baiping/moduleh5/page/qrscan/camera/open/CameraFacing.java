package com.quavedex.baiping.moduleh5.page.qrscan.camera.open;

/**
 * CameraFacing
 * 相机分类
 */
public enum CameraFacing {
	/**
	 * Callers using ordinal() depend on this order: BACK is 0, FRONT is 1.
	 */
	BACK,	// This indicates the camera_old facing away from the user.
	FRONT	// This indicates the camera_old facing toward the user.
}
