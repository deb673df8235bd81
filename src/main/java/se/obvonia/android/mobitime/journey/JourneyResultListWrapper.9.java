package se.obvonia.android.mobitime.journey;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.util.List;

import se.obvonia.android.mobitime.common.MobiTimeCommonWrapper;

public final class JourneyResultListWrapper {


    public static final class Journey extends
            GeneratedMessageLite<
                    Journey, Journey.Builder> implements
            JourneyOrBuilder {

        private static volatile Parser<Journey> PARSER;
        private static final Journey DEFAULT_INSTANCE = new Journey();
        private int bitField0_;
        /**
         * Read-only view of a Link's fields. Both Link and anything acting as its builder answer
         * these calls, so code that only reads can accept either.
         */
        public interface LinkOrBuilder extends
                MessageLiteOrBuilder {

            boolean hasFrom();
            Node getFrom();

            boolean hasTo();
            Node getTo();

            boolean hasLine();
            Line getLine();

            List<MobiTimeCommonWrapper.Deviation>
            getDeviationList();
            MobiTimeCommonWrapper.Deviation getDeviation(int index);
            int getDeviationCount();

            /**
             * zone_id is a repeated int field. getZoneId(index) accepts 0 to getZoneIdCount() - 1.
             */
            List<Integer> getZoneIdList();
            int getZoneIdCount();
            int getZoneId(int index);

            boolean hasMapPath();
            MapPath getMapPath();

            boolean hasCallTrip();
            boolean getCallTrip();

            boolean hasRtmAvailable();
            boolean getRtmAvailable();

            boolean hasOrderId();
            String getOrderId();
            ByteString
            getOrderIdBytes();
        }


        /**
         * A message of two stop ids, two uint32 times and two line strings. Instances are
         * immutable once built, and all changes go through LinkId.Builder.
         */
        public static final class LinkId extends
                GeneratedMessageLite<
                        LinkId, LinkId.Builder> implements
                LinkIdOrBuilder {

            public static final int FROM_STOP_ID_FIELD_NUMBER = 1;
            public static final int FROM_TIME_FIELD_NUMBER = 2;
            public static final int TO_STOP_ID_FIELD_NUMBER = 3;
            public static final int TO_TIME_FIELD_NUMBER = 4;
            public static final int LINE_NO_FIELD_NUMBER = 5;
            public static final int LINE_TYPE_FIELD_NUMBER = 6;
            /**
             * Presence bits: 0x01 from_stop_id, 0x02 from_time, 0x04 to_stop_id, 0x08 to_time,
             * 0x10 line_no, 0x20 line_type. A getter returns the default ("" or 0) whether or not
             * its bit is set, so only the has-method tells absent from default.
             */
            private int bitField0_;
            private int fromTime_;
            private int toTime_;
            private String fromStopId_ = "";
            private String toStopId_ = "";
            private String lineNo_ = "";
            private String lineType_ = "";

            private LinkId() {}

            /** <code>optional string from_stop_id = 1;</code> */
            @Override
            public boolean hasFromStopId() {
                return ((bitField0_ & 0x00000001) == 0x00000001);
            }
            /** <code>optional string from_stop_id = 1;</code> */
            @Override
            public String getFromStopId() {
                return fromStopId_;
            }
            /** <code>optional string from_stop_id = 1;</code> */
            @Override
            public ByteString
            getFromStopIdBytes() {
                // Encodes the string to UTF-8 again on every call. Nothing is cached.
                return ByteString.copyFromUtf8(fromStopId_);
            }
            /** <code>optional string from_stop_id = 1;</code> */
            private void setFromStopId(
                    String value) {
                // null is rejected because absence is recorded by the presence bit. Use the clear
                // method to unset a field.
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000001;
                fromStopId_ = value;
            }
            /** <code>optional string from_stop_id = 1;</code> */
            private void clearFromStopId() {
                bitField0_ = (bitField0_ & ~0x00000001);
                // The shared default instance is never given a value, so this resets the string to
                // "" and keeps the default and a cleared field alike.
                fromStopId_ = getDefaultInstance().getFromStopId();
            }
            /** <code>optional string from_stop_id = 1;</code> */
            private void setFromStopIdBytes(
                    ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000001;
                // Only the decoded String is kept, so getFromStopIdBytes re-encodes it rather than
                // returning the ByteString passed in here.
                fromStopId_ = value.toStringUtf8();
            }

            /** <code>optional uint32 from_time = 2;</code> */
            @Override
            public boolean hasFromTime() {
                return ((bitField0_ & 0x00000002) == 0x00000002);
            }
            /** <code>optional uint32 from_time = 2;</code> */
            @Override
            public int getFromTime() {
                return fromTime_;
            }
            /** <code>optional uint32 from_time = 2;</code> */
            private void setFromTime(int value) {
                bitField0_ |= 0x00000002;
                fromTime_ = value;
            }
            /** <code>optional uint32 from_time = 2;</code> */
            private void clearFromTime() {
                bitField0_ = (bitField0_ & ~0x00000002);
                fromTime_ = 0;
            }

            /** <code>optional string to_stop_id = 3;</code> */
            @Override
            public boolean hasToStopId() {
                return ((bitField0_ & 0x00000004) == 0x00000004);
            }
            /** <code>optional string to_stop_id = 3;</code> */
            @Override
            public String getToStopId() {
                return toStopId_;
            }
            /** <code>optional string to_stop_id = 3;</code> */
            @Override
            public ByteString
            getToStopIdBytes() {
                return ByteString.copyFromUtf8(toStopId_);
            }
            /** <code>optional string to_stop_id = 3;</code> */
            private void setToStopId(
                    String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000004;
                toStopId_ = value;
            }
            /** <code>optional string to_stop_id = 3;</code> */
            private void clearToStopId() {
                bitField0_ = (bitField0_ & ~0x00000004);
                toStopId_ = getDefaultInstance().getToStopId();
            }
            /** <code>optional string to_stop_id = 3;</code> */
            private void setToStopIdBytes(
                    ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000004;
                toStopId_ = value.toStringUtf8();
            }

            /** <code>optional uint32 to_time = 4;</code> */
            @Override
            public boolean hasToTime() {
                return ((bitField0_ & 0x00000008) == 0x00000008);
            }
            /** <code>optional uint32 to_time = 4;</code> */
            @Override
            public int getToTime() {
                return toTime_;
            }
            /** <code>optional uint32 to_time = 4;</code> */
            private void setToTime(int value) {
                bitField0_ |= 0x00000008;
                toTime_ = value;
            }
            /** <code>optional uint32 to_time = 4;</code> */
            private void clearToTime() {
                bitField0_ = (bitField0_ & ~0x00000008);
                toTime_ = 0;
            }

            /** <code>optional string line_no = 5;</code> */
            @Override
            public boolean hasLineNo() {
                return ((bitField0_ & 0x00000010) == 0x00000010);
            }
            /** <code>optional string line_no = 5;</code> */
            @Override
            public String getLineNo() {
                return lineNo_;
            }
            /** <code>optional string line_no = 5;</code> */
            @Override
            public ByteString
            getLineNoBytes() {
                return ByteString.copyFromUtf8(lineNo_);
            }
            /** <code>optional string line_no = 5;</code> */
            private void setLineNo(
                    String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000010;
                lineNo_ = value;
            }
            /** <code>optional string line_no = 5;</code> */
            private void clearLineNo() {
                bitField0_ = (bitField0_ & ~0x00000010);
                lineNo_ = getDefaultInstance().getLineNo();
            }
            /** <code>optional string line_no = 5;</code> */
            private void setLineNoBytes(
                    ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000010;
                lineNo_ = value.toStringUtf8();
            }

            /** <code>optional string line_type = 6;</code> */
            @Override
            public boolean hasLineType() {
                return ((bitField0_ & 0x00000020) == 0x00000020);
            }
            /** <code>optional string line_type = 6;</code> */
            @Override
            public String getLineType() {
                return lineType_;
            }
            /** <code>optional string line_type = 6;</code> */
            @Override
            public ByteString
            getLineTypeBytes() {
                return ByteString.copyFromUtf8(lineType_);
            }
            /** <code>optional string line_type = 6;</code> */
            private void setLineType(
                    String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000020;
                lineType_ = value;
            }
            /** <code>optional string line_type = 6;</code> */
            private void clearLineType() {
                bitField0_ = (bitField0_ & ~0x00000020);
                lineType_ = getDefaultInstance().getLineType();
            }
            /** <code>optional string line_type = 6;</code> */
            private void setLineTypeBytes(
                    ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000020;
                lineType_ = value.toStringUtf8();
            }

            @Override
            public void writeTo(CodedOutputStream output)
                    throws IOException {
                // A field is written only when its presence bit is set. An explicitly set empty
                // string is still written, while a cleared field is left out entirely.
                if (((bitField0_ & 0x00000001) == 0x00000001)) {
                    output.writeString(1, getFromStopId());
                }
                if (((bitField0_ & 0x00000002) == 0x00000002)) {
                    // from_time is uint32 on the wire but kept in a Java int. Values above
                    // 2147483647 read back negative: 4294967295 arrives as -1 and is written out
                    // as 4294967295 again.
                    output.writeUInt32(2, fromTime_);
                }
                if (((bitField0_ & 0x00000004) == 0x00000004)) {
                    output.writeString(3, getToStopId());
                }
                if (((bitField0_ & 0x00000008) == 0x00000008)) {
                    output.writeUInt32(4, toTime_);
                }
                if (((bitField0_ & 0x00000010) == 0x00000010)) {
                    output.writeString(5, getLineNo());
                }
                if (((bitField0_ & 0x00000020) == 0x00000020)) {
                    output.writeString(6, getLineType());
                }
                unknownFields.writeTo(output);
            }

            @Override
            public int getSerializedSize() {
                // -1 means the size has not been computed yet. Caching is valid because mutation
                // only goes through a Builder, and the Builder copies the message before its first
                // write.
                int size = memoizedSerializedSize;
                if (size != -1) return size;

                size = 0;
                if (((bitField0_ & 0x00000001) == 0x00000001)) {
                    size += CodedOutputStream
                            .computeStringSize(1, getFromStopId());
                }
                if (((bitField0_ & 0x00000002) == 0x00000002)) {
                    size += CodedOutputStream
                            .computeUInt32Size(2, fromTime_);
                }
                if (((bitField0_ & 0x00000004) == 0x00000004)) {
                    size += CodedOutputStream
                            .computeStringSize(3, getToStopId());
                }
                if (((bitField0_ & 0x00000008) == 0x00000008)) {
                    size += CodedOutputStream
                            .computeUInt32Size(4, toTime_);
                }
                if (((bitField0_ & 0x00000010) == 0x00000010)) {
                    size += CodedOutputStream
                            .computeStringSize(5, getLineNo());
                }
                if (((bitField0_ & 0x00000020) == 0x00000020)) {
                    size += CodedOutputStream
                            .computeStringSize(6, getLineType());
                }
                // Unknown fields count toward the size, so the result matches what writeTo emits.
                size += unknownFields.getSerializedSize();
                memoizedSerializedSize = size;
                return size;
            }

            public static LinkId parseFrom(
                    ByteString data)
                    throws InvalidProtocolBufferException {
                // Malformed bytes surface here as InvalidProtocolBufferException.
                return GeneratedMessageLite.parseFrom(
                        DEFAULT_INSTANCE, data);
            }
            public static LinkId parseFrom(
                    ByteString data,
                    ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                return GeneratedMessageLite.parseFrom(
                        DEFAULT_INSTANCE, data, extensionRegistry);
            }
            public static LinkId parseFrom(byte[] data)
                    throws InvalidProtocolBufferException {
                return GeneratedMessageLite.parseFrom(
                        DEFAULT_INSTANCE, data);
            }
            public static LinkId parseFrom(
                    byte[] data,
                    ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                return GeneratedMessageLite.parseFrom(
                        DEFAULT_INSTANCE, data, extensionRegistry);
            }
            public static LinkId parseFrom(InputStream input)
                    throws IOException {
                return GeneratedMessageLite.parseFrom(
                        DEFAULT_INSTANCE, input);
            }
            public static LinkId parseFrom(
                    InputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                return GeneratedMessageLite.parseFrom(
                        DEFAULT_INSTANCE, input, extensionRegistry);
            }
            public static LinkId parseDelimitedFrom(InputStream input)
                    throws IOException {
                // Reads a varint length prefix first, then parses exactly that many bytes. This
                // lets several messages share one stream.
                return parseDelimitedFrom(DEFAULT_INSTANCE, input);
            }
            public static LinkId parseDelimitedFrom(
                    InputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
            }
            public static LinkId parseFrom(
                    CodedInputStream input)
                    throws IOException {
                return GeneratedMessageLite.parseFrom(
                        DEFAULT_INSTANCE, input);
            }
            public static LinkId parseFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                return GeneratedMessageLite.parseFrom(
                        DEFAULT_INSTANCE, input, extensionRegistry);
            }

            /**
             * The builder starts from the immutable default instance. Nothing is copied until the
             * first setter call.
             */
            public static Builder newBuilder() {
                return DEFAULT_INSTANCE.toBuilder();
            }
            public static Builder newBuilder(LinkId prototype) {
                // Fields set in prototype overwrite the empty starting values. The prototype
                // itself is left unchanged.
                return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
            }

            /**
             * Mutable front for a LinkId. Reads go to the wrapped instance, and writes copy it
             * first, so a built LinkId never changes afterwards.
             */
            public static final class Builder extends
                    GeneratedMessageLite.Builder<
                            LinkId, Builder> implements
                    LinkIdOrBuilder {
                private Builder() {
                    super(DEFAULT_INSTANCE);
                }


                /**
                 * <code>optional string from_stop_id = 1;</code>
                 */
                public boolean hasFromStopId() {
                    return instance.hasFromStopId();
                }
                /**
                 * <code>optional string from_stop_id = 1;</code>
                 */
                public String getFromStopId() {
                    return instance.getFromStopId();
                }
                /**
                 * <code>optional string from_stop_id = 1;</code>
                 */
                public ByteString
                getFromStopIdBytes() {
                    return instance.getFromStopIdBytes();
                }
                /**
                 * <code>optional string from_stop_id = 1;</code>
                 */
                public Builder setFromStopId(
                        String value) {
                    // copyOnWrite runs before the first change. The message this builder started
                    // from, including the shared default instance, is never modified in place.
                    copyOnWrite();
                    instance.setFromStopId(value);
                    return this;
                }
                /**
                 * <code>optional string from_stop_id = 1;</code>
                 */
                public Builder clearFromStopId() {
                    copyOnWrite();
                    instance.clearFromStopId();
                    return this;
                }
                /**
                 * <code>optional string from_stop_id = 1;</code>
                 */
                public Builder setFromStopIdBytes(
                        ByteString value) {
                    copyOnWrite();
                    instance.setFromStopIdBytes(value);
                    return this;
                }

                /**
                 * <code>optional uint32 from_time = 2;</code>
                 */
                public boolean hasFromTime() {
                    return instance.hasFromTime();
                }
                /**
                 * <code>optional uint32 from_time = 2;</code>
                 */
                public int getFromTime() {
                    return instance.getFromTime();
                }
                /**
                 * <code>optional uint32 from_time = 2;</code>
                 */
                public Builder setFromTime(int value) {
                    copyOnWrite();
                    instance.setFromTime(value);
                    return this;
                }
                /**
                 * <code>optional uint32 from_time = 2;</code>
                 */
                public Builder clearFromTime() {
                    copyOnWrite();
                    instance.clearFromTime();
                    return this;
                }

                /**
                 * <code>optional string to_stop_id = 3;</code>
                 */
                public boolean hasToStopId() {
                    return instance.hasToStopId();
                }
                /**
                 * <code>optional string to_stop_id = 3;</code>
                 */
                public String getToStopId() {
                    return instance.getToStopId();
                }
                /**
                 * <code>optional string to_stop_id = 3;</code>
                 */
                public ByteString
                getToStopIdBytes() {
                    return instance.getToStopIdBytes();
                }
                /**
                 * <code>optional string to_stop_id = 3;</code>
                 */
                public Builder setToStopId(
                        String value) {
                    copyOnWrite();
                    instance.setToStopId(value);
                    return this;
                }
                /**
                 * <code>optional string to_stop_id = 3;</code>
                 */
                public Builder clearToStopId() {
                    copyOnWrite();
                    instance.clearToStopId();
                    return this;
                }
                /**
                 * <code>optional string to_stop_id = 3;</code>
                 */
                public Builder setToStopIdBytes(
                        ByteString value) {
                    copyOnWrite();
                    instance.setToStopIdBytes(value);
                    return this;
                }

                /**
                 * <code>optional uint32 to_time = 4;</code>
                 */
                public boolean hasToTime() {
                    return instance.hasToTime();
                }
                /**
                 * <code>optional uint32 to_time = 4;</code>
                 */
                public int getToTime() {
                    return instance.getToTime();
                }
                /**
                 * <code>optional uint32 to_time = 4;</code>
                 */
                public Builder setToTime(int value) {
                    copyOnWrite();
                    instance.setToTime(value);
                    return this;
                }
                /**
                 * <code>optional uint32 to_time = 4;</code>
                 */
                public Builder clearToTime() {
                    copyOnWrite();
                    instance.clearToTime();
                    return this;
                }

                /**
                 * <code>optional string line_no = 5;</code>
                 */
                public boolean hasLineNo() {
                    return instance.hasLineNo();
                }
                /**
                 * <code>optional string line_no = 5;</code>
                 */
                public String getLineNo() {
                    return instance.getLineNo();
                }
                /**
                 * <code>optional string line_no = 5;</code>
                 */
                public ByteString
                getLineNoBytes() {
                    return instance.getLineNoBytes();
                }
                /**
                 * <code>optional string line_no = 5;</code>
                 */
                public Builder setLineNo(
                        String value) {
                    copyOnWrite();
                    instance.setLineNo(value);
                    return this;
                }
                /**
                 * <code>optional string line_no = 5;</code>
                 */
                public Builder clearLineNo() {
                    copyOnWrite();
                    instance.clearLineNo();
                    return this;
                }
                /**
                 * <code>optional string line_no = 5;</code>
                 */
                public Builder setLineNoBytes(
                        ByteString value) {
                    copyOnWrite();
                    instance.setLineNoBytes(value);
                    return this;
                }

                /**
                 * <code>optional string line_type = 6;</code>
                 */
                public boolean hasLineType() {
                    return instance.hasLineType();
                }
                /**
                 * <code>optional string line_type = 6;</code>
                 */
                public String getLineType() {
                    return instance.getLineType();
                }
                /**
                 * <code>optional string line_type = 6;</code>
                 */
                public ByteString
                getLineTypeBytes() {
                    return instance.getLineTypeBytes();
                }
                /**
                 * <code>optional string line_type = 6;</code>
                 */
                public Builder setLineType(
                        String value) {
                    copyOnWrite();
                    instance.setLineType(value);
                    return this;
                }
                /**
                 * <code>optional string line_type = 6;</code>
                 */
                public Builder clearLineType() {
                    copyOnWrite();
                    instance.clearLineType();
                    return this;
                }
                /**
                 * <code>optional string line_type = 6;</code>
                 */
                public Builder setLineTypeBytes(
                        ByteString value) {
                    copyOnWrite();
                    instance.setLineTypeBytes(value);
                    return this;
                }

            }
            @Override
            protected final Object dynamicMethod(
                    MethodToInvoke method,
                    Object arg0, Object arg1) {
                switch (method) {
                    case NEW_MUTABLE_INSTANCE: {
                        // Gives a fresh, empty, mutable LinkId with no presence bits set.
                        return new LinkId();
                    }
                    // A non-null result reports the message as initialized. LinkId declares no
                    // required fields, so every instance passes.
                    case IS_INITIALIZED: {
                        return DEFAULT_INSTANCE;
                    }
                    // LinkId holds only scalars and strings, so there are no nested lists or
                    // messages to freeze here.
                    case MAKE_IMMUTABLE: {
                        return null;
                    }
                    case NEW_BUILDER: {
                        return new Builder();
                    }
                    case VISIT: {
                        Visitor visitor = (Visitor) arg0;
                        LinkId other = (LinkId) arg1;
                        fromStopId_ = visitor.visitString(hasFromStopId(), fromStopId_,
                                other.hasFromStopId(), other.fromStopId_);
                        fromTime_ = visitor.visitInt(hasFromTime(), fromTime_,
                                other.hasFromTime(), other.fromTime_);
                        toStopId_ = visitor.visitString(hasToStopId(), toStopId_,
                                other.hasToStopId(), other.toStopId_);
                        toTime_ = visitor.visitInt(hasToTime(), toTime_,
                                other.hasToTime(), other.toTime_);
                        lineNo_ = visitor.visitString(hasLineNo(), lineNo_,
                                other.hasLineNo(), other.lineNo_);
                        lineType_ = visitor.visitString(hasLineType(), lineType_,
                                other.hasLineType(), other.lineType_);
                        // Presence bits are combined only for a merge, so the merged message
                        // reports a field as set if either side had it. Other visitors compare or
                        // copy values and must leave this message's bits alone.
                        if (visitor == MergeFromVisitor
                                .INSTANCE) {
                            bitField0_ |= other.bitField0_;
                        }
                        return this;
                    }
                    case MERGE_FROM_STREAM: {
                        CodedInputStream input = (CodedInputStream) arg0;
                        ExtensionRegistryLite extensionRegistry =
                                (ExtensionRegistryLite) arg1;
                        // Reads tags until end of input or an end-group tag. A field that appears
                        // twice keeps the last value read. When the loop ends, control falls into
                        // GET_DEFAULT_INSTANCE.
                        boolean done = false;
                        while (!done) {
                            try {
                                int tag = input.readTag();
                                switch (tag) {
                                    // Tag 0 means the input has no more bytes for this message.
                                    case 0:
                                        done = true;
                                        break;
                                    default: {
                                        // Fields this class does not know are kept in
                                        // unknownFields rather than dropped, so writeTo re-emits
                                        // them and a parse then write round trip keeps them. A
                                        // false return means an end-group tag, which also ends
                                        // this message.
                                        if (!parseUnknownField(tag, input)) {
                                            done = true;
                                        }
                                        break;
                                    }
                                    // Each tag is field_number << 3 | wire_type. Here 1 << 3 | 2 =
                                    // 10: field 1 (from_stop_id) with length-delimited wire type
                                    // 2.
                                    case 10: {
                                        // The string is read before the presence bit is set, so a
                                        // read that throws leaves from_stop_id marked absent.
                                        String s = input.readString();
                                        bitField0_ |= 0x00000001;
                                        fromStopId_ = s;
                                        break;
                                    }
                                    // 2 << 3 | 0 = 16: field 2 (from_time) as a varint.
                                    case 16: {
                                        bitField0_ |= 0x00000002;
                                        fromTime_ = input.readUInt32();
                                        break;
                                    }
                                    // 3 << 3 | 2 = 26: field 3 (to_stop_id), length-delimited.
                                    case 26: {
                                        String s = input.readString();
                                        bitField0_ |= 0x00000004;
                                        toStopId_ = s;
                                        break;
                                    }
                                    // 4 << 3 | 0 = 32: field 4 (to_time) as a varint.
                                    case 32: {
                                        bitField0_ |= 0x00000008;
                                        toTime_ = input.readUInt32();
                                        break;
                                    }
                                    // 5 << 3 | 2 = 42: field 5 (line_no), length-delimited.
                                    case 42: {
                                        String s = input.readString();
                                        bitField0_ |= 0x00000010;
                                        lineNo_ = s;
                                        break;
                                    }
                                    // 6 << 3 | 2 = 50: field 6 (line_type), length-delimited.
                                    case 50: {
                                        String s = input.readString();
                                        bitField0_ |= 0x00000020;
                                        lineType_ = s;
                                        break;
                                    }
                                }
                            } catch (InvalidProtocolBufferException e) {
                                // Parsing errors are rethrown unchecked because dynamicMethod
                                // declares no checked exceptions. setUnfinishedMessage attaches
                                // this partly filled LinkId so a caller can still reach the fields
                                // read before the failure.
                                throw new RuntimeException(e.setUnfinishedMessage(this));
                            } catch (IOException e) {
                                // Plain I/O failures are rewrapped as
                                // InvalidProtocolBufferException, so callers of the parse methods
                                // see one protobuf error type whichever way the stream failed.
                                throw new RuntimeException(
                                        new InvalidProtocolBufferException(
                                                e.getMessage()).setUnfinishedMessage(this));
                            }
                        }
                    }
                    // after parsing, falls through and returns the default instance
                    case GET_DEFAULT_INSTANCE: {
                        return DEFAULT_INSTANCE;
                    }
                    case GET_PARSER: {
                        // Double-checked lazy creation: PARSER is volatile, so a thread that sees
                        // it non-null also sees a fully built parser. The lock is taken only while
                        // PARSER is still null.
                        if (PARSER == null) {
                            synchronized (LinkId.class) {
                                if (PARSER == null) {
                                    PARSER = new DefaultInstanceBasedParser<LinkId>(
                                            DEFAULT_INSTANCE);
                                }
                            }
                        }
                        return PARSER;
                    }
                }
                // Any operation not handled above is unsupported for this type.
                throw new UnsupportedOperationException();
            }


            private static final LinkId DEFAULT_INSTANCE;
            static {
                DEFAULT_INSTANCE = new LinkId();
                // The default instance is frozen before any builder or getter can reach it. Every
                // newBuilder call and every clear method depends on it staying empty.
                DEFAULT_INSTANCE.makeImmutable();
            }

            public static LinkId getDefaultInstance() {
                return DEFAULT_INSTANCE;
            }

            private static volatile Parser<LinkId> PARSER;

            public static Parser<LinkId> parser() {
                // Goes through GET_PARSER, so all callers share the single lazily created parser.
                return DEFAULT_INSTANCE.getParserForType();
            }
        }
        /**
         * Read-only view of LinkId shared by the message and its Builder.
         */
        public interface LinkIdOrBuilder extends
                MessageLiteOrBuilder {

            /** <code>optional string from_stop_id = 1;</code> */
            boolean hasFromStopId();
            /** <code>optional string from_stop_id = 1;</code> */
            String getFromStopId();
            /** <code>optional string from_stop_id = 1;</code> */
            ByteString
            getFromStopIdBytes();

            /** <code>optional uint32 from_time = 2;</code> */
            boolean hasFromTime();
            /** <code>optional uint32 from_time = 2;</code> */
            int getFromTime();

            /** <code>optional string to_stop_id = 3;</code> */
            boolean hasToStopId();
            /** <code>optional string to_stop_id = 3;</code> */
            String getToStopId();
            /** <code>optional string to_stop_id = 3;</code> */
            ByteString
            getToStopIdBytes();

            /** <code>optional uint32 to_time = 4;</code> */
            boolean hasToTime();
            /** <code>optional uint32 to_time = 4;</code> */
            int getToTime();

            /** <code>optional string line_no = 5;</code> */
            boolean hasLineNo();
            /** <code>optional string line_no = 5;</code> */
            String getLineNo();
            /** <code>optional string line_no = 5;</code> */
            ByteString
            getLineNoBytes();

            /** <code>optional string line_type = 6;</code> */
            boolean hasLineType();
            /** <code>optional string line_type = 6;</code> */
            String getLineType();
            /** <code>optional string line_type = 6;</code> */
            ByteString
            getLineTypeBytes();
        }

