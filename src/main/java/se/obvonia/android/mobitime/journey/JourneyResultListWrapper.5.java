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

/**
 * Holder for generated protobuf lite message types. It has no state of its own.
 */
public final class JourneyResultListWrapper {

    /**
     * Protobuf lite message. A built instance is not changed in place; edits go through Builder
     * copies.
     */
    public static final class Journey extends GeneratedMessageLite<Journey, Journey.Builder> implements JourneyOrBuilder {
        /**
         * Created lazily in dynamicMethod. It is volatile so the double-checked initialisation
         * publishes a fully built parser.
         */
        private static volatile Parser<Journey> PARSER;
        /**
         * Shared empty message, used as the prototype for every parse and every new builder.
         */
        private static final Journey DEFAULT_INSTANCE = new Journey();
        private int bitField0_;

        /**
         * Read-only view shared by MapPath and its Builder, so callers can accept either one.
         */
        public interface MapPathOrBuilder
                extends MessageLiteOrBuilder {

            boolean hasFrom();

            boolean hasTo();

            boolean hasLine();

            /**
             * An explicitly set distance of 0 still reports true here. The presence bit decides,
             * not the value.
             */
            boolean hasDistance();

            /**
             * <code>repeated sint32 coords = 1;</code>
             */
            List<Integer> getCoordsList();

            /**
             * <code>repeated sint32 coords = 1;</code>
             */
            int getCoordsCount();

            /**
             * <code>repeated sint32 coords = 1;</code>
             */
            int getCoords(int index);

            StopArea getFrom();

            StopArea getTo();

            Line getLine();

            double getDistance();

            List<MapPath>
            getChildsList();

            MapPath getChilds(int index);

            int getChildsCount();

            /**
             * <code>repeated sint32 bounds = 6;</code>
             */
            List<Integer> getBoundsList();

            /**
             * <code>repeated sint32 bounds = 6;</code>
             */
            int getBoundsCount();

            /**
             * <code>repeated sint32 bounds = 6;</code>
             */
            int getBounds(int index);

            /**
             * <code>repeated double distances = 8;</code>
             */
            List<Double> getDistancesList();

            /**
             * <code>repeated double distances = 8;</code>
             */
            int getDistancesCount();

            /**
             * <code>repeated double distances = 8;</code>
             */
            double getDistances(int index);
        }

