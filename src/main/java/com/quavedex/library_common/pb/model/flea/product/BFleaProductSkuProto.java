/*
 * Describes the flea-market product SKU message at runtime. It covers identifier, title, pictures,
 * product SKU, price, two bottle volumes, and current and initial inventory. The static
 * initializer parses the embedded descriptor with no dependencies, selects its message type and
 * builds the positional accessor table. getDescriptor exposes the parsed file once the class has
 * initialized.
 */
package com.quavedex.library_common.pb.model.flea.product;

import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;

/**
 * <pre>
 * 跳蚤※商品sku model
 * </pre>
 * <p>
 * Protobuf file {@code billion/protobuf/model/flea/product/b_flea_product_sku.proto}
 */
public final class BFleaProductSkuProto {
    /**
     * Every member is static, so the class is never instantiated.
     */
    private BFleaProductSkuProto() {
    }

    public static void registerAllExtensions(ExtensionRegistry registry) {
        // The cast routes the call to the lite overload rather than back into this method.
        registerAllExtensions((ExtensionRegistryLite) registry);
    }

    /**
     * The body is empty, so calling it has no effect.
     */
    public static void registerAllExtensions(ExtensionRegistryLite registry) {
    }

    static final Descriptors.Descriptor
            internal_static_billion_protobuf_BFleaProductSku_descriptor;
    static final GeneratedMessageV3.FieldAccessorTable
            internal_static_billion_protobuf_BFleaProductSku_fieldAccessorTable;

    public static Descriptors.FileDescriptor
    getDescriptor() {
        return descriptor;
    }

    private static Descriptors.FileDescriptor
            descriptor;

    static {
        String[] descriptorData = {
                "\n<billion/protobuf/model/flea/product/b_f" +
                        "lea_product_sku.proto\022\020billion.protobuf" +
                        "\"\320\001\n\017BFleaProductSku\022\016\n\006sku_id\030\001 \001(\t\022\021\n\ts" +
                        "ku_title\030\002 \001(\t\022\023\n\013sku_picture\030\003 \003(\t\022\023\n\013p" +
                        "roduct_sku\030\004 \001(\t\022\021\n\tsku_price\030\005 \001(\004\022\025\n\rb" +
                        "ottle_volume\030\006 \001(\r\022\033\n\023share_bottle_volum" +
                        "e\030\007 \001(\r\022\021\n\tinventory\030\010 \001(\004\022\026\n\016init_inven" +
                        "tory\030\t \001(\004Bp\n1com.quavedex.library_comm" +
                        "on.pb.model.flea.productB\024BFleaProductSk" +
                        "uProtoP\001Z#billion/protobuf/model/flea/pr" +
                        "oductb\006proto3"
        };
        // No other descriptor is passed because, as the builder interface shows, every field is a
        // string or an integer.
        descriptor = Descriptors.FileDescriptor
                .internalBuildGeneratedFileFrom(descriptorData,
                        new Descriptors.FileDescriptor[]{
                        });
        // Takes the first message type declared in the parsed file.
        internal_static_billion_protobuf_BFleaProductSku_descriptor =
                getDescriptor().getMessageTypes().get(0);
        // SkuPrice, Inventory and InitInventory are uint64 fields read as Java long, so a stored
        // value above 9223372036854775807 comes back negative; Long.toUnsignedString prints it
        // correctly. Each name's position must match the field's position in the descriptor.
        internal_static_billion_protobuf_BFleaProductSku_fieldAccessorTable = new
                GeneratedMessageV3.FieldAccessorTable(
                internal_static_billion_protobuf_BFleaProductSku_descriptor,
                new String[]{"SkuId", "SkuTitle", "SkuPicture", "ProductSku", "SkuPrice", "BottleVolume", "ShareBottleVolume", "Inventory", "InitInventory"});
    }
}
