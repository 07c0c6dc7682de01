/*
 * Shows the lesson list screen by building one Music row per lesson category from the parallel
 * titles and counts arrays and handing them to UsersAdapter for the list view. Before that it sets
 * up Firebase and Google Analytics, triggers AppRater and has DatabaseHandler create the database.
 * Both the button and the button layout close the screen. onResume reports the screen to Firebase
 * and relies on onCreate having stored the static instance first.
 */
package com.valrara.CarnaticMusic;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ListView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.valrara.Common.Utils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class MainActivity extends Activity {
    /**
     * Index i of titles pairs with index i of counts. Both hold nine entries, which matches the
     * loop bound in onCreate, so a new category needs both arrays and that bound changed together.
     */
    public static String[] titles = new String[]{"SARALI VARISAI", "JANTA VARISAI", "DHATU VARISAI", "MELSTHAYI VARISAI",
            "MANDHRA STHAYI VARISAI", "ALANKARAMS", "GEETHAMS", "SWARAJATHI", "VARNAM"};
    public static String[] counts = new String[]{"14 lessons", "9 lessons", "14 lessons", "5 lessons",
            "4 lessons", "7 lessons", "14 lessons", "2 lessons" , "29 lessons"};
    List<String> count;
    String[] item;
    AdRequest adRequest;
    List<String> list;
    ListView lv;
    Utils ut;
    Activity act;
    //Firebase Analytics
    private static FirebaseAnalytics firebaseAnalytics;

    /**
     * Called when the activity is first created.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before setContentView, because Android rejects window features once content has
        // been set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_main);

        //Firebase Analytics
        firebaseAnalytics = FirebaseAnalytics.getInstance(this);

        AppRater.rateApp(MainActivity.this);

        Tracker t = ((CarnaticMusicApplication) getApplication()).getTracker(CarnaticMusicApplication.TrackerName.APP_TRACKER);
        t.setScreenName("Main page");
        t.send(new HitBuilders.EventBuilder().setCategory("Main page")
                .setAction("Viewed")
                .setLabel("Main page")
                .build());

        Button button = (Button) findViewById(R.id.button);

        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        findViewById(R.id.btn_layout).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        DatabaseHandler myDbHelper = new DatabaseHandler(
                getApplicationContext());

        // A failed database creation is only logged. The list below still appears, since it is
        // built from the static arrays rather than from the database.
        try {
            myDbHelper.createDatabase();
        } catch (IOException ioe) {
            ioe.printStackTrace();
        }
        lv = (ListView) findViewById(R.id.listview);
        ArrayList<Music> image_details = new ArrayList<Music>();

        for (int i = 0; i < 9; i++) {
            Music item1 = new Music();
            item1.setName(titles[i]);
            item1.setCount(counts[i]);
            image_details.add(item1);

        }
        UsersAdapter stAdapter = new UsersAdapter(MainActivity.this, image_details);
        lv.setAdapter(stAdapter);
    }

    @Override
    protected void onResume() {
        super.onResume();
        //Firebase Analytics
        firebaseAnalytics.setCurrentScreen( this,"Carnatic Lessons", getClass().getSimpleName() );
    }

    /**
     * Row data for UsersAdapter: a lesson category's title and its lesson-count label, such as
     * "SARALI VARISAI" with "14 lessons". As a non-static inner class, each instance holds a
     * reference to the activity.
     */
    class Music {
        public String name;
        public String count;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getCount() {
            return count;
        }

        public void setCount(String count) {
            this.count = count;
        }


        Music() {
        }

        public Music(String n, String l) {
            name = n;
            count = l;
        }
    }
}
