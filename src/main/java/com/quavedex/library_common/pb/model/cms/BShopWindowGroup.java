/*
 * Defines an immutable protobuf message that holds an ordered list of BShopWindowAdvertList
 * entries (field 1) and an advert group type kept as a raw enum number (field 2), together with
 * its mutable Builder. Bytes enter through PARSER, which runs the private stream constructor tag
 * by tag. Values built in code go through Builder, whose buildPartial hands its list and enum
 * number to a fresh instance. Output leaves through writeTo, which must agree with
 * getSerializedSize on which fields are written. The Builder keeps the list either as a plain list
 * guarded by bit 0x1 of bitField0_, or, once nested builders are asked for, inside a
 * RepeatedFieldBuilderV3. After that switch the plain list is null, so every list method branches
 * on which form is live.
 */
package com.quavedex.library_common.pb.model.cms;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.RepeatedFieldBuilderV3;
import com.google.protobuf.UnknownFieldSet;
import com.quavedex.library_common.pb.constant.BAdvertGroupType;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;

/**
 * 橱窗列表组
 * Protobuf type {@code com.quavedex.library_common.pb.model.cms.BShopWindowGroup}
 */
public final class BShopWindowGroup extends
        GeneratedMessageV3 implements
        // @@protoc_insertion_point(message_implements:com.quavedex.library_common.pb.model.cms.BShopWindowGroup)
        BShopWindowGroupOrBuilder {
private static final long serialVersionUID = 0L;
    // Use BShopWindowGroup.newBuilder() to construct.
    private BShopWindowGroup(GeneratedMessageV3.Builder<?> builder) {
        // The parent constructor takes over the builder's unknown fields; buildPartial fills the
        // list and enum fields right after this returns.
        super(builder);
    }
    /**
     * Gives the default state of an immutable empty list and enum number 0. DEFAULT_INSTANCE and
     * the parsing constructor both start from here.
     */
    private BShopWindowGroup() {
        shopWindowList_ = java.util.Collections.emptyList();
        advertGroupType_ = 0;
    }

    @Override
    @SuppressWarnings({"unused"})
    protected Object newInstance(
            UnusedPrivateParameter unused) {
        // The protobuf runtime calls this when it needs a fresh, empty instance of this type.
        return new BShopWindowGroup();
    }

    @Override
    public final UnknownFieldSet
    getUnknownFields() {
        // Holds fields whose tags this type does not recognise, so they are written back out
        // unchanged by writeTo.
        return this.unknownFields;
    }
    /**
     * Reads fields until readTag returns 0 at end of input, or until parseUnknownField reports an
     * end-group tag. Every field, known or not, is consumed in wire order.
     */
    private BShopWindowGroup(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        this();
        // A registry is required even though no extensions are read here; a null one fails before
        // any input is read.
        if (extensionRegistry == null) {
            throw new NullPointerException();
        }
        com.google.protobuf.UnknownFieldSet.Builder unknownFields =
                com.google.protobuf.UnknownFieldSet.newBuilder();
        boolean done = false;
        // Bit 0x1 records whether shopWindowList_ has been swapped for a private ArrayList. The
        // default emptyList cannot be added to, so the first element forces that swap.
        int mutable_bitField0_ = 0;
        try {
            while (!done) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        done = true;
                        break;
                    // Tag 10 is field 1 with wire type 2 (length-delimited), since (1 << 3) | 2 =
                    // 10. Each occurrence appends one element, so three such records give a list
                    // of three in the order read.
                    case 10: {
                        if (!((mutable_bitField0_ & 0x00000001) != 0)) {
                            shopWindowList_ = new java.util.ArrayList<BShopWindowAdvertList>();
                            mutable_bitField0_ |= 0x00000001;
                        }
                        shopWindowList_.add(
                                input.readMessage(BShopWindowAdvertList.parser(), extensionRegistry));
                        break;
                    }
                    // Tag 16 is field 2 with wire type 0 (varint), since (2 << 3) | 0 = 16. The
                    // raw number is stored even if no enum constant matches it, and a later
                    // occurrence overwrites an earlier one.
                    case 16: {
                        int rawValue = input.readEnum();

                        advertGroupType_ = rawValue;
                        break;
                    }
                    // Any other tag is copied into unknownFields. A false return means an
                    // end-group tag was met, which ends this message.
                    default: {
                        if (!parseUnknownField(
                                input, unknownFields, extensionRegistry, tag)) {
                            done = true;
                        }
                        break;
                    }
                }
            }
        } catch (InvalidProtocolBufferException e) {
            // Attaches the partly filled instance, so that Builder.mergeFrom can still merge
            // whatever was read before the error.
            throw e.setUnfinishedMessage(this);
        } catch (IOException e) {
            // Other I/O failures are wrapped into the protobuf exception type so callers handle a
            // single kind of error.
            throw new InvalidProtocolBufferException(
                    e).setUnfinishedMessage(this);
        } finally {
            // Runs on success and on failure alike. The list is frozen only if this parse
            // allocated it; otherwise it is still the shared empty list.
            if (((mutable_bitField0_ & 0x00000001) != 0)) {
                shopWindowList_ = java.util.Collections.unmodifiableList(shopWindowList_);
            }
            // Unknown fields are fixed here even after an error, so the unfinished message is
            // still consistent.
            this.unknownFields = unknownFields.build();
            makeExtensionsImmutable();
        }
    }
    /**
     * The descriptor drives reflective access and is also mixed into hashCode.
     */
    public static final com.google.protobuf.Descriptors.Descriptor
    getDescriptor() {
        return BShopWindowGroupProto.internal_static_billion_protobuf_BShopWindowGroup_descriptor;
    }

    /**
     * Ties the descriptor's fields to this class and its Builder for reflective get and set
     * through the parent classes.
     */
    @Override
    protected FieldAccessorTable
    internalGetFieldAccessorTable() {
        return BShopWindowGroupProto.internal_static_billion_protobuf_BShopWindowGroup_fieldAccessorTable
                .ensureFieldAccessorsInitialized(
                        BShopWindowGroup.class,
                        BShopWindowGroup.Builder.class);
    }

    /**
     * These field numbers are the ones encoded into tags 10 and 16 when parsing and writing.
     */
    public static final int SHOP_WINDOW_LIST_FIELD_NUMBER = 1;
    /**
     * Set only by the constructors and by Builder.buildPartial; nothing in this class changes it
     * afterwards.
     */
    private List<BShopWindowAdvertList> shopWindowList_;
    /**
     * <pre>
     * 橱窗列表。
     * </pre>
     *
     * <code>repeated .billion.protobuf.BShopWindowAdvertList shop_window_list = 1;</code>
     */
    @Override
    public List<BShopWindowAdvertList> getShopWindowListList() {
        // Returns the field itself without copying it.
        return shopWindowList_;
    }
    /**
     * <pre>
     * 橱窗列表。
     * </pre>
     *
     * <code>repeated .billion.protobuf.BShopWindowAdvertList shop_window_list = 1;</code>
     */
    @Override
    public List<? extends BShopWindowAdvertListOrBuilder>
    getShopWindowListOrBuilderList() {
        // The same list object as getShopWindowListList, seen through the wider OrBuilder element
        // type.
        return shopWindowList_;
    }
    /**
     * <pre>
     * 橱窗列表。
     * </pre>
     *
     * <code>repeated .billion.protobuf.BShopWindowAdvertList shop_window_list = 1;</code>
     */
    @Override
    public int getShopWindowListCount() {
        return shopWindowList_.size();
    }
    /**
     * <pre>
     * 橱窗列表。
     * </pre>
     *
     * <code>repeated .billion.protobuf.BShopWindowAdvertList shop_window_list = 1;</code>
     */
    @Override
    public BShopWindowAdvertList getShopWindowList(int index) {
        // Valid indexes run from 0 to getShopWindowListCount() - 1; any other index throws from
        // List.get.
        return shopWindowList_.get(index);
    }
    /**
     * <pre>
     * 橱窗列表。
     * </pre>
     *
     * <code>repeated .billion.protobuf.BShopWindowAdvertList shop_window_list = 1;</code>
     */
    @Override
    public BShopWindowAdvertListOrBuilder getShopWindowListOrBuilder(
            int index) {
        return shopWindowList_.get(index);
    }

    public static final int ADVERT_GROUP_TYPE_FIELD_NUMBER = 2;
    /**
     * Keeps the raw wire number rather than the enum constant, so values with no constant survive
     * a parse and write.
     */
    private int advertGroupType_;
    /**
     * <pre>
     * 广告组类型。
     * </pre>
     *
     * <code>.billion.protobuf.BAdvertGroupType advert_group_type = 2;</code>
     * @return The enum numeric value on the wire for advertGroupType.
     */
    @Override public int getAdvertGroupTypeValue() {
        return advertGroupType_;
    }
    /**
     * <pre>
     * 广告组类型。
     * </pre>
     *
     * <code>.billion.protobuf.BAdvertGroupType advert_group_type = 2;</code>
     * @return The advertGroupType.
     */
    @Override public BAdvertGroupType getAdvertGroupType() {
        // valueOf(int) gives null for a number with no constant, and that case is mapped to
        // UNRECOGNIZED. getAdvertGroupTypeValue still returns the original number.
        @SuppressWarnings("deprecation")
        BAdvertGroupType result = BAdvertGroupType.valueOf(advertGroupType_);
        return result == null ? BAdvertGroupType.UNRECOGNIZED : result;
    }

    /**
     * A cache where -1 means not yet checked, 1 means initialized and 0 means not initialized.
     */
    private byte memoizedIsInitialized = -1;
