package com.quavedex.library_common.pb.constant;

import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.ExtensionRegistryLite;

public final class BAdvertGroupTypeProto {
    private BAdvertGroupTypeProto() {
    }

    public static void registerAllExtensions(
            ExtensionRegistry registry) {
        registerAllExtensions(
                (ExtensionRegistryLite) registry);
    }

    public static void registerAllExtensions(
            ExtensionRegistryLite registry) {
    }

    private static Descriptors.FileDescriptor descriptor;

    public static Descriptors.FileDescriptor
    getDescriptor() {
        return descriptor;
    }

    static {
        String[] descriptorData = {
                "\n" +
                        "3billion/protobuf/constant/b_advert_group_type.proto\u0012\u0010billion.p" +
                        "rotobuf*\u00b6\u0004\n" +
                        "\u0010BAdvertGroupType\u0012\u001f\n" +
                        "\u001bB_ADVERT_GROUP_TYPE_INVALID\u0010\u0000\u0012\u001e\n" +
                        "\u001aB_ADVERT_GROUP_TYPE_BANNER\u0010\u0001\u0012!\n" +
                        "\u001dB_ADVERT_GROUP_TYPE_KING_AREA\u0010\u0002\u0012!\n" +
                        "\u001dB_ADVERT_GROUP_TYPE_BOOK_AREA\u0010\u0003\u0012 \n" +
                        "\u001cB_ADVERT_GROUP_TYPE_H_ADVERT\u0010\u0004\u0012%\n" +
                        "!B_ADVERT_GROUP_TYPE_ACTIVITY_AREA\u0010\u0005\u0012!\n" +
                        "\u001dB_ADVERT_GROUP_TYPE_CARD_AREA\u0010\u0006\u0012!\n" +
                        "\u001dB_ADVERT_GROUP_TYPE_SHOP_AREA\u0010\u0007\u0012#\n" +
                        "\u001fB_ADVERT_GROUP_TYPE_USER_CENTER\u0010\b\u0012 \n" +
                        "\u001cB_ADVERT_GROUP_TYPE_NEW_USER\u0010\t\u0012'\n" +
                        "#B_ADVERT_GROUP_TYPE_MALL_BACKGROUND\u0010\n" +
                        "\u0012$\n" +
                        " B_ADVERT_GROUP_TYPE_ANNOUNCEMENT\u0010\u000b\u0012#\n" +
                        "\u001fB_ADVERT_GROUP_TYPE_SHOP_WINDOW\u0010\f\u0012%\n" +
                        "!B_ADVERT_GROUP_TYPE_MAIN_ENTRANCE\u0010\r\u0012*\n" +
                        "&B_ADVERT_GROUP_TYPE_ROOKIE_SHOP_WINDOW\u0010\u000eB]\n" +
                        "'com.quavedex.library_common.pb.constantB\u0015BAdvertGroupTypeProtoP\u0001Z\u0019billion/protobuf/constantb\u0006proto3"
        };
        descriptor = Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(descriptorData,
                new Descriptors.FileDescriptor[]{
                });
    }

    // @@protoc_insertion_point(outer_class_scope)
}
