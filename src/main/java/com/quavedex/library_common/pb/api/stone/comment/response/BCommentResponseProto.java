/*
 * Builds the protobuf file descriptor for BCommentResponse once, when the class is first
 * initialized, by parsing embedded serialized data against the descriptors of BCommentModuleProto
 * and BCommentInfoProto. It then caches the first message type's descriptor and a reflection
 * accessor table for the Module and Comment fields. Both package-private fields are assigned only
 * inside the static block, so they are ready before any caller reaches getDescriptor.
 */
package com.quavedex.library_common.pb.api.stone.comment.response;

import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.ExtensionRegistryLite;
import com.quavedex.library_common.pb.constant.BCommentModuleProto;
import com.quavedex.library_common.pb.model.comment.BCommentInfoProto;

public  final class BCommentResponseProto {
  private BCommentResponseProto() {}
  /**
   * Registers nothing, and the ExtensionRegistry overload funnels here, so both overloads leave
   * the registry unchanged.
   */
  public static void registerAllExtensions(
      ExtensionRegistryLite registry) {
  }

  public static void registerAllExtensions(
      ExtensionRegistry registry) {
    registerAllExtensions(
        (ExtensionRegistryLite) registry);
  }
  static final com.google.protobuf.Descriptors.Descriptor
    internal_static_billion_protobuf_BCommentResponse_descriptor;
  static final 
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_billion_protobuf_BCommentResponse_fieldAccessorTable;

  public static com.google.protobuf.Descriptors.FileDescriptor
      getDescriptor() {
    return descriptor;
  }
  private static  com.google.protobuf.Descriptors.FileDescriptor
      descriptor;
  static {
    // The literals are concatenated into one serialized descriptor and parsed as-is, so any edit
    // changes the parsed schema.
    String[] descriptorData = {
      "\nDbillion/protobuf/api/stone/comment/resp" +
      "onse/b_comment_response.proto\022\020billion.p" +
      "rotobuf\0320billion/protobuf/constant/b_com" +
      "ment_module.proto\0323billion/protobuf/mode" +
      "l/comment/b_comment_info.proto\"u\n\020BComme" +
      "ntResponse\0220\n\006module\030\001 \001(\0162 .billion.pro" +
      "tobuf.BCommentModule\022/\n\007comment\030\002 \001(\0132\036." +
      "billion.protobuf.BCommentInfoB\202\001\n:com.xi" +
      "ajiucai.library_common.pb.api.stone.comm" +
      "ent.responseB\025BCommentResponseProtoP\001Z+b" +
      "illion/protobuf/api/stone/comment/respon" +
      "seb\006proto3"
    };
    // Calling each dependency's getDescriptor here initializes those classes first, so cross-file
    // type references can resolve.
    descriptor = com.google.protobuf.Descriptors.FileDescriptor
      .internalBuildGeneratedFileFrom(descriptorData,
        new com.google.protobuf.Descriptors.FileDescriptor[] {
          BCommentModuleProto.getDescriptor(),
          BCommentInfoProto.getDescriptor(),
        });
    // Must run before the accessor table is built, since the table is created from this
    // descriptor.
    internal_static_billion_protobuf_BCommentResponse_descriptor =
      getDescriptor().getMessageTypes().get(0);
    // The strings pair with the descriptor's fields by position and name the message class's
    // accessor methods, so their order and spelling must follow the fields.
    internal_static_billion_protobuf_BCommentResponse_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_billion_protobuf_BCommentResponse_descriptor,
        new String[] { "Module", "Comment", });
    BCommentModuleProto.getDescriptor();
    BCommentInfoProto.getDescriptor();
  }
}