        /**
         * Message with from and to Nodes and a Line (fields 1 to 3), then repeated deviations,
         * repeated zone ids, a map path, two flags and an order id (fields 4 to 9).
         */
        public static final class Link extends
                GeneratedMessageLite<
                        Link, Link.Builder> implements
                LinkOrBuilder {


            /**
             * This static block runs before the later static fields in text order. Link's
             * constructor touches no static state, so building the default instance this early
             * works.
             */
            private static final Link DEFAULT_INSTANCE;
            static {
                DEFAULT_INSTANCE = new Link();
                DEFAULT_INSTANCE.makeImmutable();
            }

            private static volatile Parser<Link> PARSER;

            public static final int DEVIATION_FIELD_NUMBER = 4;
            public static final int ZONE_ID_FIELD_NUMBER = 5;
            public static final int MAP_PATH_FIELD_NUMBER = 6;
            public static final int CALL_TRIP_FIELD_NUMBER = 7;
            public static final int RTM_AVAILABLE_FIELD_NUMBER = 8;
            public static final int ORDER_ID_FIELD_NUMBER = 9;
            private boolean callTrip_;
            private MapPath mapPath_;
            private boolean rtmAvailable_;
            private int zoneIdMemoizedSerializedSize = -1;
            private byte memoizedIsInitialized = -1;
            /**
             * Both repeated fields start as the library's shared empty lists.
             */
            private Internal.ProtobufList<MobiTimeCommonWrapper.Deviation> deviation_ = emptyProtobufList();
            private Internal.IntList zoneId_ = emptyIntList();
            private String orderId_ = "";

            private Link() {}

            private int bitField0_;
            public static final int FROM_FIELD_NUMBER = 1;
            private Node from_;
            public boolean hasFrom() {
                return ((bitField0_ & 0x00000001) == 0x00000001);
            }
            public Node getFrom() {
                // Never returns null. An unset from yields the empty default Node, so use hasFrom
                // to tell "absent" from "present but empty".
                return from_ == null ? Node.getDefaultInstance() : from_;
            }
            private void setFrom(Node value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                from_ = value;

                bitField0_ |= 0x00000001;
            }
            private void setFrom(
                    Node.Builder builderForValue) {
                // The builder is built at once, so later changes to builderForValue do not reach
                // this Link.
                from_ = builderForValue.build();

                bitField0_ |= 0x00000001;
            }
            /**
             * If a non-default Node is already held, the fields of value are merged into a copy of
             * it. Otherwise value is adopted as is. buildPartial skips the initialization check,
             * so a merged Node missing fields is still stored.
             */
            private void mergeFrom(Node value) {
                if (from_ != null &&
                        from_ != Node.getDefaultInstance()) {
                    from_ =
                            Node.newBuilder(from_).mergeFrom(value).buildPartial();
                } else {
                    from_ = value;
                }

                bitField0_ |= 0x00000001;
            }
            /**
             * Storing null rather than a default Node is what makes getFrom fall back to
             * Node.getDefaultInstance().
             */
            private void clearFrom() {  from_ = null;
                bitField0_ = (bitField0_ & ~0x00000001);
            }

            public static final int TO_FIELD_NUMBER = 2;
            private Node to_;
            public boolean hasTo() {
                return ((bitField0_ & 0x00000002) == 0x00000002);
            }
            public Node getTo() {
                // Same rule as getFrom: an unset to yields the default Node, never null.
                return to_ == null ? Node.getDefaultInstance() : to_;
            }
            private void setTo(Node value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                to_ = value;

                bitField0_ |= 0x00000002;
            }
            private void setTo(
                    Node.Builder builderForValue) {
                to_ = builderForValue.build();

                bitField0_ |= 0x00000002;
            }
            /**
             * Same merge rule as mergeFrom: merge field by field into an existing non-default
             * Node, otherwise take value directly.
             */
            private void mergeTo(Node value) {
                if (to_ != null &&
                        to_ != Node.getDefaultInstance()) {
                    to_ =
                            Node.newBuilder(to_).mergeFrom(value).buildPartial();
                } else {
                    to_ = value;
                }

                bitField0_ |= 0x00000002;
            }
            private void clearTo() {  to_ = null;
                bitField0_ = (bitField0_ & ~0x00000002);
            }

            public static final int LINE_FIELD_NUMBER = 3;
            private Line line_;
            public boolean hasLine() {
                return ((bitField0_ & 0x00000004) == 0x00000004);
            }
            public Line getLine() {
                // An unset line yields the default Line, never null. hasLine tells the two cases
                // apart.
                return line_ == null ? Line.getDefaultInstance() : line_;
            }
            private void setLine(Line value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                line_ = value;

                bitField0_ |= 0x00000004;
            }
            private void setLine(
                    Line.Builder builderForValue) {
                // The Line is built from the builder at once. Later builder changes are not seen
                // here.
                line_ = builderForValue.build();

                bitField0_ |= 0x00000004;
            }

        }


    }

}
