package com.quavedex.library_common.pb.constant;

import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.ExtensionRegistryLite;

public final class BActivityCategoryProto {
    private BActivityCategoryProto() {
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
                        "3billion/protobuf/constant/b_activity_category.proto\u0012\u0010billion.p" +
                        "rotobuf*\u00f2\u0002\n" +
                        "\u0011BActivityCategory\u0012\u001f\n" +
                        "\u001bB_ACTIVITY_CATEGORY_INVALID\u0010\u0000\u0012#\n" +
                        "\u001fB_ACTIVITY_CATEGORY_QUOTA_MINUS\u0010\u0001\u0012#\n" +
                        "\u001fB_ACTIVITY_CATEGORY_PIECE_MINUS\u0010\u0002\u0012%\n" +
                        "!B_ACTIVITY_CATEGORY_CASUAL_SELECT\u0010\u0003\u0012 \n" +
                        "\u001cB_ACTIVITY_CATEGORY_DISCOUNT\u0010\u0004\u0012\u001d\n" +
                        "\u0019B_ACTIVITY_CATEGORY_TASTE\u0010\u0005\u0012 \n" +
                        "\u001cB_ACTIVITY_CATEGORY_SEC_KILL\u0010\u0006\u0012\u001e\n" +
                        "\u001aB_ACTIVITY_CATEGORY_NORMAL\u0010\u0007\u0012\u001f\n" +
                        "\u001bB_ACTIVITY_CATEGORY_FAILURE\u0010\b\u0012'\n" +
                        "#B_ACTIVITY_CATEGORY_UNABLE_PURCHASE\u0010\tB^\n" +
                        "'com.quavedex.library_common.pb.constantB\u0016BActivityCategoryProtoP\u0001Z\u0019billion/protobuf/constantb\u0006proto3"
        };
        descriptor = Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(descriptorData,
                new Descriptors.FileDescriptor[]{
                });
    }

    // @@protoc_insertion_point(outer_class_scope)
}
