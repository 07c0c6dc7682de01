/*
 * Stand-in for the keyes YouTube player screen, which no registry serves: a plain activity.
 */
package com.keyes.youtube;

import android.app.Activity;

public class OpenYouTubePlayerActivity extends Activity {
}
