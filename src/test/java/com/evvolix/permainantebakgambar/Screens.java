/*
 * Holds the helpers the tests use to reach screens through the app's own navigation. menu()
 * registers the four raw sounds with ShadowMediaPlayer and then builds a fully set-up
 * MainActivity. open() taps a button on any activity, takes the intent that the tap started, and
 * builds the activity that the intent names.
 */
package com.evvolix.permainantebakgambar;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

/** Opens the app's screens the way the app itself does. */
final class Screens {

    /** The menu, with the app's sounds decodable as a device would have them. */
    static MainActivity menu() {
        for (int sound : new int[]{R.raw.klik, R.raw.benar, R.raw.salah, R.raw.ahir}) {
            // Gives each raw sound's resource URI a duration of 100 ms and no preparation delay,
            // so that MediaPlayer.create can prepare the sound under Robolectric.
            ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("android.resource://"
                    + BuildConfig.APPLICATION_ID + "/" + sound), new ShadowMediaPlayer.MediaInfo(100, 0));
        }
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /** Taps a button of {@code from} and opens the activity that it starts. */
    @SuppressWarnings("unchecked")
    static <T extends Activity> T open(Activity from, int button) throws ClassNotFoundException {
        from.findViewById(button).performClick();
        Intent intent = shadowOf(from).getNextStartedActivity();
        // The cast is unchecked, so a caller whose T differs from the started class gets a
        // ClassCastException where the result is assigned.
        Class<T> type = (Class<T>) Class.forName(intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }
}
