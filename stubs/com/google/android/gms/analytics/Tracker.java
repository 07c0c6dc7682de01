/*
 * Stand-in for Google's analytics service: a tracker for one property, writing each hit with its
 * screen name to the log.
 */
package com.google.android.gms.analytics;

import java.util.Map;

public class Tracker {

    private final String trackingId;
    private final Logger logger;
    private String screenName;

    Tracker(String trackingId, Logger logger) {
        this.trackingId = trackingId;
        this.logger = logger;
    }

    public void setScreenName(String screenName) {
        this.screenName = screenName;
    }

    public void send(Map<String, String> hit) {
        logger.log(Logger.LogLevel.INFO, "Hit for " + trackingId + " on screen " + screenName + ": " + hit);
    }
}
