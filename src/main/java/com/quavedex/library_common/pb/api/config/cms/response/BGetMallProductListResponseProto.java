package com.quavedex.library_common.pb.api.config.cms.response;

import com.quavedex.library_common.pb.constant.BLastIdProto;
import com.quavedex.library_common.pb.model.cms.BMallProductAdvertInfoProto;

public final class BGetMallProductListResponseProto {
    private BGetMallProductListResponseProto() {}
    public static void registerAllExtensions(
            com.google.protobuf.ExtensionRegistry registry) {
        registerAllExtensions(
                (com.google.protobuf.ExtensionRegistryLite) registry);
    }
    public static void registerAllExtensions(
            com.google.protobuf.ExtensionRegistryLite registry) {
    }
    static final com.google.protobuf.Descriptors.Descriptor
            internal_static_billion_protobuf_BGetMallProductListResponse_descriptor;
    static final
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
            internal_static_billion_protobuf_BGetMallProductListResponse_fieldAccessorTable;

    public static com.google.protobuf.Descriptors.FileDescriptor
    getDescriptor() {
        return descriptor;
    }
    private static  com.google.protobuf.Descriptors.FileDescriptor
            descriptor;
    static {
        String[] descriptorData = {
                "\nObillion/protobuf/api/config/cms/response/b_get_mall_product_list_response.proto\u0012\u0010billion.protobuf\u001a;billion/protobuf/model/cms/b_mall_product_advert_info.proto\u001a)billion/protobuf/constant/b_last_id.proto\"\u0086\u0001\n\u001bBGetMallProductListResponse\u0012;\n\tdata_list\u0018\u0001 \u0003(\u000b2(.billion.protobuf.BMallProductAdvertInfo\u0012*\n\u0007last_id\u0018\n \u0001(\u000b2\u0019.billion.protobuf.BLastIdB\u0086\u0001\n6com.quavedex.library_common.pb.api.config.cms.responseB BGetMallProductListResponseProtoP\u0001Z(billion/protobuf/api/config/cms/responseb\u0006proto3"
        };
        descriptor = com.google.protobuf.Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(descriptorData,
                new com.google.protobuf.Descriptors.FileDescriptor[] {
                        BMallProductAdvertInfoProto.getDescriptor(),
                        BLastIdProto.getDescriptor(),
                });
        internal_static_billion_protobuf_BGetMallProductListResponse_descriptor =
                getDescriptor().getMessageTypes().get(0);
        internal_static_billion_protobuf_BGetMallProductListResponse_fieldAccessorTable = new
                com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
                internal_static_billion_protobuf_BGetMallProductListResponse_descriptor,
                new String[] { "DataList", "LastId", });
        BMallProductAdvertInfoProto.getDescriptor();
        BLastIdProto.getDescriptor();
    }
}
