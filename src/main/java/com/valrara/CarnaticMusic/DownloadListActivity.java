/*
 * Shows the player's downloads on a screen of their own. The list uses the same adapter object
 * that MediaplayerView keeps in a static field, and the button closes the screen.
 */
package com.valrara.CarnaticMusic;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;

/**
 * Lists the downloads in progress, from the player's shared download list.
 */
public class DownloadListActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_download_list);
        ((Button) findViewById(R.id.button)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // When the player has not created that adapter, the list is left without one and shows
        // nothing.
        if (MediaplayerView.downloadListAdapter != null) {
            ((ListView) findViewById(R.id.downloadedList)).setAdapter(MediaplayerView.downloadListAdapter);
        }
    }
}
