package se.obvonia.android.mobitime.journey;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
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

/**
 * Holder for the generated journey-result message types; it has no state of its own.
 */
public final class JourneyResultListWrapper {

    /**
     * Journey message: id_ defaults to the empty string and zoneId_ to the shared empty int list
     * until set or parsed.
     */
    public static final class Journey extends
            GeneratedMessageLite<
                    Journey, Journey.Builder> implements
            JourneyOrBuilder {
        private static volatile Parser<Journey> PARSER;
        private static final Journey DEFAULT_INSTANCE = new Journey();
        private int bitField0_;
        private String id_ = "";
        private Internal.IntList zoneId_ = emptyIntList();

        /**
         * Read-only view shared by MapPath and its builder.
         */
        public interface MapPathOrBuilder extends MessageLiteOrBuilder {
            int getBounds(int index);

            int getBoundsCount();

            List<Integer> getBoundsList();

            MapPath getChilds(int index);

            int getChildsCount();

            List<MapPath> getChildsList();

            int getCoords(int index);

            int getCoordsCount();

            List<Integer> getCoordsList();

            double getDistance();

            double getDistances(int index);

            int getDistancesCount();

            List<Double> getDistancesList();

            StopArea getFrom();

            Line getLine();

            StopArea getTo();

            boolean hasDistance();

            boolean hasFrom();

            boolean hasLine();

            boolean hasTo();
        }

        /**
         * StopArea message. Fields absent on the wire keep the defaults declared below, and each
         * has-method reads one bit of bitField0_.
         */
        public static final class StopArea extends
                GeneratedMessageLite<
                        StopArea, StopArea.Builder> implements
                StopAreaOrBuilder {
            private static volatile Parser<StopArea> PARSER;
            private static final StopArea DEFAULT_INSTANCE = new StopArea();
            /**
             * Presence bits: id 0x1, point 0x2, regionId 0x4, type 0x8, prio 0x10, zoneId 0x20,
             * name 0x40, coordinate 0x80, pointName 0x100.
             */
            private int bitField0_;
            private MobiTimeCommonWrapper.Coordinate coordinate_;
            private int prio_;
            private int zoneId_;
            private String id_ = "";
            private String point_ = "";
            /**
             * Unset defaults differ from zero: regionId_ starts at -1 and type_ at 1 (SAID).
             * getRegionId() and getType() report these until a value is set or parsed.
             */
            private int regionId_ = -1;
            private int type_ = 1;
            private String name_ = "";
            private String pointName_ = "";

            public static StopArea parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                // Malformed input throws InvalidProtocolBufferException instead of returning a
                // partial message.
                return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
            }

            public static StopArea parseFrom(byte[] data) throws InvalidProtocolBufferException {
                return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
            }

            public static StopArea parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
            }

            public static StopArea parseFrom(InputStream input) throws IOException {
                return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
            }

