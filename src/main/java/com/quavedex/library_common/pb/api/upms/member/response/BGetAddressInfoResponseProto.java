/*
 * Builds the protobuf file descriptor for an address-info response message once, when the class
 * loads, and exposes it together with that message's descriptor and reflection accessor table. The
 * static block parses the embedded serialized descriptor and links it to the address-info model's
 * file descriptor. It then takes the first message type and wraps it in a field accessor table
 * keyed by the camel-case field name. Generated message code reads the two package-private fields
 * below, so they are usable only after this class has initialized.
 */
package com.quavedex.library_common.pb.api.upms.member.response;

import com.quavedex.library_common.pb.model.member.BAddressInfoProto;

public final class BGetAddressInfoResponseProto {
  private BGetAddressInfoResponseProto() {}

  /**
   * No extensions are declared here, so this adds nothing; the full-registry overload below simply
   * delegates to it.
   */
  public static void registerAllExtensions(com.google.protobuf.ExtensionRegistryLite registry) {
  }

  public static void registerAllExtensions(
      com.google.protobuf.ExtensionRegistry registry) {
    registerAllExtensions((com.google.protobuf.ExtensionRegistryLite) registry);
  }
  /**
   * Message descriptor that generated code uses for reflection; assigned once in the static block.
   */
  static final com.google.protobuf.Descriptors.Descriptor
    internal_static_billion_protobuf_BGetAddressInfoResponse_descriptor;
  static final 
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_billion_protobuf_BGetAddressInfoResponse_fieldAccessorTable;

  public static com.google.protobuf.Descriptors.FileDescriptor
      getDescriptor() {
    return descriptor;
  }
  private static  com.google.protobuf.Descriptors.FileDescriptor
      descriptor;
  static {
    String[] descriptorData = {
      "\nKbillion/protobuf/api/upms/member/respo" +
      "nse/b_get_address_info_response.proto\022\020bi" +
      "llion.protobuf\0322billion/protobuf/model/m" +
      "ember/b_address_info.proto\"O\n\027BGetAddres" +
      "sInfoResponse\0224\n\014address_info\030\001 \001(\0132\036.bi" +
      "llion.protobuf.BAddressInfoB\205\001\n8com.xiaji" +
      "ucai.library_common.pb.api.upms.member.r" +
      "esponseB\034BGetAddressInfoResponseProtoP\001Z" +
      ")billion/protobuf/api/upms/member/respon" +
      "seb\006proto3"
    };
    // Each file this descriptor imports must be supplied here, or the referenced address-info type
    // cannot be resolved while the descriptor is built.
    descriptor = com.google.protobuf.Descriptors.FileDescriptor
      .internalBuildGeneratedFileFrom(descriptorData,
        new com.google.protobuf.Descriptors.FileDescriptor[] {
          BAddressInfoProto.getDescriptor(),
        });
    // Index 0 selects the first message declared in the parsed file, and the accessor table below
    // is bound to it.
    internal_static_billion_protobuf_BGetAddressInfoResponse_descriptor =
      getDescriptor().getMessageTypes().get(0);
    internal_static_billion_protobuf_BGetAddressInfoResponse_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_billion_protobuf_BGetAddressInfoResponse_descriptor,
        new String[] { "AddressInfo", });
    // Calling the dependency's getDescriptor again forces that class to initialize; the returned
    // value is discarded.
    BAddressInfoProto.getDescriptor();
  }
}
