package com.quavedex.baiping.community.page.wineword

import com.quavedex.modulecommon.route.BBRouteHelper

/**
 * Opens a user's homepage through BBRouteHelper, passing the received string unchanged.
 */
internal object OpenUserHomepageAction : Function1<String, Unit> {
  override fun invoke(it: String) {
    BBRouteHelper.openUsersHomepage(it)
  }
}
