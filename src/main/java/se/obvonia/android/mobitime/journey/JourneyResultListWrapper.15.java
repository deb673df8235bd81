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

public final class JourneyResultListWrapper {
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

    List<Journey>
        getJourneyList();
    Journey getJourney(int index);
    int getJourneyCount();

    boolean hasClientSettings();
    ClientSettings getClientSettings();
  }
  /**
   * Message holding a list of journeys together with the time, code, key and
   * client settings that belong to the same result.
   */
  public static final class JourneyResultList extends
      GeneratedMessageLite<
          JourneyResultList, JourneyResultList.Builder> implements
      JourneyResultListOrBuilder {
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
      return (Builder) DEFAULT_INSTANCE.toBuilder();
    }
    /**
     * Starts from the default instance and merges prototype into it. Fields unset in prototype
     * stay unset.
     */
    public static Builder newBuilder(JourneyResultList prototype) {
      return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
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
