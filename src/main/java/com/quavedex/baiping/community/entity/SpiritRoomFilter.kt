/*
 * Defines a four-level filter model (filter group, sizer entries, filter options, child options)
 * that Moshi fills from JSON through the @Json names and that Android passes between components as
 * Parcelable. Each level writes its fields to a Parcel in a fixed order. Its CREATOR reads them
 * back in that same order and hands nested lists to the child type's createFromParcel. Nullable
 * lists are written as a presence int (0 absent, 1 present) followed by a count, and booleans are
 * stored as ints. A Parcel carries no field names, so each writer and its reader must change
 * together.
 */
package com.quavedex.baiping.community.entity

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

/**
 * Root of the model; unlike the nested types, both fields are non-null, so the list needs no
 * presence flag when parcelled.
 */
data class SpiritRoomFilter(
    @Json(name = "sizerType")
    var sizerType: String,
    @Json(name = "sizerList")
    var sizerList: MutableList<SizerList>
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(sizerType)
        // The count goes before the elements so the reader knows how many SizerList records to
        // consume; two entries produce the int 2 followed by two SizerList records back to back.
        parcel.writeInt(sizerList.size)
        sizerList.forEach {
            it.writeToParcel(parcel,flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SpiritRoomFilter> {
        override fun createFromParcel(parcel: Parcel): SpiritRoomFilter {
            // The non-null assertion holds for parcels written by writeToParcel above, because
            // sizerType is a non-null String there.
            val sizerType = parcel.readString()!!
            val size = parcel.readInt()
            val sizerList = mutableListOf<SizerList>()
            // Reads exactly as many records as were counted; a count of 0 gives an empty mutable
            // list.
            for (i in 0 until size) {
                sizerList.add(SizerList.createFromParcel(parcel))
            }
            return SpiritRoomFilter(sizerType, sizerList)
        }

        override fun newArray(size: Int): Array<SpiritRoomFilter?> {
            return arrayOfNulls(size)
        }
    }


    /**
     * filterName : 筛选项名称
     * filterEnName : 筛选项英文名
     * selectionType : 单选/多选
     * expansionState : 默认展开状态
     * expansionSortRule : 展开规则
     */
    data class SizerList(
        @Json(name = "useType")
        var useType: String?,
        @Json(name = "chooseType")
        var chooseType: String?,
        @Json(name = "chooseLeft")
        var chooseLeft: String?,
        @Json(name = "chooseRight")
        var chooseRight: String?,
        @Json(name = "selectionType")
        var selectionType: String?,
        @Json(name = "expansionState")
        var expansionState: String?,
        @Json(name = "expansionSortRule")
        var expansionSortRule: String?,

        @Json(name = "filterName")
        var filterName: String?,
        @Json(name = "filterEnName")
        var filterEnName: String?,

        @Json(name = "filterList")
        var filterList: MutableList<FilterList>?,

        /*是否展开*/
        var isExtend: Boolean = false,
        /*是否显示child*/
        var showChild: Boolean = false,

        var leftData: String?,
        var rightData: String?

    ) : Parcelable {

        /**
         * Write order is nine strings, the filterList block, isExtend, showChild, leftData and
         * rightData; createFromParcel below must read in exactly this sequence.
         */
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
            // Null and empty lists stay distinct: null writes a single 0, while an empty list
            // writes 1 then 0, so the reader restores null as null and an empty list as empty.
            if (filterList == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(filterList!!.size)
                filterList!!.forEach {
                    it.writeToParcel(parcel, flags)
                }
            }
            // isExtend and showChild are UI state, not JSON fields, yet they are parcelled so
            // expansion state survives the transfer.
            parcel.writeInt(if (isExtend) 1 else 0)
            parcel.writeInt(if (showChild) 1 else 0)
            parcel.writeString(leftData)
            parcel.writeString(rightData)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<SizerList> {
            override fun createFromParcel(parcel: Parcel): SizerList {
                // The nine positional readString calls map onto useType through filterEnName by
                // constructor order, so reordering constructor parameters silently shifts values
                // between fields.
                return SizerList(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    filterList = if (parcel.readInt() == 0) {
                        null
                    } else {
                        // The count is only present when the flag read just before was nonzero, so
                        // it must not be read in the null branch.
                        val size = parcel.readInt()
                        val filterList = mutableListOf<FilterList>()
                        for (i in 0 until size) {
                            filterList.add(FilterList.createFromParcel(parcel))
                        }
                        filterList
                    },
                    parcel.readInt() != 0,
                    parcel.readInt() != 0,
                    parcel.readString(),
                    parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<SizerList?> {
                return arrayOfNulls(size)
            }
        }

        /**
         * isSelectTemp defaults to isSelect's value at construction, e.g. FilterList(isSelect =
         * true) starts with isSelectTemp true; the reader passes both explicitly, so a pending
         * value different from the committed one is preserved.
         */
        data class FilterList(
            @Json(name = "childFilterName")
            var childFilterName: String? = "",
            @Json(name = "childFilterEnName")
            var childFilterEnName: String? = "",

            @Json(name = "childFilterList")
            var childFilterList: MutableList<ChildFilterList>? = null,

            var isSelect: Boolean = false/*实际选中*/,
            var isSelectTemp: Boolean = isSelect/*还未去确定*/,

            // 更多标签的类型名
            var moreName: String? = "",
            // 分类调用：首字母
            var letter: String? = "",

        ) : Parcelable {

            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeString(childFilterName)
                parcel.writeString(childFilterEnName)
                // Uses the same presence-flag-then-count layout as filterList in SizerList.
                if (childFilterList == null) {
                    parcel.writeInt(0)
                } else {
                    parcel.writeInt(1)
                    parcel.writeInt(childFilterList!!.size)
                    childFilterList!!.forEach {
                        it.writeToParcel(parcel, flags)
                    }
                }
                parcel.writeInt(if (isSelect) 1 else 0)
                parcel.writeInt(if (isSelectTemp) 1 else 0)
                parcel.writeString(moreName)
                parcel.writeString(letter)
            }

            override fun describeContents(): Int {
                return 0
            }

            companion object CREATOR : Parcelable.Creator<FilterList> {
                override fun createFromParcel(parcel: Parcel): FilterList {
                    // Arguments are positional, relying on the constructor order childFilterName,
                    // childFilterEnName, childFilterList, isSelect, isSelectTemp, moreName, letter
                    // matching the write order above.
                    return FilterList(
                        parcel.readString(),
                        parcel.readString(),
                        if (parcel.readInt() == 0) {
                            null
                        } else {
                            // Reached only when the presence flag was nonzero; a flag of 0 returns
                            // null without reading a count.
                            val size = parcel.readInt()
                            val childFilterList = mutableListOf<ChildFilterList>()
                            for (i in 0 until size) {
                                childFilterList.add(ChildFilterList.createFromParcel(parcel))
                            }
                            childFilterList
                        },
                        parcel.readInt() != 0,
                        parcel.readInt() != 0,
                        parcel.readString(),
                        parcel.readString()
                    )
                }

                override fun newArray(size: Int): Array<FilterList?> {
                    return arrayOfNulls(size)
                }
            }


            /**
             * Leaf of the tree: one name plus a selection flag, with no nested list, so its parcel
             * layout is just a string and an int.
             */
            data class ChildFilterList(
                @Json(name = "childFilterName")
                var childFilterName: String?,

                var isSelect: Boolean=false
            ) : Parcelable {

                /**
                 * The selection flag becomes 1 or 0, and the reader turns any nonzero int back
                 * into true.
                 */
                override fun writeToParcel(parcel: Parcel, flags: Int) {
                    parcel.writeString(childFilterName)
                    parcel.writeInt(if (isSelect) 1 else 0)
                }

                override fun describeContents(): Int {
                    return 0
                }

                companion object CREATOR : Parcelable.Creator<ChildFilterList> {
                    override fun createFromParcel(parcel: Parcel): ChildFilterList {
                        return ChildFilterList(
                            parcel.readString(),
                            parcel.readInt() != 0
                        )
                    }

                    override fun newArray(size: Int): Array<ChildFilterList?> {
                        return arrayOfNulls(size)
                    }
                }
            }

        }

    }


}
