/*
 * Holds a wine id, image URL, wine name and drawable resource id, and makes them Parcelable so the
 * object can travel in an Intent or Bundle.
 */
package com.quavedex.baiping.moduleh5.entity

import android.os.Parcel
import android.os.Parcelable

import com.quavedex.modulecommon.R

/**
 * 二维码识酒结果
 */
class QrcodeWineResult(var wineId: String ?, var imgUrl: String ?, var wineName: String ?, var imgRes: Int = R.drawable.icon_qr_wine_none) : Parcelable {
    /**
     * Reads in exactly the order writeToParcel writes, three strings then an int; reordering
     * either side mixes up the values.
     */
    constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readInt()) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(wineId)
        parcel.writeString(imgUrl)
        parcel.writeString(wineName)
        parcel.writeInt(imgRes)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Named CREATOR so Android finds the static field it needs to rebuild the object.
     */
    companion object CREATOR : Parcelable.Creator<QrcodeWineResult> {
        override fun createFromParcel(parcel: Parcel): QrcodeWineResult {
            return QrcodeWineResult(parcel)
        }

        override fun newArray(size: Int): Array<QrcodeWineResult?> {
            return arrayOfNulls(size)
        }
    }

}
