/*
 * Robolectric checks of the introduction screen, which is opened from the home screen through
 * Host. Its web rows open ViolinActivity with a page URL and title. When offline, a row shows a
 * toast instead of opening. Home and exit each start StartPageActivity, and exit also finishes
 * both screens. Its PDF rows ask for storage permission, show a dialog if it is refused, and once
 * it is granted open the PDF for viewing through a content URI.
 */
package com.valrara.CarnaticMusic;

import android.Manifest;
import android.content.Intent;
import android.os.Environment;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Job 2: the introduction. */
@RunWith(RobolectricTestRunner.class)
public class IntroductionTest {

    @Before
    public void setUp() {
        Host.fresh();
    }


    private static IntroductionActivity openIntroduction() {
        return Host.openFromHome(R.id.relative2, IntroductionActivity.class);
    }

    @Test
    public void partsOpenTheirPagesAndHomeAndExitLeave() {
        IntroductionActivity intro = openIntroduction();
        assertEquals("Carnatic Music", ((TextView) intro.findViewById(R.id.textview)).getText().toString());
        // ViolinActivity.Url and text are static fields, so each assertion reads whatever page was
        // opened most recently. That is why each check comes straight after its own openRow.
        Host.openRow(intro, R.id.list, 1, ViolinActivity.class);
        assertEquals("http://lessons.example/carnatic/part2.html", ViolinActivity.Url);
        assertEquals("\tIntroduction Part II", ViolinActivity.text);
        IntroductionActivity sequences = openIntroduction();
        Host.openRow(sequences, R.id.list, 4, ViolinActivity.class);
        assertEquals("http://lessons.example/carnatic/SaraliVarisai.html", ViolinActivity.Url);

        IntroductionActivity offline = openIntroduction();
        // Offline, row 0 only toasts. The same activity is then used again online to show that the
        // refused click leaves it able to open part 1.
        Host.online(false);
        Host.clickRow(offline, R.id.list, 0);
        assertEquals("No Internet Connection", ShadowToast.getTextOfLatestToast());
        Host.online(true);
        Host.openRow(offline, R.id.list, 0, ViolinActivity.class);
        assertEquals("http://lessons.example/carnatic/part1.html", ViolinActivity.Url);

        // Exit starts StartPageActivity with EXIT=true and finishes the introduction. A
        // StartPageActivity built from that same intent finishes itself as soon as it is set up.
        intro.findViewById(R.id.home).performClick();
        assertTrue(Host.started(intro, StartPageActivity.class) != null);
        intro.findViewById(R.id.exit).performClick();
        Intent exit = Host.started(intro, StartPageActivity.class);
        assertTrue(exit.getBooleanExtra("EXIT", false));
        assertTrue(intro.isFinishing());
        assertTrue(Robolectric.buildActivity(StartPageActivity.class, exit).setup().get().isFinishing());
    }

    @Test
    public void pdfsAskForStorageThenOpen() {
        IntroductionActivity denied = openIntroduction();
        Host.clickRow(denied, R.id.list, 5);
        // Request code 101 with result -1, which is PERMISSION_DENIED, plays the user refusing
        // storage for row 5. The activity answers with a dialog.
        denied.onRequestPermissionsResult(101, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, new int[]{-1});
        assertTrue(ShadowDialog.getLatestDialog().isShowing());

        IntroductionActivity notes = openIntroduction();
        Host.clickRow(notes, R.id.list, 6);
        assertEquals(Manifest.permission.READ_EXTERNAL_STORAGE,
                shadowOf(notes).getLastRequestedPermission().requestedPermissions[0]);
        // The permissions are granted on the shadow application before result 0
        // (PERMISSION_GRANTED) is delivered, so the app's own permission state agrees with the
        // callback.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        notes.onRequestPermissionsResult(101, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, new int[]{0});
        Intent view = Host.started(notes, null);
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("application/pdf", view.getType());
        assertEquals("content", view.getData().getScheme());
        assertTrue(view.getData().getPath().endsWith("Notes.pdf"));
        // Besides launching the viewer, row 6 must leave a non-empty Notes.pdf in external
        // storage.
        File copy = new File(Environment.getExternalStorageDirectory(), "Notes.pdf");
        assertTrue(copy.length() > 0);
    }
}
