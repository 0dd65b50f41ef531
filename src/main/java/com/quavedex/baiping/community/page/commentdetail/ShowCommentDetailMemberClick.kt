/*
 * Opens the homepage of the member whose user id is clicked.
 */
package com.quavedex.baiping.community.page.commentdetail

import com.quavedex.modulecommon.route.BBRouteHelper

internal class ShowCommentDetailMemberClick : (String) -> Unit {
  override fun invoke(userId: kotlin.String) {
    BBRouteHelper.openUsersHomepage(userId)
  }
}
