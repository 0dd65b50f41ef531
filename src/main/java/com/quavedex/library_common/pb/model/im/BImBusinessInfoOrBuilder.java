package com.quavedex.library_common.pb.model.im;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageOrBuilder;
import com.quavedex.library_common.pb.constant.BBusinessState;
import com.quavedex.library_common.pb.constant.BFleaPostType;

import java.util.List;

/**
 * Read-only view shared by the message and its builder; unset fields read as 0 or "".
 * bottle_volume is unsigned 32-bit in an int, so 3000000000 reads as -1294967296. sku_price has
 * the same issue in a long above Long.MAX_VALUE. Each enum has a raw value getter that keeps
 * unknown numbers, while the enum getter returns UNRECOGNIZED for them.
 */
public interface BImBusinessInfoOrBuilder extends
    // @@protoc_insertion_point(interface_extends:billion.protobuf.BImBusinessInfo)
    MessageOrBuilder {

  /**
   * <code>string business_id = 1;</code>
   */
  String getBusinessId();
  /**
   * <code>string business_id = 1;</code>
   */
  ByteString
      getBusinessIdBytes();

  /**
   * <code>repeated string product_image = 2;</code>
   */
  List<String>
      getProductImageList();
  /**
   * <code>repeated string product_image = 2;</code>
   */
  int getProductImageCount();
  /**
   * <code>repeated string product_image = 2;</code>
   */
  String getProductImage(int index);
  /**
   * <code>repeated string product_image = 2;</code>
   */
  ByteString
      getProductImageBytes(int index);

  /**
   * <code>uint64 sku_price = 3;</code>
   */
  long getSkuPrice();

  /**
   * <code>string product_name = 4;</code>
   */
  String getProductName();
  /**
   * <code>string product_name = 4;</code>
   */
  ByteString
      getProductNameBytes();

  /**
   * <code>.billion.protobuf.BBusinessState business_state = 5;</code>
   */
  int getBusinessStateValue();
  /**
   * <code>.billion.protobuf.BBusinessState business_state = 5;</code>
   */
  BBusinessState getBusinessState();

  /**
   * <code>.billion.protobuf.BFleaPostType post_type = 6;</code>
   */
  int getPostTypeValue();
  /**
   * <code>.billion.protobuf.BFleaPostType post_type = 6;</code>
   */
  BFleaPostType getPostType();

  /**
   * <code>uint32 bottle_volume = 7;</code>
   */
  int getBottleVolume();
}
