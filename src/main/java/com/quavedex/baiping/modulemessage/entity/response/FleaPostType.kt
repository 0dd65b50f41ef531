/*
 * Enumerates flea post types: unspecified, included, not and collect.
 */
package com.quavedex.baiping.modulemessage.entity.response

enum class FleaPostType {
    FLEA_POST_TYPE_UNSPECIFIED,
    FLEA_POST_TYPE_INCLUDED,
    FLEA_POST_TYPE_NOT,
    FLEA_POST_TYPE_COLLECT
}
