/*
 * Holds one alcoholic-drink product record as a read-only protobuf message with three strings
 * (capacity, alcohol content, origin), a repeated nested comment message and a repeated string
 * list, and converts it to and from the protobuf wire format. Bytes come in through the static
 * parseFrom methods, which pass a CodedInputStream to PARSER and from there to the private parsing
 * constructor. Values go out through writeTo and getSerializedSize, which must skip exactly the
 * same fields. The nested Builder gathers values in copy-on-write lists tracked by bitField0_, and
 * buildPartial hands them to a new message. One shared DEFAULT_INSTANCE backs newBuilder,
 * toBuilder and the early return in mergeFrom.
 */
package com.quavedex.library_common.pb.model.product;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.Parser;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * <pre>
 * 酒类详细信息
 * </pre>
 *
 * <p>Protobuf type {@code com.quavedex.library_common.pb.model.product.BProductAlcoholInfo}
 */
public final class BProductAlcoholInfo extends
        GeneratedMessageV3 implements
        // @@protoc_insertion_point(message_implements:com.quavedex.library_common.pb.model.product.BProductAlcoholInfo)
        BProductAlcoholInfoOrBuilder {
private static final long serialVersionUID = 0L;
    // Use BProductAlcoholInfo.newBuilder() to construct.
    private BProductAlcoholInfo(GeneratedMessageV3.Builder<?> builder) {
        super(builder);
    }
    /**
     * Sets every field to its empty value: empty strings and shared immutable empty lists.
     * DEFAULT_INSTANCE, newInstance and the parsing constructor all start here, so any field
     * missing from the input keeps these defaults.
     */
    private BProductAlcoholInfo() {
        capacity_ = "";
        alcoholContent_ = "";
        origin_ = "";
        alcoholComment_ = java.util.Collections.emptyList();
        flavor_ = com.google.protobuf.LazyStringArrayList.EMPTY;
    }

    /**
     * Creation hook used by the base class's reflective machinery; it returns a fresh empty
     * message rather than the shared DEFAULT_INSTANCE.
     */
    @SuppressWarnings({"unused"})
    protected Object newInstance(
            UnusedPrivateParameter unused) {
        return new BProductAlcoholInfo();
    }

    /**
     * Holds records from the input whose tags this class doesn't recognise; writeTo appends them
     * again, so they survive a parse and re-serialize round trip.
     */
    @Override
    public final UnknownFieldSet getUnknownFields() {
        return this.unknownFields;
    }
    /**
     * Parses one message from input and is reached only through PARSER.parsePartialFrom. This
     * class stores no extensions, but a registry is still required, and a null one is rejected
     * before any bytes are read.
     */
    private BProductAlcoholInfo(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        this();
        if (extensionRegistry == null) {
            throw new NullPointerException();
        }
        // Bit 0x1 records that alcoholComment_ now holds a private ArrayList, and bit 0x2 does the
        // same for flavor_. Until its bit is set a field still holds the shared empty list from
        // this(), which must never be written to.
        int mutable_bitField0_ = 0;
        UnknownFieldSet.Builder unknownFields =
                UnknownFieldSet.newBuilder();
        try {
            boolean done = false;
            while (!done) {
                // readTag returns 0 at the end of input. Each tag is the field number shifted left
                // three bits, ORed with the wire type; with length-delimited type 2, field 1 gives
                // 8 + 2 = 10, field 2 gives 18, field 3 gives 26, field 4 gives 34 and field 5
                // gives 42.
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        done = true;
                        break;
                    // A singular string field that appears more than once is overwritten each
                    // time, so the last value in the input wins.
                    case 10: {
                        // readStringRequireUtf8 throws InvalidProtocolBufferException on bytes
                        // that are not valid UTF-8, so an invalid string stops the parse instead
                        // of being stored.
                        String s = input.readStringRequireUtf8();

                        capacity_ = s;
                        break;
                    }
                    case 18: {
                        String s = input.readStringRequireUtf8();

                        alcoholContent_ = s;
                        break;
                    }
                    case 26: {
                        String s = input.readStringRequireUtf8();

                        origin_ = s;
                        break;
                    }
                    case 34: {
                        // Each tag-34 record is one complete comment message. The list is created
                        // on the first one, so a message without comments keeps the shared empty
                        // list and allocates nothing.
                        if (!((mutable_bitField0_ & 0x00000001) != 0)) {
                            alcoholComment_ = new ArrayList<BProductAlcoholCommentInfo>();
                            mutable_bitField0_ |= 0x00000001;
                        }
                        alcoholComment_.add(
                                input.readMessage(BProductAlcoholCommentInfo.parser(), extensionRegistry));
                        break;
                    }
                    case 42: {
                        // Each tag-42 record adds one flavor string in input order; the list is
                        // created lazily, as for comments.
                        String s = input.readStringRequireUtf8();
                        if (!((mutable_bitField0_ & 0x00000002) != 0)) {
                            flavor_ = new com.google.protobuf.LazyStringArrayList();
                            mutable_bitField0_ |= 0x00000002;
                        }
                        flavor_.add(s);
                        break;
                    }
                    // Unrecognised tags go into unknownFields. parseUnknownField returns false on
                    // an end-group tag, and that also ends the loop.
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
            // The exception carries this partly filled message, so callers such as
            // Builder.mergeFrom can still use the fields read before the error.
            throw e.setUnfinishedMessage(this);
        } catch (IOException e) {
            // Other I/O failures are wrapped, so this constructor only ever throws
            // InvalidProtocolBufferException, again with the partial message attached.
            throw new InvalidProtocolBufferException(e)
                    .setUnfinishedMessage(this);
        } finally {
            // The finally block runs on success and on failure alike, so even the unfinished
            // message attached to an exception ends up with read-only lists and a built
            // unknown-field set.
            if (((mutable_bitField0_ & 0x00000001) != 0)) {
                alcoholComment_ = java.util.Collections.unmodifiableList(alcoholComment_);
            }
            if (((mutable_bitField0_ & 0x00000002) != 0)) {
                flavor_ = flavor_.getUnmodifiableView();
            }
            this.unknownFields = unknownFields.build();
            makeExtensionsImmutable();
        }
    }
    /**
     * Schema descriptor held by BProductAlcoholInfoProto; hashCode mixes its hash in, and the
     * Builder returns the same descriptor.
     */
    public static final Descriptors.Descriptor getDescriptor() {
        return BProductAlcoholInfoProto.internal_static_billion_protobuf_BProductAlcoholInfo_descriptor;
    }

    @Override
    protected FieldAccessorTable
    internalGetFieldAccessorTable() {
        // Reflection table that maps each descriptor field to this class's and Builder's
        // accessors; ensureFieldAccessorsInitialized fills it in on first use.
        return BProductAlcoholInfoProto.internal_static_billion_protobuf_BProductAlcoholInfo_fieldAccessorTable
                .ensureFieldAccessorsInitialized(
                        BProductAlcoholInfo.class, Builder.class);
    }

    /**
     * These field-number constants match the tags read in the parsing constructor and written in
     * writeTo, and hashCode mixes them in before each field's value.
     */
    public static final int CAPACITY_FIELD_NUMBER = 1;
    /**
     * Holds either a String or a UTF-8 ByteString. The two getters below convert on demand and
     * store the converted form back, and the field is volatile so a swap made by one thread is
     * seen whole by others.
     */
    private volatile Object capacity_;
    /**
     * <pre>
     * 规格
     * </pre>
     *
     * <code>string capacity = 1;</code>
     * @return The capacity.
     */
    @Override
    public String getCapacity() {
        // After a parse the field holds raw bytes. The first call decodes them and stores the
        // String back, so every later call takes the instanceof branch and decodes nothing.
        Object ref = capacity_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            com.google.protobuf.ByteString bs =
                    (com.google.protobuf.ByteString) ref;
            String s = bs.toStringUtf8();
            capacity_ = s;
            return s;
        }
    }
    /**
     * <pre>
     * 规格
     * </pre>
     *
     * <code>string capacity = 1;</code>
     * @return The bytes for capacity.
     */
    @Override
    public com.google.protobuf.ByteString
    getCapacityBytes() {
        // This is the reverse conversion: a String is encoded once and the ByteString is cached.
        // writeTo and getSerializedSize call this for their emptiness checks, so it also prepares
        // the bytes they then write.
        Object ref = capacity_;
        if (ref instanceof String) {
            com.google.protobuf.ByteString b = com.google.protobuf.ByteString.copyFromUtf8(
                    (String) ref);
            capacity_ = b;
            return b;
        } else {
            return (com.google.protobuf.ByteString) ref;
        }
    }

    public static final int ALCOHOL_CONTENT_FIELD_NUMBER = 2;
    /**
     * Same String-or-ByteString scheme as capacity_, for field 2.
     */
    private volatile Object alcoholContent_;
    /**
     * <pre>
     * 酒精度
     * </pre>
     *
     * <code>string alcohol_content = 2;</code>
     * @return The alcoholContent.
     */
    @Override
    public String getAlcoholContent() {
        // Decodes parsed bytes once and caches the String, as getCapacity does.
        Object ref = alcoholContent_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            com.google.protobuf.ByteString bs =
                    (com.google.protobuf.ByteString) ref;
            String s = bs.toStringUtf8();
            alcoholContent_ = s;
            return s;
        }
    }
    /**
     * <pre>
     * 酒精度
     * </pre>
     *
     * <code>string alcohol_content = 2;</code>
     * @return The bytes for alcoholContent.
     */
    @Override
    public com.google.protobuf.ByteString
    getAlcoholContentBytes() {
        // Encodes once and caches the bytes; writeTo and getSerializedSize rely on this for field
        // 2.
        Object ref = alcoholContent_;
        if (ref instanceof String) {
            com.google.protobuf.ByteString b = com.google.protobuf.ByteString.copyFromUtf8(
                    (String) ref);
            alcoholContent_ = b;
            return b;
        } else {
            return (com.google.protobuf.ByteString) ref;
        }
    }

    public static final int ORIGIN_FIELD_NUMBER = 3;
    /**
     * Same String-or-ByteString scheme as capacity_, for field 3.
     */
    private volatile Object origin_;
    /**
     * <pre>
     * 产地
     * </pre>
     *
     * <code>string origin = 3;</code>
     * @return The origin.
     */
    @Override
    public String getOrigin() {
        // Decodes parsed bytes once and caches the String, as getCapacity does.
        Object ref = origin_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            com.google.protobuf.ByteString bs =
                    (com.google.protobuf.ByteString) ref;
            String s = bs.toStringUtf8();
            origin_ = s;
            return s;
        }
    }
    /**
     * <pre>
     * 产地
     * </pre>
     *
     * <code>string origin = 3;</code>
     * @return The bytes for origin.
     */
    @Override
    public com.google.protobuf.ByteString
    getOriginBytes() {
        // Encodes once and caches the bytes that writeTo emits for field 3.
        Object ref = origin_;
        if (ref instanceof String) {
            com.google.protobuf.ByteString b = com.google.protobuf.ByteString.copyFromUtf8(
                    (String) ref);
            origin_ = b;
            return b;
        } else {
            return (com.google.protobuf.ByteString) ref;
        }
    }

    public static final int ALCOHOL_COMMENT_FIELD_NUMBER = 4;
    /**
     * Never written to after construction. It holds either the shared empty list or a list that
     * the parser or Builder has frozen, so the getters below return it directly without copying.
     */
    private List<BProductAlcoholCommentInfo> alcoholComment_;
    /**
     * <pre>
     * 酒评测
     * </pre>
     *
     * <code>repeated .billion.protobuf.BProductAlcoholCommentInfo alcohol_comment = 4;</code>
     */
    @Override
    public List<BProductAlcoholCommentInfo> getAlcoholCommentList() {
        return alcoholComment_;
    }
    /**
     * <pre>
     * 酒评测
     * </pre>
     *
     * <code>repeated .billion.protobuf.BProductAlcoholCommentInfo alcohol_comment = 4;</code>
     */
    @Override
    public List<? extends BProductAlcoholCommentInfoOrBuilder>
    getAlcoholCommentOrBuilderList() {
        // The same list seen through the read-only interface; in a built message every element is
        // already a finished BProductAlcoholCommentInfo.
        return alcoholComment_;
    }
    /**
     * <pre>
     * 酒评测
     * </pre>
     *
     * <code>repeated .billion.protobuf.BProductAlcoholCommentInfo alcohol_comment = 4;</code>
     */
    @Override
    public int getAlcoholCommentCount() {
        return alcoholComment_.size();
    }
    /**
     * <pre>
     * 酒评测
     * </pre>
     *
     * <code>repeated .billion.protobuf.BProductAlcoholCommentInfo alcohol_comment = 4;</code>
     */
    @Override
    public BProductAlcoholCommentInfo getAlcoholComment(int index) {
        // index must lie in 0..count-1; otherwise the list's own bounds check throws.
        return alcoholComment_.get(index);
    }
    /**
     * <pre>
     * 酒评测
     * </pre>
     *
     * <code>repeated .billion.protobuf.BProductAlcoholCommentInfo alcohol_comment = 4;</code>
     */
    @Override
    public BProductAlcoholCommentInfoOrBuilder getAlcoholCommentOrBuilder(
            int index) {
        return alcoholComment_.get(index);
    }

    public static final int FLAVOR_FIELD_NUMBER = 5;
    /**
     * A LazyStringList can hold each element as a String or a ByteString. After construction it is
     * the shared empty list or an unmodifiable view, so getFlavorList hands it out as it is.
     */
    private com.google.protobuf.LazyStringList flavor_;
    /**
     * <pre>
     * 酒风味类型
     * </pre>
     *
     * <code>repeated string flavor = 5;</code>
     * @return A list containing the flavor.
     */
    public com.google.protobuf.ProtocolStringList
    getFlavorList() {
        return flavor_;
    }
    /**
     * <pre>
     * 酒风味类型
     * </pre>
     *
     * <code>repeated string flavor = 5;</code>
     * @return The count of flavor.
     */
    public int getFlavorCount() {
        return flavor_.size();
    }
    /**
     * <pre>
     * 酒风味类型
     * </pre>
     *
     * <code>repeated string flavor = 5;</code>
     * @param index The index of the element to return.
     * @return The flavor at the given index.
     */
    public String getFlavor(int index) {
        // Returns the element as a String, decoding a ByteString element if needed.
        return flavor_.get(index);
    }
    /**
     * <pre>
     * 酒风味类型
     * </pre>
     *
     * <code>repeated string flavor = 5;</code>
     * @param index The index of the value to return.
     * @return The bytes of the flavor at the given index.
     */
    public com.google.protobuf.ByteString
    getFlavorBytes(int index) {
        // Returns the element's bytes, encoding a String element if needed.
        return flavor_.getByteString(index);
    }

    /**
     * Cache for isInitialized: -1 means not yet checked, 1 means true and 0 means false.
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

        // With no required fields there is nothing to check. The first call stores 1, and no code
        // path ever stores 0, so every call returns true.
        memoizedIsInitialized = 1;
        return true;
    }

    @Override
    public void writeTo(CodedOutputStream output)
            throws IOException {
        // Fields are written in ascending field-number order. A string equal to the empty default
        // is skipped, matching the checks in getSerializedSize; for example, a message with only
        // origin set writes a single field-3 record plus any unknown fields.
        if (!getCapacityBytes().isEmpty()) {
            GeneratedMessageV3.writeString(output, 1, capacity_);
        }
        if (!getAlcoholContentBytes().isEmpty()) {
            GeneratedMessageV3.writeString(output, 2, alcoholContent_);
        }
        if (!getOriginBytes().isEmpty()) {
            GeneratedMessageV3.writeString(output, 3, origin_);
        }
        // Each comment is written as its own length-delimited record under field 4, in list order,
        // and an empty list writes nothing.
        for (int i = 0; i < alcoholComment_.size(); i++) {
            output.writeMessage(4, alcoholComment_.get(i));
        }
        for (int i = 0; i < flavor_.size(); i++) {
            // getRaw passes the stored String or ByteString through unchanged, so writing forces
            // no conversion.
            GeneratedMessageV3.writeString(output, 5, flavor_.getRaw(i));
        }
        // Unknown fields captured at parse time are appended last.
        unknownFields.writeTo(output);
    }

    @Override
    public int getSerializedSize() {
        // memoizedSize is -1 until the first call. The size is then cached, which is sound because
        // a built message cannot change.
        int size = memoizedSize;
        if (size != -1) {
            return size;
        }

        // Each branch below mirrors a branch in writeTo; if the two ever disagree, the computed
        // size no longer matches the bytes written.
        size = 0;
        if (!getCapacityBytes().isEmpty()) {
            size += GeneratedMessageV3.computeStringSize(1, capacity_);
        }
        if (!getAlcoholContentBytes().isEmpty()) {
            size += GeneratedMessageV3.computeStringSize(2, alcoholContent_);
        }
        if (!getOriginBytes().isEmpty()) {
            size += GeneratedMessageV3.computeStringSize(3, origin_);
        }
        // computeMessageSize counts the tag, the length prefix and the nested message's own size.
        for (int i = 0; i < alcoholComment_.size(); i++) {
            size += CodedOutputStream
                    .computeMessageSize(4, alcoholComment_.get(i));
        }
        {
            // Each flavor element costs its length prefix plus its bytes.
            int dataSize = 0;
            for (int i = 0; i < flavor_.size(); i++) {
                dataSize += computeStringSizeNoTag(flavor_.getRaw(i));
            }
            size += dataSize;
            // Each element also needs a one-byte tag, because 42 fits in a single varint byte. For
            // example, flavors "a" and "bc" give dataSize (1+1)+(1+2) = 5, plus 2 tag bytes, for 7
            // in total.
            size += 1 * getFlavorList().size();
        }
        size += unknownFields.getSerializedSize();
        memoizedSize = size;
        return size;
    }

    @Override
    public boolean equals(final Object obj) {
        // Strings are compared as decoded String values, so two messages are equal whether a field
        // is held as a String or a ByteString.
        if (obj == this) {
            return true;
        }
        // Objects of other types are left to the base class comparison.
        if (!(obj instanceof BProductAlcoholInfo)) {
            return super.equals(obj);
        }
        BProductAlcoholInfo other = (BProductAlcoholInfo) obj;

        if (!getCapacity()
                .equals(other.getCapacity())) return false;
        if (!getAlcoholContent()
                .equals(other.getAlcoholContent())) return false;
        if (!getOrigin()
                .equals(other.getOrigin())) return false;
        // Lists are compared element by element, in order, so the same comments in a different
        // order make the messages unequal.
        if (!getAlcoholCommentList()
                .equals(other.getAlcoholCommentList())) return false;
        if (!getFlavorList()
                .equals(other.getFlavorList())) return false;
        // Unknown fields take part in equality too, so two messages with the same known fields but
        // different unknown records are not equal.
        if (!unknownFields.equals(other.unknownFields)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // 0 in memoizedHashCode means the hash has not been computed yet; the result is cached
        // because the message cannot change.
        if (memoizedHashCode != 0) {
            return memoizedHashCode;
        }
        // Each step multiplies the running value and adds a field number or a value hash, and int
        // overflow wraps silently. The start is 41, so the first step gives 19 * 41 = 779 plus the
        // descriptor hash.
        int hash = 41;
        hash = (19 * hash) + getDescriptor().hashCode();
        hash = (37 * hash) + CAPACITY_FIELD_NUMBER;
        hash = (53 * hash) + getCapacity().hashCode();
        hash = (37 * hash) + ALCOHOL_CONTENT_FIELD_NUMBER;
        hash = (53 * hash) + getAlcoholContent().hashCode();
        hash = (37 * hash) + ORIGIN_FIELD_NUMBER;
        hash = (53 * hash) + getOrigin().hashCode();
        // An empty repeated field leaves the hash unchanged, while the three strings are always
        // mixed in, empty or not.
        if (getAlcoholCommentCount() > 0) {
            hash = (37 * hash) + ALCOHOL_COMMENT_FIELD_NUMBER;
            hash = (53 * hash) + getAlcoholCommentList().hashCode();
        }
        if (getFlavorCount() > 0) {
            hash = (37 * hash) + FLAVOR_FIELD_NUMBER;
            hash = (53 * hash) + getFlavorList().hashCode();
        }
        hash = (29 * hash) + unknownFields.hashCode();
        memoizedHashCode = hash;
        return hash;
    }

    /**
     * Each in-memory parseFrom overload passes its input to PARSER, which runs the parsing
     * constructor and returns a new message.
     */
    public static BProductAlcoholInfo parseFrom(
            java.nio.ByteBuffer data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }
    public static BProductAlcoholInfo parseFrom(
            java.nio.ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }
    public static BProductAlcoholInfo parseFrom(
            com.google.protobuf.ByteString data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }
    public static BProductAlcoholInfo parseFrom(
            com.google.protobuf.ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }
    public static BProductAlcoholInfo parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }
    public static BProductAlcoholInfo parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }
    /**
     * The stream forms go through parseWithIOException, which unwraps a plain I/O failure so the
     * caller sees the original IOException.
     */
    public static BProductAlcoholInfo parseFrom(java.io.InputStream input)
            throws IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, input);
    }
    public static BProductAlcoholInfo parseFrom(
            java.io.InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
    }
    /**
     * The delimited forms read a varint length prefix and then exactly that many bytes, so several
     * messages can follow one another on one stream.
     */
    public static BProductAlcoholInfo parseDelimitedFrom(java.io.InputStream input)
            throws IOException {
        return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
    }
    public static BProductAlcoholInfo parseDelimitedFrom(
            java.io.InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }
    public static BProductAlcoholInfo parseFrom(
            CodedInputStream input)
            throws IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, input);
    }
    public static BProductAlcoholInfo parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
    }

    @Override
    public Builder newBuilderForType() { return newBuilder(); }
    public static Builder newBuilder() {
        // Starts from the default instance, whose toBuilder returns a fresh empty Builder without
        // merging anything.
        return DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(BProductAlcoholInfo prototype) {
        // Copies the prototype's non-empty strings and its list elements into a new builder
        // through mergeFrom.
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }
    @Override
    public Builder toBuilder() {
        // The default instance has nothing to copy, so the merge is skipped. Any other message is
        // merged into a new Builder, which shares its immutable lists until an edit forces a copy.
        return this == DEFAULT_INSTANCE
                ? new Builder() : new Builder().mergeFrom(this);
    }

    @Override
    protected Builder newBuilderForType(
            BuilderParent parent) {
        // Used when this message is edited as a child inside a parent builder; the child reports
        // its changes to that parent through onChanged.
        Builder builder = new Builder(parent);
        return builder;
    }
    /**
     * <pre>
     * 酒类详细信息
     * </pre>
     *
     * <p>Protobuf type {@code com.quavedex.library_common.pb.model.product.BProductAlcoholInfo}
     */
    public static final class Builder extends
            GeneratedMessageV3.Builder<Builder> implements
            // @@protoc_insertion_point(builder_implements:com.quavedex.library_common.pb.model.product.BProductAlcoholInfo)
            BProductAlcoholInfoOrBuilder {
        public static final Descriptors.Descriptor
        getDescriptor() {
            // The Builder uses the same descriptor as the message it builds.
            return BProductAlcoholInfoProto.internal_static_billion_protobuf_BProductAlcoholInfo_descriptor;
        }

        @Override
        protected FieldAccessorTable
        internalGetFieldAccessorTable() {
            return BProductAlcoholInfoProto.internal_static_billion_protobuf_BProductAlcoholInfo_fieldAccessorTable
                    .ensureFieldAccessorsInitialized(
                            BProductAlcoholInfo.class, Builder.class);
        }

        // Construct using com.quavedex.library_common.pb.model.product.BProductAlcoholInfo.newBuilder()
        @SuppressWarnings("CopyConstructorMustInvokeSuper")
        private Builder() {
            // Plain builder with no parent. maybeForceBuilderInitialization creates the comment
            // field builder up front only when alwaysUseFieldBuilders is set.
            maybeForceBuilderInitialization();
        }

        private Builder(
                BuilderParent parent) {
            // Child builder: the parent is stored by the superclass, and later edits report to it.
            super(parent);
            maybeForceBuilderInitialization();
        }
        private void maybeForceBuilderInitialization() {
            // When the flag is set, nested comment builders are created eagerly, so every comment
            // access goes through alcoholCommentBuilder_ from the start.
            if (BProductAlcoholInfo.alwaysUseFieldBuilders) {
                getAlcoholCommentFieldBuilder();
            }
        }
        @Override
        public Builder clear() {
            // Resets every field to its default value.
            super.clear();
            capacity_ = "";

            alcoholContent_ = "";

            origin_ = "";

            // The comment list is reset according to its current form: a plain list is swapped for
            // the shared empty one with its bit cleared, and an existing field builder is emptied
            // in place and kept.
            if (alcoholCommentBuilder_ == null) {
                alcoholComment_ = java.util.Collections.emptyList();
                bitField0_ = (bitField0_ & ~0x00000001);
            } else {
                alcoholCommentBuilder_.clear();
            }
            // Clearing bit 0x2 matters: the shared EMPTY list must never be written to, so the
            // next add first copies it into a fresh list.
            flavor_ = com.google.protobuf.LazyStringArrayList.EMPTY;
            bitField0_ = (bitField0_ & ~0x00000002);
            return this;
        }

        @Override
        public Descriptors.Descriptor
        getDescriptorForType() {
            return BProductAlcoholInfoProto.internal_static_billion_protobuf_BProductAlcoholInfo_descriptor;
        }

        @Override
        public BProductAlcoholInfo getDefaultInstanceForType() {
            return BProductAlcoholInfo.getDefaultInstance();
        }

        @Override
        public BProductAlcoholInfo build() {
            // isInitialized always returns true for this type, so build never throws and behaves
            // exactly like buildPartial.
            BProductAlcoholInfo result = buildPartial();
            if (!result.isInitialized()) {
                throw newUninitializedMessageException(result);
            }
            return result;
        }

        @Override
        public BProductAlcoholInfo buildPartial() {
            // Strings are handed over by reference, since both String and ByteString are
            // immutable.
            BProductAlcoholInfo result = new BProductAlcoholInfo(this);
            result.capacity_ = capacity_;
            result.alcoholContent_ = alcoholContent_;
            result.origin_ = origin_;
            if (alcoholCommentBuilder_ == null) {
                // Each list is frozen and its mutable bit cleared before it reaches the result.
                // The built message and this builder then share one read-only list, and the next
                // builder edit copies it instead of changing the built message.
                if (((bitField0_ & 0x00000001) != 0)) {
                    alcoholComment_ = java.util.Collections.unmodifiableList(alcoholComment_);
                    bitField0_ = (bitField0_ & ~0x00000001);
                }
                result.alcoholComment_ = alcoholComment_;
            } else {
                // When a field builder is active, it produces the list from its current children.
                result.alcoholComment_ = alcoholCommentBuilder_.build();
            }
            if (((bitField0_ & 0x00000002) != 0)) {
                flavor_ = flavor_.getUnmodifiableView();
                bitField0_ = (bitField0_ & ~0x00000002);
            }
            result.flavor_ = flavor_;
            onBuilt();
            return result;
        }

        @Override
        public Builder clone() {
            return super.clone();
        }
        /**
         * These overrides only narrow the return type to Builder for chaining; the reflective base
         * implementations do all the work.
         */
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
            // Messages of this type take the field-by-field path below; any other Message goes
            // through the base class's descriptor-driven merge.
            if (other instanceof BProductAlcoholInfo) {
                return mergeFrom((BProductAlcoholInfo)other);
            } else {
                super.mergeFrom(other);
                return this;
            }
        }

        public Builder mergeFrom(BProductAlcoholInfo other) {
            // Merging the default instance, checked by identity, changes nothing, so the method
            // returns early. A distinct empty message still runs every check below and ends with
            // onChanged.
            if (other == BProductAlcoholInfo.getDefaultInstance()) return this;
            // A non-empty string in other replaces ours, and an empty one leaves ours alone. For
            // example, merging capacity "750ml" over "500ml" gives "750ml", while merging "" keeps
            // "500ml". The raw field is copied, so no String/ByteString conversion happens.
            if (!other.getCapacity().isEmpty()) {
                capacity_ = other.capacity_;
                onChanged();
            }
            if (!other.getAlcoholContent().isEmpty()) {
                alcoholContent_ = other.alcoholContent_;
                onChanged();
            }
            if (!other.getOrigin().isEmpty()) {
                origin_ = other.origin_;
                onChanged();
            }
            // Comments are appended, never replaced. If our list is empty, the other list is
            // adopted as it is and the bit cleared, so it is copied before any edit; otherwise
            // ours is made private and the other elements follow, so [a] merged with [b, c] gives
            // [a, b, c].
            if (alcoholCommentBuilder_ == null) {
                if (!other.alcoholComment_.isEmpty()) {
                    if (alcoholComment_.isEmpty()) {
                        alcoholComment_ = other.alcoholComment_;
                        bitField0_ = (bitField0_ & ~0x00000001);
                    } else {
                        ensureAlcoholCommentIsMutable();
                        alcoholComment_.addAll(other.alcoholComment_);
                    }
                    onChanged();
                }
            } else {
                // If the active field builder holds nothing, it is disposed and the other list
                // adopted directly, and a new field builder is created only when
                // alwaysUseFieldBuilders requires one. Otherwise the other messages are appended
                // through the field builder.
                if (!other.alcoholComment_.isEmpty()) {
                    if (alcoholCommentBuilder_.isEmpty()) {
                        alcoholCommentBuilder_.dispose();
                        alcoholCommentBuilder_ = null;
                        alcoholComment_ = other.alcoholComment_;
                        bitField0_ = (bitField0_ & ~0x00000001);
                        alcoholCommentBuilder_ =
                                GeneratedMessageV3.alwaysUseFieldBuilders ?
                                        getAlcoholCommentFieldBuilder() : null;
                    } else {
                        alcoholCommentBuilder_.addAllMessages(other.alcoholComment_);
                    }
                }
            }
            // Flavors merge the same way as comments: the other list is adopted when ours is
            // empty, and appended otherwise.
            if (!other.flavor_.isEmpty()) {
                if (flavor_.isEmpty()) {
                    flavor_ = other.flavor_;
                    bitField0_ = (bitField0_ & ~0x00000002);
                } else {
                    ensureFlavorIsMutable();
                    flavor_.addAll(other.flavor_);
                }
                onChanged();
            }
            // Unknown fields from other are merged into ours instead of replacing them.
            this.mergeUnknownFields(other.unknownFields);
            onChanged();
            return this;
        }

        @Override
        public final boolean isInitialized() {
            // With no required fields, a builder is always ready to build.
            return true;
        }

        @Override
        public Builder mergeFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            BProductAlcoholInfo parsedMessage = null;
            try {
                // The whole message is parsed first and then merged, so its fields follow the same
                // rules as mergeFrom(other).
                parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
                // On a parse error, the partly read message is taken from the exception. The
                // finally block still merges it before the underlying I/O error propagates, so
                // this builder keeps whatever was read.
                parsedMessage = (BProductAlcoholInfo) e.getUnfinishedMessage();
                throw e.unwrapIOException();
            } finally {
                if (parsedMessage != null) {
                    mergeFrom(parsedMessage);
                }
            }
            return this;
        }
        /**
         * Bit 0x1 means alcoholComment_ is a private ArrayList this builder may write to, and bit
         * 0x2 means the same for flavor_. A clear bit means the list may be shared with a built
         * message or another message, so the ensure...IsMutable methods copy it before the first
         * write.
         */
        private int bitField0_;

        /**
         * Same String-or-ByteString holder as in the message, but writable and not volatile;
         * setters store whichever form they are given.
         */
        private Object capacity_ = "";
        /**
         * <pre>
         * 规格
         * </pre>
         *
         * <code>string capacity = 1;</code>
         * @return The capacity.
         */
        public String getCapacity() {
            Object ref = capacity_;
            // A ByteString stored by setCapacityBytes or by a merge is decoded here once and
            // replaced by the String.
            if (!(ref instanceof String)) {
                com.google.protobuf.ByteString bs =
                        (com.google.protobuf.ByteString) ref;
                String s = bs.toStringUtf8();
                capacity_ = s;
                return s;
            } else {
                return (String) ref;
            }
        }
        /**
         * <pre>
         * 规格
         * </pre>
         *
         * <code>string capacity = 1;</code>
         * @return The bytes for capacity.
         */
        public com.google.protobuf.ByteString
        getCapacityBytes() {
            Object ref = capacity_;
            // A String from a setter is encoded here once and replaced by the ByteString.
            if (ref instanceof String) {
                com.google.protobuf.ByteString b =
                        com.google.protobuf.ByteString.copyFromUtf8(
                                (String) ref);
                capacity_ = b;
                return b;
            } else {
                return (com.google.protobuf.ByteString) ref;
            }
        }
        /**
         * <pre>
         * 规格
         * </pre>
         *
         * <code>string capacity = 1;</code>
         * @param value The capacity to set.
         * @return This builder for chaining.
         */
        public Builder setCapacity(
                String value) {
            // Null is rejected; use clearCapacity to reset the field instead.
            if (value == null) {
                throw new NullPointerException();
            }

            capacity_ = value;
            onChanged();
            return this;
        }
        /**
         * <pre>
         * 规格
         * </pre>
         *
         * <code>string capacity = 1;</code>
         * @return This builder for chaining.
         */
        public Builder clearCapacity() {

            // Resets the field to the default instance's value, the empty string, which writeTo
            // then skips.
            capacity_ = getDefaultInstance().getCapacity();
            onChanged();
            return this;
        }
        /**
         * <pre>
         * 规格
         * </pre>
         *
         * <code>string capacity = 1;</code>
         * @param value The bytes for capacity to set.
         * @return This builder for chaining.
         */
        public Builder setCapacityBytes(
                com.google.protobuf.ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            // Bytes that are not valid UTF-8 are rejected here, so the builder never stores a
            // string field that getCapacity can't decode.
            checkByteStringIsUtf8(value);

            capacity_ = value;
            onChanged();
            return this;
        }

        /**
         * Same holder and setter rules as capacity_, for field 2.
         */
        private Object alcoholContent_ = "";
        /**
         * <pre>
         * 酒精度
         * </pre>
         *
         * <code>string alcohol_content = 2;</code>
         * @return The alcoholContent.
         */
        public String getAlcoholContent() {
            Object ref = alcoholContent_;
            if (!(ref instanceof String)) {
                com.google.protobuf.ByteString bs =
                        (com.google.protobuf.ByteString) ref;
                String s = bs.toStringUtf8();
                alcoholContent_ = s;
                return s;
            } else {
                return (String) ref;
            }
        }
        /**
         * <pre>
         * 酒精度
         * </pre>
         *
         * <code>string alcohol_content = 2;</code>
         * @return The bytes for alcoholContent.
         */
        public com.google.protobuf.ByteString
        getAlcoholContentBytes() {
            Object ref = alcoholContent_;
            if (ref instanceof String) {
                com.google.protobuf.ByteString b =
                        com.google.protobuf.ByteString.copyFromUtf8(
                                (String) ref);
                alcoholContent_ = b;
                return b;
            } else {
                return (com.google.protobuf.ByteString) ref;
            }
        }
        /**
         * <pre>
         * 酒精度
         * </pre>
         *
         * <code>string alcohol_content = 2;</code>
         * @param value The alcoholContent to set.
         * @return This builder for chaining.
         */
        public Builder setAlcoholContent(
                String value) {
            if (value == null) {
                throw new NullPointerException();
            }

            alcoholContent_ = value;
            onChanged();
            return this;
        }
        /**
         * <pre>
         * 酒精度
         * </pre>
         *
         * <code>string alcohol_content = 2;</code>
         * @return This builder for chaining.
         */
        public Builder clearAlcoholContent() {

            alcoholContent_ = getDefaultInstance().getAlcoholContent();
            onChanged();
            return this;
        }
        /**
         * <pre>
         * 酒精度
         * </pre>
         *
         * <code>string alcohol_content = 2;</code>
         * @param value The bytes for alcoholContent to set.
         * @return This builder for chaining.
         */
        public Builder setAlcoholContentBytes(
                com.google.protobuf.ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            checkByteStringIsUtf8(value);

            alcoholContent_ = value;
            onChanged();
            return this;
        }

        /**
         * Same holder and setter rules as capacity_, for field 3.
         */
        private Object origin_ = "";
        /**
         * <pre>
         * 产地
         * </pre>
         *
         * <code>string origin = 3;</code>
         * @return The origin.
         */
        public String getOrigin() {
            Object ref = origin_;
            if (!(ref instanceof String)) {
                com.google.protobuf.ByteString bs =
                        (com.google.protobuf.ByteString) ref;
                String s = bs.toStringUtf8();
                origin_ = s;
                return s;
            } else {
                return (String) ref;
            }
        }
        /**
         * <pre>
         * 产地
         * </pre>
         *
         * <code>string origin = 3;</code>
         * @return The bytes for origin.
         */
        public com.google.protobuf.ByteString
        getOriginBytes() {
            Object ref = origin_;
            if (ref instanceof String) {
                com.google.protobuf.ByteString b =
                        com.google.protobuf.ByteString.copyFromUtf8(
                                (String) ref);
                origin_ = b;
                return b;
            } else {
                return (com.google.protobuf.ByteString) ref;
            }
        }
        /**
         * <pre>
         * 产地
         * </pre>
         *
         * <code>string origin = 3;</code>
         * @param value The origin to set.
         * @return This builder for chaining.
         */
        public Builder setOrigin(
                String value) {
            if (value == null) {
                throw new NullPointerException();
            }

            origin_ = value;
            onChanged();
            return this;
        }
        /**
         * <pre>
         * 产地
         * </pre>
         *
         * <code>string origin = 3;</code>
         * @return This builder for chaining.
         */
        public Builder clearOrigin() {

            origin_ = getDefaultInstance().getOrigin();
            onChanged();
            return this;
        }
        /**
         * <pre>
         * 产地
         * </pre>
         *
         * <code>string origin = 3;</code>
         * @param value The bytes for origin to set.
         * @return This builder for chaining.
         */
        public Builder setOriginBytes(
                com.google.protobuf.ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            checkByteStringIsUtf8(value);

            origin_ = value;
            onChanged();
            return this;
        }

        /**
         * Starts as the shared immutable empty list. It becomes null once
         * getAlcoholCommentFieldBuilder moves it into alcoholCommentBuilder_, and every accessor
         * below checks which of the two is live.
         */
        private List<BProductAlcoholCommentInfo> alcoholComment_ =
                java.util.Collections.emptyList();
        /**
         * Copy-on-write: the first edit after a shared list was adopted copies it into a new
         * ArrayList and sets bit 0x1, so later edits go straight to that copy.
         */
        private void ensureAlcoholCommentIsMutable() {
            if (!((bitField0_ & 0x00000001) != 0)) {
                alcoholComment_ = new ArrayList<BProductAlcoholCommentInfo>(alcoholComment_);
                bitField0_ |= 0x00000001;
            }
        }

        /**
         * Null until nested comment builders are requested. Once created, it owns the comment
         * list; only mergeFrom replaces it, and only when it is empty.
         */
        private com.google.protobuf.RepeatedFieldBuilderV3<
                BProductAlcoholCommentInfo, BProductAlcoholCommentInfo.Builder, BProductAlcoholCommentInfoOrBuilder> alcoholCommentBuilder_;

        /**
         * <pre>
         * 酒评测
         * </pre>
         *
         * <code>repeated .billion.protobuf.BProductAlcoholCommentInfo alcohol_comment = 4;</code>
         */
        public List<BProductAlcoholCommentInfo> getAlcoholCommentList() {
            if (alcoholCommentBuilder_ == null) {
                // The list is wrapped so callers can't edit this builder's comments through the
                // returned list.
                return java.util.Collections.unmodifiableList(alcoholComment_);
            } else {
                return alcoholCommentBuilder_.getMessageList();
            }
        }
        /**
         * <pre>
         * 酒评测
         * </pre>
         *
         * <code>repeated .billion.protobuf.BProductAlcoholCommentInfo alcohol_comment = 4;</code>
         */
        public int getAlcoholCommentCount() {
            if (alcoholCommentBuilder_ == null) {
                return alcoholComment_.size();
            } else {
                return alcoholCommentBuilder_.getCount();
            }
        }
        /**
         * <pre>
         * 酒评测
         * </pre>
         *
         * <code>repeated .billion.protobuf.BProductAlcoholCommentInfo alcohol_comment = 4;</code>
         */
        public BProductAlcoholCommentInfo getAlcoholComment(int index) {
            if (alcoholCommentBuilder_ == null) {
                return alcoholComment_.get(index);
            } else {
                return alcoholCommentBuilder_.getMessage(index);
            }
        }
        /**
         * <pre>
         * 酒评测
         * </pre>
         *
         * <code>repeated .billion.protobuf.BProductAlcoholCommentInfo alcohol_comment = 4;</code>
         */
        public Builder setAlcoholComment(
                int index, BProductAlcoholCommentInfo value) {
            if (alcoholCommentBuilder_ == null) {
                // A null value is rejected before the list is copied or touched.
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureAlcoholCommentIsMutable();
                alcoholComment_.set(index, value);
                onChanged();
            } else {
                alcoholCommentBuilder_.setMessage(index, value);
            }
            return this;
        }
        /**
         * <pre>
         * 酒评测
         * </pre>
         *
         * <code>repeated .billion.protobuf.BProductAlcoholCommentInfo alcohol_comment = 4;</code>
         */
        public Builder setAlcoholComment(
                int index, BProductAlcoholCommentInfo.Builder builderForValue) {
            if (alcoholCommentBuilder_ == null) {
                ensureAlcoholCommentIsMutable();
                // builderForValue is built at this point, so later edits to that builder don't
                // reach this list.
                alcoholComment_.set(index, builderForValue.build());
                onChanged();
            } else {
                alcoholCommentBuilder_.setMessage(index, builderForValue.build());
            }
            return this;
        }
        /**
         * <pre>
         * 酒评测
         * </pre>
         *
         * <code>repeated .billion.protobuf.BProductAlcoholCommentInfo alcohol_comment = 4;</code>
         */
        public Builder addAlcoholComment(BProductAlcoholCommentInfo value) {
            if (alcoholCommentBuilder_ == null) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureAlcoholCommentIsMutable();
                alcoholComment_.add(value);
                onChanged();
            } else {
                alcoholCommentBuilder_.addMessage(value);
            }
            return this;
        }
        /**
         * <pre>
         * 酒评测
         * </pre>
         *
         * <code>repeated .billion.protobuf.BProductAlcoholCommentInfo alcohol_comment = 4;</code>
         */
        public Builder addAlcoholComment(
                int index, BProductAlcoholCommentInfo value) {
            if (alcoholCommentBuilder_ == null) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureAlcoholCommentIsMutable();
                alcoholComment_.add(index, value);
                onChanged();
            } else {
                alcoholCommentBuilder_.addMessage(index, value);
            }
            return this;
        }
        /**
         * <pre>
         * 酒评测
         * </pre>
         *
         * <code>repeated .billion.protobuf.BProductAlcoholCommentInfo alcohol_comment = 4;</code>
         */
        public Builder addAlcoholComment(
                BProductAlcoholCommentInfo.Builder builderForValue) {
            if (alcoholCommentBuilder_ == null) {
                ensureAlcoholCommentIsMutable();
                alcoholComment_.add(builderForValue.build());
                onChanged();
            } else {
                alcoholCommentBuilder_.addMessage(builderForValue.build());
            }
            return this;
        }
        /**
         * <pre>
         * 酒评测
         * </pre>
         *
         * <code>repeated .billion.protobuf.BProductAlcoholCommentInfo alcohol_comment = 4;</code>
         */
        public Builder addAlcoholComment(
                int index, BProductAlcoholCommentInfo.Builder builderForValue) {
            if (alcoholCommentBuilder_ == null) {
                ensureAlcoholCommentIsMutable();
                alcoholComment_.add(index, builderForValue.build());
                onChanged();
            } else {
                alcoholCommentBuilder_.addMessage(index, builderForValue.build());
            }
            return this;
        }
        /**
         * <pre>
         * 酒评测
         * </pre>
         *
         * <code>repeated .billion.protobuf.BProductAlcoholCommentInfo alcohol_comment = 4;</code>
         */
        public Builder addAllAlcoholComment(
                Iterable<? extends BProductAlcoholCommentInfo> values) {
            if (alcoholCommentBuilder_ == null) {
                ensureAlcoholCommentIsMutable();
                // The library helper copies every element from values into the now-private list
                // and checks them for null.
                AbstractMessageLite.Builder.addAll(
                        values, alcoholComment_);
                onChanged();
            } else {
                alcoholCommentBuilder_.addAllMessages(values);
            }
            return this;
        }
        /**
         * <pre>
         * 酒评测
         * </pre>
         *
         * <code>repeated .billion.protobuf.BProductAlcoholCommentInfo alcohol_comment = 4;</code>
         */
        public Builder clearAlcoholComment() {
            if (alcoholCommentBuilder_ == null) {
                // Drops back to the shared empty list and clears the bit, so the next add starts a
                // fresh ArrayList.
                alcoholComment_ = java.util.Collections.emptyList();
                bitField0_ = (bitField0_ & ~0x00000001);
                onChanged();
            } else {
                alcoholCommentBuilder_.clear();
            }
            return this;
        }
        /**
         * <pre>
         * 酒评测
         * </pre>
         *
         * <code>repeated .billion.protobuf.BProductAlcoholCommentInfo alcohol_comment = 4;</code>
         */
        public Builder removeAlcoholComment(int index) {
            if (alcoholCommentBuilder_ == null) {
                ensureAlcoholCommentIsMutable();
                alcoholComment_.remove(index);
                onChanged();
            } else {
                alcoholCommentBuilder_.remove(index);
            }
            return this;
        }
        /**
         * <pre>
         * 酒评测
         * </pre>
         *
         * <code>repeated .billion.protobuf.BProductAlcoholCommentInfo alcohol_comment = 4;</code>
         */
        public BProductAlcoholCommentInfo.Builder getAlcoholCommentBuilder(
                int index) {
            // Switches this builder to field-builder mode for good and returns an editable child
            // builder for the element at index; edits to it show up in the next build.
            return getAlcoholCommentFieldBuilder().getBuilder(index);
        }
        /**
         * <pre>
         * 酒评测
         * </pre>
         *
         * <code>repeated .billion.protobuf.BProductAlcoholCommentInfo alcohol_comment = 4;</code>
         */
        public BProductAlcoholCommentInfoOrBuilder getAlcoholCommentOrBuilder(
                int index) {
            if (alcoholCommentBuilder_ == null) {
                // In plain-list mode each element is a finished message, which also satisfies the
                // read-only interface.
                return alcoholComment_.get(index);  } else {
                return alcoholCommentBuilder_.getMessageOrBuilder(index);
            }
        }
        /**
         * <pre>
         * 酒评测
         * </pre>
         *
         * <code>repeated .billion.protobuf.BProductAlcoholCommentInfo alcohol_comment = 4;</code>
         */
        public List<? extends BProductAlcoholCommentInfoOrBuilder>
        getAlcoholCommentOrBuilderList() {
            if (alcoholCommentBuilder_ != null) {
                return alcoholCommentBuilder_.getMessageOrBuilderList();
            } else {
                return java.util.Collections.unmodifiableList(alcoholComment_);
            }
        }
        /**
         * <pre>
         * 酒评测
         * </pre>
         *
         * <code>repeated .billion.protobuf.BProductAlcoholCommentInfo alcohol_comment = 4;</code>
         */
        public BProductAlcoholCommentInfo.Builder addAlcoholCommentBuilder() {
            // Appends an empty comment and returns its builder, switching this builder to
            // field-builder mode.
            return getAlcoholCommentFieldBuilder().addBuilder(
                    BProductAlcoholCommentInfo.getDefaultInstance());
        }
        /**
         * <pre>
         * 酒评测
         * </pre>
         *
         * <code>repeated .billion.protobuf.BProductAlcoholCommentInfo alcohol_comment = 4;</code>
         */
        public BProductAlcoholCommentInfo.Builder addAlcoholCommentBuilder(
                int index) {
            return getAlcoholCommentFieldBuilder().addBuilder(
                    index, BProductAlcoholCommentInfo.getDefaultInstance());
        }
        /**
         * <pre>
         * 酒评测
         * </pre>
         *
         * <code>repeated .billion.protobuf.BProductAlcoholCommentInfo alcohol_comment = 4;</code>
         */
        public List<BProductAlcoholCommentInfo.Builder>
        getAlcoholCommentBuilderList() {
            // Returns the child builders themselves, one per element, so each element can be
            // edited in place.
            return getAlcoholCommentFieldBuilder().getBuilderList();
        }
        private com.google.protobuf.RepeatedFieldBuilderV3<
                BProductAlcoholCommentInfo, BProductAlcoholCommentInfo.Builder, BProductAlcoholCommentInfoOrBuilder>
        getAlcoholCommentFieldBuilder() {
            // On the first call, the plain list moves into a RepeatedFieldBuilderV3. The call
            // passes whether this builder owns the list (bit 0x1), so the field builder knows
            // whether to copy before writing, plus the parent for change notices and the current
            // clean state.
            if (alcoholCommentBuilder_ == null) {
                alcoholCommentBuilder_ = new com.google.protobuf.RepeatedFieldBuilderV3<
                        BProductAlcoholCommentInfo, BProductAlcoholCommentInfo.Builder, BProductAlcoholCommentInfoOrBuilder>(
                        alcoholComment_,
                        ((bitField0_ & 0x00000001) != 0),
                        getParentForChildren(),
                        isClean());
                // The plain field is set to null, so the stale list can't be read or written once
                // the field builder owns the data.
                alcoholComment_ = null;
            }
            return alcoholCommentBuilder_;
        }

        /**
         * Holds the shared immutable empty list until ensureFlavorIsMutable gives this builder its
         * own LazyStringArrayList.
         */
        private com.google.protobuf.LazyStringList flavor_ = com.google.protobuf.LazyStringArrayList.EMPTY;
        private void ensureFlavorIsMutable() {
            // The copy keeps each element's current form, String or ByteString, and sets bit 0x2
            // so later edits skip the copy.
            if (!((bitField0_ & 0x00000002) != 0)) {
                flavor_ = new com.google.protobuf.LazyStringArrayList(flavor_);
                bitField0_ |= 0x00000002;
            }
        }
        /**
         * <pre>
         * 酒风味类型
         * </pre>
         *
         * <code>repeated string flavor = 5;</code>
         * @return A list containing the flavor.
         */
        public com.google.protobuf.ProtocolStringList
        getFlavorList() {
            // Returns a read-only view, so callers can't edit the builder's list through it.
            return flavor_.getUnmodifiableView();
        }
        /**
         * <pre>
         * 酒风味类型
         * </pre>
         *
         * <code>repeated string flavor = 5;</code>
         * @return The count of flavor.
         */
        public int getFlavorCount() {
            return flavor_.size();
        }
        /**
         * <pre>
         * 酒风味类型
         * </pre>
         *
         * <code>repeated string flavor = 5;</code>
         * @param index The index of the element to return.
         * @return The flavor at the given index.
         */
        public String getFlavor(int index) {
            return flavor_.get(index);
        }
        /**
         * <pre>
         * 酒风味类型
         * </pre>
         *
         * <code>repeated string flavor = 5;</code>
         * @param index The index of the value to return.
         * @return The bytes of the flavor at the given index.
         */
        public com.google.protobuf.ByteString
        getFlavorBytes(int index) {
            return flavor_.getByteString(index);
        }
        /**
         * <pre>
         * 酒风味类型
         * </pre>
         *
         * <code>repeated string flavor = 5;</code>
         * @param index The index to set the value at.
         * @param value The flavor to set.
         * @return This builder for chaining.
         */
        public Builder setFlavor(
                int index, String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            // index must name an existing element; the list is made private before set runs its
            // bounds check.
            ensureFlavorIsMutable();
            flavor_.set(index, value);
            onChanged();
            return this;
        }
        /**
         * <pre>
         * 酒风味类型
         * </pre>
         *
         * <code>repeated string flavor = 5;</code>
         * @param value The flavor to add.
         * @return This builder for chaining.
         */
        public Builder addFlavor(
                String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            ensureFlavorIsMutable();
            flavor_.add(value);
            onChanged();
            return this;
        }
        /**
         * <pre>
         * 酒风味类型
         * </pre>
         *
         * <code>repeated string flavor = 5;</code>
         * @param values The flavor to add.
         * @return This builder for chaining.
         */
        public Builder addAllFlavor(
                Iterable<String> values) {
            // The list is made private and onChanged fires even when values adds nothing.
            ensureFlavorIsMutable();
            AbstractMessageLite.Builder.addAll(
                    values, flavor_);
            onChanged();
            return this;
        }
        /**
         * <pre>
         * 酒风味类型
         * </pre>
         *
         * <code>repeated string flavor = 5;</code>
         * @return This builder for chaining.
         */
        public Builder clearFlavor() {
            // Returns to the shared empty list; clearing bit 0x2 makes the next add start a fresh
            // list instead of writing into the shared one.
            flavor_ =  com.google.protobuf.LazyStringArrayList.EMPTY;;
            bitField0_ = (bitField0_ & ~0x00000002);
            onChanged();
            return this;
        }
        /**
         * <pre>
         * 酒风味类型
         * </pre>
         *
         * <code>repeated string flavor = 5;</code>
         * @param value The bytes of the flavor to add.
         * @return This builder for chaining.
         */
        public Builder addFlavorBytes(
                com.google.protobuf.ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            // The value is stored as a ByteString after the UTF-8 check, and getFlavor decodes it
            // when it is read as a String.
            checkByteStringIsUtf8(value);
            ensureFlavorIsMutable();
            flavor_.add(value);
            onChanged();
            return this;
        }
        @Override
        public final Builder setUnknownFields(
                final UnknownFieldSet unknownFields) {
            // These overrides only narrow the return type; the base Builder stores or merges the
            // unknown fields.
            return super.setUnknownFields(unknownFields);
        }

        @Override
        public final Builder mergeUnknownFields(
                final UnknownFieldSet unknownFields) {
            return super.mergeUnknownFields(unknownFields);
        }
    }

    /**
     * Built once, when the class loads, through the no-arg constructor, so every field is empty.
     * mergeFrom compares against it by identity, and toBuilder uses it to skip copying.
     */
    private static final BProductAlcoholInfo DEFAULT_INSTANCE;
    static {
        DEFAULT_INSTANCE = new BProductAlcoholInfo();
    }
    public static BProductAlcoholInfo getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
    /**
     * Every parse entry point ends here. parsePartialFrom runs the parsing constructor, and
     * AbstractParser's parseFrom methods add the initialization check on top.
     */
    private static final Parser<BProductAlcoholInfo>
            PARSER = new AbstractParser<BProductAlcoholInfo>() {
        @Override
        public BProductAlcoholInfo parsePartialFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            // A new message is created for each parse; a parse error carries the partly filled
            // instance, as set up in the constructor's catch blocks.
            return new BProductAlcoholInfo(input, extensionRegistry);
        }
    };
    /**
     * This is the same PARSER the static parse methods use, exposed in the form readMessage
     * expects, just as the comment field is read at parse time with
     * BProductAlcoholCommentInfo.parser().
     */
    public static Parser<BProductAlcoholInfo> parser() {
        return PARSER;
    }
    @Override
    public Parser<BProductAlcoholInfo> getParserForType() {
        return PARSER;
    }
    @Override
    public BProductAlcoholInfo getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }
}
