/*
 * Robolectric tests that click through About, the contributors and references lists, a lesson's
 * reference PDF and the web page screen, checking which screen opens next and what it shows.
 * ViolinActivity is checked through its static Url and text fields, which the clicking screen
 * fills before opening it, so the assertions read those fields after each click.
 */
package com.valrara.CarnaticMusic;

import android.Manifest;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.valrara.Common.Constants;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Jobs 13, 14 and 17: About, its contributors and references, and the web page screen. */
@RunWith(RobolectricTestRunner.class)
public class AboutTest {

    @Before
    public void setUp() {
        Host.fresh();
    }


    private static About openAbout() {
        return Host.openFromHome(R.id.about, About.class);
    }

    @Test
    public void aboutOpensPrivacyContributorsAndReferences() {
        About about = openAbout();
        about.findViewById(R.id.privacy_link).performClick();
        Host.started(about, ViolinActivity.class);
        assertEquals(Constants.privacyPolicyUrl, ViolinActivity.Url);
        assertEquals("Privacy Policy", ViolinActivity.text);

        about.findViewById(R.id.privacy_btn).performClick();
        CarnaticMusicContributors contributors = Host.open(about, CarnaticMusicContributors.class);
        ListView people = (ListView) contributors.findViewById(R.id.listview);
        // Five contributors are listed. The row view is built straight from the adapter, so
        // position 4 is the last one, and its count comes from the activity's counts array.
        assertEquals(5, people.getAdapter().getCount());
        View last = people.getAdapter().getView(4, null, people);
        assertEquals("RS Varma", ((TextView) last.findViewById(R.id.sampletext)).getText().toString());
        assertEquals(CarnaticMusicContributors.counts[4], ((TextView) last.findViewById(R.id.sampletextCount)).getText().toString());

        about.findViewById(R.id.reference_btn).performClick();
        Reference references = Host.open(about, Reference.class);
        assertEquals(2, ((ListView) references.findViewById(R.id.listview)).getAdapter().getCount());
        // While the network is reported offline, clicking a reference row only raises the toast;
        // once back online, the same row opens the page.
        Host.online(false);
        Host.clickRow(references, R.id.listview, 0);
        assertEquals("No Internet Connection", ShadowToast.getTextOfLatestToast());
        Host.online(true);
        Host.openRow(references, R.id.listview, 0, ViolinActivity.class);
        assertEquals("http://www.shivkumar.org/music/varnams/index.html", ViolinActivity.Url);
        assertEquals("Shiva kumar", ViolinActivity.text);
    }

    @Test
    public void geethamReferenceOpensThePdf() {
        // Storage permissions are granted because opening the PDF copies it to external storage.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        MediaplayerView geetham = Host.openLesson(6, 0);
        // The viewMore menu item leads from the lesson player to the references.
        geetham.onOptionsItemSelected(new org.robolectric.fakes.RoboMenuItem(R.id.viewMore));
        Reference reference = Host.open(geetham, Reference.class);
        Host.clickRow(reference, R.id.listview, 0);
        // Clicking the reference row starts the viewer intent from the Reference screen, and the
        // intent's type and content Uri path identify the copied PDF.
        Intent pdf = shadowOf(reference).getNextStartedActivity();
        assertEquals("application/pdf", pdf.getType());
        assertTrue(pdf.getData().getPath().endsWith("Gamakas-Sancharas.pdf"));
    }

    @Test
    public void webPageLoadsAndBackWorksAfterTheSpinner() throws Exception {
        ViolinActivity.Url = "http://www.shivkumar.org/music/basics/janta-varisai.pdf";
        ViolinActivity.text = "Janta";
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ViolinActivity.class)
                .putExtra("callingActivity", "ReferenceActivity");
        // setup runs the activity through create, start and resume, so the WebView has already
        // loaded its page.
        ViolinActivity page = Robolectric.buildActivity(ViolinActivity.class, intent).setup().get();
        ShadowWebView web = shadowOf((android.webkit.WebView) page.findViewById(R.id.webView1));
        // When opened from ReferenceActivity, the address is wrapped in the Google Docs viewer
        // URL.
        assertEquals("https://docs.google.com/viewer?url=" + ViolinActivity.Url, web.getLastLoadedUrl());
        assertEquals("Janta", ((TextView) page.findViewById(R.id.textview2)).getText().toString());
        View back = page.findViewById(R.id.buttonback);
        // The back button stays unclickable while the loading spinner shows.
        assertFalse(back.isClickable());
        // Real time passes first and then Host.idle is called, after which back is clickable and
        // finishes the page.
        Thread.sleep(8500);
        Host.idle();
        assertTrue(back.isClickable());
        back.performClick();
        assertTrue(page.isFinishing());

        ViolinActivity.Url = "https://social.example/app-page/";
        // When opened from StartPageActivity, the page loads the address unchanged.
        intent.putExtra("callingActivity", "StartPageActivity");
        ViolinActivity home = Robolectric.buildActivity(ViolinActivity.class, intent).setup().get();
        assertEquals(ViolinActivity.Url, shadowOf((android.webkit.WebView) home.findViewById(R.id.webView1)).getLastLoadedUrl());
    }
}
