/*
 * Shows the joined texts of the agreements passed in the intent and records consent to them. The
 * resources are read on a worker thread, because getResource can throw, and the text is then set
 * on the UI thread. A failure shows an error message in place of the text.
 */
package se.obvonia.android.mobitime.GDPR.Activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import java.nio.charset.StandardCharsets;
import java.util.Vector;

import se.obvonia.android.helpers.DialogMessages;
import se.obvonia.android.mobitime.GDPR.GDPRResourceAgreement;
import se.obvonia.android.mobitime.GDPR.Models.ResourceAgreement;
import se.obvonia.android.mobitime.R;
import se.obvonia.android.mobitime.baseActivities.ActivityX;
import se.obvonia.android.mobitime.changeregion.Models.Region;

/**
 * Asks for consent to the texts of the given agreements (such as a region's gdpr.txt). Accepting
 * stores every agreement and returns RESULT_OK; declining returns RESULT_CANCELED.
 */
public class PersonalInformationActivity extends ActivityX {
    private static final String KEY_AGREEMENTS = "key_agreements";

    public enum PI_STATE {
        BECOME_KNOWN
    }

    /**
     * Read from the intent in onCreate. It must hold at least one agreement, because the toolbar
     * takes the first one's region name.
     */
    private Vector<ResourceAgreement> agreements;

    @SuppressWarnings("unchecked")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.personal_information);
        agreements = (Vector<ResourceAgreement>) getIntent().getSerializableExtra(KEY_AGREEMENTS);
        setToolbarTitle(agreements.get(0).regionName);

        final TextView tvText = findViewById(R.id.tvAgreementText);
        startThreadWithRunnable(new Runnable() {
            @Override
            public void run() {
                String text;
                try {
                    StringBuilder b = new StringBuilder();
                    for (ResourceAgreement agreement : agreements) {
                        // A blank line goes between two texts, never before the first: texts "A"
                        // and "B" give "A\n\nB".
                        if (b.length() > 0) b.append("\n\n");
                        // Bytes are decoded as UTF-8. A failure on any one agreement replaces the
                        // whole text with a single error message.
                        b.append(new String(agreement.rid.getResource(), StandardCharsets.UTF_8));
                    }
                    text = b.toString();
                } catch (Exception ex) {
                    text = DialogMessages.getErrorMessage(ex);
                }
                // A final copy, because the inner runnable can capture only final locals.
                final String shown = text;
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        tvText.setText(shown);
                    }
                });
                // Runs after the text has been posted, whether the read worked or failed.
                stopLoadingAnimation();
            }
        }, true);

        findViewById(R.id.btnAccept).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each agreement stores its own checksum under its identifier, so the consent is
                // tied to that checksum.
                for (ResourceAgreement agreement : agreements) {
                    GDPRResourceAgreement.agree(agreement);
                }
                setResult(RESULT_OK);
                finish();
            }
        });
        findViewById(R.id.btnDecline).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setResult(RESULT_CANCELED);
                finish();
            }
        });
    }

    /**
     * Builds the intent that starts this screen. It carries the agreements list, whose first entry
     * gives the toolbar title, plus the region's id and the region itself.
     */
    public static Intent getIntent(Context context, GDPRResourceAgreement gdprResourceAgreement,
                                   Vector<ResourceAgreement> agreements, Region region, int requestCode,
                                   Intent finishIntent, PI_STATE state, boolean required) {
        Intent intent = new Intent(context, PersonalInformationActivity.class);
        intent.putExtra(KEY_AGREEMENTS, agreements);
        intent.putExtra(KEY_REGION_ID, region.regionId);
        intent.putExtra(KEY_REGION, region);
        return intent;
    }
}
