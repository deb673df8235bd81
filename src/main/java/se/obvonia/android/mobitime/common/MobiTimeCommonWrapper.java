package se.obvonia.android.mobitime.common;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.io.IOException;

/**
 * The common message types that the journey result messages embed. Each holds only what those
 * messages use: none of them declares a field of its own, so all that a message carries is kept
 * as unknown fields when parsed and written back unchanged. No numbers appear anywhere for
 * MinuteRoundingType's one value, FLOOR, nor for the fields of Journey.Price.County, so they take
 * plain ones: FLOOR is 0, County's amount and code are 1 and 2.
 */
public final class MobiTimeCommonWrapper {
  private MobiTimeCommonWrapper() {}

  /**
   * A scheduled time (journey and node times).
   */
  public static final class ScheduledTime extends
      GeneratedMessageLite<
          ScheduledTime, ScheduledTime.Builder> {
    /**
     * Protobuf enum {@code ScheduledTime.MinuteRoundingType}
     */
    public enum MinuteRoundingType
        implements Internal.EnumLite {
      FLOOR(0),
      ;

      public final int getNumber() {
        return value;
      }

      public static MinuteRoundingType forNumber(int value) {
        switch (value) {
          case 0: return FLOOR;
          default: return null;
        }
      }

      private final int value;

      private MinuteRoundingType(int value) {
        this.value = value;
      }
    }

    private ScheduledTime() {
    }

    @Override
    public void writeTo(CodedOutputStream output)
                        throws IOException {
      unknownFields.writeTo(output);
    }

    @Override
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = unknownFields.getSerializedSize();
      memoizedSerializedSize = size;
      return size;
    }

    public static Builder newBuilder(ScheduledTime prototype) {
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    public static final class Builder extends
        GeneratedMessageLite.Builder<
          ScheduledTime, Builder> {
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
          return new ScheduledTime();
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
          // There are no fields to visit; the caller merges the unknown fields.
          return this;
        }
        case MERGE_FROM_STREAM: {
          CodedInputStream input = (CodedInputStream) arg0;
          try {
            boolean done = false;
            while (!done) {
              int tag = input.readTag();
              if (tag == 0 || !parseUnknownField(tag, input)) {
                done = true;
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
            synchronized (ScheduledTime.class) {
              if (PARSER == null) {
                PARSER = new DefaultInstanceBasedParser<ScheduledTime>(DEFAULT_INSTANCE);
              }
            }
          }
          return PARSER;
        }
      }
      throw new UnsupportedOperationException();
    }

    private static final ScheduledTime DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new ScheduledTime();
      DEFAULT_INSTANCE.makeImmutable();
    }

    public static ScheduledTime getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile Parser<ScheduledTime> PARSER;

    public static Parser<ScheduledTime> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  /**
   * Real-time data of a node.
   */
  public static final class RealTime extends
      GeneratedMessageLite<
          RealTime, RealTime.Builder> {
    private RealTime() {
    }

    @Override
    public void writeTo(CodedOutputStream output)
                        throws IOException {
      unknownFields.writeTo(output);
    }

    @Override
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = unknownFields.getSerializedSize();
      memoizedSerializedSize = size;
      return size;
    }

    public static Builder newBuilder(RealTime prototype) {
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    public static final class Builder extends
        GeneratedMessageLite.Builder<
          RealTime, Builder> {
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
          return new RealTime();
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
          // There are no fields to visit; the caller merges the unknown fields.
          return this;
        }
        case MERGE_FROM_STREAM: {
          CodedInputStream input = (CodedInputStream) arg0;
          try {
            boolean done = false;
            while (!done) {
              int tag = input.readTag();
              if (tag == 0 || !parseUnknownField(tag, input)) {
                done = true;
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
            synchronized (RealTime.class) {
              if (PARSER == null) {
                PARSER = new DefaultInstanceBasedParser<RealTime>(DEFAULT_INSTANCE);
              }
            }
          }
          return PARSER;
        }
      }
      throw new UnsupportedOperationException();
    }

    private static final RealTime DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new RealTime();
      DEFAULT_INSTANCE.makeImmutable();
    }

