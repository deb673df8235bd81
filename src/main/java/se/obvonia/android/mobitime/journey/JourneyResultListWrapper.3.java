package se.obvonia.android.mobitime.journey;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.util.Collections;
import java.util.List;

import se.obvonia.android.mobitime.common.MobiTimeCommonWrapper;

public final class JourneyResultListWrapper {

  /**
   * Message for one journey result. Scheduled and real times are separate optional fields, so
   * hasRealDepTime and hasRealArrTime tell whether those values were sent at all.
   */
  public static final class Journey extends GeneratedMessageLite<Journey, Journey.Builder> implements JourneyOrBuilder {
    private static volatile Parser<Journey> PARSER;
    /**
     * Prototype for builders and for parsing. Builder mutators copy it before changing anything.
     */
    private static final Journey DEFAULT_INSTANCE = new Journey();
    private int bitField0_;
    private String id_ = "";
    /**
     * Starts as an empty list, never null, so getZoneIdCount is 0 on a fresh message.
     */
    private Internal.IntList zoneId_ = emptyIntList();

    /**
     * Read-only view shared by StopArea and its Builder. Each has method reports whether the field
     * was set explicitly. The matching getter still returns a default when it was not set, e.g. -1
     * for the region id.
     */
    public interface StopAreaOrBuilder extends MessageLiteOrBuilder {

      boolean hasId();

      String getId();

      ByteString getIdBytes();

      boolean hasPoint();

      String getPoint();

      ByteString getPointBytes();

      boolean hasRegionId();

      int getRegionId();

      boolean hasType();

      StopArea.Type getType();

      boolean hasPrio();

      int getPrio();

      boolean hasZoneId();

      int getZoneId();

      boolean hasName();

      String getName();

      ByteString getNameBytes();

      boolean hasCoordinate();

      MobiTimeCommonWrapper.Coordinate getCoordinate();

      boolean hasPointName();

      String getPointName();

      ByteString getPointNameBytes();

    }

