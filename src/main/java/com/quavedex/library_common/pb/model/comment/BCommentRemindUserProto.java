/*
 * Builds the file-level descriptor for BCommentRemindUser once, in a static initializer, from a
 * serialized descriptor string. It then exposes the message descriptor and a reflective accessor
 * table through two package-private fields that BCommentRemindUser and its Builder read.
 */
package com.quavedex.library_common.pb.model.comment;

import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;

public final class BCommentRemindUserProto {
  private BCommentRemindUserProto() {}
  /**
   * The descriptor declares no extensions, so there is nothing to register.
   */
  public static void registerAllExtensions(
      ExtensionRegistryLite registry) {
  }

  public static void registerAllExtensions(
      ExtensionRegistry registry) {
    // Registers through the lite overload, which adds nothing.
    registerAllExtensions(
        (ExtensionRegistryLite) registry);
  }
  static final Descriptors.Descriptor
    internal_static_billion_protobuf_BCommentRemindUser_descriptor;
  static final
    GeneratedMessageV3.FieldAccessorTable internal_static_billion_protobuf_BCommentRemindUser_fieldAccessorTable;

  public static Descriptors.FileDescriptor
      getDescriptor() {
    return descriptor;
  }
  private static  Descriptors.FileDescriptor
      descriptor;
  static {
    String[] descriptorData = {
      "\n:billion/protobuf/model/comment/b_comm" +
      "ent_remind_user.proto\022\020billion.protobuf" +
      "\"@\n\022BCommentRemindUser\022\021\n\tremind_id\030\001 \001(\t" +
      "\022\027\n\017remind_nickname\030\002 \001(\tBj\n-com.xiajiuca" +
      "i.library_common.pb.model.commentB\027BComm" +
      "entRemindUserProtoP\001Z\036billion/protobuf/m" +
      "odel/commentb\006proto3"
    };
    descriptor = Descriptors.FileDescriptor
      .internalBuildGeneratedFileFrom(descriptorData,
        new  Descriptors.FileDescriptor[] {
        });
    internal_static_billion_protobuf_BCommentRemindUser_descriptor =
      getDescriptor().getMessageTypes().get(0);
    internal_static_billion_protobuf_BCommentRemindUser_fieldAccessorTable = new
      GeneratedMessageV3.FieldAccessorTable(
        internal_static_billion_protobuf_BCommentRemindUser_descriptor,
        new String[] { "RemindId", "RemindNickname", });
  }

}
