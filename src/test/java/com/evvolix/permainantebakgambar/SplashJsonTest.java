/*
 * Tests how SplashActivity fetches ad settings. A local HttpServer serves a chosen body at
 * /sample/alien_nebak_gambar.json, the splash is started, and the test polls the splash's
 * ProgressDialog. Each poll sleeps 50 ms in real time and then drains the main looper, up to 200
 * times, which is about ten seconds. Every public non-final field of Pengaturan is saved before
 * each test and set back afterwards, because the splash writes into them. The server is stopped
 * after each test so the next test can bind the port again.
 */
package com.evvolix.permainantebakgambar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.net.ConnectivityManager;
import android.os.Looper;

import com.evvolix.permainantebakgambar.config.Pengaturan;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.OutputStream;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.CountDownLatch;

/**
 * Job 2: the splash copies the ad settings from the JSON that the config host serves. The host's
 * stand-in is the sample in stubs/, served on 127.0.0.1:80, where the hosts file of the test run
 * points config.example.
 */
@RunWith(RobolectricTestRunner.class)
public class SplashJsonTest {
    /**
     * Holds each setting's value from before the test, keyed by its field, and is filled by
     * keepSettings.
     */
    private final Map<Field, Object> settings = new HashMap<>();
    private HttpServer server;

    @Before
    public void keepSettings() throws Exception {
        // getFields returns only public fields. get(null) needs them to be static, and final
        // fields are skipped because they cannot be set back.
        for (Field field : Pengaturan.class.getFields()) {
            if (!Modifier.isFinal(field.getModifiers())) {
                settings.put(field, field.get(null));
            }
        }
        // Set after the values are saved, so restoreSettings brings back the original; the
        // malformed-JSON test skips this field for that reason.
        Pengaturan.ON_OFF_IKLAN = "1";
    }

    @After
    public void restoreSettings() throws Exception {
        // server stays null in the test that serves nothing, so the stop is guarded.
        if (server != null) {
            // A delay of 0 closes the server at once, which frees the port for the next test.
            server.stop(0);
        }
        for (Map.Entry<Field, Object> setting : settings.entrySet()) {
            setting.getKey().set(null, setting.getValue());
        }
    }

    @Test
    public void withoutANetworkNothingIsFetched() {
        ConnectivityManager connectivity = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        // With no active network the splash must show no dialog, and that absence is taken as the
        // sign that no fetch began.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        Robolectric.buildActivity(SplashActivity.class).setup();

        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void sampleSettingsAreCopiedIntoPengaturan() throws Exception {
        // The path is resolved against the working directory, so the tests must run from the
        // folder that holds stubs/.
        serve(Files.readAllBytes(Paths.get("stubs/sample/alien_nebak_gambar.json")));
        startSplashAndWaitForResponse();

        assertEquals("3", Pengaturan.PENGATURAN_IKLAN);
        assertEquals("sample-admob-interstitial", Pengaturan.ADMOB_INTER);
        assertEquals("sample-admob-banner", Pengaturan.ADMOB_BANNER);
        assertEquals("sample-admob-reward", Pengaturan.ADMOB_REWARD);
        assertEquals("sample-fan-reward", Pengaturan.FAN_REWARD);
        assertEquals("sample-fan-banner", Pengaturan.FAN_BANNER);
        assertEquals("musik", Pengaturan.ADMOB_HPK1);
        assertEquals("kuis", Pengaturan.ADMOB_HPK5);
        // VERSI_JSON is compared as an int, so the sample's version must be read as a number.
        assertEquals(9, Pengaturan.VERSI_JSON);
    }

    @Test
    public void malformedJsonLeavesSettingsAndTheAppGoesOn() throws Exception {
        // The body stops after the array opens, so it can never be parsed.
        serve("{\"Iklan\": [".getBytes(StandardCharsets.UTF_8));
        Activity splash = startSplashAndWaitForResponse();

        for (Map.Entry<Field, Object> setting : settings.entrySet()) {
            // ON_OFF_IKLAN is skipped because keepSettings changed it after recording its value.
            if (!setting.getKey().getName().equals("ON_OFF_IKLAN")) {
                assertEquals(setting.getKey().getName(), setting.getValue(), setting.getKey().get(null));
            }
        }
        // Even after a parse failure, the splash's five-second delay must still lead to
        // MainActivity.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertEquals(MainActivity.class.getName(),
                shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void slowSettingsCloseTheDialogWithTheSplashAndStillApplyLater() throws Exception {
        // The handler waits on this latch and holds its response until the test counts down, so
        // the splash's five seconds pass before any settings arrive.
        CountDownLatch slow = new CountDownLatch(1);
        serve(Files.readAllBytes(Paths.get("stubs/sample/alien_nebak_gambar.json")), slow);
        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Dialog progress = ShadowDialog.getLatestDialog();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));

        // Finishing the splash must also dismiss its dialog.
        assertTrue(splash.isFinishing());
        assertFalse(progress.isShowing());
        slow.countDown();
        // Polls up to 200 times at 50 ms, about ten seconds, for the late response to reach
        // Pengaturan through the main looper.
        for (int i = 0; i < 200 && !Pengaturan.PENGATURAN_IKLAN.equals("3"); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals("3", Pengaturan.PENGATURAN_IKLAN);
    }

    private void serve(byte[] body) throws Exception {
        // A latch with a count of zero never blocks, so the response goes out at once.
        serve(body, new CountDownLatch(0));
    }

    private void serve(byte[] body, CountDownLatch slow) throws Exception {
        // A backlog of 0 lets HttpServer use the system default.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 80), 0);
        server.createContext("/sample/alien_nebak_gambar.json", exchange -> {
            try {
                slow.await();
            } catch (InterruptedException e) {
                // The interrupt flag is restored and the response is still sent.
                Thread.currentThread().interrupt();
            }
            // The length passed is the exact body length, so the response goes out with a fixed
            // Content-Length.
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
    }

    private static Activity startSplashAndWaitForResponse() throws InterruptedException {
        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Dialog progress = ShadowDialog.getLatestDialog();
        // Robolectric records the latest dialog shown, and it must be the splash's ProgressDialog.
        assertTrue(progress instanceof ProgressDialog);
        for (int i = 0; i < 200 && progress.isShowing(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertFalse(progress.isShowing());
        return splash;
    }
}
