/*
 * Holds the runtime descriptor for the BWxShareQrcode message and the reflection table that maps
 * its eight fields to accessor names. The static initializer builds the file descriptor from the
 * embedded serialized data with no dependencies, selects the message type, and wires it to the
 * property names Scene through IsHyaline. As a result, getDescriptor and both static fields are
 * ready as soon as the class is loaded.
 */
package com.quavedex.library_common.pb.model.wx;

public final class BWxShareQrcodeProto {
    private BWxShareQrcodeProto() {}
    /**
     * The file registers no extensions, so this overload does nothing.
     */
    public static void registerAllExtensions(
            com.google.protobuf.ExtensionRegistryLite registry) {
    }

    public static void registerAllExtensions(
            com.google.protobuf.ExtensionRegistry registry) {
        // ExtensionRegistry extends ExtensionRegistryLite, so the full registry is handled by the
        // lite overload through this cast.
        registerAllExtensions(
                (com.google.protobuf.ExtensionRegistryLite) registry);
    }


    static final com.google.protobuf.Descriptors.Descriptor
            internal_static_billion_protobuf_BWxShareQrcode_descriptor;
    static final
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
            internal_static_billion_protobuf_BWxShareQrcode_fieldAccessorTable;

    public static com.google.protobuf.Descriptors.FileDescriptor
    getDescriptor() {
        return descriptor;
    }
    private static  com.google.protobuf.Descriptors.FileDescriptor
            descriptor;
    static {
        String[] descriptorData = {
                "\n1billion/protobuf/model/wx/b_wx_share_q" +
                        "rcode.proto\022\020billion.protobuf\"\205\001\n\016BWxShar" +
                        "eQrcode\022\r\n\005scene\030\001 \001(\t\022\014\n\004page\030\002 \001(\t\022\r\n\005" +
                        "width\030\003 \001(\005\022\022\n\nauto_color\030\004 \001(\010\022\t\n\001r\030\005 \001(" +
                        "\r\022\t\n\001g\030\006 \001(\r\022\t\n\001b\030\007 \001(\r\022\022\n\nis_hyaline\030\010 \001" +
                        "(\010B[\n'com.quavedex.library_common.pb.mo" +
                        "del.wxB\023BWxShareQrcodeProtoP\001Z\031billion/pr" +
                        "otobuf/model/wxb\006proto3"
        };
        descriptor = com.google.protobuf.Descriptors.FileDescriptor
                .internalBuildGeneratedFileFrom(descriptorData,
                        new com.google.protobuf.Descriptors.FileDescriptor[] {
                        });
        // Index 0 selects the first message type declared in the file; the accessor table below
        // needs this descriptor to be assigned first.
        internal_static_billion_protobuf_BWxShareQrcode_descriptor =
                getDescriptor().getMessageTypes().get(0);
        // The names follow the field order, one per field, so reflective access resolves to
        // getScene, getPage and the other accessors.
        internal_static_billion_protobuf_BWxShareQrcode_fieldAccessorTable = new
                com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
                internal_static_billion_protobuf_BWxShareQrcode_descriptor,
                new String[] { "Scene", "Page", "Width", "AutoColor", "R", "G", "B", "IsHyaline", });
    }


}
