/*
 * Holds the detail fields of one dynamic post; every property is nullable and defaults to null, so
 * the class can be built with no arguments and filled in later.
 */
package com.quavedex.baiping.community.entity

import java.io.Serializable

/**
 * Java serialization of an instance with a non-null shareInfo also requires ShareInfo to be
 * serializable.
 */
data class DynamicDetailEntity(
  var memberId: String? = null,
  var memberType: Int? = null,
  var avatarUrl: String? = null,
  var content: String? = null,
  var updateTime: String? = null,
  var followFlag: Int? = null,
  var circleId: Int? = null,
  var editFlag: String? = null,
  var likeFlag: Int? = null,
  var picUrls: List<String>? = null,
  var tagId: Int? = null,
  var nickName: String? = null,
  var likeTimes: Int? = null,
  var fansFlag: Int? = null,
  var exInfo: String? = null,
  var shareInfo: ShareInfo? = null,
  var avatarUrlJson: String? = null,
  var isOpen: Int? = null,
  var wineArticleImageUrl: String? = null
) : Serializable
