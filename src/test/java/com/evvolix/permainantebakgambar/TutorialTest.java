/*
 * Opens the tutorial from the menu and checks two things: its WebView was asked to load tutor.html
 * from the app's assets, and the packaged file contains the word "Cek".
 */
package com.evvolix.permainantebakgambar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;

/** Job 4: the tutorial page, opened from the menu. */
@RunWith(RobolectricTestRunner.class)
public class TutorialTest {

    @Test
    public void tutorialLoadsThePackagedPage() throws Exception {
        TutorialActivity tutorial = Screens.open(Screens.menu(), R.id.btntutorial);

        WebView web = tutorial.findViewById(R.id.webtutor);
        // Robolectric's WebView renders nothing and only records the last URL, so the page's
        // content is read from the assets separately.
        assertEquals("file:///android_asset/tutor.html", shadowOf(web).getLastLoadedUrl());
        try (InputStream page = tutorial.getAssets().open("tutor.html")) {
            assertTrue(new String(page.readAllBytes(), StandardCharsets.UTF_8).contains("Cek"));
        }
    }
}
