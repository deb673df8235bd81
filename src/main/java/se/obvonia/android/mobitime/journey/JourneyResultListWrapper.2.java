package se.obvonia.android.mobitime.journey;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;

import se.obvonia.android.mobitime.common.MobiTimeCommonWrapper;

/**
 * Holder class for the journey result list messages.
 */
public final class JourneyResultListWrapper {
    /**
     * One journey parsed from the protobuf wire format. Field numbers run from 1 to 15, and each
     * tag value is (field number << 3) | wire type.
     */
    public static final class Journey extends
            GeneratedMessageLite<Journey, Journey.Builder> implements
            JourneyOrBuilder {
          /**
           * Created lazily under the lock in GET_PARSER.
           */
          private static volatile Parser<Journey> PARSER;
          /**
           * Shared empty instance used as the parsing prototype and as the initialized marker
           * returned by IS_INITIALIZED.
           */
          private static final Journey DEFAULT_INSTANCE = new Journey();
          private int bitField0_;
          private int seqno_;
          private MobiTimeCommonWrapper.ScheduledTime depTime_;
          private MobiTimeCommonWrapper.ScheduledTime arrTime_;
          private MobiTimeCommonWrapper.ScheduledTime realDepTime_;
          private MobiTimeCommonWrapper.ScheduledTime realArrTime_;
          private int duration_;
          private int realDuration_;
          private String id_ = "";
          private int changeCount_;
          private int zoneCount_;
          /**
           * Starts as the shared empty list and is replaced by a mutable copy when ids are first
           * added.
           */
          private Internal.IntList zoneId_ = emptyIntList();
          private PriceList priceList_;
          private Internal.ProtobufList<Link> link_ = emptyProtobufList();
          private MapPath mapPath_;
          private String orderNumber_ = "";
          /**
           * Holds the cached result of the IS_INITIALIZED check, starting at -1 (not yet
           * computed).
           */
          private byte memoizedIsInitialized = -1;

          public static Journey parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
                  throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
          }

