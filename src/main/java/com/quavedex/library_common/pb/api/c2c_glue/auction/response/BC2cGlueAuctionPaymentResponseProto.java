/*
 * Builds, at class load, the protobuf descriptor for a payment response message with a trade
 * number string, an Alipay info string, a nested AppWxPayInfo message and a BWalletPayStatus enum.
 * It also builds a field accessor table for reflective access. Because the message uses types from
 * two other proto files, their descriptors are passed in as dependencies, which loads those
 * classes before this descriptor is built. The static block sets the file descriptor, then the
 * message descriptor, then the accessor table.
 */
package com.quavedex.library_common.pb.api.c2c_glue.auction.response;

import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.quavedex.library_common.pb.constant.wallet.BWalletPayStatusProto;
import com.quavedex.library_common.pb.model.pay.AppWxPayInfoProto;

public final class BC2cGlueAuctionPaymentResponseProto {
    /**
     * The private constructor stops instantiation; every member is static.
     */
    private BC2cGlueAuctionPaymentResponseProto() {
    }

    /**
     * Does nothing, so neither overload adds anything to a registry.
     */
    public static void registerAllExtensions(ExtensionRegistryLite registry) {
    }

    static final Descriptors.Descriptor
            internal_static_billion_protobuf_BC2cGlueAuctionPaymentResponse_descriptor;
    static final
    GeneratedMessageV3.FieldAccessorTable
            internal_static_billion_protobuf_BC2cGlueAuctionPaymentResponse_fieldAccessorTable;

    /**
     * The cast routes the full registry to the lite overload.
     */
    public static void registerAllExtensions(ExtensionRegistry registry) {
        registerAllExtensions(
                (ExtensionRegistryLite) registry);
    }

    public static Descriptors.FileDescriptor
    getDescriptor() {
        return descriptor;
    }

    private static Descriptors.FileDescriptor
            descriptor;

    static {
        // Serialized descriptor bytes, split across literals and parsed by the protobuf runtime.
        String[] descriptorData = {
                "\nXbillion/protobuf/api/c2c_glue/auction/res" +
                        "ponse/b_c2c_glue_auction_payment_response.proto\022" +
                        "\020billion.protobuf\0320billion/protobuf/model" +
                        "/pay/app_wx_pay_info.proto\032:billion/protob" +
                        "uf/constant/wallet/b_wallet_pay_status.pro" +
                        "to\"\300\001\n\036BC2cGlueAuctionPaymentResponse\022\024\n\014ou" +
                        "t_trade_no\030\001 \001(\t\022\027\n\017app_alipay_info\030\002 \001(\t" +
                        "\0227\n\017app_wx_pay_info\030\003 \001(\0132\036.billion.proto" +
                        "buf.AppWxPayInfo\0226\n\npay_status\030\004 \001(\0162\".bil" +
                        "lion.protobuf.BWalletPayStatusB\226\001\n=com.xi" +
                        "ajiucai.library_common.pb.api.c2c_glue.au" +
                        "ction.responseB#BC2cGlueAuctionPaymentRes" +
                        "ponseProtoP\001Z.billion/protobuf/api/c2c_gl" +
                        "ue/auction/responseb\006proto3"
        };
        // Each file the serialized descriptor imports must be supplied here; otherwise building
        // throws.
        descriptor = Descriptors.FileDescriptor
                .internalBuildGeneratedFileFrom(descriptorData,
                        new Descriptors.FileDescriptor[]{
                                AppWxPayInfoProto.getDescriptor(),
                                BWalletPayStatusProto.getDescriptor(),
                        });
        // Index 0 takes the first message type in the parsed file.
        internal_static_billion_protobuf_BC2cGlueAuctionPaymentResponse_descriptor =
                getDescriptor().getMessageTypes().get(0);
        // The names are in field order, from out_trade_no to pay_status, and must match the
        // generated getters, which the table finds reflectively.
        internal_static_billion_protobuf_BC2cGlueAuctionPaymentResponse_fieldAccessorTable = new
                GeneratedMessageV3.FieldAccessorTable(
                internal_static_billion_protobuf_BC2cGlueAuctionPaymentResponse_descriptor,
                new String[]{"OutTradeNo", "AppAlipayInfo", "AppWxPayInfo", "PayStatus",});
        // The returned descriptors are discarded; these calls only make sure both dependency
        // classes have finished static initialization.
        AppWxPayInfoProto.getDescriptor();
        BWalletPayStatusProto.getDescriptor();
    }
}
