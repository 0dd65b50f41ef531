package com.quavedex.library_common.pb.model.cms;

/**
 * Read-only view shared by BMallProductAdvertInfo and its builder, so code can read either one
 * without building. For product_advert_type, the Value getter returns the raw wire number even
 * when no BProductAdvertType constant matches it. The enum getter cannot show such numbers as
 * their own constants. The two message fields track presence with has methods, and their getters
 * return a default instance rather than null when the field is unset.
 */
public interface BMallProductAdvertInfoOrBuilder extends
        com.google.protobuf.MessageOrBuilder {

    // optional 广告类型 //
    /**
    * <pre>
    * 广告类型 
    * </pre>
    *
    * <code>optional .billion.protobuf.BProductAdvertType product_advert_type = 1;</code>
    */
    int getProductAdvertTypeValue();
    /**
    * <pre>
    * 广告类型 
    * </pre>
    *
    * <code>optional .billion.protobuf.BProductAdvertType product_advert_type = 1;</code>
    */
    com.quavedex.library_common.pb.constant.BProductAdvertType getProductAdvertType();

    // optional 商城商品信息 //
    /**
    * <pre>
    * 商城商品信息 
    * </pre>
    *
    * <code>optional .billion.protobuf.BMallProductFrameInfo product_frame_info = 2;</code>
    */
    boolean hasProductFrameInfo();
    /**
    * <pre>
    * 商城商品信息 
    * </pre>
    *
    * <code>optional .billion.protobuf.BMallProductFrameInfo product_frame_info = 2;</code>
    */
    com.quavedex.library_common.pb.model.home.BMallProductFrameInfo getProductFrameInfo();
    /**
    * <pre>
    * 商城商品信息 
    * </pre>
    *
    * <code>optional .billion.protobuf.BMallProductFrameInfo product_frame_info = 2;</code>
    */
    com.quavedex.library_common.pb.model.home.BMallProductFrameInfoOrBuilder getProductFrameInfoOrBuilder();

    // optional 广告信息 //
    /**
    * <pre>
    * 广告信息 
    * </pre>
    *
    * <code>optional .billion.protobuf.BCmsAdvertInfo advert_info = 3;</code>
    */
    boolean hasAdvertInfo();
    /**
    * <pre>
    * 广告信息 
    * </pre>
    *
    * <code>optional .billion.protobuf.BCmsAdvertInfo advert_info = 3;</code>
    */
    com.quavedex.library_common.pb.model.cms.BCmsAdvertInfo getAdvertInfo();
    /**
    * <pre>
    * 广告信息 
    * </pre>
    *
    * <code>optional .billion.protobuf.BCmsAdvertInfo advert_info = 3;</code>
    */
    com.quavedex.library_common.pb.model.cms.BCmsAdvertInfoOrBuilder getAdvertInfoOrBuilder();
}
