/*
 * Covers the home screen: its tiles and links, the storage prompt before Downloads, the offline
 * check before feedback, the share sheet and the version check. Each test gets a fresh home screen
 * built through setup. Host.started drains the intents it started until one for the expected
 * screen turns up, skipping others. The version-check test waits on the screen's own AsyncTask,
 * then calls the task's onPostExecute by reflection with chosen store versions to see when the
 * update dialog appears.
 */
package com.valrara.CarnaticMusic;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Jobs 1 and 16: the home screen, its version check and sharing the app. */
@RunWith(RobolectricTestRunner.class)
public class HomeTest {

    private StartPageActivity home;

    @Before
    public void setUp() {
        Host.fresh();
        // By the end of setup the screen has started the version-check task that the last test
        // waits on.
        home = Robolectric.setupActivity(StartPageActivity.class);
    }

    @Test
    public void tilesAndLinksOpenTheirScreens() {
        home.findViewById(R.id.relative2).performClick();
        // The introduction screen gets its title through the "text" extra.
        assertEquals("Carnatic Music", Host.started(home, IntroductionActivity.class).getStringExtra("text"));
        home.findViewById(R.id.relative3).performClick();
        assertNotNull(Host.started(home, MainActivity.class));
        home.findViewById(R.id.shruthiBoxlayout).performClick();
        assertNotNull(Host.started(home, ShruthiBoxActivity.class));
        home.findViewById(R.id.about).performClick();
        assertNotNull(Host.started(home, About.class));
        home.findViewById(R.id.feedback).performClick();
        assertNotNull(Host.started(home, CarnaticMusicCommunityActivity.class));
        home.findViewById(R.id.facebook_icon).performClick();
        // The Facebook icon opens ViolinActivity and sets that class's static text, not an extra.
        assertNotNull(Host.started(home, ViolinActivity.class));
        assertEquals("Facebook Page", ViolinActivity.text);
    }

    @Test
    public void downloadsAskForStorageFirst() {
        // Host.fresh grants no storage permission, so the tap only asks for READ_EXTERNAL_STORAGE
        // and starts nothing.
        home.findViewById(R.id.downloadList).performClick();
        assertNull(Host.started(home, DownloadsListActivity.class));
        assertEquals(Manifest.permission.READ_EXTERNAL_STORAGE,
                shadowOf(home).getLastRequestedPermission().requestedPermissions[0]);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // Request code 102 with grant result 0, PERMISSION_GRANTED, answers the screen's request;
        // with the permission now held, Downloads opens.
        home.onRequestPermissionsResult(102, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, new int[]{0});
        assertNotNull(Host.started(home, DownloadsListActivity.class));
    }

    @Test
    public void offlineFeedbackSaysSo() {
        ConnectivityManager connectivity = (ConnectivityManager) home.getSystemService(android.content.Context.CONNECTIVITY_SERVICE);
        // A null active network makes the feedback tile show a toast and open nothing.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        home.findViewById(R.id.feedback).performClick();
        assertEquals("No Internet Connection.", ShadowToast.getTextOfLatestToast());
        assertNull(Host.started(home, CarnaticMusicCommunityActivity.class));
    }

    @Test
    public void shareSendsTheStoreLink() {
        // Share opens a chooser around an ACTION_SEND whose text holds the app's store page
        // address.
        home.findViewById(R.id.share).performClick();
        Intent chooser = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).contains(
                "https://play.google.com/store/apps/details?id=com.valrara.CarnaticMusic"));
    }

    private void versionCheckAnswers(String storeVersion) throws Exception {
        // GetVersionCode is a non-public inner class, so it is looked up by name, and its
        // constructor takes the enclosing StartPageActivity.
        Class<?> task = Class.forName("com.valrara.CarnaticMusic.StartPageActivity$GetVersionCode");
        Constructor<?> constructor = task.getDeclaredConstructor(StartPageActivity.class);
        constructor.setAccessible(true);
        Method onPostExecute = task.getDeclaredMethod("onPostExecute", String.class);
        onPostExecute.setAccessible(true);
        // onPostExecute is called directly on a new task with the version string a store lookup
        // would give, so no network is used.
        onPostExecute.invoke(constructor.newInstance(home), storeVersion);
    }

    @Test
    public void versionCheckIsQuietOfflineAndOffersANewerVersion() throws Exception {
        Field field = StartPageActivity.class.getDeclaredField("getVersionCode");
        field.setAccessible(true);
        // The screen's own task is awaited for up to 30 seconds; here it yields null, and after
        // the looper runs no dialog appears.
        assertNull(((android.os.AsyncTask<?, ?, ?>) field.get(home)).get(30, TimeUnit.SECONDS));
        Host.idle();
        assertNull(ShadowDialog.getLatestDialog());

        // Answers of 0.9 and 0.9.9 bring no prompt, while 1.0.1 shows the update dialog with its
        // question text.
        versionCheckAnswers("0.9");
        assertNull(ShadowDialog.getLatestDialog());
        versionCheckAnswers("0.9.9");
        assertNull(ShadowDialog.getLatestDialog());
        versionCheckAnswers("1.0.1");
        Dialog update = ShadowDialog.getLatestDialog();
        assertTrue(update.isShowing());
        assertEquals("A new version of Carnatic Music is available for download. Would you like to update?",
                ((TextView) update.findViewById(android.R.id.message)).getText().toString());
    }
}
