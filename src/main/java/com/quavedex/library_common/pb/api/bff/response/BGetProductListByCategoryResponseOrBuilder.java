/*
 * Read-only accessors shared by a protobuf response message and its builder: two repeated
 * BMallBrandInfo lists, data and recommend, plus the long values last id and has-wine-talk.
 */
package com.quavedex.library_common.pb.api.bff.response;

import com.google.protobuf.MessageOrBuilder;
import com.quavedex.library_common.pb.model.bff.BMallBrandInfo;
import com.quavedex.library_common.pb.model.bff.BMallBrandInfoOrBuilder;

import java.util.List;

public interface BGetProductListByCategoryResponseOrBuilder extends MessageOrBuilder {
    BMallBrandInfo getDataList(int i);

    int getDataListCount();

    List<BMallBrandInfo> getDataListList();

    /**
     * OrBuilder views let a caller read an element without building it first.
     */
    BMallBrandInfoOrBuilder getDataListOrBuilder(int i);

    List<? extends BMallBrandInfoOrBuilder> getDataListOrBuilderList();

    long getHasWineTalk();

    long getLastId();

    BMallBrandInfo getRecommendList(int i);

    int getRecommendListCount();

    List<BMallBrandInfo> getRecommendListList();

    BMallBrandInfoOrBuilder getRecommendListOrBuilder(int i);

    List<? extends BMallBrandInfoOrBuilder> getRecommendListOrBuilderList();
}
