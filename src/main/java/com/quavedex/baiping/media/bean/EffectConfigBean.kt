/*
 * Mutable holder for path, icon and name strings; any field can be reassigned.
 */
package com.quavedex.baiping.media.bean

data class EffectConfigBean(
    var path: String,
    var icon: String,
    var name: String
)