@Override
    public final boolean isInitialized() {
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized == 1) return true;
        if (isInitialized == 0) return false;

        // No check can fail here, so the first call stores 1 and every call returns true.
        memoizedIsInitialized = 1;
        return true;
    }

    @Override
    public void writeTo(CodedOutputStream output)
            throws IOException {
        // Each element is written as its own field 1 record in list order, which is what the
        // parser's tag-10 branch reads back element by element.
        for (int i = 0; i < shopWindowList_.size(); i++) {
        output.writeMessage(1, shopWindowList_.get(i));
    }
        // The enum is written only when it differs from B_ADVERT_GROUP_TYPE_INVALID's number.
        // getSerializedSize must test the same condition, or the computed size would disagree with
        // the bytes written.
        if (advertGroupType_ != BAdvertGroupType.B_ADVERT_GROUP_TYPE_INVALID.getNumber()) {
            output.writeEnum(2, advertGroupType_);
        }
        // Unknown fields go last, so data this type does not understand is carried through a parse
        // and write.
        unknownFields.writeTo(output);
    }

    @Override
    public int getSerializedSize() {
        // memoizedSize starts at -1 in the parent. Caching is valid because no field changes after
        // construction.
        int size = memoizedSize;
        if (size != -1) return size;

        size = 0;
        for (int i = 0; i < shopWindowList_.size(); i++) {
        size += CodedOutputStream
                .computeMessageSize(1, shopWindowList_.get(i));
    }
        // Uses the same condition as writeTo, so a skipped enum adds 0 bytes here too.
        if (advertGroupType_ != BAdvertGroupType.B_ADVERT_GROUP_TYPE_INVALID.getNumber()) {
            size += CodedOutputStream
                    .computeEnumSize(2, advertGroupType_);
        }
        size += unknownFields.getSerializedSize();
        // Stored so that repeated calls, such as the one made while writing this as a nested
        // message, skip the loop.
        memoizedSize = size;
        return size;
    }

    @Override
    public boolean equals(final Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof BShopWindowGroup)) {
            // Objects of another type fall through to the parent's comparison instead of returning
            // false directly.
            return super.equals(obj);
        }
        BShopWindowGroup other = (BShopWindowGroup) obj;

        // List equality compares element by element in order, so the same entries in a different
        // order are not equal.
        if (!getShopWindowListList()
                .equals(other.getShopWindowListList())) return false;
        // Compares raw numbers, so two different unrecognized values are unequal even though both
        // map to UNRECOGNIZED.
        if (advertGroupType_ != other.advertGroupType_) return false;
        if (!unknownFields.equals(other.unknownFields)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // 0 marks not yet computed; a hash that happens to be 0 is recomputed on every call.
        if (memoizedHashCode != 0) {
            return memoizedHashCode;
        }
        int hash = 779;
        hash = (37 * hash) + getDescriptor().hashCode();
        // The list contributes only when it is non-empty, matching equals, where two empty lists
        // compare equal.
        if (getShopWindowListCount() > 0) {
            hash = (37 * hash) + SHOP_WINDOW_LIST_FIELD_NUMBER;
            hash = (53 * hash) + getShopWindowListList().hashCode();
        }
        // The enum always contributes, including the value 0, so the hash reflects exactly the
        // number that equals compares.
        hash = (37 * hash) + ADVERT_GROUP_TYPE_FIELD_NUMBER;
        hash = (53 * hash) + advertGroupType_;
        hash = (29 * hash) + unknownFields.hashCode();
        // Caching is valid for the same reason as memoizedSize: the fields are fixed after
        // construction.
        memoizedHashCode = hash;
        return hash;
    }

    /**
     * Every parseFrom overload hands off to PARSER. The byte, ByteBuffer and ByteString forms
     * report bad input as InvalidProtocolBufferException, while the stream forms below go through
     * parseWithIOException so plain IOExceptions reach the caller.
     */
    public static BShopWindowGroup parseFrom(
            ByteBuffer data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }
    public static BShopWindowGroup parseFrom(
            ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }
    public static BShopWindowGroup parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }
    public static BShopWindowGroup parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }
    public static BShopWindowGroup parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }
    public static BShopWindowGroup parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }
    public static BShopWindowGroup parseFrom(InputStream input)
            throws IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, input);
    }
    public static BShopWindowGroup parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
    }
    /**
     * Reads a varint length prefix first and then exactly that many bytes. This lets several
     * messages be read one after another from the same stream.
     */
    public static BShopWindowGroup parseDelimitedFrom(InputStream input)
            throws IOException {
        return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
    }
    public static BShopWindowGroup parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }
    public static BShopWindowGroup parseFrom(
            CodedInputStream input)
            throws IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, input);
    }
    public static BShopWindowGroup parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
    }

    @Override
    public Builder newBuilderForType() { return newBuilder(); }
    public static Builder newBuilder() {
        // toBuilder on DEFAULT_INSTANCE returns a new empty Builder without merging anything.
        return DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(BShopWindowGroup prototype) {
        // Copies the prototype by merging it into an empty builder, so the lists are shared rather
        // than copied, as described at mergeFrom.
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }
    @Override
    public Builder toBuilder() {
        // Nothing needs copying from the default instance, so the merge is skipped for it.
        return this == DEFAULT_INSTANCE
                ? new Builder() : new Builder().mergeFrom(this);
    }

    @Override
    protected Builder newBuilderForType(
            BuilderParent parent) {
        // A builder with a parent reports its changes upward; this is how nested builders keep an
        // enclosing builder informed.
        Builder builder = new Builder(parent);
        return builder;
    }
    /**
     * <pre>
     * 橱窗列表组
     * </pre>
     *
     * Protobuf type {@code com.quavedex.library_common.pb.model.cms.BShopWindowGroup}
     */
    public static final class Builder extends
            GeneratedMessageV3.Builder<Builder> implements
            // @@protoc_insertion_point(builder_implements:com.quavedex.library_common.pb.model.cms.BShopWindowGroup)
            BShopWindowGroupOrBuilder {
public static final com.google.protobuf.Descriptors.Descriptor
        getDescriptor() {
            return BShopWindowGroupProto.internal_static_billion_protobuf_BShopWindowGroup_descriptor;
        }

        @Override
        protected FieldAccessorTable
        internalGetFieldAccessorTable() {
            return BShopWindowGroupProto.internal_static_billion_protobuf_BShopWindowGroup_fieldAccessorTable
                    .ensureFieldAccessorsInitialized(
                            BShopWindowGroup.class,
                            BShopWindowGroup.Builder.class);
        }

        // Construct using com.quavedex.library_common.pb.model.cms.BShopWindowGroup.newBuilder()
        private Builder() {
            // Usually does nothing; it creates the list field builder up front only when the
            // runtime flag below is set.
            maybeForceBuilderInitialization();
        }

        private Builder(
                BuilderParent parent) {
            super(parent);
            maybeForceBuilderInitialization();
        }
        private void maybeForceBuilderInitialization() {
            // When alwaysUseFieldBuilders is true, the list starts in nested-builder mode instead
            // of plain-list mode.
            if (BShopWindowGroup.alwaysUseFieldBuilders) {
                getShopWindowListFieldBuilder();
            }
        }
    @Override
        public Builder clear() {
            super.clear();
            // Resets whichever list form is live. In plain-list mode the ownership bit is cleared
            // too, so the next write copies the shared empty list.
            if (shopWindowListBuilder_ == null) {
                shopWindowList_ = java.util.Collections.emptyList();
                bitField0_ = (bitField0_ & ~0x00000001);
            } else {
                shopWindowListBuilder_.clear();
            }
            // 0 is the same value a fresh instance holds, so a cleared builder builds a message
            // equal to the default.
            advertGroupType_ = 0;

            return this;
        }

        @Override
        public com.google.protobuf.Descriptors.Descriptor
        getDescriptorForType() {
            return BShopWindowGroupProto.internal_static_billion_protobuf_BShopWindowGroup_descriptor;
        }

        @Override
        public BShopWindowGroup getDefaultInstanceForType() {
            return BShopWindowGroup.getDefaultInstance();
        }

        @Override
        public BShopWindowGroup build() {
            // isInitialized in this type only ever yields true, so build returns the same result
            // as buildPartial.
            BShopWindowGroup result = buildPartial();
            if (!result.isInitialized()) {
                throw newUninitializedMessageException(result);
            }
            return result;
        }

        @Override
        public BShopWindowGroup buildPartial() {
            BShopWindowGroup result = new BShopWindowGroup(this);
            int from_bitField0_ = bitField0_;
            if (shopWindowListBuilder_ == null) {
                // If the builder owns a mutable list, it is frozen and handed to the result, and
                // the bit is cleared. A later addShopWindowList on this builder then copies into a
                // new ArrayList instead of changing the built message's list.
                if (((from_bitField0_ & 0x00000001) != 0)) {
                    shopWindowList_ = java.util.Collections.unmodifiableList(shopWindowList_);
                    bitField0_ = (bitField0_ & ~0x00000001);
                }
                result.shopWindowList_ = shopWindowList_;
            } else {
                // In nested-builder mode, the field builder builds each element and returns the
                // finished list.
                result.shopWindowList_ = shopWindowListBuilder_.build();
            }
            result.advertGroupType_ = advertGroupType_;
            // Lets the parent class mark the builder as built, so later changes report to the
            // parent again.
            onBuilt();
            return result;
        }

        @Override
        public Builder clone() {
            return super.clone();
        }
        @Override
        public Builder setField(
                com.google.protobuf.Descriptors.FieldDescriptor field,
                Object value) {
            return super.setField(field, value);
        }
        @Override
        public Builder clearField(
                com.google.protobuf.Descriptors.FieldDescriptor field) {
            return super.clearField(field);
        }
        @Override
        public Builder clearOneof(
                com.google.protobuf.Descriptors.OneofDescriptor oneof) {
            return super.clearOneof(oneof);
        }
        @Override
        public Builder setRepeatedField(
                com.google.protobuf.Descriptors.FieldDescriptor field,
                int index, Object value) {
            return super.setRepeatedField(field, index, value);
        }
        @Override
        public Builder addRepeatedField(
                com.google.protobuf.Descriptors.FieldDescriptor field,
                Object value) {
            return super.addRepeatedField(field, value);
        }
        @Override
        public Builder mergeFrom(com.google.protobuf.Message other) {
            // A message of the same type takes the field-by-field merge below; any other message
            // is merged reflectively by the parent.
            if (other instanceof BShopWindowGroup) {
                return mergeFrom((BShopWindowGroup)other);
            } else {
                super.mergeFrom(other);
                return this;
            }
        }

        public Builder mergeFrom(BShopWindowGroup other) {
            // Only the exact default instance is skipped. An equal but separate empty message
            // still runs through and adds nothing but an onChanged call.
            if (other == BShopWindowGroup.getDefaultInstance()) return this;
            if (shopWindowListBuilder_ == null) {
                if (!other.shopWindowList_.isEmpty()) {
                    // An empty local list just shares the other message's list and clears the bit.
                    // Merging a message with 3 entries into an empty builder shares that list;
                    // adding a 4th entry then copies it into a new list of 4.
                    if (shopWindowList_.isEmpty()) {
                        shopWindowList_ = other.shopWindowList_;
                        bitField0_ = (bitField0_ & ~0x00000001);
                    } else {
                        // Otherwise the other entries are appended after the existing ones,
                        // keeping both orders.
                        ensureShopWindowListIsMutable();
                        shopWindowList_.addAll(other.shopWindowList_);
                    }
                    onChanged();
                }
            } else {
                if (!other.shopWindowList_.isEmpty()) {
                    // An empty field builder is discarded so the other list can be shared as in
                    // plain mode. It is recreated right away only if alwaysUseFieldBuilders is
                    // set.
                    if (shopWindowListBuilder_.isEmpty()) {
                        shopWindowListBuilder_.dispose();
                        shopWindowListBuilder_ = null;
                        shopWindowList_ = other.shopWindowList_;
                        bitField0_ = (bitField0_ & ~0x00000001);
                        shopWindowListBuilder_ =
                                BShopWindowGroup.alwaysUseFieldBuilders ? getShopWindowListFieldBuilder() : null;
                    } else {
                        shopWindowListBuilder_.addAllMessages(other.shopWindowList_);
                    }
                }
            }
            // Only a non-zero enum number overwrites, so merging a message whose type is 0 keeps
            // this builder's current value.
            if (other.advertGroupType_ != 0) {
                setAdvertGroupTypeValue(other.getAdvertGroupTypeValue());
            }
            this.mergeUnknownFields(other.unknownFields);
            onChanged();
            return this;
        }

        @Override
        public final boolean isInitialized() {
            // No required fields exist, so a builder is always ready to build.
            return true;
        }

        @Override
        public Builder mergeFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            BShopWindowGroup parsedMessage = null;
            try {
                // The whole message is parsed first and then merged, so the builder's fields are
                // not touched until parsing stops.
                parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
                // On a parse error, the partly read message is still merged in the finally block
                // before the error is rethrown.
                parsedMessage = (BShopWindowGroup) e.getUnfinishedMessage();
                // Rethrows the underlying IOException when the parse error wrapped one, and the
                // parse error itself otherwise.
                throw e.unwrapIOException();
            } finally {
                if (parsedMessage != null) {
                    mergeFrom(parsedMessage);
                }
            }
            return this;
        }
        /**
         * Bit 0x1 set means shopWindowList_ is a private ArrayList this builder may change in
         * place. Clear means it may be shared or immutable and must be copied before any change.
         */
        private int bitField0_;

        /**
         * Starts as the shared immutable empty list, so a builder that never touches the list
         * allocates nothing.
         */
        private List<BShopWindowAdvertList> shopWindowList_ =
                java.util.Collections.emptyList();
        /**
         * Copy-on-write: the first change after sharing or building copies the current entries
         * into a new ArrayList, and sets the bit so later changes skip the copy.
         */
        private void ensureShopWindowListIsMutable() {
            if (!((bitField0_ & 0x00000001) != 0)) {
                shopWindowList_ = new java.util.ArrayList<BShopWindowAdvertList>(shopWindowList_);
                bitField0_ |= 0x00000001;
            }
        }

        /**
         * Null until nested builders are requested. Once it exists it owns every element and
         * shopWindowList_ is null.
         */
        private RepeatedFieldBuilderV3<
                BShopWindowAdvertList, BShopWindowAdvertList.Builder, BShopWindowAdvertListOrBuilder> shopWindowListBuilder_;

        /**
         * <pre>
         * 橱窗列表。
         * </pre>
         *
         * <code>repeated .billion.protobuf.BShopWindowAdvertList shop_window_list = 1;</code>
         */
        @Override
        public List<BShopWindowAdvertList> getShopWindowListList() {
            if (shopWindowListBuilder_ == null) {
                // The wrapper keeps callers from changing the builder's list behind its back; it
                // still reflects later changes to that list.
                return java.util.Collections.unmodifiableList(shopWindowList_);
            } else {
                return shopWindowListBuilder_.getMessageList();
            }
        }
        /**
         * <pre>
         * 橱窗列表。
         * </pre>
         *
         * <code>repeated .billion.protobuf.BShopWindowAdvertList shop_window_list = 1;</code>
         */
        @Override
        public int getShopWindowListCount() {
            if (shopWindowListBuilder_ == null) {
                return shopWindowList_.size();
            } else {
                return shopWindowListBuilder_.getCount();
            }
        }
        /**
         * <pre>
         * 橱窗列表。
         * </pre>
         *
         * <code>repeated .billion.protobuf.BShopWindowAdvertList shop_window_list = 1;</code>
         */
        @Override
        public BShopWindowAdvertList getShopWindowList(int index) {
            if (shopWindowListBuilder_ == null) {
                return shopWindowList_.get(index);
            } else {
                return shopWindowListBuilder_.getMessage(index);
            }
        }
        /**
         * <pre>
         * 橱窗列表。
         * </pre>
         *
         * <code>repeated .billion.protobuf.BShopWindowAdvertList shop_window_list = 1;</code>
         */
        public Builder setShopWindowList(
                int index, BShopWindowAdvertList value) {
            if (shopWindowListBuilder_ == null) {
                // In plain-list mode a null entry is refused here, before the list is copied or
                // changed.
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureShopWindowListIsMutable();
                // List.set throws for an index outside 0 to count - 1, after the copy-on-write may
                // already have run.
                shopWindowList_.set(index, value);
                onChanged();
            } else {
                shopWindowListBuilder_.setMessage(index, value);
            }
            return this;
        }
        /**
         * <pre>
         * 橱窗列表。
         * </pre>
         *
         * <code>repeated .billion.protobuf.BShopWindowAdvertList shop_window_list = 1;</code>
         */
        public Builder setShopWindowList(
                int index, BShopWindowAdvertList.Builder builderForValue) {
            if (shopWindowListBuilder_ == null) {
                ensureShopWindowListIsMutable();
                // The value is built at call time, so later edits to builderForValue do not reach
                // this list.
                shopWindowList_.set(index, builderForValue.build());
                onChanged();
            } else {
                shopWindowListBuilder_.setMessage(index, builderForValue.build());
            }
            return this;
        }
        /**
         * <pre>
         * 橱窗列表。
         * </pre>
         *
         * <code>repeated .billion.protobuf.BShopWindowAdvertList shop_window_list = 1;</code>
         */
        public Builder addShopWindowList(BShopWindowAdvertList value) {
            if (shopWindowListBuilder_ == null) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureShopWindowListIsMutable();
                shopWindowList_.add(value);
                onChanged();
            } else {
                shopWindowListBuilder_.addMessage(value);
            }
            return this;
        }
        /**
         * <pre>
         * 橱窗列表。
         * </pre>
         *
         * <code>repeated .billion.protobuf.BShopWindowAdvertList shop_window_list = 1;</code>
         */
        public Builder addShopWindowList(
                int index, BShopWindowAdvertList value) {
            if (shopWindowListBuilder_ == null) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureShopWindowListIsMutable();
                // Inserting shifts the entries at index and after one place later; index may equal
                // the count to append.
                shopWindowList_.add(index, value);
                onChanged();
            } else {
                shopWindowListBuilder_.addMessage(index, value);
            }
            return this;
        }
        /**
         * <pre>
         * 橱窗列表。
         * </pre>
         *
         * <code>repeated .billion.protobuf.BShopWindowAdvertList shop_window_list = 1;</code>
         */
        public Builder addShopWindowList(
                BShopWindowAdvertList.Builder builderForValue) {
            if (shopWindowListBuilder_ == null) {
                ensureShopWindowListIsMutable();
                // Builds the element now, so builderForValue can be reused or changed afterwards
                // without affecting this entry.
                shopWindowList_.add(builderForValue.build());
                onChanged();
            } else {
                shopWindowListBuilder_.addMessage(builderForValue.build());
            }
            return this;
        }
        /**
         * <pre>
         * 橱窗列表。
         * </pre>
         *
         * <code>repeated .billion.protobuf.BShopWindowAdvertList shop_window_list = 1;</code>
         */
        public Builder addShopWindowList(
                int index, BShopWindowAdvertList.Builder builderForValue) {
            if (shopWindowListBuilder_ == null) {
                ensureShopWindowListIsMutable();
                shopWindowList_.add(index, builderForValue.build());
                onChanged();
            } else {
                shopWindowListBuilder_.addMessage(index, builderForValue.build());
            }
            return this;
        }
        /**
         * <pre>
         * 橱窗列表。
         * </pre>
         *
         * <code>repeated .billion.protobuf.BShopWindowAdvertList shop_window_list = 1;</code>
         */
        public Builder addAllShopWindowList(
                Iterable<? extends BShopWindowAdvertList> values) {
            if (shopWindowListBuilder_ == null) {
                ensureShopWindowListIsMutable();
                // Adds each value in iteration order, after the copy-on-write above.
                com.google.protobuf.AbstractMessageLite.Builder.addAll(
                        values, shopWindowList_);
                onChanged();
            } else {
                shopWindowListBuilder_.addAllMessages(values);
            }
            return this;
        }
        /**
         * <pre>
         * 橱窗列表。
         * </pre>
         *
         * <code>repeated .billion.protobuf.BShopWindowAdvertList shop_window_list = 1;</code>
         */
        public Builder clearShopWindowList() {
            if (shopWindowListBuilder_ == null) {
                // Goes back to the shared empty list and clears the bit, so the next add allocates
                // fresh storage.
                shopWindowList_ = java.util.Collections.emptyList();
                bitField0_ = (bitField0_ & ~0x00000001);
                onChanged();
            } else {
                shopWindowListBuilder_.clear();
            }
            return this;
        }
        /**
         * <pre>
         * 橱窗列表。
         * </pre>
         *
         * <code>repeated .billion.protobuf.BShopWindowAdvertList shop_window_list = 1;</code>
         */
        public Builder removeShopWindowList(int index) {
            if (shopWindowListBuilder_ == null) {
                ensureShopWindowListIsMutable();
                // Removing shifts the later entries one place earlier; an index outside 0 to count
                // - 1 throws.
                shopWindowList_.remove(index);
                onChanged();
            } else {
                shopWindowListBuilder_.remove(index);
            }
            return this;
        }
        /**
         * <pre>
         * 橱窗列表。
         * </pre>
         *
         * <code>repeated .billion.protobuf.BShopWindowAdvertList shop_window_list = 1;</code>
         */
        public BShopWindowAdvertList.Builder getShopWindowListBuilder(
                int index) {
            // Switches the builder to nested-builder mode for good; edits made through the
            // returned builder show up in this builder's list.
            return getShopWindowListFieldBuilder().getBuilder(index);
        }
        /**
         * <pre>
         * 橱窗列表。
         * </pre>
         *
         * <code>repeated .billion.protobuf.BShopWindowAdvertList shop_window_list = 1;</code>
         */
        @Override
        public BShopWindowAdvertListOrBuilder getShopWindowListOrBuilder(
                int index) {
            if (shopWindowListBuilder_ == null) {
                // Plain-list mode holds only finished messages, so the element itself serves as
                // its OrBuilder view.
                return shopWindowList_.get(index);  } else {
                return shopWindowListBuilder_.getMessageOrBuilder(index);
            }
        }
        /**
         * <pre>
         * 橱窗列表。
         * </pre>
         *
         * <code>repeated .billion.protobuf.BShopWindowAdvertList shop_window_list = 1;</code>
         */
        @Override
        public List<? extends BShopWindowAdvertListOrBuilder>
        getShopWindowListOrBuilderList() {
            if (shopWindowListBuilder_ != null) {
                return shopWindowListBuilder_.getMessageOrBuilderList();
            } else {
                return java.util.Collections.unmodifiableList(shopWindowList_);
            }
        }
        /**
         * <pre>
         * 橱窗列表。
         * </pre>
         *
         * <code>repeated .billion.protobuf.BShopWindowAdvertList shop_window_list = 1;</code>
         */
        public BShopWindowAdvertList.Builder addShopWindowListBuilder() {
            // Appends a new element starting from the default instance and returns its builder for
            // filling in, which also switches to nested-builder mode.
            return getShopWindowListFieldBuilder().addBuilder(
                    BShopWindowAdvertList.getDefaultInstance());
        }
        /**
         * <pre>
         * 橱窗列表。
         * </pre>
         *
         * <code>repeated .billion.protobuf.BShopWindowAdvertList shop_window_list = 1;</code>
         */
        public BShopWindowAdvertList.Builder addShopWindowListBuilder(
                int index) {
            // Inserts at index with the same shifting as addShopWindowList(int, value), then
            // returns the new element's builder.
            return getShopWindowListFieldBuilder().addBuilder(
                    index, BShopWindowAdvertList.getDefaultInstance());
        }
        /**
         * <pre>
         * 橱窗列表。
         * </pre>
         *
         * <code>repeated .billion.protobuf.BShopWindowAdvertList shop_window_list = 1;</code>
         */
        public List<BShopWindowAdvertList.Builder>
        getShopWindowListBuilderList() {
            // Every element is exposed as a builder, which switches to nested-builder mode.
            return getShopWindowListFieldBuilder().getBuilderList();
        }
        private RepeatedFieldBuilderV3<
                BShopWindowAdvertList, BShopWindowAdvertList.Builder, BShopWindowAdvertListOrBuilder>
        getShopWindowListFieldBuilder() {
            // Created lazily. It receives the current list, whether that list is owned (bit 0x1)
            // so it knows whether it may change it, the parent for change notices, and the clean
            // state.
            if (shopWindowListBuilder_ == null) {
                shopWindowListBuilder_ = new RepeatedFieldBuilderV3<
                        BShopWindowAdvertList, BShopWindowAdvertList.Builder, BShopWindowAdvertListOrBuilder>(
                        shopWindowList_,
                        ((bitField0_ & 0x00000001) != 0),
                        getParentForChildren(),
                        isClean());
                // Nulled after the handoff so that no branch reads the stale plain list; from now
                // on every list method uses shopWindowListBuilder_.
                shopWindowList_ = null;
            }
            return shopWindowListBuilder_;
        }

        /**
         * A raw enum number like the message's field; buildPartial copies it unchanged.
         */
        private int advertGroupType_ = 0;
        /**
         * <pre>
         * 广告组类型。
         * </pre>
         *
         * <code>.billion.protobuf.BAdvertGroupType advert_group_type = 2;</code>
         * @return The enum numeric value on the wire for advertGroupType.
         */
        @Override public int getAdvertGroupTypeValue() {
            return advertGroupType_;
        }
        /**
         * <pre>
         * 广告组类型。
         * </pre>
         *
         * <code>.billion.protobuf.BAdvertGroupType advert_group_type = 2;</code>
         * @param value The enum numeric value on the wire for advertGroupType to set.
         * @return This builder for chaining.
         */
        public Builder setAdvertGroupTypeValue(int value) {
            // Accepts any int, including numbers with no enum constant; getAdvertGroupType then
            // reports UNRECOGNIZED for such numbers.
            advertGroupType_ = value;
            onChanged();
            return this;
        }
        /**
         * <pre>
         * 广告组类型。
         * </pre>
         *
         * <code>.billion.protobuf.BAdvertGroupType advert_group_type = 2;</code>
         * @return The advertGroupType.
         */
        @Override
        public BAdvertGroupType getAdvertGroupType() {
            @SuppressWarnings("deprecation")
            BAdvertGroupType result = BAdvertGroupType.valueOf(advertGroupType_);
            return result == null ? BAdvertGroupType.UNRECOGNIZED : result;
        }
        /**
         * <pre>
         * 广告组类型。
         * </pre>
         *
         * <code>.billion.protobuf.BAdvertGroupType advert_group_type = 2;</code>
         * @param value The advertGroupType to set.
         * @return This builder for chaining.
         */
        public Builder setAdvertGroupType(BAdvertGroupType value) {
            if (value == null) {
                throw new NullPointerException();
            }

            // Stores the constant's wire number, so getAdvertGroupTypeValue returns that number
            // afterwards.
            advertGroupType_ = value.getNumber();
            onChanged();
            return this;
        }
        /**
         * <pre>
         * 广告组类型。
         * </pre>
         *
         * <code>.billion.protobuf.BAdvertGroupType advert_group_type = 2;</code>
         * @return This builder for chaining.
         */
        public Builder clearAdvertGroupType() {

            // Back to 0, the value a fresh instance holds; note that writeTo's skip test compares
            // against B_ADVERT_GROUP_TYPE_INVALID's number, not against 0.
            advertGroupType_ = 0;
            onChanged();
            return this;
        }
        @Override
        public final Builder setUnknownFields(
                final com.google.protobuf.UnknownFieldSet unknownFields) {
            return super.setUnknownFields(unknownFields);
        }

        @Override
        public final Builder mergeUnknownFields(
                final com.google.protobuf.UnknownFieldSet unknownFields) {
            return super.mergeUnknownFields(unknownFields);
        }


        // @@protoc_insertion_point(builder_scope:com.quavedex.library_common.pb.model.cms.BShopWindowGroup)
    }

    // @@protoc_insertion_point(class_scope:com.quavedex.library_common.pb.model.cms.BShopWindowGroup)
    private static final BShopWindowGroup DEFAULT_INSTANCE;
    static {
        // A single shared empty instance. getDefaultInstance, newBuilder and the identity check in
        // mergeFrom all rely on it being this one object.
        DEFAULT_INSTANCE = new BShopWindowGroup();
    }

    public static BShopWindowGroup getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static final com.google.protobuf.Parser<BShopWindowGroup>
            PARSER = new com.google.protobuf.AbstractParser<BShopWindowGroup>() {
        @Override
        public BShopWindowGroup parsePartialFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return new BShopWindowGroup(input, extensionRegistry);
        }
    };

    /**
     * Exposes the same parser that the static parseFrom methods use, for code that reads this type
     * from a stream.
     */
    public static com.google.protobuf.Parser<BShopWindowGroup> parser() {
        return PARSER;
    }

    @Override
    public com.google.protobuf.Parser<BShopWindowGroup> getParserForType() {
        return PARSER;
    }

    @Override
    public BShopWindowGroup getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

}
