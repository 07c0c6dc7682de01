/*
 * Holds the app-wide Google Analytics trackers and installs multidex support when the base context
 * attaches. getTracker builds each tracker on first request and caches it per TrackerName, so
 * every screen asking for the same name shares one Tracker.
 */
package com.valrara.CarnaticMusic;

import android.app.Application;
import android.content.Context;
import android.support.multidex.MultiDex;

import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.Tracker;

import java.util.HashMap;

public class CarnaticMusicApplication extends Application
{
    public static int GENERAL_TRACKER = 0;

    private static final String TAG = "CARNATIC MUSIC";

    private static final String PROPERTY_ID ="UA-XXXXXXXX-X";

    public enum TrackerName
    {
        APP_TRACKER,
        GLOBAL_TRACKER ,
        ECOMMERCE_TRACKER
    }

    /**
     * Filled only by getTracker, with at most one entry per enum value.
     */
    HashMap<TrackerName, Tracker> mTrackers = new HashMap<>();

    public static GoogleAnalytics analytics;

    public static Tracker tracker;

    @Override
    public void onCreate()
    {
    }

    @Override
    protected void attachBaseContext(Context base)
    {
        super.attachBaseContext(base);
        // Runs right after super.attachBaseContext and before onCreate, so classes in secondary
        // dex files can be loaded.
        MultiDex.install(this);
    }

    /**
     * Synchronized so two threads asking for the same name cannot both build a tracker.
     * APP_TRACKER comes from the app_tracker XML, GLOBAL_TRACKER from PROPERTY_ID, and
     * ECOMMERCE_TRACKER from the global_tracker XML.
     */
    synchronized Tracker getTracker(TrackerName trackerId)
    {

        if (!mTrackers.containsKey(trackerId))
        {

            GoogleAnalytics analytics = GoogleAnalytics.getInstance(this);
            Tracker t;
            if (trackerId == TrackerName.APP_TRACKER)
            {
                t = analytics.newTracker(R.xml.app_tracker);
            } else if (trackerId == TrackerName.GLOBAL_TRACKER)
            {
                t = analytics.newTracker(PROPERTY_ID);
            } else
            {
                t = analytics.newTracker(R.xml.global_tracker);
            }
            mTrackers.put(trackerId, t);
        }
        return mTrackers.get(trackerId);
    }
}
