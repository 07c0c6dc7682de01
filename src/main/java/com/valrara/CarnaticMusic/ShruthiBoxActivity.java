/*
 * Runs a drone-sample screen with twelve note buttons. Tapping a button plays that note's raw
 * audio sample and draws its waveform in a VisualizerView. onClick routes each tap through a
 * record-audio permission check, then through a stored per-button flag and a "Purchased" flag, and
 * then into setMediaPlayerforShruthi. That method replaces the single shared MediaPlayer and
 * attaches a Visualizer to it. Buttons from G upward also start a 60-second CountDownTimer, unless
 * the purchase flag is set, and the timer stops playback when it ends. A second tap on a flagged
 * button without the purchase goes to another screen, whose result onActivityResult turns into
 * looping playback. mPlayer, mVisualizer, clickedId, clickable and the five timers are shared by
 * all these paths.
 */
package com.valrara.CarnaticMusic;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.AssetFileDescriptor;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.audiofx.Visualizer;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v7.app.AlertDialog;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.valrara.CarnaticMusic.service.PurchaseServiceListener;
import com.valrara.Common.Prefs;
import com.valrara.Common.VisualizerView;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;

/**
 * Serves as the click listener for all twelve note buttons, and as the purchase listener that
 * InAppBillingActivity calls back through its static listener field.
 */
