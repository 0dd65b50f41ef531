/*
 * Builds, once per class load, the protobuf file descriptor for the BFleaOrderFrameInfo message,
 * an order record that nests SKU, price, address, time, buyer and seller member, and assessment
 * messages. The static initializer parses the embedded serialized descriptor and links it against
 * thirteen dependency descriptors for those nested types and the enums for status, order type, pay
 * type, sale state, post type, refund type and signing platform. Because
 * BFleaOrderAssessmentsProto is among them, the assessment descriptor is fully built before this
 * one. The only message type is then wrapped in a FieldAccessorTable for reflective access, and
 * getDescriptor hands out the finished result.
 */
package com.quavedex.library_common.pb.model.flea.order;

import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.ExtensionRegistryLite;
import com.quavedex.library_common.pb.constant.BFleaOrderC2cTypeProto;
import com.quavedex.library_common.pb.constant.BFleaOrderRefundTypeProto;
import com.quavedex.library_common.pb.constant.BFleaOrderStatusProto;
import com.quavedex.library_common.pb.constant.BFleaPayTypeProto;
import com.quavedex.library_common.pb.constant.BFleaSaleStateProto;
import com.quavedex.library_common.pb.constant.BPayTypeProto;
import com.quavedex.library_common.pb.constant.BPostTypeProto;
import com.quavedex.library_common.pb.model.base.BTimeInfoProto;
import com.quavedex.library_common.pb.model.flea.product.BFleaSkuInfoProto;
import com.quavedex.library_common.pb.model.member.BAddressInfoProto;
import com.quavedex.library_common.pb.model.member.BMemberInfoProto;

public final class BFleaOrderFrameInfoProto {
  /**
   * Private so the class serves only as a holder of static descriptor state.
   */
  private BFleaOrderFrameInfoProto() {}
  /**
   * Left empty because this descriptor file declares no extensions, so the registry is not
   * changed.
   */
  public static void registerAllExtensions(
          ExtensionRegistryLite registry) {
  }

  /**
   * The cast routes the call to the lite overload above; without it the method would call itself
   * endlessly.
   */
  public static void registerAllExtensions(
          ExtensionRegistry registry) {
    registerAllExtensions(
            (ExtensionRegistryLite) registry);
  }
  /**
   * Assigned once in the static block and package-private so the message class in this package can
   * return it as its Descriptor.
   */
  static final com.google.protobuf.Descriptors.Descriptor
          internal_static_billion_protobuf_BFleaOrderFrameInfo_descriptor;
  /**
   * Holds the reflective getters and setters for all twenty-six fields, derived from the
   * descriptor and the names passed in the static block.
   */
  static final
  com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
          internal_static_billion_protobuf_BFleaOrderFrameInfo_fieldAccessorTable;

