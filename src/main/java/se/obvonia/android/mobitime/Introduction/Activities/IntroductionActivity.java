package se.obvonia.android.mobitime.Introduction.Activities;

import android.os.Bundle;

import se.obvonia.android.mobitime.R;
import se.obvonia.android.mobitime.baseActivities.ActivityX;

/** The introduction shown on the first start of the ticket wizard. A plain screen of the region (extras key_region_id, key_region). */
public class IntroductionActivity extends ActivityX {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_plain);
    }
}
