/*
 * Two kinds of media; MediaEntity parcels a value by its name.
 */
package com.quavedex.basepicture.bean

enum class MediaType {
    VIDEO,PICTURE
}