    /**
     * Every mutator calls copyOnWrite first, so neither the shared DEFAULT_INSTANCE nor a message
     * already built from this Builder is changed in place. Getters read the current instance
     * without copying.
     */
    public static final class Builder extends GeneratedMessageLite.Builder<Journey, Journey.Builder>
        implements JourneyOrBuilder {
      private Builder() {
        // Starts from the immutable default. The first mutator makes the private copy.
        super(Journey.DEFAULT_INSTANCE);
      }

      @Override
      public boolean hasSeqno() {
        return instance.hasSeqno();
      }

      @Override
      public int getSeqno() {
        return instance.getSeqno();
      }

      public Journey.Builder setSeqno(int value) {
        copyOnWrite();
        ((Journey) instance).setSeqno(value);
        return this;
      }

      public Journey.Builder clearSeqno() {
        copyOnWrite();
        ((Journey) instance).clearSeqno();
        return this;
      }

      @Override
      public boolean hasDepTime() {
        return instance.hasDepTime();
      }

      @Override
      public MobiTimeCommonWrapper.ScheduledTime getDepTime() {
        return instance.getDepTime();
      }

      public Journey.Builder setDepTime(MobiTimeCommonWrapper.ScheduledTime value) {
        copyOnWrite();
        ((Journey) instance).setDepTime(value);
        return this;
      }

      /**
       * The builder is built at call time, so later changes to builderForValue do not reach this
       * Journey.
       */
      public Journey.Builder setDepTime(MobiTimeCommonWrapper.ScheduledTime.Builder builderForValue) {
        copyOnWrite();
        ((Journey) instance).setDepTime(builderForValue);
        return this;
      }

      /**
       * setDepTime replaces the whole time. Merge combines the value with any time already set,
       * and fields set in value win.
       */
      public Journey.Builder mergeDepTime(MobiTimeCommonWrapper.ScheduledTime value) {
        copyOnWrite();
        ((Journey) instance).mergeDepTime(value);
        return this;
      }

      public Journey.Builder clearDepTime() {
        copyOnWrite();
        ((Journey) instance).clearDepTime();
        return this;
      }

      @Override
      public boolean hasArrTime() {
        return instance.hasArrTime();
      }

      @Override
      public MobiTimeCommonWrapper.ScheduledTime getArrTime() {
        return instance.getArrTime();
      }

      public Journey.Builder setArrTime(MobiTimeCommonWrapper.ScheduledTime value) {
        copyOnWrite();
        ((Journey) instance).setArrTime(value);
        return this;
      }

      public Journey.Builder setArrTime(MobiTimeCommonWrapper.ScheduledTime.Builder builderForValue) {
        copyOnWrite();
        ((Journey) instance).setArrTime(builderForValue);
        return this;
      }

      public Journey.Builder mergeArrTime(MobiTimeCommonWrapper.ScheduledTime value) {
        copyOnWrite();
        ((Journey) instance).mergeArrTime(value);
        return this;
      }

      public Journey.Builder clearArrTime() {
        copyOnWrite();
        ((Journey) instance).clearArrTime();
        return this;
      }

      @Override
      public boolean hasRealDepTime() {
        return instance.hasRealDepTime();
      }

      @Override
      public MobiTimeCommonWrapper.ScheduledTime getRealDepTime() {
        return instance.getRealDepTime();
      }

      public Journey.Builder setRealDepTime(MobiTimeCommonWrapper.ScheduledTime value) {
        copyOnWrite();
        ((Journey) instance).setRealDepTime(value);
        return this;
      }

      public Journey.Builder setRealDepTime(MobiTimeCommonWrapper.ScheduledTime.Builder builderForValue) {
        copyOnWrite();
        ((Journey) instance).setRealDepTime(builderForValue);
        return this;
      }

      public Journey.Builder mergeRealDepTime(MobiTimeCommonWrapper.ScheduledTime value) {
        copyOnWrite();
        ((Journey) instance).mergeRealDepTime(value);
        return this;
      }

      public Journey.Builder clearRealDepTime() {
        copyOnWrite();
        ((Journey) instance).clearRealDepTime();
        return this;
      }

      @Override
      public boolean hasRealArrTime() {
        return instance.hasRealArrTime();
      }

      @Override
      public MobiTimeCommonWrapper.ScheduledTime getRealArrTime() {
        return instance.getRealArrTime();
      }

      public Journey.Builder setRealArrTime(MobiTimeCommonWrapper.ScheduledTime value) {
        copyOnWrite();
        ((Journey) instance).setRealArrTime(value);
        return this;
      }

      public Journey.Builder setRealArrTime(MobiTimeCommonWrapper.ScheduledTime.Builder builderForValue) {
        copyOnWrite();
        ((Journey) instance).setRealArrTime(builderForValue);
        return this;
      }

      public Journey.Builder mergeRealArrTime(MobiTimeCommonWrapper.ScheduledTime value) {
        copyOnWrite();
        ((Journey) instance).mergeRealArrTime(value);
        return this;
      }

      public Journey.Builder clearRealArrTime() {
        copyOnWrite();
        ((Journey) instance).clearRealArrTime();
        return this;
      }

      @Override
      public boolean hasDuration() {
        return instance.hasDuration();
      }

      @Override
      public int getDuration() {
        return instance.getDuration();
      }

      public Journey.Builder setDuration(int value) {
        copyOnWrite();
        ((Journey) instance).setDuration(value);
        return this;
      }

      public Journey.Builder clearDuration() {
        copyOnWrite();
        ((Journey) instance).clearDuration();
        return this;
      }

      @Override
      public boolean hasRealDuration() {
        return instance.hasRealDuration();
      }

      @Override
      public int getRealDuration() {
        return instance.getRealDuration();
      }

      public Journey.Builder setRealDuration(int value) {
        copyOnWrite();
        ((Journey) instance).setRealDuration(value);
        return this;
      }

      public Journey.Builder clearRealDuration() {
        copyOnWrite();
        ((Journey) instance).clearRealDuration();
        return this;
      }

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

      public Journey.Builder setId(String value) {
        copyOnWrite();
        ((Journey) instance).setId(value);
        return this;
      }

      public Journey.Builder clearId() {
        copyOnWrite();
        ((Journey) instance).clearId();
        return this;
      }

      public Journey.Builder setIdBytes(ByteString value) {
        copyOnWrite();
        ((Journey) instance).setIdBytes(value);
        return this;
      }

      @Override
      public boolean hasChangeCount() {
        return instance.hasChangeCount();
      }

      @Override
      public int getChangeCount() {
        return instance.getChangeCount();
      }

      public Journey.Builder setChangeCount(int value) {
        copyOnWrite();
        ((Journey) instance).setChangeCount(value);
        return this;
      }

      public Journey.Builder clearChangeCount() {
        copyOnWrite();
        ((Journey) instance).clearChangeCount();
        return this;
      }

      @Override
      public boolean hasZoneCount() {
        return instance.hasZoneCount();
      }

      @Override
      public int getZoneCount() {
        return instance.getZoneCount();
      }

      public Journey.Builder setZoneCount(int value) {
        copyOnWrite();
        ((Journey) instance).setZoneCount(value);
        return this;
      }

      public Journey.Builder clearZoneCount() {
        copyOnWrite();
        ((Journey) instance).clearZoneCount();
        return this;
      }

      @Override
      public List<Integer> getZoneIdList() {
        // Wrapped read-only so callers cannot change the Builder's list without going through
        // copyOnWrite.
        return Collections.unmodifiableList(((Journey) instance).getZoneIdList());
      }

      @Override
      public int getZoneIdCount() {
        return instance.getZoneIdCount();
      }

      @Override
      public int getZoneId(int index) {
        return instance.getZoneId(index);
      }

      /**
       * Replaces an existing entry, so index must be below getZoneIdCount. Use addZoneId to grow
       * the list.
       */
      public Journey.Builder setZoneId(int index, int value) {
        copyOnWrite();
        ((Journey) instance).setZoneId(index, value);
        return this;
      }

      public Journey.Builder addZoneId(int value) {
        copyOnWrite();
        ((Journey) instance).addZoneId(value);
        return this;
      }

      public Journey.Builder addAllZoneId(Iterable<? extends Integer> values) {
        copyOnWrite();
        ((Journey) instance).addAllZoneId(values);
        return this;
      }

      public Journey.Builder clearZoneId() {
        copyOnWrite();
        ((Journey) instance).clearZoneId();
        return this;
      }

      @Override
      public boolean hasPriceList() {
        return instance.hasPriceList();
      }

      @Override
      public PriceList getPriceList() {
        return instance.getPriceList();
      }

      public Journey.Builder setPriceList(PriceList value) {
        copyOnWrite();
        ((Journey) instance).setPriceList(value);
        return this;
      }

      public Journey.Builder setPriceList(PriceList.Builder builderForValue) {
        copyOnWrite();
        ((Journey) instance).setPriceList(builderForValue);
        return this;
      }

      public Journey.Builder mergePriceList(PriceList value) {
        copyOnWrite();
        ((Journey) instance).mergePriceList(value);
        return this;
      }

      public Journey.Builder clearPriceList() {
        copyOnWrite();
        ((Journey) instance).clearPriceList();
        return this;
      }

      @Override
      public List<Link> getLinkList() {
        // Read-only for the same reason as the zone id list.
        return Collections.unmodifiableList(((Journey) instance).getLinkList());
      }

      @Override
      public int getLinkCount() {
        return instance.getLinkCount();
      }

      @Override
      public Link getLink(int index) {
        return instance.getLink(index);
      }

      public Journey.Builder setLink(int index, Link value) {
        copyOnWrite();
        ((Journey) instance).setLink(index, value);
        return this;
      }

      public Journey.Builder setLink(int index, Link.Builder builderForValue) {
        copyOnWrite();
        ((Journey) instance).setLink(index, builderForValue);
        return this;
      }

      public Journey.Builder addLink(Link value) {
        copyOnWrite();
        ((Journey) instance).addLink(value);
        return this;
      }

      /**
       * Inserts at index and shifts later links. addLink(Link) appends instead.
       */
      public Journey.Builder addLink(int index, Link value) {
        copyOnWrite();
        ((Journey) instance).addLink(index, value);
        return this;
      }

      public Journey.Builder addLink(Link.Builder builderForValue) {
        copyOnWrite();
        ((Journey) instance).addLink(builderForValue);
        return this;
      }

      public Journey.Builder addLink(int index, Link.Builder builderForValue) {
        copyOnWrite();
        ((Journey) instance).addLink(index, builderForValue);
        return this;
      }

      public Journey.Builder addAllLink(Iterable<? extends Link> values) {
        copyOnWrite();
        ((Journey) instance).addAllLink(values);
        return this;
      }

      public Journey.Builder clearLink() {
        copyOnWrite();
        ((Journey) instance).clearLink();
        return this;
      }

      public Journey.Builder removeLink(int index) {
        copyOnWrite();
        ((Journey) instance).removeLink(index);
        return this;
      }

      @Override
      public boolean hasMapPath() {
        return instance.hasMapPath();
      }

      @Override
      public MapPath getMapPath() {
        return instance.getMapPath();
      }

      public Journey.Builder setMapPath(MapPath value) {
        copyOnWrite();
        ((Journey) instance).setMapPath(value);
        return this;
      }

      public Journey.Builder setMapPath(MapPath.Builder builderForValue) {
        copyOnWrite();
        ((Journey) instance).setMapPath(builderForValue);
        return this;
      }

      public Journey.Builder mergeMapPath(MapPath value) {
        copyOnWrite();
        ((Journey) instance).mergeMapPath(value);
        return this;
      }

      public Journey.Builder clearMapPath() {
        copyOnWrite();
        ((Journey) instance).clearMapPath();
        return this;
      }

      @Override
      public boolean hasOrderNumber() {
        return instance.hasOrderNumber();
      }

      @Override
      public String getOrderNumber() {
        return instance.getOrderNumber();
      }

      @Override
      public ByteString getOrderNumberBytes() {
        return instance.getOrderNumberBytes();
      }

      public Journey.Builder setOrderNumber(String value) {
        copyOnWrite();
        ((Journey) instance).setOrderNumber(value);
        return this;
      }

      public Journey.Builder clearOrderNumber() {
        copyOnWrite();
        ((Journey) instance).clearOrderNumber();
        return this;
      }

      public Journey.Builder setOrderNumberBytes(ByteString value) {
        copyOnWrite();
        ((Journey) instance).setOrderNumberBytes(value);
        return this;
      }
    }

