/*
 * Holds one comment or reply, with its author, reply target, mentions, like state and nested
 * replies, and moves it across Android Parcels. writeToParcel and CREATOR.createFromParcel share
 * one field order. A nullable list is written as a presence flag, then a size, then the items, and
 * the nested replies in secondList reuse the same layout recursively. Equality and hashing cover
 * only the identity and text fields, so a copy with a different like count or reply list still
 * compares equal.
 */
package com.quavedex.baiping.comment.entity

import android.os.Parcel
import android.os.Parcelable

data class CommentInfo constructor(
    val postId: String,
    val commentId: String,
    val replyId: String,
    val content: String,
    val memberId: String,
    val toMemberId: String,
    val toNickName: String,
    val remindList: List<RemindUserInfo>?,
    val avatarUrl: String,
    val pendant: String,
    val nickname: String,
    val tag: CommentUserTag,
    val createTime: Long,
    var isLike: Boolean,
    var likeCount: Long,
    val secondList: List<CommentInfo>?,
    var secondCount: Long,
    val isDelete: Boolean,
    var mainCommentId: String? = null,
    var isLocation: Boolean = false,
) : Parcelable{
    /**
     * Leaves out isLike, likeCount, secondList, secondCount, isDelete and isLocation, so two
     * instances that differ only in those fields are equal; hashCode uses the same fields, so
     * equal objects share a hash.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as CommentInfo

        if (postId != other.postId) return false
        if (commentId != other.commentId) return false
        if (replyId != other.replyId) return false
        if (content != other.content) return false
        if (memberId != other.memberId) return false
        if (toMemberId != other.toMemberId) return false
        if (toNickName != other.toNickName) return false
        if (remindList != other.remindList) return false
        if (avatarUrl != other.avatarUrl) return false
        if (pendant != other.pendant) return false
        if (nickname != other.nickname) return false
        if (tag != other.tag) return false
        if (createTime != other.createTime) return false
        if (mainCommentId != other.mainCommentId) return false

        return true
    }

    /**
     * Folds in the same fields that equals compares, using the usual multiply-by-31 step; a null
     * remindList or mainCommentId adds 0.
     */
    override fun hashCode(): Int {
        var result = postId.hashCode()
        result = 31 * result + commentId.hashCode()
        result = 31 * result + replyId.hashCode()
        result = 31 * result + content.hashCode()
        result = 31 * result + memberId.hashCode()
        result = 31 * result + toMemberId.hashCode()
        result = 31 * result + toNickName.hashCode()
        result = 31 * result + (remindList?.hashCode() ?: 0)
        result = 31 * result + avatarUrl.hashCode()
        result = 31 * result + pendant.hashCode()
        result = 31 * result + nickname.hashCode()
        result = 31 * result + tag.hashCode()
        result = 31 * result + createTime.hashCode()
        result = 31 * result + (mainCommentId?.hashCode() ?: 0)
        return result
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CommentInfo> = object : Parcelable.Creator<CommentInfo> {
            override fun createFromParcel(source: Parcel): CommentInfo = CommentInfo(source.readString(), source.readString(),
                    source.readString(), source.readString(), source.readString(), source.readString(), source.readString(),
                    if (source.readInt() == 0) null else ArrayList<RemindUserInfo>().apply { repeat(source.readInt()) { add(RemindUserInfo.CREATOR.createFromParcel(source)) } },
                    source.readString(), source.readString(), source.readString(),
                    CommentUserTag.valueOf(source.readString()), source.readLong(), source.readInt() != 0,
                    source.readLong(), if (source.readInt() == 0) null else ArrayList<CommentInfo>().apply { repeat(source.readInt()) { add(CommentInfo.CREATOR.createFromParcel(source)) } },
                    source.readLong(), source.readInt() != 0, source.readString(), source.readInt() != 0)

            override fun newArray(size: Int): Array<CommentInfo?> = arrayOfNulls(size)
        }
    }

    override fun describeContents() = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeString(postId)
            writeString(commentId)
            writeString(replyId)
            writeString(content)
            writeString(memberId)
            writeString(toMemberId)
            writeString(toNickName)
            // Writes 0 for a null list; otherwise it writes 1, the size and each entry, so the
            // read side keeps null apart from empty.
            if (remindList == null) writeInt(0) else {
                writeInt(1)
                writeInt(remindList.size)
                remindList.forEach { r -> r.writeToParcel(dest, flags) }
            }
            writeString(avatarUrl)
            writeString(pendant)
            writeString(nickname)
            writeString(tag.name)
            writeLong(createTime)
            // Booleans go out as 1 or 0 ints and are read back as nonzero checks.
            writeInt(if (isLike) 1 else 0)
            writeLong(likeCount)
            if (secondList == null) writeInt(0) else {
                writeInt(1)
                writeInt(secondList.size)
                secondList.forEach { r -> r.writeToParcel(dest, flags) }
            }
            writeLong(secondCount)
            writeInt(if (isDelete) 1 else 0)
            // mainCommentId and isLocation come last, matching the final two reads in
            // createFromParcel.
            writeString(mainCommentId)
            writeInt(if (isLocation) 1 else 0)
        }
    }
}
