package com.valrara.CarnaticMusic;
import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.os.CountDownTimer;
import android.os.Handler;
import android.support.v7.app.ActionBarActivity;
import android.util.Log;
import android.view.GestureDetector;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;
import com.keyes.youtube.OpenYouTubePlayerActivity;
import com.valrara.CarnaticMusic.service.PurchaseServiceListener;
import com.valrara.Common.Prefs;
import com.valrara.Common.Utils;
import com.squareup.picasso.Picasso;

import java.io.IOException;

/**
 * Audio player screen for shruthi drone tracks and streamed audio, with a link out to a YouTube
 * video for the current item. mPlayer is shared by the UI thread and the loader thread started in
 * showProgress.
 */
@SuppressLint("NewApi")
@TargetApi(Build.VERSION_CODES.HONEYCOMB_MR1)
public class MediaplayerView extends ActionBarActivity implements
        MediaPlayer.OnBufferingUpdateListener, View.OnClickListener,
        View.OnTouchListener, MediaPlayer.OnCompletionListener, GestureDetector.OnGestureListener,
        GestureDetector.OnDoubleTapListener, PurchaseServiceListener {

    ImageButton buttonPlayPause;
    TextView audioDuration, tv;

    private boolean clickable = true;

    MediaPlayer mPlayer = null;

    Context context;

    ProgressDialog mLoading;

    int mediaFileLengthInMilliseconds;

    public static String text = "";
    private final Handler handler = new Handler();

    ImageView videoPlay, imageView_ellipse, no_videoplay;
    ImageView imageViewThumbnail;
    SeekBar seekBar;

    public static String[] toloadlink;
    CountDownTimer gh_cntr_aCounter;
    CountDownTimer g_cntr_aCounter;
    CountDownTimer ah_cntr_aCounter;
    CountDownTimer a_cntr_aCounter;
    CountDownTimer b_cntr_aCounter;
    TextView noVideo;
    private Thread progressDisplayThread;
    int linkposition;
    String duration;

    /**
     * Each timer's finish handler runs directly on the calling thread, and then the field is
     * nulled. A second call therefore runs no handler again.
     */
    private void stopalltimer() {
        if (gh_cntr_aCounter != null) {
            gh_cntr_aCounter.onFinish();
            gh_cntr_aCounter = null;
        }
        if (g_cntr_aCounter != null) {
            g_cntr_aCounter.onFinish();
            g_cntr_aCounter = null;
        }
        if (ah_cntr_aCounter != null) {
            ah_cntr_aCounter.onFinish();
            ah_cntr_aCounter = null;
        }
        if (a_cntr_aCounter != null) {
            a_cntr_aCounter.onFinish();
            a_cntr_aCounter = null;
        }
        if (b_cntr_aCounter != null) {
            b_cntr_aCounter.onFinish();
            b_cntr_aCounter = null;
        }
    }

    private void callPaymentMethod(View view) {
        // These static fields must be set before startActivity, because InAppBillingActivity reads
        // them to report back to this screen and the view that was tapped.
        InAppBillingActivity.listener = MediaplayerView.this;
        InAppBillingActivity.clickedView = view;
        startActivity(new Intent(this, InAppBillingActivity.class));
    }

    private void setShruthiLayout() {
        try {
            // The player is released only if it was playing. A new MediaPlayer replaces it either
            // way.
            if (mPlayer != null && mPlayer.isPlaying()) {
                mPlayer.stop();
                mPlayer.release();
            }
        } catch (IllegalStateException e) {
            e.printStackTrace();
        }
        buttonPlayPause.setImageResource(R.drawable.play);
        mPlayer = new MediaPlayer();
        seekBar.setProgress(0);
        // Every shruthi key is reset to the normal background, so no key looks selected.
        TextView shruthi_C = (TextView) findViewById(R.id.tv_shruthi_C);
        shruthi_C.setBackgroundResource(R.drawable.sruthi_normal);

        TextView shruthi_C_hash = (TextView) findViewById(R.id.tv_shruthi_C_hash);
        shruthi_C_hash.setBackgroundResource(R.drawable.sruthi_normal);

        TextView shruthi_D = (TextView) findViewById(R.id.tv_shruthi_D);
        shruthi_D.setBackgroundResource(R.drawable.sruthi_normal);

        TextView shruthi_D_hash = (TextView) findViewById(R.id.tv_shruthi_D_hash);
        shruthi_D_hash.setBackgroundResource(R.drawable.sruthi_normal);

        TextView shruthi_E = (TextView) findViewById(R.id.tv_shruthi_E);
        shruthi_E.setBackgroundResource(R.drawable.sruthi_normal);

        TextView shruthi_F = (TextView) findViewById(R.id.tv_shruthi_F);
        shruthi_F.setBackgroundResource(R.drawable.sruthi_normal);

        TextView shruthi_F_hash = (TextView) findViewById(R.id.tv_shruthi_F_hash);
        shruthi_F_hash.setBackgroundResource(R.drawable.sruthi_normal);

        TextView shruthi_G = (TextView) findViewById(R.id.tv_shruthi_G);
        shruthi_G.setBackgroundResource(R.drawable.sruthi_normal);

        TextView shruthi_G_hash = (TextView) findViewById(R.id.tv_shruthi_G_hash);
        shruthi_G_hash.setBackgroundResource(R.drawable.sruthi_normal);

        TextView shruthi_A = (TextView) findViewById(R.id.tv_shruthi_A);
        shruthi_A.setBackgroundResource(R.drawable.sruthi_normal);

        TextView shruthi_A_hash = (TextView) findViewById(R.id.tv_shruthi_A_hash);
        shruthi_A_hash.setBackgroundResource(R.drawable.sruthi_normal);

        TextView shruthi_B = (TextView) findViewById(R.id.tv_shruthi_B);
        shruthi_B.setBackgroundResource(R.drawable.sruthi_normal);
    }

    private void setMediaPlayerforShruthi(int id) {
        mLoading = new ProgressDialog(context);
        mLoading.setMessage("Initializing  MediaPlayer ...");
        mLoading.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        mLoading.setCancelable(false);
        mLoading.show();
        // create() loads a bundled raw resource, so the duration is available right away and the
        // spinner is closed on the same thread.
        mPlayer = MediaPlayer.create(this, id);
        mediaFileLengthInMilliseconds = mPlayer.getDuration();
        duration = msToString(mediaFileLengthInMilliseconds);
        mLoading.cancel();
        mLoading = null;
        // only purchasers get a looping shruthi
        if (Prefs.getKey(this, "Purchased")) {
            mPlayer.setLooping(true);
        } else {
            mPlayer.setLooping(false);
        }
        mPlayer.start();
    }

    void stopPlaying() {
        try {
            if (mPlayer != null) {
                if ((mPlayer != null)) {
                    mPlayer.stop(); 
                }
            }
        } catch (IllegalStateException e) {
            e.printStackTrace();
        }
    }

    // Updates the seek bar and position text, then reschedules itself every second.
    private void primarySeekBarProgressUpdater() {
        if (mPlayer != null) {
            // The float cast avoids integer division, which would always give 0 before the end.
            // For example, 30,000 ms into a 120,000 ms track gives 25.
            seekBar.setProgress((int) (((float) mPlayer.getCurrentPosition() / mediaFileLengthInMilliseconds) * 100));
            String duration = msToString(mPlayer.getCurrentPosition());
            tv.setText(duration);
            Runnable notification = new Runnable() {
                public void run() {
                    primarySeekBarProgressUpdater();
                }
            };
            // The update reschedules itself for as long as mPlayer is non-null. Each call adds one
            // more one-second chain.
            handler.postDelayed(notification, 1000);
        }

    }

    public void showProgress(final String url) {
        // Nothing happens when offline: no dialog, no load and no change to clickable.
        if (Utils.isNetworkOnline(this)) {
            mLoading = new ProgressDialog(context);
            mLoading.setMessage("Loading...");
            mLoading.setProgressStyle(ProgressDialog.STYLE_SPINNER);
            mLoading.setCancelable(false);
            mLoading.show();

            // prepare() blocks while the stream is fetched, so the data source is set and prepared
            // off the UI thread.
            progressDisplayThread = new Thread() {
                @Override
                public void run() {
                    try {
                        synchronized (this) {

                            try {
                                System.out.println("URL :::::" + url);
                                mPlayer.setDataSource(url);

                                mPlayer.prepare();

                                mediaFileLengthInMilliseconds = mPlayer
                                        .getDuration();

                                String minutes = getMinutesFromMillis(mediaFileLengthInMilliseconds);
                                String seconds = getSecondsFromMillis(mediaFileLengthInMilliseconds);
                                duration = msToString(mediaFileLengthInMilliseconds);

                                Log.e("* Minutes And seconds ", duration);
                                Log.e("******* Minutes", minutes);
                                Log.e("************ Seconds", seconds);

                            } catch (IllegalArgumentException e) {
                                e.printStackTrace();
                            } catch (SecurityException e) {
                                e.printStackTrace();
                            } catch (IllegalStateException e) {
                                e.printStackTrace();
                            } catch (IOException e) {
                                e.printStackTrace();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }

                        }
                    } finally {
                        if (mLoading != null) {
                            mLoading.dismiss();
                        }
                        mLoading = null;
                        // The label is set through publishProgress, because this code runs on the
                        // worker thread.
                        publishProgress();
                        clickable = true;
                        seekBar.setProgress(0);
                    }
                }

            };
            progressDisplayThread.start();
        }
    }

    /**
     * Gives minutes within the hour, with no padding. For example, 3,725,000 ms is 62 minutes, so
     * this returns "2".
     */
    public static String getMinutesFromMillis(long milliSeconds) {
        return (milliSeconds / (1000 * 60) % 60) + "";
    }

    /**
     * Gives seconds within the minute. For example, 3,725,000 ms is 3725 s, so this returns "5".
     */
    public static String getSecondsFromMillis(long milliSeconds) {
        return (milliSeconds / (1000) % 60) + "";
    }

    /**
     * Drops sub-second remainders. Minutes are zero-padded only when hours are shown. Examples:
     * 3,725,000 gives "1:02:05", 125,000 gives "2:05" and 5,000 gives "0:05".
     */
    public static String msToString(long ms) {

        long totalSecs = ms / 1000;
        long hours = (totalSecs / 3600);
        long mins = (totalSecs / 60) % 60;
        long secs = totalSecs % 60;
        String minsString = (mins == 0) ? "00" : ((mins < 10) ? "0" + mins : ""
                + mins);
        String secsString = (secs == 0) ? "00" : ((secs < 10) ? "0" + secs : ""
                + secs);
        if (hours > 0) {
            return hours + ":" + minsString + ":" + secsString;
        } else if (mins > 0) {
            return mins + ":" + secsString;
        } else {
            return "0:" + secsString;
        }

    }

    private void publishProgress() {
        runOnUiThread(new Runnable() {

            @Override
            public void run() {
                updateResults(text);
            }
        });
    }

    /**
     * Shows the duration field; the argument does not affect the label.
     */
    public void updateResults(String textResolved) {
        audioDuration.setText(duration);

    }

    public void intentSet() {
        if (mPlayer != null) {
            mPlayer.stop();
        }
        final Intent intent = new Intent(null, Uri.parse("ytv://"
                + toloadlink[linkposition].toString().replace("\"", "")), getApplicationContext(),
                OpenYouTubePlayerActivity.class);
        startActivity(intent);

    }

    void checkLinkAvailaible() {
        // This cast requires context to be an Activity.
        if (Utils.isNetworkOnline((Activity) context)) {
            if (toloadlink != null && toloadlink.length > 0) {
                // An empty entry means this item has no video.
                if ("".equals(toloadlink[linkposition])) {
                    Toast.makeText(context, " No video link available.",
                            Toast.LENGTH_SHORT).show();
                } else {
                    youtubePlayer();
                }
            } else {
                Toast.makeText(context, " No video link available.",
                        Toast.LENGTH_SHORT).show();
            }
        } else {
            Toast.makeText(context, "No Internet Connection", Toast.LENGTH_SHORT)
                    .show();
        }
    }

    void getThumbnail() {
        if (toloadlink != null && toloadlink.length > 0) {
            if (!toloadlink[linkposition].equalsIgnoreCase("")
                    && toloadlink[linkposition] != "") {
                // The thumbnail address is built from the video id with quotes removed.
                final String URL = "http://img.youtube.com/vi/"
                        + toloadlink[linkposition].toString()
                        .replace("\"", "") + "/0.jpg";
                Picasso.with(this).load(URL).into(imageViewThumbnail);
                videoPlay.setVisibility(View.VISIBLE);
                imageView_ellipse.setVisibility(View.GONE);
                imageViewThumbnail.setVisibility(View.VISIBLE);
                noVideo.setVisibility(View.GONE);
                no_videoplay.setVisibility(View.GONE);
            } else {
                videoPlay.setVisibility(View.GONE);
                imageView_ellipse.setVisibility(View.VISIBLE);
                noVideo.setVisibility(View.VISIBLE);
                no_videoplay.setVisibility(View.VISIBLE);
                imageViewThumbnail.setVisibility(View.GONE);
            }

        } else {
            videoPlay.setVisibility(View.GONE);
            imageView_ellipse.setVisibility(View.VISIBLE);
            noVideo.setVisibility(View.VISIBLE);
            no_videoplay.setVisibility(View.VISIBLE);
            imageViewThumbnail.setVisibility(View.VISIBLE);

        }
    }

    @Override
    public void onBackPressed() {
        // Playback is stopped before finishing, so audio does not go on after the screen closes.
        if (mPlayer != null) {
            mPlayer.stop();
            finish();
        } else {
            finish();
        }
    }

    void youtubePlayer() {
        // The video opens only when the YouTube app is installed and the device is at Honeycomb or
        // later. Otherwise only a log line is written.
        boolean isInstalled = isAppInstalled("com.google.android.youtube");
        if (isInstalled) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
                callIntent();

            }
        } else {
            Log.e("Message", "Youtube is not Installed");
        }
    }

    protected boolean isAppInstalled(String packageName) {
        // A non-null launch intent is taken to mean that the package is installed.
        Intent mIntent = context.getPackageManager()
                .getLaunchIntentForPackage(packageName);
        if (mIntent != null) {
            return true;
        } else {
            return false;
        }
    }

    private void callIntent() {
        // The id is handed over through a static field, which must be set before the activity
        // starts.
        PlayerViewDemoActivity.videoID = toloadlink[linkposition].toString()
                .replace("\"", "");
        startActivity(new Intent(context, PlayerViewDemoActivity.class));
    }
}
