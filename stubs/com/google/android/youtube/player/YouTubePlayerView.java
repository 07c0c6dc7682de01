/*
 * Stand-in for the YouTube app's player library: the player view. It cannot play video; it starts
 * at once with a player that shows the id of the video cued in it.
 */
package com.google.android.youtube.player;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

public class YouTubePlayerView extends FrameLayout implements YouTubePlayer.Provider {

    private final TextView cued;

    public YouTubePlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        cued = new TextView(context);
        cued.setGravity(Gravity.CENTER);
        addView(cued, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    @Override
    public void initialize(String developerKey, YouTubePlayer.OnInitializedListener listener) {
        listener.onInitializationSuccess(this, new YouTubePlayer() {
            @Override
            public void cueVideo(String videoId) {
                cued.setText("Video " + videoId);
            }
        }, false);
    }
}
