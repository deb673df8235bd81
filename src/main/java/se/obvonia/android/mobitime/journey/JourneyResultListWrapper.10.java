package se.obvonia.android.mobitime.journey;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import se.obvonia.android.mobitime.common.MobiTimeCommonWrapper;

public final class JourneyResultListWrapper {

    public static final class Journey extends GeneratedMessageLite<Journey, Journey.Builder> implements JourneyOrBuilder {
      private static volatile Parser<Journey> PARSER;
      /**
       * Built once at class load and used as the prototype for this type.
       */
      private static final Journey DEFAULT_INSTANCE = new Journey();
      private int bitField0_;
      private MapPath mapPath_;
      /**
       * -1 until the packed zone-id size has been computed.
       */
      private int zoneIdMemoizedSerializedSize = -1;
      private byte memoizedIsInitialized = -1;
      private Internal.IntList zoneId_ = emptyIntList();

      /**
       * Read-only view of Link. Each has-method reports whether the field was set, and each getter
       * reports only the value.
       */
      public interface LinkOrBuilder extends
          MessageLiteOrBuilder {

        boolean hasFrom();
        Node getFrom();

        boolean hasTo();
        Node getTo();

        boolean hasLine();
        Line getLine();

        java.util.List<MobiTimeCommonWrapper.Deviation>
            getDeviationList();
        MobiTimeCommonWrapper.Deviation getDeviation(int index);
        int getDeviationCount();

        java.util.List<Integer> getZoneIdList();
        int getZoneIdCount();
        int getZoneId(int index);

        boolean hasMapPath();
        MapPath getMapPath();

        boolean hasCallTrip();
        boolean getCallTrip();

        boolean hasRtmAvailable();
        boolean getRtmAvailable();

        boolean hasOrderId();
        String getOrderId();
        com.google.protobuf.ByteString
            getOrderIdBytes();
      }

      /**
       * Message whose mutators are all private. Outside code reads it through the LinkOrBuilder
       * getters.
       */
      public static final class Link extends
          GeneratedMessageLite<Link, Link.Builder> implements
              LinkOrBuilder {
        private int bitField0_;
        private boolean callTrip_;
        private Node from_;
        private Node to_;
        private byte memoizedIsInitialized = -1;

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


        private static final Link DEFAULT_INSTANCE;
        static {
          DEFAULT_INSTANCE = new Link();
        }

        public static Link getDefaultInstance() {
          return DEFAULT_INSTANCE;
        }

        private static volatile com.google.protobuf.Parser<Link> PARSER;

        public static com.google.protobuf.Parser<Link> parser() {
          return DEFAULT_INSTANCE.getParserForType();
        }
      }

    }

}
