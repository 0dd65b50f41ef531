package com.quavedex.baiping.eventbus

/**
 * Posted by AppService.browseTime when a browsing session ends; type "1" is a wine critic detail
 * page, whose time MainActivity reports.
 */
class BrowseTimeEvent(val type: String)
