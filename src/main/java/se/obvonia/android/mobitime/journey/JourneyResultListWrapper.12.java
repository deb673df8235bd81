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

public  final class JourneyResultListWrapper {

  /**
   * Protobuf type {@code Journey}
   */
  public  static final class Journey extends
      GeneratedMessageLite<
          Journey, Journey.Builder> implements
      // @@protoc_insertion_point(message_implements:Journey)
      JourneyOrBuilder {
    /**
     * Created lazily by the GET_PARSER case and then shared.
     */
    private static volatile Parser<Journey> PARSER;
    private static final Journey DEFAULT_INSTANCE = new Journey();
    private int bitField0_;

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
       * Has-bits for Price: 0x01 to 0x40 cover fields 1 to 7 in order.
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
      public static final int ANIMATION_CODE_FIELD_NUMBER = 9;
      private String animationCode_ = "";
      public static final int TYPE_IN_BARCODE_FIELD_NUMBER = 10;
      private int typeInBarcode_;
      public static final int SHORT_NAME_FIELD_NUMBER = 11;
      private String shortName_ = "";
      public static final int COUNTY_FIELD_NUMBER = 12;
      /**
       * All lists start as the shared empty protobuf list, not a new list per message.
       */
      private Internal.ProtobufList<County> county_ = emptyProtobufList();
      public static final int VAT_AMOUNT_FIELD_NUMBER = 13;
      private long vatAmount_;
      public static final int BUY_STATUS_FIELD_NUMBER = 14;
      /**
       * This is null until set. A has-bit rather than null should decide presence, as with the
       * other fields.
       */
      private BuyStatus buyStatus_;
      public static final int ABBR_NAME_FIELD_NUMBER = 15;
      private String abbrName_ = "";
      public static final int STATS_NAME_FIELD_NUMBER = 16;
      private String statsName_ = "";
      public static final int COUNT_FIELD_NUMBER = 17;
      private int count_ = 1;
      public static final int CHILD_FIELD_NUMBER = 18;
      private Internal.ProtobufList<Price> child_ = emptyProtobufList();
      public static final int AREA_ID_FIELD_NUMBER = 19;
      private String areaId_ = "";
      public static final int CONTAINS_COUNT_FIELD_NUMBER = 20;
      private int containsCount_ = 1;
      /**
       * Field numbers jump from 20 to 33, and numbers are the wire identity of each field, so none
       * can be renumbered. From 33 on, a varint field's tag needs two bytes; for example, field 33
       * gives tag 264.
       */
      public static final int TRANSFER_TIME_FIELD_NUMBER = 33;
      private int transferTime_;
      public static final int VALID_END_TIME_FIELD_NUMBER = 34;
      private int validEndTime_;
      public static final int VALID_END_DATETIME_FIELD_NUMBER = 35;
      private long validEndDatetime_;
      public static final int PERIOD_FIELD_NUMBER = 36;
      private MobiTimeCommonWrapper.Interval period_;
      public static final int AREA_FULL_NAME_FIELD_NUMBER = 37;
      private String areaFullName_ = "";
      public static final int ZONE_NAME_FIELD_NUMBER = 38;
      private String zoneName_ = "";
      public static final int ZONE_ID_FIELD_NUMBER = 39;
      private String zoneId_ = "";
      public static final int CLIENT_VERSION_FIELD_NUMBER = 40;
      private MobiTimeCommonWrapper.ClientVersion clientVersion_;
      public static final int PERIOD_IS_DATE_FIELD_NUMBER = 41;
      private boolean periodIsDate_;

      // @@protoc_insertion_point(class_scope:Journey.Price)
      private static final Price DEFAULT_INSTANCE;
      static {
        // The shared default is built and frozen before any builder or parser can use it.
        DEFAULT_INSTANCE = new Price();
        DEFAULT_INSTANCE.makeImmutable();
      }

      private static volatile Parser<Price> PARSER;
    }
  }

}
