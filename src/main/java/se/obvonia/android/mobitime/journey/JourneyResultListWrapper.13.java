package se.obvonia.android.mobitime.journey;

public final class JourneyResultListWrapper {
  /**
   * Every setter shown here is private, so other classes can only read these messages.
   */
  public static final class Journey extends
      com.google.protobuf.GeneratedMessageLite<
          Journey, Journey.Builder> implements
      JourneyOrBuilder {
    private int bitField0_;
    /**
     * The list starts as the shared immutable empty int list.
     */
    private com.google.protobuf.Internal.IntList zoneId_ = emptyIntList();
    /**
     * A Price holds a list of Price (child, field 18), so prices nest to any depth, and writeTo
     * recurses through writeMessage.
     */
    public static final class Price extends
        com.google.protobuf.GeneratedMessageLite<
            Price, Price.Builder> implements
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
       * There is one presence bit per singular field, assigned in declaration order rather than by
       * field number. Field 33, for example, uses 0x00040000 (1 << 18). The highest bit used is
       * 0x04000000 (1 << 26), which leaves bits 27 to 31 free.
       */
      private int bitField0_;
      private long amount_;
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
       * The default here is 1, not 0. An unset field reads as 1 and clear restores 1, so only
       * hasCodeAreaCount tells an unset field apart from an explicit 1.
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

      private java.lang.String animationCode_ = "";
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

      /**
       * A uint32 is held in a Java int. Values above 2147483647 read back negative, e.g.
       * 4294967295 reads as -1, while writeUInt32 still puts the unsigned value on the wire.
       */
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

      private java.lang.String shortName_ = "";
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

      /**
       * The list starts as the shared immutable empty list. ensureCountyIsMutable copies it before
       * the first write, so that shared instance is never changed.
       */
      private com.google.protobuf.Internal.ProtobufList<County> county_ = emptyProtobufList();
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

      /**
       * Null means unset, and getBuyStatus then returns the default instance, never null.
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

      private java.lang.String abbrName_ = "";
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

      private java.lang.String statsName_ = "";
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

      /**
       * The default is 1, as for codeAreaCount: unset reads as 1, and hasCount alone tells unset
       * apart from an explicit 1.
       */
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

      /**
       * Each child is a full Price with its own presence bits and its own lists.
       */
      private com.google.protobuf.Internal.ProtobufList<Price> child_ = emptyProtobufList();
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

      private java.lang.String areaId_ = "";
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

      /**
       * The default is 1, and clearContainsCount restores 1 rather than 0.
       */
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

      /**
       * A uint64 is held in a long, so values from 2^63 upward read back as negative numbers.
       */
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

      private java.lang.String areaFullName_ = "";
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

      private java.lang.String zoneName_ = "";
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

      private java.lang.String zoneId_ = "";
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

      /**
       * Bit 0x04000000 for this field is the highest bit used in bitField0_.
       */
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

    }

  }
}