    /**
     * Nine optional fields, each with its own presence bit in bitField0_. Every setter sets the
     * bit and every clear method removes it.
     */
    public static final class StopArea extends GeneratedMessageLite<StopArea, StopArea.Builder>
        implements StopAreaOrBuilder {
      private StopArea() {
        id_ = "";
        point_ = "";
        // regionId defaults to -1 rather than 0, and clearRegionId restores -1. So on an unset
        // field getRegionId returns -1 while hasRegionId returns false.
        regionId_ = -1;
        type_ = 1;
        name_ = "";
        pointName_ = "";
      }
      // Presence bits, one per field in field-number order.
      private int bitField0_;
      public static final int ID_FIELD_NUMBER = 1;
      private String id_;

      @Override
      public boolean hasId() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
      }

      @Override
      public String getId() {
        return id_;
      }

      @Override
      public ByteString getIdBytes() {
        // Encodes the string to UTF-8 afresh on every call. Keep the result when reading it
        // repeatedly.
        return ByteString.copyFromUtf8(id_);
      }

      /**
       * Null is rejected instead of stored, so getId never returns null.
       */
      private void setId(String value) {
        if (value == null) {
          throw new NullPointerException();
        }
        bitField0_ |= 0x00000001;
        id_ = value;
      }

      private void clearId() {
        bitField0_ = (bitField0_ & ~0x00000001);
        // Resets the value to the default instance's value as well as clearing the bit. Clearing
        // the bit alone would leave the old text readable through getId.
        id_ = getDefaultInstance().getId();
      }

