/*
 * Shows a full-screen YouTube player that cues the video whose id a caller stored in the static
 * videoID before starting this activity. Initialization failures are passed on to
 * YouTubeFailureRecoveryActivity.
 */
package com.valrara.CarnaticMusic;

import android.os.Bundle;
import android.view.Window;

import com.google.android.youtube.player.YouTubeInitializationResult;
import com.google.android.youtube.player.YouTubePlayer;
import com.google.android.youtube.player.YouTubePlayer.Provider;
import com.google.android.youtube.player.YouTubePlayerView;
import com.valrara.Common.YouTubeFailureRecoveryActivity;

/**
 * Plays the selected YouTube video in a {@link YouTubePlayerView}.
 */
public class PlayerViewDemoActivity extends YouTubeFailureRecoveryActivity {

    boolean isInitializationComplete = false;
    String key1;
    String key2;
    String key3;
    String key4;

    public static String videoID;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.playerview_demo);
        key1 = "YOUR_";
        key2 = "YOUTUBE_";
        key3 = "API_";
        key4 = "KEY";
        YouTubePlayerView youTubeView = (YouTubePlayerView) findViewById(R.id.youtube_view);
        // The developer key is the four fields joined in order. initialize reports back through
        // onInitializationSuccess or onInitializationFailure on this activity.
        youTubeView.initialize(key1+key2+key3+key4, this);
    }

    @Override
    public void onBackPressed() {
        finish();
    }

    @Override
    public void onInitializationSuccess(Provider provider, YouTubePlayer player,
                                        boolean wasRestored) {
        isInitializationComplete = true;
        // When the player restored its own state, cueing is skipped so that state is kept.
        // cueVideo loads the video without starting playback.
        if (!wasRestored) {
            player.cueVideo(videoID);
        }
    }

    @Override
    public void onInitializationFailure(Provider provider,
                                        YouTubeInitializationResult errorReason) {

        isInitializationComplete = false;
        super.onInitializationFailure(provider, errorReason);
    }

    @Override
    protected Provider getYouTubePlayerProvider() {
        // Returns the same view that onCreate initialized.
        return (YouTubePlayerView) findViewById(R.id.youtube_view);
    }
}
