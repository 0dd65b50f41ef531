@file:JvmName("FilterBeanKt")

package com.quavedex.baiping.media.bean

/**
 * Only isDefault is given. Every other field keeps the FilterConfigBean default.
 */
val defaultFilterConfig: FilterConfigBean get() {
    return FilterConfigBean(
        isDefault = true
    )
}
