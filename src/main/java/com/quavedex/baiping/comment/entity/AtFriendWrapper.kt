/*
 * Carries a page of mentionable members (a last id, a total count and the member list) across
 * Android Parcels. The wrapper writes its two ints, then the list size, and then lets each
 * AtFriendEntity write its own five fields. The wrapper's CREATOR reads them back in that same
 * order, so the writer and the reader must change together.
 */
package com.quavedex.baiping.comment.entity

import android.os.Parcel
import android.os.Parcelable

data class AtFriendWrapper(val lastId: Int, val totalCount: Int, val members: List<AtFriendEntity>) : Parcelable{
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AtFriendWrapper> = object : Parcelable.Creator<AtFriendWrapper> {
            override fun createFromParcel(source: Parcel): AtFriendWrapper = AtFriendWrapper(source.readInt(), source.readInt(),
                    ArrayList<AtFriendEntity>().apply {
                        // The count written before the entries decides how many entities are read;
                        // a size of 0 gives back an empty list, never null.
                        repeat(source.readInt()) {
                            add(AtFriendEntity.CREATOR.createFromParcel(source))
                        }
                    })
            override fun newArray(size: Int): Array<AtFriendWrapper?> = arrayOfNulls(size)
        }
    }

    data class AtFriendEntity(var memberId: String, var nickname: String?, var avatar: String?, var introduction: String, var memberType: Int) : Parcelable {
        override fun describeContents() = 0
        override fun writeToParcel(dest: Parcel, flags: Int) {
            with(dest) {
                writeString(memberId)
                writeString(nickname)
                writeString(avatar)
                writeString(introduction)
                writeInt(memberType)
            }
        }
        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<AtFriendEntity> = object : Parcelable.Creator<AtFriendEntity> {
                // Reads the four strings and the int in the same order that writeToParcel writes
                // them.
                override fun createFromParcel(source: Parcel): AtFriendEntity = AtFriendEntity(source.readString(), source.readString(), source.readString(), source.readString(), source.readInt())
                override fun newArray(size: Int): Array<AtFriendEntity?> = arrayOfNulls(size)
            }
        }
    }

    override fun describeContents() = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeInt(lastId)
            writeInt(totalCount)
            writeInt(members.size)
            members.forEach { w -> w.writeToParcel(dest, flags) }
        }
    }
}
