/*
 * Holds the protobuf descriptor for the BMallProductFrameInfo message and the reflection table
 * that maps its ten fields to accessor names. All of it is built once, in the static initializer,
 * when the class first loads. The serialized descriptor data is parsed together with the
 * descriptors of the product, alcohol-info and activity-category files it depends on. The single
 * message type and its accessor table are then pulled out for the message classes in this package
 * to use.
 */
package com.quavedex.library_common.pb.model.home;

import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.quavedex.library_common.pb.constant.BActivityCategoryProto;
import com.quavedex.library_common.pb.model.product.BProductAlcoholInfoProto;
import com.quavedex.library_common.pb.model.product.BProductInfoProto;

public final class BMallProductFrameInfoProto {
  private BMallProductFrameInfoProto() {}
  /**
   * The body is empty, so nothing is registered whatever registry is passed.
   */
  public static void registerAllExtensions(
      ExtensionRegistryLite registry) {
  }

  /**
   * ExtensionRegistry is a subclass of ExtensionRegistryLite, so the cast only picks the overload
   * above and the call has the same empty effect.
   */
  public static void registerAllExtensions(
      ExtensionRegistry registry) {
    registerAllExtensions(
        (ExtensionRegistryLite) registry);
  }
  static final Descriptors.Descriptor
    internal_static_billion_protobuf_BMallProductFrameInfo_descriptor;
  static final 
    GeneratedMessageV3.FieldAccessorTable internal_static_billion_protobuf_BMallProductFrameInfo_fieldAccessorTable;

  public static Descriptors.FileDescriptor
      getDescriptor() {
    return descriptor;
  }
  private static  Descriptors.FileDescriptor
      descriptor;
  static {
    String[] descriptorData = {
      "\n;billion/protobuf/model/home/b_mall_pro" +
      "duct_frame_info.proto\022\020billion.protobuf" +
      "\0323billion/protobuf/model/product/b_prod" +
      "uct_info.proto\032;billion/protobuf/model/p" +
      "roduct/b_product_alcohol_info.proto\0323bil" +
      "lion/protobuf/constant/b_activity_catego" +
      "ry.proto\"\315\002\n\025BMallProductFrameInfo\0224\n\014pr" +
      "oduct_info\030\001 \001(\0132\036.billion.protobuf.BPr" +
      "oductInfo\022\030\n\020product_sku_type\030\002 \001(\005\022\022\n\n" +
      "is_alcohol\030\003 \001(\005\022\r\n\005score\030\004 \001(\t\022\021\n\ttalk_" +
      "nums\030\005 \001(\005\022\022\n\nlabel_list\030\006 \003(\t\0225\n\010categ" +
      "ory\030\007 \001(\0162#.billion.protobuf.BActivityCa" +
      "tegory\022\r\n\005sales\030\010 \001(\004\022C\n\024product_alcohol" +
      "_info\030\t \001(\0132%.billion.protobuf.BProductA" +
      "lcoholInfo\022\017\n\007collect\030\n \001(\bBg\n*com.xiaji" +
      "ucai.library_common.pb.model.homeB\032BMall" +
      "ProductFrameInfoProtoP\001Z\033billion/protobu" +
      "f/model/homeb\006proto3"
    };
    // The dependency descriptors are fetched before this file's descriptor is built, and each
    // getDescriptor call also runs that class's static initializer if it has not run yet, so those
    // descriptors exist before this file is resolved against them.
    descriptor = Descriptors.FileDescriptor
      .internalBuildGeneratedFileFrom(descriptorData,
        new Descriptors.FileDescriptor[] {
          BProductInfoProto.getDescriptor(),
          BProductAlcoholInfoProto.getDescriptor(),
          BActivityCategoryProto.getDescriptor(),
        });
    // Index 0 is the first message type in the parsed data; these static fields are
    // package-private so the message classes in this package can reach them.
    internal_static_billion_protobuf_BMallProductFrameInfo_descriptor =
      getDescriptor().getMessageTypes().get(0);
    // The names are listed in field-number order, 1 to 10, and the table matches each one to its
    // accessors, so "Score" pairs with getScore; a missing or misordered name would break
    // reflective field access.
    internal_static_billion_protobuf_BMallProductFrameInfo_fieldAccessorTable = new
      GeneratedMessageV3.FieldAccessorTable(
        internal_static_billion_protobuf_BMallProductFrameInfo_descriptor,
        new String[] { "ProductInfo", "ProductSkuType", "IsAlcohol", "Score", "TalkNums", "LabelList", "Category", "Sales", "ProductAlcoholInfo", "Collect", });
    // Calling getDescriptor on each dependency again returns its stored descriptor and makes sure
    // that class has been initialized.
    BProductInfoProto.getDescriptor();
    BProductAlcoholInfoProto.getDescriptor();
    BActivityCategoryProto.getDescriptor();
  }

  // @@protoc_insertion_point(outer_class_scope)
}
