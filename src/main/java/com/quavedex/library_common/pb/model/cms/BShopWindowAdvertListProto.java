/*
 * Builds, when the class loads, the protobuf file descriptor for a shop-window advert list
 * message. The message has four string fields, three enum fields, and two repeated message fields
 * holding mall product frames and CMS adverts. The static block parses the embedded descriptor
 * data against the descriptors of its five imported files. It then caches the single message
 * descriptor and a reflection accessor table covering all nine fields. The shop-window group
 * descriptor in this package lists this class's descriptor as one of its dependencies.
 */
package com.quavedex.library_common.pb.model.cms;

public final class BShopWindowAdvertListProto {
  private BShopWindowAdvertListProto() {}
  public static void registerAllExtensions(
      com.google.protobuf.ExtensionRegistry registry) {
    // Delegates to the lite overload, which has nothing to register.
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
  /**
   * Assigned once in the static block and only read afterwards.
   */
  private static  com.google.protobuf.Descriptors.FileDescriptor
      descriptor;
  static final com.google.protobuf.Descriptors.Descriptor
    internal_static_billion_protobuf_BShopWindowAdvertList_descriptor;
  static final 
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_billion_protobuf_BShopWindowAdvertList_fieldAccessorTable;
  static {
    // The serialized descriptor is split into concatenated pieces that the builder below joins and
    // parses as binary descriptor data, so its bytes must stay exact.
    java.lang.String[] descriptorData = {
      "\n:billion/protobuf/model/cms/b_shop_wind" +
      "ow_advert_list.proto\022\020billion.protobuf\0322" +
      "billion/protobuf/model/cms/b_cms_advert_i" +
      "nfo.proto\032;billion/protobuf/model/home/b_" +
      "mall_product_frame_info.proto\032-billion/pr" +
      "otobuf/constant/b_advert_size.proto\032-bill" +
      "ion/protobuf/constant/b_advert_type.proto" +
      "\0323billion/protobuf/constant/b_advert_gro" +
      "up_type.proto\"\207\003\n\025BShopWindowAdvertList\022" +
      "\021\n\tadvert_id\030\001 \001(\t\022\023\n\013advert_name\030\002 \001(\t" +
      "\022\024\n\014advert_image\030\003 \001(\t\022\023\n\013advert_link\030\004" +
      " \001(\t\0222\n\013advert_type\030\005 \001(\0162\035.billion.prot" +
      "obuf.BAdvertType\0222\n\013advert_size\030\006 \001(\0162\035.b" +
      "illion.protobuf.BAdvertSize\022=\n\014product_l" +
      "ist\030\007 \003(\0132\'.billion.protobuf.BMallProduc" +
      "tFrameInfo\0225\n\013advert_list\030\010 \003(\0132 .billio" +
      "n.protobuf.BCmsAdvertInfo\022=\n\021advert_grou" +
      "p_type\030\t \001(\0162\".billion.protobuf.BAdvertG" +
      "roupTypeBd\n(com.quavedex.library_common" +
      ".pb.model.cmsB\032BShopWindowAdvertListProt" +
      "oP\001Z\032billion/protobuf/model/cmsb\006proto3"
    };
    // Each imported file's descriptor must be passed here so that the enum and message field types
    // resolve, and calling their getDescriptor also initializes those classes first.
    descriptor = com.google.protobuf.Descriptors.FileDescriptor
      .internalBuildGeneratedFileFrom(descriptorData,
        new com.google.protobuf.Descriptors.FileDescriptor[] {
          com.quavedex.library_common.pb.model.cms.BCmsAdvertInfoProto.getDescriptor(),
          com.quavedex.library_common.pb.model.home.BMallProductFrameInfoProto.getDescriptor(),
          com.quavedex.library_common.pb.constant.BAdvertSizeProto.getDescriptor(),
          com.quavedex.library_common.pb.constant.BAdvertTypeProto.getDescriptor(),
          com.quavedex.library_common.pb.constant.BAdvertGroupTypeProto.getDescriptor(),
        });
    internal_static_billion_protobuf_BShopWindowAdvertList_descriptor =
      getDescriptor().getMessageTypes().get(0);
    // Nine names in field-number order, from advert_id through advert_group_type; repeated fields
    // such as ProductList map to list accessors like getProductListList and getProductListCount.
    internal_static_billion_protobuf_BShopWindowAdvertList_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_billion_protobuf_BShopWindowAdvertList_descriptor,
        new java.lang.String[] { "AdvertId", "AdvertName", "AdvertImage", "AdvertLink", "AdvertType", "AdvertSize", "ProductList", "AdvertList", "AdvertGroupType", });
    com.quavedex.library_common.pb.model.cms.BCmsAdvertInfoProto.getDescriptor();
    com.quavedex.library_common.pb.model.home.BMallProductFrameInfoProto.getDescriptor();
    com.quavedex.library_common.pb.constant.BAdvertSizeProto.getDescriptor();
    com.quavedex.library_common.pb.constant.BAdvertTypeProto.getDescriptor();
    com.quavedex.library_common.pb.constant.BAdvertGroupTypeProto.getDescriptor();
  }
}
