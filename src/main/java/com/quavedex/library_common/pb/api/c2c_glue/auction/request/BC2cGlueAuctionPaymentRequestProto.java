package com.quavedex.library_common.pb.api.c2c_glue.auction.request;

import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.quavedex.library_common.pb.constant.BPayTypeProto;
import com.quavedex.library_common.pb.model.member.BAddressInfoProto;

public final class BC2cGlueAuctionPaymentRequestProto {
    private static Descriptors.FileDescriptor descriptor;
    static final Descriptors.Descriptor internal_static_billion_protobuf_BC2cGlueAuctionPaymentRequest_descriptor;
    static final GeneratedMessageV3.FieldAccessorTable internal_static_billion_protobuf_BC2cGlueAuctionPaymentRequest_fieldAccessorTable;

    static {
        Descriptors.FileDescriptor internalBuildGeneratedFileFrom = Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(new String[]{"\nVbillion/protobuf/api/c2c_glue/auction/request/b_c2c_glue_auction_payment_request.proto\u0012\u0010billion.protobuf\u001a2billion/protobuf/model/member/b_address_info.proto\u001a*billion/protobuf/constant/b_pay_type.proto\"\u00df\u0001\n\u001dBC2cGlueAuctionPaymentRequest\u00124\n\faddress_info\u0018\u0001 \u0001(\u000b2\u001e.billion.protobuf.BAddressInfo\u0012\u0010\n\border_id\u0018\u0002 \u0001(\t\u0012\u000f\n\u0007item_id\u0018\u0003 \u0001(\t\u0012,\n\bpay_type\u0018\u0004 \u0001(\u000e2\u001a.billion.protobuf.BPayType\u0012\u000f\n\u0007open_id\u0018\u0005 \u0001(\t\u0012\u0011\n\tmember_id\u0018\u0006 \u0001(\t\u0012\u0013\n\u000buser_wallet\u0018\u0007 \u0001(\bB\u0093\u0001\n<com.xiajiucai.library_common.pb.api.c2c_glue.auction.requestB\"BC2cGlueAuctionPaymentRequestProtoP\u0001Z-billion/protobuf/api/c2c_glue/auction/requestb\u0006proto3"}, new Descriptors.FileDescriptor[]{BAddressInfoProto.getDescriptor(), BPayTypeProto.getDescriptor()});
        descriptor = internalBuildGeneratedFileFrom;
        internal_static_billion_protobuf_BC2cGlueAuctionPaymentRequest_descriptor = internalBuildGeneratedFileFrom.getMessageTypes().get(0);
        internal_static_billion_protobuf_BC2cGlueAuctionPaymentRequest_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(internal_static_billion_protobuf_BC2cGlueAuctionPaymentRequest_descriptor, new String[]{"AddressInfo", "OrderId", "ItemId", "PayType", "OpenId", "MemberId", "UserWallet"});
        BAddressInfoProto.getDescriptor();
        BPayTypeProto.getDescriptor();
    }

    private BC2cGlueAuctionPaymentRequestProto() {
    }

    public static void registerAllExtensions(ExtensionRegistry registry) {
        registerAllExtensions((ExtensionRegistryLite) registry);
    }

    public static Descriptors.FileDescriptor getDescriptor() {
        return descriptor;
    }

    public static void registerAllExtensions(ExtensionRegistryLite registry) {
    }
}
