/*
 * Builds and exposes the protobuf file descriptor for BProductAlcoholInfo, whose alcohol_comment
 * field is a repeated list of BProductAlcoholCommentInfo messages. The static initializer first
 * obtains BProductAlcoholCommentInfoProto's descriptor, which makes that class initialize before
 * this one finishes, and then builds this file on top of it. The message descriptor and its
 * accessor table follow, each built from the result of the step before. getDescriptor returns the
 * stored file descriptor to other classes.
 */
package com.quavedex.library_common.pb.model.product;

import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;

public final class BProductAlcoholInfoProto {
    private BProductAlcoholInfoProto() {
    }

    public static void registerAllExtensions(
            ExtensionRegistryLite registry) {
    }

    /**
     * Delegates through a cast to the Lite overload, which registers nothing.
     */
    public static void registerAllExtensions(
            ExtensionRegistry registry) {
        registerAllExtensions(
                (ExtensionRegistryLite) registry);
    }

    /**
     * Set exactly once in the static block, after the file descriptor exists, because its value is
     * read out of that descriptor.
     */
    static final Descriptors.Descriptor
            internal_static_billion_protobuf_BProductAlcoholInfo_descriptor;
    static final
    GeneratedMessageV3.FieldAccessorTable
            internal_static_billion_protobuf_BProductAlcoholInfo_fieldAccessorTable;

    public static Descriptors.FileDescriptor
    getDescriptor() {
        return descriptor;
    }

    private static Descriptors.FileDescriptor
            descriptor;

    static {
        String[] descriptorData = {
                "\n;billion/protobuf/model/product/b_product_alc" +
                        "ohol_info.proto\022\020billion.protobuf\032Cbill" +
                        "ion/protobuf/model/product/b_product_alco" +
                        "hol_comment_info.proto\"\247\001\n\023BProductAlcoho" +
                        "lInfo\022\020\n\010capacity\030\001 \001(\t\022\027\n\017alcohol_conte" +
                        "nt\030\002 \001(\t\022\016\n\006origin\030\003 \001(\t\022E\n\017alcohol_comme" +
                        "nt\030\004 \003(\0132,.billion.protobuf.BProductAlcoh" +
                        "olCommentInfo\022\016\n\006flavor\030\005 \003(\tBk\n-com.xiaj" +
                        "iucai.library_common.pb.model.productB\030B" +
                        "ProductAlcoholInfoP" +
                        "roto" +
                        "P\001Z\036billion/protobuf/model/productb\006proto" +
                        "3"
        };
        // The comment message's descriptor must be supplied here so the type of alcohol_comment
        // can be resolved; leaving it out makes building fail.
        descriptor = Descriptors.FileDescriptor
                .internalBuildGeneratedFileFrom(descriptorData,
                        new Descriptors.FileDescriptor[] {
                                BProductAlcoholCommentInfoProto.getDescriptor(),
                        });
        internal_static_billion_protobuf_BProductAlcoholInfo_descriptor =
                getDescriptor().getMessageTypes().get(0);
        // Repeated fields such as AlcoholComment and Flavor take one name each, like singular
        // ones, which gives five names for five fields.
        internal_static_billion_protobuf_BProductAlcoholInfo_fieldAccessorTable = new
                GeneratedMessageV3.FieldAccessorTable(
                internal_static_billion_protobuf_BProductAlcoholInfo_descriptor,
                new String[] {"Capacity", "AlcoholContent", "Origin", "AlcoholComment",
                        "Flavor",});
        // Touches the dependency again so that its class is initialized once this block ends.
        BProductAlcoholCommentInfoProto.getDescriptor();
    }

    // @@protoc_insertion_point(outer_class_scope)
}
