package se.obvonia.android.mobitime.journey.Models;

import java.io.Serializable;

/** The journey that a ticket was bought for; it travels as the extra key_journey_query. */
public class Journey implements Serializable {
}
