/*
 * Read-only accessors shared by the product list response message and its builder: a repeated list
 * of product advert entries plus an optional cursor message.
 */
package com.quavedex.library_common.pb.api.config.cms.response;

import com.google.protobuf.MessageOrBuilder;
import com.quavedex.library_common.pb.constant.BLastId;
import com.quavedex.library_common.pb.constant.BLastIdOrBuilder;
import com.quavedex.library_common.pb.model.cms.BMallProductAdvertInfo;
import com.quavedex.library_common.pb.model.cms.BMallProductAdvertInfoOrBuilder;

public interface BGetMallProductListResponseOrBuilder extends
        MessageOrBuilder {

    java.util.List<BMallProductAdvertInfo>
    getDataListList();
    BMallProductAdvertInfo getDataList(int index);
    int getDataListCount();
    java.util.List<? extends BMallProductAdvertInfoOrBuilder>
    getDataListOrBuilderList();
    BMallProductAdvertInfoOrBuilder getDataListOrBuilder(
            int index);

    /**
     * Tells an unset cursor apart from a default one, since getLastId still returns a value when
     * this is false.
     */
    boolean hasLastId();
    BLastId getLastId();
    BLastIdOrBuilder getLastIdOrBuilder();
}
