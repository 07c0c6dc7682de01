/*
 * Checks the feedback path from the home screen to a forum page in a WebView, and how that page
 * answers the WebView's file-upload requests. The test drives the WebView's own clients by hand.
 * It fires onPageFinished to close the loading dialog, then calls onShowFileChooser twice: once
 * answered by a picked image, once by a camera result. Both results go back through
 * onActivityResult, and a captured callback shows which Uris the page handed to the WebView.
 * MediaScannerHost is registered under the "media" authority before the uploads, so calls to that
 * authority get an answer.
 */
package com.valrara.CarnaticMusic;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.ListView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowWebView;

import java.io.File;
import java.io.FileOutputStream;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Job 15: feedback through the community forum pages. */
@RunWith(RobolectricTestRunner.class)
public class FeedbackTest {

    @Before
    public void setUp() {
        Host.fresh();
    }

    /** The device's media provider, which Robolectric lacks: it files a scanned photo. */
    public static class MediaScannerHost extends ContentProvider {
        @Override
        public Bundle call(String method, String arg, Bundle extras) {
            Bundle out = new Bundle();
            out.putParcelable(Intent.EXTRA_STREAM, Uri.parse("content://media/external/images/media/1"));
            return out;
        }

        public boolean onCreate() { return true; }
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) { return null; }
        public String getType(Uri uri) { return null; }
        public Uri insert(Uri uri, ContentValues values) { return null; }
        public int delete(Uri uri, String selection, String[] args) { return 0; }
        public int update(Uri uri, ContentValues values, String selection, String[] args) { return 0; }
    }

    @Test
    public void forumPagesLoadAndTheirUploadsOpenThePickers() throws Exception {
        CarnaticMusicCommunityActivity community = Host.openFromHome(R.id.feedback, CarnaticMusicCommunityActivity.class);
        // The community screen lists three forum entries, and row 1 opens CommunityActivity.
        assertEquals(3, ((ListView) community.findViewById(R.id.listview)).getAdapter().getCount());
        CommunityActivity page = Host.openRow(community, R.id.listview, 1, CommunityActivity.class);
        WebView web = (WebView) page.findViewById(R.id.webView);
        ShadowWebView shadowWeb = shadowOf(web);
        assertEquals("https://community.example/forum/report-a-bug-2#mobile=1", shadowWeb.getLastLoadedUrl());
        // A dialog stays up while the page loads; the test closes it by reporting the finish on
        // the page's own WebViewClient.
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        shadowWeb.getWebViewClient().onPageFinished(web, shadowWeb.getLastLoadedUrl());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());

        Robolectric.setupContentProvider(MediaScannerHost.class, "media");
        // A one-element array lets the anonymous callback store what it receives, since a captured
        // local must stay effectively final.
        final Uri[][] chosen = new Uri[1][];
        ValueCallback<Uri[]> answer = new ValueCallback<Uri[]>() {
            @Override
            public void onReceiveValue(Uri[] value) {
                chosen[0] = value;
            }
        };
        WebChromeClient.FileChooserParams images = new WebChromeClient.FileChooserParams() {
            public int getMode() { return MODE_OPEN; }
            public String[] getAcceptTypes() { return new String[]{"image/*"}; }
            public boolean isCaptureEnabled() { return false; }
            public CharSequence getTitle() { return null; }
            public String getFilenameHint() { return null; }
            public Intent createIntent() { return null; }
        };
        shadowWeb.getWebChromeClient().onShowFileChooser(web, answer, images);
        // The page starts a chooser for a result, wrapping a GET_CONTENT request for images.
        Intent chooser = shadowOf(page).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent pick = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        assertEquals("image/*", pick.getType());
        Uri photo = Uri.parse("content://media/external/images/1");
        // A result carrying a Uri is passed through as the single chosen file; request code 4 is
        // used for both results.
        page.onActivityResult(4, Activity.RESULT_OK, new Intent().setData(photo));
        assertArrayEquals(new Uri[]{photo}, chosen[0]);

        // A camera app writes the photo where it was asked to and returns an empty intent.
        shadowWeb.getWebChromeClient().onShowFileChooser(web, answer, images);
        // The upload handler holds the path it asked the camera to write, and the file must exist
        // before the result arrives.
        File taken = new File(page.mUploadHandler.getFilePath());
        new FileOutputStream(taken).close();
        // With no data in the result, the page answers with the file Uri of that path.
        page.onActivityResult(4, Activity.RESULT_OK, new Intent());
        assertArrayEquals(new Uri[]{Uri.fromFile(taken)}, chosen[0]);
    }
}
