@file:JvmName("FilterBeanKt")

package com.quavedex.baiping.media.bean

/**
 * Only isDefaultSetData is given. Every other field keeps the FilterConfigBean default.
 */
fun getDefaultFilterConfig():FilterConfigBean{
    return FilterConfigBean(
        isDefaultSetData = true
    )
}
