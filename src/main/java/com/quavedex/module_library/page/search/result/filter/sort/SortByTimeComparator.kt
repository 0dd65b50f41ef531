/*
 * Sorts FilterList items in ascending order by the first run of digits in childFilterName, read as
 * an Int. getNumber extracts that run, and compare turns it into a number.
 */
package com.quavedex.module_library.page.search.result.filter.sort

import com.quavedex.module_library.entity.model.bean.FilterList

class SortByTimeComparator : Comparator<FilterList> {

    override fun compare(o1: FilterList, o2: FilterList): Int {
        // A name without digits, or with too many digits for an Int, makes toInt throw; such
        // items sort first and compare equal to each other.
        val time1 = try {
            getNumber(o1.childFilterName!!).toInt()
        } catch (e: Exception) {
            null
        }
        val time2 = try {
            getNumber(o2.childFilterName!!).toInt()
        } catch (e: Exception) {
            null
        }
        if (time1 == null || time2 == null) {
            return when {
                time1 == time2 -> 0
                time1 == null -> -1
                else -> 1
            }
        }

        // Example: 2018 against 2020 gives -1, so the smaller number comes first.
        return when {
            time1 > time2 -> 1
            time1 == time2 -> 0
            else -> -1
        }
    }

    /**
     * Collects only the first contiguous run of digits: "2019年-2020年" gives "2019". A name without
     * digits gives "".
     */
    private fun getNumber(text: String): String {
        var finded = false
        var number = ""

        var i = 0
        val size = text.length
        while (i < size) {
            if (text[i] in '0'..'9') {
                number += text[i]
                finded = true
            } else {
                if (finded) {
                    break
                }
            }
            i++
        }

        return number
    }
}
