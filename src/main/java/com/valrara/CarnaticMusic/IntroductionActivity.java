/*
 * Shows the introduction menu: a header text taken from the launching intent, a list of seven
 * fixed lesson rows, and back, home and exit controls. Tapping a row logs an analytics event and
 * stores a target in the url field. It then either opens a web page in ViolinActivity or, once
 * storage permission is held, copies a bundled PDF through Utils. The flag field lets only one row
 * tap act until onResume clears it. The url field is shared with onRequestPermissionsResult, which
 * reads it again to finish the PDF copy after the user grants storage access.
 */
package com.valrara.CarnaticMusic;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v7.app.AlertDialog;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.valrara.Common.Utils;

import static android.content.ContentValues.TAG;

public class IntroductionActivity extends Activity {

    Activity act;
    Utils ut;
    /**
     * Row labels in display order. Each index must match the case with the same number in the row
     * click switch, and the PDF branch compares the last two labels character for character,
     * including their three leading spaces.
     */
    String[] items = {"\tIntroduction Part I", "\tIntroduction Part II", "\tIntroduction Part III", "\tIntroduction Part IV", "   Introduction To Varishais - Sequences", "   Gamakas", "   Notes"};
    ListView lv;
    TextView tv;
    Context context;
    Button b;
    /**
     * Target of the last tapped row, either a page address or a bundled PDF asset name; read after
     * the switch and again when a permission result arrives.
     */
    String url;
    /**
     * Static, so one instance is shared by every instance of this activity; it is reassigned in
     * each onCreate, which always runs before the onResume that uses it.
     */
    private static FirebaseAnalytics firebaseAnalytics;
    /**
     * Request code attached to the storage permission request so onRequestPermissionsResult can
     * recognise its answer.
     */
    private int REQUEST_PERMISSION_STORAGE = 101;

