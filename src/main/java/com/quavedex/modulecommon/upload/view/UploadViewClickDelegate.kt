/*
 * Callbacks an implementer supplies: one for tapping the view, one for closing.
 */
package com.quavedex.modulecommon.upload.view

interface UploadViewClickDelegate {
    fun onClickView()
    fun onClickClose()
}
