/*
 * A screen that only shows the activity_plain layout; the region extras are read by
 * ActivityX.onCreate, which runs first through super.onCreate.
 */
package se.obvonia.android.mobitime.UrbanTickets.Activities;

import android.os.Bundle;

import se.obvonia.android.mobitime.R;
import se.obvonia.android.mobitime.baseActivities.ActivityX;

/** The urban ticket screen of a region without a ticket-type tree, opened as root. A plain screen of the region (extras key_region_id, key_region). */
public class BuyUrbanTicketActivity extends ActivityX {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_plain);
    }
}