    /**
     * Set by the first row tap so repeat taps are ignored while that tap is being handled; cleared
     * in onResume and when there is no network.
     */
    boolean flag=false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_introduction);
        context = this;
        firebaseAnalytics = FirebaseAnalytics.getInstance(this);

        // Obtain the shared Tracker instance.
        CarnaticMusicApplication application = (CarnaticMusicApplication) getApplication();
        // The screen name and the Viewed event are sent once per creation of this activity, so
        // each new instance records another view.
        Tracker mTracker = application.getTracker(CarnaticMusicApplication.TrackerName.APP_TRACKER);

        // Set screen name.
        mTracker.setScreenName("Introduction");

        // Send an event.
        mTracker.send(new HitBuilders.EventBuilder().setCategory("Introduction").setAction("Viewed").setLabel("Introduction").build());

        // With no extras the header stays empty; with extras but no text key, getString returns
        // the empty default, so tv always gets a non-null string.
        String[] gridItems = new String[0];
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            String value = extras.getString("text", "");
            gridItems = new String[]{value};
        }
        tv = (TextView) findViewById(R.id.textview);
        tv.setText(gridItems.length > 0 ? gridItems[0] : "");

        b = (Button) findViewById(R.id.button);
        b.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The back button only finishes this activity and returns to whatever is below it
                // in the task.
                finish();
            }
        });
        lv = (ListView) findViewById(R.id.list);
        ArrayAdapter<String> arrayAdapter = new ArrayAdapter<String>(this, R.layout.activity_list_item1,R.id.sampletext, items);
        lv.setAdapter(arrayAdapter);
        lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The guard runs before the switch, so a second tap that arrives before this one
                // has left the screen does nothing.
                if (!flag) {
                    flag = true;
                    Bundle bundle;
                    // Each case logs its own Firebase event name, with the tapped row view's id as
                    // ButtonID, then sets url. Rows 0 to 4 get web pages and rows 5 and 6 get
                    // asset names ending in .pdf, which selects the branch below.
                    switch (position) {
                        case 0:
                            bundle = new Bundle();
                            bundle.putInt("ButtonID", view.getId());
                            firebaseAnalytics.logEvent("Carnatic_Introduction_Part_1", bundle);
                            Log.d(TAG, "onClick: Carnatic_Introduction_Part_1 " + bundle);
                            url = "http://lessons.example/carnatic/part1.html";
                            break;
                        case 1:
                            bundle = new Bundle();
                            bundle.putInt("ButtonID", view.getId());
                            firebaseAnalytics.logEvent("Carnatic_Introduction_Part_2", bundle);
                            Log.d(TAG, "onClick: Carnatic_Introduction_Part_2 " + bundle);
                            url = "http://lessons.example/carnatic/part2.html";
                            break;
                        case 2:
                            bundle = new Bundle();
                            bundle.putInt("ButtonID", view.getId());
                            firebaseAnalytics.logEvent("Carnatic_Introduction_Part_3", bundle);
                            Log.d(TAG, "onClick: Carnatic_Introduction_Part_3 " + bundle);
                            url = "http://lessons.example/carnatic/part3.html";
                            break;
                        case 3:
                            bundle = new Bundle();
                            bundle.putInt("ButtonID", view.getId());
                            firebaseAnalytics.logEvent("Carnatic_Introduction_Part_4", bundle);
                            Log.d(TAG, "onClick: Carnatic_Introduction_Part_4 " + bundle);
                            url = "http://lessons.example/carnatic/part4.html";
                            break;
                        case 4:
                            bundle = new Bundle();
                            bundle.putInt("ButtonID", view.getId());
                            firebaseAnalytics.logEvent("Intro_Varishais_Sequences", bundle);
                            Log.d(TAG, "onClick: Intro_Varishais_Sequences " + bundle);
                            url = "http://lessons.example/carnatic/SaraliVarisai.html";
                            break;
                        case 5:
                            bundle = new Bundle();
                            bundle.putInt("ButtonID", view.getId());
                            firebaseAnalytics.logEvent("Carnatic_Gamakas", bundle);
                            Log.d(TAG, "onClick: Carnatic_Gamakas " + bundle);
                            url = "Gamakas-Sancharas.pdf";
                            break;
                        case 6:
                            bundle = new Bundle();
                            bundle.putInt("ButtonID", view.getId());
                            firebaseAnalytics.logEvent("Carnatic_Notes", bundle);
                            Log.d(TAG, "onClick: Carnatic_Notes " + bundle);
                            url = "Notes.pdf";
                            break;
                    }
                    // The row label, not url, decides which PDF is copied when permission is
                    // already held, so any change to a label in items must be mirrored in the
                    // comparisons below.
                    String str = (String) parent.getItemAtPosition(position);

                    // The network check comes before the PDF test, so even the bundled PDFs are
                    // only opened while online.
                    if (Utils.isNetworkOnline((Activity) context)) {


                        if (url.endsWith(".pdf")) {


                            // When permission is missing nothing is copied here; the copy happens
                            // in onRequestPermissionsResult if the user grants the request.
                            if (PermissionManager.checkExternalStoragePermission(IntroductionActivity.this)) {
                                if (str.equals("   Gamakas"))
                                    Utils.CopyReadAssets(IntroductionActivity.this, "Gamakas-Sancharas.pdf");
                                else if (str.equals("   Notes"))
                                    Utils.CopyReadAssets(IntroductionActivity.this, "Notes.pdf");
                            } else {

                                PermissionManager.requestPermissions(IntroductionActivity.this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE}, REQUEST_PERMISSION_STORAGE);

                            }

                        } else {
                            // The label and url reach ViolinActivity through its static fields,
                            // set before startActivity; only the caller name travels as an intent
                            // extra. CLEAR_TOP brings back an existing ViolinActivity in the task
                            // and removes the activities above it.
                            Intent ViolinIntent = new Intent(IntroductionActivity.this, ViolinActivity.class);
                            ViolinActivity.text = str;
                            ViolinActivity.Url = url;
                            ViolinIntent.putExtra("callingActivity", "IntroductionActivity");
                            ViolinIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            startActivity(ViolinIntent);

                        }
                    } else {
                        // Nothing starts, so onResume will not clear the flag: a later tap may try again.
                        flag = false;
                        Toast.makeText(context, "No Internet Connection", Toast.LENGTH_SHORT).show();

                    }
                }
            }
        });

        TextView home = (TextView) findViewById(R.id.home);
        home.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // CLEAR_TOP returns to an existing StartPageActivity in this task, if there is
                // one, and finishes every activity above it, this one included.
                Intent startScreenIntent = new Intent(IntroductionActivity.this, StartPageActivity.class);
                startScreenIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(startScreenIntent);

            }
        });

        // An intent carrying EXIT=true finishes this activity as soon as it is created. The exit
        // button below sends the same extra to StartPageActivity.
        if (getIntent().getBooleanExtra("EXIT", false)) {
            finish();
        }
        TextView exit = (TextView) findViewById(R.id.exit);
        exit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The task is sent to the background and this activity finishes. StartPageActivity
                // is then started with CLEAR_TOP and EXIT=true, so any activities above it are
                // cleared and it receives the exit request.
                moveTaskToBack(true);
                IntroductionActivity.this.finish();
                Intent startScreenIntent = new Intent(getApplicationContext(), StartPageActivity.class);
                startScreenIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startScreenIntent.putExtra("EXIT", true);
                startActivity(startScreenIntent);

            }
        });
    }

    /**
     * Only the first result is read, which belongs to READ_EXTERNAL_STORAGE, the first permission
     * in the request. On grant the asset named by url is copied; on denial one of two dialogs is
     * shown. An empty result array, which happens when the request is cancelled, is ignored.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (grantResults.length > 0) {
            if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                // url still names the PDF whose tap asked for the permission
                if (requestCode == REQUEST_PERMISSION_STORAGE)
                    Utils.CopyReadAssets(IntroductionActivity.this, url);
            } else if (grantResults[0] == PackageManager.PERMISSION_DENIED) {
                if (requestCode == REQUEST_PERMISSION_STORAGE) {
                    // Neither permission wanting a rationale after a denial means further prompts
                    // are blocked, so the dialog offers the settings page instead of asking again.
                    if (!ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) && !ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.READ_EXTERNAL_STORAGE)) {
                        //user denied flagging NEVER ASK AGAIN
                        //you can either enable some fall back,
                        //disable features of your app
                        //or open another dialog explaining
                        //again the permission and directing to
                        //the app setting

                        showSnackBarForPermission(String.format(getResources().getString(R.string.permission_denied_explanation), "Storage"), R.string.settings, new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {

                                // This opens this app's system settings page, using a hard-coded
                                // package name. The request code is passed through.
                                Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                Uri uri = Uri.fromParts("package", "com.valrara.CarnaticMusic", null);
                                intent.setData(uri);
                                startActivityForResult(intent, requestCode);

                            }
                        });
                    } else {
                        // Storage is put into the rationale text's format placeholder. The OK
                        // listener is empty, so pressing it only closes the dialog, and a new
                        // request must come from another PDF tap.
                        showSnackBarForPermission(String.format(getResources().getString(R.string.permission_rationale_pdf), "Storage"), R.string.ok, new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {

                            }
                        });
                    }
                }
            }
        }
    }


    /**
     * Despite its name this shows a modal AlertDialog, not a snackbar: one neutral button that
     * runs clickListener, with setCancelable(false) so back or an outside touch cannot dismiss it.
     */
    private void showSnackBarForPermission(String msg, int textId, DialogInterface.OnClickListener clickListener) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage(msg);
        builder.setNeutralButton(textId, clickListener);

        AlertDialog alert = builder.create();
        alert.setCancelable(false);
        alert.show();
    }
    @Override
    protected void onResume() {
        super.onResume();
        // Clearing the flag here re-enables row taps each time the activity returns to the
        // foreground, for example coming back from ViolinActivity.
        flag=false;
        firebaseAnalytics.setCurrentScreen(this, "Introduction",
                getClass().getSimpleName());
    }
}
