package com.quavedex.library_common.pb.api.upms.member.request;

import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.quavedex.library_common.pb.constant.BApplicationTypeProto;

public final class BUnBindRequestProto {
    private static Descriptors.FileDescriptor descriptor;
    static final Descriptors.Descriptor internal_static_billion_protobuf_BUnBindRequest_descriptor;
    static final GeneratedMessageV3.FieldAccessorTable internal_static_billion_protobuf_BUnBindRequest_fieldAccessorTable;

    private BUnBindRequestProto() {
    }

    public static void registerAllExtensions(ExtensionRegistryLite extensionRegistry) {
    }

    public static void registerAllExtensions(ExtensionRegistry extensionRegistry) {
        registerAllExtensions((ExtensionRegistryLite) extensionRegistry);
    }

    public static Descriptors.FileDescriptor getDescriptor() {
        return descriptor;
    }

    static {
        String[] descriptorData = {"\n@billion/protobuf/api/upms/member/request/b_un_bind_request.proto\u0012\u0010billion.protobuf\u001a2billion/protobuf/constant/b_application_type.proto\"N\n\u000eBUnBindRequest\u0012<\n\u0010application_type\u0018\u0001 \u0001(\u000e2\".billion.protobuf.BApplicationTypeBy\n6com.quavedex.library_common.pb.api.upms.member.requestB\u0013BUnBindRequestProtoP\u0001Z(billion/protobuf/api/upms/member/requestb\u0006proto3"};
        descriptor = Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(descriptorData,
                new Descriptors.FileDescriptor[]{BApplicationTypeProto.getDescriptor()});
        internal_static_billion_protobuf_BUnBindRequest_descriptor = getDescriptor().getMessageTypes().get(0);
        Descriptors.Descriptor descriptor = internal_static_billion_protobuf_BUnBindRequest_descriptor;
        String[] strArr = {"ApplicationType"};
        internal_static_billion_protobuf_BUnBindRequest_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(descriptor, strArr);
        BApplicationTypeProto.getDescriptor();
    }
}
