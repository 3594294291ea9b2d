/*
 * Checks how the app starts. The launcher intent must name SplashActivity, which starts
 * MainActivity and finishes after five seconds of main-looper time. The menu then loads its coins
 * from "MyKoin" or falls back to Pengaturan.KOINAWAL, redraws the label on resume, and sends each
 * button to its screen. Robolectric gives each test empty preferences and a paused main looper, so
 * delays pass only when a test moves the clock.
 */
package com.evvolix.permainantebakgambar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.evvolix.permainantebakgambar.config.Pengaturan;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

/** Jobs 1 and 3: the launcher's splash, then the main menu. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void launcherShowsSplashThenMainMenuAfterFiveSeconds() {
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        assertEquals(SplashActivity.class.getName(), launch.getComponent().getClassName());
        Activity splash = Robolectric.buildActivity(SplashActivity.class, launch).setup().get();

        // Four seconds is one too few, so nothing may have started yet; the next second reaches
        // the five-second mark.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        assertNull(shadowOf(splash).getNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));

        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void firstStartShowsStartingCoins() {
        MainActivity menu = Screens.menu();

        assertEquals(Pengaturan.KOINAWAL, MainActivity.koin);
        assertEquals(menu.getString(R.string.statuskoin) + Pengaturan.KOINAWAL, label(menu));
    }

    @Test
    public void savedCoinsAreRestoredAndShownWhenTheMenuReturns() {
        context.getSharedPreferences("MyKoin", Context.MODE_PRIVATE).edit().putInt("koin", 12).commit();
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        // The saved 12 takes precedence over KOINAWAL.
        assertEquals(12, MainActivity.koin);

        // Pausing and resuming runs onResume again, which must show the new 3 rather than the 12
        // read at creation.
        controller.pause();
        MainActivity.koin = 3;
        controller.resume();
        assertEquals(controller.get().getString(R.string.statuskoin) + 3, label(controller.get()));
    }

    @Test
    public void eachMenuButtonOpensItsScreen() throws Exception {
        MainActivity menu = Screens.menu();

        // The same menu is tapped three times. Each open takes the next started intent, so every
        // check sees only the screen of its own button.
        assertTrue(Screens.open(menu, R.id.btnlevel7) instanceof Level7);
        assertTrue(Screens.open(menu, R.id.btnlevel8) instanceof Level8);
        assertTrue(Screens.open(menu, R.id.btntutorial) instanceof TutorialActivity);
    }

    private static String label(Activity activity) {
        return ((TextView) activity.findViewById(R.id.txtkoin)).getText().toString();
    }
}
