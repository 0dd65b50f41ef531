/*
 * Builds the protobuf file descriptor for the AppWxPayInfo message and its eight string fields
 * once, when the class is first initialized, and exposes it through getDescriptor. The static
 * block builds the file from the serialized descriptor with no dependent files. It then takes the
 * message descriptor from that file and pairs it with an accessor table keyed by camel-case field
 * names. The extension registration methods do no work, since nothing is registered here.
 */
package com.quavedex.library_common.pb.model.pay;

import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;

public final class AppWxPayInfoProto {
    private AppWxPayInfoProto() {
    }

    public static void registerAllExtensions(
            ExtensionRegistryLite registry) {
    }

    /**
     * Casts so the call binds to the ExtensionRegistryLite overload; without the cast it would
     * resolve to this same method and recurse without end.
     */
    public static void registerAllExtensions(
            ExtensionRegistry registry) {
        registerAllExtensions(
                (ExtensionRegistryLite) registry);
    }

    static final Descriptors.Descriptor
            internal_static_billion_protobuf_AppWxPayInfo_descriptor;
    static final
    GeneratedMessageV3.FieldAccessorTable
            internal_static_billion_protobuf_AppWxPayInfo_fieldAccessorTable;

    public static Descriptors.FileDescriptor
    getDescriptor() {
        return descriptor;
    }

    private static Descriptors.FileDescriptor
            descriptor;

    static {
        String[] descriptorData = {
                "\n0billion/protobuf/model/pay/app_wx_pay_info" +
                        ".proto\022\020billion.protobuf\"\236\001\n\014AppWxPayInfo" +
                        "\022\021\n\tnonce_str\030\001 \001(\t\022\021\n\tp_package\030\002 \001(\t\022\r\n" +
                        "\005appid\030\003 \001(\t\022\014\n\004sign\030\004 \001(\t\022\022\n\ntrade_type" +
                        "\030\005 \001(\t\022\021\n\tpartnerid\030\006 \001(\t\022\021\n\tprepay_id\030\007 " +
                        "\001(\t\022\021\n\ttimestamp\030\010 \001(\tB[\n(com.quavedex.li" +
                        "brary_common.pb.model.payB\021AppWxPayInfoP" +
                        "roto" +
                        "P\001Z\032billion/protobuf/model/payb\006proto3"
        };
        // The empty dependency array works because every field here is a plain string, so no other
        // descriptor file is needed to resolve a field type.
        descriptor = Descriptors.FileDescriptor
                .internalBuildGeneratedFileFrom(descriptorData,
                        new Descriptors.FileDescriptor[] {
                        });
        internal_static_billion_protobuf_AppWxPayInfo_descriptor =
                getDescriptor().getMessageTypes().get(0);
        // Names are matched to the message's fields by position, not by field number, so adding a
        // field means adding its camel-case name at the same position; p_package becomes PPackage.
        internal_static_billion_protobuf_AppWxPayInfo_fieldAccessorTable = new
                GeneratedMessageV3.FieldAccessorTable(
                internal_static_billion_protobuf_AppWxPayInfo_descriptor,
                new String[] {"NonceStr", "PPackage", "Appid", "Sign", "TradeType",
                        "Partnerid", "PrepayId", "Timestamp",});
    }

    // @@protoc_insertion_point(outer_class_scope)
}
