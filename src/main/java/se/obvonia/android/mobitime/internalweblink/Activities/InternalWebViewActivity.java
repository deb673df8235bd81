/*
 * Runs in onCreate after ActivityX's setup: it sets the layout, then takes the title and the
 * address from the launching intent's extras, where a missing extra comes back as null.
 */
package se.obvonia.android.mobitime.internalweblink.Activities;

import android.os.Bundle;
import android.webkit.WebView;

import se.obvonia.android.mobitime.R;
import se.obvonia.android.mobitime.baseActivities.ActivityX;

/** Shows the page of extra_url inside the app, titled extra_label. */
public class InternalWebViewActivity extends ActivityX {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.internal_web_view);
        setToolbarTitle(getIntent().getStringExtra("extra_label"));
        // findViewById only finds the WebView after setContentView has set the layout.
        WebView webView = (WebView) findViewById(R.id.webView);
        webView.loadUrl(getIntent().getStringExtra("extra_url"));
    }
}
