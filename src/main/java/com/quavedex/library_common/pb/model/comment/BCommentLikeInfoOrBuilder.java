/*
 * Read-only view of the like flag and like total, shared by the like-info message and its Builder
 * so callers can read from either.
 */
package com.quavedex.library_common.pb.model.comment;

public interface BCommentLikeInfoOrBuilder extends
        // @@protoc_insertion_point(interface_extends:billion.protobuf.BCommentLikeInfo)
        com.google.protobuf.MessageOrBuilder {

    /**
     * <code>bool is_like = 1;</code>
     */
    boolean getIsLike();

    /**
     * <code>uint64 all_like = 2;</code>
     */
    long getAllLike();
}
