package com.quavedex.library_common.pb.model.alcohol;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageOrBuilder;

/**
 * Read view of the alcohol record. Each text field comes as a String and a ByteString getter over
 * the same value.
 */
public interface BAlcoholInfoOrBuilder extends MessageOrBuilder {

  /**
   * <pre>
   *酒名
   * </pre>
   */
  String getAlcohol();

  /**
   * <pre>
   *酒名
   * </pre>
   */
  ByteString getAlcoholBytes();

  /**
   * <pre>
   *酒桶类型
   * </pre>
   */
  String getAlcoholCaskType();

  /**
   * <pre>
   *酒桶类型
   * </pre>
   */
  ByteString getAlcoholCaskTypeBytes();

  /**
   * <pre>
   *酒id
   * </pre>
   */
  String getAlcoholId();

  /**
   * <pre>
   *酒id
   * </pre>
   */
  ByteString getAlcoholIdBytes();

  /**
   * <pre>
   *产地
   * </pre>
   */
  String getAlcoholOrigin();

  /**
   * <pre>
   *产地
   * </pre>
   */
  ByteString getAlcoholOriginBytes();

  /**
   * <pre>
   *酒类型
   * </pre>
   */
  String getAlcoholType();

  /**
   * <pre>
   *酒类型
   * </pre>
   */
  ByteString getAlcoholTypeBytes();

  /**
   * <pre>
   *陈酿年份
   * </pre>
   */
  String getAlcoholYear();

  /**
   * <pre>
   *陈酿年份
   * </pre>
   */
  ByteString getAlcoholYearBytes();

  /**
   * <pre>
   *酒生产厂
   * </pre>
   */
  int getBrandId();

  /**
   * Plain-text name, with getBrandNameBytes as its UTF-8 form.
   */
  String getBrandName();

  ByteString getBrandNameBytes();

  /**
   * <pre>
   *中文名
   * </pre>
   */
  String getCnName();

  /**
   * <pre>
   *中文名
   * </pre>
   */
  ByteString getCnNameBytes();

  /**
   * <pre>
   *英文名
   * </pre>
   */
  String getEnName();

  /**
   * <pre>
   *英文名
   * </pre>
   */
  ByteString getEnNameBytes();

  /**
   * <pre>
   *酒图片
   * </pre>
   */
  String getPicUrl();

  /**
   * <pre>
   *酒图片
   * </pre>
   */
  ByteString getPicUrlBytes();

  /**
   * Carried as text, not a number, so callers that need a numeric level must parse and validate
   * it.
   */
  String getStarLevel();

  ByteString getStarLevelBytes();

}
