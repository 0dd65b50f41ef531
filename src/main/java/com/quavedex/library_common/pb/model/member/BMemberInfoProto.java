package com.quavedex.library_common.pb.model.member;

import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.quavedex.library_common.pb.constant.BGenderProto;
import com.quavedex.library_common.pb.constant.BMemberStatusProto;
import com.quavedex.library_common.pb.constant.BMemberTypeProto;
import com.quavedex.library_common.pb.constant.BWaterStateProto;

public final class BMemberInfoProto {
    private static Descriptors.FileDescriptor descriptor = Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(new String[]{"\n1billion/protobuf/model/member/b_member_info.proto\u0012\u0010billion.protobuf\u001a-billion/protobuf/constant/b_member_type.proto\u001a(billion/protobuf/constant/b_gender.proto\u001a/billion/protobuf/constant/b_member_status.proto\u001a-billion/protobuf/constant/b_water_state.proto\u001a0billion/protobuf/model/member/b_member_ext.proto\u001a1billion/protobuf/model/member/b_member_card.proto\u001a8billion/protobuf/model/member/b_member_talent_info.proto\u001a;billion/protobuf/model/member/b_member_alipay_account.proto\u001a<billion/protobuf/model/member/b_member_wechat_relation.proto\u001aDbillion/protobuf/model/member/b_member_wechat_merchant_account.proto\u001a2billion/protobuf/model/member/b_account_bank.proto\u001a6billion/protobuf/model/member/b_member_flea_info.proto\"Ø\u0007\n\u000bBMemberInfo\u0012\u0011\n\tmember_id\u0018\u0001 \u0001(\t\u0012\u0012\n\navatar_url\u0018\u0002 \u0001(\t\u0012\r\n\u0005brief\u0018\u0003 \u0001(\t\u0012\u0011\n\tnick_name\u0018\u0004 \u0001(\t\u0012\r\n\u0005title\u0018\u0005 \u0001(\t\u00122\n\u000bmember_type\u0018\u0006 \u0001(\u000e2\u001d.billion.protobuf.BMemberType\u0012)\n\u0006gender\u0018\u0007 \u0001(\u000e2\u0019.billion.protobuf.BGender\u0012\u0017\n\u000favatar_url_json\u0018\b \u0001(\t\u0012\u0014\n\fregister_new\u0018\t \u0001(\b\u0012\r\n\u0005phone\u0018\n \u0001(\t\u00126\n\rmember_status\u0018\f \u0001(\u000e2\u001f.billion.protobuf.BMemberStatus\u00122\n\u000bwater_state\u0018\r \u0001(\u000e2\u001d.billion.protobuf.BWaterState\u0012\u001b\n\u0013talent_info_type_id\u0018\u000e \u0001(\u0003\u0012\u001d\n\u0015talent_info_type_name\u0018\u000f \u0001(\t\u00120\n\nmember_ext\u0018\u0010 \u0001(\u000b2\u001c.billion.protobuf.BMemberExt\u0012\u0017\n\u000fis_set_password\u0018\u0011 \u0001(\b\u0012\u0016\n\u000eis_bind_wechat\u0018\u0012 \u0001(\b\u0012\u0015\n\ris_bind_apple\u0018\u0013 \u0001(\b\u0012\r\n\u0005email\u0018\u0014 \u0001(\t\u00122\n\u000bmember_card\u0018\u0015 \u0001(\u000b2\u001d.billion.protobuf.BMemberCard\u00128\n\u000btalent_info\u0018\u0016 \u0001(\u000b2#.billion.protobuf.BMemberTalentInfo\u0012>\n\u000ealipay_account\u0018\u0017 \u0001(\u000b2&.billion.protobuf.BMemberAlipayAccount\u0012<\n\u000bwechat_info\u0018\u0018 \u0001(\u000b2'.billion.protobuf.BMemberWechatRelation\u0012K\n\u0013wx_merchant_account\u0018\u0019 \u0001(\u000b2..billion.protobuf.BMemberWechatMerchantAccount\u00124\n\faccount_bank\u0018\u001a \u0001(\u000b2\u001e.billion.protobuf.BAccountBank\u00124\n\tflea_info\u0018\u001b \u0001(\u000b2!.billion.protobuf.BMemberFleaInfoBa\n,com.xiajiucai.library_common.pb.model.memberB\u0010BMemberInfoProtoP\u0001Z\u001dbillion/protobuf/model/memberb\u0006proto3"}, new Descriptors.FileDescriptor[]{BMemberTypeProto.getDescriptor(), BGenderProto.getDescriptor(), BMemberStatusProto.getDescriptor(), BWaterStateProto.getDescriptor(), BMemberExtProto.getDescriptor(), BMemberCardProto.getDescriptor(), BMemberTalentInfoProto.getDescriptor(), BMemberAlipayAccountProto.getDescriptor(), BMemberWechatRelationProto.getDescriptor(), BMemberWechatMerchantAccountProto.getDescriptor(), BAccountBankProto.getDescriptor(), BMemberFleaInfoProto.getDescriptor()});
    static final Descriptors.Descriptor internal_static_billion_protobuf_BMemberInfo_descriptor = getDescriptor().getMessageTypes().get(0);
    static final GeneratedMessageV3.FieldAccessorTable internal_static_billion_protobuf_BMemberInfo_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(internal_static_billion_protobuf_BMemberInfo_descriptor, new String[]{"MemberId", "AvatarUrl", "Brief", "NickName", "Title", "MemberType", "Gender", "AvatarUrlJson", "RegisterNew", "Phone", "MemberStatus", "WaterState", "TalentInfoTypeId", "TalentInfoTypeName", "MemberExt", "IsSetPassword", "IsBindWechat", "IsBindApple", "Email", "MemberCard", "TalentInfo", "AlipayAccount", "WechatInfo", "WxMerchantAccount", "AccountBank", "FleaInfo"});

    private BMemberInfoProto() {
    }

    public static void registerAllExtensions(ExtensionRegistry registry) {
        registerAllExtensions((ExtensionRegistryLite) registry);
    }

    public static Descriptors.FileDescriptor getDescriptor() {
        return descriptor;
    }

    public static void registerAllExtensions(ExtensionRegistryLite registry) {
    }

    static {
        BMemberTypeProto.getDescriptor();
        BGenderProto.getDescriptor();
        BMemberStatusProto.getDescriptor();
        BWaterStateProto.getDescriptor();
        BMemberExtProto.getDescriptor();
        BMemberCardProto.getDescriptor();
        BMemberTalentInfoProto.getDescriptor();
        BMemberAlipayAccountProto.getDescriptor();
        BMemberWechatRelationProto.getDescriptor();
        BMemberWechatMerchantAccountProto.getDescriptor();
        BAccountBankProto.getDescriptor();
        BMemberFleaInfoProto.getDescriptor();
    }
}
