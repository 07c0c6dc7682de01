/*
 * Reuses the download list layout to tell the user that no lesson has been downloaded. The list
 * gets no adapter, the message view is filled and made visible, and the button closes the screen.
 */
package com.valrara.CarnaticMusic;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

/**
 * Shown from Downloads when no lesson has been downloaded yet.
 */
public class NoDownloadItem extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This is the same layout DownloadListActivity uses, so both screens find the button and
        // tv_downloading by the same ids.
        setContentView(R.layout.activity_download_list);
        ((Button) findViewById(R.id.button)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        TextView message = (TextView) findViewById(R.id.tv_downloading);
        message.setText("No lesson downloaded yet. Download lessons from the lesson player.");
        message.setVisibility(View.VISIBLE);
    }
}
