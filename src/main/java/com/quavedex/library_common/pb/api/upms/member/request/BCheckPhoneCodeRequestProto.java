/*
 * Builds, once at class load, the runtime schema for a phone-and-code check request. A static
 * block parses serialized descriptor data into a FileDescriptor with no dependencies. It then
 * takes that file's first message type and builds a reflection accessor table for three
 * string-named fields. Code in the same package reads the two package-private fields, which are
 * set once the static block finishes.
 */
package com.quavedex.library_common.pb.api.upms.member.request;

public final class BCheckPhoneCodeRequestProto {
  /**
   * The private constructor blocks instances, since the class holds only static state.
   */
  private BCheckPhoneCodeRequestProto() {}
  public static void registerAllExtensions(
      com.google.protobuf.ExtensionRegistry registry) {
    // The cast sends the full registry to the lite overload, whose body is empty, so no extensions
    // are registered.
    registerAllExtensions(
        (com.google.protobuf.ExtensionRegistryLite) registry);
  }
  public static void registerAllExtensions(
      com.google.protobuf.ExtensionRegistryLite registry) {
  }
  static final com.google.protobuf.Descriptors.Descriptor
    internal_static_billion_protobuf_BCheckPhoneCodeRequest_descriptor;
  static final
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_billion_protobuf_BCheckPhoneCodeRequest_fieldAccessorTable;

  public static com.google.protobuf.Descriptors.FileDescriptor
      getDescriptor() {
    return descriptor;
  }
  private static  com.google.protobuf.Descriptors.FileDescriptor
      descriptor;
  static {
    // These serialized descriptor bytes are split across concatenated literals and parsed as they
    // are, so any edit changes the schema that is built.
    String[] descriptorData = {
      "\nIbillion/protobuf/api/upms/member/request" +
	      "/b_check_phone_code_request.proto\022\020billi" +
	      "on.protobuf\"H\n\026BCheckPhoneCodeRequest\022\r\n" +
	      "\005phone\030\001 \001(\t\022\014\n\004code\030\002 \001(\t\022\021\n\tarea_code" +
	      "\030\003 \001(\tB\201\001\n6com.quavedex.library_common." +
	      "pb.api.upms.member.requestB\033BCheckPhoneC" +
	      "odeRequestProtoP\001Z(billion/protobuf/api" +
	      "/upms/member/requestb\006proto3"
    };
    // The dependency array is empty, so this descriptor resolves without loading any other
    // descriptor class.
    descriptor = com.google.protobuf.Descriptors.FileDescriptor
      .internalBuildGeneratedFileFrom(descriptorData,
        new com.google.protobuf.Descriptors.FileDescriptor[] {
        });
    // The request message is taken to be the first message type in the file.
    internal_static_billion_protobuf_BCheckPhoneCodeRequest_descriptor =
      getDescriptor().getMessageTypes().get(0);
    // The accessor names are camel-case field names used to find accessor methods by reflection,
    // listed in field order.
    internal_static_billion_protobuf_BCheckPhoneCodeRequest_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_billion_protobuf_BCheckPhoneCodeRequest_descriptor,
        new String[] { "Phone", "Code", "AreaCode", });
  }

  // @@protoc_insertion_point(outer_class_scope)
}
