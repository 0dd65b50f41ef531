/*
 * Builds the protobuf descriptor for a message with four string fields (uid, model, puf,
 * act_auth_token) once, when the class loads, from an embedded serialized descriptor. It then
 * exposes that descriptor and a field accessor table that reflective message code uses. The static
 * block sets these in order: file descriptor, then the message descriptor taken from it, then the
 * accessor table built on that message descriptor.
 */
package com.quavedex.library_common.pb.api.c2c_glue.auction.request;

import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;

/**
 * The private constructor stops instantiation; the class only holds static descriptor state.
 */
public final class BC2cGlueNfcAuthRequestProto {
    private BC2cGlueNfcAuthRequestProto() {
    }

    /**
     * Does nothing, so neither overload adds anything to a registry.
     */
    public static void registerAllExtensions(ExtensionRegistryLite registry) {
    }

    static final Descriptors.Descriptor
            internal_static_billion_protobuf_BC2cGlueNfcAuthRequest_descriptor;
    static final
    GeneratedMessageV3.FieldAccessorTable
            internal_static_billion_protobuf_BC2cGlueNfcAuthRequest_fieldAccessorTable;

    /**
     * The cast picks the lite overload, since ExtensionRegistry extends ExtensionRegistryLite.
     */
    public static void registerAllExtensions(ExtensionRegistry registry) {
        registerAllExtensions(
                (ExtensionRegistryLite) registry);
    }

    public static Descriptors.FileDescriptor
    getDescriptor() {
        return descriptor;
    }

    private static Descriptors.FileDescriptor
            descriptor;

    static {
        // Serialized descriptor bytes for the proto file, split across string literals; the
        // protobuf runtime parses them.
        String[] descriptorData = {
                "\nObillion/protobuf/api/c2c_glue/auction/req" +
                        "uest/b_c2c_glue_nfc_auth_request.proto\022\020billion.pr" +
                        "otobuf\"Y\n\026BC2cGlueNfcAuthRequest\022\013\n\003uid\030\001 \001(" +
                        "\t\022\r\n\005model\030\002 \001(\t\022\013\n\003puf\030\003 \001(\t\022\026\n\016act_auth" +
                        "_token\030\004 \001(\tB\213\001\n;com.quavedex.library_comm" +
                        "on.pb.api.c2c_glue.auction.requestB\033BC2cG" +
                        "lueNfcAuthRequestProtoP\001Z-billion/protobu" +
                        "f/api/c2c_glue/auction/requestb\006proto3"
        };
        // The empty dependency array means this descriptor is built without reference to any other
        // proto file.
        descriptor = Descriptors.FileDescriptor
                .internalBuildGeneratedFileFrom(descriptorData,
                        new Descriptors.FileDescriptor[]{
                        });
        // Index 0 takes the first message type declared in the parsed file.
        internal_static_billion_protobuf_BC2cGlueNfcAuthRequest_descriptor =
                getDescriptor().getMessageTypes().get(0);
        // The names follow field order and must match the generated accessor suffixes, such as
        // getUid and getActAuthToken, which the table looks up reflectively.
        internal_static_billion_protobuf_BC2cGlueNfcAuthRequest_fieldAccessorTable = new
                GeneratedMessageV3.FieldAccessorTable(
                internal_static_billion_protobuf_BC2cGlueNfcAuthRequest_descriptor,
                new String[]{"Uid", "Model", "Puf", "ActAuthToken",});
    }
}
