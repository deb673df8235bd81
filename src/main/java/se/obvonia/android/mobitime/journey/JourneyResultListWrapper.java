package se.obvonia.android.mobitime.journey;

import com.google.protobuf.AbstractMessageLite;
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
import java.util.Collections;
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
   * Read-only view of Journey shared by the message and its builder.
   */
  public interface JourneyOrBuilder extends
      MessageLiteOrBuilder {

    boolean hasId();
    String getId();
    ByteString
        getIdBytes();

    boolean hasSeqno();
    int getSeqno();

    boolean hasOrderNumber();
    String getOrderNumber();
    ByteString
        getOrderNumberBytes();

    boolean hasDepTime();
    MobiTimeCommonWrapper.ScheduledTime getDepTime();

    boolean hasArrTime();
    MobiTimeCommonWrapper.ScheduledTime getArrTime();

    boolean hasRealArrTime();
    MobiTimeCommonWrapper.ScheduledTime getRealArrTime();

    boolean hasRealDepTime();
    MobiTimeCommonWrapper.ScheduledTime getRealDepTime();

    boolean hasDuration();
    int getDuration();

    boolean hasRealDuration();
    int getRealDuration();

    boolean hasChangeCount();
    int getChangeCount();

    boolean hasZoneCount();
    int getZoneCount();

    /**
     * Repeated field: an empty list means no zone ids, and there is no has-method.
     */
    List<Integer> getZoneIdList();
    int getZoneIdCount();
    int getZoneId(int index);

    List<Journey.Link>
        getLinkList();
    Journey.Link getLink(int index);
    int getLinkCount();

    boolean hasPriceList();
    Journey.PriceList getPriceList();

    boolean hasMapPath();
    Journey.MapPath getMapPath();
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

    /**
     * Message with from and to Nodes and a Line (fields 1 to 3), then repeated deviations,
     * repeated zone ids, a map path, two flags and an order id (fields 4 to 9).
     */
    public static final class Link extends
            GeneratedMessageLite<
                    Link, Link.Builder> implements
            LinkOrBuilder {

      public static final int DEVIATION_FIELD_NUMBER = 4;
      public static final int ZONE_ID_FIELD_NUMBER = 5;
      public static final int MAP_PATH_FIELD_NUMBER = 6;
      public static final int CALL_TRIP_FIELD_NUMBER = 7;
      public static final int RTM_AVAILABLE_FIELD_NUMBER = 8;
      public static final int ORDER_ID_FIELD_NUMBER = 9;
      private boolean callTrip_;
      private MapPath mapPath_;
      @java.lang.Override
      public boolean hasMapPath() {
        return ((bitField0_ & 0x00000008) == 0x00000008);
      }
      @java.lang.Override
      public MapPath getMapPath() {
        // Never returns null. An unset map path reads as the default instance, so use
        // hasMapPath() to tell absent from empty.
        return mapPath_ == null ? MapPath.getDefaultInstance() : mapPath_;
      }
      private void setMapPath(MapPath value) {
        if (value == null) {
          throw new NullPointerException();
        }
        mapPath_ = value;
         bitField0_ |= 0x00000008;
      }
      private void setMapPath(
          MapPath.Builder builderForValue) {
        mapPath_ = builderForValue.build();
         bitField0_ |= 0x00000008;
      }
      private void mergeMapPath(MapPath value) {
        if (mapPath_ != null &&
            mapPath_ != MapPath.getDefaultInstance()) {
          mapPath_ =
            MapPath.newBuilder(mapPath_).mergeFrom(value).buildPartial();
        } else {
          mapPath_ = value;
        }
         bitField0_ |= 0x00000008;
      }
      private void clearMapPath() {  mapPath_ = null;
        bitField0_ = (bitField0_ & ~0x00000008);
      }

      @java.lang.Override
      public boolean hasCallTrip() {
        return ((bitField0_ & 0x00000010) == 0x00000010);
      }
      @java.lang.Override
      public boolean getCallTrip() {
        return callTrip_;
      }
      private void setCallTrip(boolean value) {
        // The bit and the value change together. Clearing also resets the value to false, so the
        // getter matches an absent field.
        bitField0_ |= 0x00000010;
        callTrip_ = value;
      }
      private void clearCallTrip() {
        bitField0_ = (bitField0_ & ~0x00000010);
        callTrip_ = false;
      }
      private boolean rtmAvailable_;
      @java.lang.Override
      public boolean hasRtmAvailable() {
        return ((bitField0_ & 0x00000020) == 0x00000020);
      }
      @java.lang.Override
      public boolean getRtmAvailable() {
        return rtmAvailable_;
      }
      private void setRtmAvailable(boolean value) {
        bitField0_ |= 0x00000020;
        rtmAvailable_ = value;
      }
      private void clearRtmAvailable() {
        bitField0_ = (bitField0_ & ~0x00000020);
        rtmAvailable_ = false;
      }
      private int zoneIdMemoizedSerializedSize = -1;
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
        com.google.protobuf.AbstractMessageLite.addAll(
            values, zoneId_);
      }
      private void clearZoneId() {
        zoneId_ = emptyIntList();
      }
      private byte memoizedIsInitialized = -1;
      /**
       * Both repeated fields start as the library's shared empty lists.
       */
      private Internal.ProtobufList<MobiTimeCommonWrapper.Deviation> deviation_ = emptyProtobufList();
      @java.lang.Override
      public java.util.List<MobiTimeCommonWrapper.Deviation> getDeviationList() {
        return deviation_;
      }
      public java.util.List<? extends MobiTimeCommonWrapper.DeviationOrBuilder>
          getDeviationOrBuilderList() {
        return deviation_;
      }
      @java.lang.Override
      public int getDeviationCount() {
        return deviation_.size();
      }
      @java.lang.Override
      public MobiTimeCommonWrapper.Deviation getDeviation(int index) {
        return deviation_.get(index);
      }
      public MobiTimeCommonWrapper.DeviationOrBuilder getDeviationOrBuilder(
          int index) {
        return deviation_.get(index);
      }
      /**
       * Copy-on-write. The list may be the shared empty list or frozen by MAKE_IMMUTABLE, so it
       * is copied before the first edit.
       */
      private void ensureDeviationIsMutable() {
        if (!deviation_.isModifiable()) {
          deviation_ =
              GeneratedMessageLite.mutableCopy(deviation_);
         }
      }

      private void setDeviation(
          int index, MobiTimeCommonWrapper.Deviation value) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensureDeviationIsMutable();
        deviation_.set(index, value);
      }
      private void setDeviation(
          int index, MobiTimeCommonWrapper.Deviation.Builder builderForValue) {
        ensureDeviationIsMutable();
        deviation_.set(index, builderForValue.build());
      }
      private void addDeviation(MobiTimeCommonWrapper.Deviation value) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensureDeviationIsMutable();
        deviation_.add(value);
      }
      private void addDeviation(
          int index, MobiTimeCommonWrapper.Deviation value) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensureDeviationIsMutable();
        deviation_.add(index, value);
      }
      private void addDeviation(
          MobiTimeCommonWrapper.Deviation.Builder builderForValue) {
        ensureDeviationIsMutable();
        deviation_.add(builderForValue.build());
      }
      private void addDeviation(
          int index, MobiTimeCommonWrapper.Deviation.Builder builderForValue) {
        ensureDeviationIsMutable();
        deviation_.add(index, builderForValue.build());
      }
      private void addAllDeviation(
          Iterable<? extends MobiTimeCommonWrapper.Deviation> values) {
        ensureDeviationIsMutable();
        com.google.protobuf.AbstractMessageLite.addAll(
            values, deviation_);
      }
      private void clearDeviation() {
        // Swaps in a new list instead of clearing in place, because the old one may be immutable
        // or shared.
        deviation_ = emptyProtobufList();
      }
      private void removeDeviation(int index) {
        ensureDeviationIsMutable();
        deviation_.remove(index);
      }
      private Internal.IntList zoneId_ = emptyIntList();
      @java.lang.Override
      public java.util.List<Integer>
          getZoneIdList() {
        return zoneId_;
      }
      @java.lang.Override
      public int getZoneIdCount() {
        return zoneId_.size();
      }
      @java.lang.Override
      public int getZoneId(int index) {
        return zoneId_.getInt(index);
      }
      private String orderId_ = "";
      @java.lang.Override
      public boolean hasOrderId() {
        return ((bitField0_ & 0x00000040) == 0x00000040);
      }
      @java.lang.Override
      public String getOrderId() {
        return orderId_;
      }
      @java.lang.Override
      public com.google.protobuf.ByteString
          getOrderIdBytes() {
        // Encodes a new ByteString on every call.
        return com.google.protobuf.ByteString.copyFromUtf8(orderId_);
      }
      private void setOrderId(
          String value) {
        if (value == null) {
          throw new NullPointerException();
        }
        // The null check comes before the bit is set, so a rejected value leaves the field
        // unchanged.
        bitField0_ |= 0x00000040;
        orderId_ = value;
      }
      private void clearOrderId() {
        bitField0_ = (bitField0_ & ~0x00000040);
        // Resets to the default instance's value, and clears the bit so hasOrderId() reports
        // false.
        orderId_ = getDefaultInstance().getOrderId();
      }
      private void setOrderIdBytes(
          com.google.protobuf.ByteString value) {
        if (value == null) {
          throw new NullPointerException();
        }
        bitField0_ |= 0x00000040;
        orderId_ = value.toStringUtf8();
      }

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
      private void mergeLine(Line value) {
        // Merge into the existing line only when it holds data. A null or default line is
        // replaced by value outright.
        if (line_ != null &&
            line_ != Line.getDefaultInstance()) {
          line_ =
            Line.newBuilder(line_).mergeFrom(value).buildPartial();
        } else {
          line_ = value;
        }
         // Presence bits: 0x01 from, 0x02 to, 0x04 line, 0x08 mapPath, 0x10 callTrip, 0x20
         // rtmAvailable, 0x40 orderId. Repeated fields have no bit and count as present when
         // non-empty.
         bitField0_ |= 0x00000004;
      }
      private void clearLine() {  line_ = null;
        bitField0_ = (bitField0_ & ~0x00000004);
      }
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

      @java.lang.Override
      public void writeTo(com.google.protobuf.CodedOutputStream output)
                          throws java.io.IOException {
        // Must run first. It fills zoneIdMemoizedSerializedSize, which is written below as the
        // packed length; on a fresh message skipping it would write the initial -1 as that
        // length.
        getSerializedSize();
        // Fields are written in ascending field number, with packed field 5 between 4 and 6.
        // getSerializedSize must count exactly the same fields under the same conditions, or the
        // written length disagrees with the bytes.
        if (((bitField0_ & 0x00000001) == 0x00000001)) {
          output.writeMessage(1, getFrom());
        }
        if (((bitField0_ & 0x00000002) == 0x00000002)) {
          output.writeMessage(2, getTo());
        }
        if (((bitField0_ & 0x00000004) == 0x00000004)) {
          output.writeMessage(3, getLine());
        }
        for (int i = 0; i < deviation_.size(); i++) {
          output.writeMessage(4, deviation_.get(i));
        }
        // packed zone ids: tag and the payload length memoized by getSerializedSize()
        if (getZoneIdList().size() > 0) {
          output.writeUInt32NoTag(42);
          output.writeUInt32NoTag(zoneIdMemoizedSerializedSize);
        }
        // Values go out with no per-element tag, so they are valid only inside the packed block
        // opened above. An empty list writes nothing here and no header above.
        for (int i = 0; i < zoneId_.size(); i++) {
          output.writeUInt32NoTag(zoneId_.getInt(i));
        }
        if (((bitField0_ & 0x00000008) == 0x00000008)) {
          output.writeMessage(6, getMapPath());
        }
        if (((bitField0_ & 0x00000010) == 0x00000010)) {
          output.writeBool(7, callTrip_);
        }
        if (((bitField0_ & 0x00000020) == 0x00000020)) {
          output.writeBool(8, rtmAvailable_);
        }
        if (((bitField0_ & 0x00000040) == 0x00000040)) {
          output.writeString(9, getOrderId());
        }
        unknownFields.writeTo(output);
      }

      @java.lang.Override
      public int getSerializedSize() {
        // -1 means not yet computed. Once set, the total is reused, so it stays right only while
        // no field changes after the first call.
        int size = memoizedSerializedSize;
        if (size != -1) return size;

        size = 0;
        if (((bitField0_ & 0x00000001) == 0x00000001)) {
          size += com.google.protobuf.CodedOutputStream
            .computeMessageSize(1, getFrom());
        }
        if (((bitField0_ & 0x00000002) == 0x00000002)) {
          size += com.google.protobuf.CodedOutputStream
            .computeMessageSize(2, getTo());
        }
        if (((bitField0_ & 0x00000004) == 0x00000004)) {
          size += com.google.protobuf.CodedOutputStream
            .computeMessageSize(3, getLine());
        }
        for (int i = 0; i < deviation_.size(); i++) {
          size += com.google.protobuf.CodedOutputStream
            .computeMessageSize(4, deviation_.get(i));
        }
        {
          int dataSize = 0;
          for (int i = 0; i < zoneId_.size(); i++) {
            dataSize += com.google.protobuf.CodedOutputStream
              .computeUInt32SizeNoTag(zoneId_.getInt(i));
          }
          size += dataSize;
          if (!getZoneIdList().isEmpty()) {
            // One byte for tag 42 (field 5, wire type 2), which always fits in a single varint
            // byte. Example: ids 1 and 300 give dataSize 1 + 2 = 3, so the field costs 1 + 1 + 3
            // = 5 bytes.
            size += 1;
            size += com.google.protobuf.CodedOutputStream
                .computeInt32SizeNoTag(dataSize);
          }
          // Stored even when zero, so writeTo reads the same payload length that this total
          // assumed.
          zoneIdMemoizedSerializedSize = dataSize;
        }
        if (((bitField0_ & 0x00000008) == 0x00000008)) {
          size += com.google.protobuf.CodedOutputStream
            .computeMessageSize(6, getMapPath());
        }
        if (((bitField0_ & 0x00000010) == 0x00000010)) {
          size += com.google.protobuf.CodedOutputStream
            .computeBoolSize(7, callTrip_);
        }
        if (((bitField0_ & 0x00000020) == 0x00000020)) {
          size += com.google.protobuf.CodedOutputStream
            .computeBoolSize(8, rtmAvailable_);
        }
        if (((bitField0_ & 0x00000040) == 0x00000040)) {
          size += com.google.protobuf.CodedOutputStream
            .computeStringSize(9, getOrderId());
        }
        size += unknownFields.getSerializedSize();
        memoizedSerializedSize = size;
        return size;
      }

      public static Link parseFrom(
          com.google.protobuf.ByteString data)
          throws com.google.protobuf.InvalidProtocolBufferException {
        // Every parse entry point uses DEFAULT_INSTANCE as the prototype for the result.
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, data);
      }
      public static Link parseFrom(
          com.google.protobuf.ByteString data,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, data, extensionRegistry);
      }
      public static Link parseFrom(byte[] data)
          throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, data);
      }
      public static Link parseFrom(
          byte[] data,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, data, extensionRegistry);
      }
      public static Link parseFrom(java.io.InputStream input)
          throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, input);
      }
      public static Link parseFrom(
          java.io.InputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, input, extensionRegistry);
      }
      public static Link parseDelimitedFrom(java.io.InputStream input)
          throws java.io.IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
      }
      public static Link parseDelimitedFrom(
          java.io.InputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws java.io.IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
      }
      public static Link parseFrom(
          com.google.protobuf.CodedInputStream input)
          throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, input);
      }
      public static Link parseFrom(
          com.google.protobuf.CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, input, extensionRegistry);
      }

      public static Builder newBuilder() {
        // Builders start from DEFAULT_INSTANCE. The prototype overload then merges in the fields
        // set on prototype.
        return DEFAULT_INSTANCE.toBuilder();
      }
      public static Builder newBuilder(Link prototype) {
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
      }

      /**
       * Builder for {@link Link}; every mutator copies the instance on write
       * and delegates to the matching private method of the message.
       */
      public static final class Builder extends
              GeneratedMessageLite.Builder<Link, Link.Builder> implements
              LinkOrBuilder {
        /**
         * The builder starts out pointing at the shared default instance. copyOnWrite in
         * every mutator makes sure that instance is replaced by a private copy before the
         * first change, so the default is never modified.
         */
        private Builder() {
          super(Link.DEFAULT_INSTANCE);
        }

        @Override
        public boolean hasFrom() {
          return instance.hasFrom();
        }
        @Override
        public  Node getFrom() {
          return instance.getFrom();
        }
        /**
         * Replacing "from" discards any earlier value; use mergeFrom to combine with an
         * existing node instead.
         */
        public Builder setFrom(Node value) {
          copyOnWrite();
          instance.setFrom(value);
          return this;
        }
        public Builder setFrom(
                Node.Builder builderForValue) {
            copyOnWrite();
            instance.setFrom(builderForValue);
            return this;
        }
        /**
         * This mergeFrom takes a Node and targets the "from" field. It is a separate
         * overload from the builder's general mergeFrom methods, which merge a whole Link,
         * so the argument type decides which one runs.
         */
        public Builder mergeFrom(Node value) {
          copyOnWrite();
          instance.mergeFrom(value);
          return this;
        }
        public Builder clearFrom() {
          copyOnWrite();
          instance.clearFrom();
          return this;
        }

        @Override
        public boolean hasTo() {
          return instance.hasTo();
        }
        @Override
        public  Node getTo() {
          return instance.getTo();
        }
        public Builder setTo(Node value) {
          copyOnWrite();
          instance.setTo(value);
          return this;
        }
        public Builder setTo(
                Node.Builder builderForValue) {
            copyOnWrite();
            instance.setTo(builderForValue);
            return this;
        }
        public Builder mergeTo(Node value) {
          copyOnWrite();
          instance.mergeTo(value);
          return this;
        }
        public Builder clearTo() {
          copyOnWrite();
          instance.clearTo();
          return this;
        }

        @Override
        public boolean hasLine() {
          return instance.hasLine();
        }
        @Override
        public  Line getLine() {
          return instance.getLine();
        }
        public Builder setLine(Line value) {
          copyOnWrite();
          instance.setLine(value);
          return this;
        }
        public Builder setLine(
                Line.Builder builderForValue) {
            copyOnWrite();
            instance.setLine(builderForValue);
            return this;
        }
        public Builder mergeLine(Line value) {
          copyOnWrite();
          instance.mergeLine(value);
          return this;
        }
        public Builder clearLine() {
          copyOnWrite();
          instance.clearLine();
          return this;
        }

        @Override
        public List<MobiTimeCommonWrapper.Deviation> getDeviationList() {
          // The list is wrapped read-only so callers cannot add or remove deviations
          // through it. Every change has to go through the builder's mutators, which run
          // copyOnWrite first.
          return Collections.unmodifiableList(
            instance.getDeviationList());
        }
        @Override
        public int getDeviationCount() {
          return instance.getDeviationCount();
        }
        @Override
        public MobiTimeCommonWrapper.Deviation getDeviation(int index) {
          return instance.getDeviation(index);
        }
        /**
         * The index must be between 0 and getDeviationCount() - 1; this replaces the entry
         * in place rather than inserting.
         */
        public Builder setDeviation(
                int index, MobiTimeCommonWrapper.Deviation value) {
            copyOnWrite();
            instance.setDeviation(index, value);
            return this;
        }
        public Builder setDeviation(
                int index, MobiTimeCommonWrapper.Deviation.Builder builderForValue) {
            copyOnWrite();
            instance.setDeviation(index, builderForValue);
            return this;
        }
        public Builder addDeviation(MobiTimeCommonWrapper.Deviation value) {
          copyOnWrite();
          instance.addDeviation(value);
          return this;
        }
        /**
         * This inserts at the index and shifts later deviations up by one. For example,
         * inserting at 1 into [a, b] gives [a, new, b].
         */
        public Builder addDeviation(
                int index, MobiTimeCommonWrapper.Deviation value) {
            copyOnWrite();
            instance.addDeviation(index, value);
            return this;
        }
        public Builder addDeviation(
                MobiTimeCommonWrapper.Deviation.Builder builderForValue) {
            copyOnWrite();
            instance.addDeviation(builderForValue);
            return this;
        }
        public Builder addDeviation(
                int index, MobiTimeCommonWrapper.Deviation.Builder builderForValue) {
            copyOnWrite();
            instance.addDeviation(index, builderForValue);
            return this;
        }
        public Builder addAllDeviation(
                Iterable<? extends MobiTimeCommonWrapper.Deviation> values) {
            copyOnWrite();
            instance.addAllDeviation(values);
            return this;
        }
        public Builder clearDeviation() {
          copyOnWrite();
          instance.clearDeviation();
          return this;
        }
        /**
         * Removing shifts later entries down, so any index held for an element after the
         * removed one becomes off by one.
         */
        public Builder removeDeviation(int index) {
          copyOnWrite();
          instance.removeDeviation(index);
          return this;
        }

        @Override
        public List<Integer> getZoneIdList() {
          // The zone ids are handed out read-only for the same reason as the deviation
          // list. Element changes go through setZoneId, addZoneId or clearZoneId.
          return Collections.unmodifiableList(
            instance.getZoneIdList());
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
         * Zone ids are plain ints kept in list order; the index must be between 0 and
         * getZoneIdCount() - 1.
         */
        public Builder setZoneId(
                int index, int value) {
            copyOnWrite();
            instance.setZoneId(index, value);
            return this;
        }
        public Builder addZoneId(int value) {
          copyOnWrite();
          instance.addZoneId(value);
          return this;
        }
        /**
         * Values are appended after any ids already present; nothing here removes
         * duplicates.
         */
        public Builder addAllZoneId(
                Iterable<? extends Integer> values) {
            copyOnWrite();
            instance.addAllZoneId(values);
            return this;
        }
        public Builder clearZoneId() {
          copyOnWrite();
          instance.clearZoneId();
          return this;
        }

        @Override
        public boolean hasMapPath() {
          return instance.hasMapPath();
        }
        @Override
        public  MapPath getMapPath() {
          return instance.getMapPath();
        }
        public Builder setMapPath(MapPath value) {
          copyOnWrite();
          instance.setMapPath(value);
          return this;
        }
        public Builder setMapPath(
                MapPath.Builder builderForValue) {
            copyOnWrite();
            instance.setMapPath(builderForValue);
            return this;
        }
        public Builder mergeMapPath(MapPath value) {
          copyOnWrite();
          instance.mergeMapPath(value);
          return this;
        }
        public Builder clearMapPath() {
          copyOnWrite();
          instance.clearMapPath();
          return this;
        }

        @Override
        public boolean hasCallTrip() {
          return instance.hasCallTrip();
        }
        /**
         * An unset callTrip reads as false, just like an explicit false. Only hasCallTrip
         * tells the two apart.
         */
        @Override
        public boolean getCallTrip() {
          return instance.getCallTrip();
        }
        public Builder setCallTrip(boolean value) {
          copyOnWrite();
          instance.setCallTrip(value);
          return this;
        }
        public Builder clearCallTrip() {
          copyOnWrite();
          instance.clearCallTrip();
          return this;
        }

        @Override
        public boolean hasRtmAvailable() {
          return instance.hasRtmAvailable();
        }
        /**
         * An unset rtmAvailable also reads as false. Check hasRtmAvailable before treating
         * false as an answer from the data.
         */
        @Override
        public boolean getRtmAvailable() {
          return instance.getRtmAvailable();
        }
        public Builder setRtmAvailable(boolean value) {
          copyOnWrite();
          instance.setRtmAvailable(value);
          return this;
        }
        public Builder clearRtmAvailable() {
          copyOnWrite();
          instance.clearRtmAvailable();
          return this;
        }

        @Override
        public boolean hasOrderId() {
          return instance.hasOrderId();
        }
        /**
         * The order id is available both as a String and as raw ByteString bytes. Both
         * getters read the same field.
         */
        @Override
        public String getOrderId() {
          return instance.getOrderId();
        }
        @Override
        public ByteString
            getOrderIdBytes() {
            return instance.getOrderIdBytes();
        }
        public Builder setOrderId(
                String value) {
            copyOnWrite();
            instance.setOrderId(value);
            return this;
        }
        public Builder clearOrderId() {
          copyOnWrite();
          instance.clearOrderId();
          return this;
        }
        /**
         * This sets the order id from raw bytes instead of a String; the String getter
         * reads the same field.
         */
        public Builder setOrderIdBytes(
                ByteString value) {
            copyOnWrite();
            instance.setOrderIdBytes(value);
            return this;
        }
      }

      @java.lang.Override
      @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
      protected final Object dynamicMethod(
          com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
          Object arg0, Object arg1) {
        switch (method) {
          case NEW_MUTABLE_INSTANCE: {
            return new Link();
          }
          case IS_INITIALIZED: {
            // 1 means initialized, 0 means not, and -1 means not yet checked. A non-null return
            // means initialized; DEFAULT_INSTANCE serves only as that marker.
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized == 1) return DEFAULT_INSTANCE;
            if (isInitialized == 0) return null;

            // The result is cached only when the caller asks for it through arg0.
            boolean shouldMemoize = ((Boolean) arg0).booleanValue();
            // from and to are required. line and the other fields are not checked.
            if (!hasFrom()) {
              if (shouldMemoize) memoizedIsInitialized = 0;
              return null;
            }
            if (!hasTo()) {
              if (shouldMemoize) memoizedIsInitialized = 0;
              return null;
            }
            // The nested nodes must also have their own required fields set.
            if (!getFrom().isInitialized()) {
              if (shouldMemoize) memoizedIsInitialized = 0;
              return null;
            }
            if (!getTo().isInitialized()) {
              if (shouldMemoize) memoizedIsInitialized = 0;
              return null;
            }
            if (shouldMemoize) memoizedIsInitialized = 1;
            return DEFAULT_INSTANCE;
          }
          case MAKE_IMMUTABLE: {
            // From here on the lists are frozen. Later edits go through the ensure...IsMutable
            // methods, which copy first.
            deviation_.makeImmutable();
            zoneId_.makeImmutable();
            return null;
          }
          case NEW_BUILDER: {
            return new Builder();
          }
          case VISIT: {
             Visitor visitor = (Visitor) arg0;
             Link other = (Link) arg1;
            from_ = visitor.visitMessage(from_, other.from_);
            to_ = visitor.visitMessage(to_, other.to_);
            line_ = visitor.visitMessage(line_, other.line_);
            deviation_= visitor.visitList(deviation_, other.deviation_);
            zoneId_= visitor.visitIntList(zoneId_, other.zoneId_);
            mapPath_ = visitor.visitMessage(mapPath_, other.mapPath_);
            callTrip_ = visitor.visitBoolean(
                hasCallTrip(), callTrip_,
                other.hasCallTrip(), other.callTrip_);
            rtmAvailable_ = visitor.visitBoolean(
                hasRtmAvailable(), rtmAvailable_,
                other.hasRtmAvailable(), other.rtmAvailable_);
            orderId_ = visitor.visitString(
                hasOrderId(), orderId_,
                other.hasOrderId(), other.orderId_);
            // Presence bits are combined only when merging. Other visitors leave bitField0_
            // unchanged.
            if (visitor == GeneratedMessageLite.MergeFromVisitor
                .INSTANCE) {
              bitField0_ |= other.bitField0_;
            }
            return this;
          }
          case MERGE_FROM_STREAM: {
            com.google.protobuf.CodedInputStream input =
                (com.google.protobuf.CodedInputStream) arg0;
            com.google.protobuf.ExtensionRegistryLite extensionRegistry =
                (com.google.protobuf.ExtensionRegistryLite) arg1;
            try {
              boolean done = false;
              while (!done) {
                int tag = input.readTag();
                switch (tag) {
                  // Tag 0 means the input is exhausted.
                  case 0:
                    done = true;
                    break;
                  default: {
                    // Unrecognised fields are kept in unknownFields, so writeTo emits them
                    // again. A false result (an end-group tag) ends this message.
                    if (!parseUnknownField(tag, input)) {
                      done = true;
                    }
                    break;
                  }
                  // A tag is the field number shifted left by 3 plus the wire type, so 10 is
                  // field 1, length-delimited.
                  case 10: {
                    Node.Builder subBuilder = null;
                    // A repeated occurrence of field 1 is merged into the Node already parsed
                    // instead of replacing it. buildPartial skips the required-field check.
                    // Fields 2, 3 and 6 follow the same rule.
                    if (((bitField0_ & 0x00000001) == 0x00000001)) {
                      subBuilder = from_.toBuilder();
                    }
                    from_ = input.readMessage(
                        Node.parser(), extensionRegistry);
                    if (subBuilder != null) {
                      subBuilder.mergeFrom(from_);
                      from_ = subBuilder.buildPartial();
                    }
                    bitField0_ |= 0x00000001;
                    break;
                  }
                  case 18: {
                    Node.Builder subBuilder = null;
                    if (((bitField0_ & 0x00000002) == 0x00000002)) {
                      subBuilder = to_.toBuilder();
                    }
                    to_ = input.readMessage(
                        Node.parser(), extensionRegistry);
                    if (subBuilder != null) {
                      subBuilder.mergeFrom(to_);
                      to_ = subBuilder.buildPartial();
                    }
                    bitField0_ |= 0x00000002;
                    break;
                  }
                  case 26: {
                    Line.Builder subBuilder = null;
                    if (((bitField0_ & 0x00000004) == 0x00000004)) {
                      subBuilder = line_.toBuilder();
                    }
                    line_ = input.readMessage(
                        Line.parser(), extensionRegistry);
                    if (subBuilder != null) {
                      subBuilder.mergeFrom(line_);
                      line_ = subBuilder.buildPartial();
                    }
                    bitField0_ |= 0x00000004;
                    break;
                  }
                  case 34: {
                    if (!deviation_.isModifiable()) {
                      deviation_ =
                          GeneratedMessageLite.mutableCopy(deviation_);
                    }
                    deviation_.add(
                        input.readMessage(MobiTimeCommonWrapper.Deviation.parser(), extensionRegistry));
                    break;
                  }
                  // Unpacked form of field 5 (wire type 0), one value per tag. Both forms append
                  // to the same list, so a stream may mix them.
                  case 40: {
                    if (!zoneId_.isModifiable()) {
                      zoneId_ =
                          GeneratedMessageLite.mutableCopy(zoneId_);
                    }
                    zoneId_.addInt(input.readUInt32());
                    break;
                  }
                  // Packed form of field 5: a length prefix, then varints up to that length.
                  // pushLimit stops readUInt32 from running past the payload, and popLimit
                  // restores the outer bound.
                  case 42: {
                    int length = input.readRawVarint32();
                    int limit = input.pushLimit(length);
                    // Copy only when the payload has bytes, so an empty packed field leaves the
                    // shared immutable list in place.
                    if (!zoneId_.isModifiable() &&
                        input.getBytesUntilLimit() > 0) {
                      zoneId_ =
                          GeneratedMessageLite.mutableCopy(zoneId_);
                    }
                    while (input.getBytesUntilLimit() > 0) {
                      zoneId_.addInt(input.readUInt32());
                    }
                    input.popLimit(limit);
                    break;
                  }
                  case 50: {
                    MapPath.Builder subBuilder = null;
                    if (((bitField0_ & 0x00000008) == 0x00000008)) {
                      subBuilder = mapPath_.toBuilder();
                    }
                    mapPath_ = input.readMessage(
                        MapPath.parser(), extensionRegistry);
                    if (subBuilder != null) {
                      subBuilder.mergeFrom(mapPath_);
                      mapPath_ = subBuilder.buildPartial();
                    }
                    bitField0_ |= 0x00000008;
                    break;
                  }
                  case 56: {
                    bitField0_ |= 0x00000010;
                    callTrip_ = input.readBool();
                    break;
                  }
                  case 64: {
                    bitField0_ |= 0x00000020;
                    rtmAvailable_ = input.readBool();
                    break;
                  }
                  case 74: {
                    // The last occurrence of field 9 wins.
                    String s = input.readString();
                    bitField0_ |= 0x00000040;
                    orderId_ = s;
                    break;
                  }
                }
              }
            } catch (com.google.protobuf.InvalidProtocolBufferException e) {
              // dynamicMethod cannot throw checked exceptions, so parse errors are wrapped and
              // carry the partly filled message. Other I/O errors become
              // InvalidProtocolBufferException first.
              throw new RuntimeException(e.setUnfinishedMessage(this));
            } catch (java.io.IOException e) {
              throw new RuntimeException(
                  new com.google.protobuf.InvalidProtocolBufferException(
                      e.getMessage()).setUnfinishedMessage(this));
            }
          }
          // A finished MERGE_FROM_STREAM falls through to here and so returns DEFAULT_INSTANCE.
          case GET_DEFAULT_INSTANCE: {
            return DEFAULT_INSTANCE;
          }
          case GET_PARSER: {
            // Double-checked locking. PARSER is volatile, so another thread never sees a partly
            // built parser.
            if (PARSER == null) {    synchronized (Link.class) {
                if (PARSER == null) {
                  PARSER = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                }
              }
            }
            return PARSER;
          }
        }
        throw new UnsupportedOperationException();
      }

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

      public static Link getDefaultInstance() {
        return DEFAULT_INSTANCE;
      }

      private static volatile Parser<Link> PARSER;

      public static com.google.protobuf.Parser<Link> parser() {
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
     * Read-only view of PriceList shared by the message and its builder.
     */
    public interface PriceListOrBuilder extends
        MessageLiteOrBuilder {

      /**
       * <code>optional string rate = 1;</code>
       */
      boolean hasRate();
      /**
       * <code>optional string rate = 1;</code>
       */
      String getRate();
      /**
       * <code>optional string rate = 1;</code>
       */
      ByteString
          getRateBytes();

      /**
       * <code>optional string area_code = 2;</code>
       */
      boolean hasAreaCode();
      /**
       * <code>optional string area_code = 2;</code>
       */
      String getAreaCode();
      /**
       * <code>optional string area_code = 2;</code>
       */
      ByteString
          getAreaCodeBytes();

      /**
       * <code>optional bool is_zone_based = 3;</code>
       */
      boolean hasIsZoneBased();
      /**
       * <code>optional bool is_zone_based = 3;</code>
       */
      boolean getIsZoneBased();

      /**
       * <code>repeated Price price = 4;</code>
       */
      List<Price>
          getPriceList();
      /**
       * <code>repeated Price price = 4;</code>
       */
      Price getPrice(int index);
      /**
       * <code>repeated Price price = 4;</code>
       */
      int getPriceCount();

      /**
       * <code>optional BuyStatus buy_status = 5;</code>
       */
      boolean hasBuyStatus();
      /**
       * <code>optional BuyStatus buy_status = 5;</code>
       */
      BuyStatus getBuyStatus();
    }

    /**
     * Price information for a journey: rate, area code, a zone-based flag, a list of prices and a
     * buy status (fields 1 to 5).
     */
    public static final class PriceList extends
        GeneratedMessageLite<
            PriceList, PriceList.Builder> implements
            PriceListOrBuilder {
      /**
       * Strings start non-null and buy_status starts null. Presence is tracked only by bitField0_,
       * never by these values.
       */
      private PriceList() {
        rate_ = "";
        areaCode_ = "";
        price_ = emptyProtobufList();
        buyStatus_ = null;
      }
      /**
       * Presence bits: 0x1 rate, 0x2 area_code, 0x4 is_zone_based, 0x8 buy_status. The repeated
       * price field has no bit; it counts as present when non-empty.
       */
      private int bitField0_;
      /**
       * -1 means the initialization check has not run yet.
       */
      private byte memoizedIsInitialized = -1;
      public static final int RATE_FIELD_NUMBER = 1;
      private String rate_;
      /**
       * <code>optional string rate = 1;</code>
       */
      public boolean hasRate() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
      }
      /**
       * <code>optional string rate = 1;</code>
       */
      public String getRate() {
        return rate_;
      }
      /**
       * <code>optional string rate = 1;</code>
       */
      public ByteString
          getRateBytes() {
        // Encodes to UTF-8 on every call and returns a new ByteString each time.
        return ByteString.copyFromUtf8(rate_);
      }
      /**
       * <code>optional string rate = 1;</code>
       */
      private void setRate(
          String value) {
        if (value == null) {
      throw new NullPointerException();
      }
      // The bit is set only after the null check, so a rejected value leaves the message unchanged.
      bitField0_ |= 0x00000001;
        rate_ = value;
      }
      /**
       * <code>optional string rate = 1;</code>
       */
      private void clearRate() {
        bitField0_ = (bitField0_ & ~0x00000001);
        // Clearing drops the presence bit and restores the default instance's value.
        rate_ = getDefaultInstance().getRate();
      }
      /**
       * <code>optional string rate = 1;</code>
       */
      private void setRateBytes(
          ByteString value) {
        if (value == null) {
      throw new NullPointerException();
      }
      bitField0_ |= 0x00000001;
        rate_ = value.toStringUtf8();
      }

      public static final int AREA_CODE_FIELD_NUMBER = 2;
      private String areaCode_;
      /**
       * <code>optional string area_code = 2;</code>
       */
      public boolean hasAreaCode() {
        return ((bitField0_ & 0x00000002) == 0x00000002);
      }
      /**
       * <code>optional string area_code = 2;</code>
       */
      public String getAreaCode() {
        return areaCode_;
      }
      /**
       * <code>optional string area_code = 2;</code>
       */
      public ByteString
          getAreaCodeBytes() {
        return ByteString.copyFromUtf8(areaCode_);
      }
      /**
       * <code>optional string area_code = 2;</code>
       */
      private void setAreaCode(
          String value) {
        if (value == null) {
      throw new NullPointerException();
      }
      bitField0_ |= 0x00000002;
        areaCode_ = value;
      }
      /**
       * <code>optional string area_code = 2;</code>
       */
      private void clearAreaCode() {
        bitField0_ = (bitField0_ & ~0x00000002);
        areaCode_ = getDefaultInstance().getAreaCode();
      }
      /**
       * <code>optional string area_code = 2;</code>
       */
      private void setAreaCodeBytes(
          ByteString value) {
        if (value == null) {
      throw new NullPointerException();
      }
      bitField0_ |= 0x00000002;
        areaCode_ = value.toStringUtf8();
      }

      public static final int IS_ZONE_BASED_FIELD_NUMBER = 3;
      private boolean isZoneBased_;
      /**
       * <code>optional bool is_zone_based = 3;</code>
       */
      public boolean hasIsZoneBased() {
        return ((bitField0_ & 0x00000004) == 0x00000004);
      }
      /**
       * <code>optional bool is_zone_based = 3;</code>
       */
      public boolean getIsZoneBased() {
        return isZoneBased_;
      }
      /**
       * <code>optional bool is_zone_based = 3;</code>
       */
      private void setIsZoneBased(boolean value) {
        bitField0_ |= 0x00000004;
        isZoneBased_ = value;
      }
      /**
       * <code>optional bool is_zone_based = 3;</code>
       */
      private void clearIsZoneBased() {
        bitField0_ = (bitField0_ & ~0x00000004);
        isZoneBased_ = false;
      }

      public static final int PRICE_FIELD_NUMBER = 4;
      private Internal.ProtobufList<Price> price_;
      /**
       * <code>repeated Price price = 4;</code>
       */
      public List<Price> getPriceList() {
        // Returns the backing list itself, not a copy.
        return price_;
      }
      /**
       * <code>repeated Price price = 4;</code>
       */
      public List<? extends PriceOrBuilder>
          getPriceOrBuilderList() {
        return price_;
      }
      /**
       * <code>repeated Price price = 4;</code>
       */
      public int getPriceCount() {
        return price_.size();
      }
      /**
       * <code>repeated Price price = 4;</code>
       */
      public Price getPrice(int index) {
        return price_.get(index);
      }
      /**
       * <code>repeated Price price = 4;</code>
       */
      public PriceOrBuilder getPriceOrBuilder(
          int index) {
        return price_.get(index);
      }
      /**
       * The list may be the shared empty list or a frozen one from a built message. It is copied
       * once before the first change, and later changes hit the copy.
       */
      private void ensurePriceIsMutable() {
        if (!price_.isModifiable()) {
          price_ =
              GeneratedMessageLite.mutableCopy(price_);
         }
      }

      /**
       * <code>repeated Price price = 4;</code>
       */
      private void setPrice(
          int index, Price value) {
        if (value == null) {
      throw new NullPointerException();
      }
      ensurePriceIsMutable();
        price_.set(index, value);
      }
      /**
       * <code>repeated Price price = 4;</code>
       */
      @SuppressWarnings("unused")
      private void setPrice(
          int index, Price.Builder builderForValue) {
        // This variant has no null check of its own; build() supplies the element.
        ensurePriceIsMutable();
        price_.set(index, builderForValue.build());
      }
      /**
       * <code>repeated Price price = 4;</code>
       */
      private void addPrice(Price value) {
        if (value == null) {
      throw new NullPointerException();
      }
      ensurePriceIsMutable();
        price_.add(value);
      }
      /**
       * <code>repeated Price price = 4;</code>
       */
      private void addPrice(
          int index, Price value) {
        if (value == null) {
      throw new NullPointerException();
      }
      ensurePriceIsMutable();
        price_.add(index, value);
      }
      /**
       * <code>repeated Price price = 4;</code>
       */
      private void addPrice(
          Price.Builder builderForValue) {
        ensurePriceIsMutable();
        price_.add(builderForValue.build());
      }
      /**
       * <code>repeated Price price = 4;</code>
       */
      private void addPrice(
          int index, Price.Builder builderForValue) {
        ensurePriceIsMutable();
        price_.add(index, builderForValue.build());
      }
      /**
       * <code>repeated Price price = 4;</code>
       */
      private void addAllPrice(
          Iterable<? extends Price> values) {
        ensurePriceIsMutable();
        AbstractMessageLite.addAll(
            values, price_);
      }
      /**
       * <code>repeated Price price = 4;</code>
       */
      private void clearPrice() {
        // Assigns the shared empty list instead of clearing in place, so a list returned earlier
        // by getPriceList is left untouched.
        price_ = emptyProtobufList();
      }
      /**
       * <code>repeated Price price = 4;</code>
       */
      @SuppressWarnings("unused")
      private void removePrice(int index) {
        ensurePriceIsMutable();
        price_.remove(index);
      }

      public static final int BUY_STATUS_FIELD_NUMBER = 5;
      private BuyStatus buyStatus_;
      /**
       * <code>optional BuyStatus buy_status = 5;</code>
       */
      public boolean hasBuyStatus() {
        return ((bitField0_ & 0x00000008) == 0x00000008);
      }
      /**
       * <code>optional BuyStatus buy_status = 5;</code>
       */
      public BuyStatus getBuyStatus() {
        // An unset buy_status is stored as null. This returns the default instance, so callers
        // never get null and must use hasBuyStatus to tell the cases apart.
        return buyStatus_ == null ? BuyStatus.getDefaultInstance() : buyStatus_;
      }
      /**
       * <code>optional BuyStatus buy_status = 5;</code>
       */
      private void setBuyStatus(BuyStatus value) {
        if (value == null) {
      throw new NullPointerException();
      }
      // A null value is rejected above, so the presence bit never marks a null field.
      buyStatus_ = value;
        bitField0_ |= 0x00000008;
      }
      /**
       * <code>optional BuyStatus buy_status = 5;</code>
       */
      private void setBuyStatus(
          Journey.BuyStatus.Builder builderForValue) {
        buyStatus_ = builderForValue.build();
        bitField0_ |= 0x00000008;
      }
      /**
       * <code>optional BuyStatus buy_status = 5;</code>
       */
      private void mergeBuyStatus(BuyStatus value) {
        // An absent or default buy_status is replaced by value as given. Otherwise the two are
        // merged, and fields set in value win.
        if (buyStatus_ != null &&
            buyStatus_ != BuyStatus.getDefaultInstance()) {
          buyStatus_ =
            BuyStatus.newBuilder(buyStatus_).mergeFrom(value).buildPartial();
        } else {
          buyStatus_ = value;
        }
        bitField0_ |= 0x00000008;
      }
      /**
       * <code>optional BuyStatus buy_status = 5;</code>
       */
      private void clearBuyStatus() {  buyStatus_ = null;
        bitField0_ = (bitField0_ & ~0x00000008);
      }

      /**
       * Fields are written in field-number order, with unknown fields last. An empty price list
       * writes nothing, and each element is written as its own tag-34 record.
       */
      public void writeTo(CodedOutputStream output) throws IOException {
        if (((bitField0_ & 0x00000001) == 0x00000001)) {
          output.writeString(1, getRate());
        }
        if (((bitField0_ & 0x00000002) == 0x00000002)) {
          output.writeString(2, getAreaCode());
        }
        if (((bitField0_ & 0x00000004) == 0x00000004)) {
          output.writeBool(3, isZoneBased_);
        }
        for (int i = 0; i < price_.size(); i++) {
          output.writeMessage(4, price_.get(i));
        }
        if (((bitField0_ & 0x00000008) == 0x00000008)) {
          output.writeMessage(5, getBuyStatus());
        }
        unknownFields.writeTo(output);
      }

      public int getSerializedSize() {
        // -1 means the size has not been computed. Once computed, the cached value is returned, so
        // it is only correct while fields stay unchanged after the first call.
        int size = memoizedSerializedSize;
        if (size != -1) return size;

        size = 0;
        if (((bitField0_ & 0x00000001) == 0x00000001)) {
          size += CodedOutputStream
            .computeStringSize(1, getRate());
        }
        if (((bitField0_ & 0x00000002) == 0x00000002)) {
          size += CodedOutputStream
            .computeStringSize(2, getAreaCode());
        }
        if (((bitField0_ & 0x00000004) == 0x00000004)) {
          size += CodedOutputStream
            .computeBoolSize(3, isZoneBased_);
        }
        for (int i = 0; i < price_.size(); i++) {
          size += CodedOutputStream
            .computeMessageSize(4, price_.get(i));
        }
        if (((bitField0_ & 0x00000008) == 0x00000008)) {
          size += CodedOutputStream
            .computeMessageSize(5, getBuyStatus());
        }
        size += unknownFields.getSerializedSize();
        memoizedSerializedSize = size;
        return size;
      }

      public static PriceList parseFrom(
          ByteString data)
          throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
      }
      public static PriceList parseFrom(
          ByteString data,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, data, extensionRegistry);
      }
      public static PriceList parseFrom(byte[] data)
          throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
      }
      public static PriceList parseFrom(
          byte[] data,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, data, extensionRegistry);
      }
      public static PriceList parseFrom(InputStream input)
          throws IOException {
        return GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, input);
      }
      public static PriceList parseFrom(
          InputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
        return GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, input, extensionRegistry);
      }
      public static PriceList parseDelimitedFrom(InputStream input)
          throws IOException {
        // Reads a varint length prefix, then exactly that many bytes. It returns null if the
        // stream is already at its end.
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
      }
      public static PriceList parseDelimitedFrom(
          InputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
        return parseDelimitedFrom(
            DEFAULT_INSTANCE, input, extensionRegistry);
      }
      public static PriceList parseFrom(
          CodedInputStream input)
          throws IOException {
        return GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, input);
      }
      public static PriceList parseFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
        return GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, input, extensionRegistry);
      }

      public static PriceList.Builder newBuilder() {
        // Each builder starts from the empty default instance.
        return DEFAULT_INSTANCE.toBuilder();
      }
      public static PriceList.Builder newBuilder(PriceList prototype) {
        // Merges the prototype into an empty builder: set scalar fields are copied and prices
        // appended.
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
      }

      public static final class Builder extends
          GeneratedMessageLite.Builder<
            PriceList, Builder> implements
              PriceListOrBuilder {
        // Construct using se.obvonia.android.mobitime.journey.JourneyResultListWrapper.Journey.PriceList.newBuilder()
        private Builder() {
          // The builder's instance begins as the shared default and is copied by copyOnWrite
          // before any change.
          super(DEFAULT_INSTANCE);
        }

        /**
         * <code>optional string rate = 1;</code>
         */
        public boolean hasRate() {
          return instance.hasRate();
        }
        /**
         * <code>optional string rate = 1;</code>
         */
        public String getRate() {
          return instance.getRate();
        }
        /**
         * <code>optional string rate = 1;</code>
         */
        public ByteString
            getRateBytes() {
          return instance.getRateBytes();
        }
        /**
         * <code>optional string rate = 1;</code>
         */
        public Builder setRate(
            String value) {
          // copyOnWrite must run before every mutation so that a message already built from this
          // builder is not changed.
          copyOnWrite();
          instance.setRate(value);
          return this;
        }
        /**
         * <code>optional string rate = 1;</code>
         */
        public Builder clearRate() {
          copyOnWrite();
          instance.clearRate();
          return this;
        }
        /**
         * <code>optional string rate = 1;</code>
         */
        public Builder setRateBytes(
            ByteString value) {
          copyOnWrite();
          instance.setRateBytes(value);
          return this;
        }

        /**
         * <code>optional string area_code = 2;</code>
         */
        public boolean hasAreaCode() {
          return instance.hasAreaCode();
        }
        /**
         * <code>optional string area_code = 2;</code>
         */
        public String getAreaCode() {
          return instance.getAreaCode();
        }
        /**
         * <code>optional string area_code = 2;</code>
         */
        public ByteString
            getAreaCodeBytes() {
          return instance.getAreaCodeBytes();
        }
        /**
         * <code>optional string area_code = 2;</code>
         */
        public Builder setAreaCode(
            String value) {
          copyOnWrite();
          instance.setAreaCode(value);
          return this;
        }
        /**
         * <code>optional string area_code = 2;</code>
         */
        public Builder clearAreaCode() {
          copyOnWrite();
          instance.clearAreaCode();
          return this;
        }
        /**
         * <code>optional string area_code = 2;</code>
         */
        public Builder setAreaCodeBytes(
            ByteString value) {
          copyOnWrite();
          instance.setAreaCodeBytes(value);
          return this;
        }

        /**
         * <code>optional bool is_zone_based = 3;</code>
         */
        public boolean hasIsZoneBased() {
          return instance.hasIsZoneBased();
        }
        /**
         * <code>optional bool is_zone_based = 3;</code>
         */
        public boolean getIsZoneBased() {
          return instance.getIsZoneBased();
        }
        /**
         * <code>optional bool is_zone_based = 3;</code>
         */
        public Builder setIsZoneBased(boolean value) {
          copyOnWrite();
          instance.setIsZoneBased(value);
          return this;
        }
        /**
         * <code>optional bool is_zone_based = 3;</code>
         */
        public Builder clearIsZoneBased() {
          copyOnWrite();
          instance.clearIsZoneBased();
          return this;
        }

        /**
         * <code>repeated Price price = 4;</code>
         */
        public List<Price> getPriceList() {
          // The builder hands out a read-only view; changes must go through the builder's methods.
          return Collections.unmodifiableList(
              instance.getPriceList());
        }
        /**
         * <code>repeated Price price = 4;</code>
         */
        public int getPriceCount() {
          return instance.getPriceCount();
        }
        /**
         * <code>repeated Price price = 4;</code>
         */
                public Price getPrice(int index) {
                  return instance.getPrice(index);
                }
        /**
         * <code>repeated Price price = 4;</code>
         */
        public Builder setPrice(
            int index, Price value) {
          copyOnWrite();
          instance.setPrice(index, value);
          return this;
        }
        /**
         * <code>repeated Price price = 4;</code>
         */
        public Builder setPrice(
            int index, Price.Builder builderForValue) {
          copyOnWrite();
          instance.setPrice(index, builderForValue);
          return this;
        }
        /**
         * <code>repeated Price price = 4;</code>
         */
        public Builder addPrice(Price value) {
          copyOnWrite();
          instance.addPrice(value);
          return this;
        }
        /**
         * <code>repeated Price price = 4;</code>
         */
        public Builder addPrice(
            int index, Price value) {
          copyOnWrite();
          instance.addPrice(index, value);
          return this;
        }
        /**
         * <code>repeated Price price = 4;</code>
         */
        public Builder addPrice(
            Price.Builder builderForValue) {
          copyOnWrite();
          instance.addPrice(builderForValue);
          return this;
        }
        /**
         * <code>repeated Price price = 4;</code>
         */
        public Builder addPrice(
            int index, Price.Builder builderForValue) {
          copyOnWrite();
          instance.addPrice(index, builderForValue);
          return this;
        }
        /**
         * <code>repeated Price price = 4;</code>
         */
        public Builder addAllPrice(
            Iterable<? extends Price> values) {
          copyOnWrite();
          instance.addAllPrice(values);
          return this;
        }
        /**
         * <code>repeated Price price = 4;</code>
         */
        public Builder clearPrice() {
          copyOnWrite();
          instance.clearPrice();
          return this;
        }
        /**
         * <code>repeated Price price = 4;</code>
         */
        public Builder removePrice(int index) {
          copyOnWrite();
          instance.removePrice(index);
          return this;
        }

        /**
         * <code>optional BuyStatus buy_status = 5;</code>
         */
        public boolean hasBuyStatus() {
          return instance.hasBuyStatus();
        }
        /**
         * <code>optional BuyStatus buy_status = 5;</code>
         */
        public BuyStatus getBuyStatus() {
          return instance.getBuyStatus();
        }
        /**
         * <code>optional BuyStatus buy_status = 5;</code>
         */
        public Builder setBuyStatus(BuyStatus value) {
          copyOnWrite();
          instance.setBuyStatus(value);
          return this;
        }
        /**
         * <code>optional BuyStatus buy_status = 5;</code>
         */
        public Builder setBuyStatus(
            Journey.BuyStatus.Builder builderForValue) {
          copyOnWrite();
          instance.setBuyStatus(builderForValue);
          return this;
        }
        /**
         * <code>optional BuyStatus buy_status = 5;</code>
         */
        public Builder mergeBuyStatus(BuyStatus value) {
          copyOnWrite();
          instance.mergeBuyStatus(value);
          return this;
        }
        /**
         * <code>optional BuyStatus buy_status = 5;</code>
         */
        public Builder clearBuyStatus() {
          copyOnWrite();
          instance.clearBuyStatus();
          return this;
        }
      }
      @SuppressWarnings("unchecked")
      @Override
      protected final Object dynamicMethod(
          MethodToInvoke method,
          Object arg0, Object arg1) {
        switch (method) {
          case NEW_MUTABLE_INSTANCE: {
            // Used by copyOnWrite and by parsing to get a fresh, changeable instance.
            return new PriceList();
          }
          case IS_INITIALIZED: {
            // The cache holds -1 for not yet computed, 0 for not initialized and 1 for
            // initialized. A non-null return means true and null means false.
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized == 1) return DEFAULT_INSTANCE;
            if (isInitialized == 0) return null;

            // arg0 decides whether this result may be cached. The cache is only written when it is
            // true.
            boolean shouldMemoize = ((Boolean) arg0).booleanValue();
            // None of this message's own fields are checked here; only the nested price messages
            // can make it uninitialized.
            for (int i = 0; i < getPriceCount(); i++) {
              if (!getPrice(i).isInitialized()) {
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
          case MAKE_IMMUTABLE: {
            // Freezes the price list. Any later change must go through a copy, see
            // ensurePriceIsMutable.
            price_.makeImmutable();
            return null;
          }
          case NEW_BUILDER: {
            return new Builder();
          }
          case VISIT: {
            Visitor visitor = (Visitor) arg0;
            PriceList other = (PriceList) arg1;
            rate_ = visitor.visitString(
                hasRate(), rate_,
                other.hasRate(), other.rate_);
            areaCode_ = visitor.visitString(
                hasAreaCode(), areaCode_,
                other.hasAreaCode(), other.areaCode_);
            isZoneBased_ = visitor.visitBoolean(
                hasIsZoneBased(), isZoneBased_,
                other.hasIsZoneBased(), other.isZoneBased_);
            // Merging appends the other message's prices after this message's own.
            price_= visitor.visitList(price_, other.price_);
            buyStatus_ = visitor.visitMessage(buyStatus_, other.buyStatus_);
            // Presence bits are unioned only when merging. Other visitors compare or copy values
            // and leave bitField0_ alone.
            if (visitor == GeneratedMessageLite.MergeFromVisitor
                .INSTANCE) {
              bitField0_ |= other.bitField0_;
            }
            return this;
          }
          case MERGE_FROM_STREAM: {
            CodedInputStream input = (CodedInputStream) arg0;
            ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
            boolean done = false;
            while (!done) {
              try {
                int tag = input.readTag();
                switch (tag) {
                  // readTag returns 0 at the end of the input, which ends the loop normally.
                  case 0:
                    done = true;
                    break;
                  default: {
                    // Unrecognised tags are kept in unknownFields and written back by writeTo. A
                    // false result (an end-group tag) stops parsing this message.
                    if (!parseUnknownField(tag, input)) {
                      done = true;
                    }
                    break;
                  }
                  // Tags are the field number shifted left by 3, ORed with the wire type. For
                  // rate, 1 << 3 | 2 (length-delimited) = 10.
                  case 10: {
                    String s = input.readString();
                    bitField0_ |= 0x00000001;
                    rate_ = s;
                    break;
                  }
                  // area_code is 2 << 3 | 2 = 18.
                  case 18: {
                    String s = input.readString();
                    bitField0_ |= 0x00000002;
                    areaCode_ = s;
                    break;
                  }
                  // is_zone_based is 3 << 3 | 0 (varint) = 24.
                  case 24: {
                    bitField0_ |= 0x00000004;
                    isZoneBased_ = input.readBool();
                    break;
                  }
                  // Each price record is 4 << 3 | 2 = 34. Every occurrence appends one element, so
                  // wire order becomes list order.
                  case 34: {
                    if (!price_.isModifiable()) {
                      // Same copy-on-first-write rule as ensurePriceIsMutable.
                      price_ =
                          GeneratedMessageLite.mutableCopy(price_);
                    }
                    price_.add(
                        input.readMessage(Price.parser(), extensionRegistry));
                    break;
                  }
                  // buy_status is 5 << 3 | 2 = 42.
                  case 42: {
                    // A later buy_status record does not replace an earlier one. When the presence
                    // bit is already set, the stored value is turned into a builder, the newly
                    // read record is merged into it, and buildPartial keeps the result without a
                    // required-field check.
                    BuyStatus.Builder builder = null;
                    if (((bitField0_ & 0x00000008) == 0x00000008)) {
                      builder = buyStatus_.toBuilder();
                    }
                    buyStatus_ = input.readMessage(BuyStatus.parser(), extensionRegistry);
                    if (builder != null) {
                      builder.mergeFrom(buyStatus_);
                      buyStatus_ = builder.buildPartial();
                    }
                    bitField0_ |= 0x00000008;
                    break;
                  }
                }
              } catch (InvalidProtocolBufferException e) {
                // dynamicMethod cannot throw checked exceptions, so parse errors are wrapped. The
                // partly filled message is attached so callers can still inspect what was read.
                throw new RuntimeException(e.setUnfinishedMessage(this));
              } catch (IOException e) {
                throw new RuntimeException(
                    new InvalidProtocolBufferException(
                        e.getMessage()).setUnfinishedMessage(this));
              }
            }
          }
          // The stream-merge case has no return of its own and reaches this case when its loop
          // ends.
          case GET_DEFAULT_INSTANCE: {
            return DEFAULT_INSTANCE;
          }
          case GET_PARSER: {
            // The lazy setup is checked twice so at most one parser is created. The field is
            // volatile so other threads see the finished object.
            if (PARSER == null) {
              synchronized (PriceList.class) {
                if (PARSER == null) {
                  PARSER =
                      new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                }
              }
            }
            return PARSER;
          }
        }
        // Any other method kind is rejected.
        throw new UnsupportedOperationException();
      }

      private static final Journey.PriceList DEFAULT_INSTANCE;
      static {
        // The shared default instance is frozen here. Builders start from it and copy before their
        // first change, so it always stays empty.
        DEFAULT_INSTANCE = new PriceList();
        DEFAULT_INSTANCE.makeImmutable();
      }

      public static Journey.PriceList getDefaultInstance() {
        return DEFAULT_INSTANCE;
      }

      private static volatile com.google.protobuf.Parser<PriceList> PARSER;

      public static com.google.protobuf.Parser<PriceList> parser() {
        return DEFAULT_INSTANCE.getParserForType();
      }
    }

    public interface BuyStatusOrBuilder extends
        // @@protoc_insertion_point(interface_extends:Journey.BuyStatus)
        MessageLiteOrBuilder {

      /**
       * <code>optional bool ok = 1;</code>
       */
      boolean hasOk();
      /**
       * <code>optional bool ok = 1;</code>
       */
      boolean getOk();

      /**
       * <code>optional .Journey.BuyStatus.Reason reason = 2;</code>
       */
      boolean hasReason();
      /**
       * <code>optional .Journey.BuyStatus.Reason reason = 2;</code>
       */
      BuyStatus.Reason getReason();

      /**
       * <pre>
       * dep time in unixtime for cheapest price before actual dep time (time when this status was gotten)
       * </pre>
       *
       * <code>optional uint64 before_real_dep_time = 3;</code>
       */
      boolean hasBeforeRealDepTime();
      /**
       * <pre>
       * dep time in unixtime for cheapest price before actual dep time (time when this status was gotten)
       * </pre>
       *
       * <code>optional uint64 before_real_dep_time = 3;</code>
       */
      long getBeforeRealDepTime();

      /**
       * <pre>
       * dep time in unixtime for cheapest price after actual dep time (time when this status was gotten)
       * </pre>
       *
       * <code>optional uint64 after_real_dep_time = 4;</code>
       */
      boolean hasAfterRealDepTime();
      /**
       * <pre>
       * dep time in unixtime for cheapest price after actual dep time (time when this status was gotten)
       * </pre>
       *
       * <code>optional uint64 after_real_dep_time = 4;</code>
       */
      long getAfterRealDepTime();
    }
    /**
     * Protobuf type {@code Journey.BuyStatus}
     */
    public  static final class BuyStatus extends
        GeneratedMessageLite<
            BuyStatus, BuyStatus.Builder> implements
        // @@protoc_insertion_point(message_implements:Journey.BuyStatus)
        BuyStatusOrBuilder {

      /**
       * Protobuf enum {@code Journey.BuyStatus.Reason}
       */
      public enum Reason
          implements Internal.EnumLite {
        /**
         * <code>UNKNOWN = 0;</code>
         */
        UNKNOWN(0),
        /**
         * <code>BEFORE = 1;</code>
         */
        BEFORE(1),
        /**
         * <code>AFTER = 2;</code>
         */
        AFTER(2),
        /**
         * <code>COMPLEX = 3;</code>
         */
        COMPLEX(3),
        ;

        /**
         * <code>UNKNOWN = 0;</code>
         */
        public static final int UNKNOWN_VALUE = 0;
        /**
         * <code>BEFORE = 1;</code>
         */
        public static final int BEFORE_VALUE = 1;
        /**
         * <code>AFTER = 2;</code>
         */
        public static final int AFTER_VALUE = 2;
        /**
         * <code>COMPLEX = 3;</code>
         */
        public static final int COMPLEX_VALUE = 3;

        @Override
        public final int getNumber() {
          return value;
        }

        /**
         * @deprecated Use {@link #forNumber(int)} instead.
         */
        @Deprecated
        public static Reason valueOf(int value) {
          // This behaves exactly like forNumber, including the null for unlisted numbers.
          return forNumber(value);
        }

        public static Reason forNumber(int value) {
          switch (value) {
            case 0: return UNKNOWN;
            case 1: return BEFORE;
            case 2: return AFTER;
            case 3: return COMPLEX;
            // Numbers outside 0 to 3 give null. Callers turn that into UNKNOWN (getReason) or an
            // unknown field (parsing), never into a stored constant.
            default: return null;
          }
        }

        public static Internal.EnumLiteMap<Reason>
            internalGetValueMap() {
          return internalValueMap;
        }
        private static final Internal.EnumLiteMap<
            Reason> internalValueMap =
              new Internal.EnumLiteMap<Reason>() {
                @Override
                public Reason findValueByNumber(int number) {
                  // Library code looks up numbers here, so it follows forNumber's
                  // null-for-unlisted rule.
                  return Reason.forNumber(number);
                }
              };

        private final int value;

        private Reason(int value) {
          this.value = value;
        }

        // @@protoc_insertion_point(enum_scope:Journey.BuyStatus.Reason)
      }
      /**
       * One has-bit per optional field; here bits 0x01 to 0x08 cover fields 1 to 4 in order.
       */
      private int bitField0_;
      public static final int OK_FIELD_NUMBER = 1;
      private boolean ok_;

      private BuyStatus() {
      }
      /**
       * <code>optional bool ok = 1;</code>
       */
      @Override
      public boolean hasOk() {
        // Has-bits: 0x01 is ok, 0x02 is reason, 0x04 is before_real_dep_time and 0x08 is
        // after_real_dep_time. The two methods for a field must use the same bit.
        return ((bitField0_ & 0x00000001) == 0x00000001);
      }
      /**
       * <code>optional bool ok = 1;</code>
       */
      @Override
      public boolean getOk() {
        return ok_;
      }
      /**
       * <code>optional bool ok = 1;</code>
       */
      private void setOk(boolean value) {
        // The has-bit is set even for false, so hasOk() separates "sent as false" from "never
        // sent".
        bitField0_ |= 0x00000001;
        ok_ = value;
      }
      /**
       * <code>optional bool ok = 1;</code>
       */
      private void clearOk() {
        bitField0_ = (bitField0_ & ~0x00000001);
        // Clearing drops the has-bit and resets the value, so the field is neither serialized nor
        // reported as present.
        ok_ = false;
      }

      public static final int REASON_FIELD_NUMBER = 2;
      private int reason_;
      /**
       * <code>optional .Journey.BuyStatus.Reason reason = 2;</code>
       */
      @Override
      public boolean hasReason() {
        return ((bitField0_ & 0x00000002) == 0x00000002);
      }
      /**
       * <code>optional .Journey.BuyStatus.Reason reason = 2;</code>
       */
      @Override
      public Reason getReason() {
        Reason result = Reason.forNumber(reason_);
        // reason_ can hold a number with no Reason constant after a visitor merge, so such a
        // number is reported as UNKNOWN rather than null.
        return result == null ? Reason.UNKNOWN : result;
      }
      /**
       * <code>optional .Journey.BuyStatus.Reason reason = 2;</code>
       */
      private void setReason(Reason value) {
        // Null is rejected here; use clearReason() to unset the field.
        if (value == null) {
          throw new NullPointerException();
        }
        bitField0_ |= 0x00000002;
        reason_ = value.getNumber();
      }
      /**
       * <code>optional .Journey.BuyStatus.Reason reason = 2;</code>
       */
      private void clearReason() {
        bitField0_ = (bitField0_ & ~0x00000002);
        // Zero is UNKNOWN, the same value getReason() returns when the field is absent.
        reason_ = 0;
      }

      public static final int BEFORE_REAL_DEP_TIME_FIELD_NUMBER = 3;
      private long beforeRealDepTime_;
      /**
       * <pre>
       * dep time in unixtime for cheapest price before actual dep time (time when this status was gotten)
       * </pre>
       *
       * <code>optional uint64 before_real_dep_time = 3;</code>
       */
      @Override
      public boolean hasBeforeRealDepTime() {
        return ((bitField0_ & 0x00000004) == 0x00000004);
      }
      /**
       * <pre>
       * dep time in unixtime for cheapest price before actual dep time (time when this status was gotten)
       * </pre>
       *
       * <code>optional uint64 before_real_dep_time = 3;</code>
       */
      @Override
      public long getBeforeRealDepTime() {
        return beforeRealDepTime_;
      }
      /**
       * <pre>
       * dep time in unixtime for cheapest price before actual dep time (time when this status was gotten)
       * </pre>
       *
       * <code>optional uint64 before_real_dep_time = 3;</code>
       */
      private void setBeforeRealDepTime(long value) {
        bitField0_ |= 0x00000004;
        beforeRealDepTime_ = value;
      }
      /**
       * <pre>
       * dep time in unixtime for cheapest price before actual dep time (time when this status was gotten)
       * </pre>
       *
       * <code>optional uint64 before_real_dep_time = 3;</code>
       */
      private void clearBeforeRealDepTime() {
        bitField0_ = (bitField0_ & ~0x00000004);
        // Reset to 0 along with the has-bit, so a cleared field reads the same as one never sent.
        beforeRealDepTime_ = 0L;
      }

      public static final int AFTER_REAL_DEP_TIME_FIELD_NUMBER = 4;
      private long afterRealDepTime_;
      /**
       * <pre>
       * dep time in unixtime for cheapest price after actual dep time (time when this status was gotten)
       * </pre>
       *
       * <code>optional uint64 after_real_dep_time = 4;</code>
       */
      @Override
      public boolean hasAfterRealDepTime() {
        return ((bitField0_ & 0x00000008) == 0x00000008);
      }
      /**
       * <pre>
       * dep time in unixtime for cheapest price after actual dep time (time when this status was gotten)
       * </pre>
       *
       * <code>optional uint64 after_real_dep_time = 4;</code>
       */
      @Override
      public long getAfterRealDepTime() {
        return afterRealDepTime_;
      }
      /**
       * <pre>
       * dep time in unixtime for cheapest price after actual dep time (time when this status was gotten)
       * </pre>
       *
       * <code>optional uint64 after_real_dep_time = 4;</code>
       */
      private void setAfterRealDepTime(long value) {
        bitField0_ |= 0x00000008;
        afterRealDepTime_ = value;
      }
      /**
       * <pre>
       * dep time in unixtime for cheapest price after actual dep time (time when this status was gotten)
       * </pre>
       *
       * <code>optional uint64 after_real_dep_time = 4;</code>
       */
      private void clearAfterRealDepTime() {
        bitField0_ = (bitField0_ & ~0x00000008);
        afterRealDepTime_ = 0L;
      }

      @Override
      public void writeTo(CodedOutputStream output)
                          throws IOException {
        // Fields are written in ascending field number and only when their has-bit is set. A field
        // explicitly set to false or 0 is still sent, while a cleared field is omitted. Unknown
        // fields go last, so data from newer senders survives a round trip.
        if (((bitField0_ & 0x00000001) == 0x00000001)) {
          output.writeBool(1, ok_);
        }
        if (((bitField0_ & 0x00000002) == 0x00000002)) {
          output.writeEnum(2, reason_);
        }
        if (((bitField0_ & 0x00000004) == 0x00000004)) {
          output.writeUInt64(3, beforeRealDepTime_);
        }
        if (((bitField0_ & 0x00000008) == 0x00000008)) {
          output.writeUInt64(4, afterRealDepTime_);
        }
        unknownFields.writeTo(output);
      }

      @Override
      public int getSerializedSize() {
        int size = memoizedSerializedSize;
        // The size is computed once and cached; -1 means it has not been computed yet. The cache
        // stays correct because builders copy the message before writing (copyOnWrite) instead of
        // changing one whose size was already read.
        if (size != -1) return size;

        // Each field costs one tag byte plus its varint for field numbers below 16. For example,
        // ok=true gives 2 bytes, reason=BEFORE gives 2 bytes, and before_real_dep_time=1 gives 2
        // bytes, 6 bytes in all.
        size = 0;
        if (((bitField0_ & 0x00000001) == 0x00000001)) {
          size += CodedOutputStream
            .computeBoolSize(1, ok_);
        }
        if (((bitField0_ & 0x00000002) == 0x00000002)) {
          size += CodedOutputStream
            .computeEnumSize(2, reason_);
        }
        if (((bitField0_ & 0x00000004) == 0x00000004)) {
          size += CodedOutputStream
            .computeUInt64Size(3, beforeRealDepTime_);
        }
        if (((bitField0_ & 0x00000008) == 0x00000008)) {
          size += CodedOutputStream
            .computeUInt64Size(4, afterRealDepTime_);
        }
        size += unknownFields.getSerializedSize();
        memoizedSerializedSize = size;
        return size;
      }

      public static BuyStatus parseFrom(
          ByteString data)
          throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, data);
      }
      public static BuyStatus parseFrom(
          ByteString data,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, data, extensionRegistry);
      }
      public static BuyStatus parseFrom(byte[] data)
          throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, data);
      }
      public static BuyStatus parseFrom(
          byte[] data,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, data, extensionRegistry);
      }
      public static BuyStatus parseFrom(InputStream input)
          throws IOException {
        return GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, input);
      }
      public static BuyStatus parseFrom(
          InputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
        return GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, input, extensionRegistry);
      }
      public static BuyStatus parseDelimitedFrom(InputStream input)
          throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
      }
      public static BuyStatus parseDelimitedFrom(
          InputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
      }
      public static BuyStatus parseFrom(
          CodedInputStream input)
          throws IOException {
        return GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, input);
      }
      public static BuyStatus parseFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
        return GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, input, extensionRegistry);
      }

      public static Builder newBuilder() {
        // The builder wraps DEFAULT_INSTANCE directly, and the first setter copies it through
        // copyOnWrite before changing anything.
        return DEFAULT_INSTANCE.toBuilder();
      }
      public static Builder newBuilder(BuyStatus prototype) {
        // mergeFrom copies only the fields set on the prototype, together with their has-bits.
        return DEFAULT_INSTANCE.toBuilder()
            .mergeFrom(prototype);
      }

      /**
       * Protobuf type {@code Journey.BuyStatus}
       */
      public static final class Builder extends
          GeneratedMessageLite.Builder<
            BuyStatus, Builder> implements
          // @@protoc_insertion_point(builder_implements:Journey.BuyStatus)
          BuyStatusOrBuilder {
        // Construct using Journey.BuyStatus.newBuilder()
        private Builder() {
          super(DEFAULT_INSTANCE);
        }

        /**
         * <code>optional bool ok = 1;</code>
         */
        @Override
        public boolean hasOk() {
          return instance.hasOk();
        }
        /**
         * <code>optional bool ok = 1;</code>
         */
        @Override
        public boolean getOk() {
          return instance.getOk();
        }
        /**
         * <code>optional bool ok = 1;</code>
         */
        public Builder setOk(boolean value) {
          // copyOnWrite must come before the change, or a message already handed out by build()
          // would be altered behind its holder's back.
          copyOnWrite();
          instance.setOk(value);
          return this;
        }
        /**
         * <code>optional bool ok = 1;</code>
         */
        public Builder clearOk() {
          copyOnWrite();
          instance.clearOk();
          return this;
        }

        /**
         * <code>optional .Journey.BuyStatus.Reason reason = 2;</code>
         */
        @Override
        public boolean hasReason() {
          return instance.hasReason();
        }
        /**
         * <code>optional .Journey.BuyStatus.Reason reason = 2;</code>
         */
        @Override
        public Reason getReason() {
          return instance.getReason();
        }
        /**
         * <code>optional .Journey.BuyStatus.Reason reason = 2;</code>
         */
        public Builder setReason(Reason value) {
          copyOnWrite();
          instance.setReason(value);
          return this;
        }
        /**
         * <code>optional .Journey.BuyStatus.Reason reason = 2;</code>
         */
        public Builder clearReason() {
          copyOnWrite();
          instance.clearReason();
          return this;
        }

        /**
         * <pre>
         * dep time in unixtime for cheapest price before actual dep time (time when this status was gotten)
         * </pre>
         *
         * <code>optional uint64 before_real_dep_time = 3;</code>
         */
        @Override
        public boolean hasBeforeRealDepTime() {
          return instance.hasBeforeRealDepTime();
        }
        /**
         * <pre>
         * dep time in unixtime for cheapest price before actual dep time (time when this status was gotten)
         * </pre>
         *
         * <code>optional uint64 before_real_dep_time = 3;</code>
         */
        @Override
        public long getBeforeRealDepTime() {
          return instance.getBeforeRealDepTime();
        }
        /**
         * <pre>
         * dep time in unixtime for cheapest price before actual dep time (time when this status was gotten)
         * </pre>
         *
         * <code>optional uint64 before_real_dep_time = 3;</code>
         */
        public Builder setBeforeRealDepTime(long value) {
          copyOnWrite();
          instance.setBeforeRealDepTime(value);
          return this;
        }
        /**
         * <pre>
         * dep time in unixtime for cheapest price before actual dep time (time when this status was gotten)
         * </pre>
         *
         * <code>optional uint64 before_real_dep_time = 3;</code>
         */
        public Builder clearBeforeRealDepTime() {
          copyOnWrite();
          instance.clearBeforeRealDepTime();
          return this;
        }

        /**
         * <pre>
         * dep time in unixtime for cheapest price after actual dep time (time when this status was gotten)
         * </pre>
         *
         * <code>optional uint64 after_real_dep_time = 4;</code>
         */
        @Override
        public boolean hasAfterRealDepTime() {
          return instance.hasAfterRealDepTime();
        }
        /**
         * <pre>
         * dep time in unixtime for cheapest price after actual dep time (time when this status was gotten)
         * </pre>
         *
         * <code>optional uint64 after_real_dep_time = 4;</code>
         */
        @Override
        public long getAfterRealDepTime() {
          return instance.getAfterRealDepTime();
        }
        /**
         * <pre>
         * dep time in unixtime for cheapest price after actual dep time (time when this status was gotten)
         * </pre>
         *
         * <code>optional uint64 after_real_dep_time = 4;</code>
         */
        public Builder setAfterRealDepTime(long value) {
          copyOnWrite();
          instance.setAfterRealDepTime(value);
          return this;
        }
        /**
         * <pre>
         * dep time in unixtime for cheapest price after actual dep time (time when this status was gotten)
         * </pre>
         *
         * <code>optional uint64 after_real_dep_time = 4;</code>
         */
        public Builder clearAfterRealDepTime() {
          copyOnWrite();
          instance.clearAfterRealDepTime();
          return this;
        }

        // @@protoc_insertion_point(builder_scope:Journey.BuyStatus)
      }
      @Override
      @SuppressWarnings({"unchecked", "fallthrough"})
      protected final Object dynamicMethod(
          MethodToInvoke method,
          Object arg0, Object arg1) {
        switch (method) {
          case NEW_MUTABLE_INSTANCE: {
            return new BuyStatus();
          }
          case IS_INITIALIZED: {
            // A non-null result reports the message as initialized. BuyStatus declares no required
            // fields, so this holds for every instance.
            return DEFAULT_INSTANCE;
          }
          case MAKE_IMMUTABLE: {
            // BuyStatus holds no repeated or message fields, so there is nothing further to
            // freeze.
            return null;
          }
          case NEW_BUILDER: {
            return new Builder();
          }
          case VISIT: {
            Visitor visitor = (Visitor) arg0;
            BuyStatus other = (BuyStatus) arg1;
            ok_ = visitor.visitBoolean(
                hasOk(), ok_,
                other.hasOk(), other.ok_);
            reason_ = visitor.visitInt(hasReason(), reason_,
                other.hasReason(), other.reason_);
            beforeRealDepTime_ = visitor.visitLong(
                hasBeforeRealDepTime(), beforeRealDepTime_,
                other.hasBeforeRealDepTime(), other.beforeRealDepTime_);
            afterRealDepTime_ = visitor.visitLong(
                hasAfterRealDepTime(), afterRealDepTime_,
                other.hasAfterRealDepTime(), other.afterRealDepTime_);
            if (visitor == GeneratedMessageLite.MergeFromVisitor
                .INSTANCE) {
              // Only the merge visitor ORs in the other message's has-bits, so a field set on
              // either side ends up set. Other visitors leave bitField0_ alone. This runs after
              // the field visits, so those calls still see this object's own has-bits from before
              // the merge.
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
                // A tag is (field number << 3) | wire type. So 8 is field 1, 16 is field 2, 24 is
                // field 3 and 32 is field 4, all varints. A tag of 0 means the input is exhausted.
                // The default arm is listed first, but Java matches by value, so its position does
                // not change which arm runs.
                int tag = input.readTag();
                switch (tag) {
                  case 0:
                    done = true;
                    break;
                  default: {
                    // Unrecognised fields are stored in unknownFields and parsing goes on. A false
                    // return, such as on an end-group tag, ends this message's loop.
                    if (!parseUnknownField(tag, input)) {
                      done = true;
                    }
                    break;
                  }
                  case 8: {
                    bitField0_ |= 0x00000001;
                    ok_ = input.readBool();
                    break;
                  }
                  case 16: {
                    int rawValue = input.readEnum();
                      Reason value = Reason.forNumber(rawValue);
                      if (value == null) {
                        // A reason number with no Reason constant (for example 7) is kept as an
                        // unknown varint under field 2, so it is written back out unchanged on
                        // re-serialization. Neither reason_ nor its has-bit is touched, so
                        // hasReason() stays false and getReason() keeps its earlier value.
                        super.mergeVarintField(2, rawValue);
                      } else {
                        bitField0_ |= 0x00000002;
                        reason_ = rawValue;
                      }
                    break;
                  }
                  case 24: {
                    bitField0_ |= 0x00000004;
                    // A uint64 is read into a signed long, so values above Long.MAX_VALUE come
                    // back negative. writeUInt64 writes a negative long as a 10-byte varint, which
                    // restores the same bits.
                    beforeRealDepTime_ = input.readUInt64();
                    break;
                  }
                  case 32: {
                    bitField0_ |= 0x00000008;
                    afterRealDepTime_ = input.readUInt64();
                    break;
                  }
                }
              }
            } catch (InvalidProtocolBufferException e) {
              // Parse errors leave dynamicMethod as a RuntimeException that carries the partly
              // filled message. Plain IOExceptions are first turned into
              // InvalidProtocolBufferException, so both kinds reach callers the same way.
              throw new RuntimeException(e.setUnfinishedMessage(this));
            } catch (IOException e) {
              throw new RuntimeException(
                  new InvalidProtocolBufferException(
                      e.getMessage()).setUnfinishedMessage(this));
            } finally {
            }
          }
          // MERGE_FROM_STREAM has no return of its own and falls through to here, so a stream
          // merge returns DEFAULT_INSTANCE. The "fallthrough" suppression on dynamicMethod covers
          // this, so do not insert a case between the two.
          case GET_DEFAULT_INSTANCE: {
            return DEFAULT_INSTANCE;
          }
          case GET_PARSER: {
            // This is double-checked lazy creation. PARSER is volatile, so a thread that sees it
            // non-null also sees a fully built parser, and the lock is taken only while it is
            // still null.
            if (PARSER == null) {    synchronized (BuyStatus.class) {
                if (PARSER == null) {
                  PARSER = new DefaultInstanceBasedParser<BuyStatus>(
                      DEFAULT_INSTANCE);
                }
              }
            }
            return PARSER;
          }
          default:
            throw new UnsupportedOperationException();
        }
      }

      // @@protoc_insertion_point(class_scope:Journey.BuyStatus)
      private static final BuyStatus DEFAULT_INSTANCE;
      static {
        DEFAULT_INSTANCE = new BuyStatus();
        // The default instance is frozen because every builder starts from it. A write to it would
        // change the defaults seen by every caller.
        DEFAULT_INSTANCE.makeImmutable();
      }

      public static BuyStatus getDefaultInstance() {
        return DEFAULT_INSTANCE;
      }

      private static volatile Parser<BuyStatus> PARSER;

      public static Parser<BuyStatus> parser() {
        return DEFAULT_INSTANCE.getParserForType();
      }
    }

    /**
     * Read-only view of Price: the getters of fields 1 to 7, which Price overrides.
     */
    public interface PriceOrBuilder extends
        MessageLiteOrBuilder {
      boolean hasTypeName();
      String getTypeName();
      ByteString getTypeNameBytes();

      boolean hasType();
      String getType();
      ByteString getTypeBytes();

      boolean hasAmount();
      long getAmount();

      boolean hasPriceText();
      String getPriceText();
      ByteString getPriceTextBytes();

      boolean hasCurrency();
      String getCurrency();
      ByteString getCurrencyBytes();

      boolean hasCode();
      String getCode();
      ByteString getCodeBytes();

      boolean hasCodeIsArea();
      boolean getCodeIsArea();
    }

    /**
     * Protobuf type {@code Journey.Price}
     */
    public  static final class Price extends
        GeneratedMessageLite<
            Price, Price.Builder> implements
        // @@protoc_insertion_point(message_implements:Journey.Price)
        PriceOrBuilder {
      /**
       * This read view is shared by County and its builder. hasAmount and hasCode separate an
       * unset field from one holding 0.
       */
      public interface CountyOrBuilder extends
          com.google.protobuf.MessageLiteOrBuilder {

        boolean hasAmount();
        long getAmount();

        boolean hasCode();
        int getCode();
      }
      /**
       * Protobuf type {@code Journey.Price.County}. No numbers for its fields appear anywhere, so
       * amount and code take the plain numbers 1 and 2.
       */
      public static final class County extends
          GeneratedMessageLite<
              County, County.Builder> implements
          CountyOrBuilder {
        private County() {
        }
        private int bitField0_;
        public static final int AMOUNT_FIELD_NUMBER = 1;
        private long amount_;
        @Override
        public boolean hasAmount() {
          return ((bitField0_ & 0x00000001) == 0x00000001);
        }
        @Override
        public long getAmount() {
          return amount_;
        }

        public static final int CODE_FIELD_NUMBER = 2;
        private int code_;
        @Override
        public boolean hasCode() {
          return ((bitField0_ & 0x00000002) == 0x00000002);
        }
        @Override
        public int getCode() {
          return code_;
        }

        @Override
        public void writeTo(CodedOutputStream output)
                            throws IOException {
          if (((bitField0_ & 0x00000001) == 0x00000001)) {
            output.writeUInt64(1, amount_);
          }
          if (((bitField0_ & 0x00000002) == 0x00000002)) {
            output.writeUInt32(2, code_);
          }
          unknownFields.writeTo(output);
        }

        @Override
        public int getSerializedSize() {
          int size = memoizedSerializedSize;
          if (size != -1) return size;

          size = 0;
          if (((bitField0_ & 0x00000001) == 0x00000001)) {
            size += CodedOutputStream
              .computeUInt64Size(1, amount_);
          }
          if (((bitField0_ & 0x00000002) == 0x00000002)) {
            size += CodedOutputStream
              .computeUInt32Size(2, code_);
          }
          size += unknownFields.getSerializedSize();
          memoizedSerializedSize = size;
          return size;
        }

        public static final class Builder extends
            GeneratedMessageLite.Builder<
              County, Builder> implements
            CountyOrBuilder {
          private Builder() {
            super(DEFAULT_INSTANCE);
          }

          @Override
          public boolean hasAmount() {
            return instance.hasAmount();
          }
          @Override
          public long getAmount() {
            return instance.getAmount();
          }

          @Override
          public boolean hasCode() {
            return instance.hasCode();
          }
          @Override
          public int getCode() {
            return instance.getCode();
          }
        }

        @Override
        @SuppressWarnings({"unchecked", "fallthrough"})
        protected final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
          switch (method) {
            case NEW_MUTABLE_INSTANCE: {
              return new County();
            }
            case IS_INITIALIZED: {
              return DEFAULT_INSTANCE;
            }
            case MAKE_IMMUTABLE: {
              return null;
            }
            case NEW_BUILDER: {
              return new Builder();
            }
            case VISIT: {
              Visitor visitor = (Visitor) arg0;
              County other = (County) arg1;
              amount_ = visitor.visitLong(
                  hasAmount(), amount_,
                  other.hasAmount(), other.amount_);
              code_ = visitor.visitInt(
                  hasCode(), code_,
                  other.hasCode(), other.code_);
              if (visitor == GeneratedMessageLite.MergeFromVisitor
                  .INSTANCE) {
                bitField0_ |= other.bitField0_;
              }
              return this;
            }
            case MERGE_FROM_STREAM: {
              CodedInputStream input = (CodedInputStream) arg0;
              try {
                boolean done = false;
                while (!done) {
                  int tag = input.readTag();
                  switch (tag) {
                    case 0:
                      done = true;
                      break;
                    default: {
                      if (!parseUnknownField(tag, input)) {
                        done = true;
                      }
                      break;
                    }
                    case 8: {
                      bitField0_ |= 0x00000001;
                      amount_ = input.readUInt64();
                      break;
                    }
                    case 16: {
                      bitField0_ |= 0x00000002;
                      code_ = input.readUInt32();
                      break;
                    }
                  }
                }
              } catch (InvalidProtocolBufferException e) {
                throw new RuntimeException(e.setUnfinishedMessage(this));
              } catch (IOException e) {
                throw new RuntimeException(
                    new InvalidProtocolBufferException(
                        e.getMessage()).setUnfinishedMessage(this));
              }
            }
            case GET_DEFAULT_INSTANCE: {
              return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
              if (PARSER == null) {
                synchronized (County.class) {
                  if (PARSER == null) {
                    PARSER = new DefaultInstanceBasedParser<County>(DEFAULT_INSTANCE);
                  }
                }
              }
              return PARSER;
            }
          }
          throw new UnsupportedOperationException();
        }

        private static final County DEFAULT_INSTANCE;
        static {
          DEFAULT_INSTANCE = new County();
          DEFAULT_INSTANCE.makeImmutable();
        }

        public static County getDefaultInstance() {
          return DEFAULT_INSTANCE;
        }

        private static volatile Parser<County> PARSER;

        public static Parser<County> parser() {
          return DEFAULT_INSTANCE.getParserForType();
        }
      }
      /**
       * There is one presence bit per singular field, assigned in declaration order rather than by
       * field number. Field 33, for example, uses 0x00040000 (1 << 18). The highest bit used is
       * 0x04000000 (1 << 26), which leaves bits 27 to 31 free.
       */
      private int bitField0_;
      /**
       * -1 means the initialized check has not run yet; the result is cached after the first run.
       */
      private byte memoizedIsInitialized = -1;
      public static final int TYPE_NAME_FIELD_NUMBER = 1;
      private String typeName_ = "";

      private Price() {
      }
      /**
       * <code>optional string type_name = 1;</code>
       */
      @Override
      public boolean hasTypeName() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
      }
      /**
       * <code>optional string type_name = 1;</code>
       */
      @Override
      public String getTypeName() {
        return typeName_;
      }
      /**
       * <code>optional string type_name = 1;</code>
       */
      @Override
      public ByteString
          getTypeNameBytes() {
        // A new UTF-8 ByteString is encoded on every call; nothing is cached.
        return ByteString.copyFromUtf8(typeName_);
      }
      /**
       * <code>optional string type_name = 1;</code>
       */
      private void setTypeName(
          String value) {
        // Null is rejected before the has-bit is set, so a failed call leaves the field as it was.
        if (value == null) {
      throw new NullPointerException();
      }
      bitField0_ |= 0x00000001;
        typeName_ = value;
      }
      /**
       * <code>optional string type_name = 1;</code>
       */
      private void clearTypeName() {
        bitField0_ = (bitField0_ & ~0x00000001);
        // Takes the default instance's value, "" for this field.
        typeName_ = getDefaultInstance().getTypeName();
      }
      /**
       * <code>optional string type_name = 1;</code>
       */
      private void setTypeNameBytes(
          ByteString value) {
        if (value == null) {
      throw new NullPointerException();
      }
      bitField0_ |= 0x00000001;
        // The bytes are decoded as UTF-8, so malformed sequences turn into replacement characters
        // rather than failing.
        typeName_ = value.toStringUtf8();
      }

      public static final int TYPE_FIELD_NUMBER = 2;
      private String type_ = "";
      /**
       * <code>optional string type = 2;</code>
       */
      @Override
      public boolean hasType() {
        return ((bitField0_ & 0x00000002) == 0x00000002);
      }
      /**
       * <code>optional string type = 2;</code>
       */
      @Override
      public String getType() {
        return type_;
      }
      /**
       * <code>optional string type = 2;</code>
       */
      @Override
      public ByteString
          getTypeBytes() {
        return ByteString.copyFromUtf8(type_);
      }
      /**
       * <code>optional string type = 2;</code>
       */
      private void setType(
          String value) {
        if (value == null) {
      throw new NullPointerException();
      }
      bitField0_ |= 0x00000002;
        type_ = value;
      }
      /**
       * <code>optional string type = 2;</code>
       */
      private void clearType() {
        bitField0_ = (bitField0_ & ~0x00000002);
        type_ = getDefaultInstance().getType();
      }
      /**
       * <code>optional string type = 2;</code>
       */
      private void setTypeBytes(
          ByteString value) {
        if (value == null) {
      throw new NullPointerException();
      }
      bitField0_ |= 0x00000002;
        type_ = value.toStringUtf8();
      }

      public static final int AMOUNT_FIELD_NUMBER = 3;
      private long amount_;
      /**
       * <code>optional uint64 amount = 3;</code>
       */
      @Override
      public boolean hasAmount() {
        return ((bitField0_ & 0x00000004) == 0x00000004);
      }
      /**
       * <code>optional uint64 amount = 3;</code>
       */
      @Override
      public long getAmount() {
        return amount_;
      }
      /**
       * <code>optional uint64 amount = 3;</code>
       */
      private void setAmount(long value) {
        bitField0_ |= 0x00000004;
        amount_ = value;
      }
      /**
       * <code>optional uint64 amount = 3;</code>
       */
      private void clearAmount() {
        bitField0_ = (bitField0_ & ~0x00000004);
        amount_ = 0L;
      }

      public static final int PRICE_TEXT_FIELD_NUMBER = 4;
      private String priceText_ = "";
      /**
       * <code>optional string price_text = 4;</code>
       */
      @Override
      public boolean hasPriceText() {
        return ((bitField0_ & 0x00000008) == 0x00000008);
      }
      /**
       * <code>optional string price_text = 4;</code>
       */
      @Override
      public String getPriceText() {
        return priceText_;
      }
      /**
       * <code>optional string price_text = 4;</code>
       */
      @Override
      public ByteString
          getPriceTextBytes() {
        return ByteString.copyFromUtf8(priceText_);
      }
      /**
       * <code>optional string price_text = 4;</code>
       */
      private void setPriceText(
          String value) {
        if (value == null) {
      throw new NullPointerException();
      }
      bitField0_ |= 0x00000008;
        priceText_ = value;
      }
      /**
       * <code>optional string price_text = 4;</code>
       */
      private void clearPriceText() {
        bitField0_ = (bitField0_ & ~0x00000008);
        priceText_ = getDefaultInstance().getPriceText();
      }
      /**
       * <code>optional string price_text = 4;</code>
       */
      private void setPriceTextBytes(
          ByteString value) {
        if (value == null) {
      throw new NullPointerException();
      }
      bitField0_ |= 0x00000008;
        priceText_ = value.toStringUtf8();
      }

      public static final int CURRENCY_FIELD_NUMBER = 5;
      /**
       * The default is "SEK", not "". getCurrency() returns "SEK" when hasCurrency() is false, and
       * clearCurrency() restores it.
       */
      private String currency_ = "SEK";
      /**
       * <code>optional string currency = 5;</code>
       */
      @Override
      public boolean hasCurrency() {
        return ((bitField0_ & 0x00000010) == 0x00000010);
      }
      /**
       * <code>optional string currency = 5;</code>
       */
      @Override
      public String getCurrency() {
        return currency_;
      }
      /**
       * <code>optional string currency = 5;</code>
       */
      @Override
      public ByteString
          getCurrencyBytes() {
        return ByteString.copyFromUtf8(currency_);
      }
      /**
       * <code>optional string currency = 5;</code>
       */
      private void setCurrency(
          String value) {
        if (value == null) {
      throw new NullPointerException();
      }
      bitField0_ |= 0x00000010;
        currency_ = value;
      }
      /**
       * <code>optional string currency = 5;</code>
       */
      private void clearCurrency() {
        bitField0_ = (bitField0_ & ~0x00000010);
        // This takes the default instance's value, "SEK" here, rather than "", so a cleared
        // currency still reads as "SEK".
        currency_ = getDefaultInstance().getCurrency();
      }
      /**
       * <code>optional string currency = 5;</code>
       */
      private void setCurrencyBytes(
          ByteString value) {
        if (value == null) {
      throw new NullPointerException();
      }
      bitField0_ |= 0x00000010;
        currency_ = value.toStringUtf8();
      }

      public static final int CODE_FIELD_NUMBER = 6;
      private String code_ = "";
      /**
       * <code>optional string code = 6;</code>
       */
      @Override
      public boolean hasCode() {
        return ((bitField0_ & 0x00000020) == 0x00000020);
      }
      /**
       * <code>optional string code = 6;</code>
       */
      @Override
      public String getCode() {
        return code_;
      }
      /**
       * <code>optional string code = 6;</code>
       */
      @Override
      public ByteString
          getCodeBytes() {
        return ByteString.copyFromUtf8(code_);
      }
      /**
       * <code>optional string code = 6;</code>
       */
      private void setCode(
          String value) {
        if (value == null) {
      throw new NullPointerException();
      }
      bitField0_ |= 0x00000020;
        code_ = value;
      }
      /**
       * <code>optional string code = 6;</code>
       */
      private void clearCode() {
        bitField0_ = (bitField0_ & ~0x00000020);
        code_ = getDefaultInstance().getCode();
      }
      /**
       * <code>optional string code = 6;</code>
       */
      private void setCodeBytes(
          ByteString value) {
        if (value == null) {
      throw new NullPointerException();
      }
      bitField0_ |= 0x00000020;
        code_ = value.toStringUtf8();
      }

      public static final int CODE_IS_AREA_FIELD_NUMBER = 7;
      private boolean codeIsArea_;
      /**
       * <code>optional bool codeIsArea = 7 [default = false];</code>
       */
      private void clearCodeIsArea() {
        // Clearing drops bit 0x40 and resets the value to false, so writeTo omits field 7.
        bitField0_ = (bitField0_ & ~0x00000040);
        codeIsArea_ = false;
      }
      /**
       * <pre>
       * if the code is area
       * </pre>
       *
       * <code>optional bool code_is_area = 7;</code>
       */
      @Override
      public boolean hasCodeIsArea() {
        return ((bitField0_ & 0x00000040) == 0x00000040);
      }
      /**
       * <pre>
       * if the code is area
       * </pre>
       *
       * <code>optional bool code_is_area = 7;</code>
       */
      @Override
      public boolean getCodeIsArea() {
        return codeIsArea_;
      }
      /**
       * <pre>
       * if the code is area
       * </pre>
       *
       * <code>optional bool code_is_area = 7;</code>
       */
      private void setCodeIsArea(boolean value) {
        // Set even for false, so hasCodeIsArea() can tell an explicit false from an absent value.
        bitField0_ |= 0x00000040;
        codeIsArea_ = value;
      }

      public static final int CODE_AREA_COUNT_FIELD_NUMBER = 8;
      /**
       * Defaults to 1, not 0, so an absent code_area_count reads as 1. count_ and contains_count_
       * do the same.
       */
      private int codeAreaCount_ = 1;
      /**
       * <code>optional uint32 codeAreaCount = 8 [default = 1];</code>
       */
      public boolean hasCodeAreaCount() {
        return ((bitField0_ & 0x00000080) == 0x00000080);
      }
      /**
       * <code>optional uint32 codeAreaCount = 8 [default = 1];</code>
       */
      public int getCodeAreaCount() {
        return codeAreaCount_;
      }
      /**
       * <code>optional uint32 codeAreaCount = 8 [default = 1];</code>
       */
      private void setCodeAreaCount(int value) {
        // Bit 0x80 (1 << 7) marks field 8 as present. It is set even when value is 1, so an
        // explicit 1 is then written.
        bitField0_ |= 0x00000080;
        codeAreaCount_ = value;
      }
      /**
       * <code>optional uint32 codeAreaCount = 8 [default = 1];</code>
       */
      private void clearCodeAreaCount() {
        bitField0_ = (bitField0_ & ~0x00000080);
        codeAreaCount_ = 1;
      }
      public static final int ANIMATION_CODE_FIELD_NUMBER = 9;
      private String animationCode_ = "";
      /**
       * <code>optional string animationCode = 9 [default = ""];</code>
       */
      public boolean hasAnimationCode() {
        return ((bitField0_ & 0x00000100) == 0x00000100);
      }
      /**
       * <code>optional string animationCode = 9 [default = ""];</code>
       */
      public java.lang.String getAnimationCode() {
        return animationCode_;
      }
      /**
       * <code>optional string animationCode = 9 [default = ""];</code>
       */
      public com.google.protobuf.ByteString
          getAnimationCodeBytes() {
        // The string is encoded to UTF-8 on each call; the result is not cached.
        return com.google.protobuf.ByteString.copyFromUtf8(animationCode_);
      }
      /**
       * <code>optional string animationCode = 9 [default = ""];</code>
       */
      private void setAnimationCode(
          java.lang.String value) {
        // Null is rejected before the presence bit is set, so a failed call leaves both the bit
        // and the value as they were.
        if (value == null) { throw new NullPointerException(); }
        bitField0_ |= 0x00000100;
        animationCode_ = value;
      }
      /**
       * <code>optional string animationCode = 9 [default = ""];</code>
       */
      private void clearAnimationCode() {
        bitField0_ = (bitField0_ & ~0x00000100);
        // This restores the value held by the default instance, which is the declared default of
        // the field.
        animationCode_ = getDefaultInstance().getAnimationCode();
      }
      /**
       * <code>optional string animationCode = 9 [default = ""];</code>
       */
      private void setAnimationCodeBytes(
          com.google.protobuf.ByteString value) {
        if (value == null) { throw new NullPointerException(); }
        bitField0_ |= 0x00000100;
        // The bytes are decoded as UTF-8 and kept as a String, and getAnimationCodeBytes
        // re-encodes them on every call.
        animationCode_ = value.toStringUtf8();
      }
      public static final int TYPE_IN_BARCODE_FIELD_NUMBER = 10;
      private int typeInBarcode_;
      /**
       * <code>optional uint32 typeInBarcode = 10;</code>
       */
      public boolean hasTypeInBarcode() {
        return ((bitField0_ & 0x00000200) == 0x00000200);
      }
      /**
       * <code>optional uint32 typeInBarcode = 10;</code>
       */
      public int getTypeInBarcode() {
        return typeInBarcode_;
      }
      /**
       * <code>optional uint32 typeInBarcode = 10;</code>
       */
      private void setTypeInBarcode(int value) {
        bitField0_ |= 0x00000200;
        typeInBarcode_ = value;
      }
      /**
       * <code>optional uint32 typeInBarcode = 10;</code>
       */
      private void clearTypeInBarcode() {
        bitField0_ = (bitField0_ & ~0x00000200);
        // Zero is the implicit default for a uint32 with no declared default.
        typeInBarcode_ = 0;
      }
      public static final int SHORT_NAME_FIELD_NUMBER = 11;
      private String shortName_ = "";
      /**
       * <code>optional string shortName = 11 [default = ""];</code>
       */
      public boolean hasShortName() {
        return ((bitField0_ & 0x00000400) == 0x00000400);
      }
      /**
       * <code>optional string shortName = 11 [default = ""];</code>
       */
      public java.lang.String getShortName() {
        return shortName_;
      }
      /**
       * <code>optional string shortName = 11 [default = ""];</code>
       */
      public com.google.protobuf.ByteString
          getShortNameBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(shortName_);
      }
      /**
       * <code>optional string shortName = 11 [default = ""];</code>
       */
      private void setShortName(
          java.lang.String value) {
        if (value == null) { throw new NullPointerException(); }
        bitField0_ |= 0x00000400;
        shortName_ = value;
      }
      /**
       * <code>optional string shortName = 11 [default = ""];</code>
       */
      private void clearShortName() {
        bitField0_ = (bitField0_ & ~0x00000400);
        shortName_ = getDefaultInstance().getShortName();
      }
      /**
       * <code>optional string shortName = 11 [default = ""];</code>
       */
      private void setShortNameBytes(
          com.google.protobuf.ByteString value) {
        if (value == null) { throw new NullPointerException(); }
        bitField0_ |= 0x00000400;
        shortName_ = value.toStringUtf8();
      }
      public static final int COUNTY_FIELD_NUMBER = 12;
      /**
       * All lists start as the shared empty protobuf list, not a new list per message.
       */
      private Internal.ProtobufList<County> county_ = emptyProtobufList();
      /**
       * This returns the backing list itself, not a copy.
       */
      public java.util.List<County> getCountyList() {
        return county_;
      }
      public java.util.List<? extends CountyOrBuilder>
          getCountyOrBuilderList() {
        return county_;
      }
      public int getCountyCount() {
        return county_.size();
      }
      public County getCounty(int index) {
        return county_.get(index);
      }
      public CountyOrBuilder getCountyOrBuilder(int index) {
        return county_.get(index);
      }
      /**
       * Copy-on-write: an unmodifiable list is replaced by a mutable copy, while a list that is
       * already modifiable is reused.
       */
      private void ensureCountyIsMutable() {
        if (!county_.isModifiable()) {
          county_ =
              com.google.protobuf.GeneratedMessageLite.mutableCopy(county_);
         }
      }
      private void setCounty(
          int index, County value) {
        // The null check comes before ensureCountyIsMutable, so a rejected value leaves the list
        // unchanged and uncopied.
        if (value == null) {
          throw new NullPointerException();
        }
        ensureCountyIsMutable();
        county_.set(index, value);
      }
      private void setCounty(
          int index, County.Builder builderForValue) {
        // There is no explicit null check; a null builder fails at build(). The list may already
        // have been copied by then, but no element has been stored.
        ensureCountyIsMutable();
        county_.set(index, builderForValue.build());
      }
      private void addCounty(County value) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensureCountyIsMutable();
        county_.add(value);
      }
      private void addCounty(
          int index, County value) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensureCountyIsMutable();
        county_.add(index, value);
      }
      private void addCounty(
          County.Builder builderForValue) {
        ensureCountyIsMutable();
        county_.add(builderForValue.build());
      }
      private void addCounty(
          int index, County.Builder builderForValue) {
        ensureCountyIsMutable();
        county_.add(index, builderForValue.build());
      }
      private void addAllCounty(
          java.lang.Iterable<? extends County> values) {
        ensureCountyIsMutable();
        com.google.protobuf.AbstractMessageLite.addAll(
            values, county_);
      }
      /**
       * This swaps in the shared empty list rather than emptying the list in place, so a list
       * returned earlier by getCountyList keeps its elements.
       */
      private void clearCounty() {
        county_ = emptyProtobufList();
      }
      /**
       * remove throws IndexOutOfBoundsException for an index outside 0 to getCountyCount() - 1.
       */
      private void removeCounty(int index) {
        ensureCountyIsMutable();
        county_.remove(index);
      }
      public static final int VAT_AMOUNT_FIELD_NUMBER = 13;
      private long vatAmount_;
      public boolean hasVatAmount() {
        return ((bitField0_ & 0x00000800) == 0x00000800);
      }
      public long getVatAmount() {
        return vatAmount_;
      }
      private void setVatAmount(long value) {
        bitField0_ |= 0x00000800;
        vatAmount_ = value;
      }
      private void clearVatAmount() {
        bitField0_ = (bitField0_ & ~0x00000800);
        vatAmount_ = 0L;
      }
      public static final int BUY_STATUS_FIELD_NUMBER = 14;
      /**
       * This is null until set. A has-bit rather than null should decide presence, as with the
       * other fields.
       */
      private BuyStatus buyStatus_;
      public boolean hasBuyStatus() {
        return ((bitField0_ & 0x00001000) == 0x00001000);
      }
      public BuyStatus getBuyStatus() {
        // The getter never returns null; when unset it gives the default instance, whose own
        // fields are all unset.
        return buyStatus_ == null ? BuyStatus.getDefaultInstance() : buyStatus_;
      }
      private void setBuyStatus(BuyStatus value) {
        if (value == null) {
          throw new NullPointerException();
        }
        buyStatus_ = value;
        bitField0_ |= 0x00001000;
      }
      private void setBuyStatus(
          BuyStatus.Builder builderForValue) {
        // build() runs before either assignment, so if it throws, the field and its presence bit
        // keep their old values. Unlike buildPartial(), build() throws when required fields are
        // missing.
        buyStatus_ = builderForValue.build();
        bitField0_ |= 0x00001000;
      }
      /**
       * Reference comparison is intended, since the default instance is a single shared object.
       * When the current value is null or that object, the incoming message is adopted as is
       * rather than merged.
       */
      @SuppressWarnings("ReferenceEquality")
      private void mergeBuyStatus(BuyStatus value) {
        if (buyStatus_ != null &&
            buyStatus_ != BuyStatus.getDefaultInstance()) {
          // In this field-by-field merge, set fields of value override the current ones and
          // repeated fields are appended. buildPartial() keeps the merge from throwing over
          // missing required fields.
          buyStatus_ =
            BuyStatus.newBuilder(buyStatus_).mergeFrom(value).buildPartial();
        } else {
          buyStatus_ = value;
        }
        bitField0_ |= 0x00001000;
      }
      /**
       * Nulling the reference is enough to unset the field; the getter falls back to the default
       * instance.
       */
      private void clearBuyStatus() {  buyStatus_ = null;
        bitField0_ = (bitField0_ & ~0x00001000);
      }
      public static final int ABBR_NAME_FIELD_NUMBER = 15;
      private String abbrName_ = "";
      /**
       * <code>optional string abbr_name = 15 [default = ""];</code>
       */
      public boolean hasAbbrName() {
        return ((bitField0_ & 0x00002000) == 0x00002000);
      }
      /**
       * <code>optional string abbr_name = 15 [default = ""];</code>
       */
      public java.lang.String getAbbrName() {
        return abbrName_;
      }
      /**
       * <code>optional string abbr_name = 15 [default = ""];</code>
       */
      public com.google.protobuf.ByteString
          getAbbrNameBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(abbrName_);
      }
      /**
       * <code>optional string abbr_name = 15 [default = ""];</code>
       */
      private void setAbbrName(
          java.lang.String value) {
        if (value == null) { throw new NullPointerException(); }
        bitField0_ |= 0x00002000;
        abbrName_ = value;
      }
      /**
       * <code>optional string abbr_name = 15 [default = ""];</code>
       */
      private void clearAbbrName() {
        bitField0_ = (bitField0_ & ~0x00002000);
        abbrName_ = getDefaultInstance().getAbbrName();
      }
      /**
       * <code>optional string abbr_name = 15 [default = ""];</code>
       */
      private void setAbbrNameBytes(
          com.google.protobuf.ByteString value) {
        if (value == null) { throw new NullPointerException(); }
        bitField0_ |= 0x00002000;
        abbrName_ = value.toStringUtf8();
      }
      public static final int STATS_NAME_FIELD_NUMBER = 16;
      private String statsName_ = "";
      /**
       * <code>optional string stats_name = 16 [default = ""];</code>
       */
      public boolean hasStatsName() {
        return ((bitField0_ & 0x00004000) == 0x00004000);
      }
      /**
       * <code>optional string stats_name = 16 [default = ""];</code>
       */
      public java.lang.String getStatsName() {
        return statsName_;
      }
      /**
       * <code>optional string stats_name = 16 [default = ""];</code>
       */
      public com.google.protobuf.ByteString
          getStatsNameBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(statsName_);
      }
      /**
       * <code>optional string stats_name = 16 [default = ""];</code>
       */
      private void setStatsName(
          java.lang.String value) {
        if (value == null) { throw new NullPointerException(); }
        bitField0_ |= 0x00004000;
        statsName_ = value;
      }
      /**
       * <code>optional string stats_name = 16 [default = ""];</code>
       */
      private void clearStatsName() {
        bitField0_ = (bitField0_ & ~0x00004000);
        statsName_ = getDefaultInstance().getStatsName();
      }
      /**
       * <code>optional string stats_name = 16 [default = ""];</code>
       */
      private void setStatsNameBytes(
          com.google.protobuf.ByteString value) {
        if (value == null) { throw new NullPointerException(); }
        bitField0_ |= 0x00004000;
        statsName_ = value.toStringUtf8();
      }
      public static final int COUNT_FIELD_NUMBER = 17;
      private int count_ = 1;
      /**
       * <code>optional uint32 count = 17 [default = 1];</code>
       */
      public boolean hasCount() {
        return ((bitField0_ & 0x00008000) == 0x00008000);
      }
      /**
       * <code>optional uint32 count = 17 [default = 1];</code>
       */
      public int getCount() {
        return count_;
      }
      /**
       * <code>optional uint32 count = 17 [default = 1];</code>
       */
      private void setCount(int value) {
        bitField0_ |= 0x00008000;
        count_ = value;
      }
      /**
       * <code>optional uint32 count = 17 [default = 1];</code>
       */
      private void clearCount() {
        bitField0_ = (bitField0_ & ~0x00008000);
        count_ = 1;
      }
      public static final int CHILD_FIELD_NUMBER = 18;
      private Internal.ProtobufList<Price> child_ = emptyProtobufList();
      public java.util.List<Price> getChildList() {
        return child_;
      }
      public java.util.List<? extends PriceOrBuilder>
          getChildOrBuilderList() {
        return child_;
      }
      public int getChildCount() {
        return child_.size();
      }
      public Price getChild(int index) {
        return child_.get(index);
      }
      public PriceOrBuilder getChildOrBuilder(int index) {
        return child_.get(index);
      }
      private void ensureChildIsMutable() {
        if (!child_.isModifiable()) {
          child_ =
              com.google.protobuf.GeneratedMessageLite.mutableCopy(child_);
         }
      }
      private void setChild(
          int index, Price value) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensureChildIsMutable();
        child_.set(index, value);
      }
      private void setChild(
          int index, Price.Builder builderForValue) {
        ensureChildIsMutable();
        child_.set(index, builderForValue.build());
      }
      private void addChild(Price value) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensureChildIsMutable();
        child_.add(value);
      }
      private void addChild(
          int index, Price value) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensureChildIsMutable();
        child_.add(index, value);
      }
      private void addChild(
          Price.Builder builderForValue) {
        ensureChildIsMutable();
        child_.add(builderForValue.build());
      }
      private void addChild(
          int index, Price.Builder builderForValue) {
        ensureChildIsMutable();
        child_.add(index, builderForValue.build());
      }
      private void addAllChild(
          java.lang.Iterable<? extends Price> values) {
        ensureChildIsMutable();
        com.google.protobuf.AbstractMessageLite.addAll(
            values, child_);
      }
      private void clearChild() {
        child_ = emptyProtobufList();
      }
      private void removeChild(int index) {
        ensureChildIsMutable();
        child_.remove(index);
      }
      public static final int AREA_ID_FIELD_NUMBER = 19;
      private String areaId_ = "";
      /**
       * <code>optional string area_id = 19;</code>
       */
      public boolean hasAreaId() {
        return ((bitField0_ & 0x00010000) == 0x00010000);
      }
      /**
       * <code>optional string area_id = 19;</code>
       */
      public java.lang.String getAreaId() {
        return areaId_;
      }
      /**
       * <code>optional string area_id = 19;</code>
       */
      public com.google.protobuf.ByteString
          getAreaIdBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(areaId_);
      }
      /**
       * <code>optional string area_id = 19;</code>
       */
      private void setAreaId(
          java.lang.String value) {
        if (value == null) { throw new NullPointerException(); }
        bitField0_ |= 0x00010000;
        areaId_ = value;
      }
      /**
       * <code>optional string area_id = 19;</code>
       */
      private void clearAreaId() {
        bitField0_ = (bitField0_ & ~0x00010000);
        areaId_ = getDefaultInstance().getAreaId();
      }
      /**
       * <code>optional string area_id = 19;</code>
       */
      private void setAreaIdBytes(
          com.google.protobuf.ByteString value) {
        if (value == null) { throw new NullPointerException(); }
        bitField0_ |= 0x00010000;
        areaId_ = value.toStringUtf8();
      }
      public static final int CONTAINS_COUNT_FIELD_NUMBER = 20;
      private int containsCount_ = 1;
      /**
       * <code>optional uint32 containsCount = 20 [default = 1];</code>
       */
      public boolean hasContainsCount() {
        return ((bitField0_ & 0x00020000) == 0x00020000);
      }
      /**
       * <code>optional uint32 containsCount = 20 [default = 1];</code>
       */
      public int getContainsCount() {
        return containsCount_;
      }
      /**
       * <code>optional uint32 containsCount = 20 [default = 1];</code>
       */
      private void setContainsCount(int value) {
        bitField0_ |= 0x00020000;
        containsCount_ = value;
      }
      /**
       * <code>optional uint32 containsCount = 20 [default = 1];</code>
       */
      private void clearContainsCount() {
        bitField0_ = (bitField0_ & ~0x00020000);
        containsCount_ = 1;
      }
      /**
       * Field numbers jump from 20 to 33, and numbers are the wire identity of each field, so none
       * can be renumbered. From 33 on, a varint field's tag needs two bytes; for example, field 33
       * gives tag 264.
       */
      public static final int TRANSFER_TIME_FIELD_NUMBER = 33;
      private int transferTime_;
      /**
       * <code>optional uint32 transferTime = 33;</code>
       */
      public boolean hasTransferTime() {
        return ((bitField0_ & 0x00040000) == 0x00040000);
      }
      /**
       * <code>optional uint32 transferTime = 33;</code>
       */
      public int getTransferTime() {
        return transferTime_;
      }
      /**
       * <code>optional uint32 transferTime = 33;</code>
       */
      private void setTransferTime(int value) {
        bitField0_ |= 0x00040000;
        transferTime_ = value;
      }
      /**
       * <code>optional uint32 transferTime = 33;</code>
       */
      private void clearTransferTime() {
        bitField0_ = (bitField0_ & ~0x00040000);
        transferTime_ = 0;
      }
      public static final int VALID_END_TIME_FIELD_NUMBER = 34;
      private int validEndTime_;
      /**
       * <code>optional uint32 validEndTime = 34;</code>
       */
      public boolean hasValidEndTime() {
        return ((bitField0_ & 0x00080000) == 0x00080000);
      }
      /**
       * <code>optional uint32 validEndTime = 34;</code>
       */
      public int getValidEndTime() {
        return validEndTime_;
      }
      /**
       * <code>optional uint32 validEndTime = 34;</code>
       */
      private void setValidEndTime(int value) {
        bitField0_ |= 0x00080000;
        validEndTime_ = value;
      }
      /**
       * <code>optional uint32 validEndTime = 34;</code>
       */
      private void clearValidEndTime() {
        bitField0_ = (bitField0_ & ~0x00080000);
        validEndTime_ = 0;
      }
      public static final int VALID_END_DATETIME_FIELD_NUMBER = 35;
      private long validEndDatetime_;
      /**
       * <code>optional uint64 validEndDatetime = 35;</code>
       */
      public boolean hasValidEndDatetime() {
        return ((bitField0_ & 0x00100000) == 0x00100000);
      }
      /**
       * <code>optional uint64 validEndDatetime = 35;</code>
       */
      public long getValidEndDatetime() {
        return validEndDatetime_;
      }
      /**
       * <code>optional uint64 validEndDatetime = 35;</code>
       */
      private void setValidEndDatetime(long value) {
        bitField0_ |= 0x00100000;
        validEndDatetime_ = value;
      }
      /**
       * <code>optional uint64 validEndDatetime = 35;</code>
       */
      private void clearValidEndDatetime() {
        bitField0_ = (bitField0_ & ~0x00100000);
        validEndDatetime_ = 0L;
      }
      public static final int PERIOD_FIELD_NUMBER = 36;

      private
          se.obvonia.android.mobitime.common.MobiTimeCommonWrapper.Interval
          period_;
      public boolean hasPeriod() {
        // This reports the bit only. getPeriod returns the default instance when the field is
        // unset, so check this before treating the period as given.
        return ((bitField0_ & 0x00200000) == 0x00200000);
      }
      public se.obvonia.android.mobitime.common.MobiTimeCommonWrapper.Interval getPeriod() {
        return period_ == null ? se.obvonia.android.mobitime.common.MobiTimeCommonWrapper.Interval.getDefaultInstance() : period_;
      }
      private void setPeriod(se.obvonia.android.mobitime.common.MobiTimeCommonWrapper.Interval value) {
        if (value == null) {
          throw new NullPointerException();
        }
        period_ = value;
        bitField0_ |= 0x00200000;
      }
      private void setPeriod(
          se.obvonia.android.mobitime.common.MobiTimeCommonWrapper.Interval.Builder builderForValue) {
        period_ = builderForValue.build();
        bitField0_ |= 0x00200000;
      }
      /**
       * The same rule applies as in mergeBuyStatus: a null or default current value is replaced
       * outright, anything else is merged.
       */
      @SuppressWarnings("ReferenceEquality")
      private void mergePeriod(se.obvonia.android.mobitime.common.MobiTimeCommonWrapper.Interval value) {
        if (period_ != null &&
            period_ != se.obvonia.android.mobitime.common.MobiTimeCommonWrapper.Interval.getDefaultInstance()) {
          period_ =
            se.obvonia.android.mobitime.common.MobiTimeCommonWrapper.Interval.newBuilder(period_).mergeFrom(value).buildPartial();
        } else {
          period_ = value;
        }
        bitField0_ |= 0x00200000;
      }
      private void clearPeriod() {  period_ = null;
        bitField0_ = (bitField0_ & ~0x00200000);
      }
      public static final int AREA_FULL_NAME_FIELD_NUMBER = 37;
      private String areaFullName_ = "";
      /**
       * <code>optional string areaFullName = 37;</code>
       */
      public boolean hasAreaFullName() {
        return ((bitField0_ & 0x00400000) == 0x00400000);
      }
      /**
       * <code>optional string areaFullName = 37;</code>
       */
      public java.lang.String getAreaFullName() {
        return areaFullName_;
      }
      /**
       * <code>optional string areaFullName = 37;</code>
       */
      public com.google.protobuf.ByteString
          getAreaFullNameBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(areaFullName_);
      }
      /**
       * <code>optional string areaFullName = 37;</code>
       */
      private void setAreaFullName(
          java.lang.String value) {
        if (value == null) { throw new NullPointerException(); }
        bitField0_ |= 0x00400000;
        areaFullName_ = value;
      }
      /**
       * <code>optional string areaFullName = 37;</code>
       */
      private void clearAreaFullName() {
        bitField0_ = (bitField0_ & ~0x00400000);
        areaFullName_ = getDefaultInstance().getAreaFullName();
      }
      /**
       * <code>optional string areaFullName = 37;</code>
       */
      private void setAreaFullNameBytes(
          com.google.protobuf.ByteString value) {
        if (value == null) { throw new NullPointerException(); }
        bitField0_ |= 0x00400000;
        areaFullName_ = value.toStringUtf8();
      }
      public static final int ZONE_NAME_FIELD_NUMBER = 38;
      private String zoneName_ = "";
      /**
       * <code>optional string zoneName = 38;</code>
       */
      public boolean hasZoneName() {
        return ((bitField0_ & 0x00800000) == 0x00800000);
      }
      /**
       * <code>optional string zoneName = 38;</code>
       */
      public java.lang.String getZoneName() {
        return zoneName_;
      }
      /**
       * <code>optional string zoneName = 38;</code>
       */
      public com.google.protobuf.ByteString
          getZoneNameBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(zoneName_);
      }
      /**
       * <code>optional string zoneName = 38;</code>
       */
      private void setZoneName(
          java.lang.String value) {
        if (value == null) { throw new NullPointerException(); }
        bitField0_ |= 0x00800000;
        zoneName_ = value;
      }
      /**
       * <code>optional string zoneName = 38;</code>
       */
      private void clearZoneName() {
        bitField0_ = (bitField0_ & ~0x00800000);
        zoneName_ = getDefaultInstance().getZoneName();
      }
      /**
       * <code>optional string zoneName = 38;</code>
       */
      private void setZoneNameBytes(
          com.google.protobuf.ByteString value) {
        if (value == null) { throw new NullPointerException(); }
        bitField0_ |= 0x00800000;
        zoneName_ = value.toStringUtf8();
      }
      public static final int ZONE_ID_FIELD_NUMBER = 39;
      private String zoneId_ = "";
      /**
       * <code>optional string zoneId = 39;</code>
       */
      public boolean hasZoneId() {
        return ((bitField0_ & 0x01000000) == 0x01000000);
      }
      /**
       * <code>optional string zoneId = 39;</code>
       */
      public java.lang.String getZoneId() {
        return zoneId_;
      }
      /**
       * <code>optional string zoneId = 39;</code>
       */
      public com.google.protobuf.ByteString
          getZoneIdBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(zoneId_);
      }
      /**
       * <code>optional string zoneId = 39;</code>
       */
      private void setZoneId(
          java.lang.String value) {
        if (value == null) { throw new NullPointerException(); }
        bitField0_ |= 0x01000000;
        zoneId_ = value;
      }
      /**
       * <code>optional string zoneId = 39;</code>
       */
      private void clearZoneId() {
        bitField0_ = (bitField0_ & ~0x01000000);
        zoneId_ = getDefaultInstance().getZoneId();
      }
      /**
       * <code>optional string zoneId = 39;</code>
       */
      private void setZoneIdBytes(
          com.google.protobuf.ByteString value) {
        if (value == null) { throw new NullPointerException(); }
        bitField0_ |= 0x01000000;
        zoneId_ = value.toStringUtf8();
      }
      public static final int CLIENT_VERSION_FIELD_NUMBER = 40;

      private
          se.obvonia.android.mobitime.common.MobiTimeCommonWrapper.ClientVersion
          clientVersion_;
      public boolean hasClientVersion() {
        return ((bitField0_ & 0x02000000) == 0x02000000);
      }
      public se.obvonia.android.mobitime.common.MobiTimeCommonWrapper.ClientVersion getClientVersion() {
        return clientVersion_ == null ? se.obvonia.android.mobitime.common.MobiTimeCommonWrapper.ClientVersion.getDefaultInstance() : clientVersion_;
      }
      private void setClientVersion(se.obvonia.android.mobitime.common.MobiTimeCommonWrapper.ClientVersion value) {
        if (value == null) {
          throw new NullPointerException();
        }
        clientVersion_ = value;
        bitField0_ |= 0x02000000;
      }
      private void setClientVersion(
          se.obvonia.android.mobitime.common.MobiTimeCommonWrapper.ClientVersion.Builder builderForValue) {
        clientVersion_ = builderForValue.build();
        bitField0_ |= 0x02000000;
      }
      /**
       * The same rule applies as in mergeBuyStatus: a null or default current value is replaced
       * outright, anything else is merged.
       */
      @SuppressWarnings("ReferenceEquality")
      private void mergeClientVersion(se.obvonia.android.mobitime.common.MobiTimeCommonWrapper.ClientVersion value) {
        if (clientVersion_ != null &&
            clientVersion_ != se.obvonia.android.mobitime.common.MobiTimeCommonWrapper.ClientVersion.getDefaultInstance()) {
          clientVersion_ =
            se.obvonia.android.mobitime.common.MobiTimeCommonWrapper.ClientVersion.newBuilder(clientVersion_).mergeFrom(value).buildPartial();
        } else {
          clientVersion_ = value;
        }
        bitField0_ |= 0x02000000;
      }
      private void clearClientVersion() {  clientVersion_ = null;
        bitField0_ = (bitField0_ & ~0x02000000);
      }
      public static final int PERIOD_IS_DATE_FIELD_NUMBER = 41;
      private boolean periodIsDate_;
      /**
       * <code>optional bool periodIsDate = 41;</code>
       */
      public boolean hasPeriodIsDate() {
        return ((bitField0_ & 0x04000000) == 0x04000000);
      }
      /**
       * <code>optional bool periodIsDate = 41;</code>
       */
      public boolean getPeriodIsDate() {
        return periodIsDate_;
      }
      /**
       * <code>optional bool periodIsDate = 41;</code>
       */
      private void setPeriodIsDate(boolean value) {
        bitField0_ |= 0x04000000;
        periodIsDate_ = value;
      }
      /**
       * <code>optional bool periodIsDate = 41;</code>
       */
      private void clearPeriodIsDate() {
        bitField0_ = (bitField0_ & ~0x04000000);
        periodIsDate_ = false;
      }

      public void writeTo(com.google.protobuf.CodedOutputStream output)
                          throws java.io.IOException {
        // Fields are written in ascending field number, and only when their presence bit is set. A
        // field explicitly set to its default value is still written; an unset field is not. Bits
        // 0x01 to 0x20 belong to fields 1 to 6.
        if (((bitField0_ & 0x00000001) == 0x00000001)) {
          output.writeString(1, getTypeName());
        }
        if (((bitField0_ & 0x00000002) == 0x00000002)) {
          output.writeString(2, getType());
        }
        if (((bitField0_ & 0x00000004) == 0x00000004)) {
          output.writeUInt64(3, amount_);
        }
        if (((bitField0_ & 0x00000008) == 0x00000008)) {
          output.writeString(4, getPriceText());
        }
        if (((bitField0_ & 0x00000010) == 0x00000010)) {
          output.writeString(5, getCurrency());
        }
        if (((bitField0_ & 0x00000020) == 0x00000020)) {
          output.writeString(6, getCode());
        }
        if (((bitField0_ & 0x00000040) == 0x00000040)) {
          output.writeBool(7, codeIsArea_);
        }
        if (((bitField0_ & 0x00000080) == 0x00000080)) {
          output.writeUInt32(8, codeAreaCount_);
        }
        if (((bitField0_ & 0x00000100) == 0x00000100)) {
          output.writeString(9, getAnimationCode());
        }
        if (((bitField0_ & 0x00000200) == 0x00000200)) {
          output.writeUInt32(10, typeInBarcode_);
        }
        if (((bitField0_ & 0x00000400) == 0x00000400)) {
          output.writeString(11, getShortName());
        }
        // Repeated fields carry no presence bit. Each element is written as its own record under
        // tag 12, in list order, and an empty list writes nothing. For a message, the key is (12
        // << 3) | 2 = 98, one byte.
        for (int i = 0; i < county_.size(); i++) {
          output.writeMessage(12, county_.get(i));
        }
        if (((bitField0_ & 0x00000800) == 0x00000800)) {
          output.writeUInt64(13, vatAmount_);
        }
        if (((bitField0_ & 0x00001000) == 0x00001000)) {
          output.writeMessage(14, getBuyStatus());
        }
        if (((bitField0_ & 0x00002000) == 0x00002000)) {
          output.writeString(15, getAbbrName());
        }
        if (((bitField0_ & 0x00004000) == 0x00004000)) {
          output.writeString(16, getStatsName());
        }
        if (((bitField0_ & 0x00008000) == 0x00008000)) {
          output.writeUInt32(17, count_);
        }
        // Children are written as nested messages under tag 18, after field 17 and before field
        // 19, which keeps field numbers ascending.
        for (int i = 0; i < child_.size(); i++) {
          output.writeMessage(18, child_.get(i));
        }
        if (((bitField0_ & 0x00010000) == 0x00010000)) {
          output.writeString(19, getAreaId());
        }
        if (((bitField0_ & 0x00020000) == 0x00020000)) {
          output.writeUInt32(20, containsCount_);
        }
        // Numbering jumps from field 20 to field 33 here. A field number from 16 up needs a
        // two-byte key: for field 33 as a varint, (33 << 3) | 0 = 264, which is above 127.
        if (((bitField0_ & 0x00040000) == 0x00040000)) {
          output.writeUInt32(33, transferTime_);
        }
        if (((bitField0_ & 0x00080000) == 0x00080000)) {
          output.writeUInt32(34, validEndTime_);
        }
        if (((bitField0_ & 0x00100000) == 0x00100000)) {
          output.writeUInt64(35, validEndDatetime_);
        }
        if (((bitField0_ & 0x00200000) == 0x00200000)) {
          output.writeMessage(36, getPeriod());
        }
        if (((bitField0_ & 0x00400000) == 0x00400000)) {
          output.writeString(37, getAreaFullName());
        }
        if (((bitField0_ & 0x00800000) == 0x00800000)) {
          output.writeString(38, getZoneName());
        }
        if (((bitField0_ & 0x01000000) == 0x01000000)) {
          output.writeString(39, getZoneId());
        }
        if (((bitField0_ & 0x02000000) == 0x02000000)) {
          output.writeMessage(40, getClientVersion());
        }
        if (((bitField0_ & 0x04000000) == 0x04000000)) {
          output.writeBool(41, periodIsDate_);
        }
        // Unknown fields are written last, so data under field numbers this class does not know
        // survives a parse and a re-write.
        unknownFields.writeTo(output);
      }

      @Override
      public int getSerializedSize() {
        int size = memoizedSerializedSize;
        if (size != -1) return size;

        size = 0;
        if (((bitField0_ & 0x00000001) == 0x00000001)) {
          size += CodedOutputStream
            .computeStringSize(1, getTypeName());
        }
        if (((bitField0_ & 0x00000002) == 0x00000002)) {
          size += CodedOutputStream
            .computeStringSize(2, getType());
        }
        if (((bitField0_ & 0x00000004) == 0x00000004)) {
          size += CodedOutputStream
            .computeUInt64Size(3, amount_);
        }
        if (((bitField0_ & 0x00000008) == 0x00000008)) {
          size += CodedOutputStream
            .computeStringSize(4, getPriceText());
        }
        if (((bitField0_ & 0x00000010) == 0x00000010)) {
          size += CodedOutputStream
            .computeStringSize(5, getCurrency());
        }
        if (((bitField0_ & 0x00000020) == 0x00000020)) {
          size += CodedOutputStream
            .computeStringSize(6, getCode());
        }
        if (((bitField0_ & 0x00000040) == 0x00000040)) {
          size += CodedOutputStream
            .computeBoolSize(7, codeIsArea_);
        }
        if (((bitField0_ & 0x00000080) == 0x00000080)) {
          size += CodedOutputStream
            .computeUInt32Size(8, codeAreaCount_);
        }
        if (((bitField0_ & 0x00000100) == 0x00000100)) {
          size += CodedOutputStream
            .computeStringSize(9, getAnimationCode());
        }
        if (((bitField0_ & 0x00000200) == 0x00000200)) {
          size += CodedOutputStream
            .computeUInt32Size(10, typeInBarcode_);
        }
        if (((bitField0_ & 0x00000400) == 0x00000400)) {
          size += CodedOutputStream
            .computeStringSize(11, getShortName());
        }
        for (int i = 0; i < county_.size(); i++) {
          size += CodedOutputStream
            .computeMessageSize(12, county_.get(i));
        }
        if (((bitField0_ & 0x00000800) == 0x00000800)) {
          size += CodedOutputStream
            .computeUInt64Size(13, vatAmount_);
        }
        if (((bitField0_ & 0x00001000) == 0x00001000)) {
          size += CodedOutputStream
            .computeMessageSize(14, getBuyStatus());
        }
        if (((bitField0_ & 0x00002000) == 0x00002000)) {
          size += CodedOutputStream
            .computeStringSize(15, getAbbrName());
        }
        if (((bitField0_ & 0x00004000) == 0x00004000)) {
          size += CodedOutputStream
            .computeStringSize(16, getStatsName());
        }
        if (((bitField0_ & 0x00008000) == 0x00008000)) {
          size += CodedOutputStream
            .computeUInt32Size(17, count_);
        }
        for (int i = 0; i < child_.size(); i++) {
          size += CodedOutputStream
            .computeMessageSize(18, child_.get(i));
        }
        if (((bitField0_ & 0x00010000) == 0x00010000)) {
          size += CodedOutputStream
            .computeStringSize(19, getAreaId());
        }
        if (((bitField0_ & 0x00020000) == 0x00020000)) {
          size += CodedOutputStream
            .computeUInt32Size(20, containsCount_);
        }
        if (((bitField0_ & 0x00040000) == 0x00040000)) {
          size += CodedOutputStream
            .computeUInt32Size(33, transferTime_);
        }
        if (((bitField0_ & 0x00080000) == 0x00080000)) {
          size += CodedOutputStream
            .computeUInt32Size(34, validEndTime_);
        }
        if (((bitField0_ & 0x00100000) == 0x00100000)) {
          size += CodedOutputStream
            .computeUInt64Size(35, validEndDatetime_);
        }
        if (((bitField0_ & 0x00200000) == 0x00200000)) {
          size += CodedOutputStream
            .computeMessageSize(36, getPeriod());
        }
        if (((bitField0_ & 0x00400000) == 0x00400000)) {
          size += CodedOutputStream
            .computeStringSize(37, getAreaFullName());
        }
        if (((bitField0_ & 0x00800000) == 0x00800000)) {
          size += CodedOutputStream
            .computeStringSize(38, getZoneName());
        }
        if (((bitField0_ & 0x01000000) == 0x01000000)) {
          size += CodedOutputStream
            .computeStringSize(39, getZoneId());
        }
        if (((bitField0_ & 0x02000000) == 0x02000000)) {
          size += CodedOutputStream
            .computeMessageSize(40, getClientVersion());
        }
        if (((bitField0_ & 0x04000000) == 0x04000000)) {
          size += CodedOutputStream
            .computeBoolSize(41, periodIsDate_);
        }
        size += unknownFields.getSerializedSize();
        memoizedSerializedSize = size;
        return size;
      }

      public static final class Builder extends
          GeneratedMessageLite.Builder<
            Price, Builder> {
        private Builder() {
          super(DEFAULT_INSTANCE);
        }
      }

      @Override
      @SuppressWarnings({"unchecked", "fallthrough"})
      protected final Object dynamicMethod(
          MethodToInvoke method,
          Object arg0, Object arg1) {
        switch (method) {
          case NEW_MUTABLE_INSTANCE: {
            return new Price();
          }
          case IS_INITIALIZED: {
            // No field of Price is required, so the check passes; the result is still cached.
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized == 1) return DEFAULT_INSTANCE;
            if (isInitialized == 0) return null;

            boolean shouldMemoize = ((Boolean) arg0).booleanValue();
            if (shouldMemoize) {
              memoizedIsInitialized = 1;
            }
            return DEFAULT_INSTANCE;
          }
          case MAKE_IMMUTABLE: {
            county_.makeImmutable();
            child_.makeImmutable();
            return null;
          }
          case NEW_BUILDER: {
            return new Builder();
          }
          case VISIT: {
            Visitor visitor = (Visitor) arg0;
            Price other = (Price) arg1;
            typeName_ = visitor.visitString(
                hasTypeName(), typeName_,
                other.hasTypeName(), other.typeName_);
            type_ = visitor.visitString(
                hasType(), type_,
                other.hasType(), other.type_);
            amount_ = visitor.visitLong(
                hasAmount(), amount_,
                other.hasAmount(), other.amount_);
            priceText_ = visitor.visitString(
                hasPriceText(), priceText_,
                other.hasPriceText(), other.priceText_);
            currency_ = visitor.visitString(
                hasCurrency(), currency_,
                other.hasCurrency(), other.currency_);
            code_ = visitor.visitString(
                hasCode(), code_,
                other.hasCode(), other.code_);
            codeIsArea_ = visitor.visitBoolean(
                hasCodeIsArea(), codeIsArea_,
                other.hasCodeIsArea(), other.codeIsArea_);
            codeAreaCount_ = visitor.visitInt(
                hasCodeAreaCount(), codeAreaCount_,
                other.hasCodeAreaCount(), other.codeAreaCount_);
            animationCode_ = visitor.visitString(
                hasAnimationCode(), animationCode_,
                other.hasAnimationCode(), other.animationCode_);
            typeInBarcode_ = visitor.visitInt(
                hasTypeInBarcode(), typeInBarcode_,
                other.hasTypeInBarcode(), other.typeInBarcode_);
            shortName_ = visitor.visitString(
                hasShortName(), shortName_,
                other.hasShortName(), other.shortName_);
            county_= visitor.visitList(county_, other.county_);
            vatAmount_ = visitor.visitLong(
                hasVatAmount(), vatAmount_,
                other.hasVatAmount(), other.vatAmount_);
            buyStatus_ = visitor.visitMessage(buyStatus_, other.buyStatus_);
            abbrName_ = visitor.visitString(
                hasAbbrName(), abbrName_,
                other.hasAbbrName(), other.abbrName_);
            statsName_ = visitor.visitString(
                hasStatsName(), statsName_,
                other.hasStatsName(), other.statsName_);
            count_ = visitor.visitInt(
                hasCount(), count_,
                other.hasCount(), other.count_);
            child_= visitor.visitList(child_, other.child_);
            areaId_ = visitor.visitString(
                hasAreaId(), areaId_,
                other.hasAreaId(), other.areaId_);
            containsCount_ = visitor.visitInt(
                hasContainsCount(), containsCount_,
                other.hasContainsCount(), other.containsCount_);
            transferTime_ = visitor.visitInt(
                hasTransferTime(), transferTime_,
                other.hasTransferTime(), other.transferTime_);
            validEndTime_ = visitor.visitInt(
                hasValidEndTime(), validEndTime_,
                other.hasValidEndTime(), other.validEndTime_);
            validEndDatetime_ = visitor.visitLong(
                hasValidEndDatetime(), validEndDatetime_,
                other.hasValidEndDatetime(), other.validEndDatetime_);
            period_ = visitor.visitMessage(period_, other.period_);
            areaFullName_ = visitor.visitString(
                hasAreaFullName(), areaFullName_,
                other.hasAreaFullName(), other.areaFullName_);
            zoneName_ = visitor.visitString(
                hasZoneName(), zoneName_,
                other.hasZoneName(), other.zoneName_);
            zoneId_ = visitor.visitString(
                hasZoneId(), zoneId_,
                other.hasZoneId(), other.zoneId_);
            clientVersion_ = visitor.visitMessage(clientVersion_, other.clientVersion_);
            periodIsDate_ = visitor.visitBoolean(
                hasPeriodIsDate(), periodIsDate_,
                other.hasPeriodIsDate(), other.periodIsDate_);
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
                int tag = input.readTag();
                switch (tag) {
                  case 0:
                    done = true;
                    break;
                  default: {
                    if (!parseUnknownField(tag, input)) {
                      done = true;
                    }
                    break;
                  }
                  case 10: {
                    String s = input.readString();
                    bitField0_ |= 0x00000001;
                    typeName_ = s;
                    break;
                  }
                  case 18: {
                    String s = input.readString();
                    bitField0_ |= 0x00000002;
                    type_ = s;
                    break;
                  }
                  case 24: {
                    bitField0_ |= 0x00000004;
                    amount_ = input.readUInt64();
                    break;
                  }
                  case 34: {
                    String s = input.readString();
                    bitField0_ |= 0x00000008;
                    priceText_ = s;
                    break;
                  }
                  case 42: {
                    String s = input.readString();
                    bitField0_ |= 0x00000010;
                    currency_ = s;
                    break;
                  }
                  case 50: {
                    String s = input.readString();
                    bitField0_ |= 0x00000020;
                    code_ = s;
                    break;
                  }
                  case 56: {
                    bitField0_ |= 0x00000040;
                    codeIsArea_ = input.readBool();
                    break;
                  }
                  case 64: {
                    bitField0_ |= 0x00000080;
                    codeAreaCount_ = input.readUInt32();
                    break;
                  }
                  case 74: {
                    String s = input.readString();
                    bitField0_ |= 0x00000100;
                    animationCode_ = s;
                    break;
                  }
                  case 80: {
                    bitField0_ |= 0x00000200;
                    typeInBarcode_ = input.readUInt32();
                    break;
                  }
                  case 90: {
                    String s = input.readString();
                    bitField0_ |= 0x00000400;
                    shortName_ = s;
                    break;
                  }
                  case 98: {
                    if (!county_.isModifiable()) {
                      county_ =
                          GeneratedMessageLite.mutableCopy(county_);
                    }
                    county_.add(
                        input.readMessage(County.parser(), extensionRegistry));
                    break;
                  }
                  case 104: {
                    bitField0_ |= 0x00000800;
                    vatAmount_ = input.readUInt64();
                    break;
                  }
                  case 114: {
                    BuyStatus.Builder subBuilder = null;
                    if (((bitField0_ & 0x00001000) == 0x00001000)) {
                      subBuilder = buyStatus_.toBuilder();
                    }
                    buyStatus_ = input.readMessage(BuyStatus.parser(), extensionRegistry);
                    if (subBuilder != null) {
                      subBuilder.mergeFrom(buyStatus_);
                      buyStatus_ = subBuilder.buildPartial();
                    }
                    bitField0_ |= 0x00001000;
                    break;
                  }
                  case 122: {
                    String s = input.readString();
                    bitField0_ |= 0x00002000;
                    abbrName_ = s;
                    break;
                  }
                  case 130: {
                    String s = input.readString();
                    bitField0_ |= 0x00004000;
                    statsName_ = s;
                    break;
                  }
                  case 136: {
                    bitField0_ |= 0x00008000;
                    count_ = input.readUInt32();
                    break;
                  }
                  case 146: {
                    if (!child_.isModifiable()) {
                      child_ =
                          GeneratedMessageLite.mutableCopy(child_);
                    }
                    child_.add(
                        input.readMessage(Price.parser(), extensionRegistry));
                    break;
                  }
                  case 154: {
                    String s = input.readString();
                    bitField0_ |= 0x00010000;
                    areaId_ = s;
                    break;
                  }
                  case 160: {
                    bitField0_ |= 0x00020000;
                    containsCount_ = input.readUInt32();
                    break;
                  }
                  case 264: {
                    bitField0_ |= 0x00040000;
                    transferTime_ = input.readUInt32();
                    break;
                  }
                  case 272: {
                    bitField0_ |= 0x00080000;
                    validEndTime_ = input.readUInt32();
                    break;
                  }
                  case 280: {
                    bitField0_ |= 0x00100000;
                    validEndDatetime_ = input.readUInt64();
                    break;
                  }
                  case 290: {
                    MobiTimeCommonWrapper.Interval.Builder subBuilder = null;
                    if (((bitField0_ & 0x00200000) == 0x00200000)) {
                      subBuilder = period_.toBuilder();
                    }
                    period_ = input.readMessage(MobiTimeCommonWrapper.Interval.parser(), extensionRegistry);
                    if (subBuilder != null) {
                      subBuilder.mergeFrom(period_);
                      period_ = subBuilder.buildPartial();
                    }
                    bitField0_ |= 0x00200000;
                    break;
                  }
                  case 298: {
                    String s = input.readString();
                    bitField0_ |= 0x00400000;
                    areaFullName_ = s;
                    break;
                  }
                  case 306: {
                    String s = input.readString();
                    bitField0_ |= 0x00800000;
                    zoneName_ = s;
                    break;
                  }
                  case 314: {
                    String s = input.readString();
                    bitField0_ |= 0x01000000;
                    zoneId_ = s;
                    break;
                  }
                  case 322: {
                    MobiTimeCommonWrapper.ClientVersion.Builder subBuilder = null;
                    if (((bitField0_ & 0x02000000) == 0x02000000)) {
                      subBuilder = clientVersion_.toBuilder();
                    }
                    clientVersion_ = input.readMessage(MobiTimeCommonWrapper.ClientVersion.parser(), extensionRegistry);
                    if (subBuilder != null) {
                      subBuilder.mergeFrom(clientVersion_);
                      clientVersion_ = subBuilder.buildPartial();
                    }
                    bitField0_ |= 0x02000000;
                    break;
                  }
                  case 328: {
                    bitField0_ |= 0x04000000;
                    periodIsDate_ = input.readBool();
                    break;
                  }
                }
              }
            } catch (InvalidProtocolBufferException e) {
              throw new RuntimeException(e.setUnfinishedMessage(this));
            } catch (IOException e) {
              throw new RuntimeException(
                  new InvalidProtocolBufferException(
                      e.getMessage()).setUnfinishedMessage(this));
            }
          }
          case GET_DEFAULT_INSTANCE: {
            return DEFAULT_INSTANCE;
          }
          case GET_PARSER: {
            if (PARSER == null) {
              synchronized (Price.class) {
                if (PARSER == null) {
                  PARSER = new DefaultInstanceBasedParser<Price>(DEFAULT_INSTANCE);
                }
              }
            }
            return PARSER;
          }
        }
        throw new UnsupportedOperationException();
      }

      // @@protoc_insertion_point(class_scope:Journey.Price)
      private static final Price DEFAULT_INSTANCE;
      static {
        // The shared default is built and frozen before any builder or parser can use it.
        DEFAULT_INSTANCE = new Price();
        DEFAULT_INSTANCE.makeImmutable();
      }

      public static Price getDefaultInstance() {
        return DEFAULT_INSTANCE;
      }

      private static volatile Parser<Price> PARSER;

      public static Parser<Price> parser() {
        return DEFAULT_INSTANCE.getParserForType();
      }
    }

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
        return DEFAULT_INSTANCE.toBuilder();
      }

      public static Builder newBuilder(Node prototype) {
        // The prototype is merged into a fresh builder, not shared, so later builder
        // changes do not touch it.
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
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

    /**
     * Read access shared by Line and its Builder. Each string field has has, get and bytes
     * accessors. An unset field reads as "".
     */
    public interface LineOrBuilder extends
        MessageLiteOrBuilder {
      String getName();

      ByteString getNameBytes();

      String getNo();

      ByteString getNoBytes();

      MobiTimeCommonWrapper.Note getNote(int index);

      int getNoteCount();

      List<MobiTimeCommonWrapper.Note> getNoteList();

      String getOperatorId();

      ByteString getOperatorIdBytes();

      String getOperatorName();

      ByteString getOperatorNameBytes();

      String getTowards();

      ByteString getTowardsBytes();

      String getTrainNo();

      ByteString getTrainNoBytes();

      String getTripNo();

      ByteString getTripNoBytes();

      String getTypeId();

      ByteString getTypeIdBytes();

      String getTypeName();

      ByteString getTypeNameBytes();

      boolean hasName();

      boolean hasNo();

      boolean hasOperatorId();

      boolean hasOperatorName();

      boolean hasTowards();

      boolean hasTrainNo();

      boolean hasTripNo();

      boolean hasTypeId();

      boolean hasTypeName();
    }
    /**
     * Line description carried by a MapPath, with nine optional string fields and a repeated list
     * of notes.
     */
    public static final class Line extends
        com.google.protobuf.GeneratedMessageLite<
            Line, Line.Builder> implements
        // @@protoc_insertion_point(message_implements:se.obvonia.android.mobitime.journey.Journey.Line)
        LineOrBuilder {
      /**
       * Strings start as "" and the note list as the empty list, so getters never return null even
       * for unset fields. hasX is the only way to tell unset from empty.
       */
      private Line() {
        name_ = "";
        no_ = "";
        tripNo_ = "";
        trainNo_ = "";
        operatorId_ = "";
        operatorName_ = "";
        typeId_ = "";
        typeName_ = "";
        towards_ = "";
        note_ = emptyProtobufList();
      }
      private int bitField0_;
      /**
       * Field numbers are the tags on the wire and must match the numbers used in writeTo and
       * getSerializedSize. Changing one makes existing encoded data read into the wrong field.
       */
      public static final int NAME_FIELD_NUMBER = 1;
      private String name_ = "";
      @Override
      public boolean hasName() {
        // Each optional field owns one bit of bitField0_: name 0x1, no 0x2, tripNo 0x4, trainNo
        // 0x8, operatorId 0x10, operatorName 0x20, typeId 0x40, typeName 0x80, towards 0x100. For
        // example, with only name and towards set the word is 0x101. A new field needs the next
        // free bit, 0x200, used the same way in its has, set and clear methods and in writeTo and
        // getSerializedSize.
        return ((bitField0_ & 0x00000001) == 0x00000001);
      }
      @Override
      public String getName() {
        return name_;
      }
      @Override
      public com.google.protobuf.ByteString
          getNameBytes() {
        // The bytes are encoded from the stored String on every call, with nothing cached.
        return com.google.protobuf.ByteString.copyFromUtf8(name_);
      }
      private void setName(
          String value) {
        // Null is rejected so the non-null guarantee of the getters holds. The presence bit is set
        // only after this check passes.
        if (value == null) {
      throw new NullPointerException();
      }
      bitField0_ |= 0x00000001;
        name_ = value;
      }
      private void clearName() {
        bitField0_ = (bitField0_ & ~0x00000001);
        // Clearing drops the presence bit and restores the default instance's value, so a cleared
        // field reads the same as one never set.
        name_ = getDefaultInstance().getName();
      }
      private void setNameBytes(
          com.google.protobuf.ByteString value) {
        if (value == null) {
      throw new NullPointerException();
      }
      bitField0_ |= 0x00000001;
        // The bytes are decoded to a String once here. Getters then return that String, and the
        // Bytes accessors encode it again.
        name_ = value.toStringUtf8();
      }

      public static final int NO_FIELD_NUMBER = 2;
      private String no_ = "";
      @Override
      public boolean hasNo() {
        return ((bitField0_ & 0x00000002) == 0x00000002);
      }
      @Override
      public String getNo() {
        return no_;
      }
      @Override
      public com.google.protobuf.ByteString
          getNoBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(no_);
      }
      private void setNo(
          String value) {
        if (value == null) {
      throw new NullPointerException();
      }
      bitField0_ |= 0x00000002;
        no_ = value;
      }
      private void clearNo() {
        bitField0_ = (bitField0_ & ~0x00000002);
        no_ = getDefaultInstance().getNo();
      }
      private void setNoBytes(
          com.google.protobuf.ByteString value) {
        if (value == null) {
      throw new NullPointerException();
      }
      bitField0_ |= 0x00000002;
        no_ = value.toStringUtf8();
      }

      public static final int TRIP_NO_FIELD_NUMBER = 3;
      private String tripNo_ = "";
      @Override
      public boolean hasTripNo() {
        return ((bitField0_ & 0x00000004) == 0x00000004);
      }
      @Override
      public String getTripNo() {
        return tripNo_;
      }
      @Override
      public com.google.protobuf.ByteString
          getTripNoBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(tripNo_);
      }
      private void setTripNo(
          String value) {
        if (value == null) {
      throw new NullPointerException();
      }
      bitField0_ |= 0x00000004;
        tripNo_ = value;
      }
      private void clearTripNo() {
        bitField0_ = (bitField0_ & ~0x00000004);
        tripNo_ = getDefaultInstance().getTripNo();
      }
      private void setTripNoBytes(
          com.google.protobuf.ByteString value) {
        if (value == null) {
      throw new NullPointerException();
      }
      bitField0_ |= 0x00000004;
        tripNo_ = value.toStringUtf8();
      }

      public static final int TRAIN_NO_FIELD_NUMBER = 4;
      private String trainNo_ = "";
      @Override
      public boolean hasTrainNo() {
        return ((bitField0_ & 0x00000008) == 0x00000008);
      }
      @Override
      public String getTrainNo() {
        return trainNo_;
      }
      @Override
      public com.google.protobuf.ByteString
          getTrainNoBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(trainNo_);
      }
      private void setTrainNo(
          String value) {
        if (value == null) {
      throw new NullPointerException();
      }
      bitField0_ |= 0x00000008;
        trainNo_ = value;
      }
      private void clearTrainNo() {
        bitField0_ = (bitField0_ & ~0x00000008);
        trainNo_ = getDefaultInstance().getTrainNo();
      }
      private void setTrainNoBytes(
          com.google.protobuf.ByteString value) {
        if (value == null) {
      throw new NullPointerException();
      }
      bitField0_ |= 0x00000008;
        trainNo_ = value.toStringUtf8();
      }

      public static final int OPERATOR_ID_FIELD_NUMBER = 5;
      private String operatorId_ = "";
      @Override
      public boolean hasOperatorId() {
        return ((bitField0_ & 0x00000010) == 0x00000010);
      }
      @Override
      public String getOperatorId() {
        return operatorId_;
      }
      @Override
      public com.google.protobuf.ByteString
          getOperatorIdBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(operatorId_);
      }
      private void setOperatorId(
          String value) {
        if (value == null) {
      throw new NullPointerException();
      }
      bitField0_ |= 0x00000010;
        operatorId_ = value;
      }
      private void clearOperatorId() {
        bitField0_ = (bitField0_ & ~0x00000010);
        operatorId_ = getDefaultInstance().getOperatorId();
      }
      private void setOperatorIdBytes(
          com.google.protobuf.ByteString value) {
        if (value == null) {
      throw new NullPointerException();
      }
      bitField0_ |= 0x00000010;
        operatorId_ = value.toStringUtf8();
      }

      public static final int OPERATOR_NAME_FIELD_NUMBER = 6;
      private String operatorName_ = "";
      @Override
      public boolean hasOperatorName() {
        return ((bitField0_ & 0x00000020) == 0x00000020);
      }
      @Override
      public String getOperatorName() {
        return operatorName_;
      }
      @Override
      public com.google.protobuf.ByteString
          getOperatorNameBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(operatorName_);
      }
      private void setOperatorName(
          String value) {
        if (value == null) {
      throw new NullPointerException();
      }
      bitField0_ |= 0x00000020;
        operatorName_ = value;
      }
      private void clearOperatorName() {
        bitField0_ = (bitField0_ & ~0x00000020);
        operatorName_ = getDefaultInstance().getOperatorName();
      }
      private void setOperatorNameBytes(
          com.google.protobuf.ByteString value) {
        if (value == null) {
      throw new NullPointerException();
      }
      bitField0_ |= 0x00000020;
        operatorName_ = value.toStringUtf8();
      }

      public static final int TYPE_ID_FIELD_NUMBER = 7;
      private String typeId_ = "";
      @Override
      public boolean hasTypeId() {
        return ((bitField0_ & 0x00000040) == 0x00000040);
      }
      @Override
      public String getTypeId() {
        return typeId_;
      }
      @Override
      public com.google.protobuf.ByteString
          getTypeIdBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(typeId_);
      }
      private void setTypeId(
          String value) {
        if (value == null) {
      throw new NullPointerException();
      }
      bitField0_ |= 0x00000040;
        typeId_ = value;
      }
      private void clearTypeId() {
        bitField0_ = (bitField0_ & ~0x00000040);
        typeId_ = getDefaultInstance().getTypeId();
      }
      private void setTypeIdBytes(
          com.google.protobuf.ByteString value) {
        if (value == null) {
      throw new NullPointerException();
      }
      bitField0_ |= 0x00000040;
        typeId_ = value.toStringUtf8();
      }

      public static final int TYPE_NAME_FIELD_NUMBER = 8;
      private String typeName_ = "";
      @Override
      public boolean hasTypeName() {
        return ((bitField0_ & 0x00000080) == 0x00000080);
      }
      @Override
      public String getTypeName() {
        return typeName_;
      }
      @Override
      public com.google.protobuf.ByteString
          getTypeNameBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(typeName_);
      }
      private void setTypeName(
          String value) {
        if (value == null) {
      throw new NullPointerException();
      }
      bitField0_ |= 0x00000080;
        typeName_ = value;
      }
      private void clearTypeName() {
        bitField0_ = (bitField0_ & ~0x00000080);
        typeName_ = getDefaultInstance().getTypeName();
      }
      private void setTypeNameBytes(
          com.google.protobuf.ByteString value) {
        if (value == null) {
      throw new NullPointerException();
      }
      bitField0_ |= 0x00000080;
        typeName_ = value.toStringUtf8();
      }

      public static final int TOWARDS_FIELD_NUMBER = 9;
      private String towards_ = "";
      @Override
      public boolean hasTowards() {
        return ((bitField0_ & 0x00000100) == 0x00000100);
      }
      @Override
      public String getTowards() {
        return towards_;
      }
      @Override
      public com.google.protobuf.ByteString
          getTowardsBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(towards_);
      }
      private void setTowards(
          String value) {
        if (value == null) {
      throw new NullPointerException();
      }
      bitField0_ |= 0x00000100;
        towards_ = value;
      }
      private void clearTowards() {
        bitField0_ = (bitField0_ & ~0x00000100);
        towards_ = getDefaultInstance().getTowards();
      }
      private void setTowardsBytes(
          com.google.protobuf.ByteString value) {
        if (value == null) {
      throw new NullPointerException();
      }
      bitField0_ |= 0x00000100;
        towards_ = value.toStringUtf8();
      }

      public static final int NOTE_FIELD_NUMBER = 10;
      private Internal.ProtobufList<MobiTimeCommonWrapper.Note> note_ = emptyProtobufList();
      @Override
      public java.util.List<MobiTimeCommonWrapper.Note> getNoteList() {
        // The backing list itself is returned, with no copy made.
        return note_;
      }
      public java.util.List<? extends MobiTimeCommonWrapper.NoteOrBuilder>
          getNoteOrBuilderList() {
        return note_;
      }
      @Override
      public int getNoteCount() {
        return note_.size();
      }
      @Override
      public MobiTimeCommonWrapper.Note getNote(int index) {
        return note_.get(index);
      }
      public MobiTimeCommonWrapper.NoteOrBuilder getNoteOrBuilder(
          int index) {
        return note_.get(index);
      }
      /**
       * note_ may be a shared immutable list, either the empty list or one frozen by
       * makeImmutable. Copying it before the first change keeps the default instance and other
       * messages from being altered through this one.
       */
      private void ensureNoteIsMutable() {
        if (!note_.isModifiable()) {
          note_ =
              com.google.protobuf.GeneratedMessageLite.mutableCopy(note_);
         }
      }
      private void setNote(
          int index, MobiTimeCommonWrapper.Note value) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensureNoteIsMutable();
        note_.set(index, value);
      }
      /**
       * No explicit null check here: a null builder fails with a NullPointerException at build().
       * build() runs before the list is touched, so a failing build leaves note_ unchanged apart
       * from any copy already made.
       */
      private void setNote(
          int index, MobiTimeCommonWrapper.Note.Builder builderForValue) {
        ensureNoteIsMutable();
        note_.set(index, builderForValue.build());
      }
      private void addNote(MobiTimeCommonWrapper.Note value) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensureNoteIsMutable();
        note_.add(value);
      }
      private void addNote(
          int index, MobiTimeCommonWrapper.Note value) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensureNoteIsMutable();
        note_.add(index, value);
      }
      private void addNote(
          MobiTimeCommonWrapper.Note.Builder builderForValue) {
        ensureNoteIsMutable();
        note_.add(builderForValue.build());
      }
      private void addNote(
          int index, MobiTimeCommonWrapper.Note.Builder builderForValue) {
        ensureNoteIsMutable();
        note_.add(index, builderForValue.build());
      }
      private void addAllNote(
          Iterable<? extends MobiTimeCommonWrapper.Note> values) {
        ensureNoteIsMutable();
        // Values are appended in iteration order after the list has been made mutable.
        com.google.protobuf.AbstractMessageLite.addAll(
            values, note_);
      }
      private void clearNote() {
        // Clearing swaps in the shared empty list instead of emptying the current one in place.
        // That list may be unmodifiable, so the next add copies it through ensureNoteIsMutable.
        note_ = emptyProtobufList();
      }
      private void removeNote(int index) {
        ensureNoteIsMutable();
        note_.remove(index);
      }

      @Override
      public void writeTo(com.google.protobuf.CodedOutputStream output)
                          throws java.io.IOException {
        // Writing is gated by the presence bit, not by the value. A field explicitly set to "" is
        // still written, while a cleared field is skipped even though its getter returns "".
        if (((bitField0_ & 0x00000001) == 0x00000001)) {
          output.writeString(1, getName());
        }
        if (((bitField0_ & 0x00000002) == 0x00000002)) {
          output.writeString(2, getNo());
        }
        if (((bitField0_ & 0x00000004) == 0x00000004)) {
          output.writeString(3, getTripNo());
        }
        if (((bitField0_ & 0x00000008) == 0x00000008)) {
          output.writeString(4, getTrainNo());
        }
        if (((bitField0_ & 0x00000010) == 0x00000010)) {
          output.writeString(5, getOperatorId());
        }
        if (((bitField0_ & 0x00000020) == 0x00000020)) {
          output.writeString(6, getOperatorName());
        }
        if (((bitField0_ & 0x00000040) == 0x00000040)) {
          output.writeString(7, getTypeId());
        }
        if (((bitField0_ & 0x00000080) == 0x00000080)) {
          output.writeString(8, getTypeName());
        }
        if (((bitField0_ & 0x00000100) == 0x00000100)) {
          output.writeString(9, getTowards());
        }
        // Each note is written as its own field-10 entry, in list order. An empty list writes
        // nothing.
        for (int i = 0; i < note_.size(); i++) {
          output.writeMessage(10, note_.get(i));
        }
        // Unknown fields are written last, after every known field. This lets data carrying fields
        // this schema lacks pass through a parse and rewrite unchanged.
        unknownFields.writeTo(output);
      }

      @Override
      public int getSerializedSize() {
        // The size is cached after the first call, with -1 meaning not yet computed. The cache is
        // never cleared, so the fields must not change once a size has been taken. Setters are
        // private and are reached only through the Builder's copyOnWrite, which keeps a built
        // message fixed.
        int size = memoizedSerializedSize;
        if (size != -1) return size;

        size = 0;
        // Each string costs a tag, a length varint and its UTF-8 bytes. For example, name "Bus" is
        // 1 + 1 + 3 = 5 bytes, since field numbers up to 15 take one tag byte and lengths under
        // 128 take one length byte.
        if (((bitField0_ & 0x00000001) == 0x00000001)) {
          size += com.google.protobuf.CodedOutputStream
            .computeStringSize(1, getName());
        }
        if (((bitField0_ & 0x00000002) == 0x00000002)) {
          size += com.google.protobuf.CodedOutputStream
            .computeStringSize(2, getNo());
        }
        if (((bitField0_ & 0x00000004) == 0x00000004)) {
          size += com.google.protobuf.CodedOutputStream
            .computeStringSize(3, getTripNo());
        }
        if (((bitField0_ & 0x00000008) == 0x00000008)) {
          size += com.google.protobuf.CodedOutputStream
            .computeStringSize(4, getTrainNo());
        }
        if (((bitField0_ & 0x00000010) == 0x00000010)) {
          size += com.google.protobuf.CodedOutputStream
            .computeStringSize(5, getOperatorId());
        }
        if (((bitField0_ & 0x00000020) == 0x00000020)) {
          size += com.google.protobuf.CodedOutputStream
            .computeStringSize(6, getOperatorName());
        }
        if (((bitField0_ & 0x00000040) == 0x00000040)) {
          size += com.google.protobuf.CodedOutputStream
            .computeStringSize(7, getTypeId());
        }
        if (((bitField0_ & 0x00000080) == 0x00000080)) {
          size += com.google.protobuf.CodedOutputStream
            .computeStringSize(8, getTypeName());
        }
        if (((bitField0_ & 0x00000100) == 0x00000100)) {
          size += com.google.protobuf.CodedOutputStream
            .computeStringSize(9, getTowards());
        }
        for (int i = 0; i < note_.size(); i++) {
          size += com.google.protobuf.CodedOutputStream
            .computeMessageSize(10, note_.get(i));
        }
        // The unknown fields must be counted here too, or the cached size would disagree with the
        // bytes writeTo emits.
        size += unknownFields.getSerializedSize();
        memoizedSerializedSize = size;
        return size;
      }

      public static Line parseFrom(
          byte[] data)
          throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
      }
      public static Line parseFrom(
          byte[] data,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
      }
      public static Line parseFrom(InputStream input)
          throws IOException {
        return GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, input);
      }
      public static Line parseFrom(
          InputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
        return GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, input, extensionRegistry);
      }
      /**
       * Reads a varint length prefix first, then exactly that many bytes. This allows
       * several messages to be read one after another from one stream.
       */
      public static Line parseDelimitedFrom(InputStream input)
          throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
      }
      public static Line parseDelimitedFrom(
          InputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
      }
      public static Line parseFrom(CodedInputStream input)
          throws IOException {
        return GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, input);
      }
      public static Line parseFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
        return GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, input, extensionRegistry);
      }

      /**
       * The default instance serves as the prototype for parsing. Malformed input throws
       * InvalidProtocolBufferException rather than returning a partial message.
       */
      public static Line parseFrom(
          com.google.protobuf.ByteString data)
          throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, data);
      }
      public static Line parseFrom(
          com.google.protobuf.ByteString data,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, data, extensionRegistry);
      }

      public static Builder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
      }
      /**
       * Starts from an empty builder and merges the prototype in, so fields unset in the
       * prototype stay unset.
       */
      public static Builder newBuilder(Line prototype) {
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
      }

      /**
       * Every setter calls copyOnWrite first, so a message already returned by build() is
       * not changed by later edits.
       */
      public static final class Builder extends
          GeneratedMessageLite.Builder<
              Line, Builder> implements
          LineOrBuilder {
        private Builder() {
          super(DEFAULT_INSTANCE);
        }

        public boolean hasName() {
          return instance.hasName();
        }
        public String getName() {
          return instance.getName();
        }
        public ByteString
            getNameBytes() {
          return instance.getNameBytes();
        }
        public Builder setName(
            String value) {
          copyOnWrite();
          instance.setName(value);
          return this;
        }
        public Builder clearName() {
          copyOnWrite();
          instance.clearName();
          return this;
        }
        /**
         * Sets the name from raw bytes instead of a String.
         */
        public Builder setNameBytes(
            ByteString value) {
          copyOnWrite();
          instance.setNameBytes(value);
          return this;
        }

        public boolean hasNo() {
          return instance.hasNo();
        }
        public String getNo() {
          return instance.getNo();
        }
        public ByteString
            getNoBytes() {
          return instance.getNoBytes();
        }
        public Builder setNo(
            String value) {
          copyOnWrite();
          instance.setNo(value);
          return this;
        }
        public Builder clearNo() {
          copyOnWrite();
          instance.clearNo();
          return this;
        }
        public Builder setNoBytes(
            ByteString value) {
          copyOnWrite();
          instance.setNoBytes(value);
          return this;
        }

        public boolean hasTripNo() {
          return instance.hasTripNo();
        }
        public String getTripNo() {
          return instance.getTripNo();
        }
        public ByteString
            getTripNoBytes() {
          return instance.getTripNoBytes();
        }
        public Builder setTripNo(
            String value) {
          copyOnWrite();
          instance.setTripNo(value);
          return this;
        }
        public Builder clearTripNo() {
          copyOnWrite();
          instance.clearTripNo();
          return this;
        }
        public Builder setTripNoBytes(
            ByteString value) {
          copyOnWrite();
          instance.setTripNoBytes(value);
          return this;
        }

        public boolean hasTrainNo() {
          return instance.hasTrainNo();
        }
        public String getTrainNo() {
          return instance.getTrainNo();
        }
        public ByteString
            getTrainNoBytes() {
          return instance.getTrainNoBytes();
        }
        public Builder setTrainNo(
            String value) {
          copyOnWrite();
          instance.setTrainNo(value);
          return this;
        }
        public Builder clearTrainNo() {
          copyOnWrite();
          instance.clearTrainNo();
          return this;
        }
        public Builder setTrainNoBytes(
            ByteString value) {
          copyOnWrite();
          instance.setTrainNoBytes(value);
          return this;
        }

        public boolean hasOperatorId() {
          return instance.hasOperatorId();
        }
        public String getOperatorId() {
          return instance.getOperatorId();
        }
        public ByteString
            getOperatorIdBytes() {
          return instance.getOperatorIdBytes();
        }
        public Builder setOperatorId(
            String value) {
          copyOnWrite();
          instance.setOperatorId(value);
          return this;
        }
        public Builder clearOperatorId() {
          copyOnWrite();
          instance.clearOperatorId();
          return this;
        }
        public Builder setOperatorIdBytes(
            ByteString value) {
          copyOnWrite();
          instance.setOperatorIdBytes(value);
          return this;
        }

        public boolean hasOperatorName() {
          return instance.hasOperatorName();
        }
        public String getOperatorName() {
          return instance.getOperatorName();
        }
        public ByteString
            getOperatorNameBytes() {
          return instance.getOperatorNameBytes();
        }
        public Builder setOperatorName(
            String value) {
          copyOnWrite();
          instance.setOperatorName(value);
          return this;
        }
        public Builder clearOperatorName() {
          copyOnWrite();
          instance.clearOperatorName();
          return this;
        }
        public Builder setOperatorNameBytes(
            ByteString value) {
          copyOnWrite();
          instance.setOperatorNameBytes(value);
          return this;
        }

        public boolean hasTypeId() {
          return instance.hasTypeId();
        }
        public String getTypeId() {
          return instance.getTypeId();
        }
        public ByteString
            getTypeIdBytes() {
          return instance.getTypeIdBytes();
        }
        public Builder setTypeId(
            String value) {
          copyOnWrite();
          instance.setTypeId(value);
          return this;
        }
        public Builder clearTypeId() {
          copyOnWrite();
          instance.clearTypeId();
          return this;
        }
        public Builder setTypeIdBytes(
            ByteString value) {
          copyOnWrite();
          instance.setTypeIdBytes(value);
          return this;
        }

        public boolean hasTypeName() {
          return instance.hasTypeName();
        }
        public String getTypeName() {
          return instance.getTypeName();
        }
        public ByteString
            getTypeNameBytes() {
          return instance.getTypeNameBytes();
        }
        public Builder setTypeName(
            String value) {
          copyOnWrite();
          instance.setTypeName(value);
          return this;
        }
        public Builder clearTypeName() {
          copyOnWrite();
          instance.clearTypeName();
          return this;
        }
        public Builder setTypeNameBytes(
            ByteString value) {
          copyOnWrite();
          instance.setTypeNameBytes(value);
          return this;
        }

        public boolean hasTowards() {
          return instance.hasTowards();
        }
        public String getTowards() {
          return instance.getTowards();
        }
        public ByteString
            getTowardsBytes() {
          return instance.getTowardsBytes();
        }
        public Builder setTowards(
            String value) {
          copyOnWrite();
          instance.setTowards(value);
          return this;
        }
        public Builder clearTowards() {
          copyOnWrite();
          instance.clearTowards();
          return this;
        }
        public Builder setTowardsBytes(
            ByteString value) {
          copyOnWrite();
          instance.setTowardsBytes(value);
          return this;
        }

        /**
         * Wrapped as unmodifiable so callers cannot change the notes without going through
         * copyOnWrite.
         */
        public List<MobiTimeCommonWrapper.Note> getNoteList() {
          return Collections.unmodifiableList(
              instance.getNoteList());
        }
        public int getNoteCount() {
          return instance.getNoteCount();
        }
        public MobiTimeCommonWrapper.Note getNote(int index) {
          return instance.getNote(index);
        }
        /**
         * The index must fall within the current note list.
         */
        public Builder setNote(
            int index, MobiTimeCommonWrapper.Note value) {
          copyOnWrite();
          instance.setNote(index, value);
          return this;
        }
        public Builder setNote(
            int index, MobiTimeCommonWrapper.Note.Builder builderForValue) {
          copyOnWrite();
          instance.setNote(index, builderForValue);
          return this;
        }
        public Builder addNote(MobiTimeCommonWrapper.Note value) {
          copyOnWrite();
          instance.addNote(value);
          return this;
        }
        public Builder addNote(
            int index, MobiTimeCommonWrapper.Note value) {
          copyOnWrite();
          instance.addNote(index, value);
          return this;
        }
        public Builder addNote(
            MobiTimeCommonWrapper.Note.Builder builderForValue) {
          copyOnWrite();
          instance.addNote(builderForValue);
          return this;
        }
        /**
         * Inserts at the index and shifts the rest up. The index may equal the count,
         * which appends.
         */
        public Builder addNote(
            int index, MobiTimeCommonWrapper.Note.Builder builderForValue) {
          copyOnWrite();
          instance.addNote(index, builderForValue);
          return this;
        }
        /**
         * Adds all values in iteration order to the end of the list.
         */
        public Builder addAllNote(
            Iterable<? extends MobiTimeCommonWrapper.Note> values) {
          copyOnWrite();
          instance.addAllNote(values);
          return this;
        }
        public Builder clearNote() {
          copyOnWrite();
          instance.clearNote();
          return this;
        }
        /**
         * The index must fall within the current note list. Later notes shift down by one.
         */
        public Builder removeNote(int index) {
          copyOnWrite();
          instance.removeNote(index);
          return this;
        }
      }

      @Override
      protected final Object dynamicMethod(
          MethodToInvoke method,
          Object arg0, Object arg1) {
        switch (method) {
          case NEW_MUTABLE_INSTANCE: {
            return new Line();
          }
          // A non-null result means the message is initialized. Line has no required
          // fields, so it always is.
          case IS_INITIALIZED: {
            return DEFAULT_INSTANCE;
          }
          case MAKE_IMMUTABLE: {
            // Freezes the note list so a built message cannot be changed through it.
            note_.makeImmutable();
            return null;
          }
          case NEW_BUILDER: {
            return new Builder();
          }
          case VISIT: {
            Visitor visitor = (Visitor) arg0;
            Line other = (Line) arg1;
            name_ = visitor.visitString(
                hasName(), name_,
                other.hasName(), other.name_);
            no_ = visitor.visitString(
                hasNo(), no_,
                other.hasNo(), other.no_);
            tripNo_ = visitor.visitString(
                hasTripNo(), tripNo_,
                other.hasTripNo(), other.tripNo_);
            trainNo_ = visitor.visitString(
                hasTrainNo(), trainNo_,
                other.hasTrainNo(), other.trainNo_);
            operatorId_ = visitor.visitString(
                hasOperatorId(), operatorId_,
                other.hasOperatorId(), other.operatorId_);
            operatorName_ = visitor.visitString(
                hasOperatorName(), operatorName_,
                other.hasOperatorName(), other.operatorName_);
            typeId_ = visitor.visitString(
                hasTypeId(), typeId_,
                other.hasTypeId(), other.typeId_);
            typeName_ = visitor.visitString(
                hasTypeName(), typeName_,
                other.hasTypeName(), other.typeName_);
            towards_ = visitor.visitString(
                hasTowards(), towards_,
                other.hasTowards(), other.towards_);
            // Notes have no presence bit. An empty list is the same as an absent
            // field.
            note_ = visitor.visitList(
                note_, other.note_);
            // Presence bits are OR-ed only when merging. After a merge, a field counts
            // as set if either side had it.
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
            boolean done = false;
            while (!done) {
              try {
                int tag = input.readTag();
                // Each tag is (field number << 3) | wire type 2, length-delimited:
                // 10 is field 1 (name), 18 is field 2, and so on up to 82 for
                // field 10 (note). Tag 0 means the input has ended.
                switch (tag) {
                  case 0:
                    done = true;
                    break;
                  // Unrecognised fields are kept as unknown fields. A false
                  // return means an end-group tag was read, which also stops
                  // this message.
                  default: {
                    if (!parseUnknownField(tag, input)) {
                      done = true;
                    }
                    break;
                  }
                  case 10: {
                    String s = input.readString();
                    // Bits 0x001 through 0x100 mark the nine string fields as
                    // present, in field order from name to towards. A field
                    // set to "" still reports has() true once its bit is on.
                    bitField0_ |= 0x00000001;
                    name_ = s;
                    break;
                  }
                  case 18: {
                    String s = input.readString();
                    bitField0_ |= 0x00000002;
                    no_ = s;
                    break;
                  }
                  case 26: {
                    String s = input.readString();
                    bitField0_ |= 0x00000004;
                    tripNo_ = s;
                    break;
                  }
                  case 34: {
                    String s = input.readString();
                    bitField0_ |= 0x00000008;
                    trainNo_ = s;
                    break;
                  }
                  case 42: {
                    String s = input.readString();
                    bitField0_ |= 0x00000010;
                    operatorId_ = s;
                    break;
                  }
                  case 50: {
                    String s = input.readString();
                    bitField0_ |= 0x00000020;
                    operatorName_ = s;
                    break;
                  }
                  case 58: {
                    String s = input.readString();
                    bitField0_ |= 0x00000040;
                    typeId_ = s;
                    break;
                  }
                  case 66: {
                    String s = input.readString();
                    bitField0_ |= 0x00000080;
                    typeName_ = s;
                    break;
                  }
                  case 74: {
                    String s = input.readString();
                    bitField0_ |= 0x00000100;
                    towards_ = s;
                    break;
                  }
                  case 82: {
                    // The list starts as the shared empty list or a frozen
                    // one, so it is copied before the first add. Later notes
                    // in the same stream append to that copy.
                    if (!note_.isModifiable()) {
                      note_ =
                          GeneratedMessageLite.mutableCopy(note_);
                    }
                    note_.add(
                        input.readMessage(MobiTimeCommonWrapper.Note.parser(), extensionRegistry));
                    break;
                  }
                }
              } catch (InvalidProtocolBufferException e) {
                // Parse errors are rethrown unchecked because dynamicMethod cannot
                // throw checked exceptions. The partly filled message travels with
                // the error.
                throw new RuntimeException(e.setUnfinishedMessage(this));
              } catch (IOException e) {
                // Any other I/O failure is recast as a protocol error so callers
                // see one exception type.
                throw new RuntimeException(
                    new InvalidProtocolBufferException(
                        e.getMessage()).setUnfinishedMessage(this));
              }
            }
          }
          // after the stream is consumed, falls through to return the default instance
          case GET_DEFAULT_INSTANCE: {
            return DEFAULT_INSTANCE;
          }
          case GET_PARSER: {
            // Double-checked locking on the volatile PARSER, so only one parser is
            // ever published, even under concurrent first calls.
            if (PARSER == null) {
              synchronized (Line.class) {
                if (PARSER == null) {
                  PARSER = new DefaultInstanceBasedParser<Line>(
                      DEFAULT_INSTANCE);
                }
              }
            }
            return PARSER;
          }
        }
        // Any operation not handled above is rejected.
        throw new UnsupportedOperationException();
      }

      public static Line getDefaultInstance() {
        return DEFAULT_INSTANCE;
      }

      /**
       * Returns the single lazily created parser shared by all callers.
       */
      public static Parser<Line> parser() {
        return DEFAULT_INSTANCE.getParserForType();
      }

      private static volatile com.google.protobuf.Parser<Line> PARSER;
      private static final Line DEFAULT_INSTANCE = new Line();
      static {
        // The shared default instance is frozen at class load. Builders and clear methods read
        // from it, so it must never change.
        DEFAULT_INSTANCE.makeImmutable();
      }
    }

    /**
     * Read-only view shared by MapPath and its builder.
     */
    public interface MapPathOrBuilder extends MessageLiteOrBuilder {
      int getBounds(int index);

      int getBoundsCount();

      java.util.List<Integer> getBoundsList();

      MapPath getChilds(int index);

      int getChildsCount();

      /** Child MapPaths */
      java.util.List<MapPath>
          getChildsList();

      int getCoords(int index);

      int getCoordsCount();

      java.util.List<Integer> getCoordsList();

      double getDistance();

      double getDistances(int index);

      int getDistancesCount();

      java.util.List<Double> getDistancesList();

      StopArea getFrom();

      Line getLine();

      StopArea getTo();

      boolean hasDistance();

      boolean hasFrom();

      boolean hasLine();

      boolean hasTo();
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
      public static final int TO_FIELD_NUMBER = 3;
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

      public static final class Builder extends
          com.google.protobuf.GeneratedMessageLite.Builder<
            MapPath, Builder> implements
          // @@protoc_insertion_point(builder_implements:se.obvonia.android.mobitime.journey.Journey.MapPath)
          MapPathOrBuilder {
        private Builder() {
          // A new Builder starts from MapPath's default instance and copies it only on its first
          // mutation.
          super(DEFAULT_INSTANCE);
        }

        @Override
        public java.util.List<Integer>
            getCoordsList() {
          // The list is wrapped read-only so callers cannot change the instance directly and
          // bypass copyOnWrite.
          return java.util.Collections.unmodifiableList(
              instance.getCoordsList());
        }
        @Override
        public int getCoordsCount() {
          return instance.getCoordsCount();
        }
        @Override
        public int getCoords(int index) {
          return instance.getCoords(index);
        }
        public Builder setCoords(
            int index, int value) {
          // Every Builder mutation first calls copyOnWrite, so the instance being changed is never
          // one already handed out by build() or the default instance.
          copyOnWrite();
          instance.setCoords(index, value);
          return this;
        }
        public Builder addCoords(int value) {
          copyOnWrite();
          instance.addCoords(value);
          return this;
        }
        public Builder addAllCoords(
            Iterable<? extends Integer> values) {
          copyOnWrite();
          instance.addAllCoords(values);
          return this;
        }
        public Builder clearCoords() {
          copyOnWrite();
          instance.clearCoords();
          return this;
        }

        @Override
        public boolean hasFrom() {
          return instance.hasFrom();
        }
        @Override
        public StopArea getFrom() {
          return instance.getFrom();
        }
        public Builder setFrom(StopArea value) {
          copyOnWrite();
          instance.setFrom(value);
          return this;
          }
        public Builder setFrom(
            StopArea.Builder builderForValue) {
          copyOnWrite();
          instance.setFrom(builderForValue);
          return this;
        }
        public Builder mergeFrom(StopArea value) {
          copyOnWrite();
          instance.mergeFrom(value);
          return this;
        }
        public Builder clearFrom() {
          copyOnWrite();
          instance.clearFrom();
          return this;
        }

        @Override
        public boolean hasTo() {
          return instance.hasTo();
        }
        @Override
        public StopArea getTo() {
          return instance.getTo();
        }
        public Builder setTo(StopArea value) {
          copyOnWrite();
          instance.setTo(value);
          return this;
          }
        public Builder setTo(
            StopArea.Builder builderForValue) {
          copyOnWrite();
          instance.setTo(builderForValue);
          return this;
        }
        public Builder mergeTo(StopArea value) {
          copyOnWrite();
          instance.mergeTo(value);
          return this;
        }
        public Builder clearTo() {
          copyOnWrite();
          instance.clearTo();
          return this;
        }

        @Override
        public boolean hasLine() {
          return instance.hasLine();
        }
        @Override
        public Line getLine() {
          return instance.getLine();
        }
        public Builder setLine(Line value) {
          copyOnWrite();
          instance.setLine(value);
          return this;
          }
        public Builder setLine(
            Line.Builder builderForValue) {
          copyOnWrite();
          instance.setLine(builderForValue);
          return this;
        }
        public Builder mergeLine(Line value) {
          copyOnWrite();
          instance.mergeLine(value);
          return this;
        }
        public Builder clearLine() {
          copyOnWrite();
          instance.clearLine();
          return this;
        }

        @Override
        public java.util.List<MapPath> getChildsList() {
          return java.util.Collections.unmodifiableList(
              instance.getChildsList());
        }
        @Override
        public int getChildsCount() {
          return instance.getChildsCount();
        }
        @Override
        public MapPath getChilds(int index) {
          // An index outside 0 to getChildsCount() - 1 throws from the list lookup.
          return instance.getChilds(index);
        }
        public Builder setChilds(
            int index, MapPath value) {
          copyOnWrite();
          instance.setChilds(index, value);
          return this;
        }
        public Builder setChilds(
            int index, MapPath.Builder builderForValue) {
          copyOnWrite();
          instance.setChilds(index, builderForValue);
          return this;
        }
        public Builder addChilds(MapPath value) {
          copyOnWrite();
          instance.addChilds(value);
          return this;
        }
        public Builder addChilds(
            int index, MapPath value) {
          copyOnWrite();
          instance.addChilds(index, value);
          return this;
        }
        public Builder addChilds(
            MapPath.Builder builderForValue) {
          copyOnWrite();
          instance.addChilds(builderForValue);
          return this;
        }
        public Builder addChilds(
            int index, MapPath.Builder builderForValue) {
          copyOnWrite();
          instance.addChilds(index, builderForValue);
          return this;
        }
        public Builder addAllChilds(
            Iterable<? extends MapPath> values) {
          copyOnWrite();
          instance.addAllChilds(values);
          return this;
        }
        public Builder clearChilds() {
          copyOnWrite();
          instance.clearChilds();
          return this;
        }
        public Builder removeChilds(int index) {
          copyOnWrite();
          instance.removeChilds(index);
          return this;
        }

        @Override
        public java.util.List<Integer>
            getBoundsList() {
          return java.util.Collections.unmodifiableList(
              instance.getBoundsList());
        }
        @Override
        public int getBoundsCount() {
          return instance.getBoundsCount();
        }
        @Override
        public int getBounds(int index) {
          return instance.getBounds(index);
        }
        public Builder setBounds(
            int index, int value) {
          copyOnWrite();
          instance.setBounds(index, value);
          return this;
        }
        public Builder addBounds(int value) {
          copyOnWrite();
          instance.addBounds(value);
          return this;
        }
        public Builder addAllBounds(
            Iterable<? extends Integer> values) {
          copyOnWrite();
          instance.addAllBounds(values);
          return this;
        }
        public Builder clearBounds() {
          copyOnWrite();
          instance.clearBounds();
          return this;
        }

        @Override
        public boolean hasDistance() {
          return instance.hasDistance();
        }
        @Override
        public double getDistance() {
          return instance.getDistance();
        }
        public Builder setDistance(double value) {
          copyOnWrite();
          instance.setDistance(value);
          return this;
        }
        public Builder clearDistance() {
          copyOnWrite();
          instance.clearDistance();
          return this;
        }

        @Override
        public java.util.List<Double>
            getDistancesList() {
          return java.util.Collections.unmodifiableList(
              instance.getDistancesList());
        }
        @Override
        public int getDistancesCount() {
          return instance.getDistancesCount();
        }
        @Override
        public double getDistances(int index) {
          return instance.getDistances(index);
        }
        public Builder setDistances(
            int index, double value) {
          copyOnWrite();
          instance.setDistances(index, value);
          return this;
        }
        public Builder addDistances(double value) {
          copyOnWrite();
          instance.addDistances(value);
          return this;
        }
        public Builder addAllDistances(
            Iterable<? extends Double> values) {
          copyOnWrite();
          instance.addAllDistances(values);
          return this;
        }
        public Builder clearDistances() {
          copyOnWrite();
          instance.clearDistances();
          return this;
        }

        // @@protoc_insertion_point(builder_scope:se.obvonia.android.mobitime.journey.Journey.MapPath)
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
      private static volatile Parser<MapPath> PARSER;
      private static final MapPath DEFAULT_INSTANCE = new MapPath();

      public static MapPath getDefaultInstance() {
        return DEFAULT_INSTANCE;
      }

      public static com.google.protobuf.Parser<MapPath> parser() {
        // Returns the same parser instance on every call once it exists.
        return DEFAULT_INSTANCE.getParserForType();
      }

      static {
        // The shared default instance is frozen at class load. Its empty lists are then
        // read-only and any write must copy first.
        DEFAULT_INSTANCE.makeImmutable();
      }
    }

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
     * Nine optional fields, each with its own presence bit in bitField0_. Every setter sets the
     * bit and every clear method removes it.
     */
    public static final class StopArea extends GeneratedMessageLite<StopArea, StopArea.Builder>
        implements StopAreaOrBuilder {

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
      private String id_ = "";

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
      private String point_ = "";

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
      /**
       * Unset defaults differ from zero: regionId_ starts at -1 and type_ at 1 (SAID).
       * getRegionId() and getType() report these until a value is set or parsed.
       */
      private int regionId_ = -1;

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
      private int type_ = 1;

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
      private String name_ = "";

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
      private String pointName_ = "";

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

      /**
       * Fields absent from data keep the constructor defaults; for example getRegionId returns -1
       * and hasRegionId returns false. Throws InvalidProtocolBufferException when the bytes are
       * not a well-formed message.
       */
      public static StopArea parseFrom(ByteString data)
          throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
      }

      public static StopArea.Builder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
      }

      public static StopArea.Builder newBuilder(StopArea prototype) {
        // Starts from the default instance and merges prototype in, so only fields set on
        // prototype are copied.
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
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

      private static final StopArea DEFAULT_INSTANCE;
      static {
        // makeImmutable freezes the shared default. It serves as the parse prototype and as the
        // source of the clear values, so it must never be changed.
        DEFAULT_INSTANCE = new StopArea();
        DEFAULT_INSTANCE.makeImmutable();
      }

      private static volatile Parser<StopArea> PARSER;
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

    public static Journey parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
            throws IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Journey parseFrom(CodedInputStream input) throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static Journey parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
            throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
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

    public static Journey.Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }

    /**
     * Starts from the default instance and merges the prototype's fields into the new
     * builder.
     */
    public static Journey.Builder newBuilder(Journey prototype) {
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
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
        instance.setSeqno(value);
        return this;
      }

      public Journey.Builder clearSeqno() {
        copyOnWrite();
        instance.clearSeqno();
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
        instance.setDepTime(value);
        return this;
      }

      /**
       * The builder is built at call time, so later changes to builderForValue do not reach this
       * Journey.
       */
      public Journey.Builder setDepTime(MobiTimeCommonWrapper.ScheduledTime.Builder builderForValue) {
        copyOnWrite();
        instance.setDepTime(builderForValue);
        return this;
      }

      /**
       * setDepTime replaces the whole time. Merge combines the value with any time already set,
       * and fields set in value win.
       */
      public Journey.Builder mergeDepTime(MobiTimeCommonWrapper.ScheduledTime value) {
        copyOnWrite();
        instance.mergeDepTime(value);
        return this;
      }

      public Journey.Builder clearDepTime() {
        copyOnWrite();
        instance.clearDepTime();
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
        instance.setArrTime(value);
        return this;
      }

      public Journey.Builder setArrTime(MobiTimeCommonWrapper.ScheduledTime.Builder builderForValue) {
        copyOnWrite();
        instance.setArrTime(builderForValue);
        return this;
      }

      public Journey.Builder mergeArrTime(MobiTimeCommonWrapper.ScheduledTime value) {
        copyOnWrite();
        instance.mergeArrTime(value);
        return this;
      }

      public Journey.Builder clearArrTime() {
        copyOnWrite();
        instance.clearArrTime();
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
        instance.setRealDepTime(value);
        return this;
      }

      public Journey.Builder setRealDepTime(MobiTimeCommonWrapper.ScheduledTime.Builder builderForValue) {
        copyOnWrite();
        instance.setRealDepTime(builderForValue);
        return this;
      }

      public Journey.Builder mergeRealDepTime(MobiTimeCommonWrapper.ScheduledTime value) {
        copyOnWrite();
        instance.mergeRealDepTime(value);
        return this;
      }

      public Journey.Builder clearRealDepTime() {
        copyOnWrite();
        instance.clearRealDepTime();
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
        instance.setRealArrTime(value);
        return this;
      }

      public Journey.Builder setRealArrTime(MobiTimeCommonWrapper.ScheduledTime.Builder builderForValue) {
        copyOnWrite();
        instance.setRealArrTime(builderForValue);
        return this;
      }

      public Journey.Builder mergeRealArrTime(MobiTimeCommonWrapper.ScheduledTime value) {
        copyOnWrite();
        instance.mergeRealArrTime(value);
        return this;
      }

      public Journey.Builder clearRealArrTime() {
        copyOnWrite();
        instance.clearRealArrTime();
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
        instance.setDuration(value);
        return this;
      }

      public Journey.Builder clearDuration() {
        copyOnWrite();
        instance.clearDuration();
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
        instance.setRealDuration(value);
        return this;
      }

      public Journey.Builder clearRealDuration() {
        copyOnWrite();
        instance.clearRealDuration();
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
        instance.setId(value);
        return this;
      }

      public Journey.Builder clearId() {
        copyOnWrite();
        instance.clearId();
        return this;
      }

      public Journey.Builder setIdBytes(ByteString value) {
        copyOnWrite();
        instance.setIdBytes(value);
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
        instance.setChangeCount(value);
        return this;
      }

      public Journey.Builder clearChangeCount() {
        copyOnWrite();
        instance.clearChangeCount();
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
        instance.setZoneCount(value);
        return this;
      }

      public Journey.Builder clearZoneCount() {
        copyOnWrite();
        instance.clearZoneCount();
        return this;
      }

      @Override
      public List<Integer> getZoneIdList() {
        // Wrapped read-only so callers cannot change the Builder's list without going through
        // copyOnWrite.
        return Collections.unmodifiableList(instance.getZoneIdList());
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
        instance.setZoneId(index, value);
        return this;
      }

      public Journey.Builder addZoneId(int value) {
        copyOnWrite();
        instance.addZoneId(value);
        return this;
      }

      public Journey.Builder addAllZoneId(Iterable<? extends Integer> values) {
        copyOnWrite();
        instance.addAllZoneId(values);
        return this;
      }

      public Journey.Builder clearZoneId() {
        copyOnWrite();
        instance.clearZoneId();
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
        instance.setPriceList(value);
        return this;
      }

      public Journey.Builder setPriceList(PriceList.Builder builderForValue) {
        copyOnWrite();
        instance.setPriceList(builderForValue);
        return this;
      }

      public Journey.Builder mergePriceList(PriceList value) {
        copyOnWrite();
        instance.mergePriceList(value);
        return this;
      }

      public Journey.Builder clearPriceList() {
        copyOnWrite();
        instance.clearPriceList();
        return this;
      }

      @Override
      public List<Link> getLinkList() {
        // Read-only for the same reason as the zone id list.
        return Collections.unmodifiableList(instance.getLinkList());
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
        instance.setLink(index, value);
        return this;
      }

      public Journey.Builder setLink(int index, Link.Builder builderForValue) {
        copyOnWrite();
        instance.setLink(index, builderForValue);
        return this;
      }

      public Journey.Builder addLink(Link value) {
        copyOnWrite();
        instance.addLink(value);
        return this;
      }

      /**
       * Inserts at index and shifts later links. addLink(Link) appends instead.
       */
      public Journey.Builder addLink(int index, Link value) {
        copyOnWrite();
        instance.addLink(index, value);
        return this;
      }

      public Journey.Builder addLink(Link.Builder builderForValue) {
        copyOnWrite();
        instance.addLink(builderForValue);
        return this;
      }

      public Journey.Builder addLink(int index, Link.Builder builderForValue) {
        copyOnWrite();
        instance.addLink(index, builderForValue);
        return this;
      }

      public Journey.Builder addAllLink(Iterable<? extends Link> values) {
        copyOnWrite();
        instance.addAllLink(values);
        return this;
      }

      public Journey.Builder clearLink() {
        copyOnWrite();
        instance.clearLink();
        return this;
      }

      public Journey.Builder removeLink(int index) {
        copyOnWrite();
        instance.removeLink(index);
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
        instance.setMapPath(value);
        return this;
      }

      public Journey.Builder setMapPath(MapPath.Builder builderForValue) {
        copyOnWrite();
        instance.setMapPath(builderForValue);
        return this;
      }

      public Journey.Builder mergeMapPath(MapPath value) {
        copyOnWrite();
        instance.mergeMapPath(value);
        return this;
      }

      public Journey.Builder clearMapPath() {
        copyOnWrite();
        instance.clearMapPath();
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
        instance.setOrderNumber(value);
        return this;
      }

      public Journey.Builder clearOrderNumber() {
        copyOnWrite();
        instance.clearOrderNumber();
        return this;
      }

      public Journey.Builder setOrderNumberBytes(ByteString value) {
        copyOnWrite();
        instance.setOrderNumberBytes(value);
        return this;
      }
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
      switch (method) {
          case NEW_MUTABLE_INSTANCE: {
              return new Journey();
          }
          // A non-null result means initialized. depTime, arrTime and duration are required.
          // realDepTime, realArrTime and priceList are checked only when present, and every
          // link is checked.
          case IS_INITIALIZED: {
              // memoizedIsInitialized is -1 for unknown, 0 for not initialized and 1 for
              // initialized. The result is cached only when the caller asks for it.
              byte isInitialized = memoizedIsInitialized;
              if (isInitialized == 1) return DEFAULT_INSTANCE;
              if (isInitialized == 0) return null;

              boolean shouldMemoize = ((Boolean) arg0).booleanValue();
              if (!hasDepTime()) {
                  if (shouldMemoize) {
                      memoizedIsInitialized = 0;
                  }
                  return null;
              }
              if (!hasArrTime()) {
                  if (shouldMemoize) {
                      memoizedIsInitialized = 0;
                  }
                  return null;
              }
              if (!hasDuration()) {
                  if (shouldMemoize) {
                      memoizedIsInitialized = 0;
                  }
                  return null;
              }
              if (!getDepTime().isInitialized()) {
                  if (shouldMemoize) {
                      memoizedIsInitialized = 0;
                  }
                  return null;
              }
              if (!getArrTime().isInitialized()) {
                  if (shouldMemoize) {
                      memoizedIsInitialized = 0;
                  }
                  return null;
              }
              if (hasRealDepTime()) {
                  if (!getRealDepTime().isInitialized()) {
                      if (shouldMemoize) {
                          memoizedIsInitialized = 0;
                      }
                      return null;
                  }
              }
              if (hasRealArrTime()) {
                  if (!getRealArrTime().isInitialized()) {
                      if (shouldMemoize) {
                          memoizedIsInitialized = 0;
                      }
                      return null;
                  }
              }
              if (hasPriceList()) {
                  if (!getPriceList().isInitialized()) {
                      if (shouldMemoize) {
                          memoizedIsInitialized = 0;
                      }
                      return null;
                  }
              }
              for (int i = 0; i < getLinkCount(); i++) {
                  if (!getLink(i).isInitialized()) {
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
          // The repeated lists are frozen. Later parsing into this instance must therefore copy
          // them first, which the isModifiable checks do.
          case MAKE_IMMUTABLE: {
              zoneId_.makeImmutable();
              link_.makeImmutable();
              return null;
          }
          case NEW_BUILDER: {
              return new Builder();
          }
          case VISIT: {
              Visitor visitor = (Visitor) arg0;
              Journey other = (Journey) arg1;
              // Presence flags are passed alongside the values so the visitor can tell an unset
              // field from one set to 0 or "".
              seqno_ = visitor.visitInt(hasSeqno(), seqno_, other.hasSeqno(), other.seqno_);
              depTime_ = visitor.visitMessage(depTime_, other.depTime_);
              arrTime_ = visitor.visitMessage(arrTime_, other.arrTime_);
              realDepTime_ = visitor.visitMessage(realDepTime_, other.realDepTime_);
              realArrTime_ = visitor.visitMessage(realArrTime_, other.realArrTime_);
              duration_ = visitor.visitInt(hasDuration(), duration_, other.hasDuration(), other.duration_);
              realDuration_ = visitor.visitInt(hasRealDuration(), realDuration_, other.hasRealDuration(), other.realDuration_);
              id_ = visitor.visitString(hasId(), id_, other.hasId(), other.id_);
              changeCount_ = visitor.visitInt(hasChangeCount(), changeCount_, other.hasChangeCount(), other.changeCount_);
              zoneCount_ = visitor.visitInt(hasZoneCount(), zoneCount_, other.hasZoneCount(), other.zoneCount_);
              // Repeated fields go through list visitors, which combine the two lists rather than
              // choosing one of them.
              zoneId_ = visitor.visitIntList(zoneId_, other.zoneId_);
              priceList_ = visitor.visitMessage(priceList_, other.priceList_);
              link_ = visitor.visitList(link_, other.link_);
              mapPath_ = visitor.visitMessage(mapPath_, other.mapPath_);
              orderNumber_ = visitor.visitString(hasOrderNumber(), orderNumber_, other.hasOrderNumber(), other.orderNumber_);
              // Presence bits are combined only for a merge, so fields set in other also count as
              // set here.
              if (visitor == MergeFromVisitor.INSTANCE) {
                  bitField0_ |= other.bitField0_;
              }
              return this;
          }
          case MERGE_FROM_STREAM: {
              CodedInputStream input = (CodedInputStream) arg0;
              ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
              boolean done = false;
              while (!done) {
                  try {
                      int tag = input.readTag();
                      switch (tag) {
                          case 0:
                              done = true;
                              break;
                          default:
                              // A false return from parseUnknownField ends parsing, just as tag 0 (end of
                              // input) does. Other unknown fields are kept, not dropped.
                              if (!parseUnknownField(tag, input)) {
                                  done = true; break;
                              }
                              break;
                          // Tag 8 is field 1 as a varint.
                          case 8:
                              this.bitField0_ |= 0x1;
                              this.seqno_ = input.readUInt32();
                              break;
                          // Tag 18 is field 2, length-delimited.
                          case 18:
                              MobiTimeCommonWrapper.ScheduledTime.Builder subBuilder = null;
                              // A singular message field can occur more than once on the wire. The bit
                              // shows an earlier occurrence, whose value is then merged with the new one
                              // instead of being replaced. The same pattern repeats for tags 26, 34, 42,
                              // 98 and 114.
                              if ((this.bitField0_ & 0x2) == 2) {
                                  subBuilder = this.depTime_.toBuilder();
                              }
                              this.depTime_ = input.readMessage(MobiTimeCommonWrapper.ScheduledTime.parser(), extensionRegistry);
                              if (subBuilder != null) {
                                  subBuilder.mergeFrom(this.depTime_);
                                  this.depTime_ = subBuilder.buildPartial();
                              }
                              // The presence bit is set only after the read, so the first occurrence
                              // builds no merge builder.
                              this.bitField0_ |= 0x2;
                              break;
                          case 26:
                              MobiTimeCommonWrapper.ScheduledTime.Builder subBuilder1 = null;
                              if ((this.bitField0_ & 0x4) == 4) {
                                  subBuilder1 = this.arrTime_.toBuilder();
                              }
                              this.arrTime_ = input.readMessage(MobiTimeCommonWrapper.ScheduledTime.parser(), extensionRegistry);
                              if (subBuilder1 != null) {
                                  subBuilder1.mergeFrom(this.arrTime_);
                                  this.arrTime_ = subBuilder1.buildPartial();
                              }
                              this.bitField0_ |= 0x4;
                              break;
                          case 34:
                              MobiTimeCommonWrapper.ScheduledTime.Builder subBuilder2 = null;
                              if ((this.bitField0_ & 0x8) == 8) {
                                  subBuilder2 = this.realDepTime_.toBuilder();
                              }
                              this.realDepTime_ = input.readMessage(MobiTimeCommonWrapper.ScheduledTime.parser(), extensionRegistry);
                              if (subBuilder2 != null) {
                                  subBuilder2.mergeFrom(this.realDepTime_);
                                  this.realDepTime_ = subBuilder2.buildPartial();
                              }
                              this.bitField0_ |= 0x8;
                              break;
                          case 42:
                              MobiTimeCommonWrapper.ScheduledTime.Builder subBuilder3 = null;
                              if ((this.bitField0_ & 0x10) == 16) {
                                  subBuilder3 = this.realArrTime_.toBuilder();
                              }
                              this.realArrTime_ = input.readMessage(MobiTimeCommonWrapper.ScheduledTime.parser(), extensionRegistry);
                              if (subBuilder3 != null) {
                                  subBuilder3.mergeFrom(this.realArrTime_);
                                  this.realArrTime_ = subBuilder3.buildPartial();
                              }
                              this.bitField0_ |= 0x10;
                              break;
                          case 48:
                              this.bitField0_ |= 0x20;
                              this.duration_ = input.readUInt32();
                              break;
                          case 56:
                              this.bitField0_ |= 0x40;
                              this.realDuration_ = input.readUInt32();
                              break;
                          case 66:
                              // The string is read before the bit is set, so a failed read leaves hasId()
                              // unchanged.
                              String s = input.readString();
                              this.bitField0_ |= 0x80;
                              this.id_ = s;
                              break;
                          case 72:
                              this.bitField0_ |= 0x100;
                              this.changeCount_ = input.readUInt32();
                              break;
                          case 80:
                              this.bitField0_ |= 0x200;
                              this.zoneCount_ = input.readUInt32();
                              break;
                          case 88:
                              // The list may be the shared empty list or one frozen by MAKE_IMMUTABLE, so
                              // it is copied before the first add.
                              if (!this.zoneId_.isModifiable())
                                  this.zoneId_ = GeneratedMessageLite.mutableCopy(this.zoneId_);
                              // readUInt32 returns a Java int, so ids of 2^31 or more are stored as
                              // negative values.
                              this.zoneId_.addInt(input.readUInt32());
                              break;
                          case 90:
                              // packed encoding of the zone ids
                              int length = input.readRawVarint32();
                              // The limit keeps the loop inside this run. Without the matching popLimit,
                              // the rest of the message would be unreadable.
                              int limit = input.pushLimit(length);
                              // An empty run (length 0) leaves the shared immutable list in place rather
                              // than copying it for nothing.
                              if (!this.zoneId_.isModifiable() &&
                                  input.getBytesUntilLimit() > 0)
                                  this.zoneId_ = GeneratedMessageLite.mutableCopy(this.zoneId_);
                              // Each varint moves the limit counter, and the loop ends when the run is
                              // used up.
                              while (input.getBytesUntilLimit() > 0)
                                  this.zoneId_.addInt(input.readUInt32());
                              input.popLimit(limit);
                              break;
                          case 98:
                              PriceList.Builder subBuilder4 = null;
                              if ((this.bitField0_ & 0x400) == 1024)
                                  subBuilder4 = this.priceList_.toBuilder();
                              this.priceList_ = input.readMessage(PriceList.parser(), extensionRegistry);
                              if (subBuilder4 != null) {
                                  subBuilder4.mergeFrom(this.priceList_);
                                  this.priceList_ = subBuilder4.buildPartial();
                              }
                              // Set after merging, so an absent price list is never turned into a
                              // builder.
                              this.bitField0_ |= 0x400;
                              break;
                          case 106:
                              if (!this.link_.isModifiable())
                                  this.link_ = GeneratedMessageLite.mutableCopy(this.link_);
                              // Each occurrence appends one Link, keeping the order of the wire.
                              this.link_.add(input.readMessage(Link.parser(), extensionRegistry));
                              break;
                          case 114:
                              MapPath.Builder subBuilder5 = null;
                              if ((this.bitField0_ & 0x800) == 2048)
                                  subBuilder5 = this.mapPath_.toBuilder();
                              this.mapPath_ = input.readMessage(MapPath.parser(), extensionRegistry);
                              if (subBuilder5 != null) {
                                  subBuilder5.mergeFrom(this.mapPath_);
                                  this.mapPath_ = subBuilder5.buildPartial();
                              }
                              this.bitField0_ |= 0x800;
                              break;
                          case 122:
                              String s1 = input.readString();
                              this.bitField0_ |= 0x1000;
                              this.orderNumber_ = s1;
                              break;
                      }
                  } catch (InvalidProtocolBufferException e) {
                      // The exceptions are rethrown unchecked and carry this partly filled message,
                      // holding every field read before the failure.
                      throw new RuntimeException(e.setUnfinishedMessage(this));
                  } catch (IOException e) {
                      throw new RuntimeException((new InvalidProtocolBufferException(e
                                  .getMessage())).setUnfinishedMessage(this));
                  }
              }
          }
          // after parsing, falls through and returns the default instance
          case GET_DEFAULT_INSTANCE:
              return DEFAULT_INSTANCE;
          case GET_PARSER:
              // PARSER is volatile, so this double-checked lock creates one shared parser and
              // publishes it fully to other threads.
              if (PARSER == null)
                  synchronized (Journey.class) {
                      if (PARSER == null)
                          PARSER = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                  }
              return PARSER;
      }
      throw new UnsupportedOperationException();
    }

    public static Journey getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    /**
     * Goes through getParserForType, which leads to the shared parser made in GET_PARSER.
     */
    public static Parser<Journey> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }
  /**
   * Read access shared by the message and its Builder, so either can be passed where only reading
   * is needed.
   */
  public interface JourneyResultListOrBuilder extends MessageLiteOrBuilder {

    boolean hasNow();
    long getNow();

    boolean hasNowText();
    String getNowText();
    ByteString
        getNowTextBytes();

    boolean hasCode();
    String getCode();
    ByteString
        getCodeBytes();

    boolean hasKey();
    String getKey();
    ByteString
        getKeyBytes();

    /**
     * Journeys in the order they were read or added.
     */
    java.util.List<Journey>
        getJourneyList();
    Journey getJourney(int index);
    int getJourneyCount();

    boolean hasClientSettings();
    JourneyResultListWrapper.JourneyResultList.ClientSettings getClientSettings();
  }
  /**
   * Message holding a list of journeys together with the time, code, key and
   * client settings that belong to the same result.
   */
  public static final class JourneyResultList extends
      GeneratedMessageLite<
          JourneyResultList, JourneyResultList.Builder> implements
      JourneyResultListOrBuilder {

    public interface ClientSettingsOrBuilder extends
        MessageLiteOrBuilder {

      boolean hasNoPricesMsg();
      String getNoPricesMsg();
      ByteString
          getNoPricesMsgBytes();

      boolean hasDetailsView();
      DetailsViewType getDetailsView();

      boolean hasRtmCharacter();
      String getRtmCharacter();
      ByteString
          getRtmCharacterBytes();

      boolean hasMinuteRoundingType();
      MobiTimeCommonWrapper.ScheduledTime.MinuteRoundingType getMinuteRoundingType();

      boolean hasBuyCountMax();
      int getBuyCountMax();
    }

    /**
     * Settings message with fields 1, 3, 4, 7 and 8. Numbers 2, 5 and 6 have no field here, so
     * values under them are kept as unknown fields and written back unchanged. Each field has a
     * presence bit in bitField0_: 0x01 noPricesMsg, 0x02 detailsView, 0x04 rtmCharacter, 0x08
     * minuteRoundingType, 0x10 buyCountMax.
     */
    public static final class ClientSettings extends
        GeneratedMessageLite<
            ClientSettings, ClientSettings.Builder> implements
        ClientSettingsOrBuilder {
      public static final int BUY_COUNT_MAX_FIELD_NUMBER = 8;
      public static final int DETAILS_VIEW_FIELD_NUMBER = 3;
      public static final int MINUTE_ROUNDING_TYPE_FIELD_NUMBER = 7;
      public static final int NO_PRICES_MSG_FIELD_NUMBER = 1;
      public static final int RTM_CHARACTER_FIELD_NUMBER = 4;
      private int bitField0_;
      private int detailsView_;
      private int minuteRoundingType_;
      private String noPricesMsg_ = "";
      /**
       * A cleared or never-set rtmCharacter reads as "A", not as an empty string.
       */
      private String rtmCharacter_ = "A";
      /**
       * A cleared or never-set buyCountMax reads as 1, not as 0.
       */
      private int buyCountMax_ = 1;

      private ClientSettings() {
      }

      public boolean hasNoPricesMsg() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
      }
      public String getNoPricesMsg() {
        return noPricesMsg_;
      }
      public ByteString
          getNoPricesMsgBytes() {
        // The string is encoded to UTF-8 again on every call, so each call returns a new
        // ByteString.
        return ByteString.copyFromUtf8(noPricesMsg_);
      }
      private void setNoPricesMsg(
          String value) {
        // Null is refused, so getNoPricesMsg never returns null.
        if (value == null) {
          throw new NullPointerException();
        }
        bitField0_ |= 0x00000001;
        noPricesMsg_ = value;
      }
      private void clearNoPricesMsg() {
        bitField0_ = (bitField0_ & ~0x00000001);
        // Restores the default's value, so after clearing, the getter returns the same thing as on
        // a new message.
        noPricesMsg_ = getDefaultInstance().getNoPricesMsg();
      }
      private void setNoPricesMsgBytes(
          ByteString value) {
        if (value == null) {
          throw new NullPointerException();
        }
        bitField0_ |= 0x00000001;
        // The bytes are decoded as UTF-8 and kept as a String.
        noPricesMsg_ = value.toStringUtf8();
      }

      public boolean hasDetailsView() {
        return ((bitField0_ & 0x00000002) == 0x00000002);
      }
      public DetailsViewType getDetailsView() {
        DetailsViewType result = DetailsViewType.forNumber(detailsView_);
        // A stored number that DetailsViewType doesn't know reads as DEFAULT. The parser doesn't
        // store such numbers here, though.
        return result == null ? DetailsViewType.DEFAULT : result;
      }
      private void setDetailsView(DetailsViewType value) {
        if (value == null) {
          throw new NullPointerException();
        }
        bitField0_ |= 0x00000002;
        detailsView_ = value.getNumber();
      }
      private void clearDetailsView() {
        bitField0_ = (bitField0_ & ~0x00000002);
        // Clears to number 0, which is DetailsViewType.DEFAULT.
        detailsView_ = 0;
      }

      public boolean hasRtmCharacter() {
        return ((bitField0_ & 0x00000004) == 0x00000004);
      }
      public String getRtmCharacter() {
        return rtmCharacter_;
      }
      public ByteString
          getRtmCharacterBytes() {
        return ByteString.copyFromUtf8(rtmCharacter_);
      }
      private void setRtmCharacter(
          String value) {
        if (value == null) {
          throw new NullPointerException();
        }
        bitField0_ |= 0x00000004;
        rtmCharacter_ = value;
      }
      private void clearRtmCharacter() {
        bitField0_ = (bitField0_ & ~0x00000004);
        rtmCharacter_ = getDefaultInstance().getRtmCharacter();
      }
      private void setRtmCharacterBytes(
          ByteString value) {
        if (value == null) {
          throw new NullPointerException();
        }
        bitField0_ |= 0x00000004;
        rtmCharacter_ = value.toStringUtf8();
      }

      public boolean hasMinuteRoundingType() {
        return ((bitField0_ & 0x00000008) == 0x00000008);
      }
      public MobiTimeCommonWrapper.ScheduledTime.MinuteRoundingType getMinuteRoundingType() {
        MobiTimeCommonWrapper.ScheduledTime.MinuteRoundingType result =
            MobiTimeCommonWrapper.ScheduledTime.MinuteRoundingType.forNumber(minuteRoundingType_);
        // An unknown stored number reads as FLOOR.
        return result == null ? MobiTimeCommonWrapper.ScheduledTime.MinuteRoundingType.FLOOR : result;
      }
      private void setMinuteRoundingType(MobiTimeCommonWrapper.ScheduledTime.MinuteRoundingType value) {
        if (value == null) {
          throw new NullPointerException();
        }
        bitField0_ |= 0x00000008;
        minuteRoundingType_ = value.getNumber();
      }
      private void clearMinuteRoundingType() {
        bitField0_ = (bitField0_ & ~0x00000008);
        minuteRoundingType_ = 0;
      }

      public boolean hasBuyCountMax() {
        return ((bitField0_ & 0x00000010) == 0x00000010);
      }
      public int getBuyCountMax() {
        return buyCountMax_;
      }
      /**
       * Any int is accepted, including zero and negative values. There is no null check here
       * because the value is a primitive.
       */
      private void setBuyCountMax(int value) {
        bitField0_ |= 0x00000010;
        buyCountMax_ = value;
      }
      private void clearBuyCountMax() {
        bitField0_ = (bitField0_ & ~0x00000010);
        // Back to the declared default of 1, the same value the field starts with.
        buyCountMax_ = 1;
      }

      public void writeTo(CodedOutputStream output)
                          throws IOException {
        // Fields are written only when their presence bit is set. A field set to its default value
        // is still written, and a cleared field is left out.
        if (((bitField0_ & 0x00000001) == 0x00000001)) {
          output.writeString(1, getNoPricesMsg());
        }
        if (((bitField0_ & 0x00000002) == 0x00000002)) {
          output.writeEnum(3, detailsView_);
        }
        if (((bitField0_ & 0x00000004) == 0x00000004)) {
          output.writeString(4, getRtmCharacter());
        }
        if (((bitField0_ & 0x00000008) == 0x00000008)) {
          output.writeEnum(7, minuteRoundingType_);
        }
        if (((bitField0_ & 0x00000010) == 0x00000010)) {
          // A negative value is written as its unsigned 32-bit form, for example -1 as 4294967295,
          // in five bytes. readUInt32 gives back the same bits, so -1 reads back as -1.
          output.writeUInt32(8, buyCountMax_);
        }
        // Unknown fields, including enum numbers this code doesn't know, are written after all
        // known fields. A round trip keeps them, but may move them after the known fields.
        unknownFields.writeTo(output);
      }

      public int getSerializedSize() {
        // -1 means the size has not been computed yet. The cache holds because a built message is
        // not changed again, since builders copy before writing.
        int size = memoizedSerializedSize;
        if (size != -1) return size;

        size = 0;
        if (((bitField0_ & 0x00000001) == 0x00000001)) {
          size += CodedOutputStream
            .computeStringSize(1, getNoPricesMsg());
        }
        if (((bitField0_ & 0x00000002) == 0x00000002)) {
          size += CodedOutputStream
            .computeEnumSize(3, detailsView_);
        }
        if (((bitField0_ & 0x00000004) == 0x00000004)) {
          size += CodedOutputStream
            .computeStringSize(4, getRtmCharacter());
        }
        if (((bitField0_ & 0x00000008) == 0x00000008)) {
          size += CodedOutputStream
            .computeEnumSize(7, minuteRoundingType_);
        }
        if (((bitField0_ & 0x00000010) == 0x00000010)) {
          size += CodedOutputStream
            .computeUInt32Size(8, buyCountMax_);
        }
        size += unknownFields.getSerializedSize();
        memoizedSerializedSize = size;
        return size;
      }

      public static ClientSettings parseFrom(
          ByteString data)
          throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, data);
      }
      public static ClientSettings parseFrom(
          ByteString data,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, data, extensionRegistry);
      }
      public static ClientSettings parseFrom(byte[] data)
          throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, data);
      }
      public static ClientSettings parseFrom(
          byte[] data,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, data, extensionRegistry);
      }
      public static ClientSettings parseFrom(InputStream input)
          throws IOException {
        return GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, input);
      }
      public static ClientSettings parseFrom(
          InputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
        return GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, input, extensionRegistry);
      }
      public static ClientSettings parseDelimitedFrom(InputStream input)
          throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
      }
      public static ClientSettings parseDelimitedFrom(
          InputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
      }
      public static ClientSettings parseFrom(
          CodedInputStream input)
          throws IOException {
        return GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, input);
      }
      public static ClientSettings parseFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
        return GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, input, extensionRegistry);
      }

      public static ClientSettings.Builder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
      }
      public static ClientSettings.Builder newBuilder(ClientSettings prototype) {
        // Starts from the default and merges the prototype in. Only the fields present in the
        // prototype are copied.
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
      }

      public static final class Builder extends
          GeneratedMessageLite.Builder<
            ClientSettings, ClientSettings.Builder> implements
          ClientSettingsOrBuilder {
        private Builder() {
          super(ClientSettings.DEFAULT_INSTANCE);
        }

        public boolean hasNoPricesMsg() {
          return instance.hasNoPricesMsg();
        }
        public String getNoPricesMsg() {
          return instance.getNoPricesMsg();
        }
        public ByteString
            getNoPricesMsgBytes() {
          return instance.getNoPricesMsgBytes();
        }
        public ClientSettings.Builder setNoPricesMsg(
            String value) {
          // The shared instance is copied before it changes, so a message built earlier is not
          // touched.
          copyOnWrite();
          instance.setNoPricesMsg(value);
          return this;
        }
        public ClientSettings.Builder clearNoPricesMsg() {
          copyOnWrite();
          instance.clearNoPricesMsg();
          return this;
        }
        public ClientSettings.Builder setNoPricesMsgBytes(
            ByteString value) {
          copyOnWrite();
          instance.setNoPricesMsgBytes(value);
          return this;
        }

        public boolean hasDetailsView() {
          return instance.hasDetailsView();
        }
        public DetailsViewType getDetailsView() {
          return instance.getDetailsView();
        }
        public ClientSettings.Builder setDetailsView(DetailsViewType value) {
          copyOnWrite();
          instance.setDetailsView(value);
          return this;
        }
        public ClientSettings.Builder clearDetailsView() {
          copyOnWrite();
          instance.clearDetailsView();
          return this;
        }

        public boolean hasRtmCharacter() {
          return instance.hasRtmCharacter();
        }
        public String getRtmCharacter() {
          return instance.getRtmCharacter();
        }
        public ByteString
            getRtmCharacterBytes() {
          return instance.getRtmCharacterBytes();
        }
        public ClientSettings.Builder setRtmCharacter(
            String value) {
          copyOnWrite();
          instance.setRtmCharacter(value);
          return this;
        }
        public ClientSettings.Builder clearRtmCharacter() {
          copyOnWrite();
          instance.clearRtmCharacter();
          return this;
        }
        public ClientSettings.Builder setRtmCharacterBytes(
            ByteString value) {
          copyOnWrite();
          instance.setRtmCharacterBytes(value);
          return this;
        }

        public boolean hasMinuteRoundingType() {
          return instance.hasMinuteRoundingType();
        }
        public MobiTimeCommonWrapper.ScheduledTime.MinuteRoundingType getMinuteRoundingType() {
          return instance.getMinuteRoundingType();
        }
        public ClientSettings.Builder setMinuteRoundingType(
            MobiTimeCommonWrapper.ScheduledTime.MinuteRoundingType value) {
          copyOnWrite();
          instance.setMinuteRoundingType(value);
          return this;
        }
        public ClientSettings.Builder clearMinuteRoundingType() {
          copyOnWrite();
          instance.clearMinuteRoundingType();
          return this;
        }

        public boolean hasBuyCountMax() {
          return instance.hasBuyCountMax();
        }
        public int getBuyCountMax() {
          return instance.getBuyCountMax();
        }
        public ClientSettings.Builder setBuyCountMax(int value) {
          copyOnWrite();
          instance.setBuyCountMax(value);
          return this;
        }
        public ClientSettings.Builder clearBuyCountMax() {
          copyOnWrite();
          instance.clearBuyCountMax();
          return this;
        }
      }

      @java.lang.Override
      protected final java.lang.Object dynamicMethod(
          GeneratedMessageLite.MethodToInvoke method,
          java.lang.Object arg0, java.lang.Object arg1) {
        switch (method) {
          case NEW_MUTABLE_INSTANCE: {
            return new ClientSettings();
          }
          // A non-null result reports the message as initialized. None of its fields is required.
          case IS_INITIALIZED: {
            return DEFAULT_INSTANCE;
          }
          // There is nothing extra to freeze, because this message holds no lists or nested
          // messages.
          case MAKE_IMMUTABLE: {
            return null;
          }
          case NEW_BUILDER: {
            return new ClientSettings.Builder();
          }
          case VISIT: {
            GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
            ClientSettings other = (ClientSettings) arg1;
            noPricesMsg_ = visitor.visitString(
                hasNoPricesMsg(), noPricesMsg_,
                other.hasNoPricesMsg(), other.noPricesMsg_);
            detailsView_ = visitor.visitInt(
                hasDetailsView(), detailsView_,
                other.hasDetailsView(), other.detailsView_);
            rtmCharacter_ = visitor.visitString(
                hasRtmCharacter(), rtmCharacter_,
                other.hasRtmCharacter(), other.rtmCharacter_);
            minuteRoundingType_ = visitor.visitInt(
                hasMinuteRoundingType(), minuteRoundingType_,
                other.hasMinuteRoundingType(), other.minuteRoundingType_);
            buyCountMax_ = visitor.visitInt(
                hasBuyCountMax(), buyCountMax_,
                other.hasBuyCountMax(), other.buyCountMax_);
            // Presence bits are copied only when merging. Other visitors, such as an equality
            // check, leave this message's bits unchanged. Values are taken from other only where
            // other has the field.
            if (visitor == GeneratedMessageLite.MergeFromVisitor
                .INSTANCE) {
              bitField0_ |= other.bitField0_;
            }
            return this;
          }
          case MERGE_FROM_STREAM: {
            CodedInputStream input =
                (CodedInputStream) arg0;
            ExtensionRegistryLite extensionRegistry =
                (ExtensionRegistryLite) arg1;
            try {
              boolean done = false;
              while (!done) {
                int tag = input.readTag();
                // Each tag is the field number shifted left by three, plus the wire type. For
                // example, 10 = 1<<3|2 is field 1 as a length-delimited string, 24 = 3<<3|0 is
                // field 3 as a varint, 34 is field 4, 56 is field 7 and 64 is field 8. A repeated
                // field number overwrites the earlier value, so the last one wins.
                switch (tag) {
                  // Tag 0 means the input ended cleanly.
                  case 0:
                    done = true;
                    break;
                  case 10: {
                    String s = input.readString();
                    bitField0_ |= 0x00000001;
                    noPricesMsg_ = s;
                    break;
                  }
                  case 24: {
                    int rawValue = input.readEnum();
                    DetailsViewType value = DetailsViewType.forNumber(rawValue);
                    if (value == null) {
                      // unknown enum numbers are kept as unknown fields
                      super.mergeVarintField(3, rawValue);
                    } else {
                      bitField0_ |= 0x00000002;
                      detailsView_ = rawValue;
                    }
                    break;
                  }
                  case 34: {
                    String s = input.readString();
                    bitField0_ |= 0x00000004;
                    rtmCharacter_ = s;
                    break;
                  }
                  case 56: {
                    int rawValue = input.readEnum();
                    MobiTimeCommonWrapper.ScheduledTime.MinuteRoundingType value =
                        MobiTimeCommonWrapper.ScheduledTime.MinuteRoundingType.forNumber(rawValue);
                    // Same rule as for field 3: an unknown rounding number goes to the unknown
                    // fields, and its presence bit stays clear.
                    if (value == null) {
                      super.mergeVarintField(7, rawValue);
                    } else {
                      bitField0_ |= 0x00000008;
                      minuteRoundingType_ = rawValue;
                    }
                    break;
                  }
                  case 64: {
                    bitField0_ |= 0x00000010;
                    buyCountMax_ = input.readUInt32();
                    break;
                  }
                  default: {
                    // A false result means an end-group tag was met, so reading stops there.
                    if (!parseUnknownField(tag, input)) {
                      done = true;
                    }
                    break;
                  }
                }
              }
            } catch (InvalidProtocolBufferException e) {
              // The partly filled message goes along with the error, so the fields read before the
              // failure are still there. The library unwraps the RuntimeException for the caller.
              throw new RuntimeException(e.setUnfinishedMessage(this));
            } catch (IOException e) {
              throw new RuntimeException(
                  new InvalidProtocolBufferException(
                      e.getMessage()).setUnfinishedMessage(this));
            }
          }
          // once the stream is read, falls through to return the default instance
          case GET_DEFAULT_INSTANCE: {
            return DEFAULT_INSTANCE;
          }
          case GET_PARSER: {
            // Double-checked locking. PARSER is volatile, so other threads see a fully built
            // parser.
            if (PARSER == null) {
              synchronized (ClientSettings.class) {
                if (PARSER == null) {
                  PARSER = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                }
              }
            }
            return PARSER;
          }
          default:
            throw new UnsupportedOperationException();
        }
      }
      private static volatile Parser<ClientSettings> PARSER;
      private static final ClientSettings DEFAULT_INSTANCE = new ClientSettings();

      static {
        // The shared default instance is frozen. Builders start from it and copy before their
        // first write, so it never changes.
        DEFAULT_INSTANCE.makeImmutable();
      }

      public static ClientSettings getDefaultInstance() {
        return DEFAULT_INSTANCE;
      }

      public static Parser<ClientSettings> parser() {
        return DEFAULT_INSTANCE.getParserForType();
      }
    }

    public enum DetailsViewType
        implements Internal.EnumLite {
      DEFAULT(0),
      NEW(1),
      ;

      public static final int DEFAULT_VALUE = 0;
      public static final int NEW_VALUE = 1;

      public final int getNumber() {
        return value;
      }

      @java.lang.Deprecated
      public static DetailsViewType valueOf(int value) {
        return forNumber(value);
      }

      /**
       * Returns null for any number other than 0 or 1. Callers map null to a fallback value or to
       * an unknown field.
       */
      public static DetailsViewType forNumber(int value) {
        switch (value) {
          case 0: return DEFAULT;
          case 1: return NEW;
          default: return null;
        }
      }

      public static Internal.EnumLiteMap<DetailsViewType>
          internalGetValueMap() {
        return internalValueMap;
      }
      private static final Internal.EnumLiteMap<
          DetailsViewType> internalValueMap =
            new Internal.EnumLiteMap<DetailsViewType>() {
              public DetailsViewType findValueByNumber(int number) {
                return DetailsViewType.forNumber(number);
              }
            };

      private final int value;

      DetailsViewType(int value) {
        this.value = value;
      }
    }
    /**
     * The strings start non-null so their getters never return null, and the journey list starts
     * as the shared empty list.
     */
    private JourneyResultList() {
      nowText_ = "";
      code_ = "";
      key_ = "";
      journey_ = emptyProtobufList();
    }
    /**
     * Presence bits: 0x1 now, 0x2 nowText, 0x4 code, 0x8 key, 0x10 clientSettings. The journey
     * list has no bit; its presence is its size.
     */
    private int bitField0_;
    /**
     * -1 means not yet checked, 0 means a required field is missing, and 1 means fully
     * initialized.
     */
    private byte memoizedIsInitialized = -1;
    public static final int NOW_FIELD_NUMBER = 1;
    private long now_;
    @Override
    public boolean hasNow() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    @Override
    public long getNow() {
      return now_;
    }
    private void setNow(long value) {
      bitField0_ |= 0x00000001;
      now_ = value;
    }
    private void clearNow() {
      bitField0_ = (bitField0_ & ~0x00000001);
      now_ = 0L;
    }

    public static final int NOW_TEXT_FIELD_NUMBER = 2;
    private String nowText_;
    @Override
    public boolean hasNowText() {
      return ((bitField0_ & 0x00000002) == 0x00000002);
    }
    @Override
    public String getNowText() {
      return nowText_;
    }
    @Override
    public ByteString
        getNowTextBytes() {
      // Each call encodes the string again and returns a new ByteString.
      return ByteString.copyFromUtf8(nowText_);
    }
    private void setNowText(
        String value) {
      if (value == null) {
        throw new NullPointerException();
      }
      bitField0_ |= 0x00000002;
      nowText_ = value;
    }
    private void clearNowText() {
      bitField0_ = (bitField0_ & ~0x00000002);
      // This resets to the default instance's value rather than null, keeping getNowText non-null.
      nowText_ = getDefaultInstance().getNowText();
    }
    private void setNowTextBytes(
        ByteString value) {
      if (value == null) {
        throw new NullPointerException();
      }
      bitField0_ |= 0x00000002;
      nowText_ = value.toStringUtf8();
    }

    public static final int CODE_FIELD_NUMBER = 3;
    private String code_;
    @Override
    public boolean hasCode() {
      return ((bitField0_ & 0x00000004) == 0x00000004);
    }
    @Override
    public String getCode() {
      return code_;
    }
    @Override
    public ByteString
        getCodeBytes() {
      return ByteString.copyFromUtf8(code_);
    }
    private void setCode(
        String value) {
      if (value == null) {
        throw new NullPointerException();
      }
      bitField0_ |= 0x00000004;
      code_ = value;
    }
    private void clearCode() {
      bitField0_ = (bitField0_ & ~0x00000004);
      code_ = getDefaultInstance().getCode();
    }
    private void setCodeBytes(
        ByteString value) {
      if (value == null) {
        throw new NullPointerException();
      }
      bitField0_ |= 0x00000004;
      code_ = value.toStringUtf8();
    }

    public static final int KEY_FIELD_NUMBER = 5;
    private String key_;
    @Override
    public boolean hasKey() {
      return ((bitField0_ & 0x00000008) == 0x00000008);
    }
    @Override
    public String getKey() {
      return key_;
    }
    @Override
    public ByteString
        getKeyBytes() {
      return ByteString.copyFromUtf8(key_);
    }
    private void setKey(
        String value) {
      if (value == null) {
        throw new NullPointerException();
      }
      bitField0_ |= 0x00000008;
      key_ = value;
    }
    private void clearKey() {
      bitField0_ = (bitField0_ & ~0x00000008);
      key_ = getDefaultInstance().getKey();
    }
    private void setKeyBytes(
        ByteString value) {
      if (value == null) {
        throw new NullPointerException();
      }
      bitField0_ |= 0x00000008;
      key_ = value.toStringUtf8();
    }

    public static final int JOURNEY_FIELD_NUMBER = 6;
    private Internal.ProtobufList<Journey> journey_;
    @Override
    public List<Journey> getJourneyList() {
      return journey_;
    }
    public List<? extends JourneyOrBuilder>
        getJourneyOrBuilderList() {
      return journey_;
    }
    @Override
    public int getJourneyCount() {
      return journey_.size();
    }
    @Override
    public Journey getJourney(int index) {
      return journey_.get(index);
    }
    public JourneyOrBuilder getJourneyOrBuilder(
        int index) {
      return journey_.get(index);
    }
    /**
     * The list is copied only while it is frozen, either after makeImmutable or as the shared
     * empty list, so a built message's list is never changed in place.
     */
    private void ensureJourneyIsMutable() {
      if (!journey_.isModifiable()) {
        journey_ =
            GeneratedMessageLite.mutableCopy(journey_);
       }
    }
    private void setJourney(
        int index, Journey value) {
      if (value == null) {
        throw new NullPointerException();
      }
      ensureJourneyIsMutable();
      journey_.set(index, value);
    }
    private void setJourney(
        int index, Journey.Builder builderForValue) {
      ensureJourneyIsMutable();
      journey_.set(index, builderForValue.build());
    }
    private void addJourney(Journey value) {
      if (value == null) {
        throw new NullPointerException();
      }
      ensureJourneyIsMutable();
      journey_.add(value);
    }
    private void addJourney(
        int index, Journey value) {
      if (value == null) {
        throw new NullPointerException();
      }
      ensureJourneyIsMutable();
      journey_.add(index, value);
    }
    private void addJourney(
        Journey.Builder builderForValue) {
      ensureJourneyIsMutable();
      journey_.add(builderForValue.build());
    }
    private void addJourney(
        int index, Journey.Builder builderForValue) {
      ensureJourneyIsMutable();
      journey_.add(index, builderForValue.build());
    }
    private void addAllJourney(
        Iterable<? extends Journey> values) {
      ensureJourneyIsMutable();
      AbstractMessageLite.addAll(
          values, journey_);
    }
    /**
     * This puts back the shared immutable empty list, so the next add makes a fresh copy.
     */
    private void clearJourney() {
      journey_ = emptyProtobufList();
    }
    private void removeJourney(int index) {
      ensureJourneyIsMutable();
      journey_.remove(index);
    }

    public static final int CLIENT_SETTINGS_FIELD_NUMBER = 7;
    private ClientSettings clientSettings_;
    @Override
    public boolean hasClientSettings() {
      return ((bitField0_ & 0x00000010) == 0x00000010);
    }
    @Override
    public ClientSettings getClientSettings() {
      // Never returns null: when the field is unset this returns the default instance. Use
      // hasClientSettings to tell an absent value from an empty one.
      return clientSettings_ == null ? ClientSettings.getDefaultInstance() : clientSettings_;
    }
    private void setClientSettings(ClientSettings value) {
      if (value == null) {
        throw new NullPointerException();
      }
      clientSettings_ = value;

      // The bit is set only after the null check has passed, so a rejected value leaves presence
      // unchanged.
      bitField0_ |= 0x00000010;
    }
    private void setClientSettings(
        ClientSettings.Builder builderForValue) {
      clientSettings_ = builderForValue.build();

      bitField0_ |= 0x00000010;
    }
    /**
     * When nothing or only the default instance is held, value replaces it outright. Otherwise the
     * two are merged field by field, with fields set in value winning.
     */
    private void mergeClientSettings(ClientSettings value) {
      if (clientSettings_ != null &&
          clientSettings_ != ClientSettings.getDefaultInstance()) {
        clientSettings_ =
          ClientSettings.newBuilder(clientSettings_).mergeFrom(value).buildPartial();
      } else {
        clientSettings_ = value;
      }

      bitField0_ |= 0x00000010;
    }
    /**
     * Setting the field to null makes the getter fall back to the default instance.
     */
    private void clearClientSettings() {  clientSettings_ = null;
      bitField0_ = (bitField0_ & ~0x00000010);
    }

    @Override
    public void writeTo(CodedOutputStream output)
                        throws IOException {
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        // The long is written as an unsigned varint, so a negative now_ takes 10 bytes. For
        // example, now_ = 300 takes 2 varint bytes plus 1 tag byte, so its computed size is 3.
        output.writeUInt64(1, now_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        output.writeString(2, getNowText());
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        output.writeString(3, getCode());
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        output.writeString(5, getKey());
      }
      // Journeys are written in list order, one tagged message each. When the list is empty,
      // nothing is written for field 6.
      for (int i = 0; i < journey_.size(); i++) {
        output.writeMessage(6, journey_.get(i));
      }
      if (((bitField0_ & 0x00000010) == 0x00000010)) {
        output.writeMessage(7, getClientSettings());
      }
      // Unknown fields read during parsing are written last, after the known fields.
      unknownFields.writeTo(output);
    }

    @Override
    public int getSerializedSize() {
      // The size is computed once and cached, so no field may change after the first call. The
      // private setters run only on a Builder's copy or during parsing.
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        size += CodedOutputStream
          .computeUInt64Size(1, now_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        size += CodedOutputStream
          .computeStringSize(2, getNowText());
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        size += CodedOutputStream
          .computeStringSize(3, getCode());
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        size += CodedOutputStream
          .computeStringSize(5, getKey());
      }
      for (int i = 0; i < journey_.size(); i++) {
        size += CodedOutputStream
          .computeMessageSize(6, journey_.get(i));
      }
      if (((bitField0_ & 0x00000010) == 0x00000010)) {
        size += CodedOutputStream
          .computeMessageSize(7, getClientSettings());
      }
      size += unknownFields.getSerializedSize();
      memoizedSerializedSize = size;
      return size;
    }

    /**
     * These parsers go through the default instance. Input that lacks now or nowText fails to
     * parse, because IS_INITIALIZED requires both.
     */
    public static JourneyResultList parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static JourneyResultList parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static JourneyResultList parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static JourneyResultList parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static JourneyResultList parseFrom(InputStream input)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static JourneyResultList parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    /**
     * This reads a varint length prefix before the message, so several messages can share one
     * stream.
     */
    public static JourneyResultList parseDelimitedFrom(InputStream input)
        throws IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static JourneyResultList parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static JourneyResultList parseFrom(
        CodedInputStream input)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static JourneyResultList parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }
    /**
     * Starts from the default instance and merges prototype into it. Fields unset in prototype
     * stay unset.
     */
    public static Builder newBuilder(JourneyResultList prototype) {
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    public static final class Builder extends
        GeneratedMessageLite.Builder<
          JourneyResultList, Builder> implements
        JourneyResultListOrBuilder {
      private Builder() {
        super(DEFAULT_INSTANCE);
      }

      @Override
      public boolean hasNow() {
        return instance.hasNow();
      }
      @Override
      public long getNow() {
        return instance.getNow();
      }
      /**
       * copyOnWrite runs before every change so that messages already built from this builder keep
       * their values.
       */
      public Builder setNow(long value) {
        copyOnWrite();
        instance.setNow(value);
        return this;
      }
      public Builder clearNow() {
        copyOnWrite();
        instance.clearNow();
        return this;
      }

      @Override
      public boolean hasNowText() {
        return instance.hasNowText();
      }
      @Override
      public String getNowText() {
        return instance.getNowText();
      }
      @Override
      public ByteString
          getNowTextBytes() {
        return instance.getNowTextBytes();
      }
      public Builder setNowText(
          String value) {
        copyOnWrite();
        instance.setNowText(value);
        return this;
      }
      public Builder clearNowText() {
        copyOnWrite();
        instance.clearNowText();
        return this;
      }
      public Builder setNowTextBytes(
          ByteString value) {
        copyOnWrite();
        instance.setNowTextBytes(value);
        return this;
      }

      @Override
      public boolean hasCode() {
        return instance.hasCode();
      }
      @Override
      public String getCode() {
        return instance.getCode();
      }
      @Override
      public ByteString
          getCodeBytes() {
        return instance.getCodeBytes();
      }
      public Builder setCode(
          String value) {
        copyOnWrite();
        instance.setCode(value);
        return this;
      }
      public Builder clearCode() {
        copyOnWrite();
        instance.clearCode();
        return this;
      }
      public Builder setCodeBytes(
          ByteString value) {
        copyOnWrite();
        instance.setCodeBytes(value);
        return this;
      }

      @Override
      public boolean hasKey() {
        return instance.hasKey();
      }
      @Override
      public String getKey() {
        return instance.getKey();
      }
      @Override
      public ByteString
          getKeyBytes() {
        return instance.getKeyBytes();
      }
      public Builder setKey(
          String value) {
        copyOnWrite();
        instance.setKey(value);
        return this;
      }
      public Builder clearKey() {
        copyOnWrite();
        instance.clearKey();
        return this;
      }
      public Builder setKeyBytes(
          ByteString value) {
        copyOnWrite();
        instance.setKeyBytes(value);
        return this;
      }

      /**
       * The list is wrapped so callers cannot change the builder's journeys except through its
       * methods.
       */
      @Override
      public List<Journey> getJourneyList() {
        return Collections.unmodifiableList(
            instance.getJourneyList());
      }
      @Override
      public int getJourneyCount() {
        return instance.getJourneyCount();
      }
      @Override
      public Journey getJourney(int index) {
        return instance.getJourney(index);
      }
      public Builder setJourney(
          int index, Journey value) {
        copyOnWrite();
        instance.setJourney(index, value);
        return this;
      }
      public Builder setJourney(
          int index, Journey.Builder builderForValue) {
        copyOnWrite();
        instance.setJourney(index, builderForValue);
        return this;
      }
      public Builder addJourney(Journey value) {
        copyOnWrite();
        instance.addJourney(value);
        return this;
      }
      public Builder addJourney(
          int index, Journey value) {
        copyOnWrite();
        instance.addJourney(index, value);
        return this;
      }
      public Builder addJourney(
          Journey.Builder builderForValue) {
        copyOnWrite();
        instance.addJourney(builderForValue);
        return this;
      }
      public Builder addJourney(
          int index, Journey.Builder builderForValue) {
        copyOnWrite();
        instance.addJourney(index, builderForValue);
        return this;
      }
      public Builder addAllJourney(
          Iterable<? extends Journey> values) {
        copyOnWrite();
        instance.addAllJourney(values);
        return this;
      }
      public Builder clearJourney() {
        copyOnWrite();
        instance.clearJourney();
        return this;
      }
      public Builder removeJourney(int index) {
        copyOnWrite();
        instance.removeJourney(index);
        return this;
      }

      @Override
      public boolean hasClientSettings() {
        return instance.hasClientSettings();
      }
      @Override
      public ClientSettings getClientSettings() {
        return instance.getClientSettings();
      }
      public Builder setClientSettings(ClientSettings value) {
        copyOnWrite();
        instance.setClientSettings(value);
        return this;
        }
      public Builder setClientSettings(
          ClientSettings.Builder builderForValue) {
        copyOnWrite();
        instance.setClientSettings(builderForValue);
        return this;
      }
      public Builder mergeClientSettings(ClientSettings value) {
        copyOnWrite();
        instance.mergeClientSettings(value);
        return this;
      }
      public Builder clearClientSettings() {  copyOnWrite();
        instance.clearClientSettings();
        return this;
      }
    }
    @SuppressWarnings("unchecked")
    @Override
    protected final Object dynamicMethod(
        MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new JourneyResultList();
        }
        // Any non-null result means initialized and null means not. now and nowText are required,
        // and every journey must itself be initialized. The code, key and client settings fields
        // are not checked.
        case IS_INITIALIZED: {
          byte isInitialized = memoizedIsInitialized;
          if (isInitialized == 1) return DEFAULT_INSTANCE;
          if (isInitialized == 0) return null;

          // The result is cached only when the caller asks for it. A cached 0 or 1 then
          // short-circuits every later call.
          boolean shouldMemoize = ((Boolean) arg0).booleanValue();
          if (!hasNow()) {
            if (shouldMemoize) memoizedIsInitialized = 0;
            return null;
          }
          if (!hasNowText()) {
            if (shouldMemoize) memoizedIsInitialized = 0;
            return null;
          }
          for (int i = 0; i < getJourneyCount(); i++) {
            if (!getJourney(i).isInitialized()) {
              if (shouldMemoize) memoizedIsInitialized = 0;
              return null;
            }
          }
          if (shouldMemoize) memoizedIsInitialized = 1;
          return DEFAULT_INSTANCE;
        }
        // Only the journey list needs freezing: the strings are immutable and clientSettings is
        // itself a message.
        case MAKE_IMMUTABLE: {
          journey_.makeImmutable();
          return null;
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case VISIT: {
          Visitor visitor = (Visitor) arg0;
          JourneyResultList other = (JourneyResultList) arg1;
          now_ = visitor.visitLong(hasNow(), now_,
              other.hasNow(), other.now_);
          nowText_ = visitor.visitString(hasNowText(), nowText_,
              other.hasNowText(), other.nowText_);
          code_ = visitor.visitString(hasCode(), code_,
              other.hasCode(), other.code_);
          key_ = visitor.visitString(hasKey(), key_,
              other.hasKey(), other.key_);
          journey_= visitor.visitList(journey_, other.journey_);
          clientSettings_ = visitor.visitMessage(clientSettings_, other.clientSettings_);
          // Presence bits are OR-ed together only for a merge. Other visitors compare or copy
          // values without touching bitField0_.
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
              try {
          boolean done = false;
          while (!done) {
            // Each tag is (field number << 3) | wire type.
            int tag = input.readTag();
            switch (tag) {
              case 0:
                done = true;
                break;
              default: {
                // Tags with no case here, such as 34 for field number 4, are kept in unknownFields
                // and written back out by writeTo. A false return ends the loop the same way tag 0
                // does.
                if (!parseUnknownField(tag, input)) {
                  done = true;
                }
                break;
              }
              // Tag 8 is field 1 with wire type 0 (1 << 3 | 0). The string and message tags use
              // wire type 2, so 18, 26, 42, 50 and 58 are fields 2, 3, 5, 6 and 7.
              case 8: {
                bitField0_ |= 0x00000001;
                now_ = input.readUInt64();
                break;
              }
              case 18: {
                String s = input.readString();
                bitField0_ |= 0x00000002;
                nowText_ = s;
                break;
              }
              case 26: {
                String s = input.readString();
                bitField0_ |= 0x00000004;
                code_ = s;
                break;
              }
              case 42: {
                String s = input.readString();
                bitField0_ |= 0x00000008;
                key_ = s;
                break;
              }
              // Field 6 repeats, and each occurrence appends in wire order. The list is copied
              // first when it is frozen, for example the shared empty list.
              case 50: {
                if (!journey_.isModifiable()) {
                  journey_ =
                      GeneratedMessageLite.mutableCopy(journey_);
                }
                journey_.add(
                    input.readMessage(Journey.parser(), extensionRegistry));
                break;
              }
              case 58: {
                ClientSettings.Builder subBuilder = null;
                // A repeated field 7 on the wire merges into the settings read earlier instead of
                // replacing them. A merge happens only when bit 0x10 is already set, which is why
                // the bit is set after the read.
                if (((bitField0_ & 0x00000010) == 0x00000010)) {
                  subBuilder = clientSettings_.toBuilder();
                }
                clientSettings_ = input.readMessage(ClientSettings.parser(), extensionRegistry);
                if (subBuilder != null) {
                  subBuilder.mergeFrom(clientSettings_);
                  clientSettings_ = subBuilder.buildPartial();
                }
                bitField0_ |= 0x00000010;
                break;
              }
            }
          }
          } catch (InvalidProtocolBufferException e) {
            // Parse failures leave as unchecked exceptions that carry the partly filled message.
            // The fields read before the error stay set on this instance.
            throw new RuntimeException(e.setUnfinishedMessage(this));
          } catch (IOException e) {
            throw new RuntimeException(
                new InvalidProtocolBufferException(
                    e.getMessage()).setUnfinishedMessage(this));
          }
        }
        // A stream merge has no return of its own: once the loop ends, control falls through into
        // this case, so MERGE_FROM_STREAM returns DEFAULT_INSTANCE.
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          // Double-checked creation: PARSER is volatile, so a thread that sees it non-null also
          // sees it fully built.
          if (PARSER == null) {   synchronized (JourneyResultList.class) {
              if (PARSER == null) {
                PARSER = new DefaultInstanceBasedParser<JourneyResultList>(
                    DEFAULT_INSTANCE);
              }
            }
          }
          return PARSER;
        }
      }
      // Reached only for a method that no case above handles.
      throw new UnsupportedOperationException();
    }

    private static final JourneyResultList DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new JourneyResultList();
      // Freezing the default instance makes its empty journey list immutable, so clear and merge
      // operations never change what other messages share.
      DEFAULT_INSTANCE.makeImmutable();
    }

    public static JourneyResultList getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile Parser<JourneyResultList> PARSER;

    public static Parser<JourneyResultList> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }
}
