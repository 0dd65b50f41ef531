/*
 * Builds, when the class loads, the runtime schema for a login request made with a phone and a
 * code. The descriptor depends on the one from BLoginClientInfoProto, which is passed in so that
 * the client_info field type can be resolved. The file's first message type is then taken, and an
 * accessor table is built for its four fields. The lite extension overload is empty, so
 * registering extensions adds nothing.
 */
package com.quavedex.library_common.pb.api.upms.member.request;

import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.quavedex.library_common.pb.model.member.BLoginClientInfoProto;

public final class BCodeLoginRequestProto {
  /**
   * The private constructor blocks instances, since only static state lives here.
   */
  private BCodeLoginRequestProto() {}
  public static void registerAllExtensions(
      ExtensionRegistry registry) {
    // The full registry is cast to the lite overload, which registers nothing.
    registerAllExtensions(
        (ExtensionRegistryLite) registry);
  }
  public static void registerAllExtensions(
      ExtensionRegistryLite registry) {
  }
  static final Descriptors.Descriptor
    internal_static_billion_protobuf_BCodeLoginRequest_descriptor;
  static final
    GeneratedMessageV3.FieldAccessorTable
      internal_static_billion_protobuf_BCodeLoginRequest_fieldAccessorTable;

  public static Descriptors.FileDescriptor
      getDescriptor() {
    return descriptor;
  }
  private static  Descriptors.FileDescriptor
      descriptor;
  static {
    // These serialized descriptor bytes are parsed as they are, and the imported client-info file
    // is named inside them.
    String[] descriptorData = {
      "\nCbillion/protobuf/api/upms/member/request" +
	      "/b_code_login_request.proto\022\020billion.pro" +
	      "tobuf\0327billion/protobuf/model/member/b_l" +
	      "ogin_client_info.proto\"|\n\021BCodeLoginReque" +
	      "st\022\r\n\005phone\030\001 \001(\t\022\014\n\004code\030\002 \001(\t\022\021\n\tarea" +
	      "_code\030\003 \001(\t\0227\n\013client_info\030\004 \001(\0132\".bill" +
	      "ion.protobuf.BLoginClientInfoB}\n7com.xia" +
	      "jiucai.library_common.pb.api.upms.member" +
	      ".requestB\026BCodeLoginRequestProtoP\001Z(bill" +
	      "ion/protobuf/api/upms/member/requestb\006p" +
	      "roto3"
    };
    // BLoginClientInfoProto.getDescriptor() must return a built descriptor here, or the
    // client_info field type cannot be resolved.
    descriptor = Descriptors.FileDescriptor
      .internalBuildGeneratedFileFrom(descriptorData,
        new Descriptors.FileDescriptor[] {
          BLoginClientInfoProto.getDescriptor(),
        });
    // Index 0 picks the first, and here assumed only, request message type.
    internal_static_billion_protobuf_BCodeLoginRequest_descriptor =
      getDescriptor().getMessageTypes().get(0);
    // The four accessor names follow field numbers 1 to 4, with ClientInfo naming the nested
    // message field.
    internal_static_billion_protobuf_BCodeLoginRequest_fieldAccessorTable = new
      GeneratedMessageV3.FieldAccessorTable(
        internal_static_billion_protobuf_BCodeLoginRequest_descriptor,
        new String[] { "Phone", "Code", "AreaCode", "ClientInfo", });
    // The returned descriptor is discarded, so this call only ensures that the dependency class
    // has been initialized.
    BLoginClientInfoProto.getDescriptor();
  }

  // @@protoc_insertion_point(outer_class_scope)
}
