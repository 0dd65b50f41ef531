/*
 * Holds the parsed protobuf descriptor of one generated .proto file, built once from the embedded
 * serialized data when the class loads. Callers reach it through the static getter. The
 * extension-registration hooks are part of the generated API but register nothing.
 */
package com.quavedex.library_common.pb.constant;

import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.ExtensionRegistryLite;

public final class BMallProductTypeProto {

    public static void registerAllExtensions(
        ExtensionRegistry registry) {
        registerAllExtensions(
            (ExtensionRegistryLite) registry);
    }

    /**
     * The body is empty, so a registry passed here is left unchanged.
     */
    public static void registerAllExtensions(
        ExtensionRegistryLite registry) {
    }
    private static Descriptors.FileDescriptor descriptor;

    static {
        String[] descriptorData = {
            "\n3billion/protobuf/constant/b_mall_product_type.proto\022\020billion.protobuf*\304\001\n\020BMallProductType\022\037\n\033B_MA" +
                "LL_PRODUCT_TYPE_INVALID\020\000\022#\n\037B_MALL_PROD" +
                "UCT_TYPE_ENTITY_SALE\020\001\022\'\n#B_MALL_PRODUCT" +
                "_TYPE_ENTITY_ACTIVITY\020\002\022 \n\034B_MALL_PRODUCT" +
                "_TYPE_INTEGRAL\020\003\022\037\n\033B_MALL_PRODUCT_TYPE_" +
                "TASTING\020\004B]\n'com.quavedex.library_common" +
                ".pb.constantB\025BMallProductTypeProtoP\001Z\031b" +
                "illion/protobuf/constantb\006proto3"
        };
        // Runs during class initialization, so a parse failure here surfaces as
        // ExceptionInInitializerError. The empty dependency array means the data can refer to no
        // other file.
        descriptor = Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(descriptorData,
            new Descriptors.FileDescriptor[]{
            });
    }

    private BMallProductTypeProto() {
    }

    public static Descriptors.FileDescriptor
    getDescriptor() {
        return descriptor;
    }

}
