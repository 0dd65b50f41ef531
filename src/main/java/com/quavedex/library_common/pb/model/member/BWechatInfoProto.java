/*
 * Builds the protobuf file descriptor for the member profile message once, at class load, and
 * exposes the descriptor and field accessor table that the generated message class uses for
 * reflection. A static block parses the serialized descriptor, linking it to the already built
 * gender, client type and member type enum files. Static field initializers, which run after that
 * block, take the message descriptor from the result and map its thirteen fields to accessor
 * names. A final block makes sure the three enum classes are initialized.
 */
package com.quavedex.library_common.pb.model.member;

import com.quavedex.library_common.pb.constant.BClientTypeProto;
import com.quavedex.library_common.pb.constant.BGenderProto;
import com.quavedex.library_common.pb.constant.BMemberTypeProto;

public final class BWechatInfoProto {

    private BWechatInfoProto() {
    }

    /**
     * Widens nothing; it casts the full registry to its lite form and reuses the lite overload,
     * which adds no extensions because this file declares none.
     */
    public static void registerAllExtensions(
            com.google.protobuf.ExtensionRegistry registry) {
        registerAllExtensions(
                (com.google.protobuf.ExtensionRegistryLite) registry);
    }

    public static void registerAllExtensions(
            com.google.protobuf.ExtensionRegistryLite registry) {
    }

    /**
     * Gives the descriptor built in the static block; callers after class initialization always
     * get the same instance.
     */
    public static com.google.protobuf.Descriptors.FileDescriptor
    getDescriptor() {
        return descriptor;
    }

    /**
     * Not final because it is assigned inside a static block rather than at declaration; it is
     * written exactly once.
     */
    private static com.google.protobuf.Descriptors.FileDescriptor
            descriptor;

    static {
        // The serialized descriptor, split into string literals; its field list and the accessor
        // names below must describe the same fields in the same order.
        String[] descriptorData = {
                "\n1billion/protobuf/model/member/b_wechat" +
                        "_info.proto\022\020billion.protobuf\032(billion/pr" +
                        "otobuf/constant/b_gender.proto\032-billion/" +
                        "protobuf/constant/b_client_type.proto\032-bi" +
                        "llion/protobuf/constant/b_member_type.pro" +
                        "to\"\316\002\n\013BWechatInfo\022\017\n\007open_id\030\001 \001(\t\022\021\n\tn" +
                        "ick_name\030\002 \001(\t\022&\n\003sex\030\003 \001(\0162\031.billion.pr" +
                        "otobuf.BGender\022\020\n\010language\030\004 \001(\t\022\014\n\004city" +
                        "\030\005 \001(\t\022\020\n\010province\030\006 \001(\t\022\017\n\007country\030\007 \001(" +
                        "\t\022\022\n\navatar_url\030\010 \001(\t\022\020\n\010union_id\030\t \001(\t\022" +
                        "\022\n\ntime_stamp\030\n \001(\t\022\016\n\006app_id\030\013 \001(\t\0222\n\013c" +
                        "lient_type\030\014 \001(\0162\035.billion.protobuf.BCli" +
                        "entType\0222\n\013member_type\030\r \001(\0162\035.billion.p" +
                        "rotobuf.BMemberTypeB`\n+com.quavedex.lib" +
                        "rary_common.pb.model.memberB\020BWechatInfoP" +
                        "rotoP\001Z\035billion/protobuf/model/memberb\006pr" +
                        "oto3"
        };
        // Passing the three enum file descriptors lets the sex, client_type and member_type fields
        // resolve their enum types; building fails with an exception during class initialization
        // if one cannot be resolved.
        descriptor = com.google.protobuf.Descriptors.FileDescriptor
                .internalBuildGeneratedFileFrom(descriptorData,
                        new com.google.protobuf.Descriptors.FileDescriptor[]{
                                BGenderProto.getDescriptor(),
                                BClientTypeProto.getDescriptor(),
                                BMemberTypeProto.getDescriptor(),
                        });
    }

    /**
     * Reads the first message type of the built file; this depends on the static block above
     * having already run.
     */
    static final com.google.protobuf.Descriptors.Descriptor
            internal_static_billion_protobuf_BWechatInfo_descriptor =
            getDescriptor().getMessageTypes().get(0);
    /**
     * Each name is matched by index to a field of the descriptor: entry 2, Sex, goes with sex = 3
     * and entry 12, MemberType, with member_type = 13. Reflection derives accessors such as getSex
     * and getSexValue from these names.
     */
    static final com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
            internal_static_billion_protobuf_BWechatInfo_fieldAccessorTable = new
            com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
            internal_static_billion_protobuf_BWechatInfo_descriptor,
            new String[]{"OpenId", "NickName", "Sex", "Language", "City", "Province", "Country", "AvatarUrl", "UnionId", "TimeStamp", "AppId", "ClientType", "MemberType",});

    static {
        // Touching each dependency forces its static setup, so its descriptor is built before
        // anything reflects across files.
        BGenderProto.getDescriptor();
        BClientTypeProto.getDescriptor();
        BMemberTypeProto.getDescriptor();
    }
    // @@protoc_insertion_point(outer_class_scope)
}
