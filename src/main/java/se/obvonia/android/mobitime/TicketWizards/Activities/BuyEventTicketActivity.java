package se.obvonia.android.mobitime.TicketWizards.Activities;

import android.os.Bundle;

import se.obvonia.android.mobitime.R;
import se.obvonia.android.mobitime.baseActivities.ActivityX;

/** The event ticket screen of a region with event tickets. A plain screen of the region (extras key_region_id, key_region). */
public class BuyEventTicketActivity extends ActivityX {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_plain);
    }
}