    public static RealTime getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile Parser<RealTime> PARSER;

    public static Parser<RealTime> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  /**
   * The coordinate of a stop area.
   */
  public static final class Coordinate extends
      GeneratedMessageLite<
          Coordinate, Coordinate.Builder> {
    private Coordinate() {
    }

    @Override
    public void writeTo(CodedOutputStream output)
                        throws IOException {
      unknownFields.writeTo(output);
    }

    @Override
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = unknownFields.getSerializedSize();
      memoizedSerializedSize = size;
      return size;
    }

    public static Builder newBuilder(Coordinate prototype) {
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    public static final class Builder extends
        GeneratedMessageLite.Builder<
          Coordinate, Builder> {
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
          return new Coordinate();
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
          // There are no fields to visit; the caller merges the unknown fields.
          return this;
        }
        case MERGE_FROM_STREAM: {
          CodedInputStream input = (CodedInputStream) arg0;
          try {
            boolean done = false;
            while (!done) {
              int tag = input.readTag();
              if (tag == 0 || !parseUnknownField(tag, input)) {
                done = true;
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
            synchronized (Coordinate.class) {
              if (PARSER == null) {
                PARSER = new DefaultInstanceBasedParser<Coordinate>(DEFAULT_INSTANCE);
              }
            }
          }
          return PARSER;
        }
      }
      throw new UnsupportedOperationException();
    }

    private static final Coordinate DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new Coordinate();
      DEFAULT_INSTANCE.makeImmutable();
    }

    public static Coordinate getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile Parser<Coordinate> PARSER;

    public static Parser<Coordinate> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface DeviationOrBuilder extends
      MessageLiteOrBuilder {
  }

  /**
   * A deviation reported on a link.
   */
  public static final class Deviation extends
      GeneratedMessageLite<
          Deviation, Deviation.Builder> implements
      DeviationOrBuilder {
    private Deviation() {
    }

    @Override
    public void writeTo(CodedOutputStream output)
                        throws IOException {
      unknownFields.writeTo(output);
    }

    @Override
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = unknownFields.getSerializedSize();
      memoizedSerializedSize = size;
      return size;
    }

    public static final class Builder extends
        GeneratedMessageLite.Builder<
          Deviation, Builder> implements
          DeviationOrBuilder {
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
          return new Deviation();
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
          // There are no fields to visit; the caller merges the unknown fields.
          return this;
        }
        case MERGE_FROM_STREAM: {
          CodedInputStream input = (CodedInputStream) arg0;
          try {
            boolean done = false;
            while (!done) {
              int tag = input.readTag();
              if (tag == 0 || !parseUnknownField(tag, input)) {
                done = true;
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
            synchronized (Deviation.class) {
              if (PARSER == null) {
                PARSER = new DefaultInstanceBasedParser<Deviation>(DEFAULT_INSTANCE);
              }
            }
          }
          return PARSER;
        }
      }
      throw new UnsupportedOperationException();
    }

