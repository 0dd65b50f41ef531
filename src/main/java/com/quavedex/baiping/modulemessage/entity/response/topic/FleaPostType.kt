/*
 * Lists four post type constants as a plain enum without properties.
 */
package com.quavedex.baiping.modulemessage.entity.response.topic

enum class FleaPostType {
    FLEA_POST_TYPE_UNSPECIFIED,
    FLEA_POST_TYPE_INCLUDED,
    FLEA_POST_TYPE_NOT,
    FLEA_POST_TYPE_COLLECT
}
