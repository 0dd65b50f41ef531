/*
 * Decodes one serialized protobuf file, in a static initializer, into a Descriptors.FileDescriptor
 * kept in a private static field. getDescriptor returns it, and the registerAllExtensions pair
 * register nothing.
 */
package com.quavedex.library_common.pb.constant;

import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.ExtensionRegistryLite;

public final class BOrderPlaceCategoryProto {

    /**
     * Accepts the full registry type and forwards it to the lite overload, the single place where
     * registration would happen.
     */
    public static void registerAllExtensions(
        ExtensionRegistry registry) {
        registerAllExtensions(
            (ExtensionRegistryLite) registry);
    }

    public static void registerAllExtensions(
        ExtensionRegistryLite registry) {
    }
    /**
     * Null until the static block runs, which happens before any static method of the class can
     * execute.
     */
    private static Descriptors.FileDescriptor descriptor;

    static {
        String[] descriptorData = {
            "\n6billion/protobuf/constant/b_order_place_ca" +
                "tegory.proto\022\020billion.protobuf*\314\001\n\023BOrder" +
                "PlaceCategory\022\"\n\036B_ORDER_PLACE_CATEGORY_I" +
                "NVALID\020\000\022\'\n#B_ORDER_PLACE_CATEGORY_COMMON" +
                "_GOODS\020\001\022\"\n\036B_ORDER_PLACE_CATEGORY_CONSIG" +
                "N\020\002\022!\n\035B_ORDER_PLACE_CATEGORY_NORMAL\020\003\022!\n" +
                "\035B_ORDER_PLACE_CATEGORY_LOCKER\020\004B`\n'com." +
                "quavedex.library_common.pb.constantB\030BO" +
                "rderPlaceCategoryProtoP\001Z\031billion/protob" +
                "uf/constantb\006proto3"
        };
        descriptor = Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(descriptorData,
            new Descriptors.FileDescriptor[]{
            });
    }

    /**
     * No instances: all members are static.
     */
    private BOrderPlaceCategoryProto() {
    }

    public static Descriptors.FileDescriptor
    getDescriptor() {
        return descriptor;
    }

}
