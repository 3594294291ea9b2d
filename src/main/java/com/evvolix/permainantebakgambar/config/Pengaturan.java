/*
 * Holds app-wide settings as public static fields, shared by every screen without any locking.
 * When ads are switched on, SplashActivity overwrites most of these at runtime from the remote
 * JSON; every other field keeps the value written here.
 */
package com.evvolix.permainantebakgambar.config;

import com.evvolix.permainantebakgambar.BuildConfig;

public class Pengaturan {
    /**
     * Declared final, so the settings source cannot change at runtime, unlike the mutable fields
     * below.
     */
    public static final String URL_DATA = "http://config.example/sample/alien_nebak_gambar.json";
    public static String STATUS = "0";
    public static String LINK = "https://play.google.com/store/apps/details?id=com.alquranterjemahanindonesia.guruandroid";
    /**
     * The starting coin count and the coin reward are never set by the remote fetch.
     */
    public static int KOINAWAL = 5;
    public static int KOINREWARD = 10;
    public static String TUTORIAL = "file:///android_asset/tutor.html";

    public static boolean TESTMODE_FAN = true; // disarankan false jika mau upload aplikasi ke playstore

    public static String URL_GDPR = "https://www.your.com/privacyurl";

    public static String ON_OFF_IKLAN = "0"; // Pilih 1 untuk on, pilih 0 untuk off

    public static String DESKRIPSI_UPDATE = "Ini mah hanya contoh saja update aplikasi via json, anu diubah nyaeta penambahan foto pengembang aplikasi plus TTD na";
    public static String LINK_UPDATE = "https://www.google.com/";
    public static String PENGATURAN_IKLAN = "1";
    /**
     * Read from the build's version code when the class loads, while VERSI_JSON below is replaced
     * by the remote "version_app" value.
     */
    public static int VERSI_APP = BuildConfig.VERSION_CODE;
    public static int VERSI_JSON = 1;
    public static String ADMOB_BANNER = "YOUR_ADMOB_BANNER_ID";
    public static String ADMOB_INTER = "YOUR_ADMOB_INTERSTITIAL_ID";
    public static String ADMOB_NATIV = "YOUR_ADMOB_NATIVE_ID";
    public static String ADMOB_REWARD = "YOUR_ADMOB_REWARD_ID";
    /**
     * The five hpk values start as empty strings and are filled only from the remote hpk_admob1 to
     * hpk_admob5 keys.
     */
    public static String ADMOB_HPK1 = "";
    public static String ADMOB_HPK2 = "";
    public static String ADMOB_HPK3 = "";
    public static String ADMOB_HPK4 = "";
    public static String ADMOB_HPK5 = "";
    public static String FAN_INTER = "YOUR_PLACEMENT_ID";
    public static String FAN_BANNER_NATIVE = "YOUR_PLACEMENT_ID";
    public static String FAN_BANNER = "YOUR_PLACEMENT_ID";
    public static String FAN_REWARD = "YOUR_PLACEMENT_ID";
}
