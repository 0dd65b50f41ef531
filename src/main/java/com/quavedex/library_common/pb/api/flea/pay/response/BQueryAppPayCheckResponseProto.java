package com.quavedex.library_common.pb.api.flea.pay.response;

import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.quavedex.library_common.pb.constant.BAliPayTradeStatusProto;

public final class BQueryAppPayCheckResponseProto {
    private BQueryAppPayCheckResponseProto() {
    }

    public static void registerAllExtensions(ExtensionRegistryLite registry) {
    }

    public static void registerAllExtensions(ExtensionRegistry registry) {
        registerAllExtensions((ExtensionRegistryLite) registry);
    }

    public static Descriptors.FileDescriptor getDescriptor() {
        return descriptor;
    }

    private static Descriptors.FileDescriptor descriptor;

    static final Descriptors.Descriptor internal_static_billion_protobuf_BQueryAppPayCheckResponse_descriptor;
    static final GeneratedMessageV3.FieldAccessorTable internal_static_billion_protobuf_BQueryAppPayCheckResponse_fieldAccessorTable;

    static {
        String[] descriptorData = {"\nKbillion/protobuf/api/flea/pay/response/b_query_app_pay_check_response.proto\u0012\u0010billion.protobuf\u001a6billion/protobuf/constant/b_ali_pay_trade_status.proto\"\u0081\u0001\n\u0019BQueryAppPayCheckResponse\u0012\u0012\n\ntrade_code\u0018\u0001 \u0001(\t\u0012\u0014\n\fout_trade_no\u0018\u0002 \u0001(\t\u0012:\n\ftrade_status\u0018\u0003 \u0001(\u000e2$.billion.protobuf.BAliPayTradeStatusB\u0081\u0001\n5com.xiajiucai.library_common.pb.api.flea.pay.responseB\u001eBQueryAppPayCheckResponseProtoP\u0001Z&billion/protobuf/api/flea/pay/responseb\u0006proto3"};
        String[] strings = {"TradeCode", "OutTradeNo", "TradeStatus"};
        descriptor = Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(descriptorData, new Descriptors.FileDescriptor[]{BAliPayTradeStatusProto.getDescriptor()});
        internal_static_billion_protobuf_BQueryAppPayCheckResponse_descriptor = getDescriptor().getMessageTypes().get(0);
        internal_static_billion_protobuf_BQueryAppPayCheckResponse_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(internal_static_billion_protobuf_BQueryAppPayCheckResponse_descriptor, strings);
        BAliPayTradeStatusProto.getDescriptor();
    }

}
