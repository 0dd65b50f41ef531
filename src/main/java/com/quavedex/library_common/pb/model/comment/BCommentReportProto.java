/*
 * Builds and holds the protobuf descriptor for the BCommentReport message. The static block parses
 * the embedded descriptor data and links it to the imported BTimeInfo and BCommentModule
 * descriptors. It then takes the message type and builds its field accessor table. The message
 * class in this package reads both package-private fields for reflection.
 */
package com.quavedex.library_common.pb.model.comment;

import com.quavedex.library_common.pb.constant.BCommentModuleProto;
import com.quavedex.library_common.pb.model.base.BTimeInfoProto;

@SuppressWarnings("ALL")
public final class BCommentReportProto {
  private BCommentReportProto() {}

  public static void registerAllExtensions(com.google.protobuf.ExtensionRegistry registry) {
    registerAllExtensions(
        (com.google.protobuf.ExtensionRegistryLite) registry);
  }
  /**
   * Empty because the descriptor declares no extensions; the ExtensionRegistry overload forwards
   * here, so both registry kinds behave alike.
   */
  public static void registerAllExtensions(
      com.google.protobuf.ExtensionRegistryLite registry) {
  }

  public static com.google.protobuf.Descriptors.FileDescriptor
      getDescriptor() {
    // Set once by the static block, which runs during class loading before any caller reaches this
    // return.
    return descriptor;
  }
  private static com.google.protobuf.Descriptors.FileDescriptor
      descriptor;

  static final com.google.protobuf.Descriptors.Descriptor
    internal_static_billion_protobuf_BCommentReport_descriptor;
  static final 
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_billion_protobuf_BCommentReport_fieldAccessorTable;

  static {
    // Serialized .proto descriptor in string chunks, naming the message, each field's number and
    // type, and both imports.
    String[] descriptorData = {
      "\n5billion/protobuf/model/comment/b_comment_report.pr" +
      "oto\022\020billion.protobuf\032-billion/protobuf/m" +
      "odel/base/b_time_info.proto\0320billion/prot" +
      "obuf/constant/b_comment_module.proto\"\365\002\n\016" +
      "BCommentReport\022.\n\004type\030\001 \001(\0162 .billion.p" +
      "rotobuf.BCommentModule\022\023\n\013reported_id\030\002 " +
      "\001(\t\022\030\n\020reported_content\030\003 \001(\t\022\025\n\rreporte" +
      "d_user\030\004 \001(\t\022\023\n\013reporter_id\030\005 \001(\t\022\022\n\nrea" +
      "son_tag\030\006 \001(\t\022\016\n\006reason\030\007 \001(\t\022.\n\ttime_in" +
      "fo\030\010 \001(\0132\033.billion.protobuf.BTimeInfo\022\016\n" +
      "\006status\030\t \001(\r\022\020\n\010measures\030\n \001(\r\022\022\n\nhandl" +
      "er_id\030\013 \001(\t\022\021\n\treport_id\030\014 \001(\t\022\017\n\007post_i" +
      "d\030\r \001(\t\022\025\n\rreporter_name\030\016 \001(\t\022\023\n\013handle" +
      "_name\030\017 \001(\tBe\n,com.quavedex.library_com" +
      "mon.pb.model.commentB\023BCommentReportProto" +
      "P\001Z\036billion/protobuf/model/commentb\006proto" +
      "3"
    };
    // The imported descriptors are passed in so the type and time_info fields can resolve their
    // enum and message types.
    descriptor = com.google.protobuf.Descriptors.FileDescriptor
      .internalBuildGeneratedFileFrom(descriptorData,
        new com.google.protobuf.Descriptors.FileDescriptor[] {
          BTimeInfoProto.getDescriptor(),
          BCommentModuleProto.getDescriptor(),
        });
    // Index 0 is BCommentReport, the only message this file declares.
    internal_static_billion_protobuf_BCommentReport_descriptor =
      getDescriptor().getMessageTypes().get(0);
    // These 15 names follow the declared field order. Reflection pairs each with its field and
    // finds accessors such as getType, so reordering or renaming an entry breaks reflective
    // access.
    internal_static_billion_protobuf_BCommentReport_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_billion_protobuf_BCommentReport_descriptor,
        new String[] { "Type", "ReportedId", "ReportedContent", "ReportedUser", "ReporterId", "ReasonTag", "Reason", "TimeInfo", "Status", "Measures", "HandlerId", "ReportId", "PostId", "ReporterName", "HandleName", });
    // The results are unused; the calls only force the imported descriptor classes to initialize.
    BTimeInfoProto.getDescriptor();
    BCommentModuleProto.getDescriptor();
  }
}
