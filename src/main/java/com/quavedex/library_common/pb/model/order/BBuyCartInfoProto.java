/*
 * Builds the protobuf file descriptor for the cart line message once, at class load, and exposes
 * the reflection data that the generated message class relies on. The first static block decodes
 * the serialized descriptor and links it to the coin type, benefit type and order place category
 * enum files. The static fields that follow take the message descriptor from it and bind its
 * eleven fields to accessor names by position. The price info descriptor in this package depends
 * on this class, so this class is built first.
 */
package com.quavedex.library_common.pb.model.order;

import com.quavedex.library_common.pb.constant.BBenefitTypeProto;
import com.quavedex.library_common.pb.constant.BCoinTypeProto;
import com.quavedex.library_common.pb.constant.BOrderPlaceCategoryProto;

public final class BBuyCartInfoProto {

    private BBuyCartInfoProto() {
    }

    /**
     * Converts the full registry to the lite type and forwards to the other overload; nothing is
     * added because the file defines no extensions.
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
     * Returns the descriptor assigned in the static block, which runs before the static field
     * initializers below, so their calls here already get a built value.
     */
    public static com.google.protobuf.Descriptors.FileDescriptor
    getDescriptor() {
        return descriptor;
    }

    private static com.google.protobuf.Descriptors.FileDescriptor
            descriptor;

    static {
        // Serialized form of the .proto file in string literals; any change to the fields has to
        // be mirrored in the accessor name array further down.
        String[] descriptorData = {
                "\n2billion/protobuf/model/order/b_buy_cart" +
                        "_info.proto\022\020billion.protobuf\032+billion/p" +
                        "rotobuf/constant/b_coin_type.proto\032.billi" +
                        "on/protobuf/constant/b_benefit_type.proto" +
                        "\0326billion/protobuf/constant/b_order_pla" +
                        "ce_category.proto\"\360\002\n\014BBuyCartInfo\022\016\n\006sk" +
                        "u_id\030\001 \001(\005\022\022\n\nbuy_number\030\002 \001(\005\022.\n\tcoin_t" +
                        "ype\030\003 \001(\0162\033.billion.protobuf.BCoinType\022\033\n" +
                        "\023actual_retail_price\030\004 \001(\003\022\017\n\007benefit\030\005 " +
                        "\001(\003\022\033\n\023tasting_coin_number\030\006 \001(\005\022\022\n\nbene" +
                        "fit_id\030\007 \001(\r\022\033\n\023benefit_description\030\010 \001(\t" +
                        "\0224\n\014benefit_type\030\t \001(\0162\036.billion.protobu" +
                        "f.BBenefitType\022C\n\024order_place_category\030\024" +
                        " \001(\0162%.billion.protobuf.BOrderPlaceCateg" +
                        "ory\022\025\n\rsale_order_id\030\025 \001(\tB`\n+com.xiajiu" +
                        "cai.library_common.pb.model.orderB\021BBuyC" +
                        "artInfoProtoP\001Z\034billion/protobuf/model/or" +
                        "derb\006proto3"
        };
        // The three enum descriptors are supplied so the coin_type, benefit_type and
        // order_place_category fields resolve; if resolution fails, building throws and the class
        // fails to initialize.
        descriptor = com.google.protobuf.Descriptors.FileDescriptor
                .internalBuildGeneratedFileFrom(descriptorData,
                        new com.google.protobuf.Descriptors.FileDescriptor[]{
                                BCoinTypeProto.getDescriptor(),
                                BBenefitTypeProto.getDescriptor(),
                                BOrderPlaceCategoryProto.getDescriptor(),
                        });
    }

    /**
     * Takes message type 0, the first message declared in the file, which the accessor table and
     * the generated message class share.
     */
    static final com.google.protobuf.Descriptors.Descriptor
            internal_static_billion_protobuf_BBuyCartInfo_descriptor =
            getDescriptor().getMessageTypes().get(0);
    /**
     * Pairing is by array position, not by field number: entry 8, BenefitType, goes with
     * benefit_type = 9, and the next entry, OrderPlaceCategory, goes with order_place_category =
     * 20 even though the numbers 10 to 19 are skipped. Inserting or reordering a name shifts every
     * later pairing.
     */
    static final com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
            internal_static_billion_protobuf_BBuyCartInfo_fieldAccessorTable = new
            com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
            internal_static_billion_protobuf_BBuyCartInfo_descriptor,
            new String[]{"SkuId", "BuyNumber", "CoinType", "ActualRetailPrice", "Benefit", "TastingCoinNumber", "BenefitId", "BenefitDescription", "BenefitType", "OrderPlaceCategory", "SaleOrderId",});

    static {
        // Forces each enum class to initialize so its descriptor exists before reflection crosses
        // into it.
        BCoinTypeProto.getDescriptor();
        BBenefitTypeProto.getDescriptor();
        BOrderPlaceCategoryProto.getDescriptor();
    }
    // @@protoc_insertion_point(outer_class_scope)
}
