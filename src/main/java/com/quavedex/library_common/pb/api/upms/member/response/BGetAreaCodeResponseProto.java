/*
 * Builds the protobuf file descriptor for an area-code response message once, when the class
 * loads, and publishes that message's descriptor and reflection accessor table for generated code.
 * The static block parses the embedded serialized descriptor against the area-code model's file
 * descriptor. It then binds the first message type to an accessor table whose single entry,
 * "AreaCode", names the repeated field. All fields are static and set only in that block.
 */
package com.quavedex.library_common.pb.api.upms.member.response;

import com.quavedex.library_common.pb.model.member.BAreaCodeProto;

public final class BGetAreaCodeResponseProto {
  private BGetAreaCodeResponseProto() {}

  /**
   * No extensions are declared here, so this registers nothing; the ExtensionRegistry overload
   * delegates here.
   */
  public static void registerAllExtensions(com.google.protobuf.ExtensionRegistryLite registry) {
  }

  public static void registerAllExtensions(
      com.google.protobuf.ExtensionRegistry registry) {
    registerAllExtensions((com.google.protobuf.ExtensionRegistryLite) registry);
  }
  static final com.google.protobuf.Descriptors.Descriptor
    internal_static_billion_protobuf_BGetAreaCodeResponse_descriptor;
  static final 
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_billion_protobuf_BGetAreaCodeResponse_fieldAccessorTable;

  public static com.google.protobuf.Descriptors.FileDescriptor
      getDescriptor() {
    return descriptor;
  }
  private static  com.google.protobuf.Descriptors.FileDescriptor
      descriptor;
  static {
    String[] descriptorData = {
      "\nHbillion/protobuf/api/upms/member/respons" +
      "e/b_get_area_code_response.proto\022\020billio" +
      "n.protobuf\032/billion/protobuf/model/member" +
      "/b_area_code.proto\"F\n\024BGetAreaCodeRespon" +
      "se\022.\n\tarea_code\030\001 \003(\0132\033.billion.protobuf" +
      ".BAreaCodeB\201\001\n7com.quavedex.library_comm" +
      "on.pb.api.upms.member.responseB\031BGetArea" +
      "CodeResponseProtoP\001Z)billion/protobuf/ap" +
      "i/upms/member/responseb\006proto3"
    };
    // Building resolves the repeated area-code element type through the supplied dependency, so it
    // must be listed here.
    descriptor = com.google.protobuf.Descriptors.FileDescriptor
      .internalBuildGeneratedFileFrom(descriptorData,
        new com.google.protobuf.Descriptors.FileDescriptor[] {
          BAreaCodeProto.getDescriptor(),
        });
    internal_static_billion_protobuf_BGetAreaCodeResponse_descriptor =
      getDescriptor().getMessageTypes().get(0);
    // Accessor names follow field declaration order, and the list accessors in the OrBuilder
    // interface resolve through this single "AreaCode" entry.
    internal_static_billion_protobuf_BGetAreaCodeResponse_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_billion_protobuf_BGetAreaCodeResponse_descriptor,
        new String[] { "AreaCode", });
    // Touches the dependency so that its class is initialized; the result is unused.
    BAreaCodeProto.getDescriptor();
  }
}
