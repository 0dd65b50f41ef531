package com.quavedex.library_common.pb.api.bff.request;

import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;

public final class BGetProductListByCategoryRequestProto {
    private static Descriptors.FileDescriptor descriptor = Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(new String[]{"\nMbillion/protobuf/api/bff/request/b_get_product_list_by_category_request.proto\u0012\u0010billion.protobuf\"k\n BGetProductListByCategoryRequest\u0012\u000f\n\u0007cate_id\u0018\u0001 \u0001(\t\u0012\u0011\n\tsort_type\u0018\u0002 \u0001(\u0003\u0012\u000f\n\u0007last_id\u0018\u0003 \u0001(\u0003\u0012\u0012\n\nshow_count\u0018\u0004 \u0001(\u0003B|\n/com.xiajiucai.library_common.pb.api.bff.requestB%BGetProductListByCategoryRequestProtoP\u0001Z billion/protobuf/api/bff/requestb\u0006proto3"}, new Descriptors.FileDescriptor[0]);
    static final Descriptors.Descriptor internal_static_billion_protobuf_BGetProductListByCategoryRequest_descriptor = getDescriptor().getMessageTypes().get(0);
    static final GeneratedMessageV3.FieldAccessorTable internal_static_billion_protobuf_BGetProductListByCategoryRequest_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(internal_static_billion_protobuf_BGetProductListByCategoryRequest_descriptor, new String[]{"CateId", "SortType", "LastId", "ShowCount"});

    private BGetProductListByCategoryRequestProto() {
    }

    public static void registerAllExtensions(ExtensionRegistry registry) {
        registerAllExtensions((ExtensionRegistryLite) registry);
    }

    public static Descriptors.FileDescriptor getDescriptor() {
        return descriptor;
    }

    public static void registerAllExtensions(ExtensionRegistryLite registry) {
    }
}
