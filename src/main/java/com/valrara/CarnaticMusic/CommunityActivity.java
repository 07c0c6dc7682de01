/*
 * Hosts one community forum page in a WebView, chosen by the "text" extra that CommunityAdapter
 * sends, and lets that page upload files. onCreate sets the header, shows a progress dialog until
 * a page finishes, loads the page matching the text and logs it to Google Analytics. When the page
 * asks for a file, MyWebChromeClient hands the request to a new UploadHandler, which launches a
 * camera, recorder or picker intent with request code Controller.FILE_SELECTED. onActivityResult
 * routes that code back to the handler, which passes the chosen Uri, or null, to the WebView
 * callback. Back moves through the WebView history before leaving the screen.
 */
package com.valrara.CarnaticMusic;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.valrara.Common.Utils;

import java.io.File;

public class CommunityActivity extends AppCompatActivity
{
    TextView textView;
    String text = "";
    Button back;
    WebView webView;
    /**
     * Static, so each new instance reassigns it in onCreate.
     */
    private static FirebaseAnalytics firebaseAnalytics;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_community);

        firebaseAnalytics = FirebaseAnalytics.getInstance(this);

        webView = (WebView) findViewById(R.id.webView);

        // DOM storage enables the pages' local and session storage; JavaScript is switched on
        // further down, before any loadUrl call.
        webView.getSettings().setDomStorageEnabled(true);
        textView = (TextView) findViewById(R.id.textviewheader);
        // getExtras returns null when the intent carries no extras, so this screen must be started
        // with a "text" string, as CommunityAdapter does; otherwise b.getString, or later
        // text.equalsIgnoreCase, throws NullPointerException.
        Bundle b = getIntent().getExtras();
        text = b.getString("text");
        textView.setText(text);

        // The dialog is dismissed by onPageFinished in the client set just below.
        Utils.showProgressDialog(CommunityActivity.this);
        webView.setWebViewClient(new WebViewClient()
        {
            public void onPageFinished( WebView view, String url )
            {
                Utils.dismissProgressDialog();
            }
        });
        // This client receives the page's file-input requests, which reach UploadHandler through
        // it.
        webView.setWebChromeClient(new MyWebChromeClient());
        CarnaticMusicApplication application = (CarnaticMusicApplication) getApplication();
        Tracker mTracker = application.getTracker(CarnaticMusicApplication.TrackerName.APP_TRACKER);
        webView.getSettings().setJavaScriptEnabled(true);
        // Case-insensitive match against the three list titles, so "Report a Bug" matches "report
        // a bug". Any other text loads no page and sends no analytics hit.
        if (text.equalsIgnoreCase("Questions and Answers"))
        {
            webView.loadUrl("https://community.example/forum/ask-questions-1#mobile=1");
            mTracker.setScreenName("Questions and Answers");
            mTracker.send(new HitBuilders.EventBuilder().setCategory("Questions and Answers").setAction("Viewed").setLabel("Questions and Answers").build());
        } else if (text.equalsIgnoreCase("report a bug"))
        {
            webView.loadUrl("https://community.example/forum/report-a-bug-2#mobile=1");
            mTracker.setScreenName("Report a Bug");
            mTracker.send(new HitBuilders.EventBuilder().setCategory("Report a Bug").setAction("Viewed").setLabel("Report a Bug").build());
        } else if (text.equalsIgnoreCase("submit suggestions"))
        {
            webView.loadUrl("https://community.example/forum/submit-suggestions-3#mobile=1");
            mTracker.setScreenName("Submit Suggestions");
            mTracker.send(new HitBuilders.EventBuilder().setCategory("Submit Suggestions").setAction("Viewed").setLabel("Submit Suggestions").build());
        }

        back = (Button) findViewById(R.id.button);
        back.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick( View v )
            {
                CommunityActivity.this.finish();
            }
        });
    }

    @Override
    public void onBackPressed()
    {
        // Back first steps through the WebView's own history; only when there is no earlier page
        // does it close the activity.
        if (webView.canGoBack())
        {
            webView.goBack();
        } else
        {
            super.onBackPressed();
        }
    }

    /**
     * Replaced each time the page opens a file chooser; onActivityResult forwards results to
     * whichever handler is current.
     */
    UploadHandler mUploadHandler;

    class MyWebChromeClient extends WebChromeClient
    {
        /**
         * Entry point that takes a single-Uri callback; onShowFileChooser also funnels into it.
         * Each call builds a new UploadHandler, so that handler's pending-upload check sees only
         * requests made through itself.
         */
        @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
        public void openFileChooser( ValueCallback<Uri> uploadMsg, String acceptType,
                                     String capture )
        {
            mUploadHandler = new UploadHandler(new Controller());
            mUploadHandler.openFileChooser(uploadMsg, acceptType, capture);
        }

        public boolean onShowFileChooser(
                WebView webView, ValueCallback<Uri[]> filePathCallback,
                WebChromeClient.FileChooserParams fileChooserParams )
        {
            String acceptType;
            String[] acceptTypes = fileChooserParams.getAcceptTypes();
            String allTypes = "";
            for (int i = 0; i < acceptTypes.length; i++)
            {
                if (acceptTypes[ i ] != null && acceptTypes[ i ].length() != 0)
                {
                    allTypes += acceptTypes[ i ] + ";";
                }
            }
            if (allTypes.length() == 0)
            {
                allTypes = "*/*";
            }
            acceptType = allTypes;
            final ValueCallback<Uri[]> finalFilePathCallback = filePathCallback;
            // Adapts the single-Uri result to the Uri[] callback: a Uri becomes a one-element
            // array, and null is passed on as null, which the WebView treats as a cancelled pick.
            ValueCallback<Uri> vc = new ValueCallback<Uri>()
            {
                @Override
                public void onReceiveValue( Uri value )
                {
                    Uri[] result = null;
                    if (value != null)
                        result = new Uri[] {value};
                    finalFilePathCallback.onReceiveValue(result);
                }
            };
            // The "filesystem" capture value lets UploadHandler read a capture=value parameter
            // from acceptType.
            openFileChooser(vc, acceptType, "filesystem");
            return true;
        }
    }

    /**
     * Turns one file-input request into an activity launch and carries the outcome back to the
     * page. openFileChooser must run before onResult, because onResult calls mUploadMessage and
     * only openFileChooser sets it.
     */
    class UploadHandler
    {
        /*
         * The Object used to inform the WebView of the file to upload.
         */
        private ValueCallback<Uri> mUploadMessage;
        /**
         * Path where the camera was told to save a photo. createCameraIntent sets it,
         * openFileChooser clears it first, and onResult checks it when RESULT_OK arrives without
         * data.
         */
        private String mCameraFilePath;
        /**
         * Set once a result has been passed to mUploadMessage.
         */
        private boolean mHandled;
        /**
         * True after a failed launch while the default chooser is tried instead, so onResult can
         * drop one cancelled result.
         */
        private boolean mCaughtActivityNotFoundException;
        private Controller mController;

        public UploadHandler( Controller controller )
        {
            mController = controller;
        }

        String getFilePath()
        {
            return mCameraFilePath;
        }

        boolean handled()
        {
            return mHandled;
        }

        @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
        void onResult( int resultCode, Intent intent )
        {
            if (resultCode == Activity.RESULT_CANCELED && mCaughtActivityNotFoundException)
            {
                // Couldn't resolve an activity, we are going to try again so skip
                // this result.
                mCaughtActivityNotFoundException = false;
                return;
            }
            // A data Uri is taken only when an intent exists and the result is RESULT_OK; a cancel
            // or a missing intent gives null.
            Uri result = (intent == null || resultCode != Activity.RESULT_OK) ? null
                    : intent.getData();

            // As we ask the camera to save the result of the user taking
            // a picture, the camera application does not return anything other
            // than RESULT_OK. So we need to check whether the file we expected
            // was written to disk in the in the case that we
            // did not get data returned (no intent, or an empty one) but did get a RESULT_OK.
            // If it was, we assume that this result has came back from the camera.
            if (result == null && resultCode == Activity.RESULT_OK && mCameraFilePath != null)
            {
                File cameraFile = new File(mCameraFilePath);
                if (cameraFile.exists())
                {
                    result = Uri.fromFile(cameraFile);
                    // Broadcast to the media scanner that we have a new photo
                    // so it will be added into the gallery for the user.
                    mController.getActivity().sendBroadcast(
                            new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, result));
                }
            }
            // Hands the Uri, or null when nothing was chosen, to the waiting page callback.
            mUploadMessage.onReceiveValue(result);
            mHandled = true;
            mCaughtActivityNotFoundException = false;
        }

        @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
        void openFileChooser( ValueCallback<Uri> uploadMsg, String acceptType,
                              String capture )
        {
            if (mUploadMessage != null)
            {
                // Already a file picker operation in progress.
                return;
            }

            mUploadMessage = uploadMsg;

            // Parse the accept type.
            String params[] = acceptType.split(";");
            String mimeType = params[ 0 ];

            String mediaSource;
            // A non-empty capture value names the media source directly; "" falls back to
            // "filesystem".
            if (capture.length() > 0)
            {
                mediaSource = capture;
            } else
            {
                mediaSource = "filesystem";
            }

            String mediaSourceKey = "capture";
            if (capture.equals("filesystem"))
            {
                for (String p : params)
                {
                    String[] keyValue = p.split("=");
                    // Process key=value parameters.
                    if (keyValue.length == 2 && mediaSourceKey.equals(keyValue[ 0 ]))
                    {
                        mediaSource = keyValue[ 1 ];
                    }
                }
            }

            // Cleared so a photo path from an earlier request is not taken for this one; only
            // createCameraIntent sets it again.
            mCameraFilePath = null;

            // For images, video and audio, unless the matching capture source was asked for, a
            // chooser offers the capture app next to a GET_CONTENT picker for that type; with the
            // matching source, the capture app opens alone. Any other mime type gets the default
            // chooser.
            if (mimeType.equals("image/*"))
            {
                if (!mediaSource.equals("camera"))
                {
                    Intent i = createChooserIntent(createCameraIntent());
                    i.putExtra(Intent.EXTRA_INTENT, createOpenableIntent("image/*"));
                    startActivity(i);
                } else
                {
                    Intent i = createCameraIntent();
                    startActivity(i);
                }
            } else if (mimeType.equals("video/*"))
            {
                if (!mediaSource.equals("camcorder"))
                {
                    Intent i = createChooserIntent(createCamcorderIntent());
                    i.putExtra(Intent.EXTRA_INTENT, createOpenableIntent("video/*"));
                    startActivity(i);
                } else
                {
                    Intent i = createCamcorderIntent();
                    startActivity(i);
                }
            } else if (mimeType.equals("audio/*"))
            {
                if (!mediaSource.equals("microphone"))
                {
                    Intent i = createChooserIntent(createSoundRecorderIntent());
                    i.putExtra(Intent.EXTRA_INTENT, createOpenableIntent("audio/*"));
                    startActivity(i);
                } else
                {
                    Intent i = createSoundRecorderIntent();
                    startActivity(i);
                }
            } else
            {
                Intent i = createDefaultOpenableIntent();
                startActivity(i);
            }
        }

        /**
         * Every launch uses FILE_SELECTED so that onActivityResult can route the result back here.
         */
        private void startActivity( Intent intent )
        {
            try
            {
                mController.getActivity()
                        .startActivityForResult(intent, Controller.FILE_SELECTED);
            } catch (ActivityNotFoundException e)
            {
                // No installed app was able to handle the intent that
                // we sent, so fallback to the default file chooser.
                try
                {
                    // Set before the fallback launch; while it is true, onResult skips a
                    // RESULT_CANCELED result instead of passing it on, and any handled result
                    // clears it.
                    mCaughtActivityNotFoundException = true;
                    mController.getActivity()
                            .startActivityForResult(createDefaultOpenableIntent(),
                                    Controller.FILE_SELECTED);
                } catch (ActivityNotFoundException e2)
                {
                    // Nothing can return us a file, so file upload is effectively
                    // disabled.
                    Toast.makeText(mController.getActivity(), "File uploads are disabled.",
                            Toast.LENGTH_LONG).show();
                }
            }
        }

        private Intent createDefaultOpenableIntent()
        {
            // Create and return a chooser with the default OPENABLE
            // actions including the camera, camcorder and sound
            // recorder where available.
            Intent i = new Intent(Intent.ACTION_GET_CONTENT);
            i.addCategory(Intent.CATEGORY_OPENABLE);
            i.setType("*/*");
            Intent chooser = createChooserIntent(createCameraIntent(),
                    createCamcorderIntent(), createSoundRecorderIntent()
            );
            chooser.putExtra(Intent.EXTRA_INTENT, i);
            return chooser;
        }

        /**
         * Wraps the given intents as EXTRA_INITIAL_INTENTS; each caller then adds the main target
         * as EXTRA_INTENT.
         */
        private Intent createChooserIntent( Intent... intents )
        {
            Intent chooser = new Intent(Intent.ACTION_CHOOSER);
            chooser.putExtra(Intent.EXTRA_INITIAL_INTENTS, intents);
            chooser.putExtra(Intent.EXTRA_TITLE,
                    "Choose file for upload");
            return chooser;
        }

        private Intent createOpenableIntent( String type )
        {
            Intent i = new Intent(Intent.ACTION_GET_CONTENT);
            i.addCategory(Intent.CATEGORY_OPENABLE);
            i.setType(type);
            return i;
        }

        /**
         * Side effect: sets mCameraFilePath to a new <DCIM>/browser-photos/<current millis>.jpg
         * file and creates that folder, so onResult can find the photo when the camera returns no
         * data.
         */
        private Intent createCameraIntent()
        {
            Intent i = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            File externalDataDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM);
            File cameraDataDir = new File(externalDataDir.getAbsolutePath() +
                    File.separator + "browser-photos");
            cameraDataDir.mkdirs();
            mCameraFilePath = cameraDataDir.getAbsolutePath() + File.separator +
                    System.currentTimeMillis() + ".jpg";
            i.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(new File(mCameraFilePath)));
            return i;
        }

        private Intent createCamcorderIntent()
        {
            return new Intent(MediaStore.ACTION_VIDEO_CAPTURE);
        }

        private Intent createSoundRecorderIntent()
        {
            return new Intent(MediaStore.Audio.Media.RECORD_SOUND_ACTION);
        }
    }

    /**
     * Gives UploadHandler the enclosing activity for launches, broadcasts and toasts.
     * FILE_SELECTED is the request code shared by startActivity and onActivityResult.
     */
    class Controller
    {
        final static int FILE_SELECTED = 4;

        Activity getActivity()
        {
            return CommunityActivity.this;
        }
    }

    /**
     * Only FILE_SELECTED results go to the upload handler, and only when one exists; super is
     * called for every request code.
     */
    protected void onActivityResult( int requestCode, int resultCode, Intent intent )
    {
        if (requestCode == Controller.FILE_SELECTED)
        {
            // Chose a file from the file picker.
            if (mUploadHandler != null)
            {
                mUploadHandler.onResult(resultCode, intent);
            }
        }
        super.onActivityResult(requestCode, resultCode, intent);
    }
}
