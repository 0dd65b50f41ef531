package com.quavedex.library_common.pb.api.config.cms.response;

import com.quavedex.library_common.pb.constant.BLoginStatusProto;
import com.quavedex.library_common.pb.model.cms.BAdvertGroupMsgProto;
import com.quavedex.library_common.pb.model.cms.BCmsOrderCountGroupProto;
import com.quavedex.library_common.pb.model.member.BBehaviorInfoProto;
import com.quavedex.library_common.pb.model.member.BMemberInfoProto;
import com.quavedex.library_common.pb.model.wallet.BWalletInfoProto;

public final class BGetUserCenterAdvertResponseProto {
    private BGetUserCenterAdvertResponseProto() {}
    public static void registerAllExtensions(
            com.google.protobuf.ExtensionRegistry registry) {
        registerAllExtensions(
                (com.google.protobuf.ExtensionRegistryLite) registry);
    }
    public static void registerAllExtensions(
            com.google.protobuf.ExtensionRegistryLite registry) {
    }
    static final com.google.protobuf.Descriptors.Descriptor
            internal_static_billion_protobuf_BGetUserCenterAdvertResponse_descriptor;
    static final
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
            internal_static_billion_protobuf_BGetUserCenterAdvertResponse_fieldAccessorTable;

    public static com.google.protobuf.Descriptors.FileDescriptor
    getDescriptor() {
        return descriptor;
    }
    private static  com.google.protobuf.Descriptors.FileDescriptor
            descriptor;
    static {
        String[] descriptorData = {
                "\nPbillion/protobuf/api/config/cms/response/b_get_user_center_advert_response.proto\u0012\u0010billion.protobuf\u001a1billion/protobuf/model/member/b_member_info.proto\u001a3billion/protobuf/model/member/b_behavior_info.proto\u001a.billion/protobuf/constant/b_login_status.proto\u001a8billion/protobuf/model/cms/b_cms_order_count_group.proto\u001a1billion/protobuf/model/wallet/b_wallet_info.proto\u001a3billion/protobuf/model/cms/b_advert_group_msg.proto\"\u00a3\u0003\n\u001cBGetUserCenterAdvertResponse\u0012.\n\u0007my_info\u0018\u0001 \u0001(\u000b2\u001d.billion.protobuf.BMemberInfo\u00126\n\rbehavior_info\u0018\u0002 \u0001(\u000b2\u001f.billion.protobuf.BBehaviorInfo\u0012@\n\u0011order_count_group\u0018\u0003 \u0001(\u000b2%.billion.protobuf.BCmsOrderCountGroup\u00122\n\u000bwallet_info\u0018\u0004 \u0001(\u000b2\u001d.billion.protobuf.BWalletInfo\u0012=\n\u0012user_center_banner\u0018\u0005 \u0001(\u000b2!.billion.protobuf.BAdvertGroupMsg\u00120\n\u0005tools\u0018\u0006 \u0001(\u000b2!.billion.protobuf.BAdvertGroupMsg\u00124\n\flogin_status\u0018\u0007 \u0001(\u000e2\u001e.billion.protobuf.BLoginStatusB\u0088\u0001\n7com.xiajiucai.library_common.pb.api.config.cms.responseB!BGetUserCenterAdvertResponseProtoP\u0001Z(billion/protobuf/api/config/cms/responseb\u0006proto3"
        };
        descriptor = com.google.protobuf.Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(descriptorData,
                new com.google.protobuf.Descriptors.FileDescriptor[] {
                        BMemberInfoProto.getDescriptor(),
                        BBehaviorInfoProto.getDescriptor(),
                        BLoginStatusProto.getDescriptor(),
                        BCmsOrderCountGroupProto.getDescriptor(),
                        BWalletInfoProto.getDescriptor(),
                        BAdvertGroupMsgProto.getDescriptor(),
                });
        internal_static_billion_protobuf_BGetUserCenterAdvertResponse_descriptor =
                getDescriptor().getMessageTypes().get(0);
        internal_static_billion_protobuf_BGetUserCenterAdvertResponse_fieldAccessorTable = new
                com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
                internal_static_billion_protobuf_BGetUserCenterAdvertResponse_descriptor,
                new String[] { "MyInfo", "BehaviorInfo", "OrderCountGroup", "WalletInfo", "UserCenterBanner", "Tools", "LoginStatus", });
        BMemberInfoProto.getDescriptor();
        BBehaviorInfoProto.getDescriptor();
        BLoginStatusProto.getDescriptor();
        BCmsOrderCountGroupProto.getDescriptor();
        BWalletInfoProto.getDescriptor();
        BAdvertGroupMsgProto.getDescriptor();
    }
}