public class ShruthiBoxActivity extends Activity implements View.OnClickListener, PurchaseServiceListener {
    private Activity activity;
    /**
     * Stays hidden until a sample starts, and is hidden again whenever playback is stopped or
     * completes.
     */
    public VisualizerView mVisualizerView;
    /**
     * Bound to the audio session of the current mPlayer. It is released by stopPlaying, by each
     * timer's onFinish and by onBackPressed, so any code touching it must check for null first.
     */
    private Visualizer mVisualizer;
    public TextView tv_shruthi_C;
    public TextView tv_shruthi_C_hash;
    public TextView tv_shruthi_D;
    public TextView tv_shruthi_D_hash;
    public TextView tv_shruthi_E;
    public TextView tv_shruthi_F;
    public TextView tv_shruthi_F_hash;
    public TextView tv_shruthi_G;
    public TextView tv_shruthi_G_hash;
    public TextView tv_shruthi_A;
    public TextView tv_shruthi_A_hash;
    public TextView tv_shruthi_B;
    /**
     * A spinner dialog shown only while setMediaPlayerforShruthi prepares a sample; it is set back
     * to null afterwards.
     */
    ProgressDialog mLoading;
    /**
     * The one player shared by every button. setMediaPlayerforShruthi calls stopPlaying on any
     * previous instance before building a new one, so at most one sample sounds at a time.
     */
    MediaPlayer mPlayer = null;
    private boolean clicked = false;
    String[] perms = {"android.permission.FINE_LOCATION", android.Manifest.permission.CAMERA};
    AlertDialog.Builder builder;
    AlertDialog alert;
    Button back;
    int mediaFileLengthInMilliseconds;
    String duration;
    /**
     * Holds the id of the button last started through onClick's play branch, or -1 for none. A tap
     * on the same id takes the toggle-off branch instead of replaying.
     */
    private int clickedId = -1;
    private View view;
    private Context context;
    /**
     * Passed to PermissionManager when record audio is requested. onRequestPermissionsResult
     * reuses it for the settings screen, and because 100 differs from REQUEST_CODE,
     * onActivityResult ignores that result.
     */
    private static final int REQUEST_PERMISSION_RECORD_AUDIO = 100;
    /**
     * Receives the stored flag for the tapped view's id, which onClick uses to tell a first tap
     * from a repeat tap.
     */
    Boolean playCheck;
    /**
     * One timer each for G, G sharp, A, A sharp and B. A field is non-null only between the tap
     * that created it and the next stopAllTimer or onBackPressed.
     */
    CountDownTimer gh_cntr_aCounter, g_cntr_aCounter, ah_cntr_aCounter, a_cntr_aCounter, b_cntr_aCounter;
    /**
     * Cleared before a sample is loaded and set again at the end of setMediaPlayerforShruthi, so a
     * play branch in onClick runs only while no load is in progress.
     */
    private boolean clickable = true;
    /**
     * The single permission checked before playing; Visualizer capture on Android requires
     * RECORD_AUDIO.
     */
    private static String[] RECORD_PERMISSIONS = {Manifest.permission.RECORD_AUDIO};
    private static String[] READ_PERMISSIONS = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.RECORD_AUDIO};
    /**
     * Sent with TAG_CHECK as the extra key and value when InAppBillingActivity is launched from
     * onCreate.
     */
    public static String TAG_INTENT = "intent";
    public static String TAG_CHECK = "check";
    /**
     * Static, but reassigned on every onCreate; onResume reads it to log the screen.
     */
    private static FirebaseAnalytics firebaseAnalytics;

    /**
     * Wires the twelve note buttons and the back button to their listeners. It then registers this
     * activity as the billing listener and immediately launches InAppBillingActivity on top of
     * itself.
     */
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shruthi_box);
        context = this;
        firebaseAnalytics = FirebaseAnalytics.getInstance(this);
        tv_shruthi_C = (TextView) findViewById(R.id.tv_shruthi_C);
        tv_shruthi_C.setOnClickListener(this);
        tv_shruthi_C_hash = (TextView) findViewById(R.id.tv_shruthi_C_hash);
        tv_shruthi_C_hash.setOnClickListener(this);
        tv_shruthi_D = (TextView) findViewById(R.id.tv_shruthi_D);
        tv_shruthi_D.setOnClickListener(this);
        tv_shruthi_D_hash = (TextView) findViewById(R.id.tv_shruthi_D_hash);
        tv_shruthi_D_hash.setOnClickListener(this);
        tv_shruthi_E = (TextView) findViewById(R.id.tv_shruthi_E);
        tv_shruthi_E.setOnClickListener(this);
        tv_shruthi_F = (TextView) findViewById(R.id.tv_shruthi_F);
        tv_shruthi_F.setOnClickListener(this);
        tv_shruthi_F_hash = (TextView) findViewById(R.id.tv_shruthi_F_hash);
        tv_shruthi_F_hash.setOnClickListener(this);
        tv_shruthi_G = (TextView) findViewById(R.id.tv_shruthi_G);
        tv_shruthi_G.setOnClickListener(this);
        tv_shruthi_G_hash = (TextView) findViewById(R.id.tv_shruthi_G_hash);
        tv_shruthi_G_hash.setOnClickListener(this);
        tv_shruthi_A = (TextView) findViewById(R.id.tv_shruthi_A);
        tv_shruthi_A.setOnClickListener(this);
        tv_shruthi_A_hash = (TextView) findViewById(R.id.tv_shruthi_A_hash);
        tv_shruthi_A_hash.setOnClickListener(this);
        tv_shruthi_B = (TextView) findViewById(R.id.tv_shruthi_B);
        tv_shruthi_B.setOnClickListener(this);

        back = (Button) findViewById(R.id.buttonback);
        // The timers are stopped, and the player and its visualizer released, before finishing,
        // so the audio does not outlive the screen.
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Timers are stopped first, because their onFinish still expects a player to stop;
                // stopPlaying then releases the player and visualizer.
                stopAllTimer();
                stopPlaying();
                if (mPlayer != null) {
                    mPlayer.stop();
                    mPlayer.reset();
                    mPlayer.release();
                    mPlayer = null;
                    finish();
                } else {
                    finish();
                }
            }
        });
        // No sample is playing yet, so the waveform view starts out hidden.
        mVisualizerView = (VisualizerView) findViewById(R.id.myvisualizerview);
        mVisualizerView.setVisibility(View.GONE);
        builder = new AlertDialog.Builder(this);
        // The listener and mThis are set before InAppBillingActivity starts, so that activity can
        // find this screen once it is running.
        InAppBillingActivity.listener = this;
        mThis = this;
        // The extra pair ("intent", "check") tells the launched billing screen which mode it was
        // opened for.
        Intent intent = new Intent(ShruthiBoxActivity.this, InAppBillingActivity.class);
        intent.putExtra(TAG_INTENT, TAG_CHECK);
        startActivity(intent);
    }


    /**
     * The settings item is consumed with no action; every other item goes to the default handling.
     */
    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {
        if (item.getItemId() == R.id.action_settings) {
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onRequestPermissionsResult(final int requestCode, @NonNull final String[] permissions, @NonNull final int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only the first result is read, which matches RECORD_PERMISSIONS having a single entry.
        // An empty array, as after a cancelled request, does nothing.
        if (grantResults.length > 0) {
            if (grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                // Permission has not been granted.
                if (grantResults[0] == PackageManager.PERMISSION_DENIED) {
                    // A true result here means the user denied without choosing not to be asked
                    // again, so a plain explanation is enough.
                    if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.RECORD_AUDIO)) {
                        showSnackBarForPermission(String.format(getResources().getString(R.string.permission_rationale_visualiser), "Audio"), R.string.ok, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int i) {
                            }
                        });
                    } else {
                        // User has rejected with "Never Ask Again"
                        // He first has to go to settings and allow the permission from there
                        showSnackBarForPermission(String.format(getResources().getString(R.string.permission_denied_explanation), "Audio"), R.string.settings, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int i) {
                                // Send the user to the setting page
                                Intent intent = new Intent(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                // The package is a fixed string rather than getPackageName(), so
                                // the settings page opened is always for that package name.
                                Uri uri = Uri.fromParts("package", "com.valrara.CarnaticMusic", null);
                                intent.setData(uri);
                                // The incoming request code is reused. For a request from onClick
                                // that is 100, which onActivityResult does not act on.
                                startActivityForResult(intent, requestCode);
                            }
                        });
                    }
                }
            }
        }
    }

    /**
     * Builds a non-cancelable alert dialog, despite the name. Back and outside taps do nothing, so
     * the single neutral button is the only way to close it, and its listener runs on that press.
     */
    private void showSnackBarForPermission(String message, int string, DialogInterface.OnClickListener listener) {
        AlertDialog.Builder alertBuilder = new AlertDialog.Builder(this);
        alertBuilder.setMessage(message);
        alertBuilder.setNeutralButton(string, listener);
        AlertDialog alertDialog = alertBuilder.create();

        alertDialog.setCancelable(false);
        alertDialog.show();
    }

    /**
     * Request code for the second-click screen. onActivityResult acts only on this code combined
     * with RESULT_OK.
     */
    public static final int REQUEST_CODE = 1;
    private static final int PERMISSION_REQUEST_CODE = 1;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE && resultCode == RESULT_OK) {
            try {
                // With the default of 0, no branch below matches, so nothing plays.
                int id = data.getIntExtra("id", 0);
                if (id == R.id.tv_shruthi_C) {

                    setShruthiLayout();
                    tv_shruthi_C.setBackgroundResource(R.drawable.sruthi_selected);
                    setMediaPlayerforShruthi(R.raw.shruti0);
                    mVisualizerView.setVisibility(View.VISIBLE);
                    // setMediaPlayerforShruthi has already started the player, with looping off
                    // when not purchased. Setting looping here overrides that, so this path loops
                    // with no timer to stop it.
                    mPlayer.setLooping(true);
                }
                if (id == R.id.tv_shruthi_C_hash) {

                    setShruthiLayout();
                    tv_shruthi_C_hash.setBackgroundResource(R.drawable.sruthi_selected);
                    setMediaPlayerforShruthi(R.raw.shruti1);
                    mVisualizerView.setVisibility(View.VISIBLE);
                    mPlayer.setLooping(true);


                }
                if (id == R.id.tv_shruthi_D) {

                    setShruthiLayout();
                    tv_shruthi_D.setBackgroundResource(R.drawable.sruthi_selected);
                    setMediaPlayerforShruthi(R.raw.shruti2);
                    mVisualizerView.setVisibility(View.VISIBLE);
                    mPlayer.setLooping(true);

                }
                if (id == R.id.tv_shruthi_D_hash) {
                    setShruthiLayout();
                    tv_shruthi_D_hash.setBackgroundResource(R.drawable.sruthi_selected);
                    setMediaPlayerforShruthi(R.raw.shruti3);
                    mVisualizerView.setVisibility(View.VISIBLE);
                    mPlayer.setLooping(true);

                }
                if (id == R.id.tv_shruthi_E) {

                    setShruthiLayout();
                    tv_shruthi_E.setBackgroundResource(R.drawable.sruthi_selected);
                    setMediaPlayerforShruthi(R.raw.shruti4);
                    mVisualizerView.setVisibility(View.VISIBLE);
                    mPlayer.setLooping(true);

                }
                if (id == R.id.tv_shruthi_F) {
                    setShruthiLayout();
                    tv_shruthi_F.setBackgroundResource(R.drawable.sruthi_selected);
                    setMediaPlayerforShruthi(R.raw.shruti5);
                    mVisualizerView.setVisibility(View.VISIBLE);
                    mPlayer.setLooping(true);

                }
                if (id == R.id.tv_shruthi_F_hash) {

                    setShruthiLayout();
                    tv_shruthi_F_hash.setBackgroundResource(R.drawable.sruthi_selected);
                    setMediaPlayerforShruthi(R.raw.shruti6);
                    mVisualizerView.setVisibility(View.VISIBLE);
                    mPlayer.setLooping(true);

                }
                if (id == R.id.tv_shruthi_G) {

                    setShruthiLayout();
                    tv_shruthi_G.setBackgroundResource(R.drawable.sruthi_selected);
                    setMediaPlayerforShruthi(R.raw.shruti7);
                    mVisualizerView.setVisibility(View.VISIBLE);
                    mPlayer.setLooping(true);

                }
                if (id == R.id.tv_shruthi_G_hash) {

                    setShruthiLayout();
                    tv_shruthi_G_hash.setBackgroundResource(R.drawable.sruthi_selected);
                    setMediaPlayerforShruthi(R.raw.shruti8);
                    mVisualizerView.setVisibility(View.VISIBLE);
                    mPlayer.setLooping(true);

                }
                if (id == R.id.tv_shruthi_A) {
                    setShruthiLayout();
                    tv_shruthi_A.setBackgroundResource(R.drawable.sruthi_selected);
                    setMediaPlayerforShruthi(R.raw.shruti9);
                    mVisualizerView.setVisibility(View.VISIBLE);
                    mPlayer.setLooping(true);

                }
                if (id == R.id.tv_shruthi_A_hash) {
                    setShruthiLayout();
                    tv_shruthi_A_hash.setBackgroundResource(R.drawable.sruthi_selected);
                    setMediaPlayerforShruthi(R.raw.shruti10);
                    mVisualizerView.setVisibility(View.VISIBLE);
                    mPlayer.setLooping(true);

                }
                if (id == R.id.tv_shruthi_B) {

                    setShruthiLayout();
                    tv_shruthi_B.setBackgroundResource(R.drawable.sruthi_selected);
                    setMediaPlayerforShruthi(R.raw.shruti11);
                    mVisualizerView.setVisibility(View.VISIBLE);
                    mPlayer.setLooping(true);
                }

            } catch (Exception e) {
                // Any exception in the block, including a missing data intent, ends up as a short
                // toast with the exception text rather than crashing the screen.
                Toast.makeText(this, e.toString(), Toast.LENGTH_SHORT).show();
            }
        }
    }


    @SuppressLint("NewApi")
    @Override
    public void onClick(View v) {
        // The permission is checked first because setupVisualizerFxAndUI creates a Visualizer,
        // which needs record audio. Without the permission, the tap only triggers the request.
        if (PermissionManager.checkRecordAudioPermission(this)) {
            // This is the toggle-off case: a second tap on the active button releases the player,
            // clears all highlights and forgets the active id.
            if (clickedId == v.getId()) {
                stopPlaying();
                setShruthiLayout();
                clickedId = -1;
            } else {
                // The key is the view id as a decimal string. For example, an id of 2131230950 is
                // stored under "2131230950".
                playCheck = Prefs.getKey(ShruthiBoxActivity.this, v.getId() + "");
                // A button whose flag is already stored counts as a repeat tap. Without the
                // purchase, such a tap does not play directly.
                if (playCheck && !Prefs.getKey(ShruthiBoxActivity.this, "Purchased")) {
                    // If something is playing, this tap only stops it, clears highlights and hides
                    // the waveform. The next such tap, with no player, opens the second-click
                    // screen.
                    if (mPlayer != null) {
                        mPlayer.stop();
                        mPlayer = null;
                        setShruthiLayout();
                        mVisualizerView.setVisibility(View.GONE);
                    } else {
                        Intent intent = new Intent(this, Sruthy_secondclick.class);
                        intent.putExtra("clickedId", v.getId());
                        // The result returns to onActivityResult with REQUEST_CODE and the tapped
                        // id in the "clickedId" extra.
                        startActivityForResult(intent, REQUEST_CODE);
                    }
                } else {
                    // The flag is stored before playing, so the first tap on a button plays freely
                    // and every later tap on it takes the repeat branch above.
                    Prefs.addKey(ShruthiBoxActivity.this, v.getId() + "", true);
                    switch (v.getId()) {
                        case R.id.tv_shruthi_C:
                            // Each play branch follows the same order: claim the active id, block
                            // further loads, clear all highlights, highlight this button, then
                            // load and start its sample. Buttons C to F sharp rely on
                            // setMediaPlayerforShruthi's looping choice, so without the purchase
                            // they play once and the completion listener clears the highlight.
                            if (clickable) {
                                clickedId = R.id.tv_shruthi_C;
                                clickable = false;
                                setShruthiLayout();
                                tv_shruthi_C.setBackgroundResource(R.drawable.sruthi_selected);
                                setMediaPlayerforShruthi(R.raw.shruti0);
                                mVisualizerView.setVisibility(View.VISIBLE);
                            }
                            break;
                        case R.id.tv_shruthi_C_hash:
                            if (clickable) {
                                clickedId = R.id.tv_shruthi_C_hash;
                                clickable = false;
                                setShruthiLayout();
                                tv_shruthi_C_hash.setBackgroundResource(R.drawable.sruthi_selected);
                                setMediaPlayerforShruthi(R.raw.shruti1);
                                mVisualizerView.setVisibility(View.VISIBLE);
                            }
                            break;
                        case R.id.tv_shruthi_D:
                            if (clickable) {
                                clickedId = R.id.tv_shruthi_D;
                                clickable = false;
                                setShruthiLayout();
                                tv_shruthi_D.setBackgroundResource(R.drawable.sruthi_selected);
                                setMediaPlayerforShruthi(R.raw.shruti2);
                                mVisualizerView.setVisibility(View.VISIBLE);
                            }
                            break;
                        case R.id.tv_shruthi_D_hash:
                            if (clickable) {
                                clickedId = R.id.tv_shruthi_D_hash;
                                clickable = false;
                                setShruthiLayout();
                                tv_shruthi_D_hash.setBackgroundResource(R.drawable.sruthi_selected);
                                setMediaPlayerforShruthi(R.raw.shruti3);
                                mVisualizerView.setVisibility(View.VISIBLE);
                            }
                            break;
                        case R.id.tv_shruthi_E:
                            if (clickable) {
                                clickedId = R.id.tv_shruthi_E;
                                clickable = false;
                                setShruthiLayout();
                                tv_shruthi_E.setBackgroundResource(R.drawable.sruthi_selected);
                                setMediaPlayerforShruthi(R.raw.shruti4);
                                mVisualizerView.setVisibility(View.VISIBLE);
                            }
                            break;
                        case R.id.tv_shruthi_F:
                            if (clickable) {
                                clickedId = R.id.tv_shruthi_F;
                                clickable = false;
                                setShruthiLayout();
                                tv_shruthi_F.setBackgroundResource(R.drawable.sruthi_selected);
                                setMediaPlayerforShruthi(R.raw.shruti5);
                                mVisualizerView.setVisibility(View.VISIBLE);
                            }
                            break;
                        case R.id.tv_shruthi_F_hash:
                            if (clickable) {
                                clickedId = R.id.tv_shruthi_F_hash;
                                clickable = false;
                                setShruthiLayout();
                                tv_shruthi_F_hash.setBackgroundResource(R.drawable.sruthi_selected);
                                setMediaPlayerforShruthi(R.raw.shruti6);
                                mVisualizerView.setVisibility(View.VISIBLE);
                            }
                            break;
                        case R.id.tv_shruthi_G:
                            if (clickable) {
                                clickedId = R.id.tv_shruthi_G;
                                clickable = false;
                                setShruthiLayout();
                                // Any running timer is finished before the new sample loads. Its
                                // onFinish stops the old player and unhighlights the old button,
                                // and this button is highlighted again on the next line.
                                stopAllTimer();
                                tv_shruthi_G.setBackgroundResource(R.drawable.sruthi_selected);
                                setMediaPlayerforShruthi(R.raw.shruti7);
                                // The player was already started inside setMediaPlayerforShruthi;
                                // this forces looping, so the 60-second timer, not the end of the
                                // sample, ends playback when not purchased.
                                if (mPlayer != null && clickedId == R.id.tv_shruthi_G) {
                                    mPlayer.start();
                                    mPlayer.setLooping(true);
                                    tv_shruthi_G.setBackgroundResource(R.drawable.sruthi_selected);
                                    mVisualizerView.setVisibility(View.VISIBLE);
                                }

                                // A 60 000 ms countdown with one-second ticks that do nothing;
                                // only onFinish matters. The timer is built even when purchased,
                                // but it is started only in the else branch below.
                                g_cntr_aCounter = new CountDownTimer(60 * 1000, 1000) {
                                    public void onTick(long millisUntilFinished) {
                                    }

                                    // Stops the player without releasing it and releases the
                                    // visualizer. clickedId is left unchanged, so the next tap on
                                    // this button goes to the toggle-off branch, which releases
                                    // the stopped player, and the tap after that plays again.
                                    public void onFinish() {
                                        if (mPlayer != null) {
                                            mPlayer.stop();
                                            tv_shruthi_G.setBackgroundResource(R.drawable.sruthi_normal);
                                            if (mVisualizer != null) {
                                                mVisualizer.setEnabled(false);
                                                mVisualizer.release();
                                                mVisualizer = null;
                                            }
                                            mVisualizerView.setVisibility(View.GONE);
                                        }
                                    }
                                };

                                // With the purchase flag set, the empty branch leaves the timer
                                // unstarted, so playback continues until the user stops it.
                                if (Prefs.getKey(this, "Purchased")) {

                                } else
                                    g_cntr_aCounter.start();
                            }
                            break;
                        case R.id.tv_shruthi_G_hash:
                            // Same steps as the G case, for the G sharp sample and its own timer
                            // field.
                            if (clickable) {
                                clickedId = R.id.tv_shruthi_G_hash;
                                clickable = false;
                                setShruthiLayout();
                                stopAllTimer();
                                tv_shruthi_G_hash.setBackgroundResource(R.drawable.sruthi_selected);
                                setMediaPlayerforShruthi(R.raw.shruti8);

                                if (mPlayer != null && clickedId == R.id.tv_shruthi_G_hash) {
                                    mPlayer.setLooping(true);
                                    mPlayer.start();
                                    tv_shruthi_G_hash.setBackgroundResource(R.drawable.sruthi_selected);
                                    mVisualizerView.setVisibility(View.VISIBLE);
                                }


                                gh_cntr_aCounter = new CountDownTimer(60 * 1000, 1000) {
                                    public void onTick(long millisUntilFinished) {
                                    }

                                    public void onFinish() {
                                        if (mPlayer != null) {
                                            mPlayer.stop();
                                            tv_shruthi_G_hash.setBackgroundResource(R.drawable.sruthi_normal);
                                            if (mVisualizer != null) {
                                                mVisualizer.setEnabled(false);
                                                mVisualizer.release();
                                                mVisualizer = null;

                                            }
                                            mVisualizerView.setVisibility(View.GONE);
                                        }
                                    }
                                };

                                if (Prefs.getKey(this, "Purchased")) {

                                } else
                                    gh_cntr_aCounter.start();
                            }
                            break;
                        case R.id.tv_shruthi_A:
                            // Same steps as the G case, for the A sample with its timer held in
                            // a_cntr_aCounter.
                            if (clickable) {
                                clickedId = R.id.tv_shruthi_A;
                                clickable = false;
                                setShruthiLayout();
                                stopAllTimer();
                                tv_shruthi_A.setBackgroundResource(R.drawable.sruthi_selected);
                                setMediaPlayerforShruthi(R.raw.shruti9);
                                if (mPlayer != null && clickedId == R.id.tv_shruthi_A) {
                                    mPlayer.start();
                                    mPlayer.setLooping(true);
                                    tv_shruthi_A.setBackgroundResource(R.drawable.sruthi_selected);
                                    mVisualizerView.setVisibility(View.VISIBLE);

                                }

                                a_cntr_aCounter = new CountDownTimer(60 * 1000, 1000) {
                                    public void onTick(long millisUntilFinished) {
                                    }

                                    public void onFinish() {
                                        if (mPlayer != null) {
                                            mPlayer.stop();
                                            tv_shruthi_A.setBackgroundResource(R.drawable.sruthi_normal);
                                            if (mVisualizer != null) {
                                                mVisualizer.setEnabled(false);
                                                mVisualizer.release();
                                                mVisualizer = null;
                                            }
                                            mVisualizerView.setVisibility(View.GONE);
                                        }
                                    }
                                };

                                if (Prefs.getKey(this, "Purchased")) {

                                } else
                                    a_cntr_aCounter.start();
                            }
                            break;
                        case R.id.tv_shruthi_A_hash:
                            // Same steps as the G case, for the A sharp sample with its timer in
                            // ah_cntr_aCounter.
                            if (clickable) {
                                clickedId = R.id.tv_shruthi_A_hash;
                                clickable = false;
                                setShruthiLayout();
                                stopAllTimer();
                                tv_shruthi_A_hash.setBackgroundResource(R.drawable.sruthi_selected);
                                setMediaPlayerforShruthi(R.raw.shruti10);

                                if (mPlayer != null && clickedId == R.id.tv_shruthi_A_hash) {
                                    mPlayer.start();
                                    mPlayer.setLooping(true);
                                    tv_shruthi_A_hash.setBackgroundResource(R.drawable.sruthi_selected);
                                    mVisualizerView.setVisibility(View.VISIBLE);

                                }
                                mVisualizerView.setVisibility(View.VISIBLE);


                                ah_cntr_aCounter = new CountDownTimer(60 * 1000, 1000) {
                                    public void onTick(long millisUntilFinished) {


                                    }

                                    public void onFinish() {
                                        if (mPlayer != null) {
                                            mPlayer.stop();
                                            tv_shruthi_A_hash.setBackgroundResource(R.drawable.sruthi_normal);
                                            if (mVisualizer != null) {
                                                mVisualizer.setEnabled(false);
                                                mVisualizer.release();
                                                mVisualizer = null;
                                            }
                                            mVisualizerView.setVisibility(View.GONE);
                                        }
                                    }
                                };
                                if (Prefs.getKey(this, "Purchased")) {

                                } else
                                    ah_cntr_aCounter.start();
                            }
                            break;
                        case R.id.tv_shruthi_B:
                            // Same steps as the G case, for the B sample with its timer in
                            // b_cntr_aCounter.
                            if (clickable) {
                                clickedId = R.id.tv_shruthi_B;
                                clickable = false;
                                setShruthiLayout();
                                stopAllTimer();
                                tv_shruthi_B.setBackgroundResource(R.drawable.sruthi_selected);
                                setMediaPlayerforShruthi(R.raw.shruti11);


                                if (mPlayer != null && clickedId == R.id.tv_shruthi_B) {
                                    mPlayer.start();
                                    mPlayer.setLooping(true);
                                    tv_shruthi_B.setBackgroundResource(R.drawable.sruthi_selected);
                                    mVisualizerView.setVisibility(View.VISIBLE);

                                }
                                b_cntr_aCounter = new CountDownTimer(60 * 1000, 1000) {
                                    public void onTick(long millisUntilFinished) {
                                    }

                                    public void onFinish() {
                                        if (mPlayer != null) {
                                            mPlayer.stop();
                                            tv_shruthi_B.setBackgroundResource(R.drawable.sruthi_normal);
                                            if (mVisualizer != null) {
                                                mVisualizer.setEnabled(false);
                                                mVisualizer.release();
                                                mVisualizer = null;
                                            }
                                            mVisualizerView.setVisibility(View.GONE);
                                        }
                                    }
                                };

                                if (Prefs.getKey(this, "Purchased")) {

                                } else
                                    b_cntr_aCounter.start();
                            }
                            break;

                    }
                }
            }
        } else {
            PermissionManager.requestPermissions(this, RECORD_PERMISSIONS, REQUEST_PERMISSION_RECORD_AUDIO);
        }
    }

    /**
     * Puts every note button back to the normal background. Callers run it before highlighting one
     * button, which keeps at most one button highlighted.
     */
    public void setShruthiLayout(){
        tv_shruthi_C.setBackgroundResource(R.drawable.sruthi_normal);
        tv_shruthi_C_hash.setBackgroundResource(R.drawable.sruthi_normal);
        tv_shruthi_D.setBackgroundResource(R.drawable.sruthi_normal);
        tv_shruthi_D_hash.setBackgroundResource(R.drawable.sruthi_normal);
        tv_shruthi_E.setBackgroundResource(R.drawable.sruthi_normal);
        tv_shruthi_F.setBackgroundResource(R.drawable.sruthi_normal);
        tv_shruthi_F_hash.setBackgroundResource(R.drawable.sruthi_normal);
        tv_shruthi_G.setBackgroundResource(R.drawable.sruthi_normal);
        tv_shruthi_G_hash.setBackgroundResource(R.drawable.sruthi_normal);
        tv_shruthi_A.setBackgroundResource(R.drawable.sruthi_normal);
        tv_shruthi_A_hash.setBackgroundResource(R.drawable.sruthi_normal);
        tv_shruthi_B.setBackgroundResource(R.drawable.sruthi_normal);
    }

    /**
     * Loads one raw sample into a fresh player and starts it. Any previous player and visualizer
     * are released first. Looping follows the purchase flag, and a Visualizer is attached to the
     * new audio session. It runs synchronously on the calling thread and sets clickable to true
     * when done.
     */
    public void setMediaPlayerforShruthi(int resId) {
        // stopPlaying releases both the old player and its visualizer, so the new Visualizer below
        // never shares a session with a released one.
        if (mPlayer != null) {
            stopPlaying();
        }
        // The dialog cannot be cancelled, so the spinner stays up until the prepare below returns
        // or throws.
        mLoading = new ProgressDialog(this);
        mLoading.setMessage("Loading...");
        mLoading.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        mLoading.setCancelable(false);
        mLoading.show();
        // Makes the hardware volume keys adjust the music stream that the sample plays on while
        // this screen is in front.
        setVolumeControlStream(AudioManager.STREAM_MUSIC);
        try {
            // The player comes from getMediaPlayer rather than new MediaPlayer(), so on KitKat and
            // later it has a subtitle controller attached through reflection before any data
            // source is set.
            mPlayer = ShruthiBoxActivity.getMediaPlayer(this);

            // The raw resource is read in place through its file descriptor, offset and length,
            // which avoids copying the audio to a file.
            AssetFileDescriptor afd = context.getResources().openRawResourceFd(resId);
            if (afd == null) return;
            mPlayer.setDataSource(afd.getFileDescriptor(), afd.getStartOffset(), afd.getLength());
            // The prepare is synchronous, so the sample is ready to start as soon as this returns.
            // The descriptor is closed only after the player has read its source.
            mPlayer.prepare();
            afd.close();
        } catch (Exception e) {
        }
        mLoading.cancel();
        mLoading = null;
        if (mPlayer != null) {

            // Purchased users get endless looping. Otherwise the sample plays once, unless a
            // caller in onClick or onActivityResult turns looping on afterwards.
            if (Prefs.getKey(ShruthiBoxActivity.this, "Purchased")) {
                mPlayer.setLooping(true);
            } else {
                mPlayer.setLooping(false);
            }
            mPlayer.start();
            // The visualizer is built only after the player has started, from that player's audio
            // session id.
            setupVisualizerFxAndUI();

            mVisualizer.setEnabled(true);
            // Runs only when a non-looping sample reaches its end. It disables capture, hides the
            // waveform and clears highlights, but keeps the player for stopPlaying to release.
            mPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mediaPlayer) {
                    if (mVisualizer != null) {
                        mVisualizer.setEnabled(false);
                    }
                    mVisualizerView.setVisibility(View.GONE);
                    setShruthiLayout();
                }
            });

        }
        // Re-enables the play branches in onClick once loading has finished.
        clickable = true;


    }

    /**
     * Formats a millisecond count as "h:mm:ss", "m:ss" or "0:ss", truncating to whole seconds. For
     * example, 3725000 ms gives 3725 s, which is 1 h, 2 min and 5 s, so the result is "1:02:05".
     * 65000 ms gives "1:05", and 5000 ms gives "0:05".
     */
    public static String msToString(long ms) {

        long totalSecs = ms / 1000;
        long hours = (totalSecs / 3600);
        // Taking the minutes modulo 60 drops whole hours, which are already counted in the hours
        // value.
        long mins = (totalSecs / 60) % 60;
        long secs = totalSecs % 60;
        // These ternaries pad to two digits: 0 becomes "00", 7 becomes "07" and 42 stays "42".
        String minsString = (mins == 0) ? "00" : ((mins < 10) ? "0" + mins : "" + mins);
        String secsString = (secs == 0) ? "00" : ((secs < 10) ? "0" + secs : "" + secs);
        // The leading field has no padding, so 125000 ms gives "2:05", not "02:05".
        if (hours > 0)
            return hours + ":" + minsString + ":" + secsString;
        else if (mins > 0)
            return mins + ":" + secsString;
        else
            return "0:" + secsString;

    }

    /**
     * Runs each timer's onFinish right away and cancels it, so playback stops and highlights reset
     * before leaving. The player and visualizer are released either way.
     */
    @Override
    public void onBackPressed() {
        // Only IllegalStateException from the player calls is caught; the catch still finishes the
        // activity.
        try {

            // Calling onFinish before cancel applies each timer's stop-and-unhighlight step at
            // once. Cancel then stops the pending countdown, and clearing the field keeps the step
            // from running again.
            if (gh_cntr_aCounter != null) {
                gh_cntr_aCounter.onFinish();
                gh_cntr_aCounter.cancel();
                gh_cntr_aCounter = null;
            }
            if (g_cntr_aCounter != null) {
                g_cntr_aCounter.onFinish();
                g_cntr_aCounter.cancel();
                g_cntr_aCounter = null;
            }
            if (ah_cntr_aCounter != null) {
                ah_cntr_aCounter.onFinish();
                ah_cntr_aCounter.cancel();
                ah_cntr_aCounter = null;
            }
            if (a_cntr_aCounter != null) {
                a_cntr_aCounter.onFinish();
                a_cntr_aCounter.cancel();
                a_cntr_aCounter = null;
            }
            if (b_cntr_aCounter != null) {
                b_cntr_aCounter.onFinish();
                b_cntr_aCounter.cancel();
                b_cntr_aCounter = null;
            }

            // No player means nothing needs releasing.
            if (mPlayer == null) {
                finish();
            } else if (mPlayer.isPlaying()) {
                mPlayer.stop();
                mPlayer.reset();
                mPlayer.release();
                mPlayer = null;
                mVisualizer.release();
                mVisualizer = null;

                finish();
            } else {
                // A player that a timer stopped, or whose sample ended, is released here.
                stopPlaying();
                finish();
            }
        } catch (IllegalStateException e) {
            e.printStackTrace();
            finish();

        }
    }

    /**
     * Finishes any pending timers immediately and discards them. Each onFinish stops mPlayer if
     * one exists and resets its own button, so calling this before loading a new sample stops the
     * old one first.
     */
    private void stopAllTimer() {
        if (gh_cntr_aCounter != null) {
            gh_cntr_aCounter.onFinish();
            gh_cntr_aCounter.cancel();
            gh_cntr_aCounter = null;
        }
        if (g_cntr_aCounter != null) {
            g_cntr_aCounter.onFinish();
            g_cntr_aCounter.cancel();
            g_cntr_aCounter = null;
        }
        if (ah_cntr_aCounter != null) {
            ah_cntr_aCounter.onFinish();
            ah_cntr_aCounter.cancel();
            ah_cntr_aCounter = null;
        }
        if (a_cntr_aCounter != null) {
            a_cntr_aCounter.onFinish();
            a_cntr_aCounter.cancel();
            a_cntr_aCounter = null;
        }
        if (b_cntr_aCounter != null) {
            b_cntr_aCounter.onFinish();
            b_cntr_aCounter.cancel();
            b_cntr_aCounter = null;
        }

    }

    /**
     * Creates a waveform-only Visualizer on the current player's audio session and sends each
     * captured waveform to mVisualizerView. It must run after mPlayer has been created, and it
     * replaces mVisualizer without releasing any previous one.
     */
    private void setupVisualizerFxAndUI() {
        mVisualizer = new Visualizer(mPlayer.getAudioSessionId());
        // Capture size can be changed only while the Visualizer is disabled, so it is turned off
        // before the size is set and turned on again at the end.
        mVisualizer.setEnabled(false);
        // Index 1 of getCaptureSizeRange is the largest supported capture size, which gives the
        // view the most samples per update.
        mVisualizer.setCaptureSize(Visualizer.getCaptureSizeRange()[1]);
        // Data is captured at half the maximum capture rate, with waveform data turned on and FFT
        // data turned off, so onFftDataCapture is never fed.
        mVisualizer.setDataCaptureListener(new Visualizer.OnDataCaptureListener() {

            public void onWaveFormDataCapture(Visualizer visualizer, byte[] bytes,
                                              int samplingRate) {
                // Each callback passes the raw 8-bit waveform bytes straight to the custom view to
                // draw.
                mVisualizerView.updateVisualizer(bytes);
            }

            public void onFftDataCapture(Visualizer visualizer, byte[] bytes, int samplingRate) {
            }
        }, Visualizer.getMaxCaptureRate() / 2, true, false);
        mVisualizer.setEnabled(true);
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    /**
     * Logs this screen to Firebase Analytics as "HomeScreen", with the class name as the screen
     * class, each time the activity comes to the front.
     */
    @Override
    protected void onResume() {
        super.onResume();
        firebaseAnalytics.setCurrentScreen(this, "HomeScreen", getClass().getSimpleName());
    }

    @Override
    public void onPurchaseCompleted(View view) {
        onClick(view);
    }

    /**
     * The purchase callback without a view leaves the screen unchanged.
     */
    @Override
    public void onPurchaseCompleted() {

    }

    /**
     * Set in onCreate so other code can reach the running instance statically; it is never cleared
     * in the shown code.
     */
    public static ShruthiBoxActivity mThis = null;

    /**
     * Releases the current player and visualizer and hides the waveform. It does nothing when no
     * player exists. IllegalStateException from the player is printed rather than propagated,
     * which would leave the fields as they were at the point of failure.
     */
    void stopPlaying() {
        try {
            if (mPlayer != null) {
                // A sample that ended, or that its timer stopped, is released too; the timer may
                // have released the visualizer already.
                if (mVisualizer != null) {
                    mVisualizer.release();
                }
                // The isPlaying check lets this method also handle a player that a timer stopped
                // or whose sample completed.
                if (mPlayer.isPlaying()) {
                    mPlayer.stop();
                }
                // Reset and release free the native player, and clearing both fields lets the next
                // setMediaPlayerforShruthi build fresh ones.
                mPlayer.reset();
                mPlayer.release();
                mPlayer = null;
                mVisualizer = null;
                mVisualizerView.setVisibility(View.GONE);
            }
        } catch (IllegalStateException e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns a new MediaPlayer. On KitKat and later, it first tries to attach a
     * SubtitleController to the player through reflection. Any reflective failure is ignored and
     * the plain player is returned, so callers always receive a usable instance.
     */
    static MediaPlayer getMediaPlayer(Context context) {

        MediaPlayer mp = new MediaPlayer();

        // Below KitKat the player is returned untouched, without any reflection.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT)
            return mp;

        try {
            // Attach a hidden SubtitleController with a Handler to the player through reflection
            Class<?> cMediaTimeProvider = Class.forName("android.media.MediaTimeProvider");
            Class<?> cSubtitleController = Class.forName("android.media.SubtitleController");
            Class<?> iSubtitleControllerAnchor =
                    Class.forName("android.media.SubtitleController$Anchor");
            Class<?> iSubtitleControllerListener =
                    Class.forName("android.media.SubtitleController$Listener");

            // Looks up the public constructor that takes a Context, a MediaTimeProvider and a
            // Listener.
            Constructor constructor = cSubtitleController.getConstructor(new Class[]{Context.class, cMediaTimeProvider, iSubtitleControllerListener});

            // Both the time provider and the listener are passed as null; only the context is
            // supplied.
            Object subtitleInstance = constructor.newInstance(context, null, null);

            // The private mHandler field is looked up on the controller class itself, which is why
            // getDeclaredField is used here rather than getField.
            Field f = cSubtitleController.getDeclaredField("mHandler");

            f.setAccessible(true);
            try {
                // new Handler() binds to the looper of the calling thread, so this must be called
                // from a thread with a looper, such as the UI thread used by
                // setMediaPlayerforShruthi.
                f.set(subtitleInstance, new Handler());
            } catch (IllegalAccessException e) {
                return mp;
            } finally {
                // Access is turned off again whether or not the set succeeded.
                f.setAccessible(false);
            }

            // setSubtitleAnchor is looked up with the controller class and the Anchor interface as
            // its parameter types.
            Method setsubtitleanchor = mp.getClass().getMethod("setSubtitleAnchor",
                    cSubtitleController, iSubtitleControllerAnchor);

            // The anchor argument is null, so only the controller is attached to the player.
            setsubtitleanchor.invoke(mp, subtitleInstance, null);
        } catch (Exception e) {
        }

        // This return is reached whether the reflection succeeded or an exception was swallowed
        // above.
        return mp;
    }
}
