package se.obvonia.android.mobitime.journey;

import se.obvonia.android.mobitime.common.MobiTimeCommonWrapper;

/**
 * Holder for the journey result message types.
 */
public final class JourneyResultListWrapper {
  /**
   * Journey message. Its nested types hold map path and line data.
   */
  public static final class Journey extends
      com.google.protobuf.GeneratedMessageLite<
          Journey, Journey.Builder> implements
      // @@protoc_insertion_point(message_implements:se.obvonia.android.mobitime.journey.Journey)
      JourneyOrBuilder {
    /**
     * The parser is created lazily. volatile makes a parser built on one thread visible to others.
     */
    private static volatile com.google.protobuf.Parser<Journey> PARSER;
    private static final Journey DEFAULT_INSTANCE = new Journey();
    private int bitField0_;

    /**
     * A map path: its coordinates and bounds, from and to stops, line, per-segment distances and
     * nested child paths.
     */
    public static final class MapPath extends
        com.google.protobuf.GeneratedMessageLite<
            MapPath, MapPath.Builder> implements
        // @@protoc_insertion_point(message_implements:se.obvonia.android.mobitime.journey.Journey.MapPath)
        MapPathOrBuilder {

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


      private static final MapPath DEFAULT_INSTANCE = new MapPath();



    }
    /**
     * Read accessors shared by MapPath and its Builder, so code that only reads can accept either.
     */
    public interface MapPathOrBuilder extends
        // @@protoc_insertion_point(interface_extends:se.obvonia.android.mobitime.journey.Journey.MapPath)
        com.google.protobuf.MessageLiteOrBuilder {

      java.util.List<Integer> getCoordsList();
      int getCoordsCount();
      int getCoords(int index);

      /** From stop */
      boolean hasFrom();
      /** From stop */
      StopArea getFrom();

      /** To stop */
      boolean hasTo();
      /** To stop */
      StopArea getTo();

      /** Line description */
      boolean hasLine();
      /** Line description */
      Line getLine();

      /** Child MapPaths */
      java.util.List<MapPath> 
          getChildsList();
      /** Child MapPaths */
      MapPath getChilds(int index);
      /** Child MapPaths */
      int getChildsCount();

      java.util.List<Integer> getBoundsList();
      int getBoundsCount();
      int getBounds(int index);

      boolean hasDistance();
      double getDistance();

      java.util.List<Double> getDistancesList();
      int getDistancesCount();
      double getDistances(int index);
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
      private String name_;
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
      private String no_;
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
      private String tripNo_;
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
      private String trainNo_;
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
      private String operatorId_;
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
      private String operatorName_;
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
      private String typeId_;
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
      private String typeName_;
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
      private String towards_;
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
      private com.google.protobuf.Internal.ProtobufList<MobiTimeCommonWrapper.Note> note_;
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

      private static volatile com.google.protobuf.Parser<Line> PARSER;
      private static final Line DEFAULT_INSTANCE = new Line();
      static {
        // The shared default instance is frozen at class load. Builders and clear methods read
        // from it, so it must never change.
        DEFAULT_INSTANCE.makeImmutable();
      }

    }
  }
}
