/*
 * Stand-in for Google's analytics service: its logger, writing to the Android log at or above the
 * level set.
 */
package com.google.android.gms.analytics;

import android.util.Log;

public class Logger {

    public enum LogLevel {
        VERBOSE, INFO, WARNING, ERROR
    }

    private LogLevel logLevel = LogLevel.WARNING;

    public void setLogLevel(LogLevel logLevel) {
        this.logLevel = logLevel;
    }

    void log(LogLevel level, String message) {
        if (level.compareTo(logLevel) >= 0) {
            Log.println(level == LogLevel.ERROR ? Log.ERROR : Log.INFO, "GAv4", message);
        }
    }
}
