/*
 * Singleton callback that opens the homepage of the member whose id it receives.
 */
package com.quavedex.module_library.page.winecriticdetail

import com.quavedex.modulecommon.route.BBRouteHelper

internal object OpenUsersHomepageAction : (String) -> Unit {
    override fun invoke(memberId: String) {
        BBRouteHelper.openUsersHomepage(memberId)
    }
}
