/*
 * Builds, once at class load, the protobuf file descriptor for the comment-info message and
 * exposes its message descriptor and reflection accessor table to the message class in this
 * package. The static block parses an embedded serialized descriptor and links it to the
 * descriptors of the user-info, time-info and like-info files it depends on. It then takes the
 * first message type and builds its accessor table from the result. Callers only read the finished
 * descriptor through getDescriptor.
 */
package com.quavedex.library_common.pb.model.comment;

import com.google.protobuf.Descriptors;

public final class BCommentInfoProto {
    static final Descriptors.Descriptor
            internal_static_billion_protobuf_BCommentInfo_descriptor;
    static final com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
            internal_static_billion_protobuf_BCommentInfo_fieldAccessorTable;
    private static Descriptors.FileDescriptor descriptor;

    static {
        // The serialized descriptor is kept as string literals and handed straight to the protobuf
        // runtime; changing it by hand would put it out of step with the message class and the
        // accessor names below.
        String[] descriptorData = {
                "\n3billion/protobuf/model/comment/b_comment" +
                        "_info.proto\022\020billion.protobuf\0328billion/protobu" +
                        "f/model/comment/b_comment_user_info.proto\032" +
                        "-billion/protobuf/model/base/b_time_info.p" +
                        "roto\0328billion/protobuf/model/comment/b_com" +
                        "ment_like_info.proto\"\354\002\n\014BCommentInfo\022\017\n\007" +
                        "post_id\030\001 \001(\t\022\022\n\ncomment_id\030\002 \001(\t\022\020\n\breply" +
                        "_id\030\003 \001(\t\022\017\n\007content\030\004 \001(\t\0225\n\tuser_info\030" +
                        "\005 \001(\0132\".billion.protobuf.BCommentUserInfo" +
                        "\022.\n\ttime_info\030\006 \001(\0132\033.billion.protobuf.BT" +
                        "imeInfo\0225\n\tlike_info\030\007 \001(\0132\".billion.prot" +
                        "obuf.BCommentLikeInfo\0226\n\016secondary_list\030" +
                        "\010 \003(\0132\036.billion.protobuf.BCommentInfo\022\027\n\017" +
                        "secondary_count\030\t \001(\004\022\021\n\tis_delete\030\n \001(\b" +
                        "\022\022\n\nis_disable\030\013 \001(\bBc\n,com.quavedex.libr" +
                        "ary_common.pb.model.commentB\021BCommentInf" +
                        "oProtoP\001Z\036billion/protobuf/model/commentb" +
                        "\006proto3"
        };
        // Dependencies are passed as already-built descriptors; each getDescriptor call also
        // forces that class's static initializer to run first, so its descriptor exists before
        // this one is linked against it.
        descriptor = Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(descriptorData,
                new Descriptors.FileDescriptor[]{
                        com.quavedex.library_common.pb.model.comment.BCommentUserInfoProto.getDescriptor(),
                        com.quavedex.library_common.pb.model.base.BTimeInfoProto.getDescriptor(),
                        BCommentLikeInfoProto.getDescriptor(),
                });
        internal_static_billion_protobuf_BCommentInfo_descriptor =
                getDescriptor().getMessageTypes().get(0);
        // Accessor names map by position to the message's fields, so this list must keep the same
        // order and count as the field declarations, eleven here.
        internal_static_billion_protobuf_BCommentInfo_fieldAccessorTable = new
                com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
                internal_static_billion_protobuf_BCommentInfo_descriptor,
                new String[]{"PostId", "CommentId", "ReplyId", "Content", "UserInfo", "TimeInfo", "LikeInfo", "SecondaryList", "SecondaryCount", "IsDelete", "IsDisable",});
        com.quavedex.library_common.pb.model.comment.BCommentUserInfoProto.getDescriptor();
        com.quavedex.library_common.pb.model.base.BTimeInfoProto.getDescriptor();
        BCommentLikeInfoProto.getDescriptor();
    }

    private BCommentInfoProto() {
    }

    public static void registerAllExtensions(
            com.google.protobuf.ExtensionRegistry registry) {
        registerAllExtensions(
                (com.google.protobuf.ExtensionRegistryLite) registry);
    }

    public static Descriptors.FileDescriptor
    getDescriptor() {
        return descriptor;
    }

    public static void registerAllExtensions(
            com.google.protobuf.ExtensionRegistryLite registry) {
    }

    // @@protoc_insertion_point(outer_class_scope)
}
