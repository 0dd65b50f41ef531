/*
 * Holds a protobuf file descriptor that is decoded from the string array below during class
 * initialization and returned by getDescriptor. The extension hooks accept a registry and add
 * nothing to it.
 */
package com.quavedex.library_common.pb.constant;

import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.ExtensionRegistryLite;

public final class BNfcBusinessTypeProto {

    public static void registerAllExtensions(
        ExtensionRegistry registry) {
        registerAllExtensions(
            (ExtensionRegistryLite) registry);
    }

    public static void registerAllExtensions(
        ExtensionRegistryLite registry) {
    }
    private static Descriptors.FileDescriptor descriptor;

    static {
        // A single-element array: the whole serialized file is one string built by compile-time
        // concatenation.
        String[] descriptorData = {
            "\n3billion/protobuf/constant/b_nfc_business_t" +
                "ype.proto\022\020billion.protobuf*r\n\020BNfcBusine" +
                "ssType\022\037\n\033B_NFC_BUSINESS_TYPE_INVALID\020\000\022\037" +
                "\n\033B_NFC_BUSINESS_TYPE_AUCTION\020\001\022\034\n\030B_NFC_" +
                "BUSINESS_TYPE_MALL\020\002B]\n'com.quavedex.lib" +
                "rary_common.pb.constantB\025BNfcBusinessType" +
                "ProtoP\001Z\031billion/protobuf/constantb\006prot" +
                "o3"
        };
        // Hands the serialized data to the protobuf runtime's builder; the empty array supplies no
        // imported files.
        descriptor = Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(descriptorData,
            new Descriptors.FileDescriptor[]{
            });
    }

    private BNfcBusinessTypeProto() {
    }

    /**
     * Returns the shared static instance.
     */
    public static Descriptors.FileDescriptor
    getDescriptor() {
        return descriptor;
    }

}
