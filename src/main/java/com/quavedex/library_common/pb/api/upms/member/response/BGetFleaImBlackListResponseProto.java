/*
 * Builds the protobuf file descriptor for a blacklist response message once, when the class loads,
 * and exposes that message's descriptor and reflection accessor table. The static block parses the
 * embedded serialized descriptor, resolving it against two dependencies: the member-info and
 * page-info model descriptors. It then takes the first message type and builds an accessor table
 * with one camel-case name per field. Generated message code reads the package-private descriptor
 * and table, so this class must finish static initialization before the messages can be reflected
 * over.
 */
package com.quavedex.library_common.pb.api.upms.member.response;

import com.quavedex.library_common.pb.model.base.BPageInfoProto;
import com.quavedex.library_common.pb.model.member.BMemberInfoProto;

public final class BGetFleaImBlackListResponseProto {
  private BGetFleaImBlackListResponseProto() {}

  /**
   * Nothing is registered because no extensions are declared; the ExtensionRegistry overload
   * delegates to this one.
   */
  public static void registerAllExtensions(com.google.protobuf.ExtensionRegistryLite registry) {
  }

  public static void registerAllExtensions(
      com.google.protobuf.ExtensionRegistry registry) {
    registerAllExtensions((com.google.protobuf.ExtensionRegistryLite) registry);
  }
  static final com.google.protobuf.Descriptors.Descriptor
    internal_static_billion_protobuf_BGetFleaImBlackListResponse_descriptor;
  static final 
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_billion_protobuf_BGetFleaImBlackListResponse_fieldAccessorTable;

  public static com.google.protobuf.Descriptors.FileDescriptor
      getDescriptor() {
    return descriptor;
  }
  private static  com.google.protobuf.Descriptors.FileDescriptor
      descriptor;
  static {
    String[] descriptorData = {
      "\nQbillion/protobuf/api/upms/member/respons" +
      "e/b_get_flea_im_black_list_response.proto" +
      "\022\020billion.protobuf\0321billion/protobuf/mod" +
      "el/member/b_member_info.proto\032-billion/pr" +
      "otobuf/model/base/b_page_info.proto\"z\n\033B" +
      "GetFleaImBlackListResponse\022+\n\004list\030\001 \003(\013" +
      "2\035.billion.protobuf.BMemberInfo\022.\n\tpage_" +
      "info\030\002 \001(\0132\033.billion.protobuf.BPageInfoB" +
      "\210\001\n7com.quavedex.library_common.pb.api." +
      "upms.member.responseB BGetFleaImBlackLis" +
      "tResponseProtoP\001Z)billion/protobuf/api/u" +
      "pms/member/responseb\006proto3"
    };
    // Both imported descriptors are required: member-info resolves the repeated list element type
    // and page-info resolves the paging field type.
    descriptor = com.google.protobuf.Descriptors.FileDescriptor
      .internalBuildGeneratedFileFrom(descriptorData,
        new com.google.protobuf.Descriptors.FileDescriptor[] {
          BMemberInfoProto.getDescriptor(),
          BPageInfoProto.getDescriptor(),
        });
    internal_static_billion_protobuf_BGetFleaImBlackListResponse_descriptor =
      getDescriptor().getMessageTypes().get(0);
    // "List" and "PageInfo" line up with fields 1 and 2 in declaration order; reordering these
    // names would attach the accessors to the wrong fields.
    internal_static_billion_protobuf_BGetFleaImBlackListResponse_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_billion_protobuf_BGetFleaImBlackListResponse_descriptor,
        new String[] { "List", "PageInfo", });
    // These calls force the dependency classes to initialize; their return values are ignored.
    BMemberInfoProto.getDescriptor();
    BPageInfoProto.getDescriptor();
  }
}