    private static final Deviation DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new Deviation();
      DEFAULT_INSTANCE.makeImmutable();
    }

    public static Deviation getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile Parser<Deviation> PARSER;

    public static Parser<Deviation> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface NoteOrBuilder extends
      MessageLiteOrBuilder {
  }

  /**
   * A note on a line.
   */
  public static final class Note extends
      GeneratedMessageLite<
          Note, Note.Builder> implements
      NoteOrBuilder {
    private Note() {
    }

    @Override
    public void writeTo(CodedOutputStream output)
                        throws IOException {
      unknownFields.writeTo(output);
    }

    @Override
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = unknownFields.getSerializedSize();
      memoizedSerializedSize = size;
      return size;
    }

    public static final class Builder extends
        GeneratedMessageLite.Builder<
          Note, Builder> implements
          NoteOrBuilder {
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
          return new Note();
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
          // There are no fields to visit; the caller merges the unknown fields.
          return this;
        }
        case MERGE_FROM_STREAM: {
          CodedInputStream input = (CodedInputStream) arg0;
          try {
            boolean done = false;
            while (!done) {
              int tag = input.readTag();
              if (tag == 0 || !parseUnknownField(tag, input)) {
                done = true;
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
            synchronized (Note.class) {
              if (PARSER == null) {
                PARSER = new DefaultInstanceBasedParser<Note>(DEFAULT_INSTANCE);
              }
            }
          }
          return PARSER;
        }
      }
      throw new UnsupportedOperationException();
    }

    private static final Note DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new Note();
      DEFAULT_INSTANCE.makeImmutable();
    }

    public static Note getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile Parser<Note> PARSER;

    public static Parser<Note> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  /**
   * The validity period of a price.
   */
  public static final class Interval extends
      GeneratedMessageLite<
          Interval, Interval.Builder> {
    private Interval() {
    }

    @Override
    public void writeTo(CodedOutputStream output)
                        throws IOException {
      unknownFields.writeTo(output);
    }

    @Override
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = unknownFields.getSerializedSize();
      memoizedSerializedSize = size;
      return size;
    }

    public static Builder newBuilder(Interval prototype) {
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    public static final class Builder extends
        GeneratedMessageLite.Builder<
          Interval, Builder> {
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
          return new Interval();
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
          // There are no fields to visit; the caller merges the unknown fields.
          return this;
        }
        case MERGE_FROM_STREAM: {
          CodedInputStream input = (CodedInputStream) arg0;
          try {
            boolean done = false;
            while (!done) {
              int tag = input.readTag();
              if (tag == 0 || !parseUnknownField(tag, input)) {
                done = true;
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
            synchronized (Interval.class) {
              if (PARSER == null) {
                PARSER = new DefaultInstanceBasedParser<Interval>(DEFAULT_INSTANCE);
              }
            }
          }
          return PARSER;
        }
      }
      throw new UnsupportedOperationException();
    }

    private static final Interval DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new Interval();
      DEFAULT_INSTANCE.makeImmutable();
    }

    public static Interval getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile Parser<Interval> PARSER;

    public static Parser<Interval> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  /**
   * The client version a price applies to.
   */
  public static final class ClientVersion extends
      GeneratedMessageLite<
          ClientVersion, ClientVersion.Builder> {
    private ClientVersion() {
    }

    @Override
    public void writeTo(CodedOutputStream output)
                        throws IOException {
      unknownFields.writeTo(output);
    }

    @Override
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = unknownFields.getSerializedSize();
      memoizedSerializedSize = size;
      return size;
    }

    public static Builder newBuilder(ClientVersion prototype) {
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    public static final class Builder extends
        GeneratedMessageLite.Builder<
          ClientVersion, Builder> {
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
          return new ClientVersion();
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
          // There are no fields to visit; the caller merges the unknown fields.
          return this;
        }
        case MERGE_FROM_STREAM: {
          CodedInputStream input = (CodedInputStream) arg0;
          try {
            boolean done = false;
            while (!done) {
              int tag = input.readTag();
              if (tag == 0 || !parseUnknownField(tag, input)) {
                done = true;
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
            synchronized (ClientVersion.class) {
              if (PARSER == null) {
                PARSER = new DefaultInstanceBasedParser<ClientVersion>(DEFAULT_INSTANCE);
              }
            }
          }
          return PARSER;
        }
      }
      throw new UnsupportedOperationException();
    }

    private static final ClientVersion DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new ClientVersion();
      DEFAULT_INSTANCE.makeImmutable();
    }

    public static ClientVersion getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile Parser<ClientVersion> PARSER;

    public static Parser<ClientVersion> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }}
