/*
 * Exercises lesson downloads against a local HTTP server, and the Downloads screens that list what
 * was saved. setUp starts the server on a free loopback port. serve points a lesson's Url column
 * at it, and startDownload taps download, confirms and runs MyDownloadService by hand. flag reads
 * the DownloadFlag kept per lesson. The tests expect it to read "3" once a download is queued, "2"
 * while it runs, "1" when the file is saved and "0" when nothing is saved. Other tests set flags
 * and create files directly to build the Downloads screens' state.
 */
package com.valrara.CarnaticMusic;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.media.MediaPlayer;
import android.os.Environment;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.sun.net.httpserver.HttpServer;
import com.yyxu.download.utils.StorageUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.net.InetSocketAddress;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Jobs 8 and 9: downloading a lesson and the Downloads screens. */
@RunWith(RobolectricTestRunner.class)
public class DownloadTest {

    /**
     * 12 * 1024 = 12288 zero bytes form every audio body; the first test checks the saved file has
     * exactly this length.
     */
    private static final int AUDIO_BYTES = 12 * 1024;
    private HttpServer server;

    @Before
    public void setUp() throws Exception {
        Host.fresh();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // Port 0 lets the system pick a free port, which serve and the failure test read back from
        // getAddress.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            // A fixed length is sent, so the response declares 12288 bytes and then writes exactly
            // that many.
            exchange.sendResponseHeaders(200, AUDIO_BYTES);
            try (OutputStream body = exchange.getResponseBody()) {
                body.write(new byte[AUDIO_BYTES]);
            }
        });
        // HttpServer routes each request to the longest matching context, so any path under
        // /missing/ answers 404 with no body (-1), and every other path gets the audio.
        server.createContext("/missing/", exchange -> {
            exchange.sendResponseHeaders(404, -1);
            exchange.close();
        });
        server.start();
    }

    @After
    public void tearDown() {
        // Delay 0 stops the server at once, so each test's server lasts only for that test.
        server.stop(0);
    }

    private static SQLiteDatabase db() {
        // Each helper opens its own database handle and closes it, so none is held open while the
        // app writes to the same tables.
        return new DatabaseHandler(RuntimeEnvironment.getApplication()).getWritableDatabase();
    }

    private static String flag(String table, String mp3) {
        SQLiteDatabase db = db();
        // The table name is joined into the SQL, so callers pass only the lesson tables used here;
        // the Mp3 row must exist, since getString on an empty cursor throws.
        Cursor c = db.rawQuery("SELECT DownloadFlag FROM " + table + " WHERE Mp3 = ?", new String[]{mp3});
        c.moveToFirst();
        String flag = c.getString(0);
        c.close();
        db.close();
        return flag;
    }

    private String serve(String table, String mp3) {
        // Paths under /audio/ fall to the root context, so this lesson downloads the 12288-byte
        // body.
        String url = "http://127.0.0.1:" + server.getAddress().getPort() + "/audio/" + mp3 + ".mp3";
        SQLiteDatabase db = db();
        db.execSQL("UPDATE " + table + " SET Url = ? WHERE Mp3 = ?", new Object[]{url, mp3});
        db.close();
        return url;
    }

    /** Taps download on the open lesson, confirms, and lets the system start the service. */
    private static void startDownload(MediaplayerView view) {
        view.findViewById(R.id.btn_download).performClick();
        // The download asks for confirmation first; only the positive button queues it.
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        Host.idle();
        // Robolectric records the started service without running it, so the test builds
        // MyDownloadService from that intent and runs create and one start command itself.
        Intent service = shadowOf(view).getNextStartedService();
        Robolectric.buildService(MyDownloadService.class, service).create().startCommand(0, 1);
    }

    @Test
    public void downloadButtonSavesTheLessonThenPlaysIt() throws Exception {
        serve("Sarali_Varisai_in_4_kattai", "Sarali_1");
        final MediaplayerView view = Host.openLesson(0, 0);
        startDownload(view);
        // Right after the service starts the row reads "3"; the transfer then goes on in the
        // background while idleUntil polls for up to 30 seconds.
        assertEquals("3", flag("Sarali_Varisai_in_4_kattai", "Sarali_1"));
        Host.idleUntil(() -> "1".equals(flag("Sarali_Varisai_in_4_kattai", "Sarali_1"))
                && "Download complete.".equals(ShadowToast.getTextOfLatestToast()), 30000);
        File file = new File(Environment.getExternalStorageDirectory(), "Carnatic Lessons/Sarali_1.mp3");
        assertEquals(AUDIO_BYTES, file.length());
        assertEquals(View.INVISIBLE, view.findViewById(R.id.btn_download).getVisibility());

        MediaplayerView offline = Host.openLesson(0, 0);
        offline.findViewById(R.id.playpause).performClick();
        Host.idle();
        // mPlayer is private, so reflection reads the player that the second screen set up.
        Field field = MediaplayerView.class.getDeclaredField("mPlayer");
        field.setAccessible(true);
        MediaPlayer player = (MediaPlayer) field.get(offline);
        // A lesson that was downloaded plays from the saved file's path, not from the server URL.
        assertEquals(DataSource.toDataSource(file.getPath()), shadowOf(player).getDataSource());
        assertTrue(player.isPlaying());
    }


    @Test
    public void aFailedDownloadStaysUndownloaded() throws Exception {
        String url = "http://127.0.0.1:" + server.getAddress().getPort() + "/missing/Sarali_2.mp3";
        SQLiteDatabase db = db();
        db.execSQL("UPDATE Sarali_Varisai_in_4_kattai SET Url = ? WHERE Mp3 = ?", new Object[]{url, "Sarali_2"});
        db.close();
        MediaplayerView view = Host.openLesson(0, 1);
        startDownload(view);
        // Waits until the flag settles on "0" or "1", then requires "0": the 404 must leave no
        // file and no completion toast.
        Host.idleUntil(() -> "01".contains(flag("Sarali_Varisai_in_4_kattai", "Sarali_2")), 30000);
        assertEquals("0", flag("Sarali_Varisai_in_4_kattai", "Sarali_2"));
        assertFalse(new File(StorageUtils.FILE_ROOT, "Sarali_2.mp3").exists());
        assertFalse("Download complete.".equals(ShadowToast.getTextOfLatestToast()));
    }

    private static DownloadsListActivity openDownloads() {
        return Host.openFromHome(R.id.downloadList, DownloadsListActivity.class);
    }

    @Test
    public void downloadedLessonsPlayOfflineAndDelete() throws Exception {
        DownloadsListActivity empty = openDownloads();
        // With no lesson flagged, the Downloads screen starts NoDownloadItem and finishes itself.
        NoDownloadItem none = Host.open(empty, NoDownloadItem.class);
        assertTrue(empty.isFinishing());
        assertEquals(View.VISIBLE, none.findViewById(R.id.tv_downloading).getVisibility());

        SQLiteDatabase db = db();
        // Two Janta lessons are flagged as downloaded, but only Janta_2 gets a file below; an
        // empty file is enough.
        db.execSQL("UPDATE Janta_Varisai_in_4_kattai SET DownloadFlag = '1' WHERE Mp3 IN (?, ?)", new Object[]{"Janta_2", "Janta_5"});
        db.close();
        File file = new File(StorageUtils.FILE_ROOT, "Janta_2.mp3");
        StorageUtils.mkdir();
        new FileOutputStream(file).close();

        DownloadsListActivity downloads = openDownloads();
        ListView categories = (ListView) downloads.findViewById(R.id.downloadedList);
        // Both flagged lessons sit in one table, so the list shows a single category, whose
        // lessons screen gets fullPlaySize 9.
        assertEquals(1, categories.getAdapter().getCount());
        DownloadedLessonsActivity lessons = Host.openRow(downloads, R.id.downloadedList, 0, DownloadedLessonsActivity.class);
        assertEquals(9, lessons.getIntent().getIntExtra("fullPlaySize", 0));
        ListView rows = (ListView) lessons.findViewById(R.id.downloadedLessons);
        View row = rows.getAdapter().getView(0, null, rows);
        assertEquals("Janta Varisai 2", ((TextView) row.findViewById(R.id.tv_download_item)).getText().toString());

        MediaplayerView player = Host.openRow(lessons, R.id.downloadedLessons, 0, MediaplayerView.class);
        // Opening a downloaded row sets the static Url to the file under external storage, and the
        // player hides next and previous.
        assertEquals(Environment.getExternalStorageDirectory() + "/Carnatic Lessons/Janta_2.mp3", MediaplayerView.Url);
        assertEquals(View.INVISIBLE, player.findViewById(R.id.next).getVisibility());
        assertEquals(View.INVISIBLE, player.findViewById(R.id.previous).getVisibility());

        // The row view built earlier still carries its delete listener; confirming the dialog
        // removes the file and resets the flag to "0".
        row.findViewById(R.id.delete_img).performClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        Host.idle();
        assertFalse(file.exists());
        assertEquals("0", flag("Janta_Varisai_in_4_kattai", "Janta_2"));
        // Janta_5 is the one row left, so row 0 now opens it, as the static Url and header text
        // show.
        assertEquals(1, rows.getAdapter().getCount());
        Host.openRow(lessons, R.id.downloadedLessons, 0, MediaplayerView.class);
        assertEquals(Environment.getExternalStorageDirectory() + "/Carnatic Lessons/Janta_5.mp3", MediaplayerView.Url);
        assertEquals("Janta Varisai 5", MediaplayerView.headertexttextView);
    }

    @Test
    public void downloadsInProgressAreCountedListedAndShowTheirWheels() throws Exception {
        SQLiteDatabase db = db();
        // Janta_1 is flagged so the Downloads screen has a category row to open later.
        db.execSQL("UPDATE Janta_Varisai_in_4_kattai SET DownloadFlag = '1' WHERE Mp3 = ?", new Object[]{"Janta_1"});
        db.close();
        serve("Alankaras_in_4_kattai", "Alankaram_1");
        // Category 5, lesson 0 is expected to be Alankaram_1, the lesson serve pointed at the
        // server.
        MediaplayerView view = Host.openLesson(5, 0);
        startDownload(view);
        Host.idle();

        final DownloadsListActivity downloads = openDownloads();
        final TextView inProgress = (TextView) downloads.findViewById(R.id.tv_downloading);
        // The count text reads "1 Download in Progress"; tapping it opens DownloadListActivity
        // with one row.
        assertEquals("1 Download in Progress", inProgress.getText().toString());
        inProgress.performClick();
        DownloadListActivity list = Host.open(downloads, DownloadListActivity.class);
        assertEquals(1, ((ListView) list.findViewById(R.id.downloadedList)).getAdapter().getCount());

        DownloadedLessonsActivity lessons = Host.openRow(downloads, R.id.downloadedList, 0, DownloadedLessonsActivity.class);
        final ListView wheels = (ListView) lessons.findViewById(R.id.downloadingLessons);
        // Polls until the lessons screen's downloading list shows one row and the flag reads "2",
        // the state while the transfer runs.
        Host.idleUntil(() -> wheels.getVisibility() == View.VISIBLE && wheels.getAdapter().getCount() == 1
                && "2".equals(flag("Alankaras_in_4_kattai", "Alankaram_1")), 30000);
        View row = wheels.getAdapter().getView(0, null, wheels);
        assertEquals(View.VISIBLE, row.findViewById(R.id.progress_layout).getVisibility());
        assertTrue(((TextView) row.findViewById(R.id.progress)).getText().toString().endsWith("%"));

        // When the download ends, the count text goes GONE, the static adapter in MediaplayerView
        // is empty and the wheel list is hidden.
        Host.idleUntil(() -> inProgress.getVisibility() == View.GONE, 30000);
        assertEquals(0, MediaplayerView.downloadListAdapter.getCount());
        assertEquals(View.GONE, wheels.getVisibility());
    }
}
