/*
 * Data class for a selectable filter preset; filters may be null, and only path, icon and
 * isSelected can change after construction.
 */
package com.quavedex.baiping.media.bean

data class FilterConfigBean(
    var path: String = "",
    var icon: String = "",
    val width: Int = 0,
    val height: Int = 0,
    val name: String = "",
    val filters: MutableList<FilterBean>? = null,
    val isDefault: Boolean = false,
    override var isSelected: Boolean = false
) : Selectable
