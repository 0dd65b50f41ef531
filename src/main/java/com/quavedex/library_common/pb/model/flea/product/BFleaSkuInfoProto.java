/*
 * Describes the combined flea-market SKU info message, which nests a product, a product SKU and an
 * alcohol info message. The static initializer calls getDescriptor on the three classes that
 * define those types, so their own initializers run first. It then parses its embedded descriptor
 * against them, takes the message type and builds the accessor table. getDescriptor returns the
 * result, so initializing this class also initializes the product, SKU and alcohol descriptor
 * classes.
 */
package com.quavedex.library_common.pb.model.flea.product;

import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.quavedex.library_common.pb.model.alcohol.BAlcoholInfoProto;

/**
 * <pre>
 * 跳蚤商品&sku信息model
 * </pre>
 * <p>
 * Protobuf file {@code billion/protobuf/model/flea/product/b_flea_sku_info.proto}
 */
public final class BFleaSkuInfoProto {
    /**
     * Every member is static, so the class is never instantiated.
     */
    private BFleaSkuInfoProto() {
    }

    public static void registerAllExtensions(ExtensionRegistry registry) {
        // The cast picks the lite overload; without it the call would recurse into itself.
        registerAllExtensions((ExtensionRegistryLite) registry);
    }

    /**
     * The body is empty, so nothing is registered.
     */
    public static void registerAllExtensions(ExtensionRegistryLite registry) {
    }

    static final Descriptors.Descriptor
            internal_static_billion_protobuf_BFleaSkuInfo_descriptor;
    static final GeneratedMessageV3.FieldAccessorTable
            internal_static_billion_protobuf_BFleaSkuInfo_fieldAccessorTable;

    public static Descriptors.FileDescriptor
    getDescriptor() {
        return descriptor;
    }

    private static Descriptors.FileDescriptor
            descriptor;

    static {
        String[] descriptorData = {
                "\n9billion/protobuf/model/flea/product/b_f" +
                        "lea_sku_info.proto\022\020billion.protobuf\0328b" +
                        "illion/protobuf/model/flea/product/b_fle" +
                        "a_product.proto\032<billion/protobuf/model/" +
                        "flea/product/b_flea_product_sku.proto\0323b" +
                        "illion/protobuf/model/alcohol/b_alcohol_" +
                        "info.proto\"\257\001\n\014BFleaSkuInfo\0224\n\014product_i" +
                        "nfo\030\001 \001(\0132\036.billion.protobuf.BFleaProduct" +
                        "\0223\n\010sku_info\030\002 \001(\0132!.billion.protobuf.BF" +
                        "leaProductSku\0224\n\014alcohol_info\030\003 \001(\0132\036.bi" +
                        "llion.protobuf.BAlcoholInfoBn\n2com.xiajiu" +
                        "cai.library_common.pb.model.flea.product" +
                        "B\021BFleaSkuInfoProtoP\001Z#billion/protobuf/" +
                        "model/flea/productb\006proto3"
        };
        // Each nested field names a type declared in another file, so these three descriptors must
        // be supplied here for those type names to resolve while the file is built.
        descriptor = Descriptors.FileDescriptor
                .internalBuildGeneratedFileFrom(descriptorData,
                        new Descriptors.FileDescriptor[]{
                                BFleaProductProto.getDescriptor(),
                                BFleaProductSkuProto.getDescriptor(),
                                BAlcoholInfoProto.getDescriptor(),
                        });
        // Takes the first message type declared in the parsed file.
        internal_static_billion_protobuf_BFleaSkuInfo_descriptor =
                getDescriptor().getMessageTypes().get(0);
        // All three fields are message fields that track presence, so reflection also uses their
        // has methods. For example, hasSkuInfo returns false until sku_info is set, and getSkuInfo
        // meanwhile yields the default instance.
        internal_static_billion_protobuf_BFleaSkuInfo_fieldAccessorTable = new
                GeneratedMessageV3.FieldAccessorTable(
                internal_static_billion_protobuf_BFleaSkuInfo_descriptor,
                new String[]{"ProductInfo", "SkuInfo", "AlcoholInfo"});
        // These repeat the dependency lookups above; each returns the descriptor its class already
        // built.
        BFleaProductProto.getDescriptor();
        BFleaProductSkuProto.getDescriptor();
        BAlcoholInfoProto.getDescriptor();
    }
}