  /**
   * Returns the descriptor built by the static initializer; calling it is what triggers that
   * initializer, so the value is already set when it returns.
   */
  public static Descriptors.FileDescriptor
  getDescriptor() {
    return descriptor;
  }
  private static Descriptors.FileDescriptor
          descriptor;
  static {
    // Serialized descriptor of the source .proto file, split into concatenated string literals and
    // parsed by internalBuildGeneratedFileFrom below; any change here must match the message and
    // builder classes exactly, or parsing and field access go out of step.
    String[] descriptorData = {
            "\n?billion/protobuf/model/flea/order/b_fl" +
                    "ea_order_frame_info.proto\022\020billion.prot" +
                    "obuf\0325billion/protobuf/constant/b_flea_o" +
                    "rder_c2c_type.proto\032*billion/protobuf/co" +
                    "nstant/b_pay_type.proto\032+billion/protobu" +
                    "f/constant/b_post_type.proto\032/billion/p" +
                    "rotobuf/constant/b_flea_pay_type.proto\0323" +
                    "billion/protobuf/constant/b_flea_order_s" +
                    "tatus.proto\0328billion/protobuf/constant/" +
                    "b_flea_order_refund_type.proto\032?billion/" +
                    "protobuf/model/flea/order/b_flea_order_p" +
                    "rice_info.proto\032@billion/protobuf/model/" +
                    "flea/order/b_flea_order_assessments.prot" +
                    "o\032-billion/protobuf/model/base/b_time_inf" +
                    "o.proto\0322billion/protobuf/model/member/b" +
                    "_address_info.proto\0329billion/protobuf/m" +
                    "odel/flea/product/b_flea_sku_info.proto\0321" +
                    "billion/protobuf/constant/b_flea_sale_sta" +
                    "te.proto\0321billion/protobuf/model/member/" +
                    "b_member_info.proto\"\222\010\n\023BFleaOrderFrameI" +
                    "nfo\022\020\n\border_id\030\001 \001(\t\022\022\n\nbuy_number\030\002 \001(" +
                    "\005\0220\n\010sku_info\030\003 \001(\0132\036.billion.protobuf.B" +
                    "FleaSkuInfo\0228\n\014order_status\030\004 \001(\0162\".bill" +
                    "ion.protobuf.BFleaOrderStatus\0229\n\nprice_i" +
                    "nfo\030\005 \001(\0132%.billion.protobuf.BFleaOrderP" +
                    "riceInfo\0224\n\faddress_info\030\006 \001(\0132\036.billion" +
                    ".protobuf.BAddressInfo\022.\n\ttime_info\030\007 \001(" +
                    "\0132\033.billion.protobuf.BTimeInfo\022\020\n\bexp_co" +
                    "de\030\010 \001(\t\022\016\n\006exp_no\030\t \001(\t\0226\n\017buy_member_i" +
                    "nfo\030\n \001(\0132\035.billion.protobuf.BMemberInfo" +
                    "\0227\n\020sell_member_info\030\013 \001(\0132\035.billion.pro" +
                    "tobuf.BMemberInfo\0227\n\norder_type\030\014 \001(\0162#." +
                    "billion.protobuf.BFleaOrderC2cType\022,\n\010pa" +
                    "y_type\030\r \001(\0162\032.billion.protobuf.BPayType" +
                    "\022\024\n\014pay_trade_no\030\016 \001(\t\022\016\n\006remark\030\017 \001(\t\0224" +
                    "\n\nsale_state\030\020 \001(\0162 .billion.protobuf.BF" +
                    "leaSaleState\022.\n\tpost_type\030\021 \001(\0162\033.billio" +
                    "n.protobuf.BPostType\022\027\n\017is_can_delivery\030" +
                    "\022 \001(\010\022;\n\013refund_type\030\023 \001(\0162&.billion.pro" +
                    "tobuf.BFleaOrderRefundType\022\020\n\010topic_id\030\024" +
                    " \001(\t\022\027\n\017is_seller_agree\030\025 \001(\005\022<\n\024seller" +
                    "_sign_platform\030\026 \001(\0162\036.billion.protobuf." +
                    "BFleaPayType\022\023\n\013is_extended\030\027 \001(\010\022\027\n\017ext" +
                    "ended_reason\030\030 \001(\t\022A\n\020order_assessment\030\031" +
                    " \001(\0132\'.billion.protobuf.BFleaOrderAssess" +
                    "ments\022\022\n\nsession_id\030\032 \001(\tBq\n0com.xiajiuc" +
                    "ai.library_common.pb.model.flea.orderB\030B" +
                    "FleaOrderFrameInfoProtoP\001Z!billion/proto" +
                    "buf/model/flea/orderb\006proto3"
    };
    // Every dependency is given as a built descriptor, one for each import named in the serialized
    // data; calling getDescriptor on each class initializes it first, so the nested types such as
    // BFleaOrderAssessments and BFleaOrderPriceInfo resolve when fields refer to them.
    descriptor = com.google.protobuf.Descriptors.FileDescriptor
            .internalBuildGeneratedFileFrom(descriptorData,
                    new Descriptors.FileDescriptor[] {
                            BFleaOrderC2cTypeProto.getDescriptor(),
                            BPayTypeProto.getDescriptor(),
                            BPostTypeProto.getDescriptor(),
                            BFleaPayTypeProto.getDescriptor(),
                            BFleaOrderStatusProto.getDescriptor(),
                            BFleaOrderRefundTypeProto.getDescriptor(),
                            BFleaOrderPriceInfoProto.getDescriptor(),
                            BFleaOrderAssessmentsProto.getDescriptor(),
                            BTimeInfoProto.getDescriptor(),
                            BAddressInfoProto.getDescriptor(),
                            BFleaSkuInfoProto.getDescriptor(),
                            BFleaSaleStateProto.getDescriptor(),
                            BMemberInfoProto.getDescriptor(),
                    });
    // Index 0 because this file defines a single message type.
    internal_static_billion_protobuf_BFleaOrderFrameInfo_descriptor =
            getDescriptor().getMessageTypes().get(0);
    // Names are paired with fields by position, so the array must run in field-number order from 1
    // to 26; for example the 25th entry, OrderAssessment, pairs with order_assessment, and the
    // 18th, IsCanDelivery, with is_can_delivery, giving getIsCanDelivery.
    internal_static_billion_protobuf_BFleaOrderFrameInfo_fieldAccessorTable = new
            com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
            internal_static_billion_protobuf_BFleaOrderFrameInfo_descriptor,
            new String[] { "OrderId", "BuyNumber", "SkuInfo", "OrderStatus", "PriceInfo", "AddressInfo", "TimeInfo", "ExpCode", "ExpNo", "BuyMemberInfo", "SellMemberInfo", "OrderType", "PayType", "PayTradeNo", "Remark", "SaleState", "PostType", "IsCanDelivery", "RefundType", "TopicId", "IsSellerAgree", "SellerSignPlatform", "IsExtended", "ExtendedReason", "OrderAssessment", "SessionId", });
    // Touches each dependency class once more after the table is built; the returned descriptors
    // are discarded.
    BFleaOrderC2cTypeProto.getDescriptor();
    BPayTypeProto.getDescriptor();
    BPostTypeProto.getDescriptor();
    BFleaPayTypeProto.getDescriptor();
    BFleaOrderStatusProto.getDescriptor();
    BFleaOrderRefundTypeProto.getDescriptor();
    BFleaOrderPriceInfoProto.getDescriptor();
    // Same-package descriptor class that also backs the nested order_assessment field.
    BFleaOrderAssessmentsProto.getDescriptor();
    BTimeInfoProto.getDescriptor();
    BAddressInfoProto.getDescriptor();
    BFleaSkuInfoProto.getDescriptor();
    BFleaSaleStateProto.getDescriptor();
    BMemberInfoProto.getDescriptor();


  }

  // @@protoc_insertion_point(outer_class_scope)
}
