package com.miui.referrer.api;

/**
 * Stand-in for the Xiaomi install-referrer callback that the served AppsFlyer SDK names (its
 * referrer library is not served). On a device the SDK looks the client up with Class.forName and
 * skips it when absent; the JVM that runs Robolectric also needs this callback type while it
 * checks the SDK's start code. The client itself stays absent, so the SDK skips the referrer here.
 */
public interface GetAppsReferrerStateListener {
    void onGetAppsReferrerSetupFinished(int responseCode);

    void onGetAppsServiceDisconnected();
}
