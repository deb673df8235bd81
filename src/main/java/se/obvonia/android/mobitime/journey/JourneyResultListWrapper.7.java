package se.obvonia.android.mobitime.journey;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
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
	 * Message type for a journey in a result list. Line is nested inside it.
	 */
	public static final class Journey extends
			GeneratedMessageLite<Journey, Journey.Builder> implements
			JourneyOrBuilder {
		private static volatile Parser<Journey> PARSER;
		private static final Journey DEFAULT_INSTANCE = new Journey();
		private int bitField0_;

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
		 * A transit line used within a journey. It has nine optional string fields and a repeated
		 * list of notes, and is built only through Builder or the parse methods.
		 */
		public static final class Line extends
				GeneratedMessageLite<Line, Line.Builder> implements
				LineOrBuilder {
			private static volatile Parser<Line> PARSER;
			/**
			 * Shared empty message. Builders start from it, and parsers use it as a template, so
			 * it must never be mutated.
			 */
			private static final Line DEFAULT_INSTANCE = new Line();

			private int bitField0_;
			private String name_ = "";
			private String no_ = "";
			private String tripNo_ = "";
			private String trainNo_ = "";
			private String operatorId_ = "";
			private String operatorName_ = "";
			private String typeId_ = "";
			private String typeName_ = "";
			private String towards_ = "";
			private Internal.ProtobufList<MobiTimeCommonWrapper.Note> note_ = emptyProtobufList();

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

			public static Line getDefaultInstance() {
				return DEFAULT_INSTANCE;
			}

			/**
			 * Returns the single lazily created parser shared by all callers.
			 */
			public static Parser<Line> parser() {
				return DEFAULT_INSTANCE.getParserForType();
			}
		}
	}

}
