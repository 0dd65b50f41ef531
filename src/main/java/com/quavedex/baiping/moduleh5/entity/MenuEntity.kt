/*
 * Menu item data; each field is nullable and defaults to empty or zero.
 */
package com.quavedex.baiping.moduleh5.entity

data class MenuEntity(
    val iconUrl: String? = "",
    val iconData: String? = "",
    val iconPath: String? = "",
    val name: String? = "",
    val remindCount: Int? = 0,
    val callback: String? = ""
)
