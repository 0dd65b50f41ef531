/*
 * Builds the protobuf file descriptor for the order price message once, at class load. That
 * message holds coupon indexes, totals and a repeated list of cart line messages. The static block
 * parses the serialized descriptor using the cart line descriptor from this package and the coupon
 * index descriptor, so both of those classes initialize first. The static fields that follow take
 * the message descriptor and map its nine fields to accessor names for the generated message
 * class. A trailing block touches both dependencies again so their setup is finished.
 */
package com.quavedex.library_common.pb.model.order;

import com.quavedex.library_common.pb.model.coupon.BCouponIndexProto;

public final class BOrderPriceInfoProto {

    private BOrderPriceInfoProto() {
    }

    /**
     * Forwards the full registry to the lite overload by a cast; this file declares no extensions,
     * so the registry is left as it was.
     */
    public static void registerAllExtensions(
            com.google.protobuf.ExtensionRegistry registry) {
        registerAllExtensions(
                (com.google.protobuf.ExtensionRegistryLite) registry);
    }

    public static void registerAllExtensions(
            com.google.protobuf.ExtensionRegistryLite registry) {
    }

    /**
     * Returns the descriptor built in the first static block, which precedes the field
     * initializers that call this method.
     */
    public static com.google.protobuf.Descriptors.FileDescriptor
    getDescriptor() {
        return descriptor;
    }

    private static com.google.protobuf.Descriptors.FileDescriptor
            descriptor;

    static {
        // Serialized descriptor of the .proto file as string literals; its fields must match the
        // accessor names listed below, one for one and in order.
        String[] descriptorData = {
                "\n5billion/protobuf/model/order/b_order_pr" +
                        "ice_info.proto\022\020billion.protobuf\0322billio" +
                        "n/protobuf/model/order/b_buy_cart_info.p" +
                        "roto\0322billion/protobuf/model/coupon/b_cou" +
                        "pon_index.proto\"\310\002\n\017BOrderPriceInfo\0224\n\014co" +
                        "upon_index\030\001 \001(\0132\036.billion.protobuf.BCou" +
                        "ponIndex\0229\n\021post_coupon_index\030\002 \001(\0132\036.bi" +
                        "llion.protobuf.BCouponIndex\022\032\n\022tasting_c" +
                        "oin_total\030\003 \001(\005\022\017\n\007benefit\030\004 \001(\003\022\021\n\ttrans" +
                        "_fee\030\005 \001(\003\022\034\n\024product_amount_total\030\006 \001(\003\022" +
                        "\032\n\022order_amount_total\030\007 \001(\003\0225\n\rbuy_cart_" +
                        "info\030\010 \003(\0132\036.billion.protobuf.BBuyCartInf" +
                        "o\022\023\n\013benefit_all\030\t \001(\003Bb\n*com.quavedex.lib" +
                        "rary_common.pb.model.orderB\024BOrderPriceI" +
                        "nfoProtoP\001Z\034billion/protobuf/model/orderb" +
                        "\006proto3"
        };
        // The cart line and coupon index descriptors let buy_cart_info, coupon_index and
        // post_coupon_index resolve to their message types; building throws during class
        // initialization if they do not resolve.
        descriptor = com.google.protobuf.Descriptors.FileDescriptor
                .internalBuildGeneratedFileFrom(descriptorData,
                        new com.google.protobuf.Descriptors.FileDescriptor[]{
                                BBuyCartInfoProto.getDescriptor(),
                                BCouponIndexProto.getDescriptor(),
                        });
    }

    /**
     * Selects the first message type in the file, the order price message.
     */
    static final com.google.protobuf.Descriptors.Descriptor
            internal_static_billion_protobuf_BOrderPriceInfo_descriptor =
            getDescriptor().getMessageTypes().get(0);
    /**
     * Entries map to fields by index: entry 7, BuyCartInfo, goes with the repeated buy_cart_info =
     * 8. For a repeated field, reflection uses list accessors such as getBuyCartInfoList and
     * getBuyCartInfoCount built from this name.
     */
    static final com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
            internal_static_billion_protobuf_BOrderPriceInfo_fieldAccessorTable = new
            com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
            internal_static_billion_protobuf_BOrderPriceInfo_descriptor,
            new String[]{"CouponIndex", "PostCouponIndex", "TastingCoinTotal", "Benefit", "TransFee", "ProductAmountTotal", "OrderAmountTotal", "BuyCartInfo", "BenefitAll",});

    static {
        // Ensures both dependency classes have run their static setup, so their descriptors are
        // built before reflection reaches the nested messages.
        BBuyCartInfoProto.getDescriptor();
        BCouponIndexProto.getDescriptor();
    }
    // @@protoc_insertion_point(outer_class_scope)
}
