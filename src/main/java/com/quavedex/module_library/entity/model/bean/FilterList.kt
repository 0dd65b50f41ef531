/*
 * Parcelable tree node for filters, where each FilterList may nest child FilterList entries.
 * Because list equality and hashing call each element's own equals and hashCode, comparison
 * recurses down the whole child tree.
 */
package com.quavedex.module_library.entity.model.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class FilterList(
    var childFilterName: String? = "",
    var childFilterEnName: String? = "",
    var childFilterList: MutableList<FilterList>? = null,
    var moreName: String? = "",
    var letter: String? = ""
) : Parcelable {

    // Equality ignores moreName and letter
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // The javaClass check means a subclass instance is never equal to a plain FilterList.
        if (javaClass != other?.javaClass) return false

        other as FilterList

        if (childFilterName != other.childFilterName) return false
        if (childFilterEnName != other.childFilterEnName) return false
        if (childFilterList != other.childFilterList) return false

        return true
    }

    override fun hashCode(): Int {
        // The hash covers the same three fields as equals, so equal objects always hash alike.
        var result = childFilterName?.hashCode() ?: 0
        result = 31 * result + (childFilterEnName?.hashCode() ?: 0)
        result = 31 * result + (childFilterList?.hashCode() ?: 0)
        return result
    }
}
