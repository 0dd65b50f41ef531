/*
 * Holds the runtime description of the flea-market order price message, whose six values run from
 * transfer fee through wallet discount. The static initializer parses the embedded descriptor
 * bytes into a file descriptor, takes the message type from it and builds the field accessor table
 * that reflection uses. getDescriptor hands out the parsed file, and everything is ready once
 * class initialization finishes.
 */
package com.quavedex.library_common.pb.model.flea.order;

import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;

/**
 * 跳蚤市场交易价格信息
 */
public final class BFleaOrderPriceInfoProto {
    /**
     * Every member is static, so no instance is ever created.
     */
    private BFleaOrderPriceInfoProto() {
    }

    public static void registerAllExtensions(ExtensionRegistry registry) {
        // The cast selects the lite overload; without it this call would resolve to itself and
        // recurse until the stack overflows.
        registerAllExtensions((ExtensionRegistryLite) registry);
    }

    /**
     * The body is empty, so calling either overload registers nothing.
     */
    public static void registerAllExtensions(ExtensionRegistryLite registry) {
    }

    static final Descriptors.Descriptor
            internal_static_billion_protobuf_BFleaOrderPriceInfo_descriptor;
    static final GeneratedMessageV3.FieldAccessorTable
            internal_static_billion_protobuf_BFleaOrderPriceInfo_fieldAccessorTable;

    public static Descriptors.FileDescriptor
    getDescriptor() {
        return descriptor;
    }

    private static Descriptors.FileDescriptor
            descriptor;
    static {
        String[] descriptorData = {
                "\n?billion/protobuf/model/flea/order/b_flea_order_price_info." +
                        "proto\022\020billion.protobuf\"\256\001\n\023BFleaOrderPrice" +
                        "Info\022\021\n\ttrans_fee\030\001 \001(\r\022\034\n\024product_amount" +
                        "_total\030\002 \001(\004\022\032\n\022order_amount_total\030\003 \001(\004" +
                        "\022\022\n\ncommission\030\004 \001(\004\022\026\n\016service_charge\030\005" +
                        " \001(\004\022\036\n\026discount_wallet_amount\030\006 \001(\004Bp\n/" +
                        "com.quavedex.library_common.pb.model.fl" +
                        "ea.orderB\030BFleaOrderPriceInfoProtoP\001Z!bi" +
                        "llion/protobuf/model/flea/orderb\006proto3"
        };
        // The serialized descriptor is split across string literals and joined back during
        // parsing; the empty array means the described file depends on no other descriptor.
        descriptor = Descriptors.FileDescriptor
                .internalBuildGeneratedFileFrom(descriptorData,
                        new Descriptors.FileDescriptor[]{
                        });
        // Takes the first message type declared in the parsed file.
        internal_static_billion_protobuf_BFleaOrderPriceInfo_descriptor =
                getDescriptor().getMessageTypes().get(0);
        // Names are matched to the message's fields by position, so their order must follow the
        // field order in the descriptor data.
        internal_static_billion_protobuf_BFleaOrderPriceInfo_fieldAccessorTable = new
                GeneratedMessageV3.FieldAccessorTable(
                internal_static_billion_protobuf_BFleaOrderPriceInfo_descriptor,
                new String[]{"TransFee", "ProductAmountTotal", "OrderAmountTotal", "Commission", "ServiceCharge", "DiscountWalletAmount"});
    }
}
