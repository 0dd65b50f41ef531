/*
 * Builds the descriptor for BCmsOrderCountGroup, which holds five order counts: awaiting payment,
 * awaiting delivery, awaiting receipt, awaiting comment, and in after-sale. Each count is a string
 * field. The static block parses the embedded schema, which has no imports, then takes the first
 * message type and builds its accessor table from five camel-case names.
 */
package com.quavedex.library_common.pb.model.cms;

/**
 * Final, with only static members.
 */
public final class BCmsOrderCountGroupProto {
    /**
     * The constructor is private because the class is never instantiated.
     */
    private BCmsOrderCountGroupProto() {
    }

    /**
     * This is empty because the schema has no extensions.
     */
    public static void registerAllExtensions(
            com.google.protobuf.ExtensionRegistryLite registry) {
    }

    /**
     * Passes through the cast to the empty lite overload.
     */
    public static void registerAllExtensions(
            com.google.protobuf.ExtensionRegistry registry) {
        registerAllExtensions(
                (com.google.protobuf.ExtensionRegistryLite) registry);
    }

    /**
     * <pre>
     * 订单数量计数
     * </pre>
     * <p>
     * Protobuf type {@code billion.protobuf.BCmsOrderCountGroup}
     */

    static final com.google.protobuf.Descriptors.Descriptor
            internal_static_billion_protobuf_BCmsOrderCountGroup_descriptor;
    /**
     * The static block assigns this once, after the message descriptor.
     */
    static final
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
            internal_static_billion_protobuf_BCmsOrderCountGroup_fieldAccessorTable;

    /**
     * Returns the descriptor built in the static block.
     */
    public static com.google.protobuf.Descriptors.FileDescriptor
    getDescriptor() {
        return descriptor;
    }

    private static com.google.protobuf.Descriptors.FileDescriptor
            descriptor;

    static {
        // These serialized schema bytes must not be edited piecemeal.
        String[] descriptorData = {
                "\n8billion/protobuf/model/cms/b_cms_order" +
                        "_count_group.proto\022\020billion.protobuf\"\223\001" +
                        "\n\023BCmsOrderCountGroup\022\024\n\014un_pay_count\030\001 \001" +
                        "(\t\022\030\n\020un_deliver_count\030\002 \001(\t\022\030\n\020un_recei" +
                        "ve_count\030\003 \001(\t\022\030\n\020un_comment_count\030\004 \001(" +
                        "\t\022\030\n\020after_sale_count\030\005 \001(\tBc\n)com.xiajiu" +
                        "cai.library_common.pb.model.cmsB\030BCmsOrd" +
                        "erCountGroupProtoP\001Z\032billion/protobuf/mo" +
                        "del/cmsb\006proto3"
        };
        // A parse failure throws during class initialization and makes the class unusable.
        descriptor = com.google.protobuf.Descriptors.FileDescriptor
                .internalBuildGeneratedFileFrom(descriptorData,
                        new com.google.protobuf.Descriptors.FileDescriptor[]{
                        });
        // Index 0 is the schema's only listed message type.
        internal_static_billion_protobuf_BCmsOrderCountGroup_descriptor =
                getDescriptor().getMessageTypes().get(0);
        // UnPayCount leads reflection to getUnPayCount. The five names must match the descriptor's
        // field order and count.
        internal_static_billion_protobuf_BCmsOrderCountGroup_fieldAccessorTable = new
                com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
                internal_static_billion_protobuf_BCmsOrderCountGroup_descriptor,
                new String[]{"UnPayCount", "UnDeliverCount", "UnReceiveCount", "UnCommentCount", "AfterSaleCount",});
    }
}
