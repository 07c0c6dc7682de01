package com.valrara.CarnaticMusic;

import android.content.Intent;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class StartPageTest {

    @Before
    public void setUp() {
        Host.prepare();
    }

    @Test
    public void lessonsTileOpensCategories() {
        StartPageActivity home = Robolectric.setupActivity(StartPageActivity.class);
        home.findViewById(R.id.relative3).performClick();
        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("About", ((TextView) home.findViewById(R.id.about)).getText().toString());
    }
}
