/*
 * Holds one response message whose only content is an ordered list of BAddressInfo entries stored
 * under field number 1, together with any unrecognized fields read from the wire. Bytes enter
 * through the static parseFrom and parseDelimitedFrom methods. These hand off to PARSER, which
 * runs the private stream constructor: it loops over tags and then freezes the list. A finished
 * message is immutable and writes itself back out through writeTo and getSerializedSize, caching
 * its size and hash in inherited fields. The nested Builder keeps the same field either as a plain
 * list or as a RepeatedFieldBuilderV3, and buildPartial passes the resulting list to a new
 * message.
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
import com.quavedex.library_common.pb.model.member.BAddressInfo;
import com.quavedex.library_common.pb.model.member.BAddressInfoOrBuilder;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * <pre>
 * 应答－获取会员的收货地址列表信息
 * </pre>
 *
 * Protobuf type {@code com.quavedex.library_common.pb.api.upms.member.response.BGetMemberAddressResponse}
 */
public  final class BGetMemberAddressResponse extends
        GeneratedMessageV3 implements
        // @@protoc_insertion_point(message_implements:com.quavedex.library_common.pb.api.upms.member.response.BGetMemberAddressResponse)
        BGetMemberAddressResponseOrBuilder {
    private static final long serialVersionUID = 0L;
    // Use BGetMemberAddressResponse.newBuilder() to construct.
    private BGetMemberAddressResponse(GeneratedMessageV3.Builder<?> builder) {
        // The base constructor takes the builder's unknown fields; buildPartial assigns
        // addressList_ right after this call returns.
        super(builder);
    }
    private BGetMemberAddressResponse() {
        // Starting from the shared empty list means getters never see null, even for
        // DEFAULT_INSTANCE or a parsed message that had no field 1.
        addressList_ = Collections.emptyList();
    }

    @Override
    protected Object newInstance(
            UnusedPrivateParameter unused) {
        // Gives the base class a fresh empty message; its list is the shared empty list.
        return new BGetMemberAddressResponse();
    }

    @Override
    public final UnknownFieldSet
    getUnknownFields() {
        // Returns whatever unrecognized fields were collected while parsing or copied from the
        // builder, so they survive a round trip.
        return this.unknownFields;
    }
    //从输入流解析消息
    private BGetMemberAddressResponse(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        // Runs the no-arg constructor first, so a stream without any field 1 records leaves the
        // list as the shared empty list.
        this();
        // The registry is required even though this message reads no extensions itself, because it
        // is forwarded to every nested BAddressInfo read.
        if (extensionRegistry == null) {
            throw new NullPointerException();
        }
        // Bit 0 records whether addressList_ has been swapped for a private ArrayList; until then
        // it still points at the immutable empty list and must not be added to.
        int mutable_bitField0_ = 0;
        UnknownFieldSet.Builder unknownFields =
                UnknownFieldSet.newBuilder();
        try {
            boolean done = false;
            while (!done) {
                // readTag returns 0 at the end of the input, which the case 0 branch turns into
                // loop exit.
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        done = true;
                        break;
                    default: {
                        // Any tag other than 10 is stored in unknownFields; a false result from
                        // parseUnknownField also ends the loop.
                        if (!parseUnknownField(
                                input, unknownFields, extensionRegistry, tag)) {
                            done = true;
                        }
                        break;
                    }
                    // Tag 10 is field number 1 with the length-delimited wire type (1 << 3 | 2).
                    // Each occurrence appends one BAddressInfo, so three addresses arrive as three
                    // separate tag 10 records and keep their wire order.
                    case 10: {
                        // Only the first address allocates the ArrayList; later ones reuse it
                        // because the bit is now set.
                        if (!((mutable_bitField0_ & 0x00000001) != 0)) {
                            addressList_ = new ArrayList<BAddressInfo>();
                            mutable_bitField0_ |= 0x00000001;
                        }
                        addressList_.add(
                                input.readMessage(BAddressInfo.parser(), extensionRegistry));
                        break;
                    }
                }
            }
        } catch (InvalidProtocolBufferException e) {
            // Attaching this partially filled message lets a caller such as Builder.mergeFrom keep
            // whatever was read before the failure.
            throw e.setUnfinishedMessage(this);
        } catch (IOException e) {
            // Plain I/O failures are wrapped so every failure from this constructor has the same
            // exception type and carries the partial message.
            throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
        } finally {
            // The finally block runs on failure too, so even a partial message exposes only a
            // read-only list. When no address was read, the list is still the immutable empty list
            // and needs no wrapping.
            if (((mutable_bitField0_ & 0x00000001) != 0)) {
                addressList_ = Collections.unmodifiableList(addressList_);
            }
            // Unknown fields are frozen here and kept whether parsing finished or not.
            this.unknownFields = unknownFields.build();
            makeExtensionsImmutable();
        }
    }

    //组装Descriptor，返回internal_static_billion_protobuf_BGetMemberAddressResponse_descriptor
    public static final Descriptors.Descriptor
    getDescriptor() {
        // The descriptor is held in the outer proto class; both this method and the Builder's
        // descriptor methods return that same object.
        return com.quavedex.library_common.pb.api.upms.member.response.BGetMemberAddressResponseProto.internal_static_billion_protobuf_BGetMemberAddressResponse_descriptor;
    }

    //组装FieldAccessorTable  字段访问表
    @Override
    protected FieldAccessorTable
    internalGetFieldAccessorTable() {
        // Binds reflective field access to this class and its Builder, initializing the table on
        // first use.
        return com.quavedex.library_common.pb.api.upms.member.response.BGetMemberAddressResponseProto.internal_static_billion_protobuf_BGetMemberAddressResponse_fieldAccessorTable
                .ensureFieldAccessorsInitialized(
                        BGetMemberAddressResponse.class, Builder.class);
    }

    /**
     * Also mixed into hashCode when the list is non-empty.
     */
    public static final int ADDRESS_LIST_FIELD_NUMBER = 1;
    /**
     * Never null on a finished message. It is either the shared empty list, the read-only list
     * made during parsing, or the list handed over by buildPartial.
     */
    private List<BAddressInfo> addressList_;
    /**
     * <pre>
     * 收货地址列表信息
     * </pre>
     *
     * <code>repeated .billion.protobuf.BAddressInfo addressList = 1;</code>
     */
    @Override
    public List<BAddressInfo> getAddressListList() {
        // Returns the stored list itself rather than a copy; callers must treat it as read-only.
        return addressList_;
    }
    /**
     * <pre>
     * 收货地址列表信息
     * </pre>
     *
     * <code>repeated .billion.protobuf.BAddressInfo addressList = 1;</code>
     */
    @Override
    public List<? extends BAddressInfoOrBuilder>
    getAddressListOrBuilderList() {
        // Same list as getAddressListList, viewed through the BAddressInfoOrBuilder interface.
        return addressList_;
    }
    /**
     * <pre>
     * 收货地址列表信息
     * </pre>
     *
     * <code>repeated .billion.protobuf.BAddressInfo addressList = 1;</code>
     */
    @Override
    public int getAddressListCount() {
        // Zero when the response carried no addresses.
        return addressList_.size();
    }
    /**
     * <pre>
     * 收货地址列表信息
     * </pre>
     *
     * <code>repeated .billion.protobuf.BAddressInfo addressList = 1;</code>
     */
    @Override
    public BAddressInfo getAddressList(int index) {
        // An index outside 0..count-1 throws IndexOutOfBoundsException from the list.
        return addressList_.get(index);
    }
    /**
     * <pre>
     * 收货地址列表信息
     * </pre>
     *
     * <code>repeated .billion.protobuf.BAddressInfo addressList = 1;</code>
     */
    @Override
    public BAddressInfoOrBuilder getAddressListOrBuilder(
            int index) {
        return addressList_.get(index);
    }

    /**
     * Cache for isInitialized: -1 means not yet computed, 1 means true and 0 means false.
     */
    private byte memoizedIsInitialized = -1;
    @Override
    public final boolean isInitialized() {
        // The message has no required fields, so nothing is checked; the first call stores 1 and
        // every call returns true.
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized == 1) return true;
        if (isInitialized == 0) return false;

        memoizedIsInitialized = 1;
        return true;
    }

    @Override
    public void writeTo(CodedOutputStream output)
            throws IOException {
        // Each address is written as its own field 1 record in list order, then the unknown
        // fields, so parsing the output restores the same order and the same extra data.
        for (int i = 0; i < addressList_.size(); i++) {
            output.writeMessage(1, addressList_.get(i));
        }
        unknownFields.writeTo(output);
    }

    @Override
    public int getSerializedSize() {
        // memoizedSize is -1 until first computed; the message cannot change afterwards, so the
        // cached value stays correct.
        int size = memoizedSize;
        if (size != -1) return size;

        size = 0;
        for (int i = 0; i < addressList_.size(); i++) {
            // computeMessageSize counts the tag, the length prefix and the encoded body of each
            // address.
            size += CodedOutputStream
                    .computeMessageSize(1, addressList_.get(i));
        }
        size += unknownFields.getSerializedSize();
        memoizedSize = size;
        return size;
    }

    @Override
    public boolean equals(final Object obj) {
        // Objects of other types are handed to the base class comparison instead of being rejected
        // outright.
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof BGetMemberAddressResponse)) {
            return super.equals(obj);
        }
        BGetMemberAddressResponse other = (BGetMemberAddressResponse) obj;

        // Lists compare element by element in order, so the same two addresses in swapped order
        // make the messages unequal.
        if (!getAddressListList()
                .equals(other.getAddressListList())) return false;
        if (!unknownFields.equals(other.unknownFields)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Zero means not yet computed; a hash that happens to come out as 0 is simply recomputed
        // on every call.
        if (memoizedHashCode != 0) {
            return memoizedHashCode;
        }
        // Mixing in the descriptor keeps messages of different types apart. The field number and
        // list hash are added only when the list is non-empty, so an empty response hashes from
        // the descriptor and unknown fields alone.
        int hash = 41;
        hash = (19 * hash) + getDescriptor().hashCode();
        if (getAddressListCount() > 0) {
            hash = (37 * hash) + ADDRESS_LIST_FIELD_NUMBER;
            hash = (53 * hash) + getAddressListList().hashCode();
        }
        hash = (29 * hash) + unknownFields.hashCode();
        memoizedHashCode = hash;
        return hash;
    }

    public static BGetMemberAddressResponse parseFrom(
            ByteBuffer data)
            throws InvalidProtocolBufferException {
        // Every byte-based overload goes through PARSER and reports malformed data as
        // InvalidProtocolBufferException.
        return PARSER.parseFrom(data);
    }
    public static BGetMemberAddressResponse parseFrom(
            ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }
    public static BGetMemberAddressResponse parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }
    public static BGetMemberAddressResponse parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }
    public static BGetMemberAddressResponse parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }
    public static BGetMemberAddressResponse parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }
    public static BGetMemberAddressResponse parseFrom(InputStream input)
            throws IOException {
        // Stream overloads go through parseWithIOException, so a failing stream surfaces as an
        // IOException rather than a protocol error.
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input);
    }
    public static BGetMemberAddressResponse parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input, extensionRegistry);
    }
    public static BGetMemberAddressResponse parseDelimitedFrom(InputStream input)
            throws IOException {
        // Reads a varint length prefix before the message body, which lets several responses be
        // read back to back from one stream.
        return GeneratedMessageV3
                .parseDelimitedWithIOException(PARSER, input);
    }
    public static BGetMemberAddressResponse parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageV3
                .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }
    public static BGetMemberAddressResponse parseFrom(
            CodedInputStream input)
            throws IOException {
        // Reads from an existing CodedInputStream, leaving the stream positioned after the message
        // so the caller can keep reading.
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input);
    }
    public static BGetMemberAddressResponse parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input, extensionRegistry);
    }

    @Override
    public Builder newBuilderForType() { return newBuilder(); }
    public static Builder newBuilder() {
        // The default instance's toBuilder skips merging, so this is a fresh empty Builder.
        return DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(BGetMemberAddressResponse prototype) {
        // Copies prototype's list and unknown fields into an empty builder; passing the default
        // instance gives an empty builder.
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }
    @Override
    public Builder toBuilder() {
        // The default instance has nothing to copy, so it gets a bare Builder; any other message
        // is merged into a new one.
        return this == DEFAULT_INSTANCE
                ? new Builder() : new Builder().mergeFrom(this);
    }

    @Override
    protected Builder newBuilderForType(
            BuilderParent parent) {
        // A builder with a parent reports its changes upward through onChanged, which is used when
        // this message is edited as part of an enclosing builder.
        Builder builder = new Builder(parent);
        return builder;
    }
    /**
     * <pre>
     * 应答－获取会员的收货地址列表信息
     * </pre>
     *
     * Protobuf type {@code com.quavedex.library_common.pb.api.upms.member.response.BGetMemberAddressResponse}
     */
    public static final class Builder extends
            GeneratedMessageV3.Builder<Builder> implements
            // @@protoc_insertion_point(builder_implements:com.quavedex.library_common.pb.api.upms.member.response.BGetMemberAddressResponse)
            BGetMemberAddressResponseOrBuilder {
        /**
         * Same descriptor as the outer class's getDescriptor, reachable from the Builder type.
         */
        public static final Descriptors.Descriptor getDescriptor() {
            return com.quavedex.library_common.pb.api.upms.member.response.BGetMemberAddressResponseProto.internal_static_billion_protobuf_BGetMemberAddressResponse_descriptor;
        }

        @Override
        protected FieldAccessorTable
        internalGetFieldAccessorTable() {
            return com.quavedex.library_common.pb.api.upms.member.response.BGetMemberAddressResponseProto.internal_static_billion_protobuf_BGetMemberAddressResponse_fieldAccessorTable
                    .ensureFieldAccessorsInitialized(
                            BGetMemberAddressResponse.class, Builder.class);
        }

        private Builder() {
            // Creates the field builder eagerly only when the library's alwaysUseFieldBuilders
            // flag is set; otherwise the builder starts on the plain list.
            maybeForceBuilderInitialization();
        }

        private Builder(
                BuilderParent parent) {
            super(parent);
            maybeForceBuilderInitialization();
        }
        private void maybeForceBuilderInitialization() {
            if (BGetMemberAddressResponse.alwaysUseFieldBuilders) {
                getAddressListFieldBuilder();
            }
        }
        @Override
        public Builder clear() {
            // The base clear drops unknown fields. The list is then reset in whichever mode the
            // builder is in; in plain-list mode clearing bit 0 marks the empty constant as not
            // owned.
            super.clear();
            if (addressListBuilder_ == null) {
                addressList_ = Collections.emptyList();
                bitField0_ = (bitField0_ & ~0x00000001);
            } else {
                addressListBuilder_.clear();
            }
            return this;
        }

        @Override
        public Descriptors.Descriptor
        getDescriptorForType() {
            return com.quavedex.library_common.pb.api.upms.member.response.BGetMemberAddressResponseProto.internal_static_billion_protobuf_BGetMemberAddressResponse_descriptor;
        }

        @Override
        public BGetMemberAddressResponse getDefaultInstanceForType() {
            // Returns the shared empty message.
            return BGetMemberAddressResponse.getDefaultInstance();
        }

        @Override
        public BGetMemberAddressResponse build() {
            // Since isInitialized is always true for this type, the exception branch is not taken
            // here.
            BGetMemberAddressResponse result = buildPartial();
            if (!result.isInitialized()) {
                throw newUninitializedMessageException(result);
            }
            return result;
        }

        @Override
        public BGetMemberAddressResponse buildPartial() {
            // The private constructor copies the unknown fields; the list is attached below.
            BGetMemberAddressResponse result = new BGetMemberAddressResponse(this);
            if (addressListBuilder_ == null) {
                // If bit 0 is set, the list is this builder's own ArrayList. Wrapping it read-only
                // and clearing the bit means any later edit in this builder copies first through
                // ensureAddressListIsMutable, so the built message's list never changes underneath
                // it.
                if (((bitField0_ & 0x00000001) != 0)) {
                    addressList_ = Collections.unmodifiableList(addressList_);
                    bitField0_ = (bitField0_ & ~0x00000001);
                }
                // The message and the builder now share the same read-only list object.
                result.addressList_ = addressList_;
            } else {
                // In field-builder mode the library builds every element and returns the list of
                // finished messages.
                result.addressList_ = addressListBuilder_.build();
            }
            // Tells the base class a message has been built from the current state.
            onBuilt();
            return result;
        }

        @Override
        public Builder clone() {
            // Returns a copy of this builder.
            return super.clone();
        }
        @Override
        public Builder setField(
                Descriptors.FieldDescriptor field,
                Object value) {
            // This and the next reflective overrides only forward to the base class while keeping
            // the Builder return type for chaining.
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
            // A message of this type takes the field-aware merge below; any other message goes
            // through the base class's reflective merge.
            if (other instanceof BGetMemberAddressResponse) {
                return mergeFrom((BGetMemberAddressResponse)other);
            } else {
                super.mergeFrom(other);
                return this;
            }
        }

        public Builder mergeFrom(BGetMemberAddressResponse other) {
            // Merging the default instance adds nothing, so it returns at once.
            if (other == BGetMemberAddressResponse.getDefaultInstance()) return this;
            if (addressListBuilder_ == null) {
                // An empty source list changes nothing and does not trigger onChanged.
                if (!other.addressList_.isEmpty()) {
                    if (addressList_.isEmpty()) {
                        // The source list is read-only, so an empty builder can share it without
                        // copying. Example: merging a response with 2 addresses into an empty
                        // builder shares that list. A following addAddressList copies it into a
                        // new ArrayList of 3 and leaves the source untouched.
                        addressList_ = other.addressList_;
                        bitField0_ = (bitField0_ & ~0x00000001);
                    } else {
                        // With existing entries, the list is first made private and then the other
                        // message's entries are appended after them.
                        ensureAddressListIsMutable();
                        addressList_.addAll(other.addressList_);
                    }
                    onChanged();
                }
            } else {
                if (!other.addressList_.isEmpty()) {
                    // An empty field builder is dropped and the source list adopted directly, the
                    // same way as the plain-list case. A new field builder is made only when
                    // alwaysUseFieldBuilders is set, and making it moves the adopted list into it.
                    if (addressListBuilder_.isEmpty()) {
                        addressListBuilder_.dispose();
                        addressListBuilder_ = null;
                        addressList_ = other.addressList_;
                        bitField0_ = (bitField0_ & ~0x00000001);
                        addressListBuilder_ =
                                BGetMemberAddressResponse.alwaysUseFieldBuilders ?
                                        getAddressListFieldBuilder() : null;
                    } else {
                        // Otherwise each source message is appended to the field builder after the
                        // existing entries.
                        addressListBuilder_.addAllMessages(other.addressList_);
                    }
                }
            }
            // Unknown fields from both sides are combined rather than replaced.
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
            BGetMemberAddressResponse parsedMessage = null;
            try {
                // The whole message is parsed first and merged afterwards, so this builder is
                // changed only by the finally block below.
                parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
                // On a parse error the partly read message is recovered, and the finally block
                // merges it before the exception leaves this method.
                parsedMessage = (BGetMemberAddressResponse) e.getUnfinishedMessage();
                // If the error only wrapped an IOException, the original IOException is what the
                // caller receives.
                throw e.unwrapIOException();
            } finally {
                if (parsedMessage != null) {
                    mergeFrom(parsedMessage);
                }
            }
            return this;
        }
        /**
         * Bit 0 set means addressList_ is a private ArrayList owned by this builder and may be
         * edited in place; clear means it may be shared with a message or be the empty constant.
         */
        private int bitField0_;

        /**
         * Starts on the shared empty list and allocates only when the first edit arrives.
         */
        private List<BAddressInfo> addressList_ =
                Collections.emptyList();
        /**
         * Copy-on-write step: the first edit copies the current contents into a new ArrayList and
         * sets bit 0; later edits skip the copy.
         */
        private void ensureAddressListIsMutable() {
            if (!((bitField0_ & 0x00000001) != 0)) {
                addressList_ = new ArrayList<BAddressInfo>(addressList_);
                bitField0_ |= 0x00000001;
            }
        }

        /**
         * Null until first needed. Once created it owns the elements, addressList_ becomes null,
         * and each accessor checks this field first.
         */
        private RepeatedFieldBuilderV3<
                BAddressInfo, BAddressInfo.Builder,
                BAddressInfoOrBuilder> addressListBuilder_;

        /**
         * <pre>
         * 收货地址列表信息
         * </pre>
         *
         * <code>repeated .billion.protobuf.BAddressInfo addressList = 1;</code>
         */
        @Override
        public List<BAddressInfo> getAddressListList() {
            if (addressListBuilder_ == null) {
                // Wrapped read-only so callers cannot edit the list without the copy step and
                // onChanged.
                return Collections.unmodifiableList(addressList_);
            } else {
                return addressListBuilder_.getMessageList();
            }
        }
        /**
         * <pre>
         * 收货地址列表信息
         * </pre>
         *
         * <code>repeated .billion.protobuf.BAddressInfo addressList = 1;</code>
         */
        @Override
        public int getAddressListCount() {
            if (addressListBuilder_ == null) {
                // Works in either mode; it counts the plain list or the field builder's elements.
                return addressList_.size();
            } else {
                return addressListBuilder_.getCount();
            }
        }
        /**
         * <pre>
         * 收货地址列表信息
         * </pre>
         *
         * <code>repeated .billion.protobuf.BAddressInfo addressList = 1;</code>
         */
        @Override
        public BAddressInfo getAddressList(int index) {
            if (addressListBuilder_ == null) {
                // Reads from whichever structure currently holds the elements.
                return addressList_.get(index);
            } else {
                return addressListBuilder_.getMessage(index);
            }
        }
        /**
         * <pre>
         * 收货地址列表信息
         * </pre>
         *
         * <code>repeated .billion.protobuf.BAddressInfo addressList = 1;</code>
         */
        public Builder setAddressList(
                int index, BAddressInfo value) {
            if (addressListBuilder_ == null) {
                // Null is rejected before the copy, so a failed call leaves the list as it was.
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureAddressListIsMutable();
                addressList_.set(index, value);
                onChanged();
            } else {
                addressListBuilder_.setMessage(index, value);
            }
            return this;
        }
        /**
         * <pre>
         * 收货地址列表信息
         * </pre>
         *
         * <code>repeated .billion.protobuf.BAddressInfo addressList = 1;</code>
         */
        public Builder setAddressList(
                int index, BAddressInfo.Builder builderForValue) {
            if (addressListBuilder_ == null) {
                ensureAddressListIsMutable();
                // builderForValue is built at this point, so later changes to that builder do not
                // affect the stored entry.
                addressList_.set(index, builderForValue.build());
                onChanged();
            } else {
                addressListBuilder_.setMessage(index, builderForValue.build());
            }
            return this;
        }
        /**
         * <pre>
         * 收货地址列表信息
         * </pre>
         *
         * <code>repeated .billion.protobuf.BAddressInfo addressList = 1;</code>
         */
        public Builder addAddressList(BAddressInfo value) {
            if (addressListBuilder_ == null) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureAddressListIsMutable();
                // Appends after the current last address.
                addressList_.add(value);
                onChanged();
            } else {
                addressListBuilder_.addMessage(value);
            }
            return this;
        }
        /**
         * <pre>
         * 收货地址列表信息
         * </pre>
         *
         * <code>repeated .billion.protobuf.BAddressInfo addressList = 1;</code>
         */
        public Builder addAddressList(
                int index, BAddressInfo value) {
            if (addressListBuilder_ == null) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureAddressListIsMutable();
                // An index equal to the current count appends; a larger one throws
                // IndexOutOfBoundsException.
                addressList_.add(index, value);
                onChanged();
            } else {
                addressListBuilder_.addMessage(index, value);
            }
            return this;
        }
        /**
         * <pre>
         * 收货地址列表信息
         * </pre>
         *
         * <code>repeated .billion.protobuf.BAddressInfo addressList = 1;</code>
         */
        public Builder addAddressList(
                BAddressInfo.Builder builderForValue) {
            if (addressListBuilder_ == null) {
                ensureAddressListIsMutable();
                // Stores a built snapshot of the given builder at the end of the list.
                addressList_.add(builderForValue.build());
                onChanged();
            } else {
                addressListBuilder_.addMessage(builderForValue.build());
            }
            return this;
        }
        /**
         * <pre>
         * 收货地址列表信息
         * </pre>
         *
         * <code>repeated .billion.protobuf.BAddressInfo addressList = 1;</code>
         */
        public Builder addAddressList(
                int index, BAddressInfo.Builder builderForValue) {
            if (addressListBuilder_ == null) {
                ensureAddressListIsMutable();
                // Inserts a built snapshot at index, shifting later entries up by one.
                addressList_.add(index, builderForValue.build());
                onChanged();
            } else {
                addressListBuilder_.addMessage(index, builderForValue.build());
            }
            return this;
        }
        /**
         * <pre>
         * 收货地址列表信息
         * </pre>
         *
         * <code>repeated .billion.protobuf.BAddressInfo addressList = 1;</code>
         */
        public Builder addAllAddressList(
                Iterable<? extends BAddressInfo> values) {
            if (addressListBuilder_ == null) {
                ensureAddressListIsMutable();
                // Appends each element of values in iteration order to the private list.
                AbstractMessageLite.Builder.addAll(
                        values, addressList_);
                onChanged();
            } else {
                addressListBuilder_.addAllMessages(values);
            }
            return this;
        }
        /**
         * <pre>
         * 收货地址列表信息
         * </pre>
         *
         * <code>repeated .billion.protobuf.BAddressInfo addressList = 1;</code>
         */
        public Builder clearAddressList() {
            if (addressListBuilder_ == null) {
                // Points back at the shared empty constant and clears bit 0 instead of emptying
                // the ArrayList, which might be shared with a built message.
                addressList_ = Collections.emptyList();
                bitField0_ = (bitField0_ & ~0x00000001);
                onChanged();
            } else {
                addressListBuilder_.clear();
            }
            return this;
        }
        /**
         * <pre>
         * 收货地址列表信息
         * </pre>
         *
         * <code>repeated .billion.protobuf.BAddressInfo addressList = 1;</code>
         */
        public Builder removeAddressList(int index) {
            if (addressListBuilder_ == null) {
                ensureAddressListIsMutable();
                // Later entries move down one place; an index out of range throws.
                addressList_.remove(index);
                onChanged();
            } else {
                addressListBuilder_.remove(index);
            }
            return this;
        }
        /**
         * <pre>
         * 收货地址列表信息
         * </pre>
         *
         * <code>repeated .billion.protobuf.BAddressInfo addressList = 1;</code>
         */
        public BAddressInfo.Builder getAddressListBuilder(
                int index) {
            // Switches this builder to field-builder mode; edits to the returned builder show up
            // in the next build.
            return getAddressListFieldBuilder().getBuilder(index);
        }
        /**
         * <pre>
         * 收货地址列表信息
         * </pre>
         *
         * <code>repeated .billion.protobuf.BAddressInfo addressList = 1;</code>
         */
        @Override
        public BAddressInfoOrBuilder getAddressListOrBuilder(
                int index) {
            if (addressListBuilder_ == null) {
                // In plain-list mode the stored message itself serves as the read-only view.
                return addressList_.get(index);  } else {
                return addressListBuilder_.getMessageOrBuilder(index);
            }
        }
        /**
         * <pre>
         * 收货地址列表信息
         * </pre>
         *
         * <code>repeated .billion.protobuf.BAddressInfo addressList = 1;</code>
         */
        @Override
        public List<? extends BAddressInfoOrBuilder>
        getAddressListOrBuilderList() {
            if (addressListBuilder_ != null) {
                // In field-builder mode the view reflects each element's current builder state.
                return addressListBuilder_.getMessageOrBuilderList();
            } else {
                return Collections.unmodifiableList(addressList_);
            }
        }
        /**
         * <pre>
         * 收货地址列表信息
         * </pre>
         *
         * <code>repeated .billion.protobuf.BAddressInfo addressList = 1;</code>
         */
        public BAddressInfo.Builder addAddressListBuilder() {
            // Appends a new element that starts as the default BAddressInfo and returns its
            // builder for editing in place.
            return getAddressListFieldBuilder().addBuilder(
                    BAddressInfo.getDefaultInstance());
        }
        /**
         * <pre>
         * 收货地址列表信息
         * </pre>
         *
         * <code>repeated .billion.protobuf.BAddressInfo addressList = 1;</code>
         */
        public BAddressInfo.Builder addAddressListBuilder(
                int index) {
            // Same as the no-arg form, but inserts the new element at index.
            return getAddressListFieldBuilder().addBuilder(
                    index, BAddressInfo.getDefaultInstance());
        }
        /**
         * <pre>
         * 收货地址列表信息
         * </pre>
         *
         * <code>repeated .billion.protobuf.BAddressInfo addressList = 1;</code>
         */
        public List<BAddressInfo.Builder>
        getAddressListBuilderList() {
            // Gives a builder for every element, so all entries become editable in place.
            return getAddressListFieldBuilder().getBuilderList();
        }
        private RepeatedFieldBuilderV3<
                BAddressInfo, BAddressInfo.Builder,
                BAddressInfoOrBuilder>
        getAddressListFieldBuilder() {
            if (addressListBuilder_ == null) {
                // The new field builder takes over the current list; bit 0 tells it whether that
                // list is owned and may be edited in place, and isClean passes on the
                // change-tracking state.
                addressListBuilder_ = new RepeatedFieldBuilderV3<
                        BAddressInfo, BAddressInfo.Builder,
                        BAddressInfoOrBuilder>(
                        addressList_,
                        ((bitField0_ & 0x00000001) != 0),
                        getParentForChildren(),
                        isClean());
                // Clearing the list forces every accessor onto the field builder from here on,
                // until mergeFrom adopts another message's list.
                addressList_ = null;
            }
            return addressListBuilder_;
        }
        @Override
        public final Builder setUnknownFields(
                final UnknownFieldSet unknownFields) {
            // Forwards to the base class; the override exists to return the Builder type and is
            // final.
            return super.setUnknownFields(unknownFields);
        }

        @Override
        public final Builder mergeUnknownFields(
                final UnknownFieldSet unknownFields) {
            // Combines the given unknown fields with those already held by this builder.
            return super.mergeUnknownFields(unknownFields);
        }


        // @@protoc_insertion_point(builder_scope:com.quavedex.library_common.pb.api.upms.member.response.BGetMemberAddressResponse)
    }

    // @@protoc_insertion_point(class_scope:com.quavedex.library_common.pb.api.upms.member.response.BGetMemberAddressResponse)

    private static final BGetMemberAddressResponse DEFAULT_INSTANCE;
    static {
        // Built once in the static initializer with an empty list. newBuilder starts from it,
        // getDefaultInstance returns it, and mergeFrom compares against it to skip empty merges.
        DEFAULT_INSTANCE = new BGetMemberAddressResponse();
    }

    public static BGetMemberAddressResponse getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static final Parser<BGetMemberAddressResponse>
            PARSER = new AbstractParser<BGetMemberAddressResponse>() {
        @Override
        public BGetMemberAddressResponse parsePartialFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            // Every parse builds a new message by running the stream constructor; AbstractParser
            // supplies the byte, buffer and stream overloads around this method.
            return new BGetMemberAddressResponse(input, extensionRegistry);
        }
    };

    public static Parser<BGetMemberAddressResponse> parser() {
        // The same shared PARSER that the static parseFrom methods use.
        return PARSER;
    }

    @Override
    public Parser<BGetMemberAddressResponse> getParserForType() {
        // Same shared parser, reached from an instance.
        return PARSER;
    }

    @Override
    public BGetMemberAddressResponse getDefaultInstanceForType() {
        // Returns the shared empty message, whichever instance is asked.
        return DEFAULT_INSTANCE;
    }

}
