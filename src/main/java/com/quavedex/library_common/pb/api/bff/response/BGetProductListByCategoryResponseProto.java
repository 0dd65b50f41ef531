package com.quavedex.library_common.pb.api.bff.response;

import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.quavedex.library_common.pb.model.bff.BMallBrandInfoProto;

public final class BGetProductListByCategoryResponseProto {
    private static Descriptors.FileDescriptor descriptor = Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(new String[]{"\nObillion/protobuf/api/bff/response/b_get_product_list_by_category_response.proto\u0012\u0010billion.protobuf\u001a2billion/protobuf/model/bff/b_mall_brand_info.proto\"\u00ba\u0001\n!BGetProductListByCategoryResponse\u0012\u000f\n\u0007last_id\u0018\u0001 \u0001(\u0003\u00123\n\tdata_list\u0018\u0002 \u0003(\u000b2 .billion.protobuf.BMallBrandInfo\u00128\n\u000erecommend_list\u0018\u0003 \u0003(\u000b2 .billion.protobuf.BMallBrandInfo\u0012\u0015\n\rhas_wine_talk\u0018\u0004 \u0001(\u0003B\u007f\n0com.xiajiucai.library_common.pb.api.bff.responseB&BGetProductListByCategoryResponseProtoP\u0001Z!billion/protobuf/api/bff/responseb\u0006proto3"}, new Descriptors.FileDescriptor[]{BMallBrandInfoProto.getDescriptor()});
    static final Descriptors.Descriptor internal_static_billion_protobuf_BGetProductListByCategoryResponse_descriptor = getDescriptor().getMessageTypes().get(0);
    static final GeneratedMessageV3.FieldAccessorTable internal_static_billion_protobuf_BGetProductListByCategoryResponse_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(internal_static_billion_protobuf_BGetProductListByCategoryResponse_descriptor, new String[]{"LastId", "DataList", "RecommendList", "HasWineTalk"});

    static {
        BMallBrandInfoProto.getDescriptor();
    }

    private BGetProductListByCategoryResponseProto() {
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
