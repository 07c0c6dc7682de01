/*
 * Robolectric checks of the shruti box, opened from the home screen through Host, with its private
 * mPlayer and mVisualizer read by reflection. A key plays only once RECORD_AUDIO is granted, and a
 * second tap stops it. C plays once, while B loops until a one-minute limit. Native graphics mode
 * makes the visualizer view draw real pixels, so a fed waveform can be counted. A fresh box sends
 * an already used key to the unlock screen. Without the microphone permission, a key asks for it
 * and shows a dialog when refused.
 */
package com.valrara.CarnaticMusic;

import android.Manifest;
import android.content.Intent;
import android.content.res.AssetFileDescriptor;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.view.View;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowVisualizer;
import org.robolectric.shadows.util.DataSource;

import java.lang.reflect.Field;
import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Job 10: the shruti box. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ShrutiBoxTest {

    @Before
    public void setUp() {
        Host.fresh();
    }


    static ShruthiBoxActivity openShrutiBox() {
        return Host.openFromHome(R.id.shruthiBoxlayout, ShruthiBoxActivity.class);
    }

    static MediaPlayer player(ShruthiBoxActivity box) throws Exception {
        Field field = ShruthiBoxActivity.class.getDeclaredField("mPlayer");
        field.setAccessible(true);
        return (MediaPlayer) field.get(box);
    }

    /**
     * Builds the DataSource key the player's source is compared against for a raw tone: "raw@"
     * followed by that resource's start offset. Two tones therefore compare equal only when they
     * start at the same offset.
     */
    static DataSource tone(int raw) throws Exception {
        AssetFileDescriptor afd = RuntimeEnvironment.getApplication().getResources().openRawResourceFd(raw);
        return DataSource.toDataSource("raw@" + afd.getStartOffset());
    }

    @Test
    public void keysPlayTheirToneAndASecondTapStops() throws Exception {
        // The microphone is granted first. Without it, a key only requests the permission, as the
        // second test shows.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        ShruthiBoxActivity box = openShrutiBox();
        box.findViewById(R.id.tv_shruthi_C).performClick();
        assertEquals(tone(R.raw.shruti0), shadowOf(player(box)).getDataSource());
        assertTrue(player(box).isPlaying());
        assertFalse(player(box).isLooping());
        assertEquals(View.VISIBLE, box.mVisualizerView.getVisibility());
        Field field = ShruthiBoxActivity.class.getDeclaredField("mVisualizer");
        field.setAccessible(true);
        ShadowVisualizer visualizer = Shadow.extract(field.get(box));
        // Fills the capture with a sine of amplitude 100 around 128. Values above 127 wrap when
        // cast to byte; for example, i = 0 gives 128, stored as -128.
        visualizer.setSource(new ShadowVisualizer.VisualizerSource() {
            @Override
            public int getWaveForm(byte[] waveform) {
                for (int i = 0; i < waveform.length; i++) {
                    waveform[i] = (byte) (128 + 100 * Math.sin(i / 8.0));
                }
                return 0;
            }
        });
        // The capture is delivered to the listener and posted work is run before drawing. More lit
        // pixels than the bitmap's width means the curve covers more than one row's worth.
        visualizer.triggerDataCapture();
        Host.idle();
        Bitmap drawn = Bitmap.createBitmap(box.mVisualizerView.getWidth(), box.mVisualizerView.getHeight(), Bitmap.Config.ARGB_8888);
        box.mVisualizerView.draw(new Canvas(drawn));
        int lit = 0;
        for (int x = 0; x < drawn.getWidth(); x++) {
            for (int y = 0; y < drawn.getHeight(); y++) {
                lit += Color.alpha(drawn.getPixel(x, y)) > 0 ? 1 : 0;
            }
        }
        assertTrue("the waveform is drawn", lit > drawn.getWidth());

        // A second tap on the playing key releases the player (mPlayer becomes null) and hides the
        // visualizer.
        box.findViewById(R.id.tv_shruthi_C).performClick();
        assertNull(player(box));
        assertEquals(View.GONE, box.mVisualizerView.getVisibility());

        box.findViewById(R.id.tv_shruthi_B).performClick();
        assertEquals(tone(R.raw.shruti11), shadowOf(player(box)).getDataSource());
        assertTrue(player(box).isLooping());
        // After 61 s the looping B tone has stopped and the visualizer is hidden, but mPlayer
        // still holds it. Tapping D then takes it to the END state, meaning it was released.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));
        assertFalse(player(box).isPlaying());
        assertEquals(View.GONE, box.mVisualizerView.getVisibility());
        MediaPlayer stopped = player(box);
        box.findViewById(R.id.tv_shruthi_D).performClick();
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(stopped).getState());

        // A new shruti box sends C, already used, to Sruthy_secondclick with its id and starts no
        // player. So the free use carries over to a new instance.
        ShruthiBoxActivity again = openShrutiBox();
        again.findViewById(R.id.tv_shruthi_C).performClick();
        Intent unlock = Host.started(again, Sruthy_secondclick.class);
        assertNotNull(unlock);
        assertEquals(R.id.tv_shruthi_C, unlock.getIntExtra("clickedId", 0));
        assertNull(player(again));
    }

    @Test
    public void withoutTheMicrophoneKeysAskForItFirst() throws Exception {
        ShruthiBoxActivity box = openShrutiBox();
        // Without RECORD_AUDIO a key starts nothing and requests the permission. Request code 100
        // with result -1 (denied) then leaves a dialog showing.
        box.findViewById(R.id.tv_shruthi_D).performClick();
        assertNull(player(box));
        assertEquals(Manifest.permission.RECORD_AUDIO, shadowOf(box).getLastRequestedPermission().requestedPermissions[0]);
        box.onRequestPermissionsResult(100, new String[]{Manifest.permission.RECORD_AUDIO}, new int[]{-1});
        assertNotNull(ShadowDialog.getLatestDialog());
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }
}
