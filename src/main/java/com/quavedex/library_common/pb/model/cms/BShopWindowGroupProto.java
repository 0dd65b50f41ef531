/*
 * Builds, when the class loads, the protobuf file descriptor for a shop-window group message. The
 * message holds a repeated list of shop-window advert list messages plus an advert group type
 * enum. The static block parses the embedded descriptor data against the descriptors of the advert
 * list file and the group type enum file. It then caches the message descriptor and a reflection
 * accessor table.
 */
package com.quavedex.library_common.pb.model.cms;

public final class BShopWindowGroupProto {
  private BShopWindowGroupProto() {}
  public static void registerAllExtensions(
      com.google.protobuf.ExtensionRegistry registry) {
    // Routes to the lite overload, and nothing is registered.
    registerAllExtensions(
        (com.google.protobuf.ExtensionRegistryLite) registry);
  }
  public static void registerAllExtensions(
      com.google.protobuf.ExtensionRegistryLite registry) {
  }
  public static com.google.protobuf.Descriptors.FileDescriptor
      getDescriptor() {
    return descriptor;
  }
  private static  com.google.protobuf.Descriptors.FileDescriptor
      descriptor;
  static final com.google.protobuf.Descriptors.Descriptor
    internal_static_billion_protobuf_BShopWindowGroup_descriptor;
  static final 
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_billion_protobuf_BShopWindowGroup_fieldAccessorTable;
  static {
    java.lang.String[] descriptorData = {
      "\n4billion/protobuf/model/cms/b_shop_windo" +
      "w_group.proto\022\020billion.protobuf\032:billion" +
      "/protobuf/model/cms/b_shop_window_advert_" +
      "list.proto\0323billion/protobuf/constant/b_" +
      "advert_group_type.proto\"\224\001\n\020BShopWindowG" +
      "roup\022A\n\020shop_window_list\030\001 \003(\0132\'.billion" +
      ".protobuf.BShopWindowAdvertList\022=\n\021adver" +
      "t_group_type\030\002 \001(\0162\".billion.protobuf.BA" +
      "dvertGroupTypeB_\n(com.quavedex.library_" +
      "common.pb.model.cmsB\025BShopWindowGroupPro" +
      "toP\001Z\032billion/protobuf/model/cmsb\006proto3"
    };
    // Loading BShopWindowAdvertListProto here in turn pulls in its own imports, so the whole
    // descriptor chain is built before this one.
    descriptor = com.google.protobuf.Descriptors.FileDescriptor
      .internalBuildGeneratedFileFrom(descriptorData,
        new com.google.protobuf.Descriptors.FileDescriptor[] {
          com.quavedex.library_common.pb.model.cms.BShopWindowAdvertListProto.getDescriptor(),
          com.quavedex.library_common.pb.constant.BAdvertGroupTypeProto.getDescriptor(),
        });
    internal_static_billion_protobuf_BShopWindowGroup_descriptor =
      getDescriptor().getMessageTypes().get(0);
    // Two names for fields 1 and 2: ShopWindowList resolves to the repeated accessors, and
    // AdvertGroupType resolves to the enum and its Value accessors.
    internal_static_billion_protobuf_BShopWindowGroup_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_billion_protobuf_BShopWindowGroup_descriptor,
        new java.lang.String[] { "ShopWindowList", "AdvertGroupType", });
    com.quavedex.library_common.pb.model.cms.BShopWindowAdvertListProto.getDescriptor();
    com.quavedex.library_common.pb.constant.BAdvertGroupTypeProto.getDescriptor();
  }
}