            public static StopArea parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
            }

            public static StopArea parseDelimitedFrom(InputStream input) throws IOException {
                // Reads a varint length prefix and then exactly that many bytes, so several
                // messages can be read one after another from one stream.
                return parseDelimitedFrom(DEFAULT_INSTANCE, input);
            }

            public static StopArea parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
            }

            public static StopArea parseFrom(CodedInputStream input) throws IOException {
                return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
            }

            public static StopArea parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
            }

            public static StopArea.Builder newBuilder() {
                return DEFAULT_INSTANCE.toBuilder();
            }

            public static StopArea.Builder newBuilder(StopArea prototype) {
                // Starts from the default instance and merges prototype in, so only fields set on
                // prototype are copied.
                return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
            }

            @Override
            protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
                Object o = this;
                switch (method) {
                    case NEW_MUTABLE_INSTANCE:
                        o = new StopArea();
                        break;
                    // Answers without looking at any field, so every StopArea gets the same
                    // non-null result regardless of content.
                    case IS_INITIALIZED:
                        o = DEFAULT_INSTANCE;
                        break;
                    case MAKE_IMMUTABLE:
                        o = null;
                        break;
                    case NEW_BUILDER:
                        o = new StopArea.Builder();
                        break;
                    case VISIT: {
                        GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
                        StopArea other = (StopArea) arg1;
                        id_ = visitor.visitString(hasId(), id_, other.hasId(), other.id_);
                        point_ = visitor.visitString(hasPoint(), point_, other.hasPoint(), other.point_);
                        regionId_ = visitor.visitInt(hasRegionId(), regionId_, other.hasRegionId(), other.regionId_);
                        type_ = visitor.visitInt(hasType(), type_, other.hasType(), other.type_);
                        prio_ = visitor.visitInt(hasPrio(), prio_, other.hasPrio(), other.prio_);
                        zoneId_ = visitor.visitInt(hasZoneId(), zoneId_, other.hasZoneId(), other.zoneId_);
                        name_ = visitor.visitString(hasName(), name_, other.hasName(), other.name_);
                        coordinate_ = visitor.visitMessage(coordinate_, other.coordinate_);
                        pointName_ = visitor.visitString(hasPointName(), pointName_, other.hasPointName(), other.pointName_);
                        // Only a merge copies presence bits across: a field counts as set if
                        // either side had it. Other visitors compare or copy values and leave
                        // bitField0_ alone.
                        if (visitor == GeneratedMessageLite.MergeFromVisitor
                                .INSTANCE) {
                            bitField0_ |= other.bitField0_;
                        }
                        break;
                    }
                    case MERGE_FROM_STREAM: {
                        CodedInputStream input = (CodedInputStream) arg0;
                        ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                        boolean done = false;
                        while (!done) {
                            try {
                                int tag = input.readTag();
                                // Each tag is (field number << 3) | wire type. For example 10 =
                                // 1<<3|2 is field 1 length-delimited, 24 = 3<<3|0 is field 3
                                // varint, 66 = 8<<3|2 is field 8 and 74 = 9<<3|2 is field 9.
                                switch (tag) {
                                    // A tag of 0 means the input is exhausted, which ends the
                                    // loop.
                                    case 0:
                                        done = true;
                                        continue;
                                    case 10: {
                                        String s = input.readString();
                                        bitField0_ |= 0x00000001;
                                        id_ = s;
                                        continue;
                                    }
                                    case 18: {
                                        String s = input.readString();
                                        bitField0_ |= 0x00000002;
                                        point_ = s;
                                        continue;
                                    }
                                    case 24:
                                        bitField0_ |= 0x00000004;
                                        // readUInt32 stores the unsigned value in an int. Wire
                                        // values above 2147483647 appear here as negatives.
                                        regionId_ = input.readUInt32();
                                        continue;
                                    case 32: {
                                        int rawValue = input.readEnum();
                                        Type value = Type.forNumber(rawValue);
                                        // A number this build's Type doesn't know is kept as an
                                        // unknown varint on field 4 so it survives
                                        // re-serialization. type_ and its presence bit stay
                                        // untouched, so getType() still gives the old value, SAID
                                        // (1) if never set.
                                        if (value == null) {
                                            super.mergeVarintField(4, rawValue);
                                            continue;
                                        }
                                        bitField0_ |= 0x00000008;
                                        type_ = rawValue;
                                        continue;
                                    }
                                    case 40:
                                        bitField0_ |= 0x00000010;
                                        prio_ = input.readUInt32();
                                        continue;
                                    case 48:
                                        bitField0_ |= 0x00000020;
                                        zoneId_ = input.readUInt32();
                                        continue;
                                    case 58: {
                                        String s = input.readString();
                                        bitField0_ |= 0x00000040;
                                        name_ = s;
                                        continue;
                                    }
                                    // A second occurrence of field 8 on the wire merges into the
                                    // coordinate already read instead of replacing it. The builder
                                    // must be taken from the old value before coordinate_ is
                                    // overwritten on the next line.
                                    case 66: {
                                        MobiTimeCommonWrapper.Coordinate.Builder subBuilder = null;
                                        if ((bitField0_ & 0x00000080) == 0x00000080) {
                                            subBuilder = coordinate_.toBuilder();
                                        }
                                        coordinate_ = input.readMessage(MobiTimeCommonWrapper.Coordinate.parser(), extensionRegistry);
                                        if (subBuilder != null) {
                                            subBuilder.mergeFrom(coordinate_);
                                            coordinate_ = subBuilder.buildPartial();
                                        }
                                        bitField0_ |= 0x00000080;
                                        continue;
                                    }
                                    case 74: {
                                        String s = input.readString();
                                        bitField0_ |= 0x00000100;
                                        pointName_ = s;
                                        continue;
                                    }
                                    default:
                                        // parseUnknownField returns false on an end-group tag.
                                        // Stopping here hands control back to the enclosing
                                        // message; any other unknown field is stored and skipped.
                                        if (!parseUnknownField(tag, input)) {
                                            done = true;
                                        }
                                        continue;
                                }
                            } catch (InvalidProtocolBufferException e) {
                                // Checked parse errors are wrapped so they can leave
                                // dynamicMethod. setUnfinishedMessage attaches whatever fields
                                // were filled in before the failure.
                                throw new RuntimeException(e.setUnfinishedMessage(this));
                            } catch (IOException e) {
                                // Plain I/O failures are turned into
                                // InvalidProtocolBufferException first, so callers see one
                                // exception type carrying the partial message.
                                throw new RuntimeException(
                                        new InvalidProtocolBufferException(
                                                e.getMessage()).setUnfinishedMessage(this));
                            }
                        }
                    }
                    // once the stream is consumed, falls through to return the default instance
                    case GET_DEFAULT_INSTANCE:
                        o = DEFAULT_INSTANCE;
                        break;
                    case GET_PARSER:
                        // Double-checked lazy creation: PARSER is volatile, so every thread sees
                        // one fully built parser and the lock is taken only until it exists.
                        if (PARSER == null) {
                            synchronized (StopArea.class) {
                                if (PARSER == null) {
                                    PARSER = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                                }
                            }
                        }
                        o = PARSER;
                        break;
                    default:
                        throw new UnsupportedOperationException();
                }
                return o;
            }

            public static StopArea getDefaultInstance() {
                return DEFAULT_INSTANCE;
            }

            public static Parser<StopArea> parser() {
                return DEFAULT_INSTANCE.getParserForType();
            }

            public static final class Builder extends
                    GeneratedMessageLite.Builder<StopArea, StopArea.Builder> implements
                    StopAreaOrBuilder {
                /**
                 * Builders are only created through newBuilder or toBuilder and begin as a copy of
                 * the default instance.
                 */
                private Builder() {
                    super(StopArea.DEFAULT_INSTANCE);
                }

                /**
                 * Builder getters read the builder's current working instance, including unbuilt
                 * changes.
                 */
                @Override
                public boolean hasId() {
                    return instance.hasId();
                }

                @Override
                public String getId() {
                    return instance.getId();
                }

                @Override
                public ByteString getIdBytes() {
                    return instance.getIdBytes();
                }

                public StopArea.Builder setId(String value) {
                    // copyOnWrite runs before every mutation so a message already built from this
                    // builder is not changed afterwards.
                    copyOnWrite();
                    instance.setId(value);
                    return this;
                }

                public StopArea.Builder clearId() {
                    copyOnWrite();
                    instance.clearId();
                    return this;
                }

                public StopArea.Builder setIdBytes(ByteString value) {
                    copyOnWrite();
                    instance.setIdBytes(value);
                    return this;
                }

                @Override
                public boolean hasPoint() {
                    return instance.hasPoint();
                }

                @Override
                public String getPoint() {
                    return instance.getPoint();
                }

                @Override
                public ByteString getPointBytes() {
                    return instance.getPointBytes();
                }

                public StopArea.Builder setPoint(String value) {
                    copyOnWrite();
                    instance.setPoint(value);
                    return this;
                }

                public StopArea.Builder clearPoint() {
                    copyOnWrite();
                    instance.clearPoint();
                    return this;
                }

                public StopArea.Builder setPointBytes(ByteString value) {
                    copyOnWrite();
                    instance.setPointBytes(value);
                    return this;
                }

                @Override
                public boolean hasRegionId() {
                    return instance.hasRegionId();
                }

                @Override
                public int getRegionId() {
                    return instance.getRegionId();
                }

                public StopArea.Builder setRegionId(int value) {
                    copyOnWrite();
                    instance.setRegionId(value);
                    return this;
                }

                public StopArea.Builder clearRegionId() {
                    copyOnWrite();
                    instance.clearRegionId();
                    return this;
                }

                @Override
                public boolean hasType() {
                    return instance.hasType();
                }

                @Override
                public Type getType() {
                    return instance.getType();
                }

                public StopArea.Builder setType(Type value) {
                    copyOnWrite();
                    instance.setType(value);
                    return this;
                }

                public StopArea.Builder clearType() {
                    copyOnWrite();
                    instance.clearType();
                    return this;
                }

                @Override
                public boolean hasPrio() {
                    return instance.hasPrio();
                }

                @Override
                public int getPrio() {
                    return instance.getPrio();
                }

                public StopArea.Builder setPrio(int value) {
                    copyOnWrite();
                    instance.setPrio(value);
                    return this;
                }

                public StopArea.Builder clearPrio() {
                    copyOnWrite();
                    instance.clearPrio();
                    return this;
                }

                @Override
                public boolean hasZoneId() {
                    return instance.hasZoneId();
                }

                @Override
                public int getZoneId() {
                    return instance.getZoneId();
                }

                public StopArea.Builder setZoneId(int value) {
                    copyOnWrite();
                    instance.setZoneId(value);
                    return this;
                }

                public StopArea.Builder clearZoneId() {
                    copyOnWrite();
                    instance.clearZoneId();
                    return this;
                }

                @Override
                public boolean hasName() {
                    return instance.hasName();
                }

                @Override
                public String getName() {
                    return instance.getName();
                }

                @Override
                public ByteString getNameBytes() {
                    return instance.getNameBytes();
                }

                public StopArea.Builder setName(String value) {
                    copyOnWrite();
                    instance.setName(value);
                    return this;
                }

                public StopArea.Builder clearName() {
                    copyOnWrite();
                    instance.clearName();
                    return this;
                }

                public StopArea.Builder setNameBytes(ByteString value) {
                    copyOnWrite();
                    instance.setNameBytes(value);
                    return this;
                }

                @Override
                public boolean hasCoordinate() {
                    return instance.hasCoordinate();
                }

                @Override
                public MobiTimeCommonWrapper.Coordinate getCoordinate() {
                    return instance.getCoordinate();
                }

                public StopArea.Builder setCoordinate(MobiTimeCommonWrapper.Coordinate value) {
                    copyOnWrite();
                    instance.setCoordinate(value);
                    return this;
                }

                public StopArea.Builder setCoordinate(MobiTimeCommonWrapper.Coordinate.Builder builderForValue) {
                    copyOnWrite();
                    instance.setCoordinate(builderForValue);
                    return this;
                }

                public StopArea.Builder mergeCoordinate(MobiTimeCommonWrapper.Coordinate value) {
                    copyOnWrite();
                    instance.mergeCoordinate(value);
                    return this;
                }

                public StopArea.Builder clearCoordinate() {
                    copyOnWrite();
                    instance.clearCoordinate();
                    return this;
                }

                @Override
                public boolean hasPointName() {
                    return instance.hasPointName();
                }

                @Override
                public String getPointName() {
                    return instance.getPointName();
                }

                @Override
                public ByteString getPointNameBytes() {
                    return instance.getPointNameBytes();
                }

                public StopArea.Builder setPointName(String value) {
                    copyOnWrite();
                    instance.setPointName(value);
                    return this;
                }

                public StopArea.Builder clearPointName() {
                    copyOnWrite();
                    instance.clearPointName();
                    return this;
                }

                public StopArea.Builder setPointNameBytes(ByteString value) {
                    copyOnWrite();
                    instance.setPointNameBytes(value);
                    return this;
                }
            }

            /**
             * Each constant's number is its wire value; the numbers must not be reordered or
             * reused.
             */
            public enum Type
                    implements Internal.EnumLite {
                SID(0),
                SAID(1),
                AID(2),
                POI(3),
                ;

                public static final int AID_VALUE = 2;
                public static final int POI_VALUE = 3;
                public static final int SAID_VALUE = 1;
                public static final int SID_VALUE = 0;
                /**
                 * Lookup table handed to the protobuf runtime; it delegates to forNumber.
                 */
                private static final Internal.EnumLiteMap<Type>
                        internalValueMap =
                        new Internal.EnumLiteMap<Type>() {
                            @Override
                            public Type findValueByNumber(int number) {
                                return Type.forNumber(number);
                            }
                        };
                private final int value;

                @Override
                public final int getNumber() {
                    return value;
                }

                /**
                 * Kept only as an alias of forNumber, with the same null result for unknown
                 * numbers.
                 */
                @Deprecated
                public static Type valueOf(int value) {
                    return forNumber(value);
                }

                /**
                 * Returns null for a number without a constant; parsing relies on that null to
                 * keep unknown values.
                 */
                public static Type forNumber(int value) {
                    switch (value) {
                        case 0: return SID;
                        case 1: return SAID;
                        case 2: return AID;
                        case 3: return POI;
                        default: return null;
                    }
                }

                public static Internal.EnumLiteMap<Type> internalGetValueMap() {
                    return internalValueMap;
                }

                Type(int value) {
                    this.value = value;
                }
            }
        }

        /**
         * Read-only view shared by StopArea and its builder.
         */
        public interface StopAreaOrBuilder extends MessageLiteOrBuilder {
            MobiTimeCommonWrapper.Coordinate getCoordinate();

            String getId();

            ByteString getIdBytes();

            String getName();

            ByteString getNameBytes();

            String getPoint();

            ByteString getPointBytes();

            String getPointName();

            ByteString getPointNameBytes();

            int getPrio();

            int getRegionId();

            StopArea.Type getType();

            int getZoneId();

            boolean hasCoordinate();

            boolean hasId();

            boolean hasName();

            boolean hasPoint();

            boolean hasPointName();

            boolean hasPrio();

            boolean hasRegionId();

            boolean hasType();

            boolean hasZoneId();
        }

        /**
         * MapPath message. childs_ holds nested MapPath values, so a path can form a tree of
         * sub-paths.
         */
        public static final class MapPath extends
                GeneratedMessageLite<
                        MapPath, MapPath.Builder> implements
                MapPathOrBuilder {
            /**
             * Wire field numbers. Changing one breaks compatibility with data already encoded,
             * since tags are derived from them.
             */
            public static final int BOUNDS_FIELD_NUMBER = 6;
            public static final int CHILDS_FIELD_NUMBER = 5;
            public static final int COORDS_FIELD_NUMBER = 1;
            public static final int DISTANCES_FIELD_NUMBER = 8;
            public static final int DISTANCE_FIELD_NUMBER = 7;
            public static final int FROM_FIELD_NUMBER = 2;
            public static final int LINE_FIELD_NUMBER = 4;
            private static volatile Parser<MapPath> PARSER;
            public static final int TO_FIELD_NUMBER = 3;
            private static final MapPath DEFAULT_INSTANCE = new MapPath();
            private int bitField0_;
            private double distance_;
            private StopArea from_;
            private Line line_;
            private StopArea to_;
            /**
             * Cached encoded size of the packed list, -1 until computed. It has to be recomputed
             * after the list changes.
             */
            private int coordsMemoizedSerializedSize = -1;
            private int boundsMemoizedSerializedSize = -1;
            private int distancesMemoizedSerializedSize = -1;
            private Internal.IntList coords_ = emptyIntList();
            private Internal.ProtobufList<MapPath> childs_ = emptyProtobufList();
            private Internal.IntList bounds_ = emptyIntList();
            private Internal.DoubleList distances_ = emptyDoubleList();

            static {
                // The shared default instance is frozen at class load. Its empty lists are then
                // read-only and any write must copy first.
                DEFAULT_INSTANCE.makeImmutable();
            }

            private MapPath() {}

            @Override
            public List<Integer> getCoordsList() {
                return coords_;
            }

            @Override
            public int getCoordsCount() {
                return coords_.size();
            }

            @Override
            public int getCoords(int index) {
                return coords_.getInt(index);
            }

            /**
             * Lists start as shared read-only empties or frozen parsed lists. Copying before the
             * first write keeps other messages sharing the old list unchanged.
             */
            private void ensureCoordsIsMutable() {
                if (!coords_.isModifiable()) {
                    coords_ = GeneratedMessageLite.mutableCopy(coords_);
                }
            }

            /**
             * index must be below getCoordsCount(); this replaces an element and never grows the
             * list.
             */
            private void setCoords(int index, int value) {
                ensureCoordsIsMutable();
                coords_.setInt(index, value);
            }

            private void addCoords(int value) {
                ensureCoordsIsMutable();
                coords_.addInt(value);
            }

            private void addAllCoords(Iterable<? extends Integer> values) {
                ensureCoordsIsMutable();
                AbstractMessageLite.addAll(values, coords_);
            }

            /**
             * Replaces the list instead of emptying it in place, so a list already returned by
             * getCoordsList keeps its contents.
             */
            private void clearCoords() {
                coords_ = emptyIntList();
            }

            @Override
            public boolean hasFrom() {
                return ((bitField0_ & 0x00000001) == 0x00000001);
            }

            @Override
            public StopArea getFrom() {
                // Never returns null: an unset from yields the default StopArea. Use hasFrom() to
                // tell "absent" from "present but empty".
                return from_ == null ? StopArea.getDefaultInstance() : from_;
            }

            /**
             * A null argument throws before anything changes; the presence bit is set only once
             * the value is stored.
             */
            private void setFrom(StopArea value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                from_ = value;
                bitField0_ |= 0x00000001;
            }

            /**
             * The builder is built right away, so later edits to that builder do not reach this
             * message.
             */
            private void setFrom(StopArea.Builder builderForValue) {
                from_ = builderForValue.build();
                bitField0_ |= 0x00000001;
            }

            /**
             * An existing non-default value is merged field by field with value. Otherwise value
             * is taken as is. buildPartial skips the initialization check.
             */
            private void mergeFrom(StopArea value) {
                if (from_ != null && from_ != StopArea.getDefaultInstance()) {
                    from_ = StopArea.newBuilder(from_).mergeFrom(value).buildPartial();
                } else {
                    from_ = value;
                }
                bitField0_ |= 0x00000001;
            }

            /**
             * Clearing drops both the value and the presence bit; getFrom() then falls back to the
             * default instance.
             */
            private void clearFrom() {
                from_ = null;
                bitField0_ &= ~0x00000001;
            }

            @Override
            public boolean hasTo() {
                return ((bitField0_ & 0x00000002) == 0x00000002);
            }

            /**
             * Same null-free fallback as getFrom, keyed on bit 0x2.
             */
            @Override
            public StopArea getTo() {
                return to_ == null ? StopArea.getDefaultInstance() : to_;
            }

            private void setTo(StopArea value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                to_ = value;
                bitField0_ |= 0x00000002;
            }

            private void setTo(StopArea.Builder builderForValue) {
                to_ = builderForValue.build();
                bitField0_ |= 0x00000002;
            }

            /**
             * Same merge rule as mergeFrom, for the destination stop area.
             */
            private void mergeTo(StopArea value) {
                if (to_ != null && to_ != StopArea.getDefaultInstance()) {
                    to_ = StopArea.newBuilder(to_).mergeFrom(value).buildPartial();
                } else {
                    to_ = value;
                }
                bitField0_ |= 0x00000002;
            }

            private void clearTo() {
                to_ = null;
                bitField0_ &= ~0x00000002;
            }

            @Override
            public boolean hasLine() {
                return ((bitField0_ & 0x00000004) == 0x00000004);
            }

            /**
             * Same null-free fallback, keyed on bit 0x4.
             */
            @Override
            public Line getLine() {
                return line_ == null ? Line.getDefaultInstance() : line_;
            }

            private void setLine(Line value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                line_ = value;
                bitField0_ |= 0x00000004;
            }

            private void setLine(Line.Builder builderForValue) {
                line_ = builderForValue.build();
                bitField0_ |= 0x00000004;
            }

            /**
             * Same merge rule as mergeFrom, for the line.
             */
            private void mergeLine(Line value) {
                if (line_ != null && line_ != Line.getDefaultInstance()) {
                    line_ = Line.newBuilder(line_).mergeFrom(value).buildPartial();
                } else {
                    line_ = value;
                }
                bitField0_ |= 0x00000004;
            }

            private void clearLine() {
                line_ = null;
                bitField0_ &= ~0x00000004;
            }

            @Override
            public List<MapPath> getChildsList() {
                return childs_;
            }

            /**
             * Same list as getChildsList, typed as the read-only view.
             */
            public List<? extends MapPathOrBuilder> getChildsOrBuilderList() {
                return childs_;
            }

            @Override
            public int getChildsCount() {
                return childs_.size();
            }

            @Override
            public MapPath getChilds(int index) {
                return childs_.get(index);
            }

            public MapPathOrBuilder getChildsOrBuilder(int index) {
                return childs_.get(index);
            }

            private void ensureChildsIsMutable() {
                if (!childs_.isModifiable()) {
                    childs_ = GeneratedMessageLite.mutableCopy(childs_);
                }
            }

            /**
             * Null is rejected before the list is copied, so a failed call leaves childs_
             * untouched. index must already exist in the list.
             */
            private void setChilds(int index, MapPath value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureChildsIsMutable();
                childs_.set(index, value);
            }
        }
    }
}
