/*
 * A Parcelable holder for a list of selected paths. writeToParcel writes the list as a string
 * list, and CREATOR reads it back in the same order with createStringArrayList.
 */
package com.quavedex.baiping.media

import android.os.Parcel
import android.os.Parcelable

data class ImageOutputBean(val pathList:List<String>):Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ImageOutputBean> = object : Parcelable.Creator<ImageOutputBean> {
            override fun createFromParcel(`in`: Parcel): ImageOutputBean {
                var _pathList = `in`.createStringArrayList()
                return ImageOutputBean(_pathList)
            }

            override fun newArray(size: Int): Array<ImageOutputBean?> {
                return arrayOfNulls<ImageOutputBean>(size)
            }
        }
    }

    override fun describeContents(): Int {
        // No file descriptors are written, so no content flags are reported.
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeStringList(pathList)
    }
}
