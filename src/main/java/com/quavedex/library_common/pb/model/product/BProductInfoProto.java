/*
 * Builds the protobuf file descriptor for BProductInfo, a product record with prices, category,
 * sale state, product type, rights types and image URLs, and exposes it through getDescriptor. Its
 * three enum-typed fields come from separate constant files. The static initializer therefore
 * first pulls in the descriptors of BMallProductTypeProto, BProductSaleStateProto and
 * BMallProductRightsTypeProto, which initializes those classes. It then builds this file against
 * them, reads out the message descriptor and pairs it with a table of camel-case field names used
 * for reflective field access. The order of these steps matters because each one reads the result
 * of the step before.
 */
package com.quavedex.library_common.pb.model.product;

import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.quavedex.library_common.pb.constant.BMallProductRightsTypeProto;
import com.quavedex.library_common.pb.constant.BMallProductTypeProto;
import com.quavedex.library_common.pb.constant.BProductSaleStateProto;

/**
 * The private constructor leaves the class usable only through its static descriptor state and
 * methods.
 */
public final class BProductInfoProto {
    private BProductInfoProto() {
    }

    public static void registerAllExtensions(
            ExtensionRegistryLite registry) {
    }

    /**
     * The cast routes the call to the ExtensionRegistryLite overload, whose body is empty, so
     * nothing is registered either way.
     */
    public static void registerAllExtensions(
            ExtensionRegistry registry) {
        registerAllExtensions(
                (ExtensionRegistryLite) registry);
    }

    /**
     * Package-private fields, assigned only in the static block below: the message descriptor and
     * the accessor table built from it.
     */
    static final Descriptors.Descriptor
            internal_static_billion_protobuf_BProductInfo_descriptor;
    static final
    GeneratedMessageV3.FieldAccessorTable
            internal_static_billion_protobuf_BProductInfo_fieldAccessorTable;

    /**
     * A call from another class first runs this class's static block, so the returned descriptor
     * is already built.
     */
    public static Descriptors.FileDescriptor
    getDescriptor() {
        return descriptor;
    }

    private static Descriptors.FileDescriptor
            descriptor;

    static {
        String[] descriptorData = {
                "\n3billion/protobuf/model/product/b_product_inf" +
                        "o.proto\022\020billion.protobuf\0323billion/proto" +
                        "buf/constant/b_mall_product_type.proto\0324b" +
                        "illion/protobuf/constant/b_product_sale_s" +
                        "tate.proto\032:billion/protobuf/constant/b_" +
                        "mall_product_rights_type.proto\"\244\004\n\014BProd" +
                        "uctInfo\022\022\n\nproduct_id\030\001 \001(\t\022\024\n\014product_n" +
                        "ame\030\002 \001(\t\022\025\n\rproduct_image\030\003 \001(\t\022\021\n\told_p" +
                        "rice\030\005 \001(\003\022\025\n\rproduct_price\030\006 \001(\003\022\030\n\020prod" +
                        "uct_sku_type\030\007 \001(\005\022\025\n\rcategory_name\030\010 \001(" +
                        "\t\022@\n\023product_sale_status\030\t \001(\0162#.billion" +
                        ".protobuf.BProductSaleState\022\024\n\014product_u" +
                        "ser\030\n \001(\t\022\021\n\ttake_time\030\013 \001(\t\022\023\n\013category_" +
                        "id\030\014 \001(\005\022\022\n\nalcohol_id\030\r \001(\005\022\023\n\013order_li" +
                        "mit\030\016 \001(\005\022\016\n\006weight\030\017 \001(\005\0228\n\014product_typ" +
                        "e\030\020 \001(\0162\".billion.protobuf.BMallProductTy" +
                        "pe\022>\n\014rights_types\030\021 \003(\0162(.billion.proto" +
                        "buf.BMallProductRightsType\022\031\n\021product_im" +
                        "age_url\030\022 \003(\t\022\024\n\014market_price\030\023 \001(\004\022\024\n\014op" +
                        "erate_type\030\024 \001(\005Bc\n,com.quavedex.librar" +
                        "y_common.pb.model.productB\021BProductInfoP" +
                        "roto" +
                        "P\001Z\036billion/protobuf/model/productb\006proto" +
                        "3"
        };
        // These three descriptors must be supplied because product_type, product_sale_status and
        // rights_types have enum types declared in those files; if one is missing, building fails.
        descriptor = Descriptors.FileDescriptor
                .internalBuildGeneratedFileFrom(descriptorData,
                        new Descriptors.FileDescriptor[] {BMallProductTypeProto.getDescriptor(),
                                BProductSaleStateProto.getDescriptor(),
                                BMallProductRightsTypeProto
                                        .getDescriptor(),});
        internal_static_billion_protobuf_BProductInfo_descriptor =
                getDescriptor().getMessageTypes().get(0);
        // Names pair with fields by position, not by number. The message has no field 4, so the
        // fourth name, OldPrice, maps to old_price, which is field 5, and the list ends with
        // OperateType at position 19 for field 20.
        internal_static_billion_protobuf_BProductInfo_fieldAccessorTable = new
                GeneratedMessageV3.FieldAccessorTable(
                internal_static_billion_protobuf_BProductInfo_descriptor,
                new String[] {"ProductId", "ProductName", "ProductImage", "OldPrice",
                        "ProductPrice", "ProductSkuType", "CategoryName", "ProductSaleStatus",
                        "ProductUser", "TakeTime", "CategoryId", "AlcoholId", "OrderLimit",
                        "Weight", "ProductType", "RightsTypes", "ProductImageUrl", "MarketPrice",
                        "OperateType",});
        // Touches each dependency again so all three enum descriptor classes are initialized once
        // this block completes.
        BMallProductTypeProto.getDescriptor();
        BProductSaleStateProto.getDescriptor();
        BMallProductRightsTypeProto.getDescriptor();
    }

    // @@protoc_insertion_point(outer_class_scope)
}
