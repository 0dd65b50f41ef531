/*
 * Builds the protobuf descriptor for the BTimeInfo message and the reflection table that maps its
 * fields to accessor methods. The static block parses the embedded schema, takes its first message
 * type, and wraps that type in a FieldAccessorTable. This file imports no other schema, so its
 * dependency array is empty. BCmsAdvertInfoProto passes getDescriptor() from here as one of its
 * dependencies, so loading that class runs this static block first.
 */
package com.quavedex.library_common.pb.model.base;

/**
 * 时间信息
 */
public final class BTimeInfoProto {
    /**
     * The constructor is private because the class holds only static state and is never
     * instantiated.
     */
    private BTimeInfoProto() {
    }

    /**
     * This does nothing, because the schema declares no extensions to add to the registry.
     */
    public static void registerAllExtensions(
            com.google.protobuf.ExtensionRegistryLite registry) {
    }

    /**
     * The full registry is a subtype of the lite one, so the cast always succeeds and the call
     * lands in the empty overload above.
     */
    public static void registerAllExtensions(
            com.google.protobuf.ExtensionRegistry registry) {
        registerAllExtensions(
                (com.google.protobuf.ExtensionRegistryLite) registry);
    }

    /**
     * Protobuf type {@code billion.protobuf.BTimeInfo}
     */

    static final com.google.protobuf.Descriptors.Descriptor
            internal_static_billion_protobuf_BTimeInfo_descriptor;
    /**
     * Package-private, like the descriptor field above it, so classes in this package can reach
     * both. The static block assigns it once.
     */
    static final
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
            internal_static_billion_protobuf_BTimeInfo_fieldAccessorTable;

    /**
     * Returns the descriptor assigned in the static block. A call from another class triggers that
     * block first, so such a caller gets the built value.
     */
    public static com.google.protobuf.Descriptors.FileDescriptor
    getDescriptor() {
        return descriptor;
    }

    private static com.google.protobuf.Descriptors.FileDescriptor
            descriptor;

    static {
        // The serialized schema is split into adjacent literals that the compiler joins into one
        // string. Its escapes are raw bytes of that encoding, so a hand edit to any piece breaks
        // the parse.
        String[] descriptorData = {
                "\n-billion/protobuf/model/base/b_time_inf" +
                        "o.proto\022\020billion.protobuf\"\360\006\n\tBTimeInfo\022" +
                        "\023\n\013create_time\030\001 \001(\003\022\023\n\013update_time\030\002 \001" +
                        "(\003\022\024\n\014current_time\030\003 \001(\003\022\026\n\016effective_t" +
                        "ime\030\004 \001(\003\022\023\n\013expire_time\030\005 \001(\003\022\022\n\nstart_" +
                        "time\030\006 \001(\003\022\020\n\010end_time\030\007 \001(\003\022\021\n\topen_tim" +
                        "e\030\010 \001(\003\022\022\n\ntimer_time\030\t \001(\003\022\025\n\ron_shelf" +
                        "_time\030\n \001(\003\022\026\n\016off_shelf_time\030\013 \001(\003\022\025\n\r" +
                        "register_time\030\014 \001(\003\022\020\n\010pay_time\030\r \001(\003\022\024\n" +
                        "\014deliver_time\030\016 \001(\003\022\024\n\014confirm_time\030\017 \001" +
                        "(\003\022\024\n\014pay_end_time\030\020 \001(\003\022\030\n\020confirm_end_" +
                        "time\030\021 \001(\003\022\022\n\naudit_time\030\022 \001(\003\022\027\n\017last_l" +
                        "ogin_time\030\023 \001(\003\022\033\n\023auto_off_shelf_time\030" +
                        "\024 \001(\003\022\030\n\020place_order_time\030\025 \001(\003\022\026\n\016group_" +
                        "end_time\030\026 \001(\003\022\030\n\020deliver_end_time\030\027 \001(\003" +
                        "\022\032\n\022user_behavior_time\030\030 \001(\003\022\022\n\ngmt_crea" +
                        "te\030\031 \001(\003\022\023\n\013gmt_payment\030\032 \001(\003\022\022\n\ngmt_ref" +
                        "und\030\033 \001(\003\022\021\n\tgmt_close\030\034 \001(\003\022\022\n\ngroup_ti" +
                        "me\030\035 \001(\003\022\023\n\013banned_time\030\036 \001(\003\022\025\n\runbanne" +
                        "d_time\030\037 \001(\003\022\034\n\024buyer_afte_sale_time\030  \001" +
                        "(\003\022#\n\033buyer_afte_sale_refund_time\030! \001(" +
                        "\003\022\"\n\032buyer_afte_sale_check_time\030\" \001(\003\022\037\n" +
                        "\027buy_sale_after_end_time\030# \001(\003\022\024\n\freceive" +
                        "_time\030$ \001(\003\022\025\n\rreal_end_time\030% \001(\003BZ\n)com" +
                        ".quavedex.library_common.pb.model.baseB" +
                        "\016BTimeInfoProtoP\001Z\033billion/protobuf/mode" +
                        "l/baseb\006proto3"
        };
        // Parses the bytes and links them against the listed dependencies, of which there are none
        // here. Malformed data throws, which surfaces as ExceptionInInitializerError and leaves
        // the class unusable from then on.
        descriptor = com.google.protobuf.Descriptors.FileDescriptor
                .internalBuildGeneratedFileFrom(descriptorData,
                        new com.google.protobuf.Descriptors.FileDescriptor[]{
                        });
        // Index 0 is the first message declared in the schema, which is BTimeInfo.
        internal_static_billion_protobuf_BTimeInfo_descriptor =
                getDescriptor().getMessageTypes().get(0);
        // Each of the 37 names is a field name in camel case, and reflection builds accessor names
        // from it. For example, CreateTime leads to getCreateTime on the message and setCreateTime
        // on its builder. The count and order must match the descriptor's fields.
        internal_static_billion_protobuf_BTimeInfo_fieldAccessorTable = new
                com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
                internal_static_billion_protobuf_BTimeInfo_descriptor,
                new String[]{"CreateTime", "UpdateTime", "CurrentTime", "EffectiveTime", "ExpireTime", "StartTime", "EndTime", "OpenTime", "TimerTime", "OnShelfTime", "OffShelfTime", "RegisterTime", "PayTime", "DeliverTime", "ConfirmTime", "PayEndTime", "ConfirmEndTime", "AuditTime", "LastLoginTime", "AutoOffShelfTime", "PlaceOrderTime", "GroupEndTime", "DeliverEndTime", "UserBehaviorTime", "GmtCreate", "GmtPayment", "GmtRefund", "GmtClose", "GroupTime", "BannedTime", "UnbannedTime", "BuyerAfteSaleTime", "BuyerAfteSaleRefundTime", "BuyerAfteSaleCheckTime", "BuySaleAfterEndTime", "ReceiveTime", "RealEndTime",});
    }
}
