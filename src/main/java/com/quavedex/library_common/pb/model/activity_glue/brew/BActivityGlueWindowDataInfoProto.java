/*
 * Sets up reflection metadata for one ten-field message. The static block first parses the
 * serialized file against the window-type descriptor it depends on. It then takes the message
 * descriptor from that file and builds the field accessor table. The message classes read that
 * table to reach fields by name. The steps must run in this order, because each step needs the
 * result of the one before.
 */
package com.quavedex.library_common.pb.model.activity_glue.brew;

public final class BActivityGlueWindowDataInfoProto {
    /**
     * This field is assigned once in the static block and returned unchanged by getDescriptor.
     */
    private static com.google.protobuf.Descriptors.FileDescriptor
            descriptor;
    /**
     * This is the message type at index 0 of the file descriptor.
     */
    static final com.google.protobuf.Descriptors.Descriptor
            internal_static_billion_protobuf_BActivityGlueWindowDataInfo_descriptor;
    /**
     * This table pairs the message descriptor with property names, so GeneratedMessageV3 can look
     * up accessors by reflection.
     */
    static final
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
            internal_static_billion_protobuf_BActivityGlueWindowDataInfo_fieldAccessorTable;
    static {
        // The joined string is the descriptor's bytes, one per character; changing any escape
        // breaks parsing.
        java.lang.String[] descriptorData = {
                "\nObillion/protobuf/model/activity_glue/pop/b_" +
                        "activity_glue_window_data_info.proto\022\020bil" +
                        "lion.protobuf\0324billion/protobuf/constant" +
                        "/b_helper_window_type.proto\"\363\001\n\033BActivit" +
                        "yGlueWindowDataInfo\022\020\n\010ford_url\030\001 \001(\t\022\024\n" +
                        "\014main_img_url\030\002 \001(\t\022\016\n\006avatar\030\003 \001(\t\022\021\n\tn" +
                        "ick_name\030\004 \001(\t\022\r\n\005title\030\005 \001(\t\022\021\n\tsub_tit" +
                        "le\030\006 \001(\t\022\r\n\005state\030\007 \001(\003\0225\n\010template\030\010 \001(" +
                        "\0162#.billion.protobuf.BHelperWindowType\022\016" +
                        "\n\006extend\030\t \001(\t\022\021\n\tbtn_title\030\n \001(\tB\207\001\n7c" +
                        "om.quavedex.library_common.pb.model.act" +
                        "ivity_glue.brewB BActivityGlueWindowData" +
                        "InfoProtoP\001Z(billion/protobuf/model/acti" +
                        "vity_glue/popb\006proto3"
        };
        // Calling getDescriptor on the dependency runs that class's initializer first. This
        // matters because the dependency's descriptor must exist before this file can resolve its
        // enum-typed field.
        descriptor = com.google.protobuf.Descriptors.FileDescriptor
                .internalBuildGeneratedFileFrom(descriptorData,
                        new com.google.protobuf.Descriptors.FileDescriptor[] {
                                com.quavedex.library_common.pb.constant.BHelperWindowTypeProto.getDescriptor(),
                        });
        // Index 0 is the first message declared in the serialized file.
        internal_static_billion_protobuf_BActivityGlueWindowDataInfo_descriptor =
                getDescriptor().getMessageTypes().get(0);
        // The ten names follow field-number order, from 1 to 10. Each name is combined with get or
        // set prefixes to find the accessors, so a misspelled name fails when the table first
        // resolves fields.
        internal_static_billion_protobuf_BActivityGlueWindowDataInfo_fieldAccessorTable = new
                com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
                internal_static_billion_protobuf_BActivityGlueWindowDataInfo_descriptor,
                new java.lang.String[] { "FordUrl", "MainImgUrl", "Avatar", "NickName", "Title", "SubTitle", "State", "Template", "Extend", "BtnTitle", });
        // Its result is not stored; the call only ensures that the dependency class has finished
        // initializing.
        com.quavedex.library_common.pb.constant.BHelperWindowTypeProto.getDescriptor();
    }

    private BActivityGlueWindowDataInfoProto() {}

    public static void registerAllExtensions(
            com.google.protobuf.ExtensionRegistryLite registry) {
    }

    public static void registerAllExtensions(
            com.google.protobuf.ExtensionRegistry registry) {
        registerAllExtensions(
                (com.google.protobuf.ExtensionRegistryLite) registry);
    }

    public static com.google.protobuf.Descriptors.FileDescriptor
            getDescriptor() {
        // This returns the descriptor built in the static block above.
        return descriptor;
    }
}
