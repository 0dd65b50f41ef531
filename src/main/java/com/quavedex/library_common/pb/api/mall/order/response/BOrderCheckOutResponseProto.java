/*
 * Builds and holds the protobuf file descriptor for the order check-out response message and its
 * six fields: order id, price info, time info, product names, taste coin and order state. The
 * static initializer parses the embedded serialized descriptor against the descriptors of three
 * dependency files: order price info, time info and order state. It then takes the file's only
 * message type and builds the reflection accessor table for it. Both package-private fields are
 * filled once during class initialization and never change.
 */
package com.quavedex.library_common.pb.api.mall.order.response;

import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.quavedex.library_common.pb.constant.BOrderStateProto;
import com.quavedex.library_common.pb.model.base.BTimeInfoProto;
import com.quavedex.library_common.pb.model.order.BOrderPriceInfoProto;

public final class BOrderCheckOutResponseProto {
    private BOrderCheckOutResponseProto() {
    }

    /**
     * Does nothing because this file declares no extensions.
     */
    public static void registerAllExtensions(ExtensionRegistryLite registry) {
    }

    /**
     * The cast picks the Lite overload and so avoids self-recursion.
     */
    public static void registerAllExtensions(ExtensionRegistry registry) {
        registerAllExtensions(
                (ExtensionRegistryLite) registry);
    }

    /**
     * Descriptor of the single message type, filled from index 0 of the file's message list.
     */
    static final Descriptors.Descriptor
            internal_static_billion_protobuf_BOrderCheckOutResponse_descriptor;
    static final
    GeneratedMessageV3.FieldAccessorTable
            internal_static_billion_protobuf_BOrderCheckOutResponse_fieldAccessorTable;

    public static Descriptors.FileDescriptor
    getDescriptor() {
        return descriptor;
    }

    private static Descriptors.FileDescriptor
            descriptor;

    static {
        // Serialized file descriptor in string pieces; the pieces are joined and parsed as bytes,
        // so they must stay exactly as they are.
        String[] descriptorData = {
                "\n" +
                        "Ibillion/protobuf/api/mall/order/response/b_order_check_out_re" +
                        "sponse.proto\022\020billion.protobuf\0325billion/" +
                        "protobuf/model/order/b_order_price_info.proto" +
                        "\032-billion/protobuf/model/base/b_time_info." +
                        "proto\032-billion/protobuf/constant/b_order_s" +
                        "tate.proto\"\360\001\n" +
                        "\026BOrderCheckOutResponse\022\020\n" +
                        "\border_id\030\001 \001(\t\0225\n\n" +
                        "price_info\030\002 \001(\0132!.billion.protobuf.BOr" +
                        "derPriceInfo\022.\n" +
                        "\ttime_info\030\003 \001(\0132" +
                        "\033.billion.protobuf.BTimeInfo\022\025\n\r" +
                        "product_names\030\004 \001(\t\022\022\n\n" +
                        "taste_coin\030\005 \001(\005\0222\n" +
                        "\13order_state\030\006 \001(\0162\035.billion.p" +
                        "rotobuf.BOrderStateB\201\001\n" +
                        "6com.quavedex.library_comm" +
                        "on.pb.api.mall.order.responseB\033BOrderCheckOutResponseProtoP\001Z(billi" +
                        "on/protobuf/api/mall/order/responseb\006proto3"
        };
        // All three dependency descriptors are passed so that the price, time and state field
        // types resolve; each call also makes sure its class is initialized first.
        descriptor = Descriptors.FileDescriptor
                .internalBuildGeneratedFileFrom(descriptorData,
                        new Descriptors.FileDescriptor[]{
                                BOrderPriceInfoProto.getDescriptor(),
                                BTimeInfoProto.getDescriptor(),
                                BOrderStateProto.getDescriptor(),
                        });
        // The file defines one message, so it is at position 0.
        internal_static_billion_protobuf_BOrderCheckOutResponse_descriptor =
                getDescriptor().getMessageTypes().get(0);
        // The six names follow the declared field order and must match the generated accessor
        // names, or binding the reflection methods fails.
        internal_static_billion_protobuf_BOrderCheckOutResponse_fieldAccessorTable = new
                GeneratedMessageV3.FieldAccessorTable(
                internal_static_billion_protobuf_BOrderCheckOutResponse_descriptor,
                new String[]{"OrderId", "PriceInfo", "TimeInfo", "ProductNames", "TasteCoin", "OrderState",});
        BOrderPriceInfoProto.getDescriptor();
        BTimeInfoProto.getDescriptor();
        BOrderStateProto.getDescriptor();
    }

}
