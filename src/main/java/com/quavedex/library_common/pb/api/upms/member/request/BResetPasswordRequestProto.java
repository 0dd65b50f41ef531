/*
 * Builds and holds the protobuf file descriptor for the reset-password request once, in the static
 * initializer, from embedded serialized descriptor data with no file dependencies. From it the
 * class takes the request's message descriptor and builds a field accessor table. Both are kept in
 * package-visible static fields, and getDescriptor returns the shared file descriptor set during
 * class initialization.
 */
package com.quavedex.library_common.pb.api.upms.member.request;

public final class BResetPasswordRequestProto {
    private BResetPasswordRequestProto() {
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
            internal_static_billion_protobuf_BResetPasswordRequest_descriptor;
    static final
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
            internal_static_billion_protobuf_BResetPasswordRequest_fieldAccessorTable;

    static {
        String[] descriptorData = {
                "\nGbillion/protobuf/api/upms/member/request/b_reset_password_r" +
                        "equest.proto\022\020billion.protobuf\"\221\001\n\025BResetP" +
                        "asswordRequest\022\024\n\014old_password\030\001 \001(\t\022\r\n\005" +
                        "phone\030\002 \001(\t\022\014\n\004code\030\003 \001(\t\022\021\n\tarea_code\030\004" +
                        " \001(\t\022\030\n\020new_password_one\030\005 \001(\t\022\030\n\020new_pass" +
                        "word_two\030\006 \001(\tB\200\001\n6com.quavedex.library_" +
                        "common.pb.api.upms.member.requestB\032BResetP" +
                        "asswordRequestProtoP\001Z(billion/protobuf/" +
                        "api/upms/member/requestb\006proto3"
        };
        // The dependency array is empty because this file references no other proto's types.
        descriptor = com.google.protobuf.Descriptors.FileDescriptor
                .internalBuildGeneratedFileFrom(descriptorData,
                        new com.google.protobuf.Descriptors.FileDescriptor[]{
                        });
        // Index 0 selects the first message type declared in this file.
        internal_static_billion_protobuf_BResetPasswordRequest_descriptor =
                getDescriptor().getMessageTypes().get(0);
        // The six camel-case names must follow the field order and match the getters of
        // BResetPasswordRequestOrBuilder, for example "NewPasswordTwo" leads to getNewPasswordTwo.
        internal_static_billion_protobuf_BResetPasswordRequest_fieldAccessorTable = new
                com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
                internal_static_billion_protobuf_BResetPasswordRequest_descriptor,
                new String[]{"OldPassword", "Phone", "Code", "AreaCode", "NewPasswordOne", "NewPasswordTwo",});
    }

}
