/*
 * Carries an integer type plus an optional video result and an optional image result, and flattens
 * them into an Android Parcel. writeToParcel writes the type first. Then, for each optional part,
 * it writes a presence int followed by that part's own fields, and CREATOR reads them back in the
 * same sequence. The nested beans write their fields straight into the same parcel rather than as
 * nested Parcelables, so the outer reader must call their creators at exactly the matching
 * position.
 */
package com.quavedex.baiping.community.entity

import android.os.Parcel
import android.os.Parcelable

data class DynamicOutputBean(
    val type: Int,
    val videoOutput: DynamicVideoOutputBean? = null,
    val imageOutput: DynamicImageOutputBean? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(type)
        // A presence flag of 0 means the part is absent and 1 means its fields follow; with no
        // video and a two-path image, the parcel holds the type, 0, 1, then the list.
        if (videoOutput == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            videoOutput.writeToParcel(parcel, flags)
        }
        if (imageOutput == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            imageOutput.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<DynamicOutputBean> {
        override fun createFromParcel(parcel: Parcel): DynamicOutputBean {
            // Arguments are evaluated left to right, so the reads run type, video flag, video
            // fields, image flag, image fields, mirroring writeToParcel.
            return DynamicOutputBean(
                parcel.readInt(),
                if (parcel.readInt() == 0) null else DynamicVideoOutputBean.createFromParcel(parcel),
                if (parcel.readInt() != 0) DynamicImageOutputBean.createFromParcel(parcel) else null
            )
        }

        override fun newArray(size: Int): Array<DynamicOutputBean?> {
            return arrayOfNulls(size)
        }
    }

    data class DynamicVideoOutputBean(
        val videoPath: String,
        val videoKey: String,
        val coverPath: String,
        val keyFrame: String
    ) : Parcelable {

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(videoPath)
            parcel.writeString(videoKey)
            parcel.writeString(coverPath)
            parcel.writeString(keyFrame)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<DynamicVideoOutputBean> {
            override fun createFromParcel(parcel: Parcel): DynamicVideoOutputBean {
                // Reads the four strings in the order they were written; each !! throws if that
                // slot holds null.
                return DynamicVideoOutputBean(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!
                )
            }

            override fun newArray(size: Int): Array<DynamicVideoOutputBean?> {
                return arrayOfNulls(size)
            }
        }
    }

    data class DynamicImageOutputBean(
        val pathList: List<String>
    ) : Parcelable {

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeStringList(pathList)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<DynamicImageOutputBean> {
            override fun createFromParcel(parcel: Parcel): DynamicImageOutputBean {
                return DynamicImageOutputBean(parcel.createStringArrayList()!!)
            }

            override fun newArray(size: Int): Array<DynamicImageOutputBean?> {
                return arrayOfNulls(size)
            }
        }
    }
}
