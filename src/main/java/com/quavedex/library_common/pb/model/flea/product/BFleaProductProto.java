/*
 * Describes the flea-market product message at runtime: identifier, title, image list, category,
 * publisher, post duration, post type, post price and detail text. The static initializer first
 * asks the product-type and post-type classes for their descriptors, which forces those classes to
 * initialize. It then parses the embedded descriptor against them, takes the message type and
 * builds the accessor table. getDescriptor returns that parsed file, so both enum descriptor
 * classes must load before this one can be used.
 */
package com.quavedex.library_common.pb.model.flea.product;

import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.quavedex.library_common.pb.constant.BFleaPostTypeProto;
import com.quavedex.library_common.pb.constant.BFleaProductTypeProto;

/**
 * <pre>
 *跳蚤商品model
 * </pre>
 * <p>
 * Protobuf file {@code billion/protobuf/model/flea/product/b_flea_product.proto}
 */
public final class BFleaProductProto {
    /**
     * Every member is static, so the class is never instantiated.
     */
    private BFleaProductProto() {
    }

    public static void registerAllExtensions(ExtensionRegistry registry) {
        // Casting to the lite type selects the overload below instead of calling this method
        // again.
        registerAllExtensions((ExtensionRegistryLite) registry);
    }

    /**
     * The body is empty, so nothing is registered.
     */
    public static void registerAllExtensions(ExtensionRegistryLite registry) {
    }

    static final Descriptors.Descriptor
            internal_static_billion_protobuf_BFleaProduct_descriptor;
    static final GeneratedMessageV3.FieldAccessorTable
            internal_static_billion_protobuf_BFleaProduct_fieldAccessorTable;

    public static Descriptors.FileDescriptor
    getDescriptor() {
        return descriptor;
    }

    private static Descriptors.FileDescriptor
            descriptor;

    static {
        String[] descriptorData = {
                "\n8billion/protobuf/model/flea/product/b_flea_product.proto\022" +
                        "\020billion.protobuf\0323billion/protobuf/consta" +
                        "nt/b_flea_product_type.proto\0320billion/pro" +
                        "tobuf/constant/b_flea_post_type.proto\"\230\002\n" +
                        "\014BFleaProduct\022\022\n\nproduct_id\030\001 \001(\t\022\024\n\014prod" +
                        "uct_name\030\002 \001(\t\022\025\n\rproduct_image\030\003 \003(\t\0228\n\014" +
                        "product_type\030\004 \001(\0162\".billion.protobuf.B" +
                        "FleaProductType\022\026\n\016product_member\030\005 \001(\t\022\025" +
                        "\n\rpost_duration\030\006 \001(\r\0222\n\tpost_type\030\007 \001(\016" +
                        "2\037.billion.protobuf.BFleaPostType\022\022\n\npost" +
                        "_price\030\010 \001(\r\022\026\n\016product_detail\030\t \001(\tBm\n1" +
                        "com.quavedex.library_common.pb.model.fl" +
                        "ea.productB\021BFleaProductProtoP\001Z#billion" +
                        "/protobuf/model/flea/productb\006proto3"
        };
        // The dependency array must hold the descriptors of the files that the embedded data
        // imports, so that the enum types used by product_type and post_type resolve. If one were
        // absent, building the file would fail during class initialization.
        descriptor = Descriptors.FileDescriptor
                .internalBuildGeneratedFileFrom(descriptorData,
                        new Descriptors.FileDescriptor[]{
                                BFleaProductTypeProto.getDescriptor(),
                                BFleaPostTypeProto.getDescriptor(),
                        });
        // Takes the first message type declared in the parsed file.
        internal_static_billion_protobuf_BFleaProduct_descriptor =
                getDescriptor().getMessageTypes().get(0);
        // ProductImage is a repeated field, so reflection uses its List, Count and indexed
        // getters, as the builder interface lists them. Each name's position must match the
        // field's position in the descriptor.
        internal_static_billion_protobuf_BFleaProduct_fieldAccessorTable = new
                GeneratedMessageV3.FieldAccessorTable(
                internal_static_billion_protobuf_BFleaProduct_descriptor,
                new String[]{"ProductId", "ProductName", "ProductImage", "ProductType", "ProductMember", "PostDuration", "PostType", "PostPrice", "ProductDetail"});
        // These repeat the lookups made for the dependency array; each returns the descriptor its
        // class already built once.
        BFleaProductTypeProto.getDescriptor();
        BFleaPostTypeProto.getDescriptor();
    }
}
