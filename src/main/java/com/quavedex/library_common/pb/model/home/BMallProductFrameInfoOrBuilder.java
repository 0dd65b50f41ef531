package com.quavedex.library_common.pb.model.home;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageOrBuilder;
import com.quavedex.library_common.pb.constant.BActivityCategory;
import com.quavedex.library_common.pb.model.product.BProductAlcoholInfo;
import com.quavedex.library_common.pb.model.product.BProductAlcoholInfoOrBuilder;
import com.quavedex.library_common.pb.model.product.BProductInfo;
import com.quavedex.library_common.pb.model.product.BProductInfoOrBuilder;

import java.util.List;

/**
 * Read-only view shared by the message and its builder. Unset scalars read as defaults (0, "",
 * false), so only product_info and product_alcohol_info can tell "unset" apart through their has
 * methods. sales is an unsigned 64-bit value held in a signed long, so values above Long.MAX_VALUE
 * come back negative: 2^63 reads as -9223372036854775808. getCategoryValue keeps numbers the enum
 * doesn't know, while getCategory maps them to UNRECOGNIZED.
 */
public interface BMallProductFrameInfoOrBuilder extends
    // @@protoc_insertion_point(interface_extends:billion.protobuf.BMallProductFrameInfo)
    MessageOrBuilder {

  /**
   * <code>.billion.protobuf.BProductInfo product_info = 1;</code>
   */
  boolean hasProductInfo();
  /**
   * <code>.billion.protobuf.BProductInfo product_info = 1;</code>
   */
  BProductInfo getProductInfo();
  /**
   * <code>.billion.protobuf.BProductInfo product_info = 1;</code>
   */
  BProductInfoOrBuilder getProductInfoOrBuilder();

  /**
   * <code>int32 product_sku_type = 2;</code>
   */
  int getProductSkuType();

  /**
   * <code>int32 is_alcohol = 3;</code>
   */
  int getIsAlcohol();

  /**
   * <code>string score = 4;</code>
   */
  String getScore();
  /**
   * <code>string score = 4;</code>
   */
  ByteString getScoreBytes();

  /**
   * <code>int32 talk_nums = 5;</code>
   */
  int getTalkNums();

  /**
   * <code>repeated string label_list = 6;</code>
   */
  List<String>
      getLabelListList();
  /**
   * <code>repeated string label_list = 6;</code>
   */
  int getLabelListCount();
  /**
   * <code>repeated string label_list = 6;</code>
   */
  String getLabelList(int index);
  /**
   * <code>repeated string label_list = 6;</code>
   */
  ByteString
      getLabelListBytes(int index);

  /**
   * <code>.billion.protobuf.BActivityCategory category = 7;</code>
   */
  int getCategoryValue();
  /**
   * <code>.billion.protobuf.BActivityCategory category = 7;</code>
   */
  BActivityCategory getCategory();

  /**
   * <code>uint64 sales = 8;</code>
   */
  long getSales();

  /**
   * <code>.billion.protobuf.BProductAlcoholInfo product_alcohol_info = 9;</code>
   */
  boolean hasProductAlcoholInfo();
  /**
   * <code>.billion.protobuf.BProductAlcoholInfo product_alcohol_info = 9;</code>
   */
  BProductAlcoholInfo getProductAlcoholInfo();
  /**
   * <code>.billion.protobuf.BProductAlcoholInfo product_alcohol_info = 9;</code>
   */
  BProductAlcoholInfoOrBuilder getProductAlcoholInfoOrBuilder();

  /**
   * <code>bool collect = 10;</code>
   */
  boolean getCollect();
}
