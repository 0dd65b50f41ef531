package com.quavedex.library_common.pb.api.wallet.response;

import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.quavedex.library_common.pb.constant.wallet.BWalletPayStatusProto;
import com.quavedex.library_common.pb.model.pay.AppWxPayInfoProto;

public final class BCreatePayResponseProto {
    private BCreatePayResponseProto() {
    }

    public static void registerAllExtensions(
            ExtensionRegistry registry) {
        registerAllExtensions(
                (ExtensionRegistryLite) registry);
    }

    public static void registerAllExtensions(
            ExtensionRegistryLite registry) {
    }

    static final Descriptors.Descriptor
            internal_static_billion_protobuf_BCreatePayResponse_descriptor;
    private static Descriptors.FileDescriptor descriptor;
    static final GeneratedMessageV3.FieldAccessorTable
            internal_static_billion_protobuf_BCreatePayResponse_fieldAccessorTable;

    public static Descriptors.FileDescriptor
    getDescriptor() {
        return descriptor;
    }

    static {
        String[] descriptorData = {
                "\n" +
                        "@billion/protobuf/api/wallet/response/b_create_pay_response.proto\u0012\u0010billion.p" +
                        "rotobuf\u001a0billion/protobuf/model/pay/app_wx_pay_info.proto\u001a:b" +
                        "illion/protobuf/constant/wallet/b_wallet_pay_status.proto\"\u00b4\u0001\n" +
                        "\u0012BCreatePayResponse\u0012\u0014\n" +
                        "\fout_trade_no\u0018\u0001 \u0001(\t\u0012\u0017\n" +
                        "\u000fapp_alipay_info\u0018\u0002 \u0001(\t\u00127\n" +
                        "\u000fapp_wx_pay_info\u0018\u0003 \u0001(\u000b2\u001e.billion.protobuf.AppWxPayInfo\u00126\n" +
                        "\n" +
                        "pay_status\u0018\u0004 \u0001(\u000e2\".billion.protobuf.BWalletPayStatusBu\n" +
                        "2com.quavedex.library_common.pb.api.wallet.responseB\u0017BCreatePayResponseProtoP\u0001Z$billion/protobuf/api/wallet/responseb\u0006proto3"
        };
        descriptor = Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(descriptorData,
                new Descriptors.FileDescriptor[]{
                        AppWxPayInfoProto.getDescriptor(),
                        BWalletPayStatusProto.getDescriptor(),
                });
        internal_static_billion_protobuf_BCreatePayResponse_descriptor =
                getDescriptor().getMessageTypes().get(0);
        internal_static_billion_protobuf_BCreatePayResponse_fieldAccessorTable = new
                GeneratedMessageV3.FieldAccessorTable(
                internal_static_billion_protobuf_BCreatePayResponse_descriptor,
                new String[]{"OutTradeNo", "AppAlipayInfo", "AppWxPayInfo", "PayStatus",});
        AppWxPayInfoProto.getDescriptor();
        BWalletPayStatusProto.getDescriptor();
    }

    // @@protoc_insertion_point(outer_class_scope)
}
