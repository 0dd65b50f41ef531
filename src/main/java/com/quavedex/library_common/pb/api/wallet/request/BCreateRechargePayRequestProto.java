package com.quavedex.library_common.pb.api.wallet.request;

import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.quavedex.library_common.pb.constant.BPayTypeProto;

public final class BCreateRechargePayRequestProto {
    private BCreateRechargePayRequestProto() {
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
            internal_static_billion_protobuf_BCreateRechargePayRequest_descriptor;
    private static Descriptors.FileDescriptor descriptor;
    static final GeneratedMessageV3.FieldAccessorTable
            internal_static_billion_protobuf_BCreateRechargePayRequest_fieldAccessorTable;

    public static Descriptors.FileDescriptor
    getDescriptor() {
        return descriptor;
    }

    static {
        String[] descriptorData = {
                "\n" +
                        "Gbillion/protobuf/api/wallet/request/b_create_recharge_pay_request.proto\u0012\u0010billion.p" +
                        "rotobuf\u001a*billion/protobuf/constant/b_pay_type.proto\"\u0094\u0001\n" +
                        "\u0019BCreateRechargePayRequest\u0012\u0011\n" +
                        "\tmember_id\u0018\u0001 \u0001(\t\u0012\u0017\n" +
                        "\u000frecharge_amount\u0018\u0002 \u0001(\u0004\u0012\f\n" +
                        "\u0004body\u0018\u0003 \u0001(\t\u0012,\n" +
                        "\bpay_type\u0018\u0004 \u0001(\u000e2\u001a.billion.protobuf.BPayType\u0012\u000f\n" +
                        "\u0007open_id\u0018\u0005 \u0001(\tBz\n" +
                        "1com.quavedex.library_common.pb.api.wallet.requestB\u001eBCreateRechargePayRequestProtoP\u0001Z#billion/protobuf/api/wallet/requestb\u0006proto3"
        };
        descriptor = Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(descriptorData,
                new Descriptors.FileDescriptor[]{
                        BPayTypeProto.getDescriptor(),
                });
        internal_static_billion_protobuf_BCreateRechargePayRequest_descriptor =
                getDescriptor().getMessageTypes().get(0);
        internal_static_billion_protobuf_BCreateRechargePayRequest_fieldAccessorTable = new
                GeneratedMessageV3.FieldAccessorTable(
                internal_static_billion_protobuf_BCreateRechargePayRequest_descriptor,
                new String[]{"MemberId", "RechargeAmount", "Body", "PayType", "OpenId",});
        BPayTypeProto.getDescriptor();
    }

    // @@protoc_insertion_point(outer_class_scope)
}
