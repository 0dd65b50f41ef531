/*
 * Holds the protobuf file descriptor for the BProductAlcoholCommentInfo message, built once in a
 * static initializer and returned by getDescriptor. The message has four string fields and one
 * int64 field and refers to no other file, so no dependencies are passed when the descriptor is
 * built. After the file descriptor exists, the message type is read from it and wrapped, together
 * with the camel-case field names, in an accessor table. BProductAlcoholInfoProto builds its own
 * descriptor on top of this one.
 */
package com.quavedex.library_common.pb.model.product;

import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;

public final class BProductAlcoholCommentInfoProto {
    /**
     * Private so that this class, which only carries static descriptor state, is never
     * instantiated.
     */
    private BProductAlcoholCommentInfoProto() {
    }

    public static void registerAllExtensions(
            ExtensionRegistryLite registry) {
    }

    public static void registerAllExtensions(
            ExtensionRegistry registry) {
        registerAllExtensions(
                (ExtensionRegistryLite) registry);
    }

    /**
     * Package-private, so only code in this package can reach it; it is assigned only in the
     * static block below.
     */
    static final Descriptors.Descriptor
            internal_static_billion_protobuf_BProductAlcoholCommentInfo_descriptor;
    static final
    GeneratedMessageV3.FieldAccessorTable
            internal_static_billion_protobuf_BProductAlcoholCommentInfo_fieldAccessorTable;

    public static Descriptors.FileDescriptor
    getDescriptor() {
        return descriptor;
    }

    private static Descriptors.FileDescriptor
            descriptor;

    static {
        String[] descriptorData = {
                "\nCbillion/protobuf/model/product/b_product_alc" +
                        "ohol_comment_info.proto\022\020billion.protobu" +
                        "f\"\204\001\n\032BProductAlcoholCommentInfo\022\023\n\013user_a" +
                        "vatar\030\001 \001(\t\022\021\n\tnick_name\030\002 \001(\t\022\027\n\017alcohol" +
                        "_comment\030\003 \001(\t\022\022\n\narticle_id\030\004 \001(\003\022\021\n\tmem" +
                        "ber_id\030\005 \001(\tBq\n,com.quavedex.library_com" +
                        "mon.pb.model.productB\037BProductAlcoholCom" +
                        "mentInfo" +
                        "ProtoP\001Z\036billion/protobuf/model/productb\006" +
                        "proto3"
        };
        descriptor = Descriptors.FileDescriptor
                .internalBuildGeneratedFileFrom(descriptorData,
                        new Descriptors.FileDescriptor[] {
                        });
        // Index 0 is the first message type declared in the file; adding a message ahead of it
        // would shift this lookup.
        internal_static_billion_protobuf_BProductAlcoholCommentInfo_descriptor =
                getDescriptor().getMessageTypes().get(0);
        // ArticleId, the one int64 field, is fourth here and must stay fourth to line up with
        // article_id, which is declared fourth.
        internal_static_billion_protobuf_BProductAlcoholCommentInfo_fieldAccessorTable = new
                GeneratedMessageV3.FieldAccessorTable(
                internal_static_billion_protobuf_BProductAlcoholCommentInfo_descriptor,
                new String[] {"UserAvatar", "NickName", "AlcoholComment", "ArticleId",
                        "MemberId",});
    }

    // @@protoc_insertion_point(outer_class_scope)
}
