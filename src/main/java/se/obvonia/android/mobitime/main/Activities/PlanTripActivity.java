/*
 * Shows the activity_plain layout on creation. Everything else about the screen comes from
 * ActivityX.
 */
package se.obvonia.android.mobitime.main.Activities;

import android.os.Bundle;

import se.obvonia.android.mobitime.R;
import se.obvonia.android.mobitime.baseActivities.ActivityX;

/** The journey planner, opened as root from the ticket wizard. A plain screen of the region (extras key_region_id, key_region). */
public class PlanTripActivity extends ActivityX {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_plain);
    }
}
