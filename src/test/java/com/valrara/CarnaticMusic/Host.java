package com.valrara.CarnaticMusic;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Environment;
import android.support.v4.content.FileProvider;
import android.view.View;
import android.widget.ListView;

import com.android.vending.billing.BillingServiceStandIn;
import com.android.vending.billing.IInAppBillingService;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.lang.reflect.Field;
import java.util.Collections;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/**
 * The host's part, as the device would do it (the store's billing service and the media engine),
 * and the steps a person takes between screens.
 */
public class Host {

    public static final String SKU = "com.valrara.carnaticmusic.purchasedshruti";
    public static final String PRICE = "$1.99";
    public static final int LESSON_MILLIS = 125000;

    /** Binds the store stand-in, mounts external storage and lets the media player play any source. */
    public static void prepare() {
        bindStore(new BillingServiceStandIn(Collections.singletonMap(SKU, PRICE)));
        ShadowMediaPlayer.setMediaInfoProvider(new ShadowMediaPlayer.MediaInfoProvider() {
            @Override
            public ShadowMediaPlayer.MediaInfo get(DataSource source) {
                return new ShadowMediaPlayer.MediaInfo(LESSON_MILLIS, 0);
            }
        });
        // Raw tones are opened as file descriptors; name them by their place in the resources.
        DataSource.setFileDescriptorTransform((fd, offset) -> "raw@" + offset);
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
    }

    /** Each test starts as a fresh process would: the host's part, and no state left from another test. */
    public static void fresh() {
        prepare();
        // FileProvider keeps the roots it resolved, and each test has its own external storage.
        try {
            Field roots = FileProvider.class.getDeclaredField("sCache");
            roots.setAccessible(true);
            ((java.util.Map<?, ?>) roots.get(null)).clear();
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        // The app keeps these in static fields, which outlive one test in the same process.
        MediaplayerView.downloadListAdapter = null;
        MediaplayerView.downloadDetailsArrayList = null;
        DownloadedLessonsActivity.downloadingLessonsArrayList = null;
        network = null;
    }

    public static void bindStore(IInAppBillingService.Stub store) {
        Application app = RuntimeEnvironment.getApplication();
        Intent bind = new Intent("com.android.vending.billing.InAppBillingService.BIND");
        bind.setPackage("com.android.vending");
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(bind,
                new ComponentName("com.android.vending", "com.android.vending.billing.InAppBillingService"), store);
    }

    /** The next screen that the activity started of the given class (null: an implicit intent), skipping others. */
    public static Intent started(Activity from, Class<?> screen) {
        Intent intent;
        while ((intent = shadowOf(from).getNextStartedActivity()) != null) {
            if (screen == null ? intent.getComponent() == null
                    : intent.getComponent() != null && intent.getComponent().getClassName().equals(screen.getName())) {
                return intent;
            }
        }
        return null;
    }

    /** Opens the screen that the activity started, as the system would. */
    public static <T extends Activity> T open(Activity from, Class<T> screen) {
        Intent intent = started(from, screen);
        assertNotNull(screen.getSimpleName() + " was not started", intent);
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /** Taps a row of the list, as the row's own listener and the list's item listener see it. */
    public static void clickRow(Activity activity, int listId, int row) {
        ListView list = (ListView) activity.findViewById(listId);
        View view = list.getAdapter().getView(row, null, list);
        view.performClick();
        list.performItemClick(view, row, list.getAdapter().getItemId(row));
    }

    public static <T extends Activity> T openRow(Activity from, int listId, int row, Class<T> screen) {
        clickRow(from, listId, row);
        return open(from, screen);
    }

    /** Takes the device off the network, or back onto the one it had. */
    public static void online(boolean on) {
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(android.content.Context.CONNECTIVITY_SERVICE);
        if (network == null) {
            network = connectivity.getActiveNetworkInfo();
        }
        shadowOf(connectivity).setActiveNetworkInfo(on ? network : null);
    }

    private static NetworkInfo network;

    public static void idle() {
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    /** Runs the main looper until the condition holds, while background work goes on. */
    public static void idleUntil(java.util.concurrent.Callable<Boolean> condition, long timeoutMillis) throws Exception {
        long end = System.currentTimeMillis() + timeoutMillis;
        while (!condition.call()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            Thread.sleep(50);
            idle();
        }
    }

    /** Starts the app's home screen and taps the tile or link that opens the screen. */
    public static <T extends Activity> T openFromHome(int tile, Class<T> screen) {
        StartPageActivity home = Robolectric.setupActivity(StartPageActivity.class);
        home.findViewById(tile).performClick();
        return open(home, screen);
    }

    /** Home screen, Lessons tile, the category row, then the lesson row: the open player. */
    public static MediaplayerView openLesson(int category, int lesson) {
        MainActivity categories = openFromHome(R.id.relative3, MainActivity.class);
        AudioListActivity lessons = openRow(categories, R.id.listview, category, AudioListActivity.class);
        return openRow(lessons, R.id.list, lesson, MediaplayerView.class);
    }
}
