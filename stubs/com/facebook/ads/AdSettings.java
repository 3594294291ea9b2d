// Stand-in for the Audience Network SDK (an ad service, not rebuilt here): the settings the app gives before any ad.
package com.facebook.ads;

public class AdSettings {
    private static boolean testMode;
    private static IntegrationErrorMode integrationErrorMode;

    public enum IntegrationErrorMode {
        INTEGRATION_ERROR_CRASH_DEBUG_MODE
    }

    /**
     * Only stored here; in the real SDK test mode makes it serve test ads.
     */
    public static void setTestMode(boolean testMode) {
        AdSettings.testMode = testMode;
    }

    public static void setIntegrationErrorMode(IntegrationErrorMode mode) {
        integrationErrorMode = mode;
    }
}
