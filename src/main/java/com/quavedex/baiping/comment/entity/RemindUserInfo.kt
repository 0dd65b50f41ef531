/*
 * Carries the id and nickname of a user mentioned with @, and writes and reads them through an
 * Android Parcel, field by field.
 */
package com.quavedex.baiping.comment.entity

import android.os.Parcel
import android.os.Parcelable

/**
 * <pre>
 *     desc   : @类型的富文本 对应的被@的用户信息实体
 * </pre>
 */
data class RemindUserInfo(
    val remindId: String,
    val remindNickname: String,
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(remindId)
        dest.writeString(remindNickname)
    }

    companion object CREATOR : Parcelable.Creator<RemindUserInfo> {
        /**
         * Reads in the same order writeToParcel writes, id then nickname; a null string throws.
         */
        override fun createFromParcel(source: Parcel): RemindUserInfo =
            RemindUserInfo(source.readString()!!, source.readString()!!)

        override fun newArray(size: Int): Array<RemindUserInfo?> = arrayOfNulls(size)
    }
}
