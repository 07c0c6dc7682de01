/*
 * Robolectric run of the app's start rather than an assertion suite. After Host.prepare, it
 * resolves the package's launcher intent, builds StartPageActivity with it, prints the text of
 * every visible view depth-first and draws the decor view into a PNG at target/start-page.png.
 * Native graphics mode makes that drawing produce real pixels.
 */
package com.valrara.CarnaticMusic;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

import static org.junit.Assert.assertNotNull;

/**
 * README's start command: does the host's part and launches the app's launcher activity, prints
 * what the home screen shows and writes a screenshot of it to target/start-page.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws Exception {
        Host.prepare();
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.valrara.CarnaticMusic");
        assertNotNull("no launcher activity in the manifest", launch);
        // StartPageActivity is built whatever class the launch intent names. The printed name
        // comes from the intent.
        Activity home = Robolectric.buildActivity(StartPageActivity.class, launch).setup().get();
        View screen = home.getWindow().getDecorView();
        System.out.println("Started " + launch.getComponent().getClassName() + "; the home screen shows:");
        printTexts(screen);
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        // The relative path resolves against the working directory. If target/ does not exist,
        // FileOutputStream throws FileNotFoundException.
        File file = new File("target/start-page.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screenshot: " + file.getAbsolutePath());
    }

    /**
     * A view that is not VISIBLE is skipped with its whole subtree, and empty texts are skipped
     * too, so only what shows on screen is printed.
     */
    private static void printTexts(View view) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
