/*
 * Builds and holds the protobuf file descriptor for the mall advert area response message. A
 * static initializer parses serialized descriptor data against six dependency descriptors. It then
 * takes the first message type and builds the reflection accessor table from a list of field
 * names. The message class relies on these static fields for descriptor lookup and reflective
 * field access, and callers reach the file descriptor through getDescriptor. Both extension
 * registration methods end in an empty body, so registering adds nothing.
 */
package com.quavedex.library_common.pb.api.config.cms.response;

import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.quavedex.library_common.pb.constant.BCmsWordColorProto;
import com.quavedex.library_common.pb.model.cms.BAdvertGroupMsgProto;
import com.quavedex.library_common.pb.model.cms.BCmsAdvertInfoProto;
import com.quavedex.library_common.pb.model.cms.BMallBackgroundMsgProto;
import com.quavedex.library_common.pb.model.cms.BShopWindowAdvertListProto;
import com.quavedex.library_common.pb.model.cms.BShopWindowGroupProto;

public final class BGetMallAdvertAreaResponseProto {
    /**
     * Private so the holder cannot be instantiated; all members are static.
     */
    private BGetMallAdvertAreaResponseProto() {
    }

    /**
     * Casts to the lite registry and delegates to the other overload, whose body is empty, so the
     * call has no effect.
     */
    public static void registerAllExtensions(
            ExtensionRegistry registry) {
        registerAllExtensions(
                (ExtensionRegistryLite) registry);
    }

    /**
     * Descriptor of the response message, assigned in the static block from the file descriptor's
     * message types.
     */
    static final Descriptors.Descriptor
            internal_static_billion_protobuf_BGetMallAdvertAreaResponse_descriptor;

    public static void registerAllExtensions(
            ExtensionRegistryLite registry) {
    }

    /**
     * Reflection table that links each field of the response message to its accessor methods,
     * assigned once the message descriptor exists.
     */
    static final GeneratedMessageV3.FieldAccessorTable
            internal_static_billion_protobuf_BGetMallAdvertAreaResponse_fieldAccessorTable;

    /**
     * Assigned once in the static block and read through getDescriptor.
     */
    private static Descriptors.FileDescriptor descriptor;

    static {
        // Serialized descriptor split across concatenated literals; the bytes must stay exactly as
        // written or building the descriptor fails.
        String[] descriptorData = {
                "\nNbillion/protobuf/api/config/cms/response/b" +
                        "_get_mall_advert_area_response.proto\022\020billion" +
                        ".protobuf\0323billion/protobuf/model/cms/b_adv" +
                        "ert_group_msg.proto\0322billion/protobuf/model/" +
                        "cms/b_cms_advert_info.proto\0326billion/protobu" +
                        "f/model/cms/b_mall_background_msg.proto\032" +
                        ":billion/protobuf/model/cms/b_shop_window_ad" +
                        "vert_list.proto\0324billion/protobuf/model/cms/" +
                        "b_shop_window_group.proto\0320billion/protobuf/" +
                        "constant/b_cms_word_color.proto\"\246\006\n\032BGetM" +
                        "allAdvertAreaResponse\0222\n\007promise\030\001 \001(\0132!." +
                        "billion.protobuf.BAdvertGroupMsg\0221\n\006banner\030\002 " +
                        "\001(\0132!.billion.protobuf.BAdvertGroupMsg\0224\n\tkin" +
                        "g_area\030\003 \001(\0132!.billion.protobuf.BAdvertGroupM" +
                        "sg\022:\n\020advertising_area\030\004 \001(\0132 .billion.protob" +
                        "uf.BCmsAdvertInfo\0228\n\ractivity_area\030\005 \001(\0132" +
                        "!.billion.protobuf.BAdvertGroupMsg\0224\n\tcard_a" +
                        "rea\030\006 \001(\0132!.billion.protobuf.BAdvertGroupMsg" +
                        "\0229\n\017rookie_benefits\030\007 \001(\0132 .billion.protobuf" +
                        ".BCmsAdvertInfo\022\025\n\ractivity_flag\030\010 \001(\010\022=" +
                        "\n\017mall_background\030\t \001(\0132$.billion.protobuf.B" +
                        "MallBackgroundMsg\022<\n\021announcement_area\030\n" +
                        " \001(\0132!.billion.protobuf.BAdvertGroupMsg\022<\n\020sh" +
                        "op_window_list\030\013 \001(\0132\".billion.protobuf.BShop" +
                        "WindowGroup\0228\n\rmain_entrance\030\014 \001(\0132!.billion." +
                        "protobuf.BAdvertGroupMsg\0223\n\nword_color\030\r " +
                        "\001(\0162\037.billion.protobuf.BCmsWordColor\022C\n\022rooki" +
                        "e_shop_window\030\016 \001(\0132\'.billion.protobuf.BShopW" +
                        "indowAdvertListB\205\001\n6com.quavedex.library" +
                        "_common.pb.api.config.cms.responseB\037BGet" +
                        "MallAdvertAreaResponseProtoP\001Z(billion/proto" +
                        "buf/api/config/cms/responseb\006proto3"
        };
        // Calling getDescriptor on each dependency forces that class to initialize first, so types
        // this file refers to from other files can be resolved while it is built.
        descriptor = Descriptors.FileDescriptor
                .internalBuildGeneratedFileFrom(descriptorData,
                        new Descriptors.FileDescriptor[]{
                                BAdvertGroupMsgProto.getDescriptor(),
                                BCmsAdvertInfoProto.getDescriptor(),
                                BMallBackgroundMsgProto.getDescriptor(),
                                BShopWindowAdvertListProto.getDescriptor(),
                                BShopWindowGroupProto.getDescriptor(),
                                BCmsWordColorProto.getDescriptor(),
                        });
        // Depends on the file descriptor assigned just above, so it must come after that step.
        internal_static_billion_protobuf_BGetMallAdvertAreaResponse_descriptor =
                getDescriptor().getMessageTypes().get(0);
        // The library pairs each name with the message field at the same position and derives
        // accessor names from it, for example hasPromise and getPromise. The list order must
        // therefore follow the field order, and renaming an entry breaks reflective access to that
        // field.
        internal_static_billion_protobuf_BGetMallAdvertAreaResponse_fieldAccessorTable = new
                GeneratedMessageV3.FieldAccessorTable(
                internal_static_billion_protobuf_BGetMallAdvertAreaResponse_descriptor,
                new String[]{"Promise", "Banner", "KingArea", "AdvertisingArea", "ActivityArea",
                        "CardArea", "RookieBenefits", "ActivityFlag", "MallBackground",
                        "AnnouncementArea", "ShopWindowList", "MainEntrance", "WordColor",
                        "RookieShopWindow",});
        BAdvertGroupMsgProto.getDescriptor();
        BCmsAdvertInfoProto.getDescriptor();
        BMallBackgroundMsgProto.getDescriptor();
        BShopWindowAdvertListProto.getDescriptor();
        BShopWindowGroupProto.getDescriptor();
        BCmsWordColorProto.getDescriptor();
    }

    /**
     * Returns the descriptor built during class initialization; the first call triggers that
     * initialization if it has not already run.
     */
    public static Descriptors.FileDescriptor getDescriptor() {
        return descriptor;
    }
}
