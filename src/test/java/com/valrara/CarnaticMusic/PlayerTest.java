/*
 * Robolectric checks of MediaplayerView. Its private mPlayer and progressDisplayThread are read by
 * reflection. They cover play, pause and seek, and stepping through a category with the notation
 * and URL changing together. They also cover the options menu opening Reference, a double tap
 * toggling the video pane, and a hint that shows on one lesson only. The YouTube player opens only
 * when a YouTube launcher can be resolved. Shruthi keys play once and then open the unlock screen,
 * a replaced key's one-minute timer must not cut the next key short, and Varnam notation opens
 * full screen.
 */
package com.valrara.CarnaticMusic;

import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.media.MediaPlayer;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.SeekBar;
import android.widget.TextView;

import com.google.android.youtube.player.YouTubePlayerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.lang.reflect.Field;
import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Jobs 5, 6, 7, 18 and 19: the lesson player, its video, its shruthi keys and its full screens. */
@RunWith(RobolectricTestRunner.class)
public class PlayerTest {

    @Before
    public void setUp() {
        Host.fresh();
    }

    /**
     * The field is always looked up on MediaplayerView itself, so only fields declared there can
     * be read. setAccessible is needed because they are private.
     */
    private static Object field(Object owner, String name) throws Exception {
        Field field = MediaplayerView.class.getDeclaredField(name);
        field.setAccessible(true);
        return field.get(owner);
    }

    /**
     * Gives null once the view has let its player go, as the unlock case checks.
     */
    private static MediaPlayer player(MediaplayerView view) throws Exception {
        return (MediaPlayer) field(view, "mPlayer");
    }

