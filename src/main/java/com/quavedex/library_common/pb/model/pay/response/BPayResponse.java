/*
 * Holds a payment response with two text fields, an optional nested AppWxPayInfo message, a
 * boolean flag and a repeated list of strings, and converts it to and from the protocol buffers
 * wire format. Every static parseFrom method reaches the private parsing constructor through
 * PARSER, while writeTo and getSerializedSize encode the message again and skip fields that hold
 * default values. Messages do not change once built. The nested Builder collects values, and
 * buildPartial hands its field references to a new message, freezing the string list so both can
 * share it. Each text field holds either a String or a ByteString, converts lazily when asked for
 * the other form, and caches the result in the field.
 */
package com.quavedex.library_common.pb.model.pay.response;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.LazyStringArrayList;
import com.google.protobuf.LazyStringList;
import com.google.protobuf.Message;
import com.google.protobuf.Parser;
import com.google.protobuf.ProtocolStringList;
import com.google.protobuf.SingleFieldBuilderV3;
import com.google.protobuf.UnknownFieldSet;
import com.quavedex.library_common.pb.model.pay.AppWxPayInfo;
import com.quavedex.library_common.pb.model.pay.AppWxPayInfoOrBuilder;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

/**
 * Protobuf type {@code com.quavedex.library_common.pb.model.pay.response.BPayResponse}
 */
public final class BPayResponse extends GeneratedMessageV3 implements BPayResponseOrBuilder {
    private static final long serialVersionUID = 0L;
    /**
     * Field numbers match the tags read by the parsing constructor, where tag = field number << 3
     * | wire type. For example, field 1 with length-delimited wire type 2 gives 1 << 3 | 2 = 10.
     */
    public static final int OUT_TRADE_NO_FIELD_NUMBER = 1;
    /**
     * Holds either a String or a UTF-8 ByteString, and the getters swap in whichever form was last
     * requested. The field is volatile so that a conversion cached by one thread is visible to
     * other threads.
     */
    private volatile Object outTradeNo_;

    public static final int APP_ALIPAY_INFO_FIELD_NUMBER = 2;
    /**
     * Uses the same String-or-ByteString handling as outTradeNo_.
     */
    private volatile Object appAlipayInfo_;

    public static final int APP_WX_PAY_INFO_FIELD_NUMBER = 3;
    /**
     * Null means field 3 is absent. The getters then return AppWxPayInfo's default instance, and
     * hasAppWxPayInfo reports false.
     */
    private AppWxPayInfo appWxPayInfo_;

    public static final int HAS_ADDRESS_FIELD_NUMBER = 4;
    private boolean hasAddress_;

    public static final int WINNER_ORDER_IDS_FIELD_NUMBER = 5;
    /**
     * The parsing constructor and Builder.buildPartial freeze this list with getUnmodifiableView
     * before the message is handed out, so getWinnerOrderIdsList can return it without copying.
     */
    private LazyStringList winnerOrderIds_;

    /**
     * Caches the isInitialized result: -1 means not yet checked, 0 means false and 1 means true.
     */
    private byte memoizedIsInitialized = -1;

    /**
     * Used by Builder.buildPartial, which assigns every field after this constructor returns.
     */
    private BPayResponse(GeneratedMessageV3.Builder<?> builder) {
        super(builder);
    }

    /**
     * Sets every field to its proto default: empty strings, an absent nested message, false and
     * the shared empty list. It backs DEFAULT_INSTANCE and the start of the parsing constructor.
     */
    private BPayResponse() {
        outTradeNo_ = "";
        appAlipayInfo_ = "";
        winnerOrderIds_ = LazyStringArrayList.EMPTY;
    }

    @Override
    protected Object newInstance(
            UnusedPrivateParameter unused) {
        // Gives the superclass a fresh, empty instance of this type.
        return new BPayResponse();
    }

    @Override
    public final UnknownFieldSet getUnknownFields() {
        return this.unknownFields;
    }