        /**
         * A path segment with packed sint32 coords and bounds, optional from, to, line and
         * distance, repeated per-part distances and nested child paths. Repeated scalars are
         * written packed.
         */
        public static final class MapPath
                extends com.google.protobuf.GeneratedMessageLite<
                MapPath, MapPath.Builder> implements MapPathOrBuilder {
            private static volatile com.google.protobuf.Parser<MapPath> PARSER;
            private static final MapPath DEFAULT_INSTANCE = new MapPath();

            /**
             * Presence bits: 0x1 is from, 0x2 is to, 0x4 is line and 0x8 is distance. Repeated
             * fields have no bit; an empty list means absent.
             */
            private int bitField0_;
            private double distance_;
            private StopArea from_;
            private Line line_;
            private StopArea to_;
            /**
             * Byte length of each packed payload. getSerializedSize fills these and writeTo reads
             * them as length prefixes; they stay -1 until the first size computation.
             */
            private int coordsMemoizedSerializedSize = -1;
            private int boundsMemoizedSerializedSize = -1;
            private int distancesMemoizedSerializedSize = -1;
            /**
             * These start as shared immutable empty lists. Every mutator copies a list before
             * writing, so a list shared with another message is never changed in place.
             */
            private Internal.IntList coords_ = emptyIntList();
            private Internal.ProtobufList<MapPath> childs_ = emptyProtobufList();
            private Internal.IntList bounds_ = emptyIntList();
            private Internal.DoubleList distances_ = emptyDoubleList();

            /**
             * The index must lie within the current list. The builder is built at call time, so
             * later changes to it are not seen here.
             */
            private void setChilds(
                    int index, MapPath.Builder builderForValue) {
                ensureChildsIsMutable();
                childs_.set(index, builderForValue.build());
            }

            /**
             * Null elements are rejected up front, so serialization never meets a null child.
             */
            private void addChilds(MapPath value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureChildsIsMutable();
                childs_.add(value);
            }
            private void addChilds(
                    int index, MapPath value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureChildsIsMutable();
                childs_.add(index, value);
            }
            private void addChilds(
                    MapPath.Builder builderForValue) {
                ensureChildsIsMutable();
                childs_.add(builderForValue.build());
            }
            private void addChilds(
                    int index, MapPath.Builder builderForValue) {
                ensureChildsIsMutable();
                childs_.add(index, builderForValue.build());
            }

            private void addAllChilds(
                    Iterable<? extends MapPath> values) {
                ensureChildsIsMutable();
                com.google.protobuf.AbstractMessageLite.addAll(
                        values, childs_);
            }

            /**
             * Replaces the list instead of clearing it, since the current one may be immutable or
             * shared.
             */
            private void clearChilds() {
                childs_ = emptyProtobufList();
            }

            private void removeChilds(int index) {
                ensureChildsIsMutable();
                childs_.remove(index);
            }

            /**
             * <code>repeated sint32 bounds = 6;</code>
             */
            @Override
            public List<Integer>
            getBoundsList() {
                return bounds_;
            }
            /**
             * <code>repeated sint32 bounds = 6;</code>
             */
            @Override
            public int getBoundsCount() {
                return bounds_.size();
            }
            /**
             * <code>repeated sint32 bounds = 6;</code>
             */
            @Override
            public int getBounds(int index) {
                return bounds_.getInt(index);
            }
            /**
             * An immutable, possibly shared list is swapped for a private mutable copy before any
             * write.
             */
            private void ensureBoundsIsMutable() {
                if (!bounds_.isModifiable()) {
                    bounds_ =
                            com.google.protobuf.GeneratedMessageLite.mutableCopy(bounds_);
                }
            }
            private void setBounds(
                    int index, int value) {
                ensureBoundsIsMutable();
                bounds_.setInt(index, value);
            }
            private void addBounds(int value) {
                ensureBoundsIsMutable();
                bounds_.addInt(value);
            }
            private void addAllBounds(
                    Iterable<? extends Integer> values) {
                ensureBoundsIsMutable();
                com.google.protobuf.AbstractMessageLite.addAll(
                        values, bounds_);
            }
            /**
             * Same replace-not-clear rule as clearChilds.
             */
            private void clearBounds() {
                bounds_ = emptyIntList();
            }

            @Override
            public boolean hasDistance() {
                return ((bitField0_ & 0x00000008) == 0x00000008);
            }
            @Override
            public double getDistance() {
                return distance_;
            }
            /**
             * Setting the bit marks the field present even when the value is 0.
             */
            private void setDistance(double value) {
                bitField0_ |= 0x00000008;
                distance_ = value;
            }
            /**
             * Both the bit and the value are reset, so a cleared field reads 0 and is not written.
             */
            private void clearDistance() {
                bitField0_ = (bitField0_ & ~0x00000008);
                distance_ = 0D;
            }

            /**
             * <code>repeated double distances = 8;</code>
             */
            @Override
            public List<Double>
            getDistancesList() {
                return distances_;
            }
            /**
             * <code>repeated double distances = 8;</code>
             */
            @Override
            public int getDistancesCount() {
                return distances_.size();
            }
            /**
             * <code>repeated double distances = 8;</code>
             */
            @Override
            public double getDistances(int index) {
                return distances_.getDouble(index);
            }
            private void ensureDistancesIsMutable() {
                if (!distances_.isModifiable()) {
                    distances_ =
                            com.google.protobuf.GeneratedMessageLite.mutableCopy(distances_);
                }
            }
            private void setDistances(
                    int index, double value) {
                ensureDistancesIsMutable();
                distances_.setDouble(index, value);
            }
            private void addDistances(double value) {
                ensureDistancesIsMutable();
                distances_.addDouble(value);
            }
            private void addAllDistances(
                    Iterable<? extends Double> values) {
                ensureDistancesIsMutable();
                com.google.protobuf.AbstractMessageLite.addAll(
                        values, distances_);
            }
            private void clearDistances() {
                distances_ = emptyDoubleList();
            }


            /**
             * Fields are written in ascending field-number order.
             */
            @Override
            public void writeTo(CodedOutputStream output)
                    throws IOException {
                // This call must come first: it fills the three memoized packed sizes used as
                // length prefixes below. Without it, -1 or stale lengths would be written.
                getSerializedSize();
                if (getCoordsList().size() > 0) {
                    // Tag 10 is field 1 with wire type 2 (1 << 3 | 2), the packed form. The
                    // elements then follow with no tag each.
                    output.writeUInt32NoTag(10);
                    output.writeUInt32NoTag(coordsMemoizedSerializedSize);
                }
                for (int i = 0; i < coords_.size(); i++) {
                    // sint32 uses zigzag encoding, so small negative values stay short: -1 takes
                    // one byte.
                    output.writeSInt32NoTag(coords_.getInt(i));
                }
                if (((bitField0_ & 0x00000001) == 0x00000001)) {
                    output.writeMessage(2, getFrom());
                }
                if (((bitField0_ & 0x00000002) == 0x00000002)) {
                    output.writeMessage(3, getTo());
                }
                if (((bitField0_ & 0x00000004) == 0x00000004)) {
                    output.writeMessage(4, getLine());
                }
                for (int i = 0; i < childs_.size(); i++) {
                    output.writeMessage(5, childs_.get(i));
                }
                if (getBoundsList().size() > 0) {
                    // Tag 50 is field 6 with wire type 2 (6 << 3 | 2).
                    output.writeUInt32NoTag(50);
                    output.writeUInt32NoTag(boundsMemoizedSerializedSize);
                }
                for (int i = 0; i < bounds_.size(); i++) {
                    output.writeSInt32NoTag(bounds_.getInt(i));
                }
                if (((bitField0_ & 0x00000008) == 0x00000008)) {
                    // Field 7 is written as a fixed 64-bit double with its own tag.
                    output.writeDouble(7, distance_);
                }
                if (getDistancesList().size() > 0) {
                    // Tag 66 is field 8 with wire type 2 (8 << 3 | 2).
                    output.writeUInt32NoTag(66);
                    output.writeUInt32NoTag(distancesMemoizedSerializedSize);
                }
                for (int i = 0; i < distances_.size(); i++) {
                    output.writeDoubleNoTag(distances_.getDouble(i));
                }
                // Fields unknown to this schema, kept from parsing, are written after all known
                // fields.
                unknownFields.writeTo(output);
            }

            @Override
            public int getSerializedSize() {
                // -1 means not yet computed. Any other value is returned without recomputing.
                int size = memoizedSerializedSize;
                if (size != -1) return size;

                size = 0;
                {
                    int dataSize = 0;
                    for (int i = 0; i < coords_.size(); i++) {
                        dataSize += CodedOutputStream
                                .computeSInt32SizeNoTag(coords_.getInt(i));
                    }
                    // Packed layout is the payload, plus one tag byte and a varint length when the
                    // list is non-empty. Example: coords {1, -1, 100} zigzag to 2, 1, 200 and take
                    // 1 + 1 + 2 = 4 bytes; with tag and length the field costs 6.
                    size += dataSize;
                    if (!getCoordsList().isEmpty()) {
                        // One byte suffices for tags 10, 50 and 66, since each is below 128.
                        size += 1;
                        size += CodedOutputStream
                                .computeInt32SizeNoTag(dataSize);
                    }
                    // Stored even when the list is empty (0); writeTo only reads it for non-empty
                    // lists.
                    coordsMemoizedSerializedSize = dataSize;
                }
                if (((bitField0_ & 0x00000001) == 0x00000001)) {
                    size += CodedOutputStream
                            .computeMessageSize(2, getFrom());
                }
                if (((bitField0_ & 0x00000002) == 0x00000002)) {
                    size += CodedOutputStream
                            .computeMessageSize(3, getTo());
                }
                if (((bitField0_ & 0x00000004) == 0x00000004)) {
                    size += CodedOutputStream
                            .computeMessageSize(4, getLine());
                }
                for (int i = 0; i < childs_.size(); i++) {
                    size += CodedOutputStream
                            .computeMessageSize(5, childs_.get(i));
                }
                {
                    int dataSize = 0;
                    for (int i = 0; i < bounds_.size(); i++) {
                        dataSize += CodedOutputStream
                                .computeSInt32SizeNoTag(bounds_.getInt(i));
                    }
                    size += dataSize;
                    if (!getBoundsList().isEmpty()) {
                        size += 1;
                        size += CodedOutputStream
                                .computeInt32SizeNoTag(dataSize);
                    }
                    boundsMemoizedSerializedSize = dataSize;
                }
                if (((bitField0_ & 0x00000008) == 0x00000008)) {
                    size += CodedOutputStream
                            .computeDoubleSize(7, distance_);
                }
                {
                    int dataSize = 0;
                    // Doubles are always 8 bytes each, so no per-element loop is needed. Three
                    // distances give 24 bytes, or 26 with the tag and length byte.
                    dataSize = 8 * getDistancesList().size();
                    size += dataSize;
                    if (!getDistancesList().isEmpty()) {
                        size += 1;
                        size += CodedOutputStream
                                .computeInt32SizeNoTag(dataSize);
                    }
                    distancesMemoizedSerializedSize = dataSize;
                }
                size += unknownFields.getSerializedSize();
                // Cached here so that writeTo and later calls skip the recount.
                memoizedSerializedSize = size;
                return size;
            }

            /**
             * Every parseFrom overload parses into a new message, using DEFAULT_INSTANCE as the
             * prototype. Malformed bytes raise InvalidProtocolBufferException.
             */
            public static MapPath parseFrom(
                    ByteString data)
                    throws InvalidProtocolBufferException {
                return parseFrom(DEFAULT_INSTANCE, data);
            }
            public static MapPath parseFrom(
                    ByteString data,
                    ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
            }
            public static MapPath parseFrom(byte[] data)
                    throws InvalidProtocolBufferException {
                return parseFrom(DEFAULT_INSTANCE, data);
            }
            public static MapPath parseFrom(
                    byte[] data,
                    ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
            }
            public static MapPath parseFrom(InputStream input)
                    throws IOException {
                return parseFrom(DEFAULT_INSTANCE, input);
            }
            public static MapPath parseFrom(
                    InputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
            }
            /**
             * Reads a varint length prefix first, so several messages can follow one another in
             * one stream.
             */
            public static MapPath parseDelimitedFrom(InputStream input)
                    throws IOException {
                return parseDelimitedFrom(DEFAULT_INSTANCE, input);
            }
            public static MapPath parseDelimitedFrom(
                    InputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
            }
            public static MapPath parseFrom(
                    CodedInputStream input)
                    throws IOException {
                return parseFrom(DEFAULT_INSTANCE, input);
            }
            public static MapPath parseFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
            }