    private static String text(MediaplayerView view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    @Test
    public void playsPausesAndSeeksTheLesson() throws Exception {
        MediaplayerView view = Host.openLesson(0, 0);
        ((Thread) field(view, "progressDisplayThread")).join(5000);
        // The test first joins the progress thread for up to 5 s, then runs the posted main-looper
        // work. Only then are the duration label ("2:05", minutes:seconds) and the notation set.
        Host.idle();
        assertEquals("Sarali Varisai 1", text(view, R.id.toolbar_title));
        assertEquals(MediaplayerView.Sarali[0], text(view, R.id.letters));
        assertEquals("2:05", text(view, R.id.textViewDuration));

        view.findViewById(R.id.playpause).performClick();
        assertTrue(player(view).isPlaying());
        assertEquals(DataSource.toDataSource("http://lessons.example/carnatic/audio/Sarali_1.mp3"),
                shadowOf(player(view)).getDataSource());

        SeekBar seekBar = (SeekBar) view.findViewById(R.id.seekbar);
        // onTouch is called with a null event after the progress is set, so the view seeks from
        // the bar's percentage of the lesson's length.
        seekBar.setProgress(50);
        view.onTouch(seekBar, null);
        Host.idle();
        assertEquals(LESSON_HALF, player(view).getCurrentPosition());

        view.findViewById(R.id.playpause).performClick();
        assertFalse(player(view).isPlaying());
    }

    /**
     * Dividing before multiplying truncates to whole hundredths. For example, 125,050 ms gives
     * 1,250 × 50 = 62,500, not 62,525, and the seek assertion expects that truncated value.
     */
    private static final int LESSON_HALF = (Host.LESSON_MILLIS / 100) * 50;

    @Test
    public void stepsThroughTheCategoryWithItsNotation() {
        // At the first Dhatu lesson, previous is hidden. Next moves the title, the notation index
        // (Dhatu[1], zero-based) and the static Url together, and previous brings them back.
        MediaplayerView view = Host.openLesson(2, 0);
        assertEquals(View.INVISIBLE, view.findViewById(R.id.previous).getVisibility());
        view.findViewById(R.id.next).performClick();
        assertEquals("Dhatu Varisai 2", text(view, R.id.toolbar_title));
        assertEquals(MediaplayerView.Dhatu[1], text(view, R.id.letters));
        assertEquals("http://lessons.example/carnatic/audio/Dhatu_Varisai_2.mp3", MediaplayerView.Url);
        view.findViewById(R.id.previous).performClick();
        assertEquals("Dhatu Varisai 1", text(view, R.id.toolbar_title));
        assertEquals(MediaplayerView.Dhatu[0], text(view, R.id.letters));

        // Index 8 is the ninth and last of the nine Janta lessons, so next is hidden. Previous
        // lands on "Janta Varisai 8", which is Janta[7].
        MediaplayerView janta = Host.openLesson(1, 8);
        assertEquals(View.INVISIBLE, janta.findViewById(R.id.next).getVisibility());
        janta.findViewById(R.id.previous).performClick();
        assertEquals("Janta Varisai 8", text(janta, R.id.toolbar_title));
        assertEquals(MediaplayerView.Janta[7], text(janta, R.id.letters));
    }

    @Test
    public void viewMoreDoubleTapAndShowcase() {
        MediaplayerView view = Host.openLesson(5, 0);
        // From an Alankaram lesson, View More opens Reference with one row per entry of
        // Reference.Alankaramstitles.
        view.onOptionsItemSelected(new RoboMenuItem(R.id.viewMore));
        Reference reference = Host.open(view, Reference.class);
        assertEquals("More Information", ((TextView) reference.findViewById(R.id.textviewheader)).getText().toString());
        assertEquals(Reference.Alankaramstitles.length, ((android.widget.ListView) reference.findViewById(R.id.listview)).getAdapter().getCount());

        View pane = view.findViewById(R.id.ll_videoLayout);
        // The null event shows that the toggle does not read the MotionEvent. Each double tap
        // flips the video pane between GONE and VISIBLE.
        view.onDoubleTap(null);
        assertEquals(View.GONE, pane.getVisibility());
        view.onDoubleTap(null);
        assertEquals(View.VISIBLE, pane.getVisibility());

        // Three idle seconds let the delayed hint appear on the first lesson. A second lesson then
        // waits the same time and shows no hint, so it appears once across player screens.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertTrue(hasText(view.getWindow().getDecorView(), "Double tap over the note to view in full screen"));
        MediaplayerView again = Host.openLesson(5, 1);
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertFalse(hasText(again.getWindow().getDecorView(), "Double tap over the note to view in full screen"));
    }

    /**
     * Depth-first search of the view tree for a TextView whose text matches exactly.
     */
    private static boolean hasText(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (hasText(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    @Test
    public void videoOpensTheYouTubePlayerOrSaysThereIsNone() {
        MediaplayerView view = Host.openLesson(0, 0);
        assertEquals(View.VISIBLE, view.findViewById(R.id.playVideo).getVisibility());
        view.findViewById(R.id.playVideo).performClick();
        // With no YouTube package resolvable, the video button starts no player screen.
        // Registering a launcher activity under com.google.android.youtube then makes the same
        // click open PlayerViewDemoActivity for video 2fHguy-OlOE.
        assertNull("no YouTube app, no player", Host.started(view, PlayerViewDemoActivity.class));

        ComponentName youtube = new ComponentName("com.google.android.youtube", "com.google.android.youtube.Main");
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addActivityIfNotPresent(youtube);
        IntentFilter launcher = new IntentFilter(Intent.ACTION_MAIN);
        launcher.addCategory(Intent.CATEGORY_LAUNCHER);
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addIntentFilterForActivity(youtube, launcher);
        view.findViewById(R.id.playVideo).performClick();
        PlayerViewDemoActivity video = Host.open(view, PlayerViewDemoActivity.class);
        YouTubePlayerView player = (YouTubePlayerView) video.findViewById(R.id.youtube_view);
        assertEquals("Video 2fHguy-OlOE", ((TextView) player.getChildAt(0)).getText().toString());

        // The next lesson has no video, so the no-video label shows and the button only toasts.
        // The toast text keeps its leading space.
        view.findViewById(R.id.next).performClick();
        assertEquals(View.VISIBLE, view.findViewById(R.id.tv_novideo).getVisibility());
        view.findViewById(R.id.playVideo).performClick();
        assertEquals(" No video link available.", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void shruthiKeysPlayOnceThenAskToUnlock() throws Exception {
        MediaplayerView view = Host.openLesson(0, 0);
        // "Try it yourself" shows the keys. C maps to shruti0 and A to shruti9. The first tap of
        // each key plays. A second tap of C opens Sruthy_secondclick with that key's id and leaves
        // mPlayer null.
        view.findViewById(R.id.tryityourself).performClick();
        view.findViewById(R.id.tv_shruthi_C).performClick();
        assertEquals(R.raw.shruti0, shadowOf(player(view)).getSourceResId());
        assertTrue(player(view).isPlaying());
        view.findViewById(R.id.tv_shruthi_A).performClick();
        assertEquals(R.raw.shruti9, shadowOf(player(view)).getSourceResId());
        assertNull(Host.started(view, Sruthy_secondclick.class));

        view.findViewById(R.id.tv_shruthi_C).performClick();
        Intent unlock = Host.started(view, Sruthy_secondclick.class);
        assertEquals(R.id.tv_shruthi_C, unlock.getIntExtra("clickedId", 0));
        assertNull(player(view));
    }

    @Test
    public void aReplacedKeysMinuteDoesNotStopTheNextKey() throws Exception {
        MediaplayerView view = Host.openLesson(0, 0);
        view.findViewById(R.id.tryityourself).performClick();
        view.findViewById(R.id.tv_shruthi_G).performClick();
        // G starts at 0 s and A at 10.5 s. Another 49.7 s brings the clock to 60.2 s after G, past
        // G's minute but only 49.7 s into A's. A must still be playing, so G's timer must not stop
        // the replacing key.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofMillis(10500));
        view.findViewById(R.id.tv_shruthi_A).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofMillis(49700));
        assertEquals(R.raw.shruti9, shadowOf(player(view)).getSourceResId());
        assertTrue("A still sounds when G's minute would have ended", player(view).isPlaying());
    }

    @Test
    public void varnamOpensFullScreenNotation() {
        // The second Varnam shows VarnamsLetters[1] and a visible expand button. The full screen
        // is titled "Mohanam" and loads the same notation as WebView data.
        MediaplayerView view = Host.openLesson(8, 1);
        assertEquals(MediaplayerView.VarnamsLetters[1], text(view, R.id.letters));
        View expand = view.findViewById(R.id.expand);
        assertEquals(View.VISIBLE, expand.getVisibility());
        expand.performClick();
        VarnamTextActivity full = Host.open(view, VarnamTextActivity.class);
        assertEquals("Mohanam", ((TextView) full.findViewById(R.id.toolbar_title)).getText().toString());
        assertEquals(MediaplayerView.VarnamsLetters[1], shadowOf((android.webkit.WebView) full.findViewById(R.id.letters)).getLastLoadDataWithBaseURL().data);
        // Both a double tap and the expand button on a full screen finish it. The expand case is
        // checked on a VarnamTextActivity set up with no extras.
        full.onDoubleTap(null);
        assertTrue(full.isFinishing());

        VarnamTextActivity again = Robolectric.setupActivity(VarnamTextActivity.class);
        again.findViewById(R.id.expand).performClick();
        assertTrue(again.isFinishing());
    }
}
