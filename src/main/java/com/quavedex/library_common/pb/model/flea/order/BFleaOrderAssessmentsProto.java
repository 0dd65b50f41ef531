/*
 * Builds, once per class load, the protobuf file descriptor for the BFleaOrderAssessments message
 * and exposes it to the message classes in this package. The static initializer parses the
 * embedded serialized descriptor and links it against the descriptors of the four imported files
 * for assessment state, flag, tag and member info. It then takes the file's only message type and
 * wraps it in a FieldAccessorTable that drives reflective field access. Any static access,
 * including getDescriptor, triggers that initializer first, so callers always see the finished
 * descriptor.
 */
package com.quavedex.library_common.pb.model.flea.order;

import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.ExtensionRegistryLite;
import com.quavedex.library_common.pb.constant.BFleaOrderAssessmentFlagProto;
import com.quavedex.library_common.pb.constant.BFleaOrderAssessmentTagProto;
import com.quavedex.library_common.pb.constant.BFleaOrderAssessmentsStateProto;
import com.quavedex.library_common.pb.model.member.BMemberInfoProto;

public final class BFleaOrderAssessmentsProto {
  /**
   * Private so the class serves only as a holder of static descriptor state.
   */
  private BFleaOrderAssessmentsProto() {}
  /**
   * Left empty because this descriptor file declares no extensions, so nothing is added to the
   * registry.
   */
  public static void registerAllExtensions(
          ExtensionRegistryLite registry) {
  }

  /**
   * The cast selects the lite overload above instead of recursing into this method, which would
   * never end.
   */
  public static void registerAllExtensions(
          ExtensionRegistry registry) {
    registerAllExtensions(
            (ExtensionRegistryLite) registry);
  }
  /**
   * Set once in the static block and package-private so the message class here can reach its own
   * Descriptor.
   */
  static final com.google.protobuf.Descriptors.Descriptor
          internal_static_billion_protobuf_BFleaOrderAssessments_descriptor;
  /**
   * Pairs each field of the message with reflective accessors, built from the descriptor and the
   * camel-case names in the static block.
   */
  static final
  com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
          internal_static_billion_protobuf_BFleaOrderAssessments_fieldAccessorTable;

  /**
   * Returns the descriptor built by the static initializer; never called before that initializer
   * has run, since calling it triggers it.
   */
  public static Descriptors.FileDescriptor
  getDescriptor() {
    return descriptor;
  }
  private static Descriptors.FileDescriptor
          descriptor;
  static {
    // Serialized descriptor of the source .proto file, kept as concatenated string literals and
    // parsed below; it has to stay byte for byte in step with the message and builder classes.
    String[] descriptorData = {
            "\n@billion/protobuf/model/flea/order/b_fl" +
                    "ea_order_assessments.proto\022\020billion.pro" +
                    "tobuf\032>billion/protobuf/constant/b_flea_" +
                    "order_assessments_state.proto\032<billion/p" +
                    "rotobuf/constant/b_flea_order_assessment" +
                    "_flag.proto\032;billion/protobuf/constant/b" +
                    "_flea_order_assessment_tag.proto\0321billio" +
                    "n/protobuf/model/member/b_member_info.pr" +
                    "oto\"\317\003\n\025BFleaOrderAssessments\022\025\n\rassessm" +
                    "ent_id\030\001 \001(\t\022\020\n\border_id\030\002 \001(\t\022\021\n\tmember" +
                    "_id\030\003 \001(\t\0222\n\013promulgator\030\004 \001(\0132\035.billion" +
                    ".protobuf.BMemberInfo\0228\n\004flag\030\005 \001(\0162*.bi" +
                    "llion.protobuf.BFleaOrderAssessmentFlag\022" +
                    "7\n\004tags\030\006 \003(\0162).billion.protobuf.BFleaOr" +
                    "derAssessmentTag\022\017\n\007content\030\007 \001(\t\022\016\n\006ima" +
                    "ges\030\010 \003(\t\022\023\n\013create_time\030\t \001(\004\022;\n\005state\030" +
                    "\n \001(\0162,.billion.protobuf.BFleaOrderAsses" +
                    "smentsState\022\026\n\016inspect_reason\030\013 \001(\t\022\013\n\003p" +
                    "id\030\014 \001(\t\022;\n\nreply_info\030\r \001(\0132\'.billion.p" +
                    "rotobuf.BFleaOrderAssessmentsBs\n0com.xia" +
                    "jiucai.library_common.pb.model.flea.orde" +
                    "rB\032BFleaOrderAssessmentsProtoP\001Z!billion" +
                    "/protobuf/model/flea/orderb\006proto3"
    };
    // Each dependency is passed as an already built descriptor, and calling its getDescriptor here
    // forces that class to initialize before this file is linked.
    descriptor = com.google.protobuf.Descriptors.FileDescriptor
            .internalBuildGeneratedFileFrom(descriptorData,
                    new Descriptors.FileDescriptor[] {
                            BFleaOrderAssessmentsStateProto.getDescriptor(),
                            BFleaOrderAssessmentFlagProto.getDescriptor(),
                            BFleaOrderAssessmentTagProto.getDescriptor(),
                            BMemberInfoProto.getDescriptor(),
                    });
    // Index 0 is the only message defined in this file.
    internal_static_billion_protobuf_BFleaOrderAssessments_descriptor =
            getDescriptor().getMessageTypes().get(0);
    // Names are matched to fields by position, so the array must follow field numbers 1 to 13; for
    // example the 13th entry, ReplyInfo, pairs with reply_info and yields accessors such as
    // getReplyInfo.
    internal_static_billion_protobuf_BFleaOrderAssessments_fieldAccessorTable = new
            com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
            internal_static_billion_protobuf_BFleaOrderAssessments_descriptor,
            new String[] { "AssessmentId", "OrderId", "MemberId", "Promulgator", "Flag", "Tags", "Content", "Images", "CreateTime", "State", "InspectReason", "Pid", "ReplyInfo", });
    // Touches each imported descriptor class once more after setup; the returned values are
    // discarded.
    BFleaOrderAssessmentsStateProto.getDescriptor();
    BFleaOrderAssessmentFlagProto.getDescriptor();
    BFleaOrderAssessmentTagProto.getDescriptor();
    BMemberInfoProto.getDescriptor();


  }

  // @@protoc_insertion_point(outer_class_scope)
}
