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

import se.obvonia.android.mobitime.common.MobiTimeCommonWrapper;

public final class JourneyResultListWrapper {

  public  static final class JourneyResultList extends
      com.google.protobuf.GeneratedMessageLite<
          JourneyResultList, JourneyResultList.Builder> implements
      JourneyResultListOrBuilder {

    /**
     * Built lazily, the first time a parser is asked for.
     */
    private static volatile com.google.protobuf.Parser<JourneyResultList> PARSER;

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
      private static volatile Parser<ClientSettings> PARSER;
      public static final int RTM_CHARACTER_FIELD_NUMBER = 4;
      private static final ClientSettings DEFAULT_INSTANCE = new ClientSettings();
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

      static {
        // The shared default instance is frozen. Builders start from it and copy before their
        // first write, so it never changes.
        DEFAULT_INSTANCE.makeImmutable();
      }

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

      public static ClientSettings getDefaultInstance() {
        return DEFAULT_INSTANCE;
      }

      public static Parser<ClientSettings> parser() {
        return DEFAULT_INSTANCE.getParserForType();
      }
    }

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
  }

  /**
   * Read access shared by the message and its builder. getJourney takes an index from 0 to
   * getJourneyCount() - 1.
   */
  public interface JourneyResultListOrBuilder extends
      com.google.protobuf.MessageLiteOrBuilder {

    boolean hasCode();
    java.lang.String getCode();
    com.google.protobuf.ByteString
        getCodeBytes();

    boolean hasNowText();
    java.lang.String getNowText();
    com.google.protobuf.ByteString
        getNowTextBytes();

    boolean hasNow();
    long getNow();

    boolean hasClientSettings();
    JourneyResultListWrapper.JourneyResultList.ClientSettings getClientSettings();

    boolean hasKey();
    java.lang.String getKey();
    com.google.protobuf.ByteString
        getKeyBytes();

    /**
     * Journeys in the order they were read or added.
     */
    java.util.List<Journey>
        getJourneyList();
    Journey getJourney(int index);
    int getJourneyCount();
  }

}