            public static Builder newBuilder() {
                return DEFAULT_INSTANCE.toBuilder();
            }

            /**
             * Starts from an empty builder and merges the prototype, so its set fields and list
             * elements are copied in.
             */
            public static Builder newBuilder(MapPath prototype) {
                return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
            }

            /**
             * Single dispatch point the lite runtime uses for construction, merging, parsing and
             * freezing.
             */
            @Override
            @SuppressWarnings("unchecked")
            protected final Object dynamicMethod(
                    MethodToInvoke method,
                    Object arg0, Object arg1) {
                switch (method) {
                    case NEW_MUTABLE_INSTANCE: {
                        return new MapPath();
                    }
                    case IS_INITIALIZED: {
                        return DEFAULT_INSTANCE;
                    }
                    // Freezes every repeated list, so later mutators must copy first (see the
                    // ensure...IsMutable methods).
                    case MAKE_IMMUTABLE: {
                        coords_.makeImmutable();
                        childs_.makeImmutable();
                        bounds_.makeImmutable();
                        distances_.makeImmutable();
                        return null;
                    }
                    case NEW_BUILDER: {
                        return new Builder();
                    }
                    // Each field is combined with other's through the visitor; the visitor decides
                    // what the combination does.
                    case VISIT: {
                        Visitor visitor = (Visitor) arg0;
                        MapPath other = (MapPath) arg1;
                        coords_= visitor.visitIntList(coords_, other.coords_);
                        from_ = visitor.visitMessage(from_, other.from_);
                        to_ = visitor.visitMessage(to_, other.to_);
                        line_ = visitor.visitMessage(line_, other.line_);
                        childs_= visitor.visitList(childs_, other.childs_);
                        bounds_= visitor.visitIntList(bounds_, other.bounds_);
                        distance_ = visitor.visitDouble(hasDistance(), distance_,
                                other.hasDistance(), other.distance_);
                        distances_= visitor.visitDoubleList(distances_, other.distances_);
                        // Presence bits are OR-ed only when merging, so a field set in either
                        // message counts as set afterwards.
                        if (visitor == com.google.protobuf.GeneratedMessageLite.MergeFromVisitor.INSTANCE) {
                            bitField0_ |= other.bitField0_;
                        }
                        return this;
                    }
                    case MERGE_FROM_STREAM: {
                        CodedInputStream input = (CodedInputStream) arg0;
                        ExtensionRegistryLite extensionRegistry =
                                (ExtensionRegistryLite) arg1;
                        boolean done = false;
                        while (!done) {
                            try {
                                // A tag of 0 marks the end of input.
                                int tag = input.readTag();
                                switch (tag) {
                                    case 0:
                                        done = true;
                                        break;
                                    // Unpacked form of field 1 (tag 8, varint). It is accepted
                                    // alongside the packed form 10, since the wire format allows
                                    // both.
                                    case 8: {
                                        if (!coords_.isModifiable()) {
                                            coords_ =
                                                    com.google.protobuf.GeneratedMessageLite.mutableCopy(coords_);
                                        }
                                        coords_.addInt(input.readSInt32());
                                        break;
                                    }
                                    case 10: {
                                        // Packed run: read the byte length, limit the stream to
                                        // it, then decode elements until the limit is reached.
                                        int length = input.readRawVarint32();
                                        int limit = input.pushLimit(length);
                                        // An empty packed run (length 0) leaves the shared empty
                                        // list untouched.
                                        if (!coords_.isModifiable() &&
                                                input.getBytesUntilLimit() > 0) {
                                            coords_ =
                                                    com.google.protobuf.GeneratedMessageLite.mutableCopy(coords_);
                                        }
                                        while (input.getBytesUntilLimit() > 0) {
                                            coords_.addInt(input.readSInt32());
                                        }
                                        // Restores the outer limit. Without this, the rest of the
                                        // message would be cut off at the end of this run.
                                        input.popLimit(limit);
                                        break;
                                    }
                                    case 18: {
                                        StopArea.Builder subBuilder = null;
                                        // A second occurrence of a singular message field is
                                        // merged into the earlier one, not swapped in for it.
                                        if (((bitField0_ & 0x00000001) == 0x00000001)) {
                                            subBuilder = from_.toBuilder();
                                        }
                                        from_ = input.readMessage(StopArea.parser(), extensionRegistry);
                                        if (subBuilder != null) {
                                            subBuilder.mergeFrom(from_);
                                            from_ = subBuilder.buildPartial();
                                        }
                                        bitField0_ |= 0x00000001;
                                        break;
                                    }
                                    case 26: {
                                        StopArea.Builder subBuilder = null;
                                        if (((bitField0_ & 0x00000002) == 0x00000002)) {
                                            subBuilder = to_.toBuilder();
                                        }
                                        to_ = input.readMessage(StopArea.parser(), extensionRegistry);
                                        if (subBuilder != null) {
                                            subBuilder.mergeFrom(to_);
                                            to_ = subBuilder.buildPartial();
                                        }
                                        bitField0_ |= 0x00000002;
                                        break;
                                    }
                                    case 34: {
                                        Line.Builder subBuilder = null;
                                        if (((bitField0_ & 0x00000004) == 0x00000004)) {
                                            subBuilder = line_.toBuilder();
                                        }
                                        line_ = input.readMessage(Line.parser(), extensionRegistry);
                                        if (subBuilder != null) {
                                            subBuilder.mergeFrom(line_);
                                            line_ = subBuilder.buildPartial();
                                        }
                                        bitField0_ |= 0x00000004;
                                        break;
                                    }
                                    // Each tag 42 appends one nested MapPath. Nesting depth is
                                    // bounded by CodedInputStream's recursion limit.
                                    case 42: {
                                        if (!childs_.isModifiable()) {
                                            childs_ =
                                                    com.google.protobuf.GeneratedMessageLite.mutableCopy(childs_);
                                        }
                                        childs_.add(
                                                input.readMessage(MapPath.parser(), extensionRegistry));
                                        break;
                                    }
                                    // Unpacked form of field 6 (tag 48, varint).
                                    case 48: {
                                        if (!bounds_.isModifiable()) {
                                            bounds_ =
                                                    com.google.protobuf.GeneratedMessageLite.mutableCopy(bounds_);
                                        }
                                        bounds_.addInt(input.readSInt32());
                                        break;
                                    }
                                    case 50: {
                                        int length = input.readRawVarint32();
                                        int limit = input.pushLimit(length);
                                        if (!bounds_.isModifiable() &&
                                                input.getBytesUntilLimit() > 0) {
                                            bounds_ =
                                                    com.google.protobuf.GeneratedMessageLite.mutableCopy(bounds_);
                                        }
                                        while (input.getBytesUntilLimit() > 0) {
                                            bounds_.addInt(input.readSInt32());
                                        }
                                        input.popLimit(limit);
                                        break;
                                    }
                                    // Tag 57 is field 7 with wire type 1 (7 << 3 | 1), a fixed
                                    // 64-bit double.
                                    case 57: {
                                        bitField0_ |= 0x00000008;
                                        distance_ = input.readDouble();
                                        break;
                                    }
                                    // Tag 65 is field 8 unpacked, carrying one fixed 64-bit
                                    // double.
                                    case 65: {
                                        if (!distances_.isModifiable()) {
                                            distances_ =
                                                    com.google.protobuf.GeneratedMessageLite.mutableCopy(distances_);
                                        }
                                        distances_.addDouble(input.readDouble());
                                        break;
                                    }
                                    case 66: {
                                        int length = input.readRawVarint32();
                                        int limit = input.pushLimit(length);
                                        if (!distances_.isModifiable() && input.getBytesUntilLimit() > 0) {
                                            // Reserves room for length / 8 more elements: a
                                            // 24-byte run makes room for 3 more doubles.
                                            distances_ = distances_.mutableCopyWithCapacity(
                                                    distances_.size() + length / 8);
                                        }
                                        while (input.getBytesUntilLimit() > 0) {
                                            distances_.addDouble(input.readDouble());
                                        }
                                        input.popLimit(limit);
                                        break;
                                    }
                                    default: {
                                        // Unknown fields are kept for re-serialization. A false
                                        // result (an end-group tag) ends this message.
                                        if (!parseUnknownField(tag, input)) {
                                            done = true;
                                        }
                                        break;
                                    }
                                }
                            } catch (InvalidProtocolBufferException e) {
                                // Attaches the partially parsed message, so the caller can see
                                // what was read before the failure.
                                throw new RuntimeException(e.setUnfinishedMessage(this));
                            } catch (IOException e) {
                                // Plain I/O errors are turned into InvalidProtocolBufferException,
                                // so they get the same handling.
                                throw new RuntimeException(
                                        new InvalidProtocolBufferException(
                                                e.getMessage()).setUnfinishedMessage(this));
                            }
                        }
                    }
                    // After parsing, falls through and returns the default instance.
                    case GET_DEFAULT_INSTANCE: {
                        return DEFAULT_INSTANCE;
                    }
                    case GET_PARSER: {
                        // Double-checked locking. The second null check under the lock stops two
                        // threads from each creating a parser.
                        if (PARSER == null) {    synchronized (MapPath.class) {
                            if (PARSER == null) {
                                PARSER = new DefaultInstanceBasedParser<MapPath>(
                                        DEFAULT_INSTANCE);
                            }
                        }
                        }
                        return PARSER;
                    }
                }
                // Reached only for a MethodToInvoke value not handled above.
                throw new UnsupportedOperationException();
            }

            public static MapPath getDefaultInstance() {
                return DEFAULT_INSTANCE;
            }

            public static com.google.protobuf.Parser<MapPath> parser() {
                // Returns the same parser instance on every call once it exists.
                return DEFAULT_INSTANCE.getParserForType();
            }

        }
    }

}
