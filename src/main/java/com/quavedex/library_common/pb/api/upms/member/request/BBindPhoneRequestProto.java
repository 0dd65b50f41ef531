/*
 * Builds and holds the protobuf file descriptor for a bind-phone request message, so that code
 * working with that message can use protobuf reflection. A static initializer parses the embedded
 * descriptor data against four dependency file descriptors, then stores the single message
 * descriptor and a field accessor table covering nine properties. getDescriptor hands out the
 * built file descriptor, and the extension hooks register nothing.
 */
package com.quavedex.library_common.pb.api.upms.member.request;

public final class BBindPhoneRequestProto {

    /**
     * The private constructor prevents instances, since every member is static.
     */
    private BBindPhoneRequestProto() {
    }

    /**
     * The body is empty, so no extensions are added to the registry passed in.
     */
    public static void registerAllExtensions(
            com.google.protobuf.ExtensionRegistryLite registry) {
    }

    public static void registerAllExtensions(
            com.google.protobuf.ExtensionRegistry registry) {
        // The cast sends the full registry to the lite overload, so both overloads share one
        // behavior.
        registerAllExtensions(
                (com.google.protobuf.ExtensionRegistryLite) registry);
    }

    /**
     * Set exactly once in the static initializer below, together with the accessor table.
     */
    static final com.google.protobuf.Descriptors.Descriptor
            internal_static_billion_protobuf_BBindPhoneRequest_descriptor;
    static final
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
            internal_static_billion_protobuf_BBindPhoneRequest_fieldAccessorTable;

    /**
     * Returns the descriptor assigned in the static block, which runs before any outside call to
     * this method.
     */
    public static com.google.protobuf.Descriptors.FileDescriptor
    getDescriptor() {
        return descriptor;
    }

    private static com.google.protobuf.Descriptors.FileDescriptor
            descriptor;

    static {
        // Serialized descriptor bytes are stored as string literals that are split only to keep
        // lines short.
        String[] descriptorData = {
                "\nCbillion/protobuf/api/upms/member/request/b_bind_ph" +
                        "one_request.proto\022\020billion.protobuf\032-billi" +
                        "on/protobuf/constant/b_client_type.proto\0321" +
                        "billion/protobuf/constant/b_bind_phone_typ" +
                        "e.proto\0321billion/protobuf/model/member/b_" +
                        "wechat_info.proto\0322billion/protobuf/const" +
                        "ant/b_application_type.proto\"\301\002\n\021BBindPho" +
                        "neRequest\022\r\n\005phone\030\001 \001(\t\0222\n\013client_type\030" +
                        "\002 \001(\0162\035.billion.protobuf.BClientType\022\014\n\004c" +
                        "ode\030\003 \001(\t\0223\n\tbind_flag\030\004 \001(\0162 .billion.pr" +
                        "otobuf.BBindPhoneType\022\017\n\007channel\030\005 \001(\t\022\020\n" +
                        "\010apple_id\030\006 \001(\t\0222\n\013wechat_info\030\007 \001(\0132\035.bi" +
                        "llion.protobuf.BWechatInfo\022\021\n\tarea_code\030" +
                        "\010 \001(\t\022<\n\020application_type\030\n \001(\0162\".billio" +
                        "n.protobuf.BApplicationTypeB}\n7com.xiajiu" +
                        "cai.library_common.pb.api.upms.member.req" +
                        "uestB\026BBindPhoneRequestProtoP\001Z(billion/p" +
                        "rotobuf/api/upms/member/requestb\006proto3"
        };
        // The descriptor is built with these dependency descriptors, which lets the builder
        // resolve message and enum types that are defined in other files.
        descriptor = com.google.protobuf.Descriptors.FileDescriptor
                .internalBuildGeneratedFileFrom(descriptorData,
                        new com.google.protobuf.Descriptors.FileDescriptor[]{
                                com.quavedex.library_common.pb.constant.BClientTypeProto.getDescriptor(),
                                com.quavedex.library_common.pb.constant.BBindPhoneTypeProto.getDescriptor(),
                                com.quavedex.library_common.pb.model.member.BWechatInfoProto.getDescriptor(),
                                com.quavedex.library_common.pb.constant.BApplicationTypeProto.getDescriptor(),
                        });
        // Index 0 depends on the request message being the first message type declared in the
        // file.
        internal_static_billion_protobuf_BBindPhoneRequest_descriptor =
                getDescriptor().getMessageTypes().get(0);
        // Each name is the camel-case form of a field, listed in field order, and protobuf
        // reflection uses it to find matching accessor methods such as getPhone.
        internal_static_billion_protobuf_BBindPhoneRequest_fieldAccessorTable = new
                com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
                internal_static_billion_protobuf_BBindPhoneRequest_descriptor,
                new String[]{"Phone", "ClientType", "Code", "BindFlag", "Channel", "AppleId", "WechatInfo", "AreaCode", "ApplicationType",});
        // These calls discard their results and only ensure that each dependency class has been
        // initialized.
        com.quavedex.library_common.pb.constant.BClientTypeProto.getDescriptor();
        com.quavedex.library_common.pb.constant.BBindPhoneTypeProto.getDescriptor();
        com.quavedex.library_common.pb.model.member.BWechatInfoProto.getDescriptor();
        com.quavedex.library_common.pb.constant.BApplicationTypeProto.getDescriptor();
    }

}
