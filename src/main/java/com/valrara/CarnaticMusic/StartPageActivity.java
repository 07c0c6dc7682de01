/*
 * Start screen of the app. onCreate wires the layout's tiles and icons to analytics events and to
 * other activities, opens the downloads list only once storage permission is held, and starts
 * GetVersionCode. GetVersionCode reads the store listing on a worker thread and, back on the UI
 * thread, compares the text it found with the installed versionName that getPackageinfo loaded
 * earlier in onCreate, offering an update dialog when the installed one is lower. A storage
 * permission answer comes back through onRequestPermissionsResult, which either replays the
 * downloads tap or shows a dialog. The flag field blocks repeat Facebook taps until onResume
 * clears it.
 */
package com.valrara.CarnaticMusic;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.provider.Settings;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v7.app.AlertDialog;
import android.util.Log;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.view.animation.AlphaAnimation;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Logger;
import com.google.android.gms.analytics.Tracker;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.valrara.Common.Utils;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

import static android.content.ContentValues.TAG;

public class StartPageActivity extends Activity {


    /**
     * Sent to IntroductionActivity as the "text" extra when the introduction tile is tapped.
     */
    String text = "Carnatic Music";
    RelativeLayout introduction,lessons,violin,shruthiBoxlayout;
    TextView about, share,feedback;
    Utils ut;
    AdRequest adRequest;
    AlertDialog.Builder builder;
    /**
     * onRequestPermissionsResult uses these request codes to tell which request is answering; the
     * downloads icon sends 102.
     */
    private static final int REQUEST_PERMISSION_LESSONS = 101;
    private static final int REQUEST_PERMISSION_DOWNLOADS = 102;
    private boolean permissionAsked = false;
    /**
     * Set by the first Facebook icon tap and cleared in onResume, so later taps are ignored until
     * the activity resumes. It stays set even when setIntent only shows the offline toast.
     */
    boolean flag = false;
    //Analytics Object
    private static FirebaseAnalytics mFirebaseAnalytics;
    Activity act;
    /**
     * versionName is filled by getPackageinfo and compared against the store text in
     * GetVersionCode.onPostExecute. It stays null if the package lookup fails.
     */
    String versionName;
    PackageInfo pinfo;
    int versionNumber;
    AdView mAdView;
    /**
     * This activity, kept so listeners can cast it back to Activity for Utils.isNetworkOnline.
     */
    Context context;
    GetVersionCode getVersionCode;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before setContentView, because the window rejects feature requests once
        // content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_start_page);
        context=this;
        // Loads versionName before the task starts, so onPostExecute has the installed version to
        // compare.
        getPackageinfo();
        getVersionCode = new GetVersionCode();
        // doInBackground runs on a worker thread and onPostExecute runs on the UI thread, so the
        // network fetch does not block the screen.
        getVersionCode.execute();

        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
        //Analytics Debugging
        GoogleAnalytics.getInstance(this).getLogger().setLogLevel(Logger.LogLevel.VERBOSE);

