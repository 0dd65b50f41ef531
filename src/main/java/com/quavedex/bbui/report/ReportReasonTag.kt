package com.quavedex.bbui.report

/**
 * A report reason offered by BpReportDialog: the server's tag id and its title.
 */
data class ReportReasonTag(val id: String, val title: String)
