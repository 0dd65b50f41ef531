/*
 * Builds the protobuf descriptor for BMallBrandInfo, a product entry with ids, name, prices,
 * labels and status flags, together with its reflection table. The static block parses the
 * embedded schema, which imports nothing, then takes its first message type and pairs it with 18
 * camel-case field names.
 */
package com.quavedex.library_common.pb.model.bff;

/**
 * 品牌馆商品列表大类
 */
public final class BMallBrandInfoProto {
    /**
     * The constructor is private because only the static members are used.
     */
    private BMallBrandInfoProto() {
    }

    /**
     * This is empty because the schema declares no extensions.
     */
    public static void registerAllExtensions(
            com.google.protobuf.ExtensionRegistryLite registry) {
    }

    /**
     * Casts to the lite overload, so registering through this one also adds nothing.
     */
    public static void registerAllExtensions(
            com.google.protobuf.ExtensionRegistry registry) {
        registerAllExtensions(
                (com.google.protobuf.ExtensionRegistryLite) registry);
    }

    /**
     * Protobuf type {@code billion.protobuf.BMallBrandInfo}
     */

    static final com.google.protobuf.Descriptors.Descriptor
            internal_static_billion_protobuf_BMallBrandInfo_descriptor;
    /**
     * The static block sets this once, after the message descriptor it wraps is available.
     */
    static final
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
            internal_static_billion_protobuf_BMallBrandInfo_fieldAccessorTable;

    /**
     * Returns the descriptor assigned by the static initializer below.
     */
    public static com.google.protobuf.Descriptors.FileDescriptor
    getDescriptor() {
        return descriptor;
    }

    private static com.google.protobuf.Descriptors.FileDescriptor
            descriptor;

    static {
        // These are serialized schema bytes split across literals. The octal escapes belong to the
        // encoding and cannot be edited piecemeal.
        String[] descriptorData = {
                "\n2billion/protobuf/model/bff/b_mall_bran" +
                        "d_info.proto\022\020billion.protobuf\"\202\003\n\016BMall" +
                        "BrandInfo\022\022\n\nproduct_id\030\001 \001(\t\022\022\n\nalcohol_" +
                        "id\030\002 \001(\t\022\024\n\014product_name\030\003 \001(\t\022\030\n\020product" +
                        "_sku_type\030\004 \001(\003\022\024\n\014product_type\030\005 \001(\003\022\022\n" +
                        "\nis_alcohol\030\006 \001(\003\022\r\n\005score\030\007 \001(\t\022\032\n\022produ" +
                        "ct_main_image\030\010 \001(\t\022\021\n\tnew_price\030\t \001(\003\022\021" +
                        "\n\told_price\030\n \001(\003\022\021\n\ttalk_nums\030\013 \001(\003\022\022\n\n" +
                        "label_list\030\014 \003(\t\022\021\n\tis_delete\030\r \001(\005\022\026\n\016pr" +
                        "oduct_status\030\016 \001(\003\022\021\n\tis_effect\030\017 \001(\003\022\023\n\013" +
                        "is_sec_kill\030\020 \001(\010\022\r\n\005sales\030\021 \001(\003\022\024\n\014mark" +
                        "et_price\030\022 \001(\003B]\n(com.quavedex.library_" +
                        "common.pb.model.bffB\023BMallBrandInfoProto" +
                        "P\001Z\032billion/protobuf/model/bffb\006proto3"
        };
        // A parse failure throws during class initialization, so every later use of this class
        // fails too.
        descriptor = com.google.protobuf.Descriptors.FileDescriptor
                .internalBuildGeneratedFileFrom(descriptorData,
                        new com.google.protobuf.Descriptors.FileDescriptor[]{
                        });
        internal_static_billion_protobuf_BMallBrandInfo_descriptor =
                getDescriptor().getMessageTypes().get(0);
        // Reflection finds accessors from each camel-case name. For the repeated LabelList it uses
        // getLabelListList, getLabelListCount and getLabelList(int), which are the methods that
        // BMallBrandInfoOrBuilder declares. The 18 names must stay in the descriptor's field
        // order.
        internal_static_billion_protobuf_BMallBrandInfo_fieldAccessorTable = new
                com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
                internal_static_billion_protobuf_BMallBrandInfo_descriptor,
                new String[]{"ProductId", "AlcoholId", "ProductName", "ProductSkuType", "ProductType", "IsAlcohol", "Score", "ProductMainImage", "NewPrice", "OldPrice", "TalkNums", "LabelList", "IsDelete", "ProductStatus", "IsEffect", "IsSecKill", "Sales", "MarketPrice",});
    }
}
