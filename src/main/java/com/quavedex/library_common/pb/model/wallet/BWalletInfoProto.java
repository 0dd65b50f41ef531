/*
 * Supplies the schema description that BWalletInfo uses for reflection. A static initializer
 * builds a file descriptor from serialized descriptor data with no dependency files. It then takes
 * the first message type as the BWalletInfo descriptor and pairs it with an accessor table keyed
 * by the field names.
 */
package com.quavedex.library_common.pb.model.wallet;

import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;

public final class BWalletInfoProto {
    private BWalletInfoProto() {
    }

    public static void registerAllExtensions(
            ExtensionRegistry registry) {
        // The full registry is passed to the lite overload, which has an empty body, so nothing is
        // registered.
        registerAllExtensions(
                (ExtensionRegistryLite) registry);
    }


    static final Descriptors.Descriptor
            internal_static_billion_protobuf_BWalletInfo_descriptor;
    static final
    GeneratedMessageV3.FieldAccessorTable
            internal_static_billion_protobuf_BWalletInfo_fieldAccessorTable;

    public static Descriptors.FileDescriptor
    getDescriptor() {
        return descriptor;
    }

    private static Descriptors.FileDescriptor
            descriptor;

    static {
        String[] descriptorData = {
                "\n1billion/protobuf/model/wallet/b_walle" +
                        "t_info.proto\022\020billion.protobuf\"F\n\013BWalle" +
                        "tInfo\022\020\n\010integral\030\001 \001(\t\022\021\n\ttaste_num\030\002 " +
                        "\001(\t\022\022\n\ncoupon_num\030\004 \001(\tB`\n+com.quavedex.l" +
                        "ibrary_common.pb.model.walletB\020BWalletI" +
                        "nfoProtoP\001Z\035billion/protobuf/model/walle" +
                        "tb\006proto3"
        };
        // The empty array means this descriptor refers to no other files.
        descriptor = Descriptors.FileDescriptor
                .internalBuildGeneratedFileFrom(descriptorData,
                        new Descriptors.FileDescriptor[]{
                        });
        internal_static_billion_protobuf_BWalletInfo_descriptor =
                getDescriptor().getMessageTypes().get(0);
        // The names must follow the descriptor's field order. The table finds methods such as
        // getIntegral and setTasteNum by these names, and BWalletInfo completes it lazily.
        internal_static_billion_protobuf_BWalletInfo_fieldAccessorTable = new
                GeneratedMessageV3.FieldAccessorTable(
                internal_static_billion_protobuf_BWalletInfo_descriptor,
                new String[]{"Integral", "TasteNum", "CouponNum",});
    }

    public static void registerAllExtensions(
            ExtensionRegistryLite registry) {
    }
}
