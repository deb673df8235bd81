/*
 * Each message type below plugs into protobuf-lite through FieldlessMessage.dynamicMethod, which
 * asks the subclass for a new instance, a new builder or its default instance. Every subclass
 * makes an immutable DEFAULT_INSTANCE in its static block, and its Builder, newBuilder,
 * getDefaultInstance and parser all start from that instance. Parsing goes from parser() to
 * GET_PARSER to DefaultInstanceBasedParser, which fills a NEW_MUTABLE_INSTANCE through
 * MERGE_FROM_STREAM. writeTo and getSerializedSize emit the stored unknown fields again.
 */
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
   * What the messages below share: with no field of their own, they write, size and parse only
   * their unknown fields.
   */
  public abstract static class FieldlessMessage<
      M extends FieldlessMessage<M, B>, B extends GeneratedMessageLite.Builder<M, B>>
      extends GeneratedMessageLite<M, B> {
    /**
     * Subclasses return a fresh, mutable instance; parsing writes into it, so it must not be the
     * shared default.
     */
    abstract M newMessage();

    abstract B newMessageBuilder();

    /**
     * The shared immutable instance; it also answers IS_INITIALIZED, GET_DEFAULT_INSTANCE and
     * GET_PARSER.
     */
    abstract M defaultMessage();

    @Override
    public void writeTo(CodedOutputStream output)
                        throws IOException {
      // Nothing else is written, so a default instance writes zero bytes.
      unknownFields.writeTo(output);
    }

    @Override
    public int getSerializedSize() {
      // -1 means the size is not computed yet; the first call caches the size of the unknown
      // fields, and later calls return it.
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = unknownFields.getSerializedSize();
      memoizedSerializedSize = size;
      return size;
    }

    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    protected final Object dynamicMethod(
        MethodToInvoke method,
        Object arg0, Object arg1) {
      // Each case answers one request from the protobuf-lite runtime; any other request ends in
      // the UnsupportedOperationException below.
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return newMessage();
        }
        // A non-null answer means initialized; with no required fields, every message is.
        case IS_INITIALIZED: {
          return defaultMessage();
        }
        // There are no fields of its own to freeze.
        case MAKE_IMMUTABLE: {
          return null;
        }
        case NEW_BUILDER: {
          return newMessageBuilder();
        }
        case VISIT: {
          // There are no fields to visit; the caller merges the unknown fields.
          return this;
        }
        // Reads tags until the end of input (tag 0) or an end-group tag, for which
        // parseUnknownField returns false; every other field is stored as an unknown field.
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
            // dynamicMethod declares no checked exceptions, so parse errors are wrapped in
            // RuntimeException; setUnfinishedMessage attaches the message read so far.
            throw new RuntimeException(e.setUnfinishedMessage(this));
          } catch (IOException e) {
            // Other I/O failures become InvalidProtocolBufferException first, so callers see one
            // exception type.
            throw new RuntimeException(
                new InvalidProtocolBufferException(
                    e.getMessage()).setUnfinishedMessage(this));
          }
        }
        // MERGE_FROM_STREAM falls through to here after its loop, so a merge returns the default
        // instance.
        case GET_DEFAULT_INSTANCE: {
          return defaultMessage();
        }
        case GET_PARSER: {
          // A new parser is built on each call; parser() reaches it through getParserForType.
          return new DefaultInstanceBasedParser<M>(defaultMessage());
        }
      }
      throw new UnsupportedOperationException();
    }
  }

  /**
   * A scheduled time (journey and node times).
   */
  public static final class ScheduledTime extends
      FieldlessMessage<ScheduledTime, ScheduledTime.Builder> {
    /**
     * Its single constant has number 0. forNumber returns null for any other number, so callers
     * reading unknown values must handle null.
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

    /**
     * Private: instances come only from newMessage, the static default and the builders.
     */
    private ScheduledTime() {
    }

    @Override
    ScheduledTime newMessage() {
      return new ScheduledTime();
    }

    @Override
    Builder newMessageBuilder() {
      return new Builder();
    }

    @Override
    ScheduledTime defaultMessage() {
      return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder(ScheduledTime prototype) {
      // Copies the prototype's unknown fields into a builder based on the default instance.
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    public static final class Builder extends
        GeneratedMessageLite.Builder<
          ScheduledTime, Builder> {
      private Builder() {
        // Building starts from the default instance, so DEFAULT_INSTANCE must already be set by
        // the static block below before any Builder is made.
        super(DEFAULT_INSTANCE);
      }
    }

    private static final ScheduledTime DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new ScheduledTime();
      // Freezing the shared default keeps parses and builders from changing it.
      DEFAULT_INSTANCE.makeImmutable();
    }

    public static ScheduledTime getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    /**
     * Messages parsed through this parser are fresh instances filled from the stream, never the
     * default.
     */
    public static Parser<ScheduledTime> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  /**
   * Real-time data of a node.
   */
  public static final class RealTime extends
      FieldlessMessage<RealTime, RealTime.Builder> {
    private RealTime() {
    }

    @Override
    RealTime newMessage() {
      return new RealTime();
    }

    @Override
    Builder newMessageBuilder() {
      return new Builder();
    }

    @Override
    RealTime defaultMessage() {
      return DEFAULT_INSTANCE;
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

    private static final RealTime DEFAULT_INSTANCE;
    static {
      // Created and frozen when the class loads, before any builder or parser of RealTime exists.
      DEFAULT_INSTANCE = new RealTime();
      DEFAULT_INSTANCE.makeImmutable();
    }

    public static RealTime getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    public static Parser<RealTime> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  /**
   * The coordinate of a stop area.
   */
  public static final class Coordinate extends
      FieldlessMessage<Coordinate, Coordinate.Builder> {
    private Coordinate() {
    }

    @Override
    Coordinate newMessage() {
      return new Coordinate();
    }

    @Override
    Builder newMessageBuilder() {
      return new Builder();
    }

    @Override
    Coordinate defaultMessage() {
      return DEFAULT_INSTANCE;
    }

    /**
     * Lets a caller start from an existing Coordinate's unknown fields.
     */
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

    private static final Coordinate DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new Coordinate();
      DEFAULT_INSTANCE.makeImmutable();
    }

    public static Coordinate getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    public static Parser<Coordinate> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  /**
   * Declares no getters, since Deviation has no fields; it only lets Deviation and its Builder
   * share a type.
   */
  public interface DeviationOrBuilder extends
      MessageLiteOrBuilder {
  }

  /**
   * A deviation reported on a link.
   */
  public static final class Deviation extends
      FieldlessMessage<Deviation, Deviation.Builder> implements
      DeviationOrBuilder {
    private Deviation() {
    }

    @Override
    Deviation newMessage() {
      return new Deviation();
    }

    @Override
    Builder newMessageBuilder() {
      return new Builder();
    }

    @Override
    Deviation defaultMessage() {
      return DEFAULT_INSTANCE;
    }

    public static final class Builder extends
        GeneratedMessageLite.Builder<
          Deviation, Builder> implements
          DeviationOrBuilder {
      private Builder() {
        super(DEFAULT_INSTANCE);
      }
    }

    private static final Deviation DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new Deviation();
      DEFAULT_INSTANCE.makeImmutable();
    }

    public static Deviation getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    public static Parser<Deviation> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  /**
   * Plays the same role as DeviationOrBuilder, for Note and its Builder.
   */
  public interface NoteOrBuilder extends
      MessageLiteOrBuilder {
  }

  /**
   * A note on a line.
   */
  public static final class Note extends
      FieldlessMessage<Note, Note.Builder> implements
      NoteOrBuilder {
    private Note() {
    }

    @Override
    Note newMessage() {
      return new Note();
    }

    @Override
    Builder newMessageBuilder() {
      return new Builder();
    }

    @Override
    Note defaultMessage() {
      return DEFAULT_INSTANCE;
    }

    public static final class Builder extends
        GeneratedMessageLite.Builder<
          Note, Builder> implements
          NoteOrBuilder {
      /**
       * Like the other builders, it starts from this type's frozen default instance.
       */
      private Builder() {
        super(DEFAULT_INSTANCE);
      }
    }

    private static final Note DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new Note();
      DEFAULT_INSTANCE.makeImmutable();
    }

    public static Note getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    public static Parser<Note> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  /**
   * The validity period of a price.
   */
  public static final class Interval extends
      FieldlessMessage<Interval, Interval.Builder> {
    private Interval() {
    }

    @Override
    Interval newMessage() {
      return new Interval();
    }

    @Override
    Builder newMessageBuilder() {
      return new Builder();
    }

    @Override
    Interval defaultMessage() {
      return DEFAULT_INSTANCE;
    }

    /**
     * Copies an Interval into a builder; only unknown fields are carried over.
     */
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

    private static final Interval DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new Interval();
      DEFAULT_INSTANCE.makeImmutable();
    }

    public static Interval getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    public static Parser<Interval> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  /**
   * The client version a price applies to.
   */
  public static final class ClientVersion extends
      FieldlessMessage<ClientVersion, ClientVersion.Builder> {
    private ClientVersion() {
    }

    @Override
    ClientVersion newMessage() {
      return new ClientVersion();
    }

    @Override
    Builder newMessageBuilder() {
      return new Builder();
    }

    @Override
    ClientVersion defaultMessage() {
      return DEFAULT_INSTANCE;
    }

    /**
     * Merges the prototype's unknown fields into a fresh builder.
     */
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

    private static final ClientVersion DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new ClientVersion();
      DEFAULT_INSTANCE.makeImmutable();
    }

    public static ClientVersion getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    public static Parser<ClientVersion> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }
}
