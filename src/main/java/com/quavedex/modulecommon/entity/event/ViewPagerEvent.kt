/*
 * Event holding a single isSlide flag for a view pager.
 */
package com.quavedex.modulecommon.entity.event

data class ViewPagerEvent(val isSlide: Boolean)