      private void setIdBytes(ByteString value) {
        if (value == null) {
          throw new NullPointerException();
        }
        bitField0_ |= 0x00000001;
        // The bytes are decoded once here and getIdBytes re-encodes them. Input that is not valid
        // UTF-8 therefore does not come back byte for byte.
        id_ = value.toStringUtf8();
      }

      public static final int POINT_FIELD_NUMBER = 2;
      private String point_;

      @Override
      public boolean hasPoint() {
        return ((bitField0_ & 0x00000002) == 0x00000002);
      }

      @Override
      public String getPoint() {
        return point_;
      }

      @Override
      public ByteString getPointBytes() {
        return ByteString.copyFromUtf8(point_);
      }

      private void setPoint(String value) {
        if (value == null) {
          throw new NullPointerException();
        }
        bitField0_ |= 0x00000002;
        point_ = value;
      }

      private void clearPoint() {
        bitField0_ = (bitField0_ & ~0x00000002);
        point_ = getDefaultInstance().getPoint();
      }

      private void setPointBytes(ByteString value) {
        if (value == null) {
          throw new NullPointerException();
        }
        bitField0_ |= 0x00000002;
        point_ = value.toStringUtf8();
      }

      public static final int REGION_ID_FIELD_NUMBER = 3;
      private int regionId_;

