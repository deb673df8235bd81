package se.obvonia.android.mobitime.journey;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;

import se.obvonia.android.mobitime.common.MobiTimeCommonWrapper;

/**
 * Outer holder for protocol buffer message types; it has no state of its own and is used only for
 * its nested types.
 */
public final class JourneyResultListWrapper {

    public static final class Journey extends
            GeneratedMessageLite<Journey, Journey.Builder> implements
            JourneyOrBuilder {
        private static volatile Parser<Journey> PARSER;
        /**
         * Shared default Journey; this is separate from Node's own DEFAULT_INSTANCE, which hides
         * it inside Node.
         */
        private static final Journey DEFAULT_INSTANCE = new Journey();
        private int bitField0_;

        /**
         * Read-only view shared by Node and Node.Builder, so code can query fields without knowing
         * which one it holds.
         */
        public interface NodeOrBuilder extends
                MessageLiteOrBuilder {

            /**
             * <code>required .JourneyResultListWrapper.Journey.StopArea stopArea = 1;</code>
             */
            boolean hasStopArea();

            /**
             * <code>required .JourneyResultListWrapper.Journey.StopArea stopArea = 1;</code>
             */
            StopArea getStopArea();

            /**
             * <code>required .MobiTimeCommonWrapper.ScheduledTime time = 2;</code>
             */
            boolean hasTime();

            /**
             * <code>required .MobiTimeCommonWrapper.ScheduledTime time = 2;</code>
             */
            MobiTimeCommonWrapper.ScheduledTime getTime();

            /**
             * <code>optional .MobiTimeCommonWrapper.RealTime realtime = 3;</code>
             */
            boolean hasRealtime();

            /**
             * <code>optional .MobiTimeCommonWrapper.RealTime realtime = 3;</code>
             */
            MobiTimeCommonWrapper.RealTime getRealtime();
        }

        /**
         * Protobuf type {@code JourneyResultListWrapper.Journey.Node}
         */
        public static final class Node extends
                GeneratedMessageLite<Node, Node.Builder> implements
                NodeOrBuilder {
            private Node() {
            }

            /**
             * Presence bits: 0x1 is stopArea, 0x2 is time and 0x4 is realtime. The has-methods,
             * writeTo and getSerializedSize read these bits, not the field references.
             */
            private int bitField0_;
            public static final int STOP_AREA_FIELD_NUMBER = 1;
            private StopArea stopArea_;

            /**
             * <code>required .JourneyResultListWrapper.Journey.StopArea stopArea = 1;</code>
             */
            public boolean hasStopArea() {
                return ((bitField0_ & 0x00000001) == 0x00000001);
            }

            /**
             * <code>required .JourneyResultListWrapper.Journey.StopArea stopArea = 1;</code>
             */
            public StopArea getStopArea() {
                // Never returns null. An unset field reads as the shared default, so only
                // hasStopArea can tell unset from set-to-default.
                return stopArea_ == null ? StopArea.getDefaultInstance() : stopArea_;
            }

            /**
             * <code>required .JourneyResultListWrapper.Journey.StopArea stopArea = 1;</code>
             */
            private void setStopArea(StopArea value) {
                // Null is rejected rather than treated as unset; use clearStopArea to unset.
                if (value == null) {
                    throw new NullPointerException();
                }
                stopArea_ = value;
                bitField0_ |= 0x00000001;
            }

            /**
             * <code>required .JourneyResultListWrapper.Journey.StopArea stopArea = 1;</code>
             */
            private void setStopArea(
                    StopArea.Builder builderForValue) {
                // Uses build(), not buildPartial(), so a sub-builder missing required fields fails
                // here rather than being stored.
                stopArea_ = builderForValue.build();
                bitField0_ |= 0x00000001;
            }

            /**
             * <code>required .JourneyResultListWrapper.Journey.StopArea stopArea = 1;</code>
             */
            private void mergeStopArea(StopArea value) {
                // An existing non-default value is merged field by field with the new one.
                // Otherwise the new value replaces it. buildPartial lets the result lack required
                // fields.
                if (stopArea_ != null &&
                        stopArea_ != StopArea.getDefaultInstance()) {
                    stopArea_ =
                            StopArea.newBuilder(stopArea_).mergeFrom(value).buildPartial();
                } else {
                    stopArea_ = value;
                }
                bitField0_ |= 0x00000001;
            }

            /**
             * <code>required .JourneyResultListWrapper.Journey.StopArea stopArea = 1;</code>
             */
            private void clearStopArea() {
                // Dropping the bit is what marks the field unset. The null reference makes the
                // getter fall back to the default instance.
                stopArea_ = null;
                bitField0_ = (bitField0_ & ~0x00000001);
            }

            public static final int TIME_FIELD_NUMBER = 2;
            private MobiTimeCommonWrapper.ScheduledTime time_;

            /**
             * <code>required .MobiTimeCommonWrapper.ScheduledTime time = 2;</code>
             */
            public boolean hasTime() {
                return ((bitField0_ & 0x00000002) == 0x00000002);
            }

            /**
             * <code>required .MobiTimeCommonWrapper.ScheduledTime time = 2;</code>
             */
            public MobiTimeCommonWrapper.ScheduledTime getTime() {
                return time_ == null ? MobiTimeCommonWrapper.ScheduledTime.getDefaultInstance() : time_;
            }

            /**
             * <code>required .MobiTimeCommonWrapper.ScheduledTime time = 2;</code>
             */
            private void setTime(MobiTimeCommonWrapper.ScheduledTime value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                time_ = value;
                bitField0_ |= 0x00000002;
            }

            /**
             * <code>required .MobiTimeCommonWrapper.ScheduledTime time = 2;</code>
             */
            private void setTime(
                    MobiTimeCommonWrapper.ScheduledTime.Builder builderForValue) {
                time_ = builderForValue.build();
                bitField0_ |= 0x00000002;
            }

            /**
             * <code>required .MobiTimeCommonWrapper.ScheduledTime time = 2;</code>
             */
            private void mergeTime(MobiTimeCommonWrapper.ScheduledTime value) {
                if (time_ != null &&
                        time_ != MobiTimeCommonWrapper.ScheduledTime.getDefaultInstance()) {
                    time_ =
                            MobiTimeCommonWrapper.ScheduledTime.newBuilder(time_).mergeFrom(value).buildPartial();
                } else {
                    time_ = value;
                }
                bitField0_ |= 0x00000002;
            }

            /**
             * <code>required .MobiTimeCommonWrapper.ScheduledTime time = 2;</code>
             */
            private void clearTime() {
                time_ = null;
                bitField0_ = (bitField0_ & ~0x00000002);
            }

            public static final int REALTIME_FIELD_NUMBER = 3;
            private MobiTimeCommonWrapper.RealTime realtime_;

            /**
             * <code>optional .MobiTimeCommonWrapper.RealTime realtime = 3;</code>
             */
            public boolean hasRealtime() {
                return ((bitField0_ & 0x00000004) == 0x00000004);
            }

            /**
             * <code>optional .MobiTimeCommonWrapper.RealTime realtime = 3;</code>
             */
            public MobiTimeCommonWrapper.RealTime getRealtime() {
                return realtime_ == null ? MobiTimeCommonWrapper.RealTime.getDefaultInstance() : realtime_;
            }

            /**
             * <code>optional .MobiTimeCommonWrapper.RealTime realtime = 3;</code>
             */
            private void setRealtime(MobiTimeCommonWrapper.RealTime value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                realtime_ = value;
                bitField0_ |= 0x00000004;
            }

            /**
             * <code>optional .MobiTimeCommonWrapper.RealTime realtime = 3;</code>
             */
            private void setRealtime(
                    MobiTimeCommonWrapper.RealTime.Builder builderForValue) {
                realtime_ = builderForValue.build();
                bitField0_ |= 0x00000004;
            }

            /**
             * <code>optional .MobiTimeCommonWrapper.RealTime realtime = 3;</code>
             */
            private void mergeRealtime(MobiTimeCommonWrapper.RealTime value) {
                if (realtime_ != null &&
                        realtime_ != MobiTimeCommonWrapper.RealTime.getDefaultInstance()) {
                    realtime_ =
                            MobiTimeCommonWrapper.RealTime.newBuilder(realtime_).mergeFrom(value).buildPartial();
                } else {
                    realtime_ = value;
                }
                bitField0_ |= 0x00000004;
            }

            /**
             * <code>optional .MobiTimeCommonWrapper.RealTime realtime = 3;</code>
             */
            private void clearRealtime() {
                realtime_ = null;
                bitField0_ = (bitField0_ & ~0x00000004);
            }

            /**
             * -1 means not yet checked, 1 means initialized and 0 means missing required data. The
             * value is set in the IS_INITIALIZED case.
             */
            private byte memoizedIsInitialized = -1;

            @Override
            public void writeTo(CodedOutputStream output)
                    throws IOException {
                // Fields are written in field-number order, and only when their presence bit is
                // set. Required fields are not enforced here, so an incomplete message still
                // serializes.
                if (((bitField0_ & 0x00000001) == 0x00000001)) {
                    output.writeMessage(1, getStopArea());
                }
                if (((bitField0_ & 0x00000002) == 0x00000002)) {
                    output.writeMessage(2, getTime());
                }
                if (((bitField0_ & 0x00000004) == 0x00000004)) {
                    output.writeMessage(3, getRealtime());
                }
                // Unrecognized fields kept from parsing are written back, so a parse and
                // re-serialize cycle keeps them.
                unknownFields.writeTo(output);
            }

            @Override
            public int getSerializedSize() {
                // The size is cached after the first call (-1 means not computed yet). The message
                // must not change once the size is read. Builder methods call copyOnWrite before
                // each change.
                int size = memoizedSerializedSize;
                if (size != -1) return size;

                size = 0;
                if (((bitField0_ & 0x00000001) == 0x00000001)) {
                    size += CodedOutputStream
                            .computeMessageSize(1, getStopArea());
                }
                if (((bitField0_ & 0x00000002) == 0x00000002)) {
                    size += CodedOutputStream
                            .computeMessageSize(2, getTime());
                }
                if (((bitField0_ & 0x00000004) == 0x00000004)) {
                    size += CodedOutputStream
                            .computeMessageSize(3, getRealtime());
                }
                // Unknown fields count toward the size so that it matches what writeTo emits.
                size += unknownFields.getSerializedSize();
                memoizedSerializedSize = size;
                return size;
            }

            public static Node parseFrom(
                    ByteString data)
                    throws InvalidProtocolBufferException {
                return GeneratedMessageLite.parseFrom(
                        DEFAULT_INSTANCE, data);
            }

            public static Node parseFrom(
                    ByteString data,
                    ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                return GeneratedMessageLite.parseFrom(
                        DEFAULT_INSTANCE, data, extensionRegistry);
            }

            public static Node parseFrom(
                    byte[] data)
                    throws InvalidProtocolBufferException {
                return GeneratedMessageLite.parseFrom(
                        DEFAULT_INSTANCE, data);
            }

            public static Node parseFrom(
                    byte[] data,
                    ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                return GeneratedMessageLite.parseFrom(
                        DEFAULT_INSTANCE, data, extensionRegistry);
            }

            public static Node parseFrom(InputStream input)
                    throws IOException {
                return GeneratedMessageLite.parseFrom(
                        DEFAULT_INSTANCE, input);
            }

            public static Node parseFrom(
                    InputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                return GeneratedMessageLite.parseFrom(
                        DEFAULT_INSTANCE, input, extensionRegistry);
            }

            public static Node parseDelimitedFrom(InputStream input)
                    throws IOException {
                return parseDelimitedFrom(DEFAULT_INSTANCE, input);
            }

            public static Node parseDelimitedFrom(
                    InputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
            }

            public static Node parseFrom(
                    CodedInputStream input)
                    throws IOException {
                return GeneratedMessageLite.parseFrom(
                        DEFAULT_INSTANCE, input);
            }

            public static Node parseFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                return GeneratedMessageLite.parseFrom(
                        DEFAULT_INSTANCE, input, extensionRegistry);
            }

            public static Builder newBuilder() {
                // Every builder starts from the immutable default; the cast is needed because
                // toBuilder is declared with a wider type.
                return (Builder) DEFAULT_INSTANCE.toBuilder();
            }

            public static Builder newBuilder(Node prototype) {
                // The prototype is merged into a fresh builder, not shared, so later builder
                // changes do not touch it.
                return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
            }

            /**
             * Protobuf type {@code JourneyResultListWrapper.Journey.Node}
             */
            public static final class Builder extends
                    GeneratedMessageLite.Builder<
                            Node, Builder> implements
                    NodeOrBuilder {
                // Construct using JourneyResultListWrapper.Journey.Node.newBuilder()
                private Builder() {
                    // The builder wraps DEFAULT_INSTANCE until its first change, when copyOnWrite
                    // swaps in a private copy.
                    super(DEFAULT_INSTANCE);
                }


                /**
                 * <code>required .JourneyResultListWrapper.Journey.StopArea stopArea = 1;</code>
                 */
                @Override
                public boolean hasStopArea() {
                    return instance.hasStopArea();
                }

                /**
                 * <code>required .JourneyResultListWrapper.Journey.StopArea stopArea = 1;</code>
                 */
                @Override
                public StopArea getStopArea() {
                    return instance.getStopArea();
                }

                /**
                 * <code>required .JourneyResultListWrapper.Journey.StopArea stopArea = 1;</code>
                 */
                public Builder setStopArea(StopArea value) {
                    // copyOnWrite must come before every change; otherwise the shared default or
                    // an already built message would be altered.
                    copyOnWrite();
                    instance.setStopArea(value);
                    return this;
                }

                /**
                 * <code>required .JourneyResultListWrapper.Journey.StopArea stopArea = 1;</code>
                 */
                public Builder setStopArea(
                        StopArea.Builder builderForValue) {
                    copyOnWrite();
                    instance.setStopArea(builderForValue);
                    return this;
                }

                /**
                 * <code>required .JourneyResultListWrapper.Journey.StopArea stopArea = 1;</code>
                 */
                public Builder mergeStopArea(StopArea value) {
                    copyOnWrite();
                    instance.mergeStopArea(value);
                    return this;
                }

                /**
                 * <code>required .JourneyResultListWrapper.Journey.StopArea stopArea = 1;</code>
                 */
                public Builder clearStopArea() {
                    copyOnWrite();
                    instance.clearStopArea();
                    return this;
                }

                /**
                 * <code>required .MobiTimeCommonWrapper.ScheduledTime time = 2;</code>
                 */
                @Override
                public boolean hasTime() {
                    return instance.hasTime();
                }

                /**
                 * <code>required .MobiTimeCommonWrapper.ScheduledTime time = 2;</code>
                 */
                @Override
                public MobiTimeCommonWrapper.ScheduledTime getTime() {
                    return instance.getTime();
                }

                /**
                 * <code>required .MobiTimeCommonWrapper.ScheduledTime time = 2;</code>
                 */
                public Builder setTime(MobiTimeCommonWrapper.ScheduledTime value) {
                    copyOnWrite();
                    instance.setTime(value);
                    return this;
                }

                /**
                 * <code>required .MobiTimeCommonWrapper.ScheduledTime time = 2;</code>
                 */
                public Builder setTime(
                        MobiTimeCommonWrapper.ScheduledTime.Builder builderForValue) {
                    copyOnWrite();
                    instance.setTime(builderForValue);
                    return this;
                }

                /**
                 * <code>required .MobiTimeCommonWrapper.ScheduledTime time = 2;</code>
                 */
                public Builder mergeTime(MobiTimeCommonWrapper.ScheduledTime value) {
                    copyOnWrite();
                    instance.mergeTime(value);
                    return this;
                }

                /**
                 * <code>required .MobiTimeCommonWrapper.ScheduledTime time = 2;</code>
                 */
                public Builder clearTime() {
                    copyOnWrite();
                    instance.clearTime();
                    return this;
                }

                /**
                 * <code>optional .MobiTimeCommonWrapper.RealTime realtime = 3;</code>
                 */
                @Override
                public boolean hasRealtime() {
                    return instance.hasRealtime();
                }

                /**
                 * <code>optional .MobiTimeCommonWrapper.RealTime realtime = 3;</code>
                 */
                @Override
                public MobiTimeCommonWrapper.RealTime getRealtime() {
                    return instance.getRealtime();
                }

                /**
                 * <code>optional .MobiTimeCommonWrapper.RealTime realtime = 3;</code>
                 */
                public Builder setRealtime(MobiTimeCommonWrapper.RealTime value) {
                    copyOnWrite();
                    instance.setRealtime(value);
                    return this;
                }

                /**
                 * <code>optional .MobiTimeCommonWrapper.RealTime realtime = 3;</code>
                 */
                public Builder setRealtime(
                        MobiTimeCommonWrapper.RealTime.Builder builderForValue) {
                    copyOnWrite();
                    instance.setRealtime(builderForValue);
                    return this;
                }

                /**
                 * <code>optional .MobiTimeCommonWrapper.RealTime realtime = 3;</code>
                 */
                public Builder mergeRealtime(MobiTimeCommonWrapper.RealTime value) {
                    copyOnWrite();
                    instance.mergeRealtime(value);
                    return this;
                }

                /**
                 * <code>optional .MobiTimeCommonWrapper.RealTime realtime = 3;</code>
                 */
                public Builder clearRealtime() {
                    copyOnWrite();
                    instance.clearRealtime();
                    return this;
                }
            }

            @Override
            @SuppressWarnings({"unchecked", "fallthrough"})
            protected final Object dynamicMethod(
                    MethodToInvoke method,
                    Object arg0, Object arg1) {
                switch (method) {
                    case NEW_MUTABLE_INSTANCE: {
                        return new Node();
                    }
                    case IS_INITIALIZED: {
                        // Non-null result means initialized; arg0 tells whether to memoize the outcome
                        byte isInitialized = memoizedIsInitialized;
                        // A non-null result means initialized. DEFAULT_INSTANCE is only a non-null
                        // marker here, not the message being checked.
                        if (isInitialized == 1) return DEFAULT_INSTANCE;
                        if (isInitialized == 0) return null;

                        boolean shouldMemoize = ((Boolean) arg0).booleanValue();
                        // Both required fields must be present. Only time's own required fields
                        // are checked further; for stopArea only presence is checked.
                        if (!hasStopArea()) {
                            if (shouldMemoize) {
                                memoizedIsInitialized = 0;
                            }
                            return null;
                        }
                        if (!hasTime()) {
                            if (shouldMemoize) {
                                memoizedIsInitialized = 0;
                            }
                            return null;
                        }
                        if (!getTime().isInitialized()) {
                            if (shouldMemoize) {
                                memoizedIsInitialized = 0;
                            }
                            return null;
                        }
                        // realtime is optional. It is checked only when present, and then its
                        // nested required fields must be complete.
                        if (hasRealtime()) {
                            if (!getRealtime().isInitialized()) {
                                if (shouldMemoize) {
                                    memoizedIsInitialized = 0;
                                }
                                return null;
                            }
                        }
                        if (shouldMemoize) {
                            memoizedIsInitialized = 1;
                        }
                        return DEFAULT_INSTANCE;
                    }
                    // Node has no repeated or map fields, so there is nothing to freeze.
                    case MAKE_IMMUTABLE: {
                        return null;
                    }
                    case NEW_BUILDER: {
                        return new Builder();
                    }
                    case VISIT: {
                        GeneratedMessageLite.Visitor visitor =
                                (GeneratedMessageLite.Visitor) arg0;
                        Node other = (Node) arg1;
                        // Each sub-message is combined by the visitor. For merging, a set value in
                        // other is merged into or replaces this one.
                        stopArea_ = visitor.visitMessage(stopArea_, other.stopArea_);
                        time_ = visitor.visitMessage(time_, other.time_);
                        realtime_ = visitor.visitMessage(realtime_, other.realtime_);
                        // Presence bits are ORed only during a merge, so a field set on either
                        // side counts as set. Other visitors leave the bits unchanged.
                        if (visitor == GeneratedMessageLite.MergeFromVisitor
                                .INSTANCE) {
                            bitField0_ |= other.bitField0_;
                        }
                        return this;
                    }
                    case MERGE_FROM_STREAM: {
                        CodedInputStream input = (CodedInputStream) arg0;
                        ExtensionRegistryLite extensionRegistry =
                                (ExtensionRegistryLite) arg1;
                        try {
                            boolean done = false;
                            while (!done) {
                                // Each tag packs field number and wire type as (field << 3) |
                                // type. For example, field 1 with wire type 2 (length-delimited)
                                // gives 1*8+2 = 10.
                                int tag = input.readTag();
                                switch (tag) {
                                    // Tag 0 marks the end of input.
                                    case 0:
                                        done = true;
                                        break;
                                    default: {
                                        // Unknown tags are kept in unknownFields. A false return
                                        // means an end-group tag was read, which ends this
                                        // message.
                                        if (!parseUnknownField(tag, input)) {
                                            done = true;
                                        }
                                        break;
                                    }
                                    // Field 1 (stopArea), length-delimited: 1*8+2 = 10.
                                    case 10: {
                                        StopArea.Builder subBuilder = null;
                                        // If stopArea appears more than once in the stream, the
                                        // later occurrence is merged into the earlier one rather
                                        // than replacing it.
                                        if (((bitField0_ & 0x00000001) == 0x00000001)) {
                                            subBuilder = stopArea_.toBuilder();
                                        }
                                        stopArea_ = input.readMessage(StopArea.parser(), extensionRegistry);
                                        if (subBuilder != null) {
                                            subBuilder.mergeFrom(stopArea_);
                                            stopArea_ = subBuilder.buildPartial();
                                        }
                                        bitField0_ |= 0x00000001;
                                        break;
                                    }
                                    // Field 2 (time), length-delimited: 2*8+2 = 18.
                                    case 18: {
                                        MobiTimeCommonWrapper.ScheduledTime.Builder subBuilder = null;
                                        if (((bitField0_ & 0x00000002) == 0x00000002)) {
                                            subBuilder = time_.toBuilder();
                                        }
                                        time_ = input.readMessage(MobiTimeCommonWrapper.ScheduledTime.parser(), extensionRegistry);
                                        if (subBuilder != null) {
                                            subBuilder.mergeFrom(time_);
                                            time_ = subBuilder.buildPartial();
                                        }
                                        bitField0_ |= 0x00000002;
                                        break;
                                    }
                                    // Field 3 (realtime), length-delimited: 3*8+2 = 26.
                                    case 26: {
                                        MobiTimeCommonWrapper.RealTime.Builder subBuilder = null;
                                        if (((bitField0_ & 0x00000004) == 0x00000004)) {
                                            subBuilder = realtime_.toBuilder();
                                        }
                                        realtime_ = input.readMessage(MobiTimeCommonWrapper.RealTime.parser(), extensionRegistry);
                                        if (subBuilder != null) {
                                            subBuilder.mergeFrom(realtime_);
                                            realtime_ = subBuilder.buildPartial();
                                        }
                                        bitField0_ |= 0x00000004;
                                        break;
                                    }
                                }
                            }
                        } catch (InvalidProtocolBufferException e) {
                            // Parse errors are wrapped in an unchecked exception to pass through
                            // dynamicMethod. The partly filled message is attached to the cause.
                            throw new RuntimeException(e.setUnfinishedMessage(this));
                        } catch (IOException e) {
                            // Plain I/O errors are turned into InvalidProtocolBufferException so
                            // callers see a single parse-failure type.
                            throw new RuntimeException(
                                    new InvalidProtocolBufferException(
                                            e.getMessage()).setUnfinishedMessage(this));
                        }
                    }
                    // MERGE_FROM_STREAM has no return and falls through to here after a successful
                    // parse, so it returns DEFAULT_INSTANCE. This is why "fallthrough" is
                    // suppressed.
                    case GET_DEFAULT_INSTANCE: {
                        return DEFAULT_INSTANCE;
                    }
                    case GET_PARSER: {
                        // Double-checked creation. PARSER is volatile, so a thread that sees it
                        // non-null also sees a fully built parser, and at most one parser is kept.
                        if (PARSER == null) {
                            synchronized (Node.class) {
                                if (PARSER == null) {
                                    PARSER =
                                            new DefaultInstanceBasedParser(
                                                    DEFAULT_INSTANCE);
                                }
                            }
                        }
                        return PARSER;
                    }
                }
                // Any MethodToInvoke value not handled above ends here.
                throw new UnsupportedOperationException();
            }


            /**
             * This is Node's own default and hides Journey's DEFAULT_INSTANCE within Node. All
             * parse and builder methods in Node use this one.
             */
            private static final Node DEFAULT_INSTANCE;

            static {
                DEFAULT_INSTANCE = new Node();
                // The default is frozen before any use because it is shared by every getter
                // fallback, builder start and parse.
                DEFAULT_INSTANCE.makeImmutable();
            }

            public static Node getDefaultInstance() {
                return DEFAULT_INSTANCE;
            }

            private static volatile Parser<Node> PARSER;

            public static Parser<Node> parser() {
                // Goes through the instance so the lazily created PARSER from GET_PARSER is
                // reused.
                return DEFAULT_INSTANCE.getParserForType();
            }
        }
    }
}
