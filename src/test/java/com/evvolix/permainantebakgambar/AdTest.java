/*
 * Runs each test once for every pairing of ad setting "1", "2" or "3" with the Level7 or Level8
 * menu button, which gives six runs. Each test writes its setting into the static
 * Pengaturan.PENGATURAN_IKLAN before it builds a fresh menu and opens the level from it. The
 * rewarded test checks that a reward adds KOINREWARD to the shared coins, the saved preferences
 * and the label, and that the coin button comes back for a second reward. The banner test checks
 * which container holds which network's view.
 */
package com.evvolix.permainantebakgambar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.evvolix.permainantebakgambar.config.Pengaturan;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.ParameterizedRobolectricTestRunner;
import org.robolectric.ParameterizedRobolectricTestRunner.Parameters;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.List;

/** Jobs 8 and 9 for each ad network, in each level opened from the menu. */
@RunWith(ParameterizedRobolectricTestRunner.class)
public class AdTest {
    private final String network;
    private final int button;
    /**
     * Captured when the instance is built, before open() overwrites it, so restoreSetting can put
     * the original back even after a failed assertion.
     */
    private final String settingBefore = Pengaturan.PENGATURAN_IKLAN;

    public AdTest(String network, int button) {
        this.network = network;
        this.button = button;
    }

    /**
     * Each row pairs a network setting with the menu button of the level to open, and {0} and {1}
     * put both into the run's name.
     */
    @Parameters(name = "network {0}, button {1}")
    public static List<Object[]> networks() {
        return Arrays.asList(new Object[][]{
                {"1", R.id.btnlevel7}, {"2", R.id.btnlevel7}, {"3", R.id.btnlevel7},
                {"1", R.id.btnlevel8}, {"2", R.id.btnlevel8}, {"3", R.id.btnlevel8}});
    }

    @After
    public void restoreSetting() {
        Pengaturan.PENGATURAN_IKLAN = settingBefore;
    }

    @Test
    public void rewardedAdShowsCoinButtonAndPaysKoinReward() throws Exception {
        Activity level = open();
        View coin = level.findViewById(R.id.gbrkoin);
        assertEquals(View.VISIBLE, coin.getVisibility());

        coin.performClick();
        // Reward callbacks are posted to the main looper, so it is drained before the coins are
        // checked.
        shadowOf(Looper.getMainLooper()).idle();

        // Robolectric starts each test with empty preferences, so the menu begins at KOINAWAL and
        // one reward gives KOINAWAL + KOINREWARD.
        int expected = Pengaturan.KOINAWAL + Pengaturan.KOINREWARD;
        assertEquals(expected, MainActivity.koin);
        assertEquals(expected, level.getSharedPreferences("MyKoin", Context.MODE_PRIVATE).getInt("koin", -1));
        assertEquals(level.getString(R.string.statuskoin) + expected,
                ((TextView) level.findViewById(R.id.txtkoin)).getText().toString());
        assertTrue(ShadowToast.showedToast(level.getString(R.string.dapatKoin)));

        // The video loaded after the reward brings the coin button back for a second one.
        if (network.equals("2")) {
            assertTrue(ShadowToast.showedToast(level.getString(R.string.iklanvideo)));
        }
        assertEquals(View.VISIBLE, coin.getVisibility());
        coin.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(expected + Pengaturan.KOINREWARD, MainActivity.koin);
    }

    @Test
    public void bannerOfTheChosenNetworkIsInItsContainer() throws Exception {
        Activity level = open();
        ViewGroup admob = level.findViewById(R.id.ad_view_container);
        View applovin = level.findViewById(R.id.banner_programmatic_layout);
        ViewGroup fan = level.findViewById(R.id.banner_container);

        // Only setting 2 makes the AppLovin banner view visible, and only setting 3 adds one
        // Facebook banner to its container. For setting 1, the AdMob container's first child must
        // be a Google AdView.
        assertEquals(network.equals("2") ? View.VISIBLE : View.GONE, applovin.getVisibility());
        assertEquals(network.equals("3") ? 1 : 0, fan.getChildCount());
        if (network.equals("1")) {
            assertTrue(admob.getChildAt(0) instanceof com.google.android.gms.ads.AdView);
        } else if (network.equals("3")) {
            assertTrue(fan.getChildAt(0) instanceof com.facebook.ads.AdView);
        }
    }

    /**
     * The setting is written before the menu is built, so the level opened from that menu reads
     * the new value.
     */
    private Activity open() throws Exception {
        Pengaturan.PENGATURAN_IKLAN = network;
        return Screens.open(Screens.menu(), button);
    }
}
