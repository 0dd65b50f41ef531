/*
 * Builds, at class load, the protobuf file descriptor for the like-info message and exposes it
 * together with that message's descriptor and reflection accessor table. It lists no dependency
 * descriptors, so it initializes on its own, and BCommentInfoProto requests it while linking its
 * own descriptor.
 */
package com.quavedex.library_common.pb.model.comment;

import com.google.protobuf.Descriptors;

public final class BCommentLikeInfoProto {
    static final Descriptors.Descriptor
            internal_static_billion_protobuf_BCommentLikeInfo_descriptor;
    static final com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
            internal_static_billion_protobuf_BCommentLikeInfo_fieldAccessorTable;
    private static Descriptors.FileDescriptor descriptor;

    static {
        String[] descriptorData = {
                "\n8billion/protobuf/model/comment/b_comment" +
                        "_like_info.proto\022\020billion.protobuf\"5\n\020BComm" +
                        "entLikeInfo\022\017\n\007is_like\030\001 \001(\b\022\020\n\010all_like\030" +
                        "\002 \001(\004Bg\n,com.quavedex.library_common.pb." +
                        "model.commentB\025BCommentLikeInfoProtoP\001Z\036b" +
                        "illion/protobuf/model/commentb\006proto3"
        };
        descriptor = Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(descriptorData,
                new Descriptors.FileDescriptor[]{
                });
        // Index 0 selects the first message type in the embedded descriptor, which the like-info
        // message class uses as its own descriptor.
        internal_static_billion_protobuf_BCommentLikeInfo_descriptor =
                getDescriptor().getMessageTypes().get(0);
        // Accessor names follow field order, IsLike then AllLike; the table is fully bound only
        // when the message class calls ensureFieldAccessorsInitialized.
        internal_static_billion_protobuf_BCommentLikeInfo_fieldAccessorTable = new
                com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
                internal_static_billion_protobuf_BCommentLikeInfo_descriptor,
                new String[]{"IsLike", "AllLike",});
    }

    private BCommentLikeInfoProto() {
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
