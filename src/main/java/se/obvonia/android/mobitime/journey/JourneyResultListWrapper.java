package se.obvonia.android.mobitime.journey;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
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

/**
 * This class holds the journey result message types and has no instances.
 */
public final class JourneyResultListWrapper {
  private JourneyResultListWrapper() {}
  /**
   * No extensions are declared here, so there is nothing to register.
   */
  public static void registerAllExtensions(
      ExtensionRegistryLite registry) {
  }
  /**
   * This is the Journey message. Its setters are private, so code outside this class only reads
   * it.
   */
  public  static final class Journey extends
      GeneratedMessageLite<
          Journey, Journey.Builder> implements
      JourneyOrBuilder {

    /**
     * These are read accessors for a Link. The has methods report presence of the optional fields,
     * while the repeated deviation and zone id lists expose only counts and elements.
     */
    public interface LinkOrBuilder extends
        MessageLiteOrBuilder {

      boolean getCallTrip();

      MobiTimeCommonWrapper.Deviation getDeviation(int index);

      int getDeviationCount();

      List<MobiTimeCommonWrapper.Deviation> getDeviationList();

      Node getFrom();

      Line getLine();

      MapPath getMapPath();

      String getOrderId();

      ByteString getOrderIdBytes();

      boolean getRtmAvailable();

      Node getTo();

      int getZoneId(int index);

      int getZoneIdCount();

      List<Integer> getZoneIdList();

      boolean hasCallTrip();

      boolean hasFrom();

      boolean hasLine();

      boolean hasMapPath();

      boolean hasOrderId();

      boolean hasRtmAvailable();

      boolean hasTo();
    }

    private static final Journey DEFAULT_INSTANCE = new Journey();
    private static volatile Parser<Journey> PARSER;

    static {
      // The default instance is frozen once at class load. Every parseFrom below uses it as the
      // prototype, so it must never be mutated.
      DEFAULT_INSTANCE.makeImmutable();
    }

    /**
     * Strings and lists start as empty values rather than null, so their getters never return null
     * on a fresh message.
     */
    private Journey() {
      id_ = "";
      zoneId_ = emptyIntList();
      link_ = emptyProtobufList();
      orderNumber_ = "";
    }
    private int bitField0_;
    /**
     * This is the byte length of the packed zone id values. It stays -1 until getSerializedSize()
     * has run.
     */
    private int zoneIdMemoizedSerializedSize = -1;
    private byte memoizedIsInitialized = -1;
    public static final int SEQNO_FIELD_NUMBER = 1;
    private int seqno_;
    /**
     * bitField0_ holds one presence bit per optional field: bit 0 for seqno through bit 12 for
     * orderNumber, in field-number order. The repeated fields zoneId and link have no bit; for
     * them, presence means a non-empty list.
     */
    public boolean hasSeqno() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    public int getSeqno() {
      return seqno_;
    }
    private void setSeqno(int value) {
      bitField0_ |= 0x00000001;
      seqno_ = value;
    }
    private void clearSeqno() {
      bitField0_ = (bitField0_ & ~0x00000001);
      seqno_ = 0;
    }

    public static final int DEP_TIME_FIELD_NUMBER = 2;
    private MobiTimeCommonWrapper.ScheduledTime depTime_;
    public boolean hasDepTime() {
      return ((bitField0_ & 0x00000002) == 0x00000002);
    }
    /**
     * This never returns null. An unset field yields the shared default instance, so callers must
     * use hasDepTime() to tell an unset field from an empty one.
     */
    public MobiTimeCommonWrapper.ScheduledTime getDepTime() {
      return depTime_ == null ? MobiTimeCommonWrapper.ScheduledTime.getDefaultInstance() : depTime_;
    }
    private void setDepTime(MobiTimeCommonWrapper.ScheduledTime value) {
      if (value == null) {
        throw new NullPointerException();
      }
      depTime_ = value;
      bitField0_ |= 0x00000002;
   }
    /**
     * build() throws if the built message lacks required fields. The throw happens before the
     * assignment, so this field and its presence bit stay unchanged.
     */
    private void setDepTime(
        MobiTimeCommonWrapper.ScheduledTime.Builder builderForValue) {
      depTime_ = builderForValue.build();
      bitField0_ |= 0x00000002;
    }
    /**
     * Merging into an unset or default value simply adopts the argument. Otherwise the argument's
     * set fields are merged over the current value. buildPartial skips the required-field check
     * that build() applies.
     */
    private void mergeDepTime(MobiTimeCommonWrapper.ScheduledTime value) {
      if (depTime_ != null &&
          depTime_ != MobiTimeCommonWrapper.ScheduledTime.getDefaultInstance()) {
        depTime_ =
          MobiTimeCommonWrapper.ScheduledTime.newBuilder(depTime_).mergeFrom(value).buildPartial();
      } else {
        depTime_ = value;
      }
      bitField0_ |= 0x00000002;
    }
    /**
     * The field returns to null, so getDepTime() falls back to the default instance again.
     */
    private void clearDepTime() {  depTime_ = null;
      bitField0_ = (bitField0_ & ~0x00000002);
    }

    public static final int ARR_TIME_FIELD_NUMBER = 3;
    private MobiTimeCommonWrapper.ScheduledTime arrTime_;
    public boolean hasArrTime() {
      return ((bitField0_ & 0x00000004) == 0x00000004);
    }
    public MobiTimeCommonWrapper.ScheduledTime getArrTime() {
      return arrTime_ == null ? MobiTimeCommonWrapper.ScheduledTime.getDefaultInstance() : arrTime_;
    }
    private void setArrTime(MobiTimeCommonWrapper.ScheduledTime value) {
      if (value == null) {
        throw new NullPointerException();
      }
      arrTime_ = value;
      bitField0_ |= 0x00000004;
   }
    private void setArrTime(
        MobiTimeCommonWrapper.ScheduledTime.Builder builderForValue) {
      arrTime_ = builderForValue.build();
      bitField0_ |= 0x00000004;
    }
    private void mergeArrTime(MobiTimeCommonWrapper.ScheduledTime value) {
      if (arrTime_ != null &&
          arrTime_ != MobiTimeCommonWrapper.ScheduledTime.getDefaultInstance()) {
        arrTime_ =
          MobiTimeCommonWrapper.ScheduledTime.newBuilder(arrTime_).mergeFrom(value).buildPartial();
      } else {
        arrTime_ = value;
      }
      bitField0_ |= 0x00000004;
    }
    private void clearArrTime() {  arrTime_ = null;
      bitField0_ = (bitField0_ & ~0x00000004);
    }

    public static final int REAL_DEP_TIME_FIELD_NUMBER = 4;
    private MobiTimeCommonWrapper.ScheduledTime realDepTime_;
    public boolean hasRealDepTime() {
      return ((bitField0_ & 0x00000008) == 0x00000008);
    }
    public MobiTimeCommonWrapper.ScheduledTime getRealDepTime() {
      return realDepTime_ == null ? MobiTimeCommonWrapper.ScheduledTime.getDefaultInstance() : realDepTime_;
    }
    private void setRealDepTime(MobiTimeCommonWrapper.ScheduledTime value) {
      if (value == null) {
        throw new NullPointerException();
      }
      realDepTime_ = value;
      bitField0_ |= 0x00000008;
   }
    private void setRealDepTime(
        MobiTimeCommonWrapper.ScheduledTime.Builder builderForValue) {
      realDepTime_ = builderForValue.build();
      bitField0_ |= 0x00000008;
    }
    private void mergeRealDepTime(MobiTimeCommonWrapper.ScheduledTime value) {
      if (realDepTime_ != null &&
          realDepTime_ != MobiTimeCommonWrapper.ScheduledTime.getDefaultInstance()) {
        realDepTime_ =
          MobiTimeCommonWrapper.ScheduledTime.newBuilder(realDepTime_).mergeFrom(value).buildPartial();
      } else {
        realDepTime_ = value;
      }
      bitField0_ |= 0x00000008;
    }
    private void clearRealDepTime() {  realDepTime_ = null;
      bitField0_ = (bitField0_ & ~0x00000008);
    }

    public static final int REAL_ARR_TIME_FIELD_NUMBER = 5;
    private MobiTimeCommonWrapper.ScheduledTime realArrTime_;
    public boolean hasRealArrTime() {
      return ((bitField0_ & 0x00000010) == 0x00000010);
    }
    public MobiTimeCommonWrapper.ScheduledTime getRealArrTime() {
      return realArrTime_ == null ? MobiTimeCommonWrapper.ScheduledTime.getDefaultInstance() : realArrTime_;
    }
    private void setRealArrTime(MobiTimeCommonWrapper.ScheduledTime value) {
      if (value == null) {
        throw new NullPointerException();
      }
      realArrTime_ = value;
      bitField0_ |= 0x00000010;
   }
    private void setRealArrTime(
        MobiTimeCommonWrapper.ScheduledTime.Builder builderForValue) {
      realArrTime_ = builderForValue.build();
      bitField0_ |= 0x00000010;
    }
    private void mergeRealArrTime(MobiTimeCommonWrapper.ScheduledTime value) {
      if (realArrTime_ != null &&
          realArrTime_ != MobiTimeCommonWrapper.ScheduledTime.getDefaultInstance()) {
        realArrTime_ =
          MobiTimeCommonWrapper.ScheduledTime.newBuilder(realArrTime_).mergeFrom(value).buildPartial();
      } else {
        realArrTime_ = value;
      }
      bitField0_ |= 0x00000010;
    }
    private void clearRealArrTime() {  realArrTime_ = null;
      bitField0_ = (bitField0_ & ~0x00000010);
    }

    public static final int DURATION_FIELD_NUMBER = 6;
    private int duration_;
    public boolean hasDuration() {
      return ((bitField0_ & 0x00000020) == 0x00000020);
    }
    public int getDuration() {
      return duration_;
    }
    private void setDuration(int value) {
      bitField0_ |= 0x00000020;
      duration_ = value;
    }
    private void clearDuration() {
      bitField0_ = (bitField0_ & ~0x00000020);
      duration_ = 0;
    }

    public static final int REAL_DURATION_FIELD_NUMBER = 7;
    private int realDuration_;
    public boolean hasRealDuration() {
      return ((bitField0_ & 0x00000040) == 0x00000040);
    }
    public int getRealDuration() {
      return realDuration_;
    }
    private void setRealDuration(int value) {
      bitField0_ |= 0x00000040;
      realDuration_ = value;
    }
    private void clearRealDuration() {
      bitField0_ = (bitField0_ & ~0x00000040);
      realDuration_ = 0;
    }

    public static final int ID_FIELD_NUMBER = 8;
    private String id_;
    public boolean hasId() {
      return ((bitField0_ & 0x00000080) == 0x00000080);
    }
    public String getId() {
      return id_;
    }
    public ByteString
        getIdBytes() {
      // The current string is encoded as UTF-8 on every call; the bytes are not cached.
      return ByteString.copyFromUtf8(id_);
    }
    private void setId(
        String value) {
      // A null argument throws before the presence bit is touched, so a failed set leaves the
      // message as it was.
      if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000080;
      id_ = value;
    }
    private void clearId() {
      bitField0_ = (bitField0_ & ~0x00000080);
      // This resets to the value the default instance holds, set in the constructor, rather than
      // to null, so getId() never returns null.
      id_ = getDefaultInstance().getId();
    }
    private void setIdBytes(
        ByteString value) {
      if (value == null) {
        throw new NullPointerException();
      }
      bitField0_ |= 0x00000080;
      // The bytes are decoded as UTF-8 and stored as a String. writeTo re-encodes that String, so
      // input that is not valid UTF-8 may not come back byte for byte.
      id_ = value.toStringUtf8();
    }

    public static final int CHANGE_COUNT_FIELD_NUMBER = 9;
    private int changeCount_;
    public boolean hasChangeCount() {
      return ((bitField0_ & 0x00000100) == 0x00000100);
    }
    public int getChangeCount() {
      return changeCount_;
    }
    private void setChangeCount(int value) {
      bitField0_ |= 0x00000100;
      changeCount_ = value;
    }
    private void clearChangeCount() {
      bitField0_ = (bitField0_ & ~0x00000100);
      changeCount_ = 0;
    }

    public static final int ZONE_COUNT_FIELD_NUMBER = 10;
    private int zoneCount_;
    public boolean hasZoneCount() {
      return ((bitField0_ & 0x00000200) == 0x00000200);
    }
    public int getZoneCount() {
      return zoneCount_;
    }
    private void setZoneCount(int value) {
      bitField0_ |= 0x00000200;
      zoneCount_ = value;
    }
    private void clearZoneCount() {
      bitField0_ = (bitField0_ & ~0x00000200);
      zoneCount_ = 0;
    }

    public static final int ZONE_ID_FIELD_NUMBER = 11;
    private Internal.IntList zoneId_;
    public List<Integer>
        getZoneIdList() {
      return zoneId_;
    }
    public int getZoneIdCount() {
      return zoneId_.size();
    }
    public int getZoneId(int index) {
      return zoneId_.getInt(index);
    }
    /**
     * This is copy-on-write. The shared empty list from the constructor and from clearZoneId is
     * not modifiable, so the first change replaces it with a modifiable copy.
     */
    private void ensureZoneIdIsMutable() {
      if (!zoneId_.isModifiable()) {
        zoneId_ =
            GeneratedMessageLite.mutableCopy(zoneId_);
       }
    }
    private void setZoneId(
        int index, int value) {
      ensureZoneIdIsMutable();
      zoneId_.setInt(index, value);
    }
    private void addZoneId(int value) {
      ensureZoneIdIsMutable();
      zoneId_.addInt(value);
    }
    private void addAllZoneId(
        Iterable<? extends Integer> values) {
      ensureZoneIdIsMutable();
      AbstractMessageLite.addAll(
          values, zoneId_);
    }
    private void clearZoneId() {
      // The shared empty list is swapped in rather than clearing in place, so an unmodifiable list
      // is never mutated. The next add copies again.
      zoneId_ = emptyIntList();
    }

    public static final int PRICE_LIST_FIELD_NUMBER = 12;
    private PriceList priceList_;
    public boolean hasPriceList() {
      return ((bitField0_ & 0x00000400) == 0x00000400);
    }
    public PriceList getPriceList() {
      return priceList_ == null ? PriceList.getDefaultInstance() : priceList_;
    }
    private void setPriceList(PriceList value) {
      if (value == null) {
        throw new NullPointerException();
      }
      priceList_ = value;
      bitField0_ |= 0x00000400;
   }
    private void setPriceList(
        PriceList.Builder builderForValue) {
      priceList_ = builderForValue.build();
      bitField0_ |= 0x00000400;
    }
    private void mergePriceList(PriceList value) {
      if (priceList_ != null &&
          priceList_ != PriceList.getDefaultInstance()) {
        priceList_ =
          PriceList.newBuilder(priceList_).mergeFrom(value).buildPartial();
      } else {
        priceList_ = value;
      }
      bitField0_ |= 0x00000400;
    }
    private void clearPriceList() {  priceList_ = null;
      bitField0_ = (bitField0_ & ~0x00000400);
    }

    public static final int LINK_FIELD_NUMBER = 13;
    private Internal.ProtobufList<Link> link_;
    public List<Link> getLinkList() {
      return link_;
    }
    public List<? extends LinkOrBuilder>
        getLinkOrBuilderList() {
      return link_;
    }
    public int getLinkCount() {
      return link_.size();
    }
    public Link getLink(int index) {
      return link_.get(index);
    }
    public LinkOrBuilder getLinkOrBuilder(
        int index) {
      return link_.get(index);
    }
    /**
     * The link list follows the same copy-on-write rule as ensureZoneIdIsMutable.
     */
    private void ensureLinkIsMutable() {
      if (!link_.isModifiable()) {
        link_ = mutableCopy(link_);
       }
    }
    private void setLink(
        int index, Link value) {
      if (value == null) {
        throw new NullPointerException();
      }
      ensureLinkIsMutable();
      link_.set(index, value);
    }
    private void setLink(
        int index, Link.Builder builderForValue) {
      ensureLinkIsMutable();
      link_.set(index, builderForValue.build());
    }
    private void addLink(Link value) {
      if (value == null) {
        throw new NullPointerException();
      }
      ensureLinkIsMutable();
      link_.add(value);
    }
    private void addLink(
        int index, Link value) {
      if (value == null) {
        throw new NullPointerException();
      }
      ensureLinkIsMutable();
      link_.add(index, value);
    }
    private void addLink(
        Link.Builder builderForValue) {
      ensureLinkIsMutable();
      link_.add(builderForValue.build());
    }
    private void addLink(
        int index, Link.Builder builderForValue) {
      ensureLinkIsMutable();
      link_.add(index, builderForValue.build());
    }
    private void addAllLink(
        Iterable<? extends Link> values) {
      ensureLinkIsMutable();
      AbstractMessageLite.addAll(
          values, link_);
    }
    private void clearLink() {
      link_ = emptyProtobufList();
    }
    /**
     * The index must lie within 0 to getLinkCount() - 1; otherwise the list throws
     * IndexOutOfBoundsException.
     */
    private void removeLink(int index) {
      ensureLinkIsMutable();
      link_.remove(index);
    }

    public static final int MAP_PATH_FIELD_NUMBER = 14;
    private MapPath mapPath_;
    public boolean hasMapPath() {
      return ((bitField0_ & 0x00000800) == 0x00000800);
    }
    public MapPath getMapPath() {
      return mapPath_ == null ? MapPath.getDefaultInstance() : mapPath_;
    }
    private void setMapPath(MapPath value) {
      if (value == null) {
        throw new NullPointerException();
      }
      mapPath_ = value;
      bitField0_ |= 0x00000800;
   }
    private void setMapPath(
        MapPath.Builder builderForValue) {
      mapPath_ = builderForValue.build();
      bitField0_ |= 0x00000800;
    }
    private void mergeMapPath(MapPath value) {
      if (mapPath_ != null &&
          mapPath_ != MapPath.getDefaultInstance()) {
        mapPath_ =
          MapPath.newBuilder(mapPath_).mergeFrom(value).buildPartial();
      } else {
        mapPath_ = value;
      }
      bitField0_ |= 0x00000800;
    }
    private void clearMapPath() {  mapPath_ = null;
      bitField0_ = (bitField0_ & ~0x00000800);
    }

    public static final int ORDER_NUMBER_FIELD_NUMBER = 15;
    private String orderNumber_;
    public boolean hasOrderNumber() {
      return ((bitField0_ & 0x00001000) == 0x00001000);
    }
    public String getOrderNumber() {
      return orderNumber_;
    }
    public ByteString
        getOrderNumberBytes() {
      return ByteString.copyFromUtf8(orderNumber_);
    }
    private void setOrderNumber(
        String value) {
      if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00001000;
      orderNumber_ = value;
    }
    private void clearOrderNumber() {
      bitField0_ = (bitField0_ & ~0x00001000);
      // Like clearId, this restores the default instance's value rather than null.
      orderNumber_ = getDefaultInstance().getOrderNumber();
    }
    private void setOrderNumberBytes(
        ByteString value) {
      if (value == null) {
        throw new NullPointerException();
      }
      bitField0_ |= 0x00001000;
      orderNumber_ = value.toStringUtf8();
    }

    @Override
    public void writeTo(CodedOutputStream output)
                        throws IOException {
      // The return value is ignored on purpose. The call fills zoneIdMemoizedSerializedSize, which
      // the packed zone id block below writes as its length prefix. Without it, a fresh message
      // would write -1 as that length.
      getSerializedSize();
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        // The value is written as an unsigned varint. A negative int goes out as its 32-bit two's
        // complement and takes 5 bytes; -1 is an example.
        output.writeUInt32(1, seqno_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        output.writeMessage(2, getDepTime());
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        output.writeMessage(3, getArrTime());
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        output.writeMessage(4, getRealDepTime());
      }
      if (((bitField0_ & 0x00000010) == 0x00000010)) {
        output.writeMessage(5, getRealArrTime());
      }
      if (((bitField0_ & 0x00000020) == 0x00000020)) {
        output.writeUInt32(6, duration_);
      }
      if (((bitField0_ & 0x00000040) == 0x00000040)) {
        output.writeUInt32(7, realDuration_);
      }
      if (((bitField0_ & 0x00000080) == 0x00000080)) {
        output.writeString(8, getId());
      }
      if (((bitField0_ & 0x00000100) == 0x00000100)) {
        output.writeUInt32(9, changeCount_);
      }
      if (((bitField0_ & 0x00000200) == 0x00000200)) {
        output.writeUInt32(10, zoneCount_);
      }
      // zone ids are written packed: tag of field 11, byte length, then the values
      if (getZoneIdList().size() > 0) {
        // This is the tag byte for field 11 with wire type 2, length-delimited: 11 * 8 + 2 = 90.
        // It fits in one varint byte, which is why getSerializedSize adds exactly 1 for it.
        output.writeUInt32NoTag(90);
        output.writeUInt32NoTag(zoneIdMemoizedSerializedSize);
      }
      // Values follow the length prefix without per-element tags. For an empty list the loop
      // writes nothing, which matches the skipped header.
      for (int i = 0; i < zoneId_.size(); i++) {
        output.writeUInt32NoTag(zoneId_.getInt(i));
      }
      if (((bitField0_ & 0x00000400) == 0x00000400)) {
        output.writeMessage(12, getPriceList());
      }
      // Repeated messages are not packed. Each link gets its own field 13 tag and length prefix,
      // in list order.
      for (int i = 0; i < link_.size(); i++) {
        output.writeMessage(13, link_.get(i));
      }
      if (((bitField0_ & 0x00000800) == 0x00000800)) {
        output.writeMessage(14, getMapPath());
      }
      if (((bitField0_ & 0x00001000) == 0x00001000)) {
        output.writeString(15, getOrderNumber());
      }
      // Fields not recognised at parse time are kept and written back after the known ones.
      unknownFields.writeTo(output);
    }

    @Override
    public int getSerializedSize() {
      // -1 marks the size as not yet computed. Once set, the cached value is returned on every
      // later call, so the fields must not change after the first size or write call.
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        size += CodedOutputStream
          .computeUInt32Size(1, seqno_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        size += CodedOutputStream
          .computeMessageSize(2, getDepTime());
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        size += CodedOutputStream
          .computeMessageSize(3, getArrTime());
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        size += CodedOutputStream
          .computeMessageSize(4, getRealDepTime());
      }
      if (((bitField0_ & 0x00000010) == 0x00000010)) {
        size += CodedOutputStream
          .computeMessageSize(5, getRealArrTime());
      }
      if (((bitField0_ & 0x00000020) == 0x00000020)) {
        size += CodedOutputStream
          .computeUInt32Size(6, duration_);
      }
      if (((bitField0_ & 0x00000040) == 0x00000040)) {
        size += CodedOutputStream
          .computeUInt32Size(7, realDuration_);
      }
      if (((bitField0_ & 0x00000080) == 0x00000080)) {
        size += CodedOutputStream
          .computeStringSize(8, getId());
      }
      if (((bitField0_ & 0x00000100) == 0x00000100)) {
        size += CodedOutputStream
          .computeUInt32Size(9, changeCount_);
      }
      if (((bitField0_ & 0x00000200) == 0x00000200)) {
        size += CodedOutputStream
          .computeUInt32Size(10, zoneCount_);
      }
      {
        int dataSize = 0;
        for (int i = 0; i < zoneId_.size(); i++) {
          dataSize += CodedOutputStream
            .computeUInt32SizeNoTag(zoneId_.getInt(i));
        }
        size += dataSize;
        if (!getZoneIdList().isEmpty()) {
          // This is one byte for the tag 90 that writeTo emits. A field number above 15 would need
          // two bytes here.
          size += 1;
          // This is the length prefix of the packed block. For example, zone ids 5 and 300 take 1
          // + 2 = 3 data bytes, so the block adds 1 + 1 + 3 = 5 bytes in all.
          size += CodedOutputStream.computeInt32SizeNoTag(dataSize);
        }
        // The value is stored even when the list is empty, in which case it is 0. writeTo reads it
        // only when the list has entries.
        zoneIdMemoizedSerializedSize = dataSize;
      }
      if (((bitField0_ & 0x00000400) == 0x00000400)) {
        size += CodedOutputStream
          .computeMessageSize(12, getPriceList());
      }
      for (int i = 0; i < link_.size(); i++) {
        size += CodedOutputStream
          .computeMessageSize(13, link_.get(i));
      }
      if (((bitField0_ & 0x00000800) == 0x00000800)) {
        size += CodedOutputStream
          .computeMessageSize(14, getMapPath());
      }
      if (((bitField0_ & 0x00001000) == 0x00001000)) {
        size += CodedOutputStream
          .computeStringSize(15, getOrderNumber());
      }
      size += unknownFields.getSerializedSize();
      memoizedSerializedSize = size;
      return size;
    }

    /**
     * Malformed bytes raise InvalidProtocolBufferException instead of returning a partial message.
     */
    public static Journey parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static Journey parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static Journey parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static Journey parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static Journey parseFrom(InputStream input)
        throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static Journey parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    /**
     * This reads a varint length prefix and then exactly that many bytes, so several journeys can
     * follow one another on one stream. It returns null if the stream is already at its end.
     */
    public static Journey parseDelimitedFrom(InputStream input)
        throws IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
}
}
