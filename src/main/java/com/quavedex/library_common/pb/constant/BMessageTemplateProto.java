/*
 * Loads the descriptor of one protobuf file from an inline serialized string as soon as the class
 * initializes, then serves it from getDescriptor. The full-registry registerAllExtensions overload
 * delegates to the lite one, which has an empty body, so calling either has no effect.
 */
package com.quavedex.library_common.pb.constant;

import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.ExtensionRegistryLite;

public final class BMessageTemplateProto {

    public static void registerAllExtensions(
        ExtensionRegistry registry) {
        // The upcast to the lite type selects the other overload; without it, overload resolution
        // would pick this method again and it would call itself forever.
        registerAllExtensions(
            (ExtensionRegistryLite) registry);
    }

    public static void registerAllExtensions(
        ExtensionRegistryLite registry) {
    }
    private static Descriptors.FileDescriptor descriptor;

    static {
        String[] descriptorData = {
            "\n2billion/protobuf/constant/b_message_templat" +
                "e.proto\022\020billion.protobuf*\252\002\n\020BMessageTemp" +
                "late\022\036\n\032B_MESSAGE_TEMPLATE_INVALID\020\000\022\034\n\030B_" +
                "MESSAGE_TEMPLATE_LOGIN\020\001\022\033\n\027B_MESSAGE_TEM" +
                "PLATE_BIND\020\002\022\035\n\031B_MESSAGE_TEMPLATE_ABROA" +
                "D\020\003\022%\n!B_MESSAGE_TEMPLATE_CANCEL_ACCOUNT\020" +
                "\004\022&\n\"B_MESSAGE_TEMPLATE_FORGET_PASSWORD\020\005" +
                "\022\'\n#B_MESSAGE_TEMPLATE_AUCTION_PAY_WORD\020\t" +
                "\022$\n B_MESSAGE_TEMPLATE_ADD_BANK_CARD\020\010B]" +
                "\n'com.quavedex.library_common.pb.consta" +
                "ntB\025BMessageTemplateProtoP\001Z\031billion/pro" +
                "tobuf/constantb\006proto3"
        };
        // The built descriptor is stored before the static block ends, so getDescriptor sees it on
        // every call.
        descriptor = Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(descriptorData,
            new Descriptors.FileDescriptor[]{
            });
    }

    private BMessageTemplateProto() {
    }

    public static Descriptors.FileDescriptor
    getDescriptor() {
        return descriptor;
    }

}
