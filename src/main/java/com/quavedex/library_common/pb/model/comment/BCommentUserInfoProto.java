/*
 * Builds and holds the protobuf descriptor for the BCommentUserInfo message. The static block
 * parses the embedded descriptor data against three imported descriptors: the user tag enum, the
 * remind-user message and the user badge enum. It then takes the message type and builds the field
 * accessor table that the message class in this package uses for reflection.
 */
package com.quavedex.library_common.pb.model.comment;

import com.quavedex.library_common.pb.constant.BCommentUserTagProto;
import com.quavedex.library_common.pb.constant.BUserBadgeProto;

@SuppressWarnings("ALL")
public final class BCommentUserInfoProto {
  private BCommentUserInfoProto() {}

  public static void registerAllExtensions(com.google.protobuf.ExtensionRegistry registry) {
    registerAllExtensions(
        (com.google.protobuf.ExtensionRegistryLite) registry);
  }
  /**
   * Empty because the descriptor declares no extensions; the ExtensionRegistry overload above
   * forwards here.
   */
  public static void registerAllExtensions(
      com.google.protobuf.ExtensionRegistryLite registry) {
  }

  public static com.google.protobuf.Descriptors.FileDescriptor
      getDescriptor() {
    // Non-null once class loading has finished, because the static block assigns it before
    // anything else reads it.
    return descriptor;
  }
  private static com.google.protobuf.Descriptors.FileDescriptor
      descriptor;

  static final com.google.protobuf.Descriptors.Descriptor
    internal_static_billion_protobuf_BCommentUserInfo_descriptor;
  static final 
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_billion_protobuf_BCommentUserInfo_fieldAccessorTable;

  static {
    // Serialized descriptor text; remind_ids is the one repeated field, and it holds
    // BCommentRemindUser messages.
    String[] descriptorData = {
      "\n8billion/protobuf/model/comment/b_comment" +
      "_user_info.proto\022\020billion.protobuf\0322billi" +
      "on/protobuf/constant/b_comment_user_tag.p" +
      "roto\032:billion/protobuf/model/comment/b_co" +
      "mment_remind_user.proto\032,billion/protobu" +
      "f/constant/b_user_badge.proto\"\271\002\n\020BCommen" +
      "tUserInfo\022\021\n\tmember_id\030\001 \001(\t\022\024\n\fto_membe" +
      "r_id\030\002 \001(\t\0228\n\nremind_ids\030\003 \003(\0132$.billion" +
      ".protobuf.BCommentRemindUser\022\022\n\navatar_u" +
      "rl\030\004 \001(\t\022\017\n\007pendant\030\005 \001(\t\022\020\n\010nickname\030\006 " +
      "\001(\t\022.\n\003tag\030\007 \001(\0162!.billion.protobuf.BCom" +
      "mentUserTag\022+\n\005badge\030\010 \001(\0162\034.billion.pro" +
      "tobuf.BUserBadge\022\023\n\013to_nickname\030\t \001(\t\022\031\n" +
      "\021is_virtual_member\030\n \001(\bBg\n,com.quavedex" +
      ".library_common.pb.model.commentB\025BComme" +
      "ntUserInfoProtoP\001Z\036billion/protobuf/mode" +
      "l/commentb\006proto3"
    };
    // The three imported descriptors let the tag, badge and remind_ids fields resolve their enum
    // and message types.
    descriptor = com.google.protobuf.Descriptors.FileDescriptor
      .internalBuildGeneratedFileFrom(descriptorData,
        new com.google.protobuf.Descriptors.FileDescriptor[] {
          BCommentUserTagProto.getDescriptor(),
          BCommentRemindUserProto.getDescriptor(),
          BUserBadgeProto.getDescriptor(),
        });
    // Index 0 is BCommentUserInfo, the only message declared here.
    internal_static_billion_protobuf_BCommentUserInfo_descriptor =
      getDescriptor().getMessageTypes().get(0);
    // Ten names in field declaration order. For the repeated RemindIds entry, reflection uses list
    // accessors such as getRemindIdsList and getRemindIdsCount instead of a single getter, so each
    // name must match the message class.
    internal_static_billion_protobuf_BCommentUserInfo_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_billion_protobuf_BCommentUserInfo_descriptor,
        new String[] { "MemberId", "ToMemberId", "RemindIds", "AvatarUrl", "Pendant", "Nickname", "Tag", "Badge", "ToNickname", "IsVirtualMember", });
    // These calls only force the imported descriptor classes to initialize; their results are
    // unused.
    BCommentUserTagProto.getDescriptor();
    BCommentRemindUserProto.getDescriptor();
    BUserBadgeProto.getDescriptor();
  }
}
