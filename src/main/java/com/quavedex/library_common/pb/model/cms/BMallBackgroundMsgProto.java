/*
 * Builds the file descriptor that describes BMallBackgroundMsg once, when the class loads. It
 * exposes the message descriptor and the reflection accessor table that BMallBackgroundMsg and its
 * Builder read. The static initializer parses the embedded serialized descriptor, takes its first
 * message type, and pairs that type with the property names used to find getters and setters.
 */
package com.quavedex.library_common.pb.model.cms;

import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;

public final class BMallBackgroundMsgProto {
  private BMallBackgroundMsgProto() {}
  /**
   * Nothing is registered because no extensions are declared.
   */
  public static void registerAllExtensions(
      ExtensionRegistryLite registry) {
  }

  public static void registerAllExtensions(
      ExtensionRegistry registry) {
    // Forwards the full registry to the lite overload.
    registerAllExtensions(
        (ExtensionRegistryLite) registry);
  }
  static final Descriptors.Descriptor
    internal_static_billion_protobuf_BMallBackgroundMsg_descriptor;
  static final 
    GeneratedMessageV3.FieldAccessorTable
      internal_static_billion_protobuf_BMallBackgroundMsg_fieldAccessorTable;

  public static Descriptors.FileDescriptor
      getDescriptor() {
    return descriptor;
  }
  private static  Descriptors.FileDescriptor
      descriptor;
  static {
    String[] descriptorData = {
      "\n6billion/protobuf/model/cms/b_mall_back"
      + "ground_msg.proto\022\020billion.protobuf\"R\n\022B"
      + "MallBackgroundMsg\022\024\n\014ios_specials\030\001 \001(\t\022"
      + "\020\n\010ios_full\030\002 \001(\t\022\024\n\014android_full\030\003 \001(\tB"
      + "a\n(com.quavedex.library_common.pb.model"
      + ".cmsB\027BMallBackgroundMsgProtoP\001Z\032billio"
      + "n/protobuf/model/cmsb\006proto3"
    };
    // Parses the serialized descriptor pieces above. The empty dependency array means the file
    // depends on no other descriptors.
    descriptor = Descriptors.FileDescriptor
      .internalBuildGeneratedFileFrom(descriptorData,
        new Descriptors.FileDescriptor[] {
        });
    // get(0) takes the first message type in the parsed file.
    internal_static_billion_protobuf_BMallBackgroundMsg_descriptor =
      getDescriptor().getMessageTypes().get(0);
    // The names are matched, in field order, to the getX and setX methods by reflection, so
    // renaming one of those methods would break setField and getField.
    internal_static_billion_protobuf_BMallBackgroundMsg_fieldAccessorTable = new
      GeneratedMessageV3.FieldAccessorTable(
        internal_static_billion_protobuf_BMallBackgroundMsg_descriptor,
        new String[] { "IosSpecials", "IosFull", "AndroidFull", });
  }

}