          public static Journey parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
          }

          public static Journey parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                  throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
          }

          public static Journey.Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
          }

          /**
           * Starts from the default instance and merges the prototype's fields into the new
           * builder.
           */
          public static Journey.Builder newBuilder(Journey prototype) {
            return ((Journey.Builder) DEFAULT_INSTANCE.toBuilder()).mergeFrom(prototype);
          }

          @Override
          protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
           switch (method) {
             case NEW_MUTABLE_INSTANCE: {
               return new Journey();
             }
             // A non-null result means initialized. depTime, arrTime and duration are required.
             // realDepTime, realArrTime and priceList are checked only when present, and every
             // link is checked.
             case IS_INITIALIZED: {
               // memoizedIsInitialized is -1 for unknown, 0 for not initialized and 1 for
               // initialized. The result is cached only when the caller asks for it.
               byte isInitialized = memoizedIsInitialized;
               if (isInitialized == 1) return DEFAULT_INSTANCE;
               if (isInitialized == 0) return null;
       
               boolean shouldMemoize = ((Boolean) arg0).booleanValue();
               if (!hasDepTime()) {
                 if (shouldMemoize) {
                   memoizedIsInitialized = 0;
                 }
                 return null;
               }
               if (!hasArrTime()) {
                 if (shouldMemoize) {
                   memoizedIsInitialized = 0;
                 }
                 return null;
               }
               if (!hasDuration()) {
                 if (shouldMemoize) {
                   memoizedIsInitialized = 0;
                 }
                 return null;
               }
               if (!getDepTime().isInitialized()) {
                 if (shouldMemoize) {
                   memoizedIsInitialized = 0;
                 }
                 return null;
               }
               if (!getArrTime().isInitialized()) {
                 if (shouldMemoize) {
                   memoizedIsInitialized = 0;
                 }
                 return null;
               }
               if (hasRealDepTime()) {
                 if (!getRealDepTime().isInitialized()) {
                   if (shouldMemoize) {
                     memoizedIsInitialized = 0;
                   }
                   return null;
                 }
               }
               if (hasRealArrTime()) {
                 if (!getRealArrTime().isInitialized()) {
                   if (shouldMemoize) {
                     memoizedIsInitialized = 0;
                   }
                   return null;
                 }
               }
               if (hasPriceList()) {
                 if (!getPriceList().isInitialized()) {
                   if (shouldMemoize) {
                     memoizedIsInitialized = 0;
                   }
                   return null;
                 }
               }
               for (int i = 0; i < getLinkCount(); i++) {
                 if (!getLink(i).isInitialized()) {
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
             // The repeated lists are frozen. Later parsing into this instance must therefore copy
             // them first, which the isModifiable checks do.
             case MAKE_IMMUTABLE: {
               zoneId_.makeImmutable();
               link_.makeImmutable();
               return null;
             }
             case NEW_BUILDER: {
               return new Builder();
             }
             case VISIT: {
               Visitor visitor = (Visitor) arg0;
               Journey other = (Journey) arg1;
               // Presence flags are passed alongside the values so the visitor can tell an unset
               // field from one set to 0 or "".
               seqno_ = visitor.visitInt(hasSeqno(), seqno_, other.hasSeqno(), other.seqno_);
               depTime_ = visitor.visitMessage(depTime_, other.depTime_);
               arrTime_ = visitor.visitMessage(arrTime_, other.arrTime_);
               realDepTime_ = visitor.visitMessage(realDepTime_, other.realDepTime_);
               realArrTime_ = visitor.visitMessage(realArrTime_, other.realArrTime_);
               duration_ = visitor.visitInt(hasDuration(), duration_, other.hasDuration(), other.duration_);
               realDuration_ = visitor.visitInt(hasRealDuration(), realDuration_, other.hasRealDuration(), other.realDuration_);
               id_ = visitor.visitString(hasId(), id_, other.hasId(), other.id_);
               changeCount_ = visitor.visitInt(hasChangeCount(), changeCount_, other.hasChangeCount(), other.changeCount_);
               zoneCount_ = visitor.visitInt(hasZoneCount(), zoneCount_, other.hasZoneCount(), other.zoneCount_);
               // Repeated fields go through list visitors, which combine the two lists rather than
               // choosing one of them.
               zoneId_ = visitor.visitIntList(zoneId_, other.zoneId_);
               priceList_ = visitor.visitMessage(priceList_, other.priceList_);
               link_ = visitor.visitList(link_, other.link_);
               mapPath_ = visitor.visitMessage(mapPath_, other.mapPath_);
               orderNumber_ = visitor.visitString(hasOrderNumber(), orderNumber_, other.hasOrderNumber(), other.orderNumber_);
               // Presence bits are combined only for a merge, so fields set in other also count as
               // set here.
               if (visitor == MergeFromVisitor.INSTANCE) {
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
                     case 0:
                       done = true;
                       break;
                     default:
                       // A false return from parseUnknownField ends parsing, just as tag 0 (end of
                       // input) does. Other unknown fields are kept, not dropped.
                       if (!parseUnknownField(tag, input)) {
                         done = true; break;
                       }
                       break;
                     // Tag 8 is field 1 as a varint.
                     case 8:
                       this.bitField0_ |= 0x1;
                       this.seqno_ = input.readUInt32();
                       break;
                     // Tag 18 is field 2, length-delimited.
                     case 18:
                       MobiTimeCommonWrapper.ScheduledTime.Builder subBuilder = null;
                       // A singular message field can occur more than once on the wire. The bit
                       // shows an earlier occurrence, whose value is then merged with the new one
                       // instead of being replaced. The same pattern repeats for tags 26, 34, 42,
                       // 98 and 114.
                       if ((this.bitField0_ & 0x2) == 2) {
                         subBuilder = this.depTime_.toBuilder();
                       }
                       this.depTime_ = input.readMessage(MobiTimeCommonWrapper.ScheduledTime.parser(), extensionRegistry);
                       if (subBuilder != null) {
                         subBuilder.mergeFrom(this.depTime_);
                         this.depTime_ = subBuilder.buildPartial();
                       }
                       // The presence bit is set only after the read, so the first occurrence
                       // builds no merge builder.
                       this.bitField0_ |= 0x2;
                       break;
                     case 26:
                       MobiTimeCommonWrapper.ScheduledTime.Builder subBuilder1 = null;
                       if ((this.bitField0_ & 0x4) == 4) {
                         subBuilder1 = this.arrTime_.toBuilder();
                       }
                       this.arrTime_ = input.readMessage(MobiTimeCommonWrapper.ScheduledTime.parser(), extensionRegistry);
                       if (subBuilder1 != null) {
                         subBuilder1.mergeFrom(this.arrTime_);
                         this.arrTime_ = subBuilder1.buildPartial();
                       }
                       this.bitField0_ |= 0x4;
                       break;
                     case 34:
                       MobiTimeCommonWrapper.ScheduledTime.Builder subBuilder2 = null;
                       if ((this.bitField0_ & 0x8) == 8) {
                         subBuilder2 = this.realDepTime_.toBuilder();
                       }
                       this.realDepTime_ = input.readMessage(MobiTimeCommonWrapper.ScheduledTime.parser(), extensionRegistry);
                       if (subBuilder2 != null) {
                         subBuilder2.mergeFrom(this.realDepTime_);
                         this.realDepTime_ = subBuilder2.buildPartial();
                       }
                       this.bitField0_ |= 0x8;
                       break;
                     case 42:
                       MobiTimeCommonWrapper.ScheduledTime.Builder subBuilder3 = null;
                       if ((this.bitField0_ & 0x10) == 16) {
                         subBuilder3 = this.realArrTime_.toBuilder();
                       }
                       this.realArrTime_ = input.readMessage(MobiTimeCommonWrapper.ScheduledTime.parser(), extensionRegistry);
                       if (subBuilder3 != null) {
                         subBuilder3.mergeFrom(this.realArrTime_);
                         this.realArrTime_ = subBuilder3.buildPartial();
                       }
                       this.bitField0_ |= 0x10;
                       break;
                     case 48:
                       this.bitField0_ |= 0x20;
                       this.duration_ = input.readUInt32();
                       break;
                     case 56:
                       this.bitField0_ |= 0x40;
                       this.realDuration_ = input.readUInt32();
                       break;
                     case 66:
                       // The string is read before the bit is set, so a failed read leaves hasId()
                       // unchanged.
                       String s = input.readString();
                       this.bitField0_ |= 0x80;
                       this.id_ = s;
                       break;
                     case 72:
                       this.bitField0_ |= 0x100;
                       this.changeCount_ = input.readUInt32();
                       break;
                     case 80:
                       this.bitField0_ |= 0x200;
                       this.zoneCount_ = input.readUInt32();
                       break;
                     case 88:
                       // The list may be the shared empty list or one frozen by MAKE_IMMUTABLE, so
                       // it is copied before the first add.
                       if (!this.zoneId_.isModifiable())
                         this.zoneId_ = GeneratedMessageLite.mutableCopy(this.zoneId_); 
                       // readUInt32 returns a Java int, so ids of 2^31 or more are stored as
                       // negative values.
                       this.zoneId_.addInt(input.readUInt32());
                       break;
                     case 90:
                       // packed encoding of the zone ids
                       int length = input.readRawVarint32();
                       // The limit keeps the loop inside this run. Without the matching popLimit,
                       // the rest of the message would be unreadable.
                       int limit = input.pushLimit(length);
                       // An empty run (length 0) leaves the shared immutable list in place rather
                       // than copying it for nothing.
                       if (!this.zoneId_.isModifiable() && 
                         input.getBytesUntilLimit() > 0)
                         this.zoneId_ = GeneratedMessageLite.mutableCopy(this.zoneId_); 
                       // Each varint moves the limit counter, and the loop ends when the run is
                       // used up.
                       while (input.getBytesUntilLimit() > 0)
                         this.zoneId_.addInt(input.readUInt32()); 
                       input.popLimit(limit);
                       break;
                     case 98:
                       PriceList.Builder subBuilder4 = null;
                       if ((this.bitField0_ & 0x400) == 1024)
                         subBuilder4 = this.priceList_.toBuilder(); 
                       this.priceList_ = input.readMessage(PriceList.parser(), extensionRegistry);
                       if (subBuilder4 != null) {
                         subBuilder4.mergeFrom(this.priceList_);
                         this.priceList_ = subBuilder4.buildPartial();
                       } 
                       // Set after merging, so an absent price list is never turned into a
                       // builder.
                       this.bitField0_ |= 0x400;
                       break;
                     case 106:
                       if (!this.link_.isModifiable())
                         this.link_ = GeneratedMessageLite.mutableCopy(this.link_); 
                       // Each occurrence appends one Link, keeping the order of the wire.
                       this.link_.add(input.readMessage(Link.parser(), extensionRegistry));
                       break;
                     case 114:
                       MapPath.Builder subBuilder5 = null;
                       if ((this.bitField0_ & 0x800) == 2048)
                         subBuilder5 = this.mapPath_.toBuilder(); 
                       this.mapPath_ = input.readMessage(MapPath.parser(), extensionRegistry);
                       if (subBuilder5 != null) {
                         subBuilder5.mergeFrom(this.mapPath_);
                         this.mapPath_ = subBuilder5.buildPartial();
                       } 
                       this.bitField0_ |= 0x800;
                       break;
                     case 122:
                       String s1 = input.readString();
                       this.bitField0_ |= 0x1000;
                       this.orderNumber_ = s1;
                       break;
                   }
                 } catch (InvalidProtocolBufferException e) {
                   // The exceptions are rethrown unchecked and carry this partly filled message,
                   // holding every field read before the failure.
                   throw new RuntimeException(e.setUnfinishedMessage(this));
                 } catch (IOException e) {
                   throw new RuntimeException((new InvalidProtocolBufferException(e
                         .getMessage())).setUnfinishedMessage(this));
                 } 
               } 
             }
             // after parsing, falls through and returns the default instance
             case GET_DEFAULT_INSTANCE:
               return DEFAULT_INSTANCE;
             case GET_PARSER:
               // PARSER is volatile, so this double-checked lock creates one shared parser and
               // publishes it fully to other threads.
               if (PARSER == null)
                 synchronized (Journey.class) {
                   if (PARSER == null)
                     PARSER = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE); 
                 }  
               return PARSER;
           } 
           throw new UnsupportedOperationException();
         }

        public static Journey getDefaultInstance() {
          return DEFAULT_INSTANCE;
        }

        /**
         * Goes through getParserForType, which leads to the shared parser made in GET_PARSER.
         */
        public static Parser<Journey> parser() {
          return DEFAULT_INSTANCE.getParserForType();
        }
      }
}
