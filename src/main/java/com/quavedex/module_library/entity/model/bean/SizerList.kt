/*
 * Describes one filter entry that Android can pass between components through a Parcel and that a
 * multi-type list adapter sorts by item type, taken from chooseType. writeToParcel and
 * CREATOR.createFromParcel must handle the same fields in the same order, so any added field needs
 * a matching change in both. The nested filterList is written as a presence flag, then a count,
 * then each FilterList's own parcel data.
 */
package com.quavedex.module_library.entity.model.bean

import android.os.Parcel
import android.os.Parcelable
import com.chad.library.adapter.base.entity.MultiItemEntity

data class SizerList(
        var useType: String?,
        var chooseType: String?,
        var chooseLeft: String?,
        var chooseRight: String?,
        var selectionType: String?,
        var expansionState: String?,
        var expansionSortRule: String?,
        var filterName: String?,
        var filterEnName: String?,
        var filterList: MutableList<FilterList>?,
        var isExtend: Boolean = false,
        var leftData: String?,
        var rightData: String?
) : Parcelable, MultiItemEntity {
    companion object {
        /**
         * These are the values getItemType can return: a chooseType of "1" yields TYPE_INPUT_INT,
         * "2" yields TYPE_CHOOSE and "3" yields TYPE_INPUT_DOUBLE.
         */
        const val TYPE_INPUT_INT = 1
        const val TYPE_CHOOSE = 2
        const val TYPE_INPUT_DOUBLE = 3

        @JvmField
        val CREATOR = object : Parcelable.Creator<SizerList> {
            override fun createFromParcel(parcel: Parcel) = SizerList(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() != 0) ArrayList<FilterList>().apply {
                        // The count is read once when the range is built, right after the presence
                        // flag, which matches the size that writeToParcel writes after its 1.
                        for (i in 0 until parcel.readInt()) {
                            // FilterList's CREATOR is fetched by reflection for each item, and the
                            // items are read back in the order writeToParcel wrote them.
                            @Suppress("UNCHECKED_CAST") add((FilterList::class.java.getField("CREATOR").get(null) as Parcelable.Creator<FilterList>).createFromParcel(parcel))
                        }
                    } else null,
                    parcel.readInt() != 0,
                    parcel.readString(),
                    parcel.readString()
            )

            override fun newArray(size: Int) = arrayOfNulls<SizerList>(size)
        }
    }

    /**
     * A null chooseType gives 0, and text that is not an integer, such as "2a", makes toInt throw
     * NumberFormatException.
     */
    override fun getItemType(): Int = (chooseType ?: "0").toInt()

    // Equality ignores isExtend, leftData and rightData
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as SizerList

        if (useType != other.useType) return false
        if (chooseType != other.chooseType) return false
        if (chooseLeft != other.chooseLeft) return false
        if (chooseRight != other.chooseRight) return false
        if (selectionType != other.selectionType) return false
        if (expansionState != other.expansionState) return false
        if (expansionSortRule != other.expansionSortRule) return false
        if (filterName != other.filterName) return false
        if (filterEnName != other.filterEnName) return false
        if (filterList != other.filterList) return false

        return true
    }

    /**
     * Uses the same ten fields as equals, so equal entries always hash alike; an entry whose ten
     * fields are all null hashes to 0.
     */
    override fun hashCode(): Int {
        var result = useType?.hashCode() ?: 0
        result = 31 * result + (chooseType?.hashCode() ?: 0)
        result = 31 * result + (chooseLeft?.hashCode() ?: 0)
        result = 31 * result + (chooseRight?.hashCode() ?: 0)
        result = 31 * result + (selectionType?.hashCode() ?: 0)
        result = 31 * result + (expansionState?.hashCode() ?: 0)
        result = 31 * result + (expansionSortRule?.hashCode() ?: 0)
        result = 31 * result + (filterName?.hashCode() ?: 0)
        result = 31 * result + (filterEnName?.hashCode() ?: 0)
        result = 31 * result + (filterList?.hashCode() ?: 0)
        return result
    }

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(useType)
        parcel.writeString(chooseType)
        parcel.writeString(chooseLeft)
        parcel.writeString(chooseRight)
        parcel.writeString(selectionType)
        parcel.writeString(expansionState)
        parcel.writeString(expansionSortRule)
        parcel.writeString(filterName)
        parcel.writeString(filterEnName)
        // A null list writes a single 0, which is read back as null; an empty list writes 1 then 0
        // and comes back as an empty ArrayList.
        filterList?.let {
            parcel.writeInt(1)
            parcel.writeInt(it.size)
            it.forEach { item ->
                item.writeToParcel(parcel, flags)
            }
        } ?: parcel.writeInt(0)
        // Booleans are written as ints, 1 for true and 0 for false, to match readInt() != 0 on the
        // reading side.
        parcel.writeInt(if (isExtend) 1 else 0)
        parcel.writeString(leftData)
        parcel.writeString(rightData)
    }
}
