/*
 * Stand-in for the YouTube app's player library (com.google.android.youtube.player), which no
 * registry serves: the activity that hosts a player view.
 */
package com.google.android.youtube.player;

import android.app.Activity;

public class YouTubeBaseActivity extends Activity {
}
