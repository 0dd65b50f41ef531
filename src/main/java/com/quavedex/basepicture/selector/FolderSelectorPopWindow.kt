/*
 * Shows a full-width popup with a black background whose content is a FolderSelectorView; the
 * folder list and the selection callback pass straight through to that view. Opening it with
 * showAsDropDown first sizes the height to the display space below the anchor.
 */
package com.quavedex.basepicture.selector

import android.content.Context
import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.widget.PopupWindow

import com.quavedex.basepicture.bean.MediaFolderEntity
import com.quavedex.basepicture.utils.getDisplayHeight
import com.quavedex.basepicture.utils.getDisplayWidth

class FolderSelectorPopWindow(val context: Context) : PopupWindow(context) {

    private val folderSelectorView = FolderSelectorView(context)

    init {
        contentView = folderSelectorView
        width = getDisplayWidth(context)
        setBackgroundDrawable(ColorDrawable(0xFF000000.toInt()))
    }

    fun setFolderSelectListener(block: (MediaFolderEntity) -> Unit) {
        folderSelectorView.setFolderSelectListener(block)
    }

    fun setNewData(folderList: List<MediaFolderEntity>) {
        folderSelectorView.setNewData(folderList)
    }

    // Fill the screen below the anchor
    override fun showAsDropDown(anchor: View?) {
        val location = Rect()
        // A null anchor throws here; for example, a 1920-pixel display with the anchor's bottom at
        // 300 gives a popup height of 1620.
        anchor!!.getGlobalVisibleRect(location)
        // The space from the anchor's bottom edge to the bottom of the display is used.
        height = getDisplayHeight(context) - location.bottom
        // The height must be set before this call so the popup opens at that size.
        super.showAsDropDown(anchor)
    }
}
