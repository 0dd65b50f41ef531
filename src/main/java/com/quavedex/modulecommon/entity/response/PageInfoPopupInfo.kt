/*
 * Describes one popup entry, where every field is nullable and defaults to null, so an instance
 * can be built with no arguments.
 */
package com.quavedex.modulecommon.entity.response

data class PageInfoPopupInfo(
    val closeLocation: String? = null,
    val cron: String? = null,
    val effectivePeriodTime: String? = null,
    val picture: String? = null,
    val popupDescribe: String? = null,
    val popupId: Long? = null,
    val targetUrls: String? = null,
    val unixTimestamp: String? = null,
    val weight: Long? = null
)
