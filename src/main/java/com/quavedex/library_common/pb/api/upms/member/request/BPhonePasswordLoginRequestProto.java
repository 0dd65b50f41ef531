/*
 * Builds and holds the protobuf file descriptor for the phone-password login request once, in the
 * static initializer, from embedded serialized descriptor data plus the descriptor of the
 * client-info proto it depends on. From that file descriptor it takes the message descriptor and
 * builds a field accessor table, keeping both in package-visible static fields for
 * reflection-based field access. Callers reach the shared file descriptor through getDescriptor,
 * which returns the value set during class initialization.
 */
package com.quavedex.library_common.pb.api.upms.member.request;

public final class BPhonePasswordLoginRequestProto {
    private BPhonePasswordLoginRequestProto() {
    }

    /**
     * The full registry is a subtype of the lite one, so this overload only casts and delegates.
     */
    public static void registerAllExtensions(com.google.protobuf.ExtensionRegistry registry) {
        registerAllExtensions(
                (com.google.protobuf.ExtensionRegistryLite) registry);
    }

    /**
     * Empty body, so no extensions are added to the registry.
     */
    public static void registerAllExtensions(com.google.protobuf.ExtensionRegistryLite lite) {
    }

    public static com.google.protobuf.Descriptors.FileDescriptor
    getDescriptor() {
        return descriptor;
    }

    private static com.google.protobuf.Descriptors.FileDescriptor
            descriptor;

    static final com.google.protobuf.Descriptors.Descriptor
            internal_static_billion_protobuf_BPhonePasswordLoginRequest_descriptor;
    static final
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
            internal_static_billion_protobuf_BPhonePasswordLoginRequest_fieldAccessorTable;

    static {
        String[] descriptorData = {
                "\nMbillion/protobuf/api/upms/member/request/b_phone_password_l" +
                        "ogin_request.proto\022\020billion.protobuf\0327billion/protobuf/m" +
                        "odel/member/b_login_client_info.proto\"\211\001\n\032BPh" +
                        "onePasswordLoginRequest\022\r\n\005phone\030\001 \001(\t\022\020\n" +
                        "\010password\030\002 \001(\t\022\021\n\tarea_code\030\003 \001(\t\0227\n\013cl" +
                        "ient_info\030\004 \001(\0132\".billion.protobuf.BLog" +
                        "inClientInfoB\205\001\n6com.quavedex.library_c" +
                        "ommon.pb.api.upms.member.requestB\037BPhone" +
                        "PasswordLoginRequestProtoP\001Z(billion/pr" +
                        "otobuf/api/upms/member/requestb\006proto3"
        };
        // The dependency array passes the client-info file descriptor so the request's reference
        // to that message type can be resolved while the file is built.
        descriptor = com.google.protobuf.Descriptors.FileDescriptor
                .internalBuildGeneratedFileFrom(descriptorData,
                        new com.google.protobuf.Descriptors.FileDescriptor[]{
                                com.quavedex.library_common.pb.model.member.BLoginClientInfoProto.getDescriptor(),
                        });
        // Index 0 selects the first message type declared in this file.
        internal_static_billion_protobuf_BPhonePasswordLoginRequest_descriptor =
                getDescriptor().getMessageTypes().get(0);
        // The camel-case names must follow the message's field order; the table uses them to find
        // the accessors by name, for example "AreaCode" leads to getAreaCode.
        internal_static_billion_protobuf_BPhonePasswordLoginRequest_fieldAccessorTable = new
                com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
                internal_static_billion_protobuf_BPhonePasswordLoginRequest_descriptor,
                new String[]{"Phone", "Password", "AreaCode", "ClientInfo",});
        // Calls the dependency's getDescriptor again and discards the result, which forces that
        // class to be initialized.
        com.quavedex.library_common.pb.model.member.BLoginClientInfoProto.getDescriptor();
    }

}
