/*
 * Holds one picture or video with size, dimensions, duration and a mutable check flag, and passes
 * it between Android components as a Parcelable whose companion reads fields in the same order
 * writeToParcel writes them.
 */
package com.quavedex.basepicture.bean

import android.net.Uri
import android.os.Parcel
import android.os.Parcelable
import com.quavedex.basepicture.utils.Utils
import java.io.File

data class MediaEntity(
    val id: Long,
    val path: String,
    val size: Long = 0,
    val width: Int = 0,
    val height: Int = 0,
    val type: MediaType = MediaType.PICTURE,
    val duration: Long = 0,
    var isCheck: Boolean = false
)  : Parcelable {

    fun isLongPicture(): Boolean{
        // Taller than three widths counts as long: 100 wide by 301 high gives true, by 300 high
        // gives false.
        return height > 3*width
    }

    companion object CREATOR : Parcelable.Creator<MediaEntity> {
        override fun createFromParcel(parcel: Parcel): MediaEntity {
            // Reads must follow writeToParcel's order; the type comes back by name, and valueOf
            // throws if that name is not a MediaType constant.
            return MediaEntity(
                parcel.readLong(),
                parcel.readString()!!,
                parcel.readLong(),
                parcel.readInt(),
                parcel.readInt(),
                MediaType.valueOf(parcel.readString()!!),
                parcel.readLong(),
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<MediaEntity?> {
            return arrayOfNulls(size)
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeString(path)
        parcel.writeLong(size)
        parcel.writeInt(width)
        parcel.writeInt(height)
        parcel.writeString(type.name)
        parcel.writeLong(duration)
        parcel.writeInt(if (isCheck) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Only id decides equality, so copies that differ in isCheck or path still compare equal and
     * hash alike.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as MediaEntity

        if (id != other.id) return false

        return true
    }

    override fun hashCode(): Int {
        return id.hashCode()
    }

    fun getUriPath(): Uri{
        // When Utils.isAndroidQ() is true the path is parsed as a URI string; otherwise it is
        // wrapped as a file path.
        return if (Utils.isAndroidQ()) {
            Uri.parse(path)
        }else {
            Uri.fromFile(File(path))
        }
    }
}
