/*
 * Supplies a protobuf file descriptor that is decoded from the string array in the static
 * initializer the first time the class is touched. All callers of getDescriptor share that one
 * descriptor. Nothing is registered as an extension.
 */
package com.quavedex.library_common.pb.constant;

import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.ExtensionRegistryLite;

public final class BMemberTypeProto {

    public static void registerAllExtensions(
        ExtensionRegistry registry) {
        registerAllExtensions(
            (ExtensionRegistryLite) registry);
    }

    /**
     * Does nothing; both registerAllExtensions entry points end here.
     */
    public static void registerAllExtensions(
        ExtensionRegistryLite registry) {
    }
    private static Descriptors.FileDescriptor descriptor;

    static {
        String[] descriptorData = {
            "\n-billion/protobuf/constant/b_member_type.pro" +
                "to\022\020billion.protobuf*\214\001\n\013BMemberType\022\031\n\025B_" +
                "MEMBER_TYPE_INVALID\020\000\022\030\n\024B_MEMBER_TYPE_NO" +
                "RMAL\020\001\022\030\n\024B_MEMBER_TYPE_TALENT\020\002\022\027\n\023B_ME" +
                "MBER_TYPE_ROBOT\020\003\022\025\n\021B_MEMBER_TYPE_KOL\020\tB" +
                "X\n'com.quavedex.library_common.pb.const" +
                "antB\020BMemberTypeProtoP\001Z\031billion/protobu" +
                "f/constantb\006proto3"
        };
        // This assignment must finish before getDescriptor is called, and the JVM guarantees that
        // by completing static initialization first.
        descriptor = Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(descriptorData,
            new Descriptors.FileDescriptor[]{
            });
    }

    private BMemberTypeProto() {
    }

    public static Descriptors.FileDescriptor
    getDescriptor() {
        return descriptor;
    }

}
