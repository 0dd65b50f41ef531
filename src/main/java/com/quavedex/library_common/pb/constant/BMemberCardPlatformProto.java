/*
 * On first use of the class, builds the descriptor of a single protobuf file from the concatenated
 * string in the static block and keeps it in a private static field for getDescriptor. Both
 * registration methods leave the registry untouched.
 */
package com.quavedex.library_common.pb.constant;

import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.ExtensionRegistryLite;

public final class BMemberCardPlatformProto {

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
        // The literal is split into adjacent pieces joined with + into one array element. Together
        // the pieces form the serialized file, so they must stay intact character for character.
        String[] descriptorData = {
            "\n6billion/protobuf/constant/b_member_card_p" +
                "latform.proto\022\020billion.protobuf*\347\001\n\023BMemb" +
                "erCardPlatform\022\"\n\036B_MEMBER_CARD_PLATFORM_" +
                "INVALID\020\000\022\"\n\036B_MEMBER_CARD_PLATFORM_SHAN" +
                "YAN\020\001\022\036\n\032B_MEMBER_CARD_PLATFORM_ALI\020\002\022\"\n" +
                "\036B_MEMBER_CARD_PLATFORM_NETEASE\020\003\022\"\n\036B_ME" +
                "MBER_CARD_PLATFORM_TENCENT\020\004\022 \n\034B_MEMBER" +
                "_CARD_PLATFORM_OTHER\020\tB`\n'com.quavedex.l" +
                "ibrary_common.pb.constantB\030BMemberCardPl" +
                "atformProtoP\001Z\031billion/protobuf/constant" +
                "b\006proto3"
        };
        descriptor = Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(descriptorData,
            new Descriptors.FileDescriptor[]{
            });
    }

    /**
     * Private, so the class is used only through its static members.
     */
    private BMemberCardPlatformProto() {
    }

    public static Descriptors.FileDescriptor
    getDescriptor() {
        return descriptor;
    }

}
