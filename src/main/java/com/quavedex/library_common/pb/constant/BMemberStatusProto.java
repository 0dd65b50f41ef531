/*
 * Keeps one protobuf file descriptor, parsed from embedded bytes while the class initializes, and
 * returns it from getDescriptor. The registration overloads forward to an empty lite variant.
 */
package com.quavedex.library_common.pb.constant;

import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.ExtensionRegistryLite;

public final class BMemberStatusProto {

    public static void registerAllExtensions(
        ExtensionRegistry registry) {
        registerAllExtensions(
            (ExtensionRegistryLite) registry);
    }

    public static void registerAllExtensions(
        ExtensionRegistryLite registry) {
    }
    /**
     * Written exactly once, in the static block below, and only read afterwards.
     */
    private static Descriptors.FileDescriptor descriptor;

    static {
        String[] descriptorData = {
            "\n/billion/protobuf/constant/b_member_status." +
                "proto\022\020billion.protobuf*\237\001\n\rBMemberStatus" +
                "\022\033\n\027B_MEMBER_STATUS_INVALID\020\000\022\031\n\025B_MEMBER_" +
                "STATUS_ALLOW\020\001\022\033\n\027B_MEMBER_STATUS_NOLOGIN" +
                "\020\004\022\035\n\031B_MEMBER_STATUS_ABANDONED\020\t\022\032\n\026B_ME" +
                "MBER_STATUS_CANCEL\020\nBZ\n'com.quavedex.lib" +
                "rary_common.pb.constantB\022BMemberStatusPr" +
                "otoP\001Z\031billion/protobuf/constantb\006proto3"
        };
        // No dependency descriptors are passed, so the build succeeds only if the serialized file
        // references no other .proto file.
        descriptor = Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(descriptorData,
            new Descriptors.FileDescriptor[]{
            });
    }

    private BMemberStatusProto() {
    }

    public static Descriptors.FileDescriptor
    getDescriptor() {
        // Every call returns the same instance.
        return descriptor;
    }

}
