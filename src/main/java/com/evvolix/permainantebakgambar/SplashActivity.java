/*
 * Shows a splash screen for five seconds, then opens MainActivity and finishes itself. While it
 * waits, and only when the ad switch in Pengaturan is "1" and a network is connected, it fetches a
 * remote JSON settings document with Volley and copies the values into Pengaturan's shared static
 * fields, which later screens read. The fetch and the timer run independently. The timer never
 * waits for the response, so a reply that arrives later still updates the fields after
 * MainActivity has started. A skipped or failed fetch leaves Pengaturan's built-in defaults in
 * place.
 */
package com.evvolix.permainantebakgambar;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.CountDownTimer;

import androidx.appcompat.app.AppCompatActivity;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.facebook.ads.AdSettings;
import com.evvolix.permainantebakgambar.config.Pengaturan;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SplashActivity extends AppCompatActivity {

    private ProgressDialog progressDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The ad SDK is set up before any layout and outside the ad switch check, so it runs on
        // every launch.
        AudienceNetworkInitializeHelper.initialize(this);
        // Test mode follows Pengaturan.TESTMODE_FAN, and integration errors use the SDK's
        // crash-in-debug mode.
        AdSettings.setTestMode(Pengaturan.TESTMODE_FAN);
        AdSettings.setIntegrationErrorMode(AdSettings.IntegrationErrorMode.INTEGRATION_ERROR_CRASH_DEBUG_MODE);

        setContentView(R.layout.splash_activity);

        // Both conditions must hold. With the switch at "0" or no active connection, no request is
        // made and progressDialog stays null.
        if (Pengaturan.ON_OFF_IKLAN.equals("1")) {
            if (checkConnectivity()) {
                loadUrlData();
            }
        }

        // 5000 ms in total with 1000 ms ticks; the ticks do nothing, so only onFinish matters.
        CountDownTimer welcomeTimer = new CountDownTimer(5000, 1000) {
            public void onTick(long millisUntilFinished) {
                // Not used
            }

            public void onFinish() {
                // progressDialog is null when the fetch was skipped, hence the check.
                if (progressDialog != null) {
                    progressDialog.dismiss();
                }
                Intent home = new Intent(getBaseContext(), MainActivity.class);
                startActivity(home);
                // Finishing removes the splash from the back stack, so Back in MainActivity does
                // not return here.
                finish();
            }
        };
        welcomeTimer.start();
    }

    /**
     * Shows a "Loading..." dialog, queues a GET for Pengaturan.URL_DATA, and dismisses the dialog
     * on both success and error.
     */
    private void loadUrlData() {
        progressDialog = new ProgressDialog(SplashActivity.this);
        progressDialog.setMessage("Loading...");
        progressDialog.show();

        StringRequest stringRequest = new StringRequest(Request.Method.GET, Pengaturan.URL_DATA,
                response -> {
                    progressDialog.dismiss();
                    try {
                        JSONObject obj = new JSONObject(response);
                        // The reply must be an object holding an "Iklan" array of objects; a
                        // missing key or wrong type throws JSONException, caught below.
                        JSONArray array = obj.getJSONArray("Iklan");

                        // Loop through the array elements
                        for (int i = 0; i < array.length(); i++) {
                            // Get current json object
                            JSONObject iklan = array.getJSONObject(i);

                            // Copy the ad settings into Pengaturan
                            Pengaturan.STATUS = iklan.getString("status");
                            // Every element overwrites the same static fields, so with several
                            // entries the last one wins, and an empty array changes nothing.
                            Pengaturan.LINK = iklan.getString("link");
                            Pengaturan.ADMOB_INTER = iklan.getString("interid");
                            Pengaturan.ADMOB_NATIV = iklan.getString("nativeid");
                            Pengaturan.ADMOB_BANNER = iklan.getString("bannerid");
                            Pengaturan.ADMOB_REWARD = iklan.getString("rewardid");
                            Pengaturan.DESKRIPSI_UPDATE = iklan.getString("deskripsi_update");
                            Pengaturan.LINK_UPDATE = iklan.getString("link_update");
                            Pengaturan.VERSI_JSON = iklan.getInt("version_app");
                            Pengaturan.PENGATURAN_IKLAN = iklan.getString("pengaturan_iklan");
                            Pengaturan.FAN_INTER = iklan.getString("fan_inter");
                            Pengaturan.FAN_BANNER_NATIVE = iklan.getString("fan_banner_native");
                            Pengaturan.FAN_BANNER = iklan.getString("fan_banner");
                            Pengaturan.FAN_REWARD = iklan.getString("fan_reward");
                            Pengaturan.ADMOB_HPK1 = iklan.getString("hpk_admob1");
                            Pengaturan.ADMOB_HPK2 = iklan.getString("hpk_admob2");
                            Pengaturan.ADMOB_HPK3 = iklan.getString("hpk_admob3");
                            Pengaturan.ADMOB_HPK4 = iklan.getString("hpk_admob4");
                            Pengaturan.ADMOB_HPK5 = iklan.getString("hpk_admob5");
                        }
                    } catch (JSONException e) {
                        // A parse error stops copying at the failing key: fields assigned before
                        // it keep the remote values, the rest keep their defaults.
                        e.printStackTrace();
                    }
                }, error -> progressDialog.dismiss());

        RequestQueue requestQueue = Volley.newRequestQueue(this);
        requestQueue.add(stringRequest);
    }

    /**
     * Returns true only when an active network exists and reports itself both connected and
     * available; a null result means there is no active network.
     */
    private boolean checkConnectivity() {
        ConnectivityManager connectivityManager =
                (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = connectivityManager.getActiveNetworkInfo();

        return activeNetwork != null &&
                activeNetwork.isConnected() &&
                activeNetwork.isAvailable();
    }
}
