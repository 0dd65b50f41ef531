/*
 * Groups route path strings as compile-time constants inside nested holders.
 */
package com.quavedex.modulecommon.route

class RouterFragmentPath {
    class Action {
        object Report {
            const val path = "/user/report"
            const val id = "id"
            const val type = "type"
        }
    }

    object H5 {
        private const val H5 = "/h5"
        /**
         * The template on the private prefix yields "/h5/community"; Mall builds "/mall/mall" the
         * same way.
         */
        const val PAGER_COMMUNITY = "$H5/community"
    }

    object Mall {
        private const val Mall = "/mall"
        const val PAGER_MALL = "$Mall/mall"
    }
}
