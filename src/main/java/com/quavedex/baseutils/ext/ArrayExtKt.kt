/*
 * Reorders a list one page of row*column slots at a time. Each page alternates between slot k/2
 * and slot k/2+column, and the length is padded to whole pages.
 */
package com.quavedex.baseutils.ext

fun <T> List<T>.transformRotate(row: Int, column: Int): List<T> {
    val list = ArrayList<T>()
    val needSize = size
    val pageSize = row * column
    val maxSize = when {
        needSize < pageSize -> pageSize
        needSize % pageSize == 0 -> needSize
        else -> (needSize / pageSize + 1) * pageSize
    }
    var i = 0
    while (i < maxSize) {
        val eachPage = i / pageSize
        val indexCurrentPage = i % pageSize
        // With row 2 and column 3, slots 0..5 map to indices 0,3,1,4,2,5, so the two rows are read
        // column by column.
        val extraIndex = indexCurrentPage / 2 +
                if (indexCurrentPage % 2 == 0) 0 else column
        val realIndex = eachPage * pageSize + extraIndex
        // Indices in the padding past the list's end are skipped.
        if (realIndex in needSize until maxSize) {
            i++
            continue
        }
        list.add(get(realIndex))
        i++
    }
    return list
}
