/*
 * Holds a protocol buffer message with one field, a repeated list of BAreaCode messages at field
 * number 1, plus a Builder that assembles it. Every static parse method goes through PARSER into
 * the private stream constructor, which collects tag 10 entries in wire order and keeps all other
 * tags as unknown fields. The Builder stores the list in one of two forms: a plain list whose
 * ownership is tracked by bit 0 of bitField0_, or a RepeatedFieldBuilderV3 once a nested element
 * builder is asked for. Most list methods branch on which form is active, and buildPartial freezes
 * the plain list before handing it to the new message.
 */
package com.quavedex.library_common.pb.api.upms.member.response;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.Parser;
import com.google.protobuf.RepeatedFieldBuilderV3;
import com.google.protobuf.UnknownFieldSet;
import com.quavedex.library_common.pb.model.member.BAreaCode;
import com.quavedex.library_common.pb.model.member.BAreaCodeOrBuilder;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * <pre>
 *区域编号
 * </pre>
 *
 * Protobuf type {@code com.quavedex.library_common.pb.api.upms.member.response.BGetAreaCodeResponse}
 */
public final class BGetAreaCodeResponse extends
        GeneratedMessageV3 implements
        // @@protoc_insertion_point(message_implements:com.quavedex.library_common.pb.api.upms.member.response.BGetAreaCodeResponse)
        BGetAreaCodeResponseOrBuilder {
    private static final long serialVersionUID = 0L;

    // Use BGetAreaCodeResponse.newBuilder() to construct.
    private BGetAreaCodeResponse(GeneratedMessageV3.Builder<?> builder) {
        // Called only from Builder.buildPartial, which assigns areaCode_ on the result right after
        // this returns.
        super(builder);
    }

    private BGetAreaCodeResponse() {
        // Starting from the shared empty list means a message with no entries, including
        // DEFAULT_INSTANCE, never holds a null list.
        areaCode_ = Collections.emptyList();
    }

    @Override
    @SuppressWarnings({"unused"})
    protected Object newInstance(
            UnusedPrivateParameter unused) {
        // Returns a fresh empty message whose list is the shared empty list; the parameter only
        // marks the call as coming from the library base class.
        return new BGetAreaCodeResponse();
    }

    @Override
    public final UnknownFieldSet getUnknownFields() {
        return this.unknownFields;
    }

    private BGetAreaCodeResponse(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        // Runs the no-argument constructor first, so areaCode_ stays the empty list if the input
        // carries no field 1 entries.
        this();
        if (extensionRegistry == null) {
            throw new NullPointerException();
        }
        // Bit 0 records whether areaCode_ has been swapped for a fresh ArrayList in this parse, so
        // the list is allocated at most once and is only wrapped unmodifiable if it was created.
        int mutable_bitField0_ = 0;
        UnknownFieldSet.Builder unknownFields =
                UnknownFieldSet.newBuilder();
        try {
            boolean done = false;
            while (!done) {
                // readTag returns 0 at the end of the input, which ends the loop through case 0.
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        done = true;
                        break;
                    default: {
                        // Unrecognised fields are copied into unknownFields so they survive a
                        // later writeTo; a false result (an end-group tag) stops reading.
                        if (!parseUnknownField(
                                input, unknownFields, extensionRegistry, tag)) {
                            done = true;
                        }
                        break;
                    }
                    // Tag 10 is field number 1 shifted left three bits combined with wire type 2
                    // (length-delimited): (1 << 3) | 2 = 10. Each occurrence appends one
                    // BAreaCode, so entries keep their wire order and duplicates are kept.
                    case 10: {
                        if (((mutable_bitField0_ & 0x00000001) == 0)) {
                            areaCode_ = new ArrayList<BAreaCode>();
                            mutable_bitField0_ |= 0x00000001;
                        }
                        areaCode_.add(
                                input.readMessage(BAreaCode.parser(), extensionRegistry));
                        break;
                    }
                }
            }
        } catch (InvalidProtocolBufferException e) {
            // Attaches the partly filled message so callers can recover what was read; the finally
            // block still freezes its list and unknown fields before the exception propagates.
            throw e.setUnfinishedMessage(this);
        } catch (IOException e) {
            // Plain I/O failures are wrapped so every failure of this constructor surfaces as
            // InvalidProtocolBufferException.
            throw new InvalidProtocolBufferException(
                    e).setUnfinishedMessage(this);
        } finally {
            // Freezing only when bit 0 is set leaves the shared empty list untouched when no
            // entries were read.
            if (((mutable_bitField0_ & 0x00000001) != 0)) {
                areaCode_ = Collections.unmodifiableList(areaCode_);
            }
            this.unknownFields = unknownFields.build();
            makeExtensionsImmutable();
        }
    }

    /**
     * Schema descriptor held by BGetAreaCodeResponseProto; reflection, hashCode and the Builder
     * all use this same descriptor.
     */
    public static final Descriptors.Descriptor
    getDescriptor() {
        return BGetAreaCodeResponseProto.internal_static_billion_protobuf_BGetAreaCodeResponse_descriptor;
    }

    @Override
    protected FieldAccessorTable
    internalGetFieldAccessorTable() {
        // Binds the reflective field accessors to this class and its Builder on first use; later
        // calls reuse the binding.
        return BGetAreaCodeResponseProto.internal_static_billion_protobuf_BGetAreaCodeResponse_fieldAccessorTable
                .ensureFieldAccessorsInitialized(
                        BGetAreaCodeResponse.class, Builder.class);
    }

    /**
     * Wire number of the area_code field, also mixed into hashCode.
     */
    public static final int AREA_CODE_FIELD_NUMBER = 1;
    /**
     * Never null; set only by the constructors and by Builder.buildPartial, and returned directly
     * by the getters below without copying.
     */
    private List<BAreaCode> areaCode_;

    /**
     * <pre>
     *区域编号
     * </pre>
     *
     * <code>repeated .billion.protobuf.BAreaCode area_code = 1;</code>
     */
    @Override
    public List<BAreaCode> getAreaCodeList() {
        // Hands out the stored list itself rather than a copy.
        return areaCode_;
    }

    /**
     * <pre>
     *区域编号
     * </pre>
     *
     * <code>repeated .billion.protobuf.BAreaCode area_code = 1;</code>
     */
    @Override
    public List<? extends BAreaCodeOrBuilder>
    getAreaCodeOrBuilderList() {
        return areaCode_;
    }

    /**
     * <pre>
     *区域编号
     * </pre>
     *
     * <code>repeated .billion.protobuf.BAreaCode area_code = 1;</code>
     */
    @Override
    public int getAreaCodeCount() {
        return areaCode_.size();
    }

    /**
     * <pre>
     *区域编号
     * </pre>
     *
     * <code>repeated .billion.protobuf.BAreaCode area_code = 1;</code>
     */
    @Override
    public BAreaCode getAreaCode(int index) {
        // An index outside 0 to getAreaCodeCount() - 1 throws IndexOutOfBoundsException from
        // List.get.
        return areaCode_.get(index);
    }

    /**
     * <pre>
     *区域编号
     * </pre>
     *
     * <code>repeated .billion.protobuf.BAreaCode area_code = 1;</code>
     */
    @Override
    public BAreaCodeOrBuilder getAreaCodeOrBuilder(
            int index) {
        return areaCode_.get(index);
    }

    /**
     * Cache for isInitialized: -1 means not yet checked, 1 true, 0 false.
     */
    private byte memoizedIsInitialized = -1;

    @Override
    public final boolean isInitialized() {
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized == 1) {
            return true;
        }
        if (isInitialized == 0) {
            return false;
        }

        // The message has no required fields, so the first call caches 1 and every call returns
        // true.
        memoizedIsInitialized = 1;
        return true;
    }

    @Override
    public void writeTo(CodedOutputStream output)
            throws IOException {
        // Writes each entry as field 1 in list order, then the preserved unknown fields, so
        // re-serialising a parsed message keeps fields it did not recognise.
        for (int i = 0; i < areaCode_.size(); i++) {
            output.writeMessage(1, areaCode_.get(i));
        }
        unknownFields.writeTo(output);
    }

    @Override
    public int getSerializedSize() {
        // memoizedSize stays -1 until first computed; afterwards the cached value is reused, since
        // nothing in this class changes areaCode_ or unknownFields after the message is handed
        // out.
        int size = memoizedSize;
        if (size != -1) return size;

        size = 0;
        for (int i = 0; i < areaCode_.size(); i++) {
            // Each entry costs its tag, its length prefix and its body: an entry whose body is 5
            // bytes adds 1 + 1 + 5 = 7.
            size += CodedOutputStream
                    .computeMessageSize(1, areaCode_.get(i));
        }
        size += unknownFields.getSerializedSize();
        memoizedSize = size;
        return size;
    }

    @Override
    public boolean equals(final Object obj) {
        if (obj == this) {
            return true;
        }
        // Objects of other types fall back to the superclass comparison.
        if (!(obj instanceof BGetAreaCodeResponse)) {
            return super.equals(obj);
        }
        BGetAreaCodeResponse other = (BGetAreaCodeResponse) obj;

        // List equality is order sensitive, so [A, B] and [B, A] are unequal.
        if (!getAreaCodeList()
                .equals(other.getAreaCodeList())) return false;
        if (!unknownFields.equals(other.unknownFields)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Zero doubles as the "not computed" marker, so a hash that happens to be 0 is recomputed
        // on every call.
        if (memoizedHashCode != 0) {
            return memoizedHashCode;
        }
        int hash = 41;
        hash = (19 * hash) + getDescriptor().hashCode();
        // An empty list adds nothing here, so all empty messages with equal unknown fields hash
        // the same.
        if (getAreaCodeCount() > 0) {
            hash = (37 * hash) + AREA_CODE_FIELD_NUMBER;
            hash = (53 * hash) + getAreaCodeList().hashCode();
        }
        hash = (29 * hash) + unknownFields.hashCode();
        memoizedHashCode = hash;
        return hash;
    }

    /**
     * Each byte-source overload delegates to PARSER and throws InvalidProtocolBufferException on
     * malformed input.
     */
    public static BGetAreaCodeResponse parseFrom(
            ByteBuffer data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static BGetAreaCodeResponse parseFrom(
            ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static BGetAreaCodeResponse parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static BGetAreaCodeResponse parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static BGetAreaCodeResponse parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static BGetAreaCodeResponse parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    /**
     * Stream overloads go through parseWithIOException, which rethrows the underlying IOException
     * instead of the protobuf wrapper.
     */
    public static BGetAreaCodeResponse parseFrom(InputStream input)
            throws IOException {
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input);
    }

    public static BGetAreaCodeResponse parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input, extensionRegistry);
    }

    /**
     * Reads a varint length prefix before the message body, so several messages written one after
     * another can be read back from one stream in order.
     */
    public static BGetAreaCodeResponse parseDelimitedFrom(InputStream input)
            throws IOException {
        return GeneratedMessageV3
                .parseDelimitedWithIOException(PARSER, input);
    }

    public static BGetAreaCodeResponse parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageV3
                .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }

    public static BGetAreaCodeResponse parseFrom(
            CodedInputStream input)
            throws IOException {
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input);
    }

    public static BGetAreaCodeResponse parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input, extensionRegistry);
    }

    @Override
    public Builder newBuilderForType() {
        return newBuilder();
    }

    public static Builder newBuilder() {
        // DEFAULT_INSTANCE.toBuilder yields a brand-new empty Builder, so each call returns an
        // independent builder.
        return DEFAULT_INSTANCE.toBuilder();
    }

    public static Builder newBuilder(BGetAreaCodeResponse prototype) {
        // Starts empty, then copies the prototype's entries and unknown fields into the new
        // builder.
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    @Override
    public Builder toBuilder() {
        // Merging the default instance would copy nothing, so it gets a bare Builder.
        return this == DEFAULT_INSTANCE
                ? new Builder() : new Builder().mergeFrom(this);
    }

    @Override
    protected Builder newBuilderForType(
            BuilderParent parent) {
        // The parent is told about changes, so an enclosing builder sees edits made through this
        // one.
        Builder builder = new Builder(parent);
        return builder;
    }

    /**
     * <pre>
     *区域编号
     * </pre>
     *
     * Protobuf type {@code com.quavedex.library_common.pb.api.upms.member.response.BGetAreaCodeResponse}
     */
    public static final class Builder extends
            GeneratedMessageV3.Builder<Builder> implements
            // @@protoc_insertion_point(builder_implements:com.quavedex.library_common.pb.api.upms.member.response.BGetAreaCodeResponse)
            BGetAreaCodeResponseOrBuilder {
        /**
         * The Builder exposes the same descriptor as the message, so reflective code treats both
         * alike.
         */
        public static final Descriptors.Descriptor
        getDescriptor() {
            return BGetAreaCodeResponseProto.internal_static_billion_protobuf_BGetAreaCodeResponse_descriptor;
        }

        @Override
        protected FieldAccessorTable
        internalGetFieldAccessorTable() {
            return BGetAreaCodeResponseProto.internal_static_billion_protobuf_BGetAreaCodeResponse_fieldAccessorTable
                    .ensureFieldAccessorsInitialized(
                            BGetAreaCodeResponse.class, Builder.class);
        }

        private Builder() {
            // May create the nested element builder up front instead of on first demand.
            maybeForceBuilderInitialization();
        }

        private Builder(
                BuilderParent parent) {
            super(parent);
            maybeForceBuilderInitialization();
        }

        private void maybeForceBuilderInitialization() {
            // alwaysUseFieldBuilders is a library switch; when set, the list always lives in a
            // RepeatedFieldBuilderV3 from the start.
            if (BGetAreaCodeResponse.alwaysUseFieldBuilders) {
                getAreaCodeFieldBuilder();
            }
        }

        @Override
        public Builder clear() {
            super.clear();
            // On the plain-list path the bit is cleared with the list reset, so the next add
            // allocates a new ArrayList instead of touching the shared empty list.
            if (areaCodeBuilder_ == null) {
                areaCode_ = Collections.emptyList();
                bitField0_ = (bitField0_ & ~0x00000001);
            } else {
                areaCodeBuilder_.clear();
            }
            return this;
        }

        @Override
        public Descriptors.Descriptor
        getDescriptorForType() {
            return BGetAreaCodeResponseProto.internal_static_billion_protobuf_BGetAreaCodeResponse_descriptor;
        }

        @Override
        public BGetAreaCodeResponse getDefaultInstanceForType() {
            return BGetAreaCodeResponse.getDefaultInstance();
        }

        @Override
        public BGetAreaCodeResponse build() {
            // isInitialized is always true for this message, so in practice build returns the same
            // result as buildPartial.
            BGetAreaCodeResponse result = buildPartial();
            if (!result.isInitialized()) {
                throw newUninitializedMessageException(result);
            }
            return result;
        }

        @Override
        public BGetAreaCodeResponse buildPartial() {
            BGetAreaCodeResponse result = new BGetAreaCodeResponse(this);
            if (areaCodeBuilder_ == null) {
                // Bit 0 set means the builder owns a mutable ArrayList; wrapping it and clearing
                // the bit makes the next builder edit copy the list rather than alter the one the
                // new message now holds.
                if (((bitField0_ & 0x00000001) != 0)) {
                    areaCode_ = Collections.unmodifiableList(areaCode_);
                    bitField0_ = (bitField0_ & ~0x00000001);
                }
                result.areaCode_ = areaCode_;
            } else {
                // The nested builder turns its element builders into messages and returns the
                // resulting list.
                result.areaCode_ = areaCodeBuilder_.build();
            }
            // Tells the base class a message was built from the current state, which affects how
            // later edits report changes to a parent.
            onBuilt();
            return result;
        }

        @Override
        public Builder clone() {
            return super.clone();
        }

        @Override
        public Builder setField(
                Descriptors.FieldDescriptor field,
                Object value) {
            return super.setField(field, value);
        }

        @Override
        public Builder clearField(
                Descriptors.FieldDescriptor field) {
            return super.clearField(field);
        }

        @Override
        public Builder clearOneof(
                Descriptors.OneofDescriptor oneof) {
            return super.clearOneof(oneof);
        }

        @Override
        public Builder setRepeatedField(
                Descriptors.FieldDescriptor field,
                int index, Object value) {
            return super.setRepeatedField(field, index, value);
        }

        @Override
        public Builder addRepeatedField(
                Descriptors.FieldDescriptor field,
                Object value) {
            return super.addRepeatedField(field, value);
        }

        @Override
        public Builder mergeFrom(Message other) {
            // Same-type messages take the field-aware merge below; any other Message goes through
            // the generic reflective merge.
            if (other instanceof BGetAreaCodeResponse) {
                return mergeFrom((BGetAreaCodeResponse) other);
            } else {
                super.mergeFrom(other);
                return this;
            }
        }

        public Builder mergeFrom(BGetAreaCodeResponse other) {
            // Merging the default instance adds nothing, so it returns at once.
            if (other == BGetAreaCodeResponse.getDefaultInstance()) {
                return this;
            }
            if (areaCodeBuilder_ == null) {
                if (!other.areaCode_.isEmpty()) {
                    // With nothing of its own, the builder adopts the other message's list without
                    // copying and clears bit 0, so any later edit copies it first via
                    // ensureAreaCodeIsMutable.
                    if (areaCode_.isEmpty()) {
                        areaCode_ = other.areaCode_;
                        bitField0_ = (bitField0_ & ~0x00000001);
                    } else {
                        // Otherwise entries are appended after the existing ones: own [A] merged
                        // with [B, C] gives [A, B, C].
                        ensureAreaCodeIsMutable();
                        areaCode_.addAll(other.areaCode_);
                    }
                    onChanged();
                }
            } else {
                if (!other.areaCode_.isEmpty()) {
                    // An empty nested builder is discarded so the other list can be adopted
                    // without copying; the nested builder is recreated only when
                    // alwaysUseFieldBuilders demands it.
                    if (areaCodeBuilder_.isEmpty()) {
                        areaCodeBuilder_.dispose();
                        areaCodeBuilder_ = null;
                        areaCode_ = other.areaCode_;
                        bitField0_ = (bitField0_ & ~0x00000001);
                        areaCodeBuilder_ =
                                BGetAreaCodeResponse.alwaysUseFieldBuilders ?
                                        getAreaCodeFieldBuilder() : null;
                    } else {
                        areaCodeBuilder_.addAllMessages(other.areaCode_);
                    }
                }
            }
            // Unknown fields of the other message are merged in whether or not any entries were
            // added.
            this.mergeUnknownFields(other.unknownFields);
            onChanged();
            return this;
        }

        @Override
        public final boolean isInitialized() {
            // No required fields exist, so the builder is always complete.
            return true;
        }

        @Override
        public Builder mergeFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            BGetAreaCodeResponse parsedMessage = null;
            try {
                // Parses a whole message first and merges it afterwards; on failure the finally
                // block still merges whatever was read before the error.
                parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
                parsedMessage = (BGetAreaCodeResponse) e.getUnfinishedMessage();
                // Surfaces the original IOException when the parse failure wrapped one.
                throw e.unwrapIOException();
            } finally {
                if (parsedMessage != null) {
                    mergeFrom(parsedMessage);
                }
            }
            return this;
        }

        /**
         * Bit 0 set means areaCode_ is an ArrayList owned by this builder alone and may be edited
         * in place.
         */
        private int bitField0_;

        /**
         * Starts as the shared empty list and becomes null once getAreaCodeFieldBuilder moves the
         * entries into areaCodeBuilder_.
         */
        private List<BAreaCode> areaCode_ = Collections.emptyList();

        private void ensureAreaCodeIsMutable() {
            // Copy-on-write: the first edit after sharing or building copies the list into a
            // private ArrayList; later edits reuse it until buildPartial clears the bit again.
            if (!((bitField0_ & 0x00000001) != 0)) {
                areaCode_ = new ArrayList<BAreaCode>(areaCode_);
                bitField0_ |= 0x00000001;
            }
        }

        /**
         * Null until a nested element builder is first needed; when non-null it holds every entry
         * and areaCode_ is unused.
         */
        private RepeatedFieldBuilderV3<
                BAreaCode, BAreaCode.Builder, BAreaCodeOrBuilder> areaCodeBuilder_;

        /**
         * <pre>
         *区域编号
         * </pre>
         *
         * <code>repeated .billion.protobuf.BAreaCode area_code = 1;</code>
         */
        public List<BAreaCode> getAreaCodeList() {
            if (areaCodeBuilder_ == null) {
                // Read-only view, so callers cannot bypass the copy-on-write tracking of bit 0.
                return Collections.unmodifiableList(areaCode_);
            } else {
                return areaCodeBuilder_.getMessageList();
            }
        }

        /**
         * <pre>
         *区域编号
         * </pre>
         *
         * <code>repeated .billion.protobuf.BAreaCode area_code = 1;</code>
         */
        public int getAreaCodeCount() {
            if (areaCodeBuilder_ == null) {
                return areaCode_.size();
            } else {
                return areaCodeBuilder_.getCount();
            }
        }

        /**
         * <pre>
         *区域编号
         * </pre>
         *
         * <code>repeated .billion.protobuf.BAreaCode area_code = 1;</code>
         */
        public BAreaCode getAreaCode(int index) {
            if (areaCodeBuilder_ == null) {
                return areaCode_.get(index);
            } else {
                return areaCodeBuilder_.getMessage(index);
            }
        }

        /**
         * <pre>
         *区域编号
         * </pre>
         *
         * <code>repeated .billion.protobuf.BAreaCode area_code = 1;</code>
         */
        public Builder setAreaCode(
                int index, BAreaCode value) {
            if (areaCodeBuilder_ == null) {
                // A null value is rejected on the plain-list path before the list is copied or
                // changed.
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureAreaCodeIsMutable();
                // List.set throws IndexOutOfBoundsException for an index outside the current
                // entries.
                areaCode_.set(index, value);
                onChanged();
            } else {
                areaCodeBuilder_.setMessage(index, value);
            }
            return this;
        }

        /**
         * <pre>
         *区域编号
         * </pre>
         *
         * <code>repeated .billion.protobuf.BAreaCode area_code = 1;</code>
         */
        public Builder setAreaCode(
                int index, BAreaCode.Builder builderForValue) {
            if (areaCodeBuilder_ == null) {
                ensureAreaCodeIsMutable();
                // Stores a built snapshot, so later edits to builderForValue do not reach this
                // builder.
                areaCode_.set(index, builderForValue.build());
                onChanged();
            } else {
                areaCodeBuilder_.setMessage(index, builderForValue.build());
            }
            return this;
        }

        /**
         * <pre>
         *区域编号
         * </pre>
         *
         * <code>repeated .billion.protobuf.BAreaCode area_code = 1;</code>
         */
        public Builder addAreaCode(BAreaCode value) {
            if (areaCodeBuilder_ == null) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureAreaCodeIsMutable();
                // Appends at the end, keeping insertion order for serialisation.
                areaCode_.add(value);
                onChanged();
            } else {
                areaCodeBuilder_.addMessage(value);
            }
            return this;
        }

        /**
         * <pre>
         *区域编号
         * </pre>
         *
         * <code>repeated .billion.protobuf.BAreaCode area_code = 1;</code>
         */
        public Builder addAreaCode(
                int index, BAreaCode value) {
            if (areaCodeBuilder_ == null) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureAreaCodeIsMutable();
                // Accepts indexes from 0 to the current count inclusive; existing entries at or
                // after the index shift one place right.
                areaCode_.add(index, value);
                onChanged();
            } else {
                areaCodeBuilder_.addMessage(index, value);
            }
            return this;
        }

        /**
         * <pre>
         *区域编号
         * </pre>
         *
         * <code>repeated .billion.protobuf.BAreaCode area_code = 1;</code>
         */
        public Builder addAreaCode(
                BAreaCode.Builder builderForValue) {
            if (areaCodeBuilder_ == null) {
                ensureAreaCodeIsMutable();
                // Builds the element once at insertion; the stored message is independent of
                // builderForValue afterwards.
                areaCode_.add(builderForValue.build());
                onChanged();
            } else {
                areaCodeBuilder_.addMessage(builderForValue.build());
            }
            return this;
        }

        /**
         * <pre>
         *区域编号
         * </pre>
         *
         * <code>repeated .billion.protobuf.BAreaCode area_code = 1;</code>
         */
        public Builder addAreaCode(
                int index, BAreaCode.Builder builderForValue) {
            if (areaCodeBuilder_ == null) {
                ensureAreaCodeIsMutable();
                areaCode_.add(index, builderForValue.build());
                onChanged();
            } else {
                areaCodeBuilder_.addMessage(index, builderForValue.build());
            }
            return this;
        }

        /**
         * <pre>
         *区域编号
         * </pre>
         *
         * <code>repeated .billion.protobuf.BAreaCode area_code = 1;</code>
         */
        public Builder addAllAreaCode(
                Iterable<? extends BAreaCode> values) {
            if (areaCodeBuilder_ == null) {
                ensureAreaCodeIsMutable();
                // Appends every element of values after the existing entries, in iteration order.
                AbstractMessageLite.Builder.addAll(
                        values, areaCode_);
                onChanged();
            } else {
                areaCodeBuilder_.addAllMessages(values);
            }
            return this;
        }

        /**
         * <pre>
         *区域编号
         * </pre>
         *
         * <code>repeated .billion.protobuf.BAreaCode area_code = 1;</code>
         */
        public Builder clearAreaCode() {
            if (areaCodeBuilder_ == null) {
                // Reverts to the shared empty list and clears bit 0, so the next add allocates a
                // new list.
                areaCode_ = Collections.emptyList();
                bitField0_ = (bitField0_ & ~0x00000001);
                onChanged();
            } else {
                areaCodeBuilder_.clear();
            }
            return this;
        }

        /**
         * <pre>
         *区域编号
         * </pre>
         *
         * <code>repeated .billion.protobuf.BAreaCode area_code = 1;</code>
         */
        public Builder removeAreaCode(int index) {
            if (areaCodeBuilder_ == null) {
                ensureAreaCodeIsMutable();
                // Later entries shift left by one; an out-of-range index throws from List.remove.
                areaCode_.remove(index);
                onChanged();
            } else {
                areaCodeBuilder_.remove(index);
            }
            return this;
        }

        /**
         * <pre>
         *区域编号
         * </pre>
         *
         * <code>repeated .billion.protobuf.BAreaCode area_code = 1;</code>
         */
        public BAreaCode.Builder getAreaCodeBuilder(
                int index) {
            // Switches the builder to the nested-builder form for good; edits on the returned
            // builder appear in later builds.
            return getAreaCodeFieldBuilder().getBuilder(index);
        }

        /**
         * <pre>
         *区域编号
         * </pre>
         *
         * <code>repeated .billion.protobuf.BAreaCode area_code = 1;</code>
         */
        @Override
        public BAreaCodeOrBuilder getAreaCodeOrBuilder(
                int index) {
            // Returns the stored message, or on the nested path the element builder when one
            // exists for that index.
            if (areaCodeBuilder_ == null) {
                return areaCode_.get(index);
            } else {
                return areaCodeBuilder_.getMessageOrBuilder(index);
            }
        }

        /**
         * <pre>
         *区域编号
         * </pre>
         *
         * <code>repeated .billion.protobuf.BAreaCode area_code = 1;</code>
         */
        @Override
        public List<? extends BAreaCodeOrBuilder>
        getAreaCodeOrBuilderList() {
            if (areaCodeBuilder_ != null) {
                return areaCodeBuilder_.getMessageOrBuilderList();
            } else {
                return Collections.unmodifiableList(areaCode_);
            }
        }

        /**
         * <pre>
         *区域编号
         * </pre>
         *
         * <code>repeated .billion.protobuf.BAreaCode area_code = 1;</code>
         */
        public BAreaCode.Builder addAreaCodeBuilder() {
            // Appends a default BAreaCode entry and returns its builder for filling in place.
            return getAreaCodeFieldBuilder().addBuilder(
                    BAreaCode.getDefaultInstance());
        }

        /**
         * <pre>
         *区域编号
         * </pre>
         *
         * <code>repeated .billion.protobuf.BAreaCode area_code = 1;</code>
         */
        public BAreaCode.Builder addAreaCodeBuilder(
                int index) {
            // Inserts the default entry at index, shifting later entries right.
            return getAreaCodeFieldBuilder().addBuilder(
                    index, BAreaCode.getDefaultInstance());
        }

        /**
         * <pre>
         *区域编号
         * </pre>
         *
         * <code>repeated .billion.protobuf.BAreaCode area_code = 1;</code>
         */
        public List<BAreaCode.Builder>
        getAreaCodeBuilderList() {
            // Returns one builder per entry; editing them changes the entries this builder will
            // build.
            return getAreaCodeFieldBuilder().getBuilderList();
        }

        private RepeatedFieldBuilderV3<
                BAreaCode, BAreaCode.Builder, BAreaCodeOrBuilder>
        getAreaCodeFieldBuilder() {
            // Hands the current list and its ownership bit to the nested builder, plus the parent
            // for change notices and whether the builder is currently clean.
            if (areaCodeBuilder_ == null) {
                areaCodeBuilder_ = new RepeatedFieldBuilderV3<
                        BAreaCode, BAreaCode.Builder, BAreaCodeOrBuilder>(
                        areaCode_,
                        ((bitField0_ & 0x00000001) != 0),
                        getParentForChildren(),
                        isClean());
                // Nulling the plain list makes sure no code path reads stale entries once the
                // nested builder holds them.
                areaCode_ = null;
            }
            return areaCodeBuilder_;
        }

        @Override
        public final Builder setUnknownFields(
                final UnknownFieldSet unknownFields) {
            return super.setUnknownFields(unknownFields);
        }

        @Override
        public final Builder mergeUnknownFields(
                final UnknownFieldSet unknownFields) {
            return super.mergeUnknownFields(unknownFields);
        }


        // @@protoc_insertion_point(builder_scope:com.quavedex.library_common.pb.api.upms.member.response.BGetAreaCodeResponse)
    }

    // @@protoc_insertion_point(class_scope:com.quavedex.library_common.pb.api.upms.member.response.BGetAreaCodeResponse)
    private static final BGetAreaCodeResponse DEFAULT_INSTANCE;

    static {
        // The default instance is an empty message, shared by newBuilder, getDefaultInstance and
        // the merge shortcuts.
        DEFAULT_INSTANCE = new BGetAreaCodeResponse();
    }

    public static BGetAreaCodeResponse getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Single shared parser; parsePartialFrom returns the message even when it is incomplete, and
     * the parseFrom entry points then check isInitialized.
     */
    private static final Parser<BGetAreaCodeResponse>
            PARSER = new AbstractParser<BGetAreaCodeResponse>() {
        @Override
        public BGetAreaCodeResponse parsePartialFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            // All decoding happens in the private stream constructor.
            return new BGetAreaCodeResponse(input, extensionRegistry);
        }
    };

    public static Parser<BGetAreaCodeResponse> parser() {
        return PARSER;
    }

    @Override
    public Parser<BGetAreaCodeResponse> getParserForType() {
        return PARSER;
    }

    @Override
    public BGetAreaCodeResponse getDefaultInstanceForType() {
        // Instance-level access to the same empty message returned by getDefaultInstance.
        return DEFAULT_INSTANCE;
    }

}
