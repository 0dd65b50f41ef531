/*
 * Builds the protobuf descriptor for the BImBusinessInfo message once, when the class loads, from
 * serialized descriptor data plus the business-state and flea-post-type enum files it imports. The
 * resulting file descriptor is exposed through getDescriptor. The message descriptor and its
 * seven-entry field accessor table stay package-private for the message classes alongside it.
 */
package com.quavedex.library_common.pb.model.im;

import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.quavedex.library_common.pb.constant.BBusinessStateProto;
import com.quavedex.library_common.pb.constant.BFleaPostTypeProto;

public final class BImBusinessInfoProto {
  private BImBusinessInfoProto() {}
  /**
   * The body is empty, so no extensions are added to the registry.
   */
  public static void registerAllExtensions(
      ExtensionRegistryLite registry) {
  }

  /**
   * Widens the registry to the lite type and delegates to the empty overload, so both overloads
   * behave the same.
   */
  public static void registerAllExtensions(
      ExtensionRegistry registry) {
    registerAllExtensions(
        (ExtensionRegistryLite) registry);
  }
  static final Descriptors.Descriptor
    internal_static_billion_protobuf_BImBusinessInfo_descriptor;
  static final 
    GeneratedMessageV3.FieldAccessorTable internal_static_billion_protobuf_BImBusinessInfo_fieldAccessorTable;

  public static Descriptors.FileDescriptor
      getDescriptor() {
    return descriptor;
  }
  private static  Descriptors.FileDescriptor
      descriptor;
  static {
    String[] descriptorData = {
      "\n2billion/protobuf/model/im/b_im_busines" +
      "s_info.proto\022\020billion.protobuf\0320billion" +
      "/protobuf/constant/b_business_state.prot" +
      "o\0320billion/protobuf/constant/b_flea_post" +
      "_type.proto\"\353\001\n\017BImBusinessInfo\022\023\n\013busin" +
      "ess_id\030\001 \001(\t\022\025\n\rproduct_image\030\002 \003(\t\022\021\n\ts" +
      "ku_price\030\003 \001(\004\022\024\n\014product_name\030\004 \001(\t\0228\n" +
      "\016business_state\030\005 \001(\0162 .billion.protobu" +
      "f.BBusinessState\0222\n\tpost_type\030\006 \001(\0162\037.bi" +
      "llion.protobuf.BFleaPostType\022\025\n\rbottle_v" +
      "olume\030\007 \001(\rB\\\n'com.quavedex.library_com" +
      "mon.pb.model.imB\024BImBusinessInfoProtoP\001Z" +
      "\031billion/protobuf/model/imb\006proto3"
    };
    // Both dependency descriptors must be supplied here, and their getDescriptor calls first run
    // each class's static initializer if needed.
    descriptor = Descriptors.FileDescriptor
      .internalBuildGeneratedFileFrom(descriptorData,
        new Descriptors.FileDescriptor[] {
          BBusinessStateProto.getDescriptor(),
          BFleaPostTypeProto.getDescriptor(),
        });
    // Takes the first message type from the parsed file.
    internal_static_billion_protobuf_BImBusinessInfo_descriptor =
      getDescriptor().getMessageTypes().get(0);
    // Seven camel-case names, one per field in number order 1 to 7; "BottleVolume" pairs with
    // getBottleVolume, and a missing or misordered name would break reflective access.
    internal_static_billion_protobuf_BImBusinessInfo_fieldAccessorTable = new
      GeneratedMessageV3.FieldAccessorTable(
        internal_static_billion_protobuf_BImBusinessInfo_descriptor,
        new String[] { "BusinessId", "ProductImage", "SkuPrice", "ProductName", "BusinessState", "PostType", "BottleVolume", });
    // Touches each dependency again, which makes sure their classes are initialized.
    BBusinessStateProto.getDescriptor();
    BFleaPostTypeProto.getDescriptor();
  }

  // @@protoc_insertion_point(outer_class_scope)
}
