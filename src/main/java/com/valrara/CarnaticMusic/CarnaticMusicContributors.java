/*
 * Lists the app's contributors, each with a name and a biography paragraph, reusing the layout and
 * back-button handling of the community screen. onCreate pairs titles[i] with counts[i] into Music
 * rows for ContributorAdapter, records the visit in Google Analytics and prepares the database.
 * onResume reports the screen to Firebase each time it becomes visible.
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

public class CarnaticMusicContributors extends Activity
{

    /**
     * Contributor names shown as row titles; index i pairs with counts[i].
     */
    public static String[] titles = {"Ravi Prakash Iyer", "Mohan Krishnan", "Aditya Rao", "Karthik Pillai", "RS Varma"};
    public static String[] counts = {"20+ years of Carnatic Music teaching experience. Invited to perform along with Dr. Yesudas at the United Nations. He received Best Teacher Award at the Cleveland Aaradhana Festival.",
            "12+ years of Custom Software Development experience. Singer and learning Carnatic music since last 8+ years.",
            "Aditya Rao is an upcoming Indian Classical violinist and vocalist in North America. He is a student of Ravi Prakash Iyer from Detroit.\n\nAditya has been growing his talent as a soloist and accompanying violinist for classical concerts across North America. He has performed at several prestigious music festivals, \u00A0including the Cleveland State University Aradhana Music Festival, Oakland University’s Indo American Music Festival, and Indian Music Festivals at Chicago and Toronto. He has performed as a concert accompanist in over 50 group productions, and presented over 20 classical Indian solo concerts. He was part of the musical ensemble that performed with Shankar Mahadevan in 2017. In November 2019, he was part of a concert fundraiser for the Saginaw community in Michigan. In June 2020, he collaborated with a Western pianist to present a virtual fusion concert fundraiser that raised $9500 for Covid relief activities.",
            "Karthik is a music enthusiast who has learned western violin for six years and Carnatic violin for seven. He has utilized his years of violin experience to perform for various types of events, ranging from large public gatherings to competitive violin assessments. Examples of ranked violin events that he has participated in include Solo & Ensemble (MSBOA) and the NFMC. He has also performed at a multitude of local events for fundraising and entertainment purposes. Karthik enjoys playing Carnatic music on the violin, and he is willing to help others learn it, too.",
            "27+ years in the IT industry. \u00A0Music enthusiast and singer."};
    ListView lv;
    TextView tv;
    List<String> list, count;
    String[] item;
    Activity act;
    Utils ut;
    AdRequest adRequest;
    /**
     * Static and reassigned in each onCreate, then read by onResume.
     */
    private static FirebaseAnalytics firebaseAnalytics;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Inflates the same activity_main layout as the community screen, so the button, button
        // layout, list and header ids below must exist in it.
        setContentView(R.layout.activity_main);

        firebaseAnalytics = FirebaseAnalytics.getInstance(this);

        AppRater.rateApp(this);

        CarnaticMusicApplication application = (CarnaticMusicApplication) getApplication();
        // Reuses the application's cached APP_TRACKER and sends the same screen name and event
        // values that CarnaticMusicCommunityActivity sends.
        Tracker mTracker = application.getTracker(CarnaticMusicApplication.TrackerName.APP_TRACKER);
        mTracker.setScreenName("Carnatic Music Community page");
        mTracker.send(new HitBuilders.EventBuilder().setCategory("Community page").setAction("Viewed").setLabel("Community page").build());

        Button back = (Button) findViewById(R.id.button);
        back.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                CarnaticMusicContributors.this.finish();
            }
        });
        // The whole button layout closes the screen too, not only the button inside it.
        findViewById(R.id.btn_layout).setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                CarnaticMusicContributors.this.finish();
            }
        });
        // An IOException from createDatabase is printed and ignored; the list is built either way.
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
        tv.setText("Contributors");
        ArrayList<Music> musicList = new ArrayList<CarnaticMusicContributors.Music>();
        // The bound is titles.length, so counts needs at least as many entries or counts[i] throws
        // ArrayIndexOutOfBoundsException; the five names here give five rows.
        for (int i = 0; i < titles.length; i++)
        {
            Music music = new Music();
            music.setName(titles[i]);
            music.setCount(counts[i]);
            musicList.add(music);
        }
        // The adapter receives the rows in the same order as the arrays.
        ContributorAdapter adapter = new ContributorAdapter(CarnaticMusicContributors.this, musicList);
        lv.setAdapter(adapter);
    }

    @Override
    protected void onResume()
    {
        super.onResume();
        // Runs on every return to the foreground, so each resume counts as a screen view in
        // Firebase.
        firebaseAnalytics.setCurrentScreen(this, "Carnatic Lessons", getClass().getSimpleName());
    }

    /**
     * Row model local to this activity: name holds the contributor's name and count holds the
     * biography text, despite its name.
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
