/*
 * Robolectric checks of the lessons side. They cover the nine-category list and the lesson list
 * each category opens, and a lesson opening the player with its audio URL. Lessons whose Url
 * column was cleared in the database are also tested, as is the rate prompt, whose timing is kept
 * as a dd/MM/yyyy date under "lastPopupTime" in the "apprater" preferences.
 */
package com.valrara.CarnaticMusic;

import android.content.SharedPreferences;
import android.database.sqlite.SQLiteDatabase;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.Date;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

/** Jobs 3 and 4: the lesson categories, the rate prompt and the lesson lists. */
@RunWith(RobolectricTestRunner.class)
public class LessonsTest {

    @Before
    public void setUp() {
        Host.fresh();
    }


    private MainActivity openCategories() {
        return Host.openFromHome(R.id.relative3, MainActivity.class);
    }

    /**
     * Asking the adapter for a fresh row view (no recycled view) reads any row's text, even rows
     * the ListView has not laid out on screen.
     */
    private String rowText(ListView list, int row, int textId) {
        return ((TextView) list.getAdapter().getView(row, null, list).findViewById(textId)).getText().toString();
    }

    @Test
    public void everyCategoryListsItsLessonsByName() {
        MainActivity categories = openCategories();
        ListView list = (ListView) categories.findViewById(R.id.listview);
        assertEquals(9, list.getAdapter().getCount());
        assertEquals("14 lessons", rowText(list, 0, R.id.sampletextCount));
        String[] first = {"Sarali Varisai 1", "Janta Varisai 1", "Dhatu Varisai 1", "Melsthayi Varisai 1",
                "Mandhra Varisai 1", "Alankaram 1", "Sri Gananatha", "Rara Venu", "Sankarabharanam"};
        // The Varnams count follows MediaplayerView.VarnamsLetters, so adding notation there
        // changes the expected list size.
        int[] sizes = {14, 9, 14, 5, 4, 7, 14, 2, MediaplayerView.VarnamsLetters.length};
        for (int category = 0; category < 9; category++) {
            // Every pass clicks on the same categories activity and takes the newest
            // AudioListActivity it started. The title must equal MainActivity.titles for that row.
            Host.clickRow(categories, R.id.listview, category);
            AudioListActivity lessons = Host.open(categories, AudioListActivity.class);
            ListView rows = (ListView) lessons.findViewById(R.id.list);
            assertEquals(MainActivity.titles[category], ((TextView) lessons.findViewById(R.id.textview)).getText().toString());
            assertEquals(sizes[category], rows.getAdapter().getCount());
            assertEquals(first[category], rowText(rows, 0, R.id.textview));
        }
    }

    @Test
    public void lessonOpensThePlayerWithItsUrl() {
        // Category 1 at zero-based index 2 is the third Janta lesson. The player shows "Janta
        // Varisai 3", plays Janta_3.mp3 and keeps position 3, which is one-based.
        MediaplayerView player = Host.openLesson(1, 2);
        assertEquals("http://lessons.example/carnatic/audio/Janta_3.mp3", MediaplayerView.Url);
        assertEquals(3, MediaplayerView.position);
        assertEquals("Janta Varisai 3", ((TextView) player.findViewById(R.id.toolbar_title)).getText().toString());
    }

    @Test
    public void lessonWithoutAudioIsComingSoonExceptGeethamsAndWrittenVarnams() {
        // The database is changed through DatabaseHandler before any screen opens, so the lists
        // read rows whose first Url is NULL. For Sarali this gives only a toast. Categories 6 and
        // 8 still open the player, with a null Url.
        SQLiteDatabase db = new DatabaseHandler(RuntimeEnvironment.getApplication()).getWritableDatabase();
        for (String table : new String[]{"Sarali_Varisai_in_4_kattai", "GEETHAMS", "VARNAMS"}) {
            db.execSQL("UPDATE " + table + " SET Url = NULL WHERE rowid = ?", new Object[]{1});
        }
        db.close();
        MainActivity categories = openCategories();
        Host.clickRow(categories, R.id.listview, 0);
        AudioListActivity sarali = Host.open(categories, AudioListActivity.class);
        Host.clickRow(sarali, R.id.list, 0);
        assertEquals("Coming Soon...", ShadowToast.getTextOfLatestToast());
        assertNull(Host.started(sarali, MediaplayerView.class));

        for (int category : new int[]{6, 8}) {
            Host.clickRow(categories, R.id.listview, category);
            AudioListActivity lessons = Host.open(categories, AudioListActivity.class);
            Host.clickRow(lessons, R.id.list, 0);
            assertNotNull(Host.started(lessons, MediaplayerView.class));
            assertNull(MediaplayerView.Url);
        }
    }

    @Test
    public void ratePromptComesEveryTwoDays() {
        SharedPreferences prefs = RuntimeEnvironment.getApplication().getSharedPreferences("apprater", 0);
        SimpleDateFormat format = new SimpleDateFormat("dd/MM/yyyy");
        // One day in milliseconds is 24 × 60 × 60 × 1000 = 86,400,000. The L keeps the arithmetic
        // in long.
        long day = 24L * 60 * 60 * 1000;
        // Only the calendar date is stored. A date one day back gives no dialog. A date two days
        // back shows the dialog and rewrites the stored date to today's.
        prefs.edit().putString("lastPopupTime", format.format(new Date(System.currentTimeMillis() - day))).commit();
        openCategories();
        assertNull(ShadowDialog.getLatestDialog());

        prefs.edit().putString("lastPopupTime", format.format(new Date(System.currentTimeMillis() - 2 * day))).commit();
        openCategories();
        TextView message = (TextView) ShadowDialog.getLatestDialog().findViewById(R.id.txtviewTextMessage);
        assertEquals("If you enjoy using Carnatic Music, please take a moment to rate it. Thanks for your support!",
                message.getText().toString());
        assertEquals(format.format(new Date()), prefs.getString("lastPopupTime", ""));

        // After Rate is tapped, an unreadable date is replaced by today's on the next open. Even a
        // two-day-old date then brings no dialog. Shown dialogs are counted because
        // getLatestDialog would still return the earlier one.
        ShadowDialog.getLatestDialog().findViewById(R.id.btnrate).performClick();
        prefs.edit().putString("lastPopupTime", "not a date").commit();
        openCategories();
        assertEquals(format.format(new Date()), prefs.getString("lastPopupTime", ""));
        prefs.edit().putString("lastPopupTime", format.format(new Date(System.currentTimeMillis() - 2 * day))).commit();
        int shown = ShadowDialog.getShownDialogs().size();
        openCategories();
        assertEquals("no prompt once rated", shown, ShadowDialog.getShownDialogs().size());
    }
}
