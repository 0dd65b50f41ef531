package com.quavedex.library_common.pb.model.cms;

/**
 * Read-only view shared by BShopWindowAdvertList and its builder. Each string field has a String
 * getter and a ByteString getter that returns the same text as UTF-8 bytes. Each enum field has a
 * Value getter that keeps unknown wire numbers. For product_list and advert_list, the indexed
 * getters accept only 0 up to Count minus 1, and the OrBuilder forms read nested entries without
 * converting builders into built messages. The two lists are independent fields, and nothing in
 * these types keeps them the same length or relates their entries. advert_group_type here is a
 * separate field from the one on BShopWindowGroup, and nothing here keeps the two equal.
 */
public interface BShopWindowAdvertListOrBuilder extends
        com.google.protobuf.MessageOrBuilder {

    // optional 广告id //
    /**
    * <pre>
    * 广告id 
    * </pre>
    *
    * <code>optional string advert_id = 1;</code>
    */
    java.lang.String getAdvertId();
    /**
    * <pre>
    * 广告id 
    * </pre>
    *
    * <code>optional string advert_id = 1;</code>
    */
    com.google.protobuf.ByteString
        getAdvertIdBytes();

    // optional 广告名称 //
    /**
    * <pre>
    * 广告名称 
    * </pre>
    *
    * <code>optional string advert_name = 2;</code>
    */
    java.lang.String getAdvertName();
    /**
    * <pre>
    * 广告名称 
    * </pre>
    *
    * <code>optional string advert_name = 2;</code>
    */
    com.google.protobuf.ByteString
        getAdvertNameBytes();

    // optional 广告图片 //
    /**
    * <pre>
    * 广告图片 
    * </pre>
    *
    * <code>optional string advert_image = 3;</code>
    */
    java.lang.String getAdvertImage();
    /**
    * <pre>
    * 广告图片 
    * </pre>
    *
    * <code>optional string advert_image = 3;</code>
    */
    com.google.protobuf.ByteString
        getAdvertImageBytes();

    // optional 广告链接 //
    /**
    * <pre>
    * 广告链接 
    * </pre>
    *
    * <code>optional string advert_link = 4;</code>
    */
    java.lang.String getAdvertLink();
    /**
    * <pre>
    * 广告链接 
    * </pre>
    *
    * <code>optional string advert_link = 4;</code>
    */
    com.google.protobuf.ByteString
        getAdvertLinkBytes();

    // optional 广告类型 //
    /**
    * <pre>
    * 广告类型 
    * </pre>
    *
    * <code>optional .billion.protobuf.BAdvertType advert_type = 5;</code>
    */
    int getAdvertTypeValue();
    /**
    * <pre>
    * 广告类型 
    * </pre>
    *
    * <code>optional .billion.protobuf.BAdvertType advert_type = 5;</code>
    */
    com.quavedex.library_common.pb.constant.BAdvertType getAdvertType();

    // optional 广告大小类型 //
    /**
    * <pre>
    * 广告大小类型 
    * </pre>
    *
    * <code>optional .billion.protobuf.BAdvertSize advert_size = 6;</code>
    */
    int getAdvertSizeValue();
    /**
    * <pre>
    * 广告大小类型 
    * </pre>
    *
    * <code>optional .billion.protobuf.BAdvertSize advert_size = 6;</code>
    */
    com.quavedex.library_common.pb.constant.BAdvertSize getAdvertSize();

    // repeated 目标商品框架数据 //
    /**
    * <pre>
    * 目标商品框架数据 
    * </pre>
    *
    * <code>repeated .billion.protobuf.BMallProductFrameInfo product_list = 7;</code>
    */
    java.util.List<com.quavedex.library_common.pb.model.home.BMallProductFrameInfo> 
        getProductListList();
    /**
    * <pre>
    * 目标商品框架数据 
    * </pre>
    *
    * <code>repeated .billion.protobuf.BMallProductFrameInfo product_list = 7;</code>
    */
    com.quavedex.library_common.pb.model.home.BMallProductFrameInfo getProductList(int index);
    /**
    * <pre>
    * 目标商品框架数据 
    * </pre>
    *
    * <code>repeated .billion.protobuf.BMallProductFrameInfo product_list = 7;</code>
    */
    int getProductListCount();
    /**
    * <pre>
    * 目标商品框架数据 
    * </pre>
    *
    * <code>repeated .billion.protobuf.BMallProductFrameInfo product_list = 7;</code>
    */
    java.util.List<? extends com.quavedex.library_common.pb.model.home.BMallProductFrameInfoOrBuilder> 
        getProductListOrBuilderList();
    /**
    * <pre>
    * 目标商品框架数据 
    * </pre>
    *
    * <code>repeated .billion.protobuf.BMallProductFrameInfo product_list = 7;</code>
    */
    com.quavedex.library_common.pb.model.home.BMallProductFrameInfoOrBuilder getProductListOrBuilder(
            int index);

    // repeated 目标广告列表数据 //
    /**
    * <pre>
    * 目标广告列表数据 
    * </pre>
    *
    * <code>repeated .billion.protobuf.BCmsAdvertInfo advert_list = 8;</code>
    */
    java.util.List<com.quavedex.library_common.pb.model.cms.BCmsAdvertInfo> 
        getAdvertListList();
    /**
    * <pre>
    * 目标广告列表数据 
    * </pre>
    *
    * <code>repeated .billion.protobuf.BCmsAdvertInfo advert_list = 8;</code>
    */
    com.quavedex.library_common.pb.model.cms.BCmsAdvertInfo getAdvertList(int index);
    /**
    * <pre>
    * 目标广告列表数据 
    * </pre>
    *
    * <code>repeated .billion.protobuf.BCmsAdvertInfo advert_list = 8;</code>
    */
    int getAdvertListCount();
    /**
    * <pre>
    * 目标广告列表数据 
    * </pre>
    *
    * <code>repeated .billion.protobuf.BCmsAdvertInfo advert_list = 8;</code>
    */
    java.util.List<? extends com.quavedex.library_common.pb.model.cms.BCmsAdvertInfoOrBuilder> 
        getAdvertListOrBuilderList();
    /**
    * <pre>
    * 目标广告列表数据 
    * </pre>
    *
    * <code>repeated .billion.protobuf.BCmsAdvertInfo advert_list = 8;</code>
    */
    com.quavedex.library_common.pb.model.cms.BCmsAdvertInfoOrBuilder getAdvertListOrBuilder(
            int index);

    // optional 广告分組类型 //
    /**
    * <pre>
    * 广告分組类型 
    * </pre>
    *
    * <code>optional .billion.protobuf.BAdvertGroupType advert_group_type = 9;</code>
    */
    int getAdvertGroupTypeValue();
    /**
    * <pre>
    * 广告分組类型 
    * </pre>
    *
    * <code>optional .billion.protobuf.BAdvertGroupType advert_group_type = 9;</code>
    */
    com.quavedex.library_common.pb.constant.BAdvertGroupType getAdvertGroupType();
}
