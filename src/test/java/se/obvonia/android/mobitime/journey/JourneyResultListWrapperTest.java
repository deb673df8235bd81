/*
 * Builds a JourneyResultList that holds one journey with a price list and one link, writes it to
 * bytes and parses it back. The test then checks that sample values at each level survive, and
 * that the parsed message equals the original.
 */
package se.obvonia.android.mobitime.journey;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import se.obvonia.android.mobitime.common.MobiTimeCommonWrapper.ScheduledTime;
import se.obvonia.android.mobitime.journey.JourneyResultListWrapper.Journey;
import se.obvonia.android.mobitime.journey.JourneyResultListWrapper.JourneyResultList;

/** A journey result list written and parsed back keeps its values. */
public class JourneyResultListWrapperTest {

    @Test
    public void resultListSurvivesWriteAndParse() throws Exception {
        ScheduledTime time = ScheduledTime.getDefaultInstance();
        // One node serves as both ends of the link, and one default ScheduledTime fills every time
        // field, so equality also covers these repeated nested values.
        Journey.Node node = Journey.Node.newBuilder().setTime(time)
                .setStopArea(Journey.StopArea.newBuilder().setId("s1").setName("Central")).build();
        JourneyResultList list = JourneyResultList.newBuilder().setNow(1000L).setNowText("now")
                .addJourney(Journey.newBuilder().setSeqno(3).setId("j1").setDepTime(time).setArrTime(time).setDuration(25)
                        .setPriceList(Journey.PriceList.newBuilder().setRate("r1").addPrice(Journey.Price.getDefaultInstance()))
                        .addLink(Journey.Link.newBuilder().setFrom(node).setTo(node).setOrderId("o1")))
                .build();

        // Parses the message from its own serialized bytes, so only the values that were written
        // can come back.
        JourneyResultList back = JourneyResultList.parseFrom(list.toByteArray());

        Journey journey = back.getJourney(0);
        assertEquals("now", back.getNowText());
        assertEquals(3, journey.getSeqno());
        assertEquals("j1", journey.getId());
        assertEquals(25, journey.getDuration());
        assertEquals("r1", journey.getPriceList().getRate());
        assertEquals(1, journey.getPriceList().getPriceCount());
        assertEquals("o1", journey.getLink(0).getOrderId());
        assertEquals("Central", journey.getLink(0).getTo().getStopArea().getName());
        // Message equality compares every field, including those not asserted one by one above.
        assertEquals(list, back);
    }
}
