/*
 * Holds a request message with three text fields (phone, code, area code) and one optional nested
 * client-info message, and converts it to and from the protocol buffer wire format. Parsing runs
 * through PARSER into the stream constructor, which reads tagged fields until end of input and
 * keeps unrecognised ones; writeTo and getSerializedSize walk the same fields in number order,
 * skipping empty strings and absent client info. Instances are assembled through the nested
 * Builder, whose buildPartial copies its mutable fields into a fresh message. Text fields are
 * stored as either a String or a UTF-8 ByteString and converted on first access in the other form,
 * with the result cached in place. Serialized size and hash code are computed once and then
 * memoized.
 */
package com.quavedex.library_common.pb.api.upms.member.request;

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
import com.google.protobuf.SingleFieldBuilderV3;
import com.google.protobuf.UnknownFieldSet;
import com.quavedex.library_common.pb.model.member.BLoginClientInfo;
import com.quavedex.library_common.pb.model.member.BLoginClientInfoOrBuilder;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

/**
 * Message value whose fields are assigned only by the constructors and by Builder.buildPartial;
 * afterwards only the cached String/ByteString form of a text field and the memoized size, hash
 * and initialization flag change.
 */
public final class BCodeLoginRequest extends GeneratedMessageV3
        implements BCodeLoginRequestOrBuilder {
    /**
     * Field numbers used both as the tag numbers in the stream constructor and as the first
     * argument of the writeString and writeMessage calls.
     */
    public static final int PHONE_FIELD_NUMBER = 1;
    public static final int CODE_FIELD_NUMBER = 2;
    public static final int AREA_CODE_FIELD_NUMBER = 3;
    public static final int CLIENT_INFO_FIELD_NUMBER = 4;
    private static final long serialVersionUID = 0L;
    /**
     * Empty message with all strings "" and no client info; newBuilder and toBuilder compare
     * against it by identity to skip merging.
     */
    private static final BCodeLoginRequest DEFAULT_INSTANCE = new BCodeLoginRequest();
    /**
     * Every parseFrom overload funnels into this parser, which hands the stream to the private
     * stream constructor.
     */
    private static final Parser<BCodeLoginRequest> PARSER = new AbstractParser<BCodeLoginRequest>() {
        public BCodeLoginRequest parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return new BCodeLoginRequest(input, extensionRegistry);
        }
    };

    /**
     * Each text field holds either a String or a ByteString; the matching getter and bytes getter
     * swap in whichever form was last asked for, which is why these are volatile Object rather
     * than String.
     */
    private volatile Object phone_;
    private volatile Object code_;
    private volatile Object areaCode_;
    /**
     * Null means the client info is absent; hasClientInfo, writeTo and equals all test this field
     * directly rather than comparing with a default instance.
     */
    private BLoginClientInfo clientInfo_;
    /**
     * -1 means not yet checked and 1 means checked and initialized.
     */
    private byte memoizedIsInitialized;

    /**
     * Sets the empty-string defaults, so any text field that never appears in parsed input reads
     * back as "" rather than null.
     */
    private BCodeLoginRequest() {
        this.memoizedIsInitialized = -1;
        this.phone_ = "";
        this.code_ = "";
        this.areaCode_ = "";
    }

    /**
     * Leaves the fields unset because buildPartial assigns all four immediately after this call.
     */
    private BCodeLoginRequest(GeneratedMessageV3.Builder<?> builder) {
        super(builder);
        this.memoizedIsInitialized = -1;
    }

    /**
     * Reads one message from the stream; runs this() first so fields missing from the input keep
     * their defaults.
     */
    private BCodeLoginRequest(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        this();
        // A null registry is rejected before any byte is read.
        if (extensionRegistry == null) {
            throw new NullPointerException();
        } else {
            // Collects tags this message does not recognise so they can be written back unchanged
            // by writeTo.
            UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();

            try {
                boolean done = false;

                while(!done) {
                    // readTag returns 0 at the end of input, which ends the loop.
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        // Each tag is the field number shifted left three bits, ORed with wire
                        // type 2 (length-delimited): field 1 gives 1*8+2 = 10, field 2 gives 18,
                        // field 3 gives 26, field 4 gives 34. A repeated text field simply
                        // overwrites, so the last occurrence wins.
                        case 10:
                            // Input bytes that are not valid UTF-8 make this read throw
                            // InvalidProtocolBufferException, which the catch below turns into a
                            // partial result.
                            this.phone_ = input.readStringRequireUtf8();
                            break;
                        case 18:
                            this.code_ = input.readStringRequireUtf8();
                            break;
                        case 26:
                            this.areaCode_ = input.readStringRequireUtf8();
                            break;
                        case 34:
                            // When field 4 appears more than once, the earlier value is kept in
                            // subBuilder and the newly read message is merged into it, so later
                            // occurrences add to earlier ones instead of replacing them.
                            BLoginClientInfo.Builder subBuilder = null;
                            if (this.clientInfo_ != null) {
                                subBuilder = this.clientInfo_.toBuilder();
                            }

                            this.clientInfo_ = input.readMessage(BLoginClientInfo.parser(), extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(this.clientInfo_);
                                this.clientInfo_ = subBuilder.buildPartial();
                            }
                            break;
                        // Unrecognised tags go to unknownFields; a false return (such as an
                        // end-group tag) stops reading.
                        default:
                            if (!this.parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                                done = true;
                            }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                // Attaches the fields read so far, so Builder.mergeFrom(CodedInputStream, ...) can
                // still merge them before rethrowing.
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                // Plain I/O failures are wrapped so callers see one exception type that also
                // carries the partial message.
                throw (new InvalidProtocolBufferException(e)).setUnfinishedMessage(this);
            } finally {
                // Runs on success and on failure alike, so even a partially read message has a
                // usable unknown-field set.
                this.unknownFields = unknownFields.build();
                this.makeExtensionsImmutable();
            }

        }
    }

    public final UnknownFieldSet getUnknownFields() {
        return this.unknownFields;
    }

    public static final Descriptors.Descriptor getDescriptor() {
        return BCodeLoginRequestProto.internal_static_billion_protobuf_BCodeLoginRequest_descriptor;
    }

    /**
     * Binds the descriptor's fields to this class and Builder so reflective calls such as setField
     * and clearField can reach them.
     */
    protected FieldAccessorTable internalGetFieldAccessorTable() {
        return BCodeLoginRequestProto.internal_static_billion_protobuf_BCodeLoginRequest_fieldAccessorTable.ensureFieldAccessorsInitialized(BCodeLoginRequest.class, Builder.class);
    }

    public static BCodeLoginRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<BCodeLoginRequest> parser() {
        return PARSER;
    }

    /**
     * Each parseFrom and parseDelimitedFrom overload delegates to PARSER; the InputStream and
     * CodedInputStream variants go through parseWithIOException so underlying I/O errors surface
     * as IOException rather than wrapped.
     */
    public static BCodeLoginRequest parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static BCodeLoginRequest parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static BCodeLoginRequest parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static BCodeLoginRequest parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static BCodeLoginRequest parseFrom(InputStream input) throws IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, input);
    }

    public static BCodeLoginRequest parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
    }

    /**
     * Reads a varint length prefix first and then exactly that many bytes, so several messages can
     * be read back-to-back from one stream.
     */
    public static BCodeLoginRequest parseDelimitedFrom(InputStream input) throws IOException {
        return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
    }

    public static BCodeLoginRequest parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }

    public static BCodeLoginRequest parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, input);
    }

    public static BCodeLoginRequest parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
    }

    public static BCodeLoginRequest parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static BCodeLoginRequest parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    /**
     * toBuilder on DEFAULT_INSTANCE returns a plain new Builder, so this yields an empty builder
     * without any merge.
     */
    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
    }

    /**
     * Follows mergeFrom's rules, so empty strings in prototype are not copied and leave the
     * builder's defaults in place.
     */
    public static Builder newBuilder(BCodeLoginRequest prototype) {
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    protected Object newInstance(UnusedPrivateParameter unused) {
        return new BCodeLoginRequest();
    }

    /**
     * If the field still holds the ByteString read from the wire, decodes it once as UTF-8 and
     * stores the String back, so repeated calls skip decoding.
     */
    public String getPhone() {
        Object ref = this.phone_;
        if (ref instanceof String) {
            return (String)ref;
        } else {
            ByteString bs = (ByteString)ref;
            String s = bs.toStringUtf8();
            this.phone_ = s;
            return s;
        }
    }

    /**
     * The reverse of getPhone: encodes a String once and caches the ByteString, which writeTo and
     * getSerializedSize then reuse on every call.
     */
    public ByteString getPhoneBytes() {
        Object ref = this.phone_;
        if (ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8((String)ref);
            this.phone_ = b;
            return b;
        } else {
            return (ByteString)ref;
        }
    }

    /**
     * Same decode-and-cache scheme as getPhone, applied to code_.
     */
    public String getCode() {
        Object ref = this.code_;
        if (ref instanceof String) {
            return (String)ref;
        } else {
            ByteString bs = (ByteString)ref;
            String s = bs.toStringUtf8();
            this.code_ = s;
            return s;
        }
    }

    /**
     * Same encode-and-cache scheme as getPhoneBytes, applied to code_.
     */
    public ByteString getCodeBytes() {
        Object ref = this.code_;
        if (ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8((String)ref);
            this.code_ = b;
            return b;
        } else {
            return (ByteString)ref;
        }
    }

    /**
     * Same decode-and-cache scheme as getPhone, applied to areaCode_.
     */
    public String getAreaCode() {
        Object ref = this.areaCode_;
        if (ref instanceof String) {
            return (String)ref;
        } else {
            ByteString bs = (ByteString)ref;
            String s = bs.toStringUtf8();
            this.areaCode_ = s;
            return s;
        }
    }

    /**
     * Same encode-and-cache scheme as getPhoneBytes, applied to areaCode_.
     */
    public ByteString getAreaCodeBytes() {
        Object ref = this.areaCode_;
        if (ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8((String)ref);
            this.areaCode_ = b;
            return b;
        } else {
            return (ByteString)ref;
        }
    }

    /**
     * Only client info has presence; for the text fields an empty string and an unset field are
     * indistinguishable.
     */
    public boolean hasClientInfo() {
        return this.clientInfo_ != null;
    }

    /**
     * Returns the shared default instead of null when absent, so callers can read nested values
     * without a null check.
     */
    public BLoginClientInfo getClientInfo() {
        return this.clientInfo_ == null ? BLoginClientInfo.getDefaultInstance() : this.clientInfo_;
    }

    public BLoginClientInfoOrBuilder getClientInfoOrBuilder() {
        return this.getClientInfo();
    }

    /**
     * The message has no required fields, so the first call records 1 and every call returns true;
     * Builder.build therefore never throws on the initialization check.
     */
    public final boolean isInitialized() {
        byte isInitialized = this.memoizedIsInitialized;
        if (isInitialized == 1) {
            return true;
        } else if (isInitialized == 0) {
            return false;
        } else {
            this.memoizedIsInitialized = 1;
            return true;
        }
    }

    public void writeTo(CodedOutputStream output) throws IOException {
        // Calling getPhoneBytes converts phone_ to its ByteString form, so writeString emits
        // already-encoded bytes; empty values are skipped, so "" and unset produce identical
        // output.
        if (!this.getPhoneBytes().isEmpty()) {
            GeneratedMessageV3.writeString(output, 1, this.phone_);
        }

        if (!this.getCodeBytes().isEmpty()) {
            GeneratedMessageV3.writeString(output, 2, this.code_);
        }

        if (!this.getAreaCodeBytes().isEmpty()) {
            GeneratedMessageV3.writeString(output, 3, this.areaCode_);
        }

        // Written whenever a value was set, even one equal to the default instance, because
        // presence is decided by null alone.
        if (this.clientInfo_ != null) {
            output.writeMessage(4, this.getClientInfo());
        }

        // Re-emitting unrecognised fields lets a parse-then-write round trip keep data this type
        // does not know about.
        this.unknownFields.writeTo(output);
    }

    /**
     * Cached in memoizedSize, with -1 meaning not computed. Each condition must match writeTo
     * exactly, since a parent message uses this value as the nested length prefix. Example: phone
     * "12" alone gives computeStringSize(1, "12") = 1 tag byte + 1 length byte + 2 data bytes = 4.
     */
    public int getSerializedSize() {
        int size = this.memoizedSize;
        if (size != -1) {
            return size;
        } else {
            size = 0;
            if (!this.getPhoneBytes().isEmpty()) {
                size += GeneratedMessageV3.computeStringSize(1, this.phone_);
            }

            if (!this.getCodeBytes().isEmpty()) {
                size += GeneratedMessageV3.computeStringSize(2, this.code_);
            }

            if (!this.getAreaCodeBytes().isEmpty()) {
                size += GeneratedMessageV3.computeStringSize(3, this.areaCode_);
            }

            if (this.clientInfo_ != null) {
                size += CodedOutputStream.computeMessageSize(4, this.getClientInfo());
            }

            size += this.unknownFields.getSerializedSize();
            this.memoizedSize = size;
            return size;
        }
    }

    /**
     * Compares decoded Strings, so two messages holding the same text in different internal forms
     * (String vs ByteString) are equal; client info must match in presence as well as value, and
     * unknown fields must match too.
     */
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        } else if (!(obj instanceof BCodeLoginRequest)) {
            return super.equals(obj);
        } else {
            BCodeLoginRequest other = (BCodeLoginRequest)obj;
            if (!this.getPhone().equals(other.getPhone())) {
                return false;
            } else if (!this.getCode().equals(other.getCode())) {
                return false;
            } else if (!this.getAreaCode().equals(other.getAreaCode())) {
                return false;
            } else if (this.hasClientInfo() != other.hasClientInfo()) {
                return false;
            } else if (this.hasClientInfo() && !this.getClientInfo().equals(other.getClientInfo())) {
                return false;
            } else {
                return this.unknownFields.equals(other.unknownFields);
            }
        }
    }

    /**
     * Cached in memoizedHashCode, with 0 meaning not computed, so a hash that happens to compute
     * to 0 is recomputed on each call. Each field mixes in its number times 37 and then its value
     * times 53, on top of a seed built from the descriptor.
     */
    public int hashCode() {
        if (this.memoizedHashCode != 0) {
            return this.memoizedHashCode;
        } else {
            int hash = 779 + getDescriptor().hashCode();
            hash = hash * 37 + 1;
            hash = hash * 53 + this.getPhone().hashCode();
            hash = hash * 37 + 2;
            hash = hash * 53 + this.getCode().hashCode();
            hash = hash * 37 + 3;
            hash = hash * 53 + this.getAreaCode().hashCode();
            // Client info is mixed in only when present, matching equals, which ignores it when
            // both sides lack it.
            if (this.hasClientInfo()) {
                hash = hash * 37 + 4;
                hash = hash * 53 + this.getClientInfo().hashCode();
            }

            hash = hash * 29 + this.unknownFields.hashCode();
            this.memoizedHashCode = hash;
            return hash;
        }
    }

    public Builder newBuilderForType() {
        return newBuilder();
    }

    /**
     * The default instance needs no merge, since an empty builder already equals it.
     */
    public Builder toBuilder() {
        return this == DEFAULT_INSTANCE ? new Builder() : (new Builder()).mergeFrom(this);
    }

    /**
     * Used when this message is edited as a nested field of another builder; parent is notified of
     * changes made here.
     */
    protected Builder newBuilderForType(BuilderParent parent) {
        Builder builder = new Builder(parent);
        return builder;
    }

    public Parser<BCodeLoginRequest> getParserForType() {
        return PARSER;
    }

    public BCodeLoginRequest getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Mutable counterpart of the message. Client info lives in exactly one place at a time:
     * clientInfo_ until getClientInfoFieldBuilder runs, and clientInfoBuilder_ afterwards, with
     * clientInfo_ set to null.
     */
    public static final class Builder extends GeneratedMessageV3.Builder<Builder>
            implements BCodeLoginRequestOrBuilder {
        private Object phone_;
        private Object code_;
        private Object areaCode_;
        private BLoginClientInfo clientInfo_;
        /**
         * Non-null once nested editing has begun; from then on every client-info read and write
         * goes through it.
         */
        private SingleFieldBuilderV3<BLoginClientInfo, BLoginClientInfo.Builder, BLoginClientInfoOrBuilder> clientInfoBuilder_;

        public static final Descriptors.Descriptor getDescriptor() {
            return BCodeLoginRequestProto.internal_static_billion_protobuf_BCodeLoginRequest_descriptor;
        }

        protected FieldAccessorTable internalGetFieldAccessorTable() {
            return BCodeLoginRequestProto.internal_static_billion_protobuf_BCodeLoginRequest_fieldAccessorTable.ensureFieldAccessorsInitialized(BCodeLoginRequest.class, Builder.class);
        }

        /**
         * Starts with the same empty-string defaults as the message's default constructor.
         */
        private Builder() {
            this.phone_ = "";
            this.code_ = "";
            this.areaCode_ = "";
            this.maybeForceBuilderInitialization();
        }

        private Builder(BuilderParent parent) {
            super(parent);
            this.phone_ = "";
            this.code_ = "";
            this.areaCode_ = "";
            this.maybeForceBuilderInitialization();
        }

        private void maybeForceBuilderInitialization() {
            if (GeneratedMessageV3.alwaysUseFieldBuilders) {
            }

        }

        /**
         * Resets all four fields to their defaults and drops any nested field builder, so
         * hasClientInfo is false afterwards.
         */
        public Builder clear() {
            super.clear();
            this.phone_ = "";
            this.code_ = "";
            this.areaCode_ = "";
            if (this.clientInfoBuilder_ == null) {
                this.clientInfo_ = null;
            } else {
                this.clientInfo_ = null;
                this.clientInfoBuilder_ = null;
            }

            return this;
        }

        public Descriptors.Descriptor getDescriptorForType() {
            return BCodeLoginRequestProto.internal_static_billion_protobuf_BCodeLoginRequest_descriptor;
        }

        public BCodeLoginRequest getDefaultInstanceForType() {
            return BCodeLoginRequest.getDefaultInstance();
        }

        /**
         * The message's isInitialized always returns true, so this returns the buildPartial result
         * and the exception path is not reached here.
         */
        public BCodeLoginRequest build() {
            BCodeLoginRequest result = this.buildPartial();
            if (!result.isInitialized()) {
                throw newUninitializedMessageException(result);
            } else {
                return result;
            }
        }

        /**
         * Text fields are passed over in whichever form they hold; client info comes from
         * clientInfoBuilder_ when nested editing is active, otherwise from clientInfo_. onBuilt
         * lets the base class handle parent notifications.
         */
        public BCodeLoginRequest buildPartial() {
            BCodeLoginRequest result = new BCodeLoginRequest(this);
            result.phone_ = this.phone_;
            result.code_ = this.code_;
            result.areaCode_ = this.areaCode_;
            if (this.clientInfoBuilder_ == null) {
                result.clientInfo_ = this.clientInfo_;
            } else {
                result.clientInfo_ = this.clientInfoBuilder_.build();
            }

            this.onBuilt();
            return result;
        }

        public Builder clone() {
            return (Builder)super.clone();
        }

        public Builder setField(Descriptors.FieldDescriptor field, Object value) {
            return (Builder)super.setField(field, value);
        }

        public Builder clearField(Descriptors.FieldDescriptor field) {
            return (Builder)super.clearField(field);
        }

        public Builder clearOneof(Descriptors.OneofDescriptor oneof) {
            return (Builder)super.clearOneof(oneof);
        }

        public Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
            return (Builder)super.setRepeatedField(field, index, value);
        }

        public Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
            return (Builder)super.addRepeatedField(field, value);
        }

        /**
         * Takes the typed fast path for this message type and otherwise falls back to the
         * descriptor-based merge in the superclass.
         */
        public Builder mergeFrom(Message other) {
            if (other instanceof BCodeLoginRequest) {
                return this.mergeFrom((BCodeLoginRequest)other);
            } else {
                super.mergeFrom(other);
                return this;
            }
        }

        /**
         * Non-empty text fields overwrite, empty ones leave the builder untouched, client info is
         * merged field by field, and unknown fields are combined. Example: builder phone "5",
         * other phone "" and code "9" gives phone "5", code "9".
         */
        public Builder mergeFrom(BCodeLoginRequest other) {
            // Merging the default instance changes nothing, so the identity check skips all field
            // work.
            if (other == BCodeLoginRequest.getDefaultInstance()) {
                return this;
            } else {
                if (!other.getPhone().isEmpty()) {
                    this.phone_ = other.phone_;
                    this.onChanged();
                }

                if (!other.getCode().isEmpty()) {
                    this.code_ = other.code_;
                    this.onChanged();
                }

                if (!other.getAreaCode().isEmpty()) {
                    this.areaCode_ = other.areaCode_;
                    this.onChanged();
                }

                if (other.hasClientInfo()) {
                    this.mergeClientInfo(other.getClientInfo());
                }

                this.mergeUnknownFields(other.unknownFields);
                this.onChanged();
                return this;
            }
        }

        public final boolean isInitialized() {
            return true;
        }

        /**
         * Parses a full message and then merges it. On a parse error the finally block still
         * merges the partial message carried by the exception before unwrapIOException rethrows,
         * so fields read before the failure end up in this builder.
         */
        public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            BCodeLoginRequest parsedMessage = null;

            try {
                parsedMessage = (BCodeLoginRequest) BCodeLoginRequest.PARSER.parsePartialFrom(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
                parsedMessage = (BCodeLoginRequest)e.getUnfinishedMessage();
                throw e.unwrapIOException();
            } finally {
                if (parsedMessage != null) {
                    this.mergeFrom(parsedMessage);
                }

            }

            return this;
        }

        /**
         * Same decode-and-cache scheme as the message's getPhone, here on the builder's own copy.
         */
        public String getPhone() {
            Object ref = this.phone_;
            if (!(ref instanceof String)) {
                ByteString bs = (ByteString)ref;
                String s = bs.toStringUtf8();
                this.phone_ = s;
                return s;
            } else {
                return (String)ref;
            }
        }

        /**
         * Encodes once and caches, just as the message-side bytes getter does.
         */
        public ByteString getPhoneBytes() {
            Object ref = this.phone_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String)ref);
                this.phone_ = b;
                return b;
            } else {
                return (ByteString)ref;
            }
        }

        /**
         * Null is rejected with NullPointerException; onChanged notifies any parent builder that
         * this one changed.
         */
        public Builder setPhone(String value) {
            if (value == null) {
                throw new NullPointerException();
            } else {
                this.phone_ = value;
                this.onChanged();
                return this;
            }
        }

        /**
         * Resets to the default instance's value, which is the empty string.
         */
        public Builder clearPhone() {
            this.phone_ = BCodeLoginRequest.getDefaultInstance().getPhone();
            this.onChanged();
            return this;
        }

        /**
         * Rejects bytes that are not valid UTF-8 before storing them, keeping getPhone's later
         * decode consistent.
         */
        public Builder setPhoneBytes(ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            } else {
                BCodeLoginRequest.checkByteStringIsUtf8(value);
                this.phone_ = value;
                this.onChanged();
                return this;
            }
        }

        /**
         * Same decode-and-cache scheme as getPhone, for code_.
         */
        public String getCode() {
            Object ref = this.code_;
            if (!(ref instanceof String)) {
                ByteString bs = (ByteString)ref;
                String s = bs.toStringUtf8();
                this.code_ = s;
                return s;
            } else {
                return (String)ref;
            }
        }

        public ByteString getCodeBytes() {
            Object ref = this.code_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String)ref);
                this.code_ = b;
                return b;
            } else {
                return (ByteString)ref;
            }
        }

        /**
         * Same null rule and change notification as setPhone.
         */
        public Builder setCode(String value) {
            if (value == null) {
                throw new NullPointerException();
            } else {
                this.code_ = value;
                this.onChanged();
                return this;
            }
        }

        public Builder clearCode() {
            this.code_ = BCodeLoginRequest.getDefaultInstance().getCode();
            this.onChanged();
            return this;
        }

        /**
         * Same UTF-8 check as setPhoneBytes.
         */
        public Builder setCodeBytes(ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            } else {
                BCodeLoginRequest.checkByteStringIsUtf8(value);
                this.code_ = value;
                this.onChanged();
                return this;
            }
        }

        /**
         * Same decode-and-cache scheme as getPhone, for areaCode_.
         */
        public String getAreaCode() {
            Object ref = this.areaCode_;
            if (!(ref instanceof String)) {
                ByteString bs = (ByteString)ref;
                String s = bs.toStringUtf8();
                this.areaCode_ = s;
                return s;
            } else {
                return (String)ref;
            }
        }

        public ByteString getAreaCodeBytes() {
            Object ref = this.areaCode_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String)ref);
                this.areaCode_ = b;
                return b;
            } else {
                return (ByteString)ref;
            }
        }

        /**
         * Same null rule and change notification as setPhone.
         */
        public Builder setAreaCode(String value) {
            if (value == null) {
                throw new NullPointerException();
            } else {
                this.areaCode_ = value;
                this.onChanged();
                return this;
            }
        }

        public Builder clearAreaCode() {
            this.areaCode_ = BCodeLoginRequest.getDefaultInstance().getAreaCode();
            this.onChanged();
            return this;
        }

        /**
         * Same UTF-8 check as setPhoneBytes.
         */
        public Builder setAreaCodeBytes(ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            } else {
                BCodeLoginRequest.checkByteStringIsUtf8(value);
                this.areaCode_ = value;
                this.onChanged();
                return this;
            }
        }

        /**
         * True as soon as a field builder exists, even if nothing was set in it, so calling
         * getClientInfoBuilder alone marks client info as present.
         */
        public boolean hasClientInfo() {
            return this.clientInfoBuilder_ != null || this.clientInfo_ != null;
        }

        /**
         * Reads from whichever holder is active and returns the default instance rather than null
         * when nothing is set.
         */
        public BLoginClientInfo getClientInfo() {
            if (this.clientInfoBuilder_ == null) {
                return this.clientInfo_ == null ? BLoginClientInfo.getDefaultInstance() : this.clientInfo_;
            } else {
                return (BLoginClientInfo)this.clientInfoBuilder_.getMessage();
            }
        }

        /**
         * In the direct path a null value throws; in the field-builder path the value is handed to
         * clientInfoBuilder_ instead of clientInfo_.
         */
        public Builder setClientInfo(BLoginClientInfo value) {
            if (this.clientInfoBuilder_ == null) {
                if (value == null) {
                    throw new NullPointerException();
                }

                this.clientInfo_ = value;
                this.onChanged();
            } else {
                this.clientInfoBuilder_.setMessage(value);
            }

            return this;
        }

        /**
         * Builds builderForValue right away, so later edits to that builder do not reach this one.
         */
        public Builder setClientInfo(BLoginClientInfo.Builder builderForValue) {
            if (this.clientInfoBuilder_ == null) {
                this.clientInfo_ = builderForValue.build();
                this.onChanged();
            } else {
                this.clientInfoBuilder_.setMessage(builderForValue.build());
            }

            return this;
        }

        /**
         * With an existing value, merges value into a copy of it; with none, stores value as
         * given. Example: existing info with one field set, merged with info setting another
         * field, keeps both.
         */
        public Builder mergeClientInfo(BLoginClientInfo value) {
            if (this.clientInfoBuilder_ == null) {
                if (this.clientInfo_ != null) {
                    this.clientInfo_ = BLoginClientInfo.newBuilder(this.clientInfo_).mergeFrom(value).buildPartial();
                } else {
                    this.clientInfo_ = value;
                }

                this.onChanged();
            } else {
                this.clientInfoBuilder_.mergeFrom(value);
            }

            return this;
        }

        /**
         * Drops both holders, so hasClientInfo returns false afterwards.
         */
        public Builder clearClientInfo() {
            if (this.clientInfoBuilder_ == null) {
                this.clientInfo_ = null;
                this.onChanged();
            } else {
                this.clientInfo_ = null;
                this.clientInfoBuilder_ = null;
            }

            return this;
        }

        /**
         * Switches to nested editing mode, creating the field builder if needed, and returns its
         * mutable builder; edits made there appear in later buildPartial calls.
         */
        public BLoginClientInfo.Builder getClientInfoBuilder() {
            this.onChanged();
            return (BLoginClientInfo.Builder)this.getClientInfoFieldBuilder().getBuilder();
        }

        /**
         * Returns the live builder view while nested editing is active, otherwise the stored
         * message or the default instance.
         */
        public BLoginClientInfoOrBuilder getClientInfoOrBuilder() {
            if (this.clientInfoBuilder_ != null) {
                return (BLoginClientInfoOrBuilder)this.clientInfoBuilder_.getMessageOrBuilder();
            } else {
                return (BLoginClientInfoOrBuilder)(this.clientInfo_ == null ? BLoginClientInfo.getDefaultInstance() : this.clientInfo_);
            }
        }

        /**
         * Created lazily and seeded with the current value (or the default); clientInfo_ is then
         * set to null so the field builder is the only holder.
         */
        private SingleFieldBuilderV3<BLoginClientInfo, BLoginClientInfo.Builder, BLoginClientInfoOrBuilder> getClientInfoFieldBuilder() {
            if (this.clientInfoBuilder_ == null) {
                this.clientInfoBuilder_ = new SingleFieldBuilderV3<>(this.getClientInfo(), this.getParentForChildren(), this.isClean());
                this.clientInfo_ = null;
            }

            return this.clientInfoBuilder_;
        }

        public final Builder setUnknownFields(UnknownFieldSet unknownFields) {
            return (Builder)super.setUnknownFields(unknownFields);
        }

        public final Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
            return (Builder)super.mergeUnknownFields(unknownFields);
        }
    }
}
