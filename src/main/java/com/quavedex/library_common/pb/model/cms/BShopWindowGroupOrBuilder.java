package com.quavedex.library_common.pb.model.cms;

/**
 * Read-only view shared by BShopWindowGroup and its builder. shop_window_list is indexed from 0 up
 * to Count minus 1, and the OrBuilder forms avoid building nested entries. The Value getter for
 * advert_group_type keeps wire numbers that BAdvertGroupType has no constant for.
 */
public interface BShopWindowGroupOrBuilder extends
        com.google.protobuf.MessageOrBuilder {

    // repeated 橱窗列表 //
    /**
    * <pre>
    * 橱窗列表 
    * </pre>
    *
    * <code>repeated .billion.protobuf.BShopWindowAdvertList shop_window_list = 1;</code>
    */
    java.util.List<com.quavedex.library_common.pb.model.cms.BShopWindowAdvertList> 
        getShopWindowListList();
    /**
    * <pre>
    * 橱窗列表 
    * </pre>
    *
    * <code>repeated .billion.protobuf.BShopWindowAdvertList shop_window_list = 1;</code>
    */
    com.quavedex.library_common.pb.model.cms.BShopWindowAdvertList getShopWindowList(int index);
    /**
    * <pre>
    * 橱窗列表 
    * </pre>
    *
    * <code>repeated .billion.protobuf.BShopWindowAdvertList shop_window_list = 1;</code>
    */
    int getShopWindowListCount();
    /**
    * <pre>
    * 橱窗列表 
    * </pre>
    *
    * <code>repeated .billion.protobuf.BShopWindowAdvertList shop_window_list = 1;</code>
    */
    java.util.List<? extends com.quavedex.library_common.pb.model.cms.BShopWindowAdvertListOrBuilder> 
        getShopWindowListOrBuilderList();
    /**
    * <pre>
    * 橱窗列表 
    * </pre>
    *
    * <code>repeated .billion.protobuf.BShopWindowAdvertList shop_window_list = 1;</code>
    */
    com.quavedex.library_common.pb.model.cms.BShopWindowAdvertListOrBuilder getShopWindowListOrBuilder(
            int index);

    // optional 广告分組类型 //
    /**
    * <pre>
    * 广告分組类型 
    * </pre>
    *
    * <code>optional .billion.protobuf.BAdvertGroupType advert_group_type = 2;</code>
    */
    int getAdvertGroupTypeValue();
    /**
    * <pre>
    * 广告分組类型 
    * </pre>
    *
    * <code>optional .billion.protobuf.BAdvertGroupType advert_group_type = 2;</code>
    */
    com.quavedex.library_common.pb.constant.BAdvertGroupType getAdvertGroupType();
}
