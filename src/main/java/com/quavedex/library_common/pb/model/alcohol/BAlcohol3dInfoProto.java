package com.quavedex.library_common.pb.model.alcohol;

import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;

public final class BAlcohol3dInfoProto {
  static final Descriptors.Descriptor internal_static_billion_protobuf_BAlcohol3dInfo_descriptor;
  static final GeneratedMessageV3.FieldAccessorTable internal_static_billion_protobuf_BAlcohol3dInfo_fieldAccessorTable;
  private static Descriptors.FileDescriptor descriptor;

  static {
    String[] descriptorData = new String[]{"\n6billion/protobuf/model/alcohol/b_alcohol_3d_inf" +
        "o.proto\u0012\u0010billion.protobuf\"7\n\u000eBAlcohol3dInfo\u0012\u0013\n\u000bobject_name\u0018" +
        "\u0001 \u0001(\t\u0012\u0010\n\bpassword\u0018\u0002 \u0001(\tBf\n-com.xiajiucai.library_common.pb.mod" +
        "el.alcoholB\u0013BAlcohol3dInfoProtoP\u0001Z\u001ebillion/protobuf/model/alcoholb\u0006proto3"};
    descriptor = Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(descriptorData,
        new Descriptors.FileDescriptor[]{

        });
    internal_static_billion_protobuf_BAlcohol3dInfo_descriptor = BAlcohol3dInfoProto.getDescriptor().getMessageTypes().get(0);
    internal_static_billion_protobuf_BAlcohol3dInfo_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(BAlcohol3dInfoProto.internal_static_billion_protobuf_BAlcohol3dInfo_descriptor,
        new String[]{"ObjectName", "Password"});
  }

  private BAlcohol3dInfoProto() {
  }

  public static void registerAllExtensions(ExtensionRegistry registry) {
    registerAllExtensions((ExtensionRegistryLite) registry);
  }

  public static void registerAllExtensions(final ExtensionRegistryLite registry) {
  }

  public static Descriptors.FileDescriptor getDescriptor() {
    return descriptor;
  }
}
