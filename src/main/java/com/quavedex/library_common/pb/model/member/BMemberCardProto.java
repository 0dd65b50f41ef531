/*
 * Builds, at class load, the protobuf descriptor for the BMemberCard message, after the gender,
 * card-platform and cert-type descriptor classes have built theirs. Those are passed as
 * dependencies because the card's enum fields name types defined there. The block then takes the
 * single message type and builds a reflection accessor table over fourteen field names. Message
 * code reads the two package-private static finals, so they must be set before any card message is
 * used.
 */
package com.quavedex.library_common.pb.model.member;

import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.quavedex.library_common.pb.constant.BCertTypeProto;
import com.quavedex.library_common.pb.constant.BGenderProto;
import com.quavedex.library_common.pb.constant.BMemberCardPlatformProto;

//卡信息
public final class BMemberCardProto {
    /**
     * Holds only static state, so it is never instantiated.
     */
    private BMemberCardProto() {
    }

    public static void registerAllExtensions(
            ExtensionRegistry registry) {
        // Casting selects the lite overload, so both entry points run the same empty registration.
        registerAllExtensions(
                (ExtensionRegistryLite) registry);
    }

    public static void registerAllExtensions(
            ExtensionRegistryLite registry) {
    }

    /**
     * Returns the descriptor set by the static block, and other descriptor classes can pass it on
     * as their dependency.
     */
    public static Descriptors.FileDescriptor getDescriptor() {
        return descriptor;
    }

    private static Descriptors.FileDescriptor descriptor;

    static final Descriptors.Descriptor internal_static_billion_protobuf_BMemberCard_descriptor;
    static final GeneratedMessageV3.FieldAccessorTable internal_static_billion_protobuf_BMemberCard_fieldAccessorTable;

    static {
        // Serialized descriptor bytes, escaped into string literals and split only for length; the
        // library parses their concatenation.
        String[] descriptorData = {
                "\n1billion/protobuf/model/member/b_member_card.proto\022\020billio" +
                        "n.protobuf\032(billion/protobuf/constant/b_ge" +
                        "nder.proto\0326billion/protobuf/constant/b_m" +
                        "ember_card_platform.proto\032+billion/protob" +
                        "uf/constant/b_cert_type.proto\"\374\002\n\013BMember" +
                        "Card\022\024\n\014is_bind_card\030\001 \001(\010\022\021\n\treal_name\030\002" +
                        " \001(\t\022\017\n\007card_no\030\004 \001(\t\022\020\n\010province\030\005 \001(\t\022\014" +
                        "\n\004city\030\006 \001(\t\022\017\n\007country\030\007 \001(\t\022\020\n\010birthda" +
                        "y\030\010 \001(\t\022\013\n\003age\030\t \001(\005\022)\n\006gender\030\n \001(\0162\031.b" +
                        "illion.protobuf.BGender\0228\n\tplat_form\030\013 \001" +
                        "(\0162%.billion.protobuf.BMemberCardPlatfor" +
                        "m\0222\n\ridentify_type\030\014 \001(\0162\033.billion.protob" +
                        "uf.BCertType\022\024\n\014id_card_copy\030\r \001(\t\022\030\n\020id_" +
                        "card_national\030\016 \001(\t\022\032\n\022id_card_valid_tim" +
                        "e\030\017 \001(\tB`\n+com.quavedex.library_common.pb" +
                        ".model.memberB\020BMemberCardProtoP\001Z\035billion/pr" +
                        "otobuf/model/memberb\006proto3"
        };
        // The dependency descriptors must be listed in the same order as the imports inside
        // descriptorData, or building the file fails. Calling their getDescriptor also forces
        // those classes to initialize first.
        descriptor = Descriptors.FileDescriptor
                .internalBuildGeneratedFileFrom(descriptorData,
                        new Descriptors.FileDescriptor[]{
                                BGenderProto.getDescriptor(),
                                BMemberCardPlatformProto.getDescriptor(),
                                BCertTypeProto.getDescriptor(),
                        });
        // There is only one message type here, so index 0 is always BMemberCard.
        internal_static_billion_protobuf_BMemberCard_descriptor =
                getDescriptor().getMessageTypes().get(0);
        // The fourteen names must follow the descriptor's field order, because the table pairs the
        // i-th name with the i-th field. Gender, PlatForm and IdentifyType resolve to both enum
        // and numeric-value accessors.
        internal_static_billion_protobuf_BMemberCard_fieldAccessorTable = new
                GeneratedMessageV3.FieldAccessorTable(
                internal_static_billion_protobuf_BMemberCard_descriptor,
                new String[]{"IsBindCard", "RealName", "CardNo", "Province", "City", "Country", "Birthday", "Age", "Gender", "PlatForm", "IdentifyType", "IdCardCopy", "IdCardNational", "IdCardValidTime",});
        // Each call returns the descriptor its class already built during the dependency step
        // above.
        BGenderProto.getDescriptor();
        BMemberCardPlatformProto.getDescriptor();
        BCertTypeProto.getDescriptor();
    }
}
