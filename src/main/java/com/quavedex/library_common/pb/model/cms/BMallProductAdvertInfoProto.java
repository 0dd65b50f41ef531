/*
 * Builds, when the class loads, the protobuf file descriptor for a message with three fields: an
 * advert type enum, a mall product frame message and a CMS advert message. The static block parses
 * the embedded descriptor data and links it to the descriptors of the three files it imports. It
 * then caches the message descriptor and a reflection accessor table that the message classes in
 * this package read. Extension registration does nothing here.
 */
package com.quavedex.library_common.pb.model.cms;

public final class BMallProductAdvertInfoProto {
  private BMallProductAdvertInfoProto() {}
  public static void registerAllExtensions(
      com.google.protobuf.ExtensionRegistry registry) {
    // Narrows to the lite overload so both entry points share one body.
    registerAllExtensions(
        (com.google.protobuf.ExtensionRegistryLite) registry);
  }
  /**
   * Empty because this descriptor declares no extensions.
   */
  public static void registerAllExtensions(
      com.google.protobuf.ExtensionRegistryLite registry) {
  }
  public static com.google.protobuf.Descriptors.FileDescriptor
      getDescriptor() {
    // Returns the descriptor that the static initializer below builds.
    return descriptor;
  }
  private static  com.google.protobuf.Descriptors.FileDescriptor
      descriptor;
  static final com.google.protobuf.Descriptors.Descriptor
    internal_static_billion_protobuf_BMallProductAdvertInfo_descriptor;
  static final 
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_billion_protobuf_BMallProductAdvertInfo_fieldAccessorTable;
  static {
    java.lang.String[] descriptorData = {
      "\n;billion/protobuf/model/cms/b_mall_prod" +
      "uct_advert_info.proto\022\020billion.protobuf\032" +
      "5billion/protobuf/constant/b_product_adve" +
      "rt_type.proto\0322billion/protobuf/model/cm" +
      "s/b_cms_advert_info.proto\032;billion/proto" +
      "buf/model/home/b_mall_product_frame_info." +
      "proto\"\327\001\n\026BMallProductAdvertInfo\022A\n\023produ" +
      "ct_advert_type\030\001 \001(\0162$.billion.protobuf." +
      "BProductAdvertType\022C\n\022product_frame_info" +
      "\030\002 \001(\0132\'.billion.protobuf.BMallProductFr" +
      "ameInfo\0225\n\013advert_info\030\003 \001(\0132 .billion.p" +
      "rotobuf.BCmsAdvertInfoBe\n(com.quavedex.l" +
      "ibrary_common.pb.model.cmsB\033BMallProduct" +
      "AdvertInfoProtoP\001Z\032billion/protobuf/mode" +
      "l/cmsb\006proto3"
    };
    descriptor = com.google.protobuf.Descriptors.FileDescriptor
      .internalBuildGeneratedFileFrom(descriptorData,
        new com.google.protobuf.Descriptors.FileDescriptor[] {
          com.quavedex.library_common.pb.constant.BProductAdvertTypeProto.getDescriptor(),
          com.quavedex.library_common.pb.model.cms.BCmsAdvertInfoProto.getDescriptor(),
          com.quavedex.library_common.pb.model.home.BMallProductFrameInfoProto.getDescriptor(),
        });
    // Index 0 is the only message type this file declares, so get(0) yields the
    // BMallProductAdvertInfo descriptor.
    internal_static_billion_protobuf_BMallProductAdvertInfo_descriptor =
      getDescriptor().getMessageTypes().get(0);
    // Property names are listed in field-number order, 1 to 3, and reflection pairs each with its
    // get and has accessors on the message and builder.
    internal_static_billion_protobuf_BMallProductAdvertInfo_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_billion_protobuf_BMallProductAdvertInfo_descriptor,
        new java.lang.String[] { "ProductAdvertType", "ProductFrameInfo", "AdvertInfo", });
    com.quavedex.library_common.pb.constant.BProductAdvertTypeProto.getDescriptor();
    com.quavedex.library_common.pb.model.cms.BCmsAdvertInfoProto.getDescriptor();
    com.quavedex.library_common.pb.model.home.BMallProductFrameInfoProto.getDescriptor();
  }
}
