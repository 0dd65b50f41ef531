package com.quavedex.library_common.pb.api.upms.member.request;

import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.quavedex.library_common.pb.model.member.BLoginClientInfoProto;

public final class BShanYanLoginRequestProto {
    private static Descriptors.FileDescriptor descriptor;
    static final Descriptors.Descriptor internal_static_billion_protobuf_BShanYanLoginRequest_descriptor;
    static final GeneratedMessageV3.FieldAccessorTable internal_static_billion_protobuf_BShanYanLoginRequest_fieldAccessorTable;

    private BShanYanLoginRequestProto() {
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
        String[] descriptorData = {"\nGbillion/protobuf/api/upms/member/request/b_shan_yan_login_request.proto\u0012\u0010billion.protobuf\u001a7billion/protobuf/model/member/b_login_client_info.proto\"^\n\u0014BShanYanLoginRequest\u0012\r\n\u0005token\u0018\u0001 \u0001(\t\u00127\n\u000bclient_info\u0018\u0002 \u0001(\u000b2\".billion.protobuf.BLoginClientInfoB\u007f\n6com.quavedex.library_common.pb.api.upms.member.requestB\u0019BShanYanLoginRequestProtoP\u0001Z(billion/protobuf/api/upms/member/requestb\u0006proto3"};
        descriptor = Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(descriptorData,
                new Descriptors.FileDescriptor[]{BLoginClientInfoProto.getDescriptor()});
        internal_static_billion_protobuf_BShanYanLoginRequest_descriptor = getDescriptor().getMessageTypes().get(0);
        Descriptors.Descriptor descriptor = internal_static_billion_protobuf_BShanYanLoginRequest_descriptor;
        String[] strArr = {"Token", "ClientInfo"};
        internal_static_billion_protobuf_BShanYanLoginRequest_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(descriptor, strArr);
        BLoginClientInfoProto.getDescriptor();
    }
}
