package com.quavedex.basepicture

/**
 * Which media the album shows: videos only, pictures only, or both.
 */
enum class SelectType {
    VIDEO, IMAGE, ALL
}
