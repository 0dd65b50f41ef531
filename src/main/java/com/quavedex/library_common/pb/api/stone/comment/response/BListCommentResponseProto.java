/*
 * Builds the protobuf file descriptor for BListCommentResponse once, when the class is first
 * initialized, by parsing embedded serialized data against three imported file descriptors:
 * comment module, page info and comment info. It then caches the first message type's descriptor
 * and a reflection accessor table covering seven fields: module, page info, the repeated comment
 * list, secondary count, level, comment count and last comment id. Both package-private fields are
 * assigned only in the static block, after the file descriptor is built.
 */
package com.quavedex.library_common.pb.api.stone.comment.response;

import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.ExtensionRegistryLite;
import com.quavedex.library_common.pb.constant.BCommentModuleProto;
import com.quavedex.library_common.pb.model.base.BPageInfoProto;
import com.quavedex.library_common.pb.model.comment.BCommentInfoProto;

public  final class BListCommentResponseProto {
  private BListCommentResponseProto() {}
  /**
   * Registers nothing, and the ExtensionRegistry overload delegates here, so neither overload
   * changes the registry.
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
    internal_static_billion_protobuf_BListCommentResponse_descriptor;
  static final 
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_billion_protobuf_BListCommentResponse_fieldAccessorTable;

  public static com.google.protobuf.Descriptors.FileDescriptor
      getDescriptor() {
    return descriptor;
  }
  private static  com.google.protobuf.Descriptors.FileDescriptor
      descriptor;
  static {
    // The literals join into one serialized descriptor and are parsed as-is, so any edit to a
    // piece changes the resulting schema.
    String[] descriptorData = {
      "\nIbillion/protobuf/api/stone/comment/resp" +
      "onse/b_list_comment_response.proto\022\020bill" +
      "ion.protobuf\0320billion/protobuf/constant/" +
      "b_comment_module.proto\032-billion/protobuf" +
      "/model/base/b_page_info.proto\0323billion/p" +
      "rotobuf/model/comment/b_comment_info.pro" +
      "to\"\206\002\n\024BListCommentResponse\0220\n\006module\030\001" +
      " \001(\0162 .billion.protobuf.BCommentModule\022." +
      "\n\tpage_info\030\002 \001(\0132\033.billion.protobuf.BPa" +
      "geInfo\0224\n\014comment_list\030\003 \003(\0132\036.billion.p" +
      "rotobuf.BCommentInfo\022\027\n\017secondary_count" +
      "\030\004 \001(\004\022\r\n\005level\030\005 \001(\r\022\025\n\rcomment_count\030" +
      "\006 \001(\r\022\027\n\017last_comment_id\030\007 \001(\tB\206\001\n:com.x" +
      "iajiucai.library_common.pb.api.stone.com" +
      "ment.responseB\031BListCommentResponseProto" +
      "P\001Z+billion/protobuf/api/stone/comment/r" +
      "esponseb\006proto3"
    };
    // Each getDescriptor call initializes that dependency class first, so references to its types
    // can resolve during parsing.
    descriptor = com.google.protobuf.Descriptors.FileDescriptor
      .internalBuildGeneratedFileFrom(descriptorData,
        new com.google.protobuf.Descriptors.FileDescriptor[] {
          BCommentModuleProto.getDescriptor(),
          BPageInfoProto.getDescriptor(),
          BCommentInfoProto.getDescriptor(),
        });
    // Index 0 selects the first message type in the file, and it must be set before the accessor
    // table that is built from it.
    internal_static_billion_protobuf_BListCommentResponse_descriptor =
      getDescriptor().getMessageTypes().get(0);
    // The seven names pair with the descriptor's fields by position and are used to find the
    // message class's accessor methods by name, so adding or reordering fields means updating this
    // array to match.
    internal_static_billion_protobuf_BListCommentResponse_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_billion_protobuf_BListCommentResponse_descriptor,
        new String[] { "Module", "PageInfo", "CommentList", "SecondaryCount", "Level", "CommentCount", "LastCommentId", });
    BCommentModuleProto.getDescriptor();
    BPageInfoProto.getDescriptor();
    BCommentInfoProto.getDescriptor();
  }
}
