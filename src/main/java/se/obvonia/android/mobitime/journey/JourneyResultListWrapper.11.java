package se.obvonia.android.mobitime.journey;
import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import java.util.Collections;
import java.util.List;

import se.obvonia.android.mobitime.common.MobiTimeCommonWrapper;

public final class JourneyResultListWrapper {

    public static final class Journey extends
            GeneratedMessageLite<Journey, Journey.Builder> implements JourneyOrBuilder {
        /**
         * This is the shared empty Journey. Builders start from it and copy it before any change.
         */
        private static final Journey DEFAULT_INSTANCE = new Journey();

        /**
         * Read access is shared by Link and Link.Builder, so code that only reads a link can take
         * either one.
         */
        public interface LinkOrBuilder extends MessageLiteOrBuilder {

            boolean hasFrom();
            Node getFrom();

            boolean hasTo();
            Node getTo();

            boolean hasLine();
            Line getLine();

            List<MobiTimeCommonWrapper.Deviation> 
                getDeviationList();
            MobiTimeCommonWrapper.Deviation getDeviation(int index);
            int getDeviationCount();

            List<Integer> getZoneIdList();
            int getZoneIdCount();
            int getZoneId(int index);

            boolean hasMapPath();
            MapPath getMapPath();

            boolean hasCallTrip();
            boolean getCallTrip();

            /**
             * For the optional scalar fields, has/get come in pairs because get alone cannot
             * distinguish "absent" from "default value".
             */
            boolean hasRtmAvailable();
            boolean getRtmAvailable();

            boolean hasOrderId();
            String getOrderId();
            ByteString
                getOrderIdBytes();
        }

        public  static final class Link extends
                GeneratedMessageLite<Link, Link.Builder> implements
                LinkOrBuilder {
            /**
             * This is the shared empty Link. Unset message fields and new builders all refer to it
             * until a copy is made.
             */
            private static final Link DEFAULT_INSTANCE = new Link();

            /**
             * Builder for {@link Link}; every mutator copies the instance on write
             * and delegates to the matching private method of the message.
             */
            public static final class Builder extends
                    GeneratedMessageLite.Builder<Link, Link.Builder> implements
                    LinkOrBuilder {
                /**
                 * The builder starts out pointing at the shared default instance. copyOnWrite in
                 * every mutator makes sure that instance is replaced by a private copy before the
                 * first change, so the default is never modified.
                 */
                private Builder() {
                    super(Link.DEFAULT_INSTANCE);
                }

                @Override
                public boolean hasFrom() {
                    return instance.hasFrom();
                }
                @Override
                public  Node getFrom() {
                    return instance.getFrom();
                }
                /**
                 * Replacing "from" discards any earlier value; use mergeFrom to combine with an
                 * existing node instead.
                 */
                public Builder setFrom(Node value) {
                    copyOnWrite();
                    instance.setFrom(value);
                    return this;
                }
                public Builder setFrom(
                        Node.Builder builderForValue) {
                    copyOnWrite();
                    instance.setFrom(builderForValue);
                    return this;
                }
                /**
                 * This mergeFrom takes a Node and targets the "from" field. It is a separate
                 * overload from the builder's general mergeFrom methods, which merge a whole Link,
                 * so the argument type decides which one runs.
                 */
                public Builder mergeFrom(Node value) {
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
                public  Node getTo() {
                    return instance.getTo();
                }
                public Builder setTo(Node value) {
                    copyOnWrite();
                    instance.setTo(value);
                    return this;
                }
                public Builder setTo(
                        Node.Builder builderForValue) {
                    copyOnWrite();
                    instance.setTo(builderForValue);
                    return this;
                }
                public Builder mergeTo(Node value) {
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
                public  Line getLine() {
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
                public List<MobiTimeCommonWrapper.Deviation> getDeviationList() {
                    // The list is wrapped read-only so callers cannot add or remove deviations
                    // through it. Every change has to go through the builder's mutators, which run
                    // copyOnWrite first.
                    return Collections.unmodifiableList(
                        instance.getDeviationList());
                }
                @Override
                public int getDeviationCount() {
                    return instance.getDeviationCount();
                }
                @Override
                public MobiTimeCommonWrapper.Deviation getDeviation(int index) {
                    return instance.getDeviation(index);
                }
                /**
                 * The index must be between 0 and getDeviationCount() - 1; this replaces the entry
                 * in place rather than inserting.
                 */
                public Builder setDeviation(
                        int index, MobiTimeCommonWrapper.Deviation value) {
                    copyOnWrite();
                    instance.setDeviation(index, value);
                    return this;
                }
                public Builder setDeviation(
                        int index, MobiTimeCommonWrapper.Deviation.Builder builderForValue) {
                    copyOnWrite();
                    instance.setDeviation(index, builderForValue);
                    return this;
                }
                public Builder addDeviation(MobiTimeCommonWrapper.Deviation value) {
                    copyOnWrite();
                    instance.addDeviation(value);
                    return this;
                }
                /**
                 * This inserts at the index and shifts later deviations up by one. For example,
                 * inserting at 1 into [a, b] gives [a, new, b].
                 */
                public Builder addDeviation(
                        int index, MobiTimeCommonWrapper.Deviation value) {
                    copyOnWrite();
                    instance.addDeviation(index, value);
                    return this;
                }
                public Builder addDeviation(
                        MobiTimeCommonWrapper.Deviation.Builder builderForValue) {
                    copyOnWrite();
                    instance.addDeviation(builderForValue);
                    return this;
                }
                public Builder addDeviation(
                        int index, MobiTimeCommonWrapper.Deviation.Builder builderForValue) {
                    copyOnWrite();
                    instance.addDeviation(index, builderForValue);
                    return this;
                }
                public Builder addAllDeviation(
                        Iterable<? extends MobiTimeCommonWrapper.Deviation> values) {
                    copyOnWrite();
                    instance.addAllDeviation(values);
                    return this;
                }
                public Builder clearDeviation() {
                    copyOnWrite();
                    instance.clearDeviation();
                    return this;
                }
                /**
                 * Removing shifts later entries down, so any index held for an element after the
                 * removed one becomes off by one.
                 */
                public Builder removeDeviation(int index) {
                    copyOnWrite();
                    instance.removeDeviation(index);
                    return this;
                }

                @Override
                public List<Integer> getZoneIdList() {
                    // The zone ids are handed out read-only for the same reason as the deviation
                    // list. Element changes go through setZoneId, addZoneId or clearZoneId.
                    return Collections.unmodifiableList(
                        instance.getZoneIdList());
                }
                @Override
                public int getZoneIdCount() {
                    return instance.getZoneIdCount();
                }
                @Override
                public int getZoneId(int index) {
                    return instance.getZoneId(index);
                }
                /**
                 * Zone ids are plain ints kept in list order; the index must be between 0 and
                 * getZoneIdCount() - 1.
                 */
                public Builder setZoneId(
                        int index, int value) {
                    copyOnWrite();
                    instance.setZoneId(index, value);
                    return this;
                }
                public Builder addZoneId(int value) {
                    copyOnWrite();
                    instance.addZoneId(value);
                    return this;
                }
                /**
                 * Values are appended after any ids already present; nothing here removes
                 * duplicates.
                 */
                public Builder addAllZoneId(
                        Iterable<? extends Integer> values) {
                    copyOnWrite();
                    instance.addAllZoneId(values);
                    return this;
                }
                public Builder clearZoneId() {
                    copyOnWrite();
                    instance.clearZoneId();
                    return this;
                }

                @Override
                public boolean hasMapPath() {
                    return instance.hasMapPath();
                }
                @Override
                public  MapPath getMapPath() {
                    return instance.getMapPath();
                }
                public Builder setMapPath(MapPath value) {
                    copyOnWrite();
                    instance.setMapPath(value);
                    return this;
                }
                public Builder setMapPath(
                        MapPath.Builder builderForValue) {
                    copyOnWrite();
                    instance.setMapPath(builderForValue);
                    return this;
                }
                public Builder mergeMapPath(MapPath value) {
                    copyOnWrite();
                    instance.mergeMapPath(value);
                    return this;
                }
                public Builder clearMapPath() {
                    copyOnWrite();
                    instance.clearMapPath();
                    return this;
                }

                @Override
                public boolean hasCallTrip() {
                    return instance.hasCallTrip();
                }
                /**
                 * An unset callTrip reads as false, just like an explicit false. Only hasCallTrip
                 * tells the two apart.
                 */
                @Override
                public boolean getCallTrip() {
                    return instance.getCallTrip();
                }
                public Builder setCallTrip(boolean value) {
                    copyOnWrite();
                    instance.setCallTrip(value);
                    return this;
                }
                public Builder clearCallTrip() {
                    copyOnWrite();
                    instance.clearCallTrip();
                    return this;
                }

                @Override
                public boolean hasRtmAvailable() {
                    return instance.hasRtmAvailable();
                }
                /**
                 * An unset rtmAvailable also reads as false. Check hasRtmAvailable before treating
                 * false as an answer from the data.
                 */
                @Override
                public boolean getRtmAvailable() {
                    return instance.getRtmAvailable();
                }
                public Builder setRtmAvailable(boolean value) {
                    copyOnWrite();
                    instance.setRtmAvailable(value);
                    return this;
                }
                public Builder clearRtmAvailable() {
                    copyOnWrite();
                    instance.clearRtmAvailable();
                    return this;
                }

                @Override
                public boolean hasOrderId() {
                    return instance.hasOrderId();
                }
                /**
                 * The order id is available both as a String and as raw ByteString bytes. Both
                 * getters read the same field.
                 */
                @Override
                public String getOrderId() {
                    return instance.getOrderId();
                }
                @Override
                public ByteString
                    getOrderIdBytes() {
                    return instance.getOrderIdBytes();
                }
                public Builder setOrderId(
                        String value) {
                    copyOnWrite();
                    instance.setOrderId(value);
                    return this;
                }
                public Builder clearOrderId() {
                    copyOnWrite();
                    instance.clearOrderId();
                    return this;
                }
                /**
                 * This sets the order id from raw bytes instead of a String; the String getter
                 * reads the same field.
                 */
                public Builder setOrderIdBytes(
                        ByteString value) {
                    copyOnWrite();
                    instance.setOrderIdBytes(value);
                    return this;
                }
            }

        }
    }
  
}
