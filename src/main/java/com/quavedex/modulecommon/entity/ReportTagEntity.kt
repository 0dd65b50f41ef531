package com.quavedex.modulecommon.entity

/**
 * 举报原因标签
 */
data class ReportTagEntity(val id: String, val title: String)
