/*
 * Builds and holds the runtime descriptor for the payment request message, so that reflection,
 * field accessors and getDescriptor can find its field layout. A static block turns the embedded
 * serialized descriptor into a FileDescriptor linked to the pay type file. It then takes the
 * message type from it and builds an accessor table keyed by four property names. BPayRequest and
 * its Builder read these static fields, so this initializer completes before either one serves a
 * reflective call.
 */
package com.quavedex.library_common.pb.api.pay.request;

import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.quavedex.library_common.pb.constant.BPayTypeProto;

public final class BPayRequestProto {
  private BPayRequestProto() {}
  /**
   * This file declares no extensions, so there is nothing to register.
   */
  public static void registerAllExtensions(
      ExtensionRegistryLite registry) {
  }

  public static void registerAllExtensions(
      ExtensionRegistry registry) {
    // Forwards to the lite overload, which also registers nothing.
    registerAllExtensions(
        (ExtensionRegistryLite) registry);
  }
  static final Descriptors.Descriptor
    internal_static_billion_protobuf_BPayRequest_descriptor;
  static final 
    GeneratedMessageV3.FieldAccessorTable
      internal_static_billion_protobuf_BPayRequest_fieldAccessorTable;

  public static Descriptors.FileDescriptor
      getDescriptor() {
    return descriptor;
  }
  private static  Descriptors.FileDescriptor
      descriptor;
  static {
    // The pieces are joined into one serialized file descriptor, which
    // internalBuildGeneratedFileFrom parses below.
    String[] descriptorData = {
      "\n4billion/protobuf/api/pay/request/b_pay" +
      "_request.proto\022\020billion.protobuf\032*billi" +
      "on/protobuf/constant/b_pay_type.proto\"t\n" +
      "\013BPayRequest\022\023\n\013activity_id\030\001 \001(\t\022,\n\010pa" +
      "y_type\030\002 \001(\0162\032.billion.protobuf.BPayType" +
      "\022\021\n\tgoods_num\030\003 \001(\003\022\017\n\007open_id\030\004 \001(\tBf\n." +
      "com.quavedex.library_common.pb.api.pay." +
      "requestB\020BPayRequestProtoP\001Z billion/pro" +
      "tobuf/api/pay/requestb\006proto3"
    };
    // The dependency array supplies the pay type file's descriptor, so the enum-typed field can
    // resolve its type.
    descriptor = Descriptors.FileDescriptor
      .internalBuildGeneratedFileFrom(descriptorData,
        new Descriptors.FileDescriptor[] {
          BPayTypeProto.getDescriptor(),
        });
    // Index 0 is the only message type this file declares.
    internal_static_billion_protobuf_BPayRequest_descriptor =
      getDescriptor().getMessageTypes().get(0);
    internal_static_billion_protobuf_BPayRequest_fieldAccessorTable = new
      GeneratedMessageV3.FieldAccessorTable(
        internal_static_billion_protobuf_BPayRequest_descriptor,
        new String[] { "ActivityId", "PayType", "GoodsNum", "OpenId" });
    // Calling a static method forces BPayTypeProto's static initializer to have run.
    BPayTypeProto.getDescriptor();
  }

  // @@protoc_insertion_point(outer_class_scope)
}
