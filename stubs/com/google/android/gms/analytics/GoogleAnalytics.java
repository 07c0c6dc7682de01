/*
 * Stand-in for Google's analytics service (com.google.android.gms.analytics), which no registry
 * serves in a form that runs beside the other Play services here. It keeps one tracker per
 * configuration and writes each hit to the log.
 */
package com.google.android.gms.analytics;

import android.content.Context;
import android.content.res.XmlResourceParser;

import java.util.HashMap;
import java.util.Map;

public class GoogleAnalytics {

    private static GoogleAnalytics instance;
    private final Context context;
    private final Logger logger = new Logger();
    private final Map<String, Tracker> trackers = new HashMap<>();

    private GoogleAnalytics(Context context) {
        this.context = context.getApplicationContext();
    }

    public static synchronized GoogleAnalytics getInstance(Context context) {
        if (instance == null) {
            instance = new GoogleAnalytics(context);
        }
        return instance;
    }

    public Logger getLogger() {
        return logger;
    }

    /**
     * A tracker configured by an XML resource whose string "ga_trackingId" names the property.
     */
    public Tracker newTracker(int configResId) {
        String trackingId = null;
        try {
            XmlResourceParser parser = context.getResources().getXml(configResId);
            for (int event = parser.getEventType(); event != XmlResourceParser.END_DOCUMENT; event = parser.next()) {
                if (event == XmlResourceParser.START_TAG && "string".equals(parser.getName())
                        && "ga_trackingId".equals(parser.getAttributeValue(null, "name"))) {
                    trackingId = parser.nextText();
                }
            }
            parser.close();
        } catch (Exception e) {
            logger.log(Logger.LogLevel.ERROR, "Bad tracker configuration " + configResId + ": " + e);
        }
        return newTracker(trackingId == null ? "" : trackingId.trim());
    }

    public synchronized Tracker newTracker(String trackingId) {
        Tracker tracker = trackers.get(trackingId);
        if (tracker == null) {
            tracker = new Tracker(trackingId, logger);
            trackers.put(trackingId, tracker);
        }
        return tracker;
    }
}
