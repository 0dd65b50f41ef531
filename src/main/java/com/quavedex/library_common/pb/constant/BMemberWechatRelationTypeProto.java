/*
 * Wraps one protobuf file descriptor: the static block parses the serialized data into it, and
 * getDescriptor returns it unchanged. Both registerAllExtensions overloads reduce to an empty
 * method and register nothing.
 */
package com.quavedex.library_common.pb.constant;

import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.ExtensionRegistryLite;

public final class BMemberWechatRelationTypeProto {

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
        // The escaped octal sequences in these pieces are raw bytes of the serialized file, not
        // text, so editing the literal changes what gets parsed.
        String[] descriptorData = {
            "\n=billion/protobuf/constant/b_member_wechat_" +
                "relation_type.proto\022\020billion.protobuf*\232\001\n" +
                "\031BMemberWechatRelationType\022)\n%B_MEMBER_WE" +
                "CHAT_RELATION_TYPE_INVALID\020\000\022(\n$B_MEMBER_" +
                "WECHAT_RELATION_TYPE_APPLET\020\001\022(\n$B_MEMBER" +
                "_WECHAT_RELATION_TYPE_WECHAT\020\002Bg\n(com.xi" +
                "ajiucai.library_common.pb.constantB\036BMem" +
                "berWechatRelationTypeProtoP\001Z\031billion/pr" +
                "otobuf/constantb\006proto3"
        };
        // An exception thrown while building leaves the class unusable for the rest of the JVM's
        // life, and later accesses fail with NoClassDefFoundError.
        descriptor = Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(descriptorData,
            new Descriptors.FileDescriptor[]{
            });
    }

    private BMemberWechatRelationTypeProto() {
    }

    public static Descriptors.FileDescriptor
    getDescriptor() {
        return descriptor;
    }

}
