/*
 * Holds the protobuf file descriptor for one response message type, plus that type's message
 * descriptor and reflection accessor table. A static initializer parses the embedded serialized
 * descriptor, links it to the BMemberInspectInfoProto descriptor it depends on, then takes message
 * type 0 and builds its accessor table. Other code reads these static fields, which are ready once
 * the class is initialized, and registerAllExtensions registers nothing.
 */
package com.quavedex.library_common.pb.api.upms.member.response;

public final class BGetMemberIdentityInspectStatusResponseProto {
  /**
   * The private constructor stops instances from being made, since every member is static.
   */
  private BGetMemberIdentityInspectStatusResponseProto() {}
  public static void registerAllExtensions(
      com.google.protobuf.ExtensionRegistry registry) {
    // The cast sends the full-registry overload to the lite overload, so both end in the same
    // empty body.
    registerAllExtensions(
        (com.google.protobuf.ExtensionRegistryLite) registry);
  }
  public static void registerAllExtensions(
      com.google.protobuf.ExtensionRegistryLite registry) {
  }
  /**
   * Assigned once in the static block from the first and only message type in the file descriptor.
   */
  static final com.google.protobuf.Descriptors.Descriptor
    internal_static_billion_protobuf_BGetMemberIdentityInspectStatusResponse_descriptor;
  /**
   * Maps eight property names onto the message's fields so reflective get and set calls can reach
   * the accessor methods.
   */
  static final 
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_billion_protobuf_BGetMemberIdentityInspectStatusResponse_fieldAccessorTable;

  public static com.google.protobuf.Descriptors.FileDescriptor
      getDescriptor() {
    return descriptor;
  }
  private static  com.google.protobuf.Descriptors.FileDescriptor
      descriptor;
  static {
    // The pieces are joined and parsed as the serialized descriptor, so they must keep the exact
    // byte layout the parser expects.
    String[] descriptorData = {
      "\n]billion/protobuf/api/upms/member/respo" +
      "nse/b_get_member_identity_inspect_status_r" +
      "esponse.proto\022\020billion.protobuf\0329billion" +
      "/protobuf/model/member/b_member_inspect_info.pro" +
      "to\"\207\003\n\'BGetMemberIdentityInspectStatusRes" +
      "ponse\022@\n\022qualification_info\030\001 \001(\0132$.bill" +
      "ion.protobuf.BMemberInspectInfo\022;\n\ridenti" +
      "ty_info\030\002 \001(\0132$.billion.protobuf.BMember" +
      "InspectInfo\022;\n\rcontract_info\030\003 \001(\0132$.bil" +
      "lion.protobuf.BMemberInspectInfo\022>\n\020wx_co" +
      "ntract_info\030\004 \001(\0132$.billion.protobuf.BMe" +
      "mberInspectInfo\022\031\n\021is_auction_seller\030\005 \001" +
      "(\010\022\030\n\020is_auction_buyer\030\006 \001(\010\022\023\n\013is_suppl" +
      "ier\030\007 \001(\010\022\026\n\016is_flea_seller\030\010 \001(\010B\224\001\n7co" +
      "m.quavedex.library_common.pb.api.upms.me" +
      "mber.responseB,BGetMemberIdentityInspectS" +
      "tatusResponseProtoP\001Z)billion/protobuf/a" +
      "pi/upms/member/responseb\006proto3"
    };
    // Each imported file's descriptor must be passed here so that references to BMemberInspectInfo
    // inside the parsed descriptor can resolve.
    descriptor = com.google.protobuf.Descriptors.FileDescriptor
      .internalBuildGeneratedFileFrom(descriptorData,
        new com.google.protobuf.Descriptors.FileDescriptor[] {
          com.quavedex.library_common.pb.model.member.BMemberInspectInfoProto.getDescriptor(),
        });
    internal_static_billion_protobuf_BGetMemberIdentityInspectStatusResponse_descriptor =
      getDescriptor().getMessageTypes().get(0);
    // The property names follow the field order in the descriptor, and each name is matched to
    // accessor methods of that spelling.
    internal_static_billion_protobuf_BGetMemberIdentityInspectStatusResponse_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_billion_protobuf_BGetMemberIdentityInspectStatusResponse_descriptor,
        new String[] { "QualificationInfo", "IdentityInfo", "ContractInfo", "WxContractInfo", "IsAuctionSeller", "IsAuctionBuyer", "IsSupplier", "IsFleaSeller", });
    // Calling getDescriptor on the dependency makes sure its class has finished its own static
    // initialization.
    com.quavedex.library_common.pb.model.member.BMemberInspectInfoProto.getDescriptor();
  }

  // @@protoc_insertion_point(outer_class_scope)
}