        // Obtain the shared Tracker instance.
        CarnaticMusicApplication application = (CarnaticMusicApplication) getApplication();
        // Sends one "Viewed" event on each creation of this activity, using the application's
        // shared tracker.
        Tracker twelveTonesTracker = application.getTracker(CarnaticMusicApplication.TrackerName.APP_TRACKER);
        twelveTonesTracker.setScreenName("Start Page");
        twelveTonesTracker.send(new HitBuilders.EventBuilder().setCategory("Start Page")
                .setAction("Viewed")
                .setLabel("Start Page")
                .build());
        shruthiBoxlayout= (RelativeLayout) findViewById(R.id.shruthiBoxlayout);
        introduction = (RelativeLayout) findViewById(R.id.relative2);
        lessons = (RelativeLayout) findViewById(R.id.relative3);
        violin = (RelativeLayout) findViewById(R.id.relative4);
        ImageView  list = (ImageView) findViewById(R.id.downloadList);
        // When storage permission is held, a tap opens the downloads list. Otherwise it asks for
        // read and write storage under code 102, and a grant replays this same click from
        // onRequestPermissionsResult.
        list.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                //Bundle instance for analytics
                Bundle params = new Bundle();
                params.putInt("ButtonID", view.getId());
                mFirebaseAnalytics.logEvent("Carnatic_Downloads", params);
                Log.d(TAG, "onClick: Carnatic_Downloads " + params);
                if (PermissionManager.checkExternalStoragePermission(StartPageActivity.this)) {
                    Intent intent = new Intent(StartPageActivity.this, DownloadsListActivity.class);
                    startActivity(intent);
                } else {
                    PermissionManager.requestPermissions(StartPageActivity.this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE}, REQUEST_PERMISSION_DOWNLOADS);
                }
            }
        });

        ImageView faceBookButton = (ImageView)findViewById(R.id.facebook_icon);
        faceBookButton.setOnClickListener(new OnClickListener()
        {
            @Override
            public void onClick(View v) {
                // Lets one tap through; onResume clears the flag again.
                if (!flag){
                    flag=true;
                    //Bundle instance for analytics
                    Bundle params = new Bundle();
                    params.putInt("ButtonID", v.getId());
                    mFirebaseAnalytics.logEvent("Carnatic_FaceBookPage", params);
                    Log.d(TAG, "onClick: Carnatic_FaceBookPage " + params);

                    setIntent();
                }
            }
        });

        about = (TextView) findViewById(R.id.about);
        feedback = (TextView) findViewById(R.id.feedback);
        share = (TextView) findViewById(R.id.share);

        about.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View arg0) {

                //Bundle instance for analytics
                Bundle params = new Bundle();
                params.putInt("ButtonID", arg0.getId());
                mFirebaseAnalytics.logEvent("Carnatic_About", params);
                Log.d(TAG, "onClick: Carnatic_About " + params);
                Intent intent = new Intent(StartPageActivity.this, About.class);
                // Reference.text is a static field set just before the activity starts, not passed
                // as an intent extra.
                Reference.text = "References";
                startActivity(intent);
            }
        });

        feedback.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View arg0) {
                //Bundle instance for analytics
                Bundle params = new Bundle();
                params.putInt("ButtonID", arg0.getId());
                mFirebaseAnalytics.logEvent("Carnatic_Feedback", params);
                Log.d(TAG, "onClick: Carnatic_Feedback " + params);
                // The community screen opens only when Utils reports a network; otherwise a toast
                // is shown and nothing starts.
                if (Utils.isNetworkOnline((Activity) context)) {
                    Intent intent = new Intent(StartPageActivity.this, CarnaticMusicCommunityActivity.class);
                    startActivity(intent);
                } else {
                    Toast.makeText(context, "No Internet Connection.", Toast.LENGTH_SHORT).show();
                }
            }
        });

        share.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {

                // Builds a plain-text share message with the store link and opens the system
                // chooser. Any exception ends the handler with no chooser and no message.
                try {
                    String shareBody = "\nLet me recommend you this application\n\n";
                    shareBody = shareBody + "https://play.google.com/store/apps/details?id=com.valrara.CarnaticMusic&hl=en" + "\n\n";
                    Intent sharingIntent = new Intent(android.content.Intent.ACTION_SEND);
                    sharingIntent.setType("text/plain");
                    sharingIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, "Carnatic Music");
                    sharingIntent.putExtra(android.content.Intent.EXTRA_TEXT, shareBody);
                    startActivity(Intent.createChooser(sharingIntent, "Share Via"));
                } catch (Exception e) {
                }
            }
        });


        // One animation object is shared by the three tiles below; it fades the tapped view from
        // full to half opacity.
        final AlphaAnimation buttonClickAnimation = new AlphaAnimation(1F, 0.5F);

        introduction.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(final View v) {
                v.startAnimation(buttonClickAnimation);
                //Bundle instance for analytics
                Bundle params = new Bundle();
                params.putInt("ButtonID", v.getId());
                mFirebaseAnalytics.logEvent("Carnatic_Introduction", params);
                Log.d(TAG, "onClick: Carnatic_Introduction " + params);

                CarnaticMusicApplication application = (CarnaticMusicApplication) getApplication();
                Tracker twelveTonesTracker = application.getTracker(CarnaticMusicApplication.TrackerName.APP_TRACKER);
                twelveTonesTracker.setScreenName("Start Page");
                twelveTonesTracker.send(new HitBuilders.EventBuilder().setCategory("Start Page")
                        .setAction("Clicked")
                        .setLabel("Introduction")
                        .build());
                Intent intent = new Intent(StartPageActivity.this, IntroductionActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("text", text);
                intent.putExtras(bundle);
                // With CLEAR_TOP, if the target activity already sits in the task, the activities
                // above it are removed instead of a second copy being stacked.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
            }
        });

        lessons.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                v.startAnimation(buttonClickAnimation);
                //Bundle instance for analytics
                Bundle params = new Bundle();
                params.putInt("ButtonID", v.getId());
                mFirebaseAnalytics.logEvent("Carnatic_Lessons", params);
                Log.d(TAG, "onClick: Carnatic_Lessons " + params);
                CarnaticMusicApplication application = (CarnaticMusicApplication) getApplication();
                Tracker twelveTonesTracker = application.getTracker(CarnaticMusicApplication.TrackerName.APP_TRACKER);
                twelveTonesTracker.setScreenName("Start Page");
                twelveTonesTracker.send(new HitBuilders.EventBuilder().setCategory("Start Page")
                        .setAction("Clicked")
                        .setLabel("Carnatic Lessons")
                        .build());

                Intent intent = new Intent(StartPageActivity.this, MainActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
            }
        });

        shruthiBoxlayout.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                v.startAnimation(buttonClickAnimation);
                //Bundle instance for analytics
                Bundle params = new Bundle();
                params.putInt("ButtonID", v.getId());
                mFirebaseAnalytics.logEvent("Carnatic_ShruthiBox", params);
                Log.d(TAG, "onClick: Carnatic_ShruthiBox " + params);
                CarnaticMusicApplication application = (CarnaticMusicApplication) getApplication();
                Tracker twelveTonesTracker = application.getTracker(CarnaticMusicApplication.TrackerName.APP_TRACKER);
                twelveTonesTracker.setScreenName("Start Page");
                twelveTonesTracker.send(new HitBuilders.EventBuilder().setCategory("Start Page")
                        .setAction("Clicked")
                        .setLabel("Shruti Box")
                        .build());
                Intent intent = new Intent(StartPageActivity.this, ShruthiBoxActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
            }
        });

    // A caller can start this activity with EXIT true so that it closes right after setup. The
    // version task has already started by then, which is why onPostExecute checks isFinishing
    // before showing its dialog.
    if (getIntent().getBooleanExtra("EXIT", false)) {
        finish();
    }
}

    /**
     * Flags 0 ask only for basic package data. On NameNotFoundException the stack trace is printed
     * and the version fields keep their defaults: 0 and null.
     */
    private void getPackageinfo() {
        try {
            pinfo = getPackageManager().getPackageInfo(getPackageName(), 0);
            versionNumber = pinfo.versionCode;
            versionName = pinfo.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // An empty result array means the request was interrupted, and then nothing happens.
        if (grantResults.length > 0) {
            // Only the first result is checked. For the downloads request that is
            // READ_EXTERNAL_STORAGE, the first entry of the array sent.
            if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                // performClick reruns the download icon's listener; the permission check now
                // passes and the list opens.
                if (requestCode == REQUEST_PERMISSION_DOWNLOADS) {
                    //if the user has granted the permission then go to Downloads List
                    findViewById(R.id.downloadList).performClick();

                }
            } else if (grantResults[0] == PackageManager.PERMISSION_DENIED) {

                if (requestCode == REQUEST_PERMISSION_DOWNLOADS) {

                    // After a denial, both rationale checks returning false means the system will
                    // not ask again. The only way forward is the app's settings page, so this
                    // dialog's button opens it.
                    if (!ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) && !ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.READ_EXTERNAL_STORAGE)) {
                        // Permission has been denied previously.
                        showSnackBarForPermission(String.format(getResources().getString(R.string.permission_denied_explanation), "Storage"), R.string.settings,
                                new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface mDialogInterface, int i) {
                                        //Open Settings
                                        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                        // The package name is written out here rather than taken
                                        // from getPackageName().
                                        Uri uri = Uri.fromParts("package", "com.valrara.CarnaticMusic", null);
                                        intent.setData(uri);
                                        // The settings screen is started with the same request
                                        // code, 102.
                                        startActivityForResult(intent, requestCode);
                                    }
                                });
                    } else {
                        // A plain denial that can still be asked again gets an explanation with an
                        // OK button whose handler does nothing beyond the dialog closing.
                        showSnackBarForPermission(String.format(getResources().getString(R.string.permission_rationale_storage), "Storage"), R.string.ok,
                                new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                    }
                                });

                    }
                }
            }

        }
    }

    /**
     * Shows a modal AlertDialog with the message and one neutral button bound to the given
     * listener. Because it is not cancelable, back or an outside touch will not close it; only the
     * button does.
     */
    private void showSnackBarForPermission(String value, int ok, DialogInterface.OnClickListener cancel_onClickListener) {
        AlertDialog.Builder builder = new AlertDialog.Builder(StartPageActivity.this);
        builder.setMessage(value);

        builder.setNeutralButton(ok, cancel_onClickListener);
        AlertDialog alert11 = builder.create();
        alert11.setCancelable(false);
        alert11.show();

    }

    /**
     * Used only by the Facebook icon. It passes the page title and address through
     * ViolinActivity's static fields, not through the intent, and shows a toast when offline.
     */
    void setIntent() {
        if (Utils.isNetworkOnline((Activity) context)) {
            Intent intent = new Intent(StartPageActivity.this, ViolinActivity.class);
            intent.putExtra("callingActivity", "StartPageActivity");
            ViolinActivity.text = "Facebook Page";
            ViolinActivity.Url = "https://social.example/app-page/";
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
        } else {
            Toast.makeText(context, "No Internet Connection", Toast.LENGTH_SHORT).show();
        }
    }
    /** The i-th dotted part of a version as ten digits; a part past the end is 0. */
    private static String versionPart(String[] parts, int i) {
        // replaceAll drops everything from the first non-digit on, and the leading "0" keeps an
        // empty result parseable. For example, "12b" becomes "012" and then 12, and "beta" becomes
        // "0" and then 0. A part longer than ten digits prints wider than ten places, and a digit
        // run too large for a long makes parseLong throw.
        return String.format("%010d", i < parts.length ? Long.parseLong("0" + parts[i].replaceAll("\\D.*", "")) : 0);
    }

    /**
     * The task is a non-static inner class, so it holds a reference to the activity while the
     * fetch runs.
     */
    @SuppressLint("StaticFieldLeak")
    private class GetVersionCode extends AsyncTask<Void, String, String> {

        @Override
        protected String doInBackground(Void... voids) {

            // Stays null unless a matching element with siblings is found.
            String newVersion = null;
            try {
                // get() blocks this worker thread for up to 30 seconds while it fetches and parses
                // the store page. A timeout or any other exception lands in the empty catch and
                // leaves newVersion null.
                Document document = Jsoup.connect("https://play.google.com/store/apps/details?id=com.valrara.CarnaticMusic&hl=en")
                        .timeout(30000)
                        .userAgent("Mozilla/5.0 (Windows; U; WindowsNT 5.1; en-US; rv1.8.1.6) Gecko/20070725 Firefox/2.0.0.6")
                        .referrer("http://www.google.com")
                        .get();
                if (document != null) {
                    // Matches elements whose own text contains "Current Version". Each sibling's
                    // text overwrites newVersion, so the result is the text of the last sibling of
                    // the last match.
                    Elements element = document.getElementsContainingOwnText("Current Version");
                    for (Element ele : element) {
                        if (ele.siblingElements() != null) {
                            Elements sibElemets = ele.siblingElements();
                            for (Element sibElemet : sibElemets) {
                                newVersion = sibElemet.text();


                            }
                        }
                    }
                }


            }catch (Exception e){

            }
            return newVersion;

        }
        @Override
        protected void onPostExecute(String onlineVersion) {
            super.onPostExecute(onlineVersion);
            String Version1="";
            String Version2="";
            // A null or empty result skips the dialog, but the versions are still logged below.
            if (onlineVersion!=null && !onlineVersion.isEmpty()) {
                if (onlineVersion.contains(".")){
                    // Each dotted part's leading digits become a ten-place number, a missing part
                    // counting as 0, and the parts are joined. For example, "1.2" beside "1.10.1"
                    // gives "000000000100000000020000000000" < "000000000100000000100000000001",
                    // so the text compares as the numbers do.
                    String[] online = onlineVersion.split("\\."), installed = versionName.split("\\.");
                    // Looping to the longer array pads the shorter version with zero parts. Both
                    // strings then have ten characters per part and the same length, which lets a
                    // text compareTo act as a numeric one.
                    for (int i = 0; i < Math.max(online.length, installed.length); i++) {
                        Version1 += versionPart(online, i);
                        Version2 += versionPart(installed, i);
                    }
                }
               // Without a dotted online version there is nothing to compare
               if(!Version1.isEmpty() && Version2.compareTo(Version1) < 0){
                   // The dialog appears only when the installed version is strictly lower. Equal
                   // versions give compareTo 0, and a newer installed build gives a positive
                   // result, so neither shows anything.
                   builder = new AlertDialog.Builder(StartPageActivity.this);
                   builder.setMessage("A new version of Carnatic Music is available for download. Would you like to update?");
                   builder.setCancelable(false);

                   // Add the buttons
                   builder.setPositiveButton("Update Now", new DialogInterface.OnClickListener() {
                       public void onClick(DialogInterface dialog, int id) {
                           // This screen closes before the store page opens, so returning from the
                           // store does not land back here.
                           finish();
                           Intent callGPSSettingIntent = new Intent(Intent.ACTION_VIEW);
                           // ACTION_VIEW hands the store link to whatever app handles it, either
                           // the store app or a browser.
                           callGPSSettingIntent.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.valrara.CarnaticMusic&hl=en"));
                           startActivity(callGPSSettingIntent);
                       }
                   });
                   builder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                       public void onClick(DialogInterface dialog, int id) {
                           // User cancelled the dialog
                           dialog.cancel();
                       }
                   });

                   AlertDialog alert = builder.create();
                   alert.setTitle("New Update Available");
                   try {
                      // The activity may have finished while the fetch ran, for example through
                      // the EXIT extra. Showing a dialog then can throw, and the catch drops that
                      // exception.
                      if (!isFinishing())
                           alert.show();
                   }catch (Exception e){

                   }


               }

            }
            // Logged on every completion, including when no online version was found.
            Log.d("update","Current version "+ versionName +"playstore version "+ onlineVersion);
        }
    }
    @Override
    protected void onResume() {
        super.onResume();
        // Re-enables the Facebook icon after the user comes back to this screen.
        flag = false;
        // Reports this screen to Firebase as "Home Screen", with the activity's class name as the
        // screen class.
        mFirebaseAnalytics.setCurrentScreen(this, "Home Screen", this.getClass().getSimpleName());


    }

}