      @Override
      public boolean hasRegionId() {
        return ((bitField0_ & 0x00000004) == 0x00000004);
      }

      @Override
      public int getRegionId() {
        return regionId_;
      }

      private void setRegionId(int value) {
        bitField0_ |= 0x00000004;
        regionId_ = value;
      }

      private void clearRegionId() {
        bitField0_ = (bitField0_ & ~0x00000004);
        regionId_ = -1;
      }

      public static final int TYPE_FIELD_NUMBER = 4;
      /**
       * Kept as a plain int for that reason. 1 is the default number, and both the constructor and
       * clearType restore it.
       */
      private int type_;

      @Override
      public boolean hasType() {
        return ((bitField0_ & 0x00000008) == 0x00000008);
      }

      // Unknown enum numbers fall back to SAID.
      @Override
      public Type getType() {
        Type result = Type.forNumber(type_);
        return result == null ? Type.SAID : result;
      }

      private void setType(Type value) {
        if (value == null) {
          throw new NullPointerException();
        }
        bitField0_ |= 0x00000008;
        type_ = value.getNumber();
      }

      private void clearType() {
        bitField0_ = (bitField0_ & ~0x00000008);
        type_ = 1;
      }

      public static final int PRIO_FIELD_NUMBER = 5;
      private int prio_;

      @Override
      public boolean hasPrio() {
        return ((bitField0_ & 0x00000010) == 0x00000010);
      }

      @Override
      public int getPrio() {
        return prio_;
      }

      private void setPrio(int value) {
        bitField0_ |= 0x00000010;
        prio_ = value;
      }

      private void clearPrio() {
        bitField0_ = (bitField0_ & ~0x00000010);
        prio_ = 0;
      }

      public static final int ZONE_ID_FIELD_NUMBER = 6;
      private int zoneId_;

      @Override
      public boolean hasZoneId() {
        return ((bitField0_ & 0x00000020) == 0x00000020);
      }

      @Override
      public int getZoneId() {
        return zoneId_;
      }

      private void setZoneId(int value) {
        bitField0_ |= 0x00000020;
        zoneId_ = value;
      }

      private void clearZoneId() {
        bitField0_ = (bitField0_ & ~0x00000020);
        zoneId_ = 0;
      }

      public static final int NAME_FIELD_NUMBER = 7;
      private String name_;

      @Override
      public boolean hasName() {
        return ((bitField0_ & 0x00000040) == 0x00000040);
      }

      @Override
      public String getName() {
        return name_;
      }

      @Override
      public ByteString getNameBytes() {
        return ByteString.copyFromUtf8(name_);
      }

