/*
 * Describes a selectable type option that is Serializable. Two options count as equal when their
 * name and id match, whatever their isSelected flag.
 */
package com.quavedex.baiping.community.entity

import java.io.Serializable

data class SelectedTypeEntity(
        val name: String = "",
        var isSelected: Boolean = false,
        var id: Int = 0
) : Serializable {

    // Selection state is left out of equality and hashing
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as SelectedTypeEntity
        if (name != other.name) return false
        return id == other.id
    }

    /**
     * The hash mixes only name and id, which keeps it consistent with equals. Toggling isSelected
     * therefore leaves a hash set or map key findable.
     */
    override fun hashCode(): Int = name.hashCode() * 31 + id
}
