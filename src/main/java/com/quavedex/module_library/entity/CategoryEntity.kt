/*
 * Category label paired with a mutable selection flag.
 */
package com.quavedex.module_library.entity

class CategoryEntity {
    val category: String
    var isSelected: Boolean

    constructor(category: String, isSelected: Boolean) {
        this.category = category
        this.isSelected = isSelected
    }
}
