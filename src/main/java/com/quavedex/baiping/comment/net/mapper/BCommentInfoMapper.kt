/*
 * Converts a protobuf comment response into a CommentInfo. It copies the comment's ids, content,
 * author and reply-target fields, time and like data, and rebuilds the remind list as
 * RemindUserInfo objects. It also translates the protobuf user tag into CommentUserTag. Child
 * comments are not mapped: secondList is always empty and only the count is kept.
 */
package com.quavedex.baiping.comment.net.mapper

import com.quavedex.baiping.comment.entity.CommentInfo
import com.quavedex.baiping.comment.entity.CommentUserTag
import com.quavedex.baiping.comment.entity.RemindUserInfo
import com.quavedex.library_common.pb.api.stone.comment.response.BCommentResponse
import com.quavedex.library_common.pb.constant.BCommentUserTag
import com.quavedex.modulecommon.entity.response.Mapper

/**
 * @name BCommentInfoMapper
 * 帖子评论数据层面转换
 **/
class BCommentInfoMapper : Mapper<BCommentResponse, CommentInfo> {
    override fun map(response: BCommentResponse): CommentInfo {
        val comment = response.comment

        val remindUserInfos =
            ArrayList<RemindUserInfo>().also {
                // Each remind entry keeps its id and nickname, in the order received; an empty
                // remindIdsList gives an empty list.
                comment.userInfo.remindIdsList.forEach { remind ->
                    it.add(
                        RemindUserInfo(
                            remindId = remind.remindId, remindNickname = remind.remindNickname
                        )
                    )
                }
            }

        // The four known tags map one to one. Any other value, including an enum value this client
        // does not recognise, falls back to INVALID, the same as the explicit INVALID tag.
        val tag = when (comment.userInfo.tag) {
            BCommentUserTag.B_COMMENT_USER_TAG_OWNER -> {
                CommentUserTag.OWNER
            }

            BCommentUserTag.B_COMMENT_USER_TAG_SELLER -> {
                CommentUserTag.SELLER
            }

            BCommentUserTag.B_COMMENT_USER_TAG_NORMAL -> {
                CommentUserTag.NORMAL
            }

            BCommentUserTag.B_COMMENT_USER_TAG_INVALID -> {
                CommentUserTag.INVALID
            }

            else -> {
                CommentUserTag.INVALID
            }
        }

        // likeCount takes likeInfo.allLike. secondCount carries the server's secondaryCount even
        // though secondList stays empty, so the two can differ.
        return CommentInfo(
            postId = comment.postId,
            commentId = comment.commentId,
            replyId = comment.replyId,
            content = comment.content,
            memberId = comment.userInfo.memberId,
            toMemberId = comment.userInfo.toMemberId,
            toNickName = comment.userInfo.toNickname,
            remindList = remindUserInfos,
            avatarUrl = comment.userInfo.avatarUrl,
            pendant = comment.userInfo.pendant,
            nickname = comment.userInfo.nickname,
            tag = tag,
            createTime = comment.timeInfo.createTime,
            isLike = comment.likeInfo.isLike,
            likeCount = comment.likeInfo.allLike,
            secondList = emptyList(),
            secondCount = comment.secondaryCount,
            isDelete = comment.isDelete
        )
    }

}
