package com.quavedex.baiping.modulemessage.page.im.chat.dialog

/**
 * One report reason offered in the chat report dialog.
 */
data class ReportTagEntity(
    val id: String,
    val title: String
)
