/*
 * Shows an about screen. onCreate fills the first text view with locally built text: an
 * attribution line, the version, a non-default server host and the device uuid. It also hides the
 * privacy view. setAboutText separately fetches about.txt for the current region. This class
 * serves as both pre-processor and result listener for that task, so process turns the bytes into
 * a string, and then onSuccess or onError ends the loading animation and shows the text or an
 * error dialog.
 */
package se.obvonia.android.mobitime.tools.Activities;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.util.Linkify;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import se.obvonia.android.helpers.AppProperties;
import se.obvonia.android.mobitime.R;
import se.obvonia.android.mobitime.baseActivities.ActivityX;
import se.obvonia.android.mobitime.main.MobiTimeApplication;
import se.obvonia.android.mobitime.tasks.FetchResourceTask;
import se.obvonia.android.net.XConnector;
import se.obvonia.util.ByteArrayInput;

public class AboutActivityOld extends ActivityX implements FetchResourceTask.IOnDownloaded, FetchResourceTask.IOnPreProcess
{
    //region Static Constants
    private static final String PRIVACY_POLICY     = "http://docs.example/android/privacypolicy/";
    private static final String COPYRIGHT_YEAR     = "2017";
    private static final String TEXT_POWERED_BY_MOBITIME = "Powered by MobiTime®";
    //endregion

    //region Lifecycle Events
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.about);
        ButterKnife.bind(this);

        setToolbarTitle(R.string.tr_16_595);

        // The first text view only ever shows the locally assembled text; the fetched text goes to
        // AboutTextView2.
        TextView textview1 = (TextView) findViewById(R.id.AboutTextView1);
        textview1.setText(getText());

        TextView tvPrivacy = (TextView) findViewById(R.id.tvPrivacy);
        tvPrivacy.setVisibility(View.GONE);
    }
    //endregion

    //region Private Helpers
    private String getText()
    {
        StringBuffer sb = new StringBuffer();
        sb.append("\n");

        sb.     append(TEXT_POWERED_BY_MOBITIME)
                .append("\n\nCopyright ©").append(' ')
                .append("2005-")
                .append(COPYRIGHT_YEAR)
                .append('\n')
                .append("Example Software Ltd")
                .append("\n\n")
        ;
        sb.append(getString(R.string.tr_16_233)).append(' ');
        sb.append(AppProperties.instance().getVersion());

        // The baseaddr property takes precedence; basehost is only consulted when baseaddr is
        // missing.
        String host = MobiTimeApplication.getAppProperty(this, "baseaddr");
        if(host == null)
        {
            host = MobiTimeApplication.getAppProperty(this, "basehost");
        }
        // the default server is not shown
        if((host != null) && (!"backend.example:50079".equals(host)))
        {
            sb.append('\n');
            sb.append(host);
        }
        String uuid = XConnector.getExtraParam("uuid");
        if(uuid != null)
        {
            sb.append("\n\nUUID\n");
            // one line per 16 characters, split into groups of four
            for(int i = 0; i < uuid.length(); )
            {
                // A newline goes before every line except the first, so the block has no trailing
                // break.
                if(i > 0)
                {
                    sb.append('\n');
                }
                // Each group advances i by 4, so a 32-character uuid prints as two lines of four
                // groups: characters 0-15, then 16-31.
                for(int j = 0; j < 4; j++, i += 4)
                {
                    if(j > 0)
                    {
                        sb.append(' ');
                    }
                    sb.append(uuid.substring(i, i + 4));
                }
            }
        }

        sb.append("\n\n").append(getString(R.string.tr_16_231));

        return sb.toString();
    }
    //endregion

    //region Public Methods
    public void setAboutText()
    {
        startLoadingAnimation();

        FetchResourceTask fetchTask = new FetchResourceTask(getRegionID(), this, this);
        fetchTask.execute("about.txt");
    }
    //endregion

    //region Interface Methods
    @Override
    public Object process(byte [] data) throws Exception
    {
        // The fetched bytes become the String that onSuccess later casts back.
        return ByteArrayInput.getString(data);
    }

    @Override
    public void onSuccess(final Object result)
    {
        // The animation is stopped in both callbacks, so it ends whether the fetch succeeds or
        // fails.
        stopLoadingAnimation();
        String resultstr = (String)result;

        TextView textview2 = (TextView) findViewById(R.id.AboutTextView2);
        textview2.setText(resultstr);

        // Only phone numbers become tappable; other links in the fetched text stay plain.
        Linkify.addLinks(textview2, Linkify.PHONE_NUMBERS);
    }

    @Override
    public void onError(Exception e)
    {
        stopLoadingAnimation();
        AlertDialog.Builder message = new AlertDialog.Builder(this);
        // The exception message is shown as-is, and the neutral button just dismisses the dialog.
        message.setMessage(e.getMessage());
        message.setNeutralButton(R.string.tr_0_0, new DialogInterface.OnClickListener()
        {
            @Override
            public void onClick(final DialogInterface dialog, final int which)
            {
                dialog.dismiss();
            }
        });
        message.show();
    }
    //endregion
}