      private void setName(String value) {
        if (value == null) {
          throw new NullPointerException();
        }
        bitField0_ |= 0x00000040;
        name_ = value;
      }

      private void clearName() {
        bitField0_ = (bitField0_ & ~0x00000040);
        name_ = getDefaultInstance().getName();
      }

      private void setNameBytes(ByteString value) {
        if (value == null) {
          throw new NullPointerException();
        }
        bitField0_ |= 0x00000040;
        name_ = value.toStringUtf8();
      }

      public static final int COORDINATE_FIELD_NUMBER = 8;
      private MobiTimeCommonWrapper.Coordinate coordinate_;

      @Override
      public boolean hasCoordinate() {
        return ((bitField0_ & 0x00000080) == 0x00000080);
      }

      @Override
      public MobiTimeCommonWrapper.Coordinate getCoordinate() {
        // Never returns null. When the field is unset or cleared, callers get the shared default
        // instance, so use hasCoordinate to tell unset apart from an all-default coordinate.
        return coordinate_ == null ? MobiTimeCommonWrapper.Coordinate.getDefaultInstance() : coordinate_;
      }

      private void setCoordinate(MobiTimeCommonWrapper.Coordinate value) {
        if (value == null) {
          throw new NullPointerException();
        }
        coordinate_ = value;
        bitField0_ |= 0x00000080;
      }

      private void setCoordinate(
          MobiTimeCommonWrapper.Coordinate.Builder builderForValue) {
        coordinate_ = builderForValue.build();
        bitField0_ |= 0x00000080;
      }

      private void mergeCoordinate(MobiTimeCommonWrapper.Coordinate value) {
        // An existing non-default coordinate is merged field by field into a new message;
        // buildPartial skips any required-field check. When nothing is set yet, the incoming
        // message is stored as is, without a copy.
        if (coordinate_ != null &&
            coordinate_ != MobiTimeCommonWrapper.Coordinate.getDefaultInstance()) {
          coordinate_ =
            MobiTimeCommonWrapper.Coordinate.newBuilder(coordinate_).mergeFrom(value).buildPartial();
        } else {
          coordinate_ = value;
        }
        bitField0_ |= 0x00000080;
      }

      /**
       * Null here is what makes getCoordinate fall back to the default and makes mergeCoordinate
       * take the next value directly.
       */
      private void clearCoordinate() {  coordinate_ = null;
        bitField0_ = (bitField0_ & ~0x00000080);
      }

      public static final int POINT_NAME_FIELD_NUMBER = 9;
      private String pointName_;

      @Override
      public boolean hasPointName() {
        return ((bitField0_ & 0x00000100) == 0x00000100);
      }

      @Override
      public String getPointName() {
        return pointName_;
      }

      @Override
      public ByteString getPointNameBytes() {
        return ByteString.copyFromUtf8(pointName_);
      }

      private void setPointName(String value) {
        if (value == null) {
          throw new NullPointerException();
        }
        bitField0_ |= 0x00000100;
        pointName_ = value;
      }

      private void clearPointName() {
        bitField0_ = (bitField0_ & ~0x00000100);
        pointName_ = getDefaultInstance().getPointName();
      }

      private void setPointNameBytes(ByteString value) {
        if (value == null) {
          throw new NullPointerException();
        }
        bitField0_ |= 0x00000100;
        pointName_ = value.toStringUtf8();
      }

