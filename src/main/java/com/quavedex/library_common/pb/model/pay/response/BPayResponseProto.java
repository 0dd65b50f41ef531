/*
 * Builds the protobuf file descriptor for the BPayResponse message once, at class initialization,
 * and hands it out through getDescriptor. The app_wx_pay_info field has the type AppWxPayInfo, so
 * this descriptor is built against AppWxPayInfoProto's descriptor, and fetching that descriptor
 * initializes that class first. The static block then picks the message descriptor out of the file
 * and builds the accessor table from it, so the file descriptor must exist before either step
 * runs. Registering extensions does nothing here.
 */
package com.quavedex.library_common.pb.model.pay.response;

import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.quavedex.library_common.pb.model.pay.AppWxPayInfoProto;

public final class BPayResponseProto {
    private BPayResponseProto() {
    }

    public static void registerAllExtensions(
            ExtensionRegistryLite registry) {
    }

    /**
     * The cast selects the Lite overload, so both entry points share its empty body instead of
     * this method calling itself.
     */
    public static void registerAllExtensions(
            ExtensionRegistry registry) {
        registerAllExtensions(
                (ExtensionRegistryLite) registry);
    }

    static final Descriptors.Descriptor
            internal_static_billion_protobuf_BPayResponse_descriptor;
    static final
    GeneratedMessageV3.FieldAccessorTable
            internal_static_billion_protobuf_BPayResponse_fieldAccessorTable;

    public static Descriptors.FileDescriptor
    getDescriptor() {
        return descriptor;
    }

    private static Descriptors.FileDescriptor
            descriptor;

    static {
        String[] descriptorData = {
                "\n6billion/protobuf/api/pay/response/b_pay_respons" +
                        "e.proto\022\020billion.protobuf\0320billion/protobu" +
                        "f/model/pay/app_wx_pay_info.proto\"\245\001\n\014BPay" +
                        "Response\022\024\n\014out_trade_no\030\001 \001(\t\022\027\n\017app_ali" +
                        "pay_info\030\002 \001(\t\0227\n\017app_wx_pay_info\030\003 \001(\0132\036" +
                        ".billion.protobuf.AppWxPayInfo\022\023\n\013has_add" +
                        "ress\030\004 \001(\010\022\030\n\020winner_order_ids\030\005 \003(\tBm\n1c" +
                        "om.quavedex.library_common.pb.model.pay" +
                        ".responseB\021BPayResponseProto" +
                        "P\001Z#billion/protobuf/model/pay/responseb" +
                        "\006proto3"
        };
        // Building fails if a file that a field type refers to is missing from this array, so a
        // new message-typed or enum-typed field from another file needs that file's descriptor
        // added here.
        descriptor = Descriptors.FileDescriptor
                .internalBuildGeneratedFileFrom(descriptorData,
                        new Descriptors.FileDescriptor[] {
                                AppWxPayInfoProto.getDescriptor(),
                        });
        internal_static_billion_protobuf_BPayResponse_descriptor =
                getDescriptor().getMessageTypes().get(0);
        // Five names, one per field in declaration order; GeneratedMessageV3 finds the accessor
        // methods by these names, so renaming a field must be mirrored here.
        internal_static_billion_protobuf_BPayResponse_fieldAccessorTable = new
                GeneratedMessageV3.FieldAccessorTable(
                internal_static_billion_protobuf_BPayResponse_descriptor,
                new String[] {"OutTradeNo", "AppAlipayInfo", "AppWxPayInfo", "HasAddress",
                        "WinnerOrderIds",});
        // Touches the dependency again so that AppWxPayInfoProto is initialized by the time this
        // block completes.
        AppWxPayInfoProto.getDescriptor();
    }

    // @@protoc_insertion_point(outer_class_scope)
}