    /**
     * Reads tags until the input ends and sets each known field. Unrecognised fields are kept in
     * unknownFields so that writeTo emits them again.
     */
    private BPayResponse(CodedInputStream input,
                         ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        this();
        // A null registry is rejected before reading, even though only nested message and unknown
        // fields consult it.
        if (extensionRegistry == null) {
            throw new NullPointerException();
        }
        // Bit 0x1 records that winnerOrderIds_ was replaced during this parse by a fresh mutable
        // list. Without this bit, the first add would go to the shared empty list set by this().
        int mutable_bitField0_ = 0;
        UnknownFieldSet.Builder unknownFields =
                UnknownFieldSet.newBuilder();
        try {
            boolean done = false;
            while (!done) {
                // readTag returns 0 at the end of input, which ends the loop.
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        done = true;
                        break;
                    default: {
                        // parseUnknownField stores fields with unrecognised tags. It returns false
                        // for an end-group tag, which also ends this message.
                        if (!parseUnknownField(
                                input, unknownFields, extensionRegistry, tag)) {
                            done = true;
                        }
                        break;
                    }
                    // Tag 10 is field 1 with length-delimited wire type. A later occurrence of the
                    // field overwrites an earlier one.
                    case 10: {
                        // Input that is not valid UTF-8 fails here with
                        // InvalidProtocolBufferException.
                        String s = input.readStringRequireUtf8();

                        outTradeNo_ = s;
                        break;
                    }
                    // Tag 18 is field 2 with length-delimited wire type: 2 << 3 | 2.
                    case 18: {
                        String s = input.readStringRequireUtf8();

                        appAlipayInfo_ = s;
                        break;
                    }
                    // Tag 26 is field 3. If the field was already read, the new occurrence is
                    // merged into the earlier one instead of replacing it, so values set in either
                    // occurrence survive.
                    case 26: {
                        AppWxPayInfo.Builder subBuilder = null;
                        if (appWxPayInfo_ != null) {
                            subBuilder = appWxPayInfo_.toBuilder();
                        }
                        appWxPayInfo_ = input.readMessage(AppWxPayInfo.parser(), extensionRegistry);
                        if (subBuilder != null) {
                            subBuilder.mergeFrom(appWxPayInfo_);
                            appWxPayInfo_ = subBuilder.buildPartial();
                        }

                        break;
                    }
                    // Tag 32 is field 4 with varint wire type 0: 4 << 3 | 0.
                    case 32: {

                        hasAddress_ = input.readBool();
                        break;
                    }
                    // Tag 42 is field 5. Each occurrence appends one element, so the order on the
                    // wire becomes the order in the list.
                    case 42: {
                        String s = input.readStringRequireUtf8();
                        // The first element allocates a private list in place of the shared empty
                        // list.
                        if (!((mutable_bitField0_ & 0x00000001) != 0)) {
                            winnerOrderIds_ = new LazyStringArrayList();
                            mutable_bitField0_ |= 0x00000001;
                        }
                        winnerOrderIds_.add(s);
                        break;
                    }
                }
            }
        } catch (InvalidProtocolBufferException e) {
            // Attaches the partly filled message so that callers can recover what was read before
            // the failure.
            throw e.setUnfinishedMessage(this);
        } catch (IOException e) {
            // Other I/O errors are wrapped so that callers see one exception type that still
            // carries the partial message.
            throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
        } finally {
            // Runs on success and failure alike. Even a partial message therefore ends up with a
            // read-only list and a built unknown-field set.
            if (((mutable_bitField0_ & 0x00000001) != 0)) {
                winnerOrderIds_ = winnerOrderIds_.getUnmodifiableView();
            }
            this.unknownFields = unknownFields.build();
            makeExtensionsImmutable();
        }
    }

    public static final Descriptors.Descriptor
    getDescriptor() {
        // The schema descriptor is shared by the message and the Builder. Reflective field access
        // and hashCode both use it.
        return BPayResponseProto.internal_static_billion_protobuf_BPayResponse_descriptor;
    }

    @Override
    protected FieldAccessorTable
    internalGetFieldAccessorTable() {
        // Maps the descriptor's fields to this class's getters and the Builder's setters.
        // ensureFieldAccessorsInitialized fills the table on first use.
        return BPayResponseProto.internal_static_billion_protobuf_BPayResponse_fieldAccessorTable
                .ensureFieldAccessorsInitialized(
                        BPayResponse.class, Builder.class);
    }

    /**
     * <code>string out_trade_no = 1;</code>
     *
     * @return The outTradeNo.
     */
    public String getOutTradeNo() {
        // A ByteString is decoded once and the String is stored back, so later calls return it
        // directly. For example, after getOutTradeNoBytes has cached bytes, the next call here
        // decodes them and caches the String again.
        Object ref = outTradeNo_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            ByteString bs =
                    (ByteString) ref;
            String s = bs.toStringUtf8();
            outTradeNo_ = s;
            return s;
        }
    }

    /**
     * <code>string out_trade_no = 1;</code>
     *
     * @return The bytes for outTradeNo.
     */
    public ByteString
    getOutTradeNoBytes() {
        // Works the other way from getOutTradeNo: it encodes once and caches the ByteString.
        // writeTo and getSerializedSize call this to test for emptiness, which leaves the encoded
        // form ready for writing.
        Object ref = outTradeNo_;
        if (ref instanceof String) {
            ByteString b =
                    ByteString.copyFromUtf8(
                            (String) ref);
            outTradeNo_ = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    /**
     * <code>string app_alipay_info = 2;</code>
     *
     * @return The appAlipayInfo.
     */
    public String getAppAlipayInfo() {
        // Uses the same decode-and-cache steps as getOutTradeNo, applied to field 2.
        Object ref = appAlipayInfo_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            ByteString bs =
                    (ByteString) ref;
            String s = bs.toStringUtf8();
            appAlipayInfo_ = s;
            return s;
        }
    }

    /**
     * <code>string app_alipay_info = 2;</code>
     *
     * @return The bytes for appAlipayInfo.
     */
    public ByteString
    getAppAlipayInfoBytes() {
        // Uses the same encode-and-cache steps as getOutTradeNoBytes, applied to field 2.
        Object ref = appAlipayInfo_;
        if (ref instanceof String) {
            ByteString b =
                    ByteString.copyFromUtf8(
                            (String) ref);
            appAlipayInfo_ = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    /**
     * <code>.billion.protobuf.AppWxPayInfo app_wx_pay_info = 3;</code>
     *
     * @return Whether the appWxPayInfo field is set.
     */
    public boolean hasAppWxPayInfo() {
        // Presence is tracked by null rather than by a bit, so an AppWxPayInfo that is set but
        // empty still counts as present.
        return appWxPayInfo_ != null;
    }

    /**
     * <code>.billion.protobuf.AppWxPayInfo app_wx_pay_info = 3;</code>
     *
     * @return The appWxPayInfo.
     */
    public AppWxPayInfo getAppWxPayInfo() {
        // Never returns null; an absent field reads as the default instance.
        return appWxPayInfo_ == null ? AppWxPayInfo.getDefaultInstance() : appWxPayInfo_;
    }

    /**
     * <code>.billion.protobuf.AppWxPayInfo app_wx_pay_info = 3;</code>
     */
    public AppWxPayInfoOrBuilder getAppWxPayInfoOrBuilder() {
        // The immutable message itself also serves as the read-only view.
        return getAppWxPayInfo();
    }

    /**
     * <code>bool has_address = 4;</code>
     *
     * @return The hasAddress.
     */
    public boolean getHasAddress() {
        return hasAddress_;
    }

    /**
     * <code>repeated string winner_order_ids = 5;</code>
     *
     * @return A list containing the winnerOrderIds.
     */
    public ProtocolStringList
    getWinnerOrderIdsList() {
        // Returned without copying, since the list was frozen before the message was handed out.
        return winnerOrderIds_;
    }

    /**
     * <code>repeated string winner_order_ids = 5;</code>
     *
     * @return The count of winnerOrderIds.
     */
    public int getWinnerOrderIdsCount() {
        return winnerOrderIds_.size();
    }

    /**
     * <code>repeated string winner_order_ids = 5;</code>
     *
     * @param index The index of the element to return.
     * @return The winnerOrderIds at the given index.
     */
    public String getWinnerOrderIds(int index) {
        // An index outside 0 to count-1 throws IndexOutOfBoundsException.
        return winnerOrderIds_.get(index);
    }

    /**
     * <code>repeated string winner_order_ids = 5;</code>
     *
     * @param index The index of the value to return.
     * @return The bytes of the winnerOrderIds at the given index.
     */
    public ByteString
    getWinnerOrderIdsBytes(int index) {
        return winnerOrderIds_.getByteString(index);
    }

    @Override
    public final boolean isInitialized() {
        // No field is required, so the first call stores 1 and every call returns true.
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized == 1) return true;
        if (isInitialized == 0) return false;

        memoizedIsInitialized = 1;
        return true;
    }

    @Override
    public void writeTo(CodedOutputStream output)
            throws IOException {
        // Fields are written in field-number order, and only when they differ from their default.
        // A default instance therefore writes only its unknown fields. writeString accepts either
        // the String or the ByteString form held in the field.
        if (!getOutTradeNoBytes().isEmpty()) {
            GeneratedMessageV3.writeString(output, 1, outTradeNo_);
        }
        if (!getAppAlipayInfoBytes().isEmpty()) {
            GeneratedMessageV3.writeString(output, 2, appAlipayInfo_);
        }
        if (appWxPayInfo_ != null) {
            output.writeMessage(3, getAppWxPayInfo());
        }
        // false is the proto default, so it is omitted from the output.
        if (hasAddress_ != false) {
            output.writeBool(4, hasAddress_);
        }
        // Each element gets its own tag. getRaw hands over whichever form the list stores, without
        // converting it.
        for (int i = 0; i < winnerOrderIds_.size(); i++) {
            GeneratedMessageV3.writeString(output, 5, winnerOrderIds_.getRaw(i));
        }
        // Unknown fields kept from parsing are written after the known ones.
        unknownFields.writeTo(output);
    }

    @Override
    public int getSerializedSize() {
        // A memoizedSize of -1 means the size has not been computed yet. The message never
        // changes, so the first result can be cached.
        int size = memoizedSize;
        if (size != -1) return size;

        // The same default-skipping rules as writeTo must apply here, or the size will not match
        // the bytes written.
        size = 0;
        if (!getOutTradeNoBytes().isEmpty()) {
            size += GeneratedMessageV3.computeStringSize(1, outTradeNo_);
        }
        if (!getAppAlipayInfoBytes().isEmpty()) {
            size += GeneratedMessageV3.computeStringSize(2, appAlipayInfo_);
        }
        if (appWxPayInfo_ != null) {
            size += CodedOutputStream
                    .computeMessageSize(3, getAppWxPayInfo());
        }
        if (hasAddress_ != false) {
            size += CodedOutputStream
                    .computeBoolSize(4, hasAddress_);
        }
        {
            // Worked example: elements "ab" and "c" give data sizes of 1+2 and 1+1 (a length
            // prefix plus the bytes), which is 5. Adding one tag byte per element gives 7 in
            // total.
            int dataSize = 0;
            for (int i = 0; i < winnerOrderIds_.size(); i++) {
                dataSize += computeStringSizeNoTag(winnerOrderIds_.getRaw(i));
            }
            size += dataSize;
            // Tag 42 fits in a single varint byte, so each element adds exactly one tag byte.
            size += 1 * getWinnerOrderIdsList().size();
        }
        size += unknownFields.getSerializedSize();
        memoizedSize = size;
        return size;
    }

    @Override
    public boolean equals(final Object obj) {
        // Fields are compared by value, so a String and a ByteString holding the same text compare
        // equal.
        if (obj == this) {
            return true;
        }
        // An object of another type falls back to the superclass comparison.
        if (!(obj instanceof BPayResponse)) {
            return super.equals(obj);
        }
        BPayResponse other = (BPayResponse) obj;

        if (!getOutTradeNo()
                .equals(other.getOutTradeNo())) return false;
        if (!getAppAlipayInfo()
                .equals(other.getAppAlipayInfo())) return false;
        // Presence must match, so an absent AppWxPayInfo differs from one that is set to its
        // default. The contents are compared only when both sides have the field.
        if (hasAppWxPayInfo() != other.hasAppWxPayInfo()) return false;
        if (hasAppWxPayInfo()) {
            if (!getAppWxPayInfo()
                    .equals(other.getAppWxPayInfo())) return false;
        }
        if (getHasAddress()
                != other.getHasAddress()) return false;
        if (!getWinnerOrderIdsList()
                .equals(other.getWinnerOrderIdsList())) return false;
        // Unknown fields also take part, so two messages with equal known fields but different
        // unknown data are not equal.
        if (!unknownFields.equals(other.unknownFields)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // A stored 0 means the hash has not been computed, so a hash that really comes out as 0 is
        // recomputed on every call.
        if (memoizedHashCode != 0) {
            return memoizedHashCode;
        }
        // Each field adds its number and then its value with different multipliers. An absent
        // message or an empty list adds nothing, which matches equals and keeps equal messages
        // hashing alike.
        int hash = 41;
        hash = (19 * hash) + getDescriptor().hashCode();
        hash = (37 * hash) + OUT_TRADE_NO_FIELD_NUMBER;
        hash = (53 * hash) + getOutTradeNo().hashCode();
        hash = (37 * hash) + APP_ALIPAY_INFO_FIELD_NUMBER;
        hash = (53 * hash) + getAppAlipayInfo().hashCode();
        if (hasAppWxPayInfo()) {
            hash = (37 * hash) + APP_WX_PAY_INFO_FIELD_NUMBER;
            hash = (53 * hash) + getAppWxPayInfo().hashCode();
        }
        hash = (37 * hash) + HAS_ADDRESS_FIELD_NUMBER;
        hash = (53 * hash) + Internal.hashBoolean(
                getHasAddress());
        if (getWinnerOrderIdsCount() > 0) {
            hash = (37 * hash) + WINNER_ORDER_IDS_FIELD_NUMBER;
            hash = (53 * hash) + getWinnerOrderIdsList().hashCode();
        }
        hash = (29 * hash) + unknownFields.hashCode();
        memoizedHashCode = hash;
        return hash;
    }

    /**
     * Every parseFrom overload goes through PARSER. The in-memory overloads throw
     * InvalidProtocolBufferException for malformed data.
     */
    public static BPayResponse parseFrom(
            ByteBuffer data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static BPayResponse parseFrom(
            ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static BPayResponse parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static BPayResponse parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static BPayResponse parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static BPayResponse parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    /**
     * The stream overloads let IOException from the stream reach the caller unchanged instead of
     * wrapping it.
     */
    public static BPayResponse parseFrom(InputStream input)
            throws IOException {
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input);
    }

    public static BPayResponse parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input, extensionRegistry);
    }

    /**
     * The delimited forms first read a varint length and then parse exactly that many bytes, so
     * several messages can follow one another on one stream.
     */
    public static BPayResponse parseDelimitedFrom(InputStream input)
            throws IOException {
        return GeneratedMessageV3
                .parseDelimitedWithIOException(PARSER, input);
    }

    public static BPayResponse parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageV3
                .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }

    public static BPayResponse parseFrom(
            CodedInputStream input)
            throws IOException {
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input);
    }

    public static BPayResponse parseFrom(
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

    /**
     * Starts from the empty default; toBuilder gives the default instance a bare Builder.
     */
    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
    }

    /**
     * Merges the non-default fields of prototype into a fresh builder.
     */
    public static Builder newBuilder(BPayResponse prototype) {
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    @Override
    public Builder toBuilder() {
        // The default instance has nothing to merge, so a bare Builder is returned without a merge
        // pass.
        return this == DEFAULT_INSTANCE
                ? new Builder() : new Builder().mergeFrom(this);
    }

    @Override
    protected Builder newBuilderForType(
            BuilderParent parent) {
        // This builder is nested in a parent builder, which learns of changes through onChanged.
        Builder builder = new Builder(parent);
        return builder;
    }

    /**
     * Protobuf type {@code com.quavedex.library_common.pb.model.pay.response.BPayResponse}
     */
    public static final class Builder extends
            GeneratedMessageV3.Builder<Builder> implements
            BPayResponseOrBuilder {
        public static final Descriptors.Descriptor
        getDescriptor() {
            return BPayResponseProto.internal_static_billion_protobuf_BPayResponse_descriptor;
        }

        @Override
        protected FieldAccessorTable
        internalGetFieldAccessorTable() {
            // Uses the same accessor table as the message class, so reflective edits land in this
            // builder's fields.
            return BPayResponseProto.internal_static_billion_protobuf_BPayResponse_fieldAccessorTable
                    .ensureFieldAccessorsInitialized(
                            BPayResponse.class, Builder.class);
        }

        // Construct using com.quavedex.library_common.pb.model.pay.response.BPayResponse.newBuilder()
        private Builder() {
            maybeForceBuilderInitialization();
        }

        private Builder(
                BuilderParent parent) {
            super(parent);
            maybeForceBuilderInitialization();
        }

        private void maybeForceBuilderInitialization() {
            if (BPayResponse.alwaysUseFieldBuilders) {
            }
        }

        @Override
        public Builder clear() {
            // Resets every field to its default. A nested field builder is dropped as well, so the
            // next access starts again from null.
            super.clear();
            outTradeNo_ = "";

            appAlipayInfo_ = "";

            if (appWxPayInfoBuilder_ == null) {
                appWxPayInfo_ = null;
            } else {
                appWxPayInfo_ = null;
                appWxPayInfoBuilder_ = null;
            }
            hasAddress_ = false;

            winnerOrderIds_ = LazyStringArrayList.EMPTY;
            // Clearing bit 0x1 marks the list as shared, so the next add makes a copy instead of
            // changing the empty constant.
            bitField0_ = (bitField0_ & ~0x00000001);
            return this;
        }

        @Override
        public Descriptors.Descriptor
        getDescriptorForType() {
            return BPayResponseProto.internal_static_billion_protobuf_BPayResponse_descriptor;
        }

        @Override
        public BPayResponse getDefaultInstanceForType() {
            return BPayResponse.getDefaultInstance();
        }

        @Override
        public BPayResponse build() {
            // The check cannot fail for this type, because no field is required.
            BPayResponse result = buildPartial();
            if (!result.isInitialized()) {
                throw newUninitializedMessageException(result);
            }
            return result;
        }

        @Override
        public BPayResponse buildPartial() {
            // Copies the field references into a new message, without a required-field check.
            BPayResponse result = new BPayResponse(this);
            result.outTradeNo_ = outTradeNo_;
            result.appAlipayInfo_ = appAlipayInfo_;
            if (appWxPayInfoBuilder_ == null) {
                result.appWxPayInfo_ = appWxPayInfo_;
            } else {
                // When a field builder is in use, its current message is built and stored.
                result.appWxPayInfo_ = appWxPayInfoBuilder_.build();
            }
            result.hasAddress_ = hasAddress_;
            // The builder's list is frozen and bit 0x1 cleared, so the message and the builder
            // share one list. Any later builder edit first copies it through
            // ensureWinnerOrderIdsIsMutable, which leaves the built message unchanged.
            if (((bitField0_ & 0x00000001) != 0)) {
                winnerOrderIds_ = winnerOrderIds_.getUnmodifiableView();
                bitField0_ = (bitField0_ & ~0x00000001);
            }
            result.winnerOrderIds_ = winnerOrderIds_;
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
            // These reflective overrides only narrow the return type to Builder for chaining; the
            // superclass does the work through the field accessor table.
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
            // Uses the typed merge when the other message is a BPayResponse; any other message
            // goes through the superclass's reflective merge.
            if (other instanceof BPayResponse) {
                return mergeFrom((BPayResponse) other);
            } else {
                super.mergeFrom(other);
                return this;
            }
        }

        public Builder mergeFrom(BPayResponse other) {
            // Merging the default instance changes nothing, so the method returns at once.
            if (other == BPayResponse.getDefaultInstance()) return this;
            // Text and boolean fields from other overwrite only when they hold a non-default
            // value. For example, if this builder has outTradeNo "A" and other has "", the result
            // is still "A".
            if (!other.getOutTradeNo().isEmpty()) {
                outTradeNo_ = other.outTradeNo_;
                onChanged();
            }
            if (!other.getAppAlipayInfo().isEmpty()) {
                appAlipayInfo_ = other.appAlipayInfo_;
                onChanged();
            }
            // The nested message is merged field by field rather than replaced.
            if (other.hasAppWxPayInfo()) {
                mergeAppWxPayInfo(other.getAppWxPayInfo());
            }
            if (other.getHasAddress() != false) {
                setHasAddress(other.getHasAddress());
            }
            // The repeated field is appended to. If this list is empty, the other message's frozen
            // list is shared and bit 0x1 cleared, which delays any copy until the next edit.
            if (!other.winnerOrderIds_.isEmpty()) {
                if (winnerOrderIds_.isEmpty()) {
                    winnerOrderIds_ = other.winnerOrderIds_;
                    bitField0_ = (bitField0_ & ~0x00000001);
                } else {
                    ensureWinnerOrderIdsIsMutable();
                    winnerOrderIds_.addAll(other.winnerOrderIds_);
                }
                onChanged();
            }
            // Unknown fields of other are combined with this builder's own.
            this.mergeUnknownFields(other.unknownFields);
            onChanged();
            return this;
        }

        @Override
        public final boolean isInitialized() {
            // No field is required, so a builder is always complete.
            return true;
        }

        /**
         * Parses a whole message and then merges it into this builder.
         */
        @Override
        public Builder mergeFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            BPayResponse parsedMessage = null;
            try {
                parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
                // On a parse error the partly read message is recovered from the exception. The
                // finally block still merges it before the error is rethrown, so the builder keeps
                // whatever was decoded.
                parsedMessage = (BPayResponse) e.getUnfinishedMessage();
                // If the parse error wrapped an IOException, that underlying exception is rethrown
                // instead.
                throw e.unwrapIOException();
            } finally {
                if (parsedMessage != null) {
                    mergeFrom(parsedMessage);
                }
            }
            return this;
        }

        /**
         * Bit 0x1 set means winnerOrderIds_ is a private mutable list owned by this builder. When
         * the bit is clear, the list may be shared with a built message or be the empty constant,
         * and it must be copied before it is changed.
         */
        private int bitField0_;

        /**
         * Holds a String or a ByteString, in the same way as the message field.
         */
        private Object outTradeNo_ = "";

        /**
         * <code>string out_trade_no = 1;</code>
         *
         * @return The outTradeNo.
         */
        public String getOutTradeNo() {
            // Decodes a cached ByteString once and stores the String back for later calls.
            Object ref = outTradeNo_;
            if (!(ref instanceof String)) {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                outTradeNo_ = s;
                return s;
            } else {
                return (String) ref;
            }
        }

        /**
         * <code>string out_trade_no = 1;</code>
         *
         * @return The bytes for outTradeNo.
         */
        public ByteString
        getOutTradeNoBytes() {
            // Encodes once and caches the ByteString for later calls.
            Object ref = outTradeNo_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                outTradeNo_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        /**
         * <code>string out_trade_no = 1;</code>
         *
         * @param value The outTradeNo to set.
         * @return This builder for chaining.
         */
        public Builder setOutTradeNo(
                String value) {
            // Null is rejected. An empty string is accepted and behaves like clearing, since empty
            // strings are not written.
            if (value == null) {
                throw new NullPointerException();
            }

            outTradeNo_ = value;
            onChanged();
            return this;
        }

        /**
         * <code>string out_trade_no = 1;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearOutTradeNo() {

            // Resets to the default instance's value, the empty string.
            outTradeNo_ = getDefaultInstance().getOutTradeNo();
            onChanged();
            return this;
        }

        /**
         * <code>string out_trade_no = 1;</code>
         *
         * @param value The bytes for outTradeNo to set.
         * @return This builder for chaining.
         */
        public Builder setOutTradeNoBytes(
                ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            // Only valid UTF-8 bytes are accepted, which keeps getOutTradeNo able to decode them.
            checkByteStringIsUtf8(value);

            outTradeNo_ = value;
            onChanged();
            return this;
        }

        /**
         * Uses the same String-or-ByteString handling as outTradeNo_.
         */
        private Object appAlipayInfo_ = "";

        /**
         * <code>string app_alipay_info = 2;</code>
         *
         * @return The appAlipayInfo.
         */
        public String getAppAlipayInfo() {
            // Uses the same decode-and-cache steps as getOutTradeNo, applied to field 2.
            Object ref = appAlipayInfo_;
            if (!(ref instanceof String)) {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                appAlipayInfo_ = s;
                return s;
            } else {
                return (String) ref;
            }
        }

        /**
         * <code>string app_alipay_info = 2;</code>
         *
         * @return The bytes for appAlipayInfo.
         */
        public ByteString
        getAppAlipayInfoBytes() {
            Object ref = appAlipayInfo_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                appAlipayInfo_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        /**
         * <code>string app_alipay_info = 2;</code>
         *
         * @param value The appAlipayInfo to set.
         * @return This builder for chaining.
         */
        public Builder setAppAlipayInfo(
                String value) {
            // Null is rejected; an empty string behaves like clearing.
            if (value == null) {
                throw new NullPointerException();
            }

            appAlipayInfo_ = value;
            onChanged();
            return this;
        }

        /**
         * <code>string app_alipay_info = 2;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearAppAlipayInfo() {

            appAlipayInfo_ = getDefaultInstance().getAppAlipayInfo();
            onChanged();
            return this;
        }

        /**
         * <code>string app_alipay_info = 2;</code>
         *
         * @param value The bytes for appAlipayInfo to set.
         * @return This builder for chaining.
         */
        public Builder setAppAlipayInfoBytes(
                ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            // Only valid UTF-8 bytes are accepted.
            checkByteStringIsUtf8(value);

            appAlipayInfo_ = value;
            onChanged();
            return this;
        }

        /**
         * At most one of appWxPayInfo_ and appWxPayInfoBuilder_ holds the value. Once the field
         * builder exists, appWxPayInfo_ is set to null and every accessor reads through the field
         * builder.
         */
        private AppWxPayInfo appWxPayInfo_;
        private SingleFieldBuilderV3<
                AppWxPayInfo, AppWxPayInfo.Builder, AppWxPayInfoOrBuilder> appWxPayInfoBuilder_;

        /**
         * <code>.billion.protobuf.AppWxPayInfo app_wx_pay_info = 3;</code>
         *
         * @return Whether the appWxPayInfo field is set.
         */
        public boolean hasAppWxPayInfo() {
            // The field counts as present as soon as a field builder exists, even if nothing was
            // set through it.
            return appWxPayInfoBuilder_ != null || appWxPayInfo_ != null;
        }

        /**
         * <code>.billion.protobuf.AppWxPayInfo app_wx_pay_info = 3;</code>
         *
         * @return The appWxPayInfo.
         */
        public AppWxPayInfo getAppWxPayInfo() {
            // Reads the field builder's current message when one exists, and otherwise the stored
            // value or the default.
            if (appWxPayInfoBuilder_ == null) {
                return appWxPayInfo_ == null ? AppWxPayInfo.getDefaultInstance() : appWxPayInfo_;
            } else {
                return appWxPayInfoBuilder_.getMessage();
            }
        }

        /**
         * <code>.billion.protobuf.AppWxPayInfo app_wx_pay_info = 3;</code>
         */
        public Builder setAppWxPayInfo(AppWxPayInfo value) {
            // Without a field builder, the value is stored directly and null is rejected here.
            // Otherwise the field builder receives the value.
            if (appWxPayInfoBuilder_ == null) {
                if (value == null) {
                    throw new NullPointerException();
                }
                appWxPayInfo_ = value;
                onChanged();
            } else {
                appWxPayInfoBuilder_.setMessage(value);
            }

            return this;
        }

        /**
         * <code>.billion.protobuf.AppWxPayInfo app_wx_pay_info = 3;</code>
         */
        public Builder setAppWxPayInfo(
                AppWxPayInfo.Builder builderForValue) {
            if (appWxPayInfoBuilder_ == null) {
                // builderForValue.build() is called at once, so later changes to that builder do
                // not reach this field.
                appWxPayInfo_ = builderForValue.build();
                onChanged();
            } else {
                appWxPayInfoBuilder_.setMessage(builderForValue.build());
            }

            return this;
        }

        /**
         * <code>.billion.protobuf.AppWxPayInfo app_wx_pay_info = 3;</code>
         */
        public Builder mergeAppWxPayInfo(AppWxPayInfo value) {
            // If a value already exists, it is combined with value through a temporary builder;
            // buildPartial skips the required-field check. If no value exists, value is stored as
            // it is.
            if (appWxPayInfoBuilder_ == null) {
                if (appWxPayInfo_ != null) {
                    appWxPayInfo_ =
                            AppWxPayInfo.newBuilder(appWxPayInfo_).mergeFrom(value).buildPartial();
                } else {
                    appWxPayInfo_ = value;
                }
                onChanged();
            } else {
                appWxPayInfoBuilder_.mergeFrom(value);
            }

            return this;
        }

        /**
         * <code>.billion.protobuf.AppWxPayInfo app_wx_pay_info = 3;</code>
         */
        public Builder clearAppWxPayInfo() {
            // Dropping the field builder as well returns the field to the plain absent state.
            if (appWxPayInfoBuilder_ == null) {
                appWxPayInfo_ = null;
                onChanged();
            } else {
                appWxPayInfo_ = null;
                appWxPayInfoBuilder_ = null;
            }

            return this;
        }

        /**
         * <code>.billion.protobuf.AppWxPayInfo app_wx_pay_info = 3;</code>
         */
        public AppWxPayInfo.Builder getAppWxPayInfoBuilder() {

            // The first call creates the field builder. Edits made through the returned builder
            // change this field directly.
            onChanged();
            return getAppWxPayInfoFieldBuilder().getBuilder();
        }

        /**
         * <code>.billion.protobuf.AppWxPayInfo app_wx_pay_info = 3;</code>
         */
        public AppWxPayInfoOrBuilder getAppWxPayInfoOrBuilder() {
            // Returns the live builder view when one exists, and otherwise the stored message or
            // the default.
            if (appWxPayInfoBuilder_ != null) {
                return appWxPayInfoBuilder_.getMessageOrBuilder();
            } else {
                return appWxPayInfo_ == null ?
                        AppWxPayInfo.getDefaultInstance() : appWxPayInfo_;
            }
        }

        /**
         * <code>.billion.protobuf.AppWxPayInfo app_wx_pay_info = 3;</code>
         */
        private SingleFieldBuilderV3<
                AppWxPayInfo, AppWxPayInfo.Builder, AppWxPayInfoOrBuilder>
        getAppWxPayInfoFieldBuilder() {
            // Seeds the new field builder with the current value, or with the default if the field
            // is absent. appWxPayInfo_ is then set to null, since the field builder now holds the
            // value.
            if (appWxPayInfoBuilder_ == null) {
                appWxPayInfoBuilder_ = new SingleFieldBuilderV3<
                        AppWxPayInfo, AppWxPayInfo.Builder, AppWxPayInfoOrBuilder>(
                        getAppWxPayInfo(),
                        getParentForChildren(),
                        isClean());
                appWxPayInfo_ = null;
            }
            return appWxPayInfoBuilder_;
        }

        private boolean hasAddress_;

        /**
         * <code>bool has_address = 4;</code>
         *
         * @return The hasAddress.
         */
        public boolean getHasAddress() {
            return hasAddress_;
        }

        /**
         * <code>bool has_address = 4;</code>
         *
         * @param value The hasAddress to set.
         * @return This builder for chaining.
         */
        public Builder setHasAddress(boolean value) {

            // Setting false is the same as clearing, because false is never written.
            hasAddress_ = value;
            onChanged();
            return this;
        }

        /**
         * <code>bool has_address = 4;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearHasAddress() {

            hasAddress_ = false;
            onChanged();
            return this;
        }

        /**
         * Starts as the shared empty constant, with bit 0x1 clear.
         */
        private LazyStringList winnerOrderIds_ = LazyStringArrayList.EMPTY;

        /**
         * Copy-on-write: the first change after construction, clear, a shared merge or
         * buildPartial copies the current list into a new private one and sets bit 0x1. Later
         * changes reuse that copy.
         */
        private void ensureWinnerOrderIdsIsMutable() {
            if (!((bitField0_ & 0x00000001) != 0)) {
                winnerOrderIds_ = new LazyStringArrayList(winnerOrderIds_);
                bitField0_ |= 0x00000001;
            }
        }

        /**
         * <code>repeated string winner_order_ids = 5;</code>
         *
         * @return A list containing the winnerOrderIds.
         */
        public ProtocolStringList
        getWinnerOrderIdsList() {
            // Returns an unmodifiable view, so callers cannot change the builder's list through
            // it.
            return winnerOrderIds_.getUnmodifiableView();
        }

        /**
         * <code>repeated string winner_order_ids = 5;</code>
         *
         * @return The count of winnerOrderIds.
         */
        public int getWinnerOrderIdsCount() {
            return winnerOrderIds_.size();
        }

        /**
         * <code>repeated string winner_order_ids = 5;</code>
         *
         * @param index The index of the element to return.
         * @return The winnerOrderIds at the given index.
         */
        public String getWinnerOrderIds(int index) {
            return winnerOrderIds_.get(index);
        }

        /**
         * <code>repeated string winner_order_ids = 5;</code>
         *
         * @param index The index of the value to return.
         * @return The bytes of the winnerOrderIds at the given index.
         */
        public ByteString
        getWinnerOrderIdsBytes(int index) {
            return winnerOrderIds_.getByteString(index);
        }

        /**
         * <code>repeated string winner_order_ids = 5;</code>
         *
         * @param index The index to set the value at.
         * @param value The winnerOrderIds to set.
         * @return This builder for chaining.
         */
        public Builder setWinnerOrderIds(
                int index, String value) {
            // Null is rejected before the list is copied. An index outside the current size
            // throws.
            if (value == null) {
                throw new NullPointerException();
            }
            ensureWinnerOrderIdsIsMutable();
            winnerOrderIds_.set(index, value);
            onChanged();
            return this;
        }

        /**
         * <code>repeated string winner_order_ids = 5;</code>
         *
         * @param value The winnerOrderIds to add.
         * @return This builder for chaining.
         */
        public Builder addWinnerOrderIds(
                String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            ensureWinnerOrderIdsIsMutable();
            winnerOrderIds_.add(value);
            onChanged();
            return this;
        }

        /**
         * <code>repeated string winner_order_ids = 5;</code>
         *
         * @param values The winnerOrderIds to add.
         * @return This builder for chaining.
         */
        public Builder addAllWinnerOrderIds(
                Iterable<String> values) {
            // Makes the list private and then appends every element of values in order.
            ensureWinnerOrderIdsIsMutable();
            AbstractMessageLite.Builder.addAll(
                    values, winnerOrderIds_);
            onChanged();
            return this;
        }

        /**
         * <code>repeated string winner_order_ids = 5;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearWinnerOrderIds() {
            // Puts back the shared empty constant; clearing bit 0x1 forces a copy before the next
            // add.
            winnerOrderIds_ = LazyStringArrayList.EMPTY;
            bitField0_ = (bitField0_ & ~0x00000001);
            onChanged();
            return this;
        }

        /**
         * <code>repeated string winner_order_ids = 5;</code>
         *
         * @param value The bytes of the winnerOrderIds to add.
         * @return This builder for chaining.
         */
        public Builder addWinnerOrderIdsBytes(
                ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            // The bytes must be valid UTF-8 before they are appended.
            checkByteStringIsUtf8(value);
            ensureWinnerOrderIdsIsMutable();
            winnerOrderIds_.add(value);
            onChanged();
            return this;
        }

        @Override
        public final Builder setUnknownFields(
                final UnknownFieldSet unknownFields) {
            // These final overrides only narrow the return type for chaining.
            return super.setUnknownFields(unknownFields);
        }

        @Override
        public final Builder mergeUnknownFields(
                final UnknownFieldSet unknownFields) {
            return super.mergeUnknownFields(unknownFields);
        }


        // @@protoc_insertion_point(builder_scope:com.quavedex.library_common.pb.model.pay.response.BPayResponse)
    }

    // @@protoc_insertion_point(class_scope:com.quavedex.library_common.pb.model.pay.response.BPayResponse)
    private static final BPayResponse DEFAULT_INSTANCE;

    static {
        // Built once when the class loads. newBuilder, toBuilder, getDefaultInstance and
        // mergeFrom's early return all start from this instance or compare against it.
        DEFAULT_INSTANCE = new BPayResponse();
    }

    public static BPayResponse getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static final Parser<BPayResponse>
            PARSER = new AbstractParser<BPayResponse>() {
        @Override
        public BPayResponse parsePartialFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            // Runs the parsing constructor. The library's parseFrom wrappers add the isInitialized
            // check, which always passes for this type.
            return new BPayResponse(input, extensionRegistry);
        }
    };

    public static Parser<BPayResponse> parser() {
        // Lets other messages that embed this type parse it, just as the parsing constructor uses
        // AppWxPayInfo.parser() for field 3.
        return PARSER;
    }

    @Override
    public Parser<BPayResponse> getParserForType() {
        return PARSER;
    }

    @Override
    public BPayResponse getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

}