      @Override
      public void writeTo(CodedOutputStream output) throws IOException {
        // Fields go out in ascending field-number order. Each is written only when its presence
        // bit is set, so a cleared field is omitted even when its value equals a set one.
        if ((bitField0_ & 0x00000001) == 0x00000001) {
          output.writeString(1, getId());
        }
        if ((bitField0_ & 0x00000002) == 0x00000002) {
          output.writeString(2, getPoint());
        }
        if ((bitField0_ & 0x00000004) == 0x00000004) {
          // Written as uint32, so -1 goes out as the unsigned value 4294967295: a five-byte varint
          // plus a one-byte tag. This is only reached when the presence bit is set, so the unset
          // default is never sent.
          output.writeUInt32(3, regionId_);
        }
        // type_ holds the raw wire number, not the enum, so a number this build has no constant
        // for is written back unchanged, even though getType reports SAID for it.
        if ((bitField0_ & 0x00000008) == 0x00000008) {
          output.writeEnum(4, type_);
        }
        if ((bitField0_ & 0x00000010) == 0x00000010) {
          output.writeUInt32(5, prio_);
        }
        if ((bitField0_ & 0x00000020) == 0x00000020) {
          // zoneId and prio are uint32 on the wire as well. A negative value is not rejected; it
          // takes five bytes.
          output.writeUInt32(6, zoneId_);
        }
        if ((bitField0_ & 0x00000040) == 0x00000040) {
          output.writeString(7, getName());
        }
        if ((bitField0_ & 0x00000080) == 0x00000080) {
          output.writeMessage(8, getCoordinate());
        }
        if ((bitField0_ & 0x00000100) == 0x00000100) {
          output.writeString(9, getPointName());
        }
        // Fields that were parsed but are unknown to this class are appended last, so they survive
        // a parse and re-serialize round trip.
        unknownFields.writeTo(output);
      }

      @Override
      public int getSerializedSize() {
        // A memoizedSerializedSize of -1 means not yet computed. The cached value is returned
        // without looking at bitField0_, so it is right only while this message no longer changes.
        // Changes go through the Builder, which works on its own copy.
        int size = memoizedSerializedSize;
        if (size != -1) return size;

        size = 0;
        if (((bitField0_ & 0x00000001) == 0x00000001)) {
          // Example: an id of "abc" costs 1 tag byte + 1 length byte + 3 bytes = 5.
          size += CodedOutputStream.computeStringSize(1, getId());
        }
        if (((bitField0_ & 0x00000002) == 0x00000002)) {
          size += CodedOutputStream.computeStringSize(2, getPoint());
        }
        if (((bitField0_ & 0x00000004) == 0x00000004)) {
          size += CodedOutputStream
            .computeUInt32Size(3, regionId_);
        }
        if (((bitField0_ & 0x00000008) == 0x00000008)) {
          size += CodedOutputStream
            .computeEnumSize(4, type_);
        }
        if (((bitField0_ & 0x00000010) == 0x00000010)) {
          size += CodedOutputStream
            .computeUInt32Size(5, prio_);
        }
        if (((bitField0_ & 0x00000020) == 0x00000020)) {
          size += CodedOutputStream
            .computeUInt32Size(6, zoneId_);
        }
        if (((bitField0_ & 0x00000040) == 0x00000040)) {
          size += CodedOutputStream.computeStringSize(7, getName());
        }
        if (((bitField0_ & 0x00000080) == 0x00000080)) {
          // A nested message costs its tag, a length varint and its own size. A 10-byte coordinate
          // adds 1 + 1 + 10 = 12.
          size += CodedOutputStream
            .computeMessageSize(8, getCoordinate());
        }
        if (((bitField0_ & 0x00000100) == 0x00000100)) {
          size += CodedOutputStream.computeStringSize(9, getPointName());
        }
        size += unknownFields.getSerializedSize();
        // Stored so later calls and writeTo framing reuse the size without recomputing.
        memoizedSerializedSize = size;
        return size;
      }

      /**
       * Fields absent from data keep the constructor defaults; for example getRegionId returns -1
       * and hasRegionId returns false. Throws InvalidProtocolBufferException when the bytes are
       * not a well-formed message.
       */
      public static StopArea parseFrom(ByteString data)
          throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
      }

      private static final StopArea DEFAULT_INSTANCE;
      static {
        // makeImmutable freezes the shared default. It serves as the parse prototype and as the
        // source of the clear values, so it must never be changed.
        DEFAULT_INSTANCE = new StopArea();
        DEFAULT_INSTANCE.makeImmutable();
      }

      private static volatile Parser<StopArea> PARSER;

    }
  }

}
