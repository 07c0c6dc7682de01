/*
 * Shows three community options (questions and answers, bug reports and suggestions), each with a
 * one-line description, and records the visit in Firebase and Google Analytics. onCreate pairs
 * titles[i] with counts[i] into Music rows and hands them to CommunityAdapter. A tap on a row
 * starts CommunityActivity for that option.
 */
package com.valrara.CarnaticMusic;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.valrara.Common.Utils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class CarnaticMusicCommunityActivity extends Activity
{
    /**
     * These titles double as keys: CommunityAdapter and CommunityActivity compare against these
     * exact strings to pick icons, analytics events and the page to load, so renaming one here
     * breaks those matches.
     */
    public static String[] titles = {"Questions and Answers", "Report a Bug", "Submit Suggestions"};
    /**
     * Description for each title, matched by index, so it must stay in step with titles.
     */
    public static String[] counts = {"Ask questions about carnatic music app or Carnatic Music in general", "Submit any issues which you face in Carnatic Music app", "Share your thoughts and ideas about Carnatic Music App"};
    ListView lv;
    TextView tv;
    List<String> list, count;
    String[] item;
    Activity act;
    Utils ut;
    AdRequest adRequest;
    /**
     * Static, so each new instance overwrites it in onCreate before onResume reads it.
     */
    private static FirebaseAnalytics firebaseAnalytics;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_main);

        firebaseAnalytics = FirebaseAnalytics.getInstance(this);

        AppRater.rateApp(this);

        CarnaticMusicApplication application = (CarnaticMusicApplication) getApplication();
        // The cast throws ClassCastException unless the running Application is
        // CarnaticMusicApplication; the tracker returned is the shared cached one.
        Tracker mTracker = application.getTracker(CarnaticMusicApplication.TrackerName.APP_TRACKER);
        mTracker.setScreenName("Carnatic Music Community page");
        mTracker.send(new HitBuilders.EventBuilder().setCategory("Community page").setAction("Viewed").setLabel("Community page").build());

        Button back = (Button) findViewById(R.id.button);
        back.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                CarnaticMusicCommunityActivity.this.finish();
            }
        });
        // The surrounding button layout also closes the screen, so a tap anywhere on it works, not
        // only on the button.
        findViewById(R.id.btn_layout).setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                CarnaticMusicCommunityActivity.this.finish();
            }
        });
        // A failure to create the database is only printed; the list below is still built.
        DatabaseHandler db = new DatabaseHandler(getApplicationContext());

        try
        {
            db.createDatabase();
        } catch (IOException ioe)
        {
            ioe.printStackTrace();
        }

        lv = (ListView) findViewById(R.id.listview);
        tv = (TextView) findViewById(R.id.textview);
        tv.setText("Carnatic Music Community");
        ArrayList<Music> musicList = new ArrayList<CarnaticMusicCommunityActivity.Music>();
        // The fixed bound of 3 requires titles and counts to each hold at least three entries.
        for (int i = 0; i < 3; i++)
        {
            Music music = new Music();
            music.setName(titles[i]);
            music.setCount(counts[i]);
            musicList.add(music);
        }
        CommunityAdapter adapter = new CommunityAdapter(CarnaticMusicCommunityActivity.this, musicList);
        lv.setAdapter(adapter);
    }

    @Override
    protected void onResume()
    {
        super.onResume();
        // Runs on every return to the foreground, so each resume is reported as a screen view, not
        // only the first creation.
        firebaseAnalytics.setCurrentScreen(this, "Carnatic Lessons", getClass().getSimpleName());
    }

    /**
     * Row model: name is the title shown and matched by the adapter, and count holds the
     * description text, not a number.
     */
    class Music
    {
        public String name;
        public String count;

        public String getName()
        {
            return name;
        }

        public void setName( String name )
        {
            this.name = name;
        }

        public String getCount()
        {
            return count;
        }

        public void setCount( String count )
        {
            this.count = count;
        }

        Music()
        {

        }

        public Music( String name, String count )
        {
            this.name = name;
            this.count = count;
        }
    }
}
