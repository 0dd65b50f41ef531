/*
 * Holds four mutable Int values and two nullable String time values.
 */
package com.quavedex.baiping.community.entity.request

class AttentionReq(
  var lastId: Int,
  var showSize: Int,
  var refreshTime: String?,
  var recommendSize: Int,
  var mLastId: Int,
  var createTime: String?
)
