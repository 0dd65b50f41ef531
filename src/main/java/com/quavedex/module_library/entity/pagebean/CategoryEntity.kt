/*
 * Holds a category name with a mutable selection flag, unselected by default.
 */
package com.quavedex.module_library.entity.pagebean

data class CategoryEntity(val name: String, override var isSelected: Boolean = false) : ISelectable
