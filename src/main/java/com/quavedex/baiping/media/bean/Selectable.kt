/*
 * Any type that implements this carries a mutable selected flag, as FilterConfigBean does.
 */
package com.quavedex.baiping.media.bean

interface Selectable {
    var isSelected:Boolean
}
