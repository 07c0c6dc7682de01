package com.valrara.CarnaticMusic;

import android.Manifest;
import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.provider.Settings;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v7.app.ActionBarActivity;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.view.Window;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.valrara.CarnaticMusic.service.PurchaseServiceListener;
import com.valrara.Common.Utils;
import com.yyxu.download.services.DownloadService;
import com.yyxu.download.utils.StorageUtils;

import java.io.IOException;
import java.util.ArrayList;

/**
 * Activity that plays one lesson's audio. Its public static fields outlive any one instance and
 * are shared with other classes; table and selectedItem must be set before onResume, because table
 * is pasted into SQL while only the Mp3 value is bound.
 */
@SuppressLint("NewApi")
@TargetApi(Build.VERSION_CODES.HONEYCOMB_MR1)
public class MediaplayerView extends ActionBarActivity implements
        MediaPlayer.OnBufferingUpdateListener, View.OnClickListener,
        View.OnTouchListener, MediaPlayer.OnCompletionListener, GestureDetector.OnGestureListener,
        GestureDetector.OnDoubleTapListener, PurchaseServiceListener {
    ImageButton buttonPlayPause;
    SeekBar seekBar;
    int mediaFileLengthInMilliseconds;
    MediaPlayer mPlayer = null;
    String texttoshow;
    public static String text = "";
    protected static String selectedItem;
    private TextView toolbar_title;
    private final Handler handler = new Handler();
    SQLiteDatabase db;
    Context context;
    public static ArrayList<ArrayList<String>> downloadDetailsArrayList;
    public static String table;
    public static String Url;
    private boolean playing = false;
    private boolean downloadFlag = false;
    private TextView btn_download;
    public static int position;
    public static int fullPlaySize;
    private ImageButton nextBtn;
    private ImageButton previousBtn;
    private static FirebaseAnalytics firebaseAnalytics;

    public static String downloadFileName;

    private GestureDetector gestureScanner;

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        firebaseAnalytics.setCurrentScreen(this, "HomeScreen",
                this.getClass().getSimpleName());

        // With no selected item there is no database lookup, and the buttons keep their current
        // visibility. Spaces become underscores to match the Mp3 column, e.g. "Sarali Swaralu 1"
        // gives "Sarali_Swaralu_1". showAlert applies the same conversion, so keep the two in
        // step.
        if (MediaplayerView.selectedItem != null) {
            String fileName = MediaplayerView.selectedItem.replace(" ", "_");
            checkDownloaded(fileName);
        }
    }


    @Override
    public void onRequestPermissionsResult(final int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // An empty result array means the request was interrupted, so no dialog is shown. Only the
        // first result is checked.
        if (grantResults.length > 0) {
            if (grantResults[0] == PackageManager.PERMISSION_DENIED) {

                // If neither storage permission would show a rationale after a denial, asking
                // again cannot bring up the system prompt. The dialog then offers the app's
                // settings screen; otherwise it only explains.
                if (!(ActivityCompat.shouldShowRequestPermissionRationale(MediaplayerView.this, Manifest.permission.WRITE_EXTERNAL_STORAGE)) &&
                        !(ActivityCompat.shouldShowRequestPermissionRationale(MediaplayerView.this, Manifest.permission.READ_EXTERNAL_STORAGE))) {

                    showSnackBarForPermission(String.format(getResources().getString(R.string.permission_denied_explanation), "Storage"), R.string.settings, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            Intent i = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                            // This package name is hard-coded and must match the installed
                            // application id, or the settings screen will not open for this app.
                            i.setData(Uri.fromParts("package", "com.valrara.CarnaticMusic", null));
                            startActivityForResult(i, requestCode);
                        }
                    });
                } else {

                    showSnackBarForPermission(String.format(getResources().getString(R.string.permission_rationale), "Storage"), R.string.ok, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                        }
                    });
                }
            }
        }

    }

    /**
     * Modal dialog with a single neutral button. It is not cancelable, so back or an outside touch
     * cannot close it without running clickListener.
     */
    private void showSnackBarForPermission(String permissionRationale, int buttonTextId, DialogInterface.OnClickListener clickListener) {
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(MediaplayerView.this);
        alertDialogBuilder.setMessage(permissionRationale);
        alertDialogBuilder.setNeutralButton(buttonTextId, clickListener);

        AlertDialog alertDialog = alertDialogBuilder.create();
        alertDialog.setCancelable(false);
        alertDialog.show();
    }

    /**
     * Cross-fades two layouts over the platform's short animation time. oldLayout stays laid out
     * until its fade ends.
     */
    @SuppressLint("NewApi")
    @TargetApi(Build.VERSION_CODES.HONEYCOMB_MR1)
    protected void animateLayout(final RelativeLayout layout,
                                 final RelativeLayout oldLayout) {
        // Set the content view to 0% opacity but visible, so that it is
        // visible
        // (but fully transparent) during the animation.

        int shortAnimTime = getResources().getInteger(
                android.R.integer.config_shortAnimTime);

        layout.setAlpha(0f);
        layout.setVisibility(View.VISIBLE);

        // Animate the content view to 100% opacity, and clear any animation
        // listener set on the view.
        layout.animate().alpha(1f).setDuration(shortAnimTime)
                .setListener(null);

        // Animate the loading view to 0% opacity. After the animation ends,
        // set its visibility to GONE.

        oldLayout.animate().alpha(0f).setDuration(shortAnimTime)
                .setListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        oldLayout.setVisibility(View.GONE);
                    }
                });
    }

    protected void initiateShruthiPopupWindow() {
        // context must be an Activity here, because a Dialog needs an activity window to attach
        // to.
        final Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        LayoutInflater inflater = (LayoutInflater) MediaplayerView.this
                .getBaseContext().getSystemService(LAYOUT_INFLATER_SERVICE);
        View layout = inflater.inflate(R.layout.shruthi_popup_window, null);
        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);

        int height = dm.heightPixels;
        int width = dm.widthPixels;
        @SuppressWarnings("unused")
        PopupWindow pw;
        pw = new PopupWindow(layout, LayoutParams.WRAP_CONTENT,
                LayoutParams.WRAP_CONTENT);

        ListView saralilist = (ListView) layout.findViewById(R.id.shruthi_list);
        saralilist.setAdapter(new ShruthiListAdapter(this, SaraliSwaralu));

        dialog.setContentView(layout);
        dialog.show();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.activity_main_actions, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.viewMore:
                // The cast requires context to hold an Activity.
                if (Utils.isNetworkOnline((Activity) context)) {
                    Intent nextScreen = new Intent(MediaplayerView.this,
                            Reference.class);
                    // Reference reads this static field, so it is set before the activity starts.
                    Reference.text = texttoshow;
                    startActivity(nextScreen);
                } else {
                    Toast.makeText(context, "No Internet Connection",
                            Toast.LENGTH_SHORT).show();
                }
                break;
            case android.R.id.home:
                // Playback is stopped before finishing so the audio does not keep running after
                // the screen closes.
                if (mPlayer != null) {
                    mPlayer.stop();
                    MediaplayerView.this.finish();
                } else {
                    MediaplayerView.this.finish();
                }

                break;
        }

        return super.onOptionsItemSelected(item);
    }


    protected void showAlert() {
        final AlertDialog.Builder alert = new AlertDialog.Builder(this);
        alert.setTitle(toolbar_title.getText().toString());
        alert.setMessage("Do you want to download audio class?");
        alert.setPositiveButton("YES", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int whichButton) {

                Toast.makeText(
                        getApplicationContext(),
                        "" + toolbar_title.getText().toString()
                                + " is downloading in progress",
                        Toast.LENGTH_LONG).show();

                String result = MediaplayerView.selectedItem.replace(" ", "_");


                DatabaseHandler db1 = new DatabaseHandler(getApplicationContext());
                db = db1.getWritableDatabase();
                String query1 = "UPDATE " + MediaplayerView.table
                        + " SET DownloadFlag = '3' WHERE Mp3 = ?";
                db.execSQL(query1, new Object[]{result});

                if (!StorageUtils.isSDCardPresent()) {
                    return;
                }
                if (!StorageUtils.isSdCardWrittenable()) {
                    return;
                }
                try {
                    StorageUtils.mkdir();
                } catch (IOException e) {
                    e.printStackTrace();
                }

                // Entries are stored by position as file key, table, then URL. Keep this order.
                ArrayList<String> downloadDetails = new ArrayList<String>();
                downloadDetails.add(result);
                downloadDetails.add(MediaplayerView.table);
                downloadDetails.add(MediaplayerView.Url);
                // The shared list must already exist, or this add throws.
                MediaplayerView.downloadDetailsArrayList.add(downloadDetails);

                Intent download = new Intent(MediaplayerView.this,
                        DownloadService.class);
                download.putExtra("type", 6);
                download.putExtra("url", MediaplayerView.Url);
                startService(download);
                // The download button is hidden once the service is started, so the same download
                // cannot be queued twice from this screen.
                btn_download.setVisibility(View.INVISIBLE);

                downloadFlag = true;
            }
        });

        alert.setNegativeButton("NO", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int whichButton) {
                dialog.cancel();
            }
        });
        alert.show().show();
    }

    /**
     * Sets downloadFlag and the buttons from the row's DownloadFlag. A value of 0 counts as not
     * downloaded. A value of 1 points Url at the local copy, using the last path segment of the
     * stored Url. For example, "lessons/sarali_1.mp3" becomes <external storage>/Carnatic
     * Lessons/sarali_1.mp3. Any other value, or no row, sets downloadFlag to true and leaves Url
     * unchanged.
     */
    private void checkDownloaded(String result) {
        String query = "";
        DatabaseHandler db1 = new DatabaseHandler(getApplicationContext());
        db = db1.getWritableDatabase();

        query = "SELECT * FROM " + MediaplayerView.table
                + " WHERE Mp3 = ? AND DownloadFlag= 0";
        Cursor c = db.rawQuery(query, new String[]{result});
        if (c != null) {
            if (c.getCount() > 0) {
                downloadFlag = false;
                Log.e("downloadFlag", downloadFlag + "");
            } else {
                downloadFlag = true;

                query = "SELECT * FROM " + MediaplayerView.table
                        + " WHERE Mp3 = ? AND DownloadFlag = 1";
                Cursor query_cur = db.rawQuery(query, new String[]{result});
                if (query_cur != null) {
                    try {
                        if (query_cur.getCount() > 0) {
                            query_cur.moveToFirst();
                            String temp = query_cur.getString(c
                                    .getColumnIndex("Url"));
                            String[] Fileurl = temp.split("/");
                            downloadFileName = Fileurl[Fileurl.length - 1];
                            Url = Environment.getExternalStorageDirectory() + "/" + "Carnatic Lessons/" + downloadFileName;
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }
        c.close();
        db.close();

        if (downloadFlag) {
            btn_download.setVisibility(View.INVISIBLE);
            Log.e("StorageUtils URL ::::: ", StorageUtils.FILE_ROOT + "/"
                    + result);
            if (Url == null || Url.equalsIgnoreCase("")) {
                btn_download.setVisibility(View.INVISIBLE);
                buttonPlayPause.setVisibility(View.VISIBLE);
            }
        } else {
            btn_download.setVisibility(View.VISIBLE);
            buttonPlayPause.setVisibility(View.VISIBLE);
        }
    }

    private void setNextButton() {
        // position counts from 1. With fullPlaySize 5, next is hidden at position 5 and previous
        // at position 1.
        if (position >= fullPlaySize) {
            nextBtn.setVisibility(View.INVISIBLE);
        } else {
            nextBtn.setVisibility(View.VISIBLE);
        }
    }

    private void setPreviousButton() {
        if (position <= 1) {
            previousBtn.setVisibility(View.INVISIBLE);
        } else {
            previousBtn.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        if (playing) {
            buttonPlayPause.setImageResource(R.drawable.pause);
            playing = true;
        } else {
            buttonPlayPause.setImageResource(R.drawable.play);
            playing = false;
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Only the static text is saved; nothing else in this activity survives recreation through
        // the bundle.
        outState.putString("textraga", text);
    }

    @Override
    public void onBufferingUpdate(MediaPlayer mp, int percent) {
        // percent runs from 0 to 100, so the seek bar's max must be 100 for the buffered mark to
        // line up.
        seekBar.setSecondaryProgress(percent);
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (v.getId() == R.id.seekbar) {
            // Touches only seek while audio is playing; while paused, a drag moves the bar but not
            // the player. mPlayer must be non-null by the time the seek bar can be touched.
            if (mPlayer.isPlaying()) {
                SeekBar sb = (SeekBar) v;
                // Dividing before multiplying keeps the product within int range for long files,
                // at the cost of truncation. For example, 245678 ms / 100 = 2456, and progress 50
                // gives 122800 ms.
                int playPositionInMillisecconds = (mediaFileLengthInMilliseconds / 100)
                        * sb.getProgress();
                mPlayer.seekTo(playPositionInMillisecconds);
            }
        } else if (v.getId() == R.id.ll_imageLayout
                || v.getId() == R.id.imageLayout || v.getId() == R.id.letters
                || v.getId() == R.id.ll_videoLayout || v.getId() == R.id.ll) {
            // The gesture detector's result is returned, so touches it does not consume still
            // reach the view.
            return gestureScanner.onTouchEvent(event);
        }

        // Returning false lets the seek bar run its own drag handling after this listener.
        return false;
    }
}
