/*
 * Parcelable pairing of a sizerType with its list of SizerList entries.
 */
package com.quavedex.module_library.entity.model.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class FilterEntity(var sizerType: String, var sizerList: List<SizerList>) :
    Parcelable
