/*
 * Shows the About screen and routes its taps. The back button closes it and one button opens the
 * contributors screen. The privacy text and the reference button open network pages only when
 * Utils.isNetworkOnline reports a connection; otherwise they show a short toast. Target screens
 * get their URL and title through static fields set just before startActivity, so those
 * assignments must stay ahead of the launch.
 */
package com.valrara.CarnaticMusic;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.valrara.Common.AboutAdapter;
import com.valrara.Common.Constants;
import com.valrara.Common.Utils;

public class About extends Activity
{

    public static String[] aboutTitles = {"Privacy Policy","References"};
    TextView header;
    ListView lv_items;
    Button contributor,reference, back;

    private AboutAdapter myAdapter;
    Context context;
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about);
        context=this;
        findViewById();

    }


    /**
     * Shares its name with Activity.findViewById but takes no arguments. It must run after
     * setContentView, since every lookup reads the inflated activity_about layout.
     */
    private void findViewById()
    {
        ImageView clgImage=(ImageView)findViewById(R.id.imageView);
        ImageView doninco=(ImageView)findViewById(R.id.imageView2);
        TextView privacy=(TextView)findViewById(R.id.privacy_link);
        String pp = String.format(getString(R.string.privacy));
        // Html.fromHtml renders markup held in the privacy string resource, so the text can show
        // as styled or link-like content.
        privacy.setText(Html.fromHtml(pp));
        lv_items = (ListView) findViewById(R.id.listview);
        header=(TextView)findViewById(R.id.textviewheader);
        // Despite its id, this button leads to the contributors screen, not the privacy page.
        contributor=(Button)findViewById(R.id.privacy_btn);
        reference=(Button)findViewById(R.id.reference_btn);
        back=(Button)findViewById(R.id.button);


        back.setOnClickListener( new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                finish();

            }
        });

        contributor.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {

                Intent about = new Intent(About.this, CarnaticMusicContributors.class);
                startActivity(about);

            }
        });
        privacy.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                if (Utils.isNetworkOnline((Activity) context)) {
                    Intent intent = new Intent(About.this, ViolinActivity.class);
                    // ViolinActivity reads these statics when it starts, so they are set before
                    // startActivity. The extra tells it which screen launched it.
                    ViolinActivity.Url = Constants.privacyPolicyUrl;
                    ViolinActivity.text = "Privacy Policy";
                    intent.putExtra("callingActivity", "AboutActivity");
                    // CLEAR_TOP clears the activities stacked above an existing ViolinActivity in
                    // the task rather than piling a new one on top.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                            | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(intent);
                }
                else
                {
                    Toast.makeText(context, "No Internet Connection", Toast.LENGTH_SHORT).show();
                }

            }
        });

        reference.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                if (Utils.isNetworkOnline((Activity) context))
                {
                    Intent intent = new Intent(About.this, Reference.class);
                    Reference.text="References";
                    startActivity(intent);

                }
                else
                {
                    Toast.makeText(context, "No Internet Connection", Toast.LENGTH_SHORT).show();
                }

            }
        });

    }


}
