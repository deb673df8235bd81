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

public final class JourneyResultListWrapper {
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

  public  static final class Journey extends
      GeneratedMessageLite<
          Journey, Journey.Builder> implements
          JourneyOrBuilder {
    private static volatile Parser<Journey> PARSER;
    private static final Journey DEFAULT_INSTANCE = new Journey();
    private int bitField0_;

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
        return (PriceList.Builder) DEFAULT_INSTANCE.toBuilder();
      }
      public static PriceList.Builder newBuilder(PriceList prototype) {
        // Merges the prototype into an empty builder: set scalar fields are copied and prices
        // appended.
        return (PriceList.Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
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
        }/**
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

  }
}
