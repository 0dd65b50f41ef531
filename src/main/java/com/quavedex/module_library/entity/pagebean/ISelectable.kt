/*
 * Contract for items whose selection state can be read and changed.
 */
package com.quavedex.module_library.entity.pagebean

interface ISelectable {
    var isSelected: Boolean
}
