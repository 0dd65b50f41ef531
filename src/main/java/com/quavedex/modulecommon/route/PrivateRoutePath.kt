/*
 * Groups a PageInfo for each private page with a version string, as an immutable data class whose
 * equality and copy cover every field.
 */
package com.quavedex.modulecommon.route

data class PrivateRoutePath(
    val activityH5: PageInfo,
    val flutter2NativeBridge: PageInfo,
    val localEditors: PageInfo,
    val native2FlutterBridge: PageInfo,
    val pictureWatermark: PageInfo,
    val previewPictures: PageInfo,
    val multiplePreviewPictures: PageInfo,
    val previewVideo: PageInfo,
    val scanQrCode: PageInfo,
    val screenShot: PageInfo,
    val selectMedia: PageInfo,
    val shareWine: PageInfo,
    val shareWineComment: PageInfo,
    val shareWineWord: PageInfo,
    val uploadBugTags: PageInfo,
    val logoff: PageInfo,
    val version: String
) {
    /**
     * Pairs a route path with an isAuthed flag for that page.
     */
    data class PageInfo(val isAuthed: Boolean, val path: String)
}
