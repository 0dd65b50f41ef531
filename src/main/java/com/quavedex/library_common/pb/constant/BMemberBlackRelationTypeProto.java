/*
 * Exposes a protobuf file descriptor that is parsed once, at class load, from a serialized string
 * constant; getDescriptor hands out that single shared instance. The two registerAllExtensions
 * overloads chain into one another and end in a no-op.
 */
package com.quavedex.library_common.pb.constant;

import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.ExtensionRegistryLite;

public final class BMemberBlackRelationTypeProto {

    public static void registerAllExtensions(
        ExtensionRegistry registry) {
        // ExtensionRegistry is a subclass of ExtensionRegistryLite, so this cast only routes the
        // full registry to the lite overload below.
        registerAllExtensions(
            (ExtensionRegistryLite) registry);
    }

    public static void registerAllExtensions(
        ExtensionRegistryLite registry) {
    }
    private static Descriptors.FileDescriptor descriptor;

    static {
        String[] descriptorData = {
            "\n<billion/protobuf/constant/b_member_black_re" +
                "lation_type.proto\022\020billion.protobuf*\352\001\n\030B" +
                "MemberBlackRelationType\022(\n$B_MEMBER_BLACK" +
                "_RELATION_TYPE_INVALID\020\000\022&\n\"B_MEMBER_BLA" +
                "CK_RELATION_TYPE_BLACK\020\001\022(\n$B_MEMBER_BLAC" +
                "K_RELATION_TYPE_BLOCKED\020\002\022$\n B_MEMBER_BL" +
                "ACK_RELATION_TYPE_ALL\020\003\022,\n(B_MEMBER_BLACK" +
                "_RELATION_TYPE_NO_RELATION\020\004Bf\n(com.xiaj" +
                "iucai.library_common.pb.constantB\035BMember" +
                "BlackRelationTypeProtoP\001Z\031billion/protob" +
                "uf/constantb\006proto3"
        };
        descriptor = Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(descriptorData,
            new Descriptors.FileDescriptor[]{
            });
    }

    private BMemberBlackRelationTypeProto() {
    }

    /**
     * This is never null once the class has initialized, because the static block assigns the
     * field before any static method can run.
     */
    public static Descriptors.FileDescriptor
    getDescriptor() {
        return descriptor;
    }

}
