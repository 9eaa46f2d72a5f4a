// Stand-in for Google's User Messaging Platform (UMP, not served here): the device's consent state.
// There is no consent server here: an update decides from the country of the device's mobile network
// (the stand-in for the server's geolocation) whether consent is required (the EEA, the UK and
// Switzerland); the form's answer makes it obtained. Kept per application, in memory.
package com.google.android.ump;

import android.app.Activity;
import android.content.Context;
import android.telephony.TelephonyManager;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Locale;
import java.util.Set;

public class ConsentInformation {
    public static final class ConsentStatus {
        public static final int UNKNOWN = 0;
        public static final int NOT_REQUIRED = 1;
        public static final int REQUIRED = 2;
        public static final int OBTAINED = 3;

        private ConsentStatus() {
        }
    }

    public interface OnConsentInfoUpdateSuccessListener {
        void onConsentInfoUpdateSuccess();
    }

    public interface OnConsentInfoUpdateFailureListener {
        void onConsentInfoUpdateFailure(FormError formError);
    }

    private static final Set<String> CONSENT_REGIONS = new HashSet<>(Arrays.asList(
            "AT", "BE", "BG", "HR", "CY", "CZ", "DK", "EE", "FI", "FR", "DE", "GR", "HU", "IE", "IT", "LV",
            "LT", "LU", "MT", "NL", "PL", "PT", "RO", "SK", "SI", "ES", "SE", "IS", "LI", "NO", "GB", "CH"));

    private static ConsentInformation instance;

    private final Context application;

    private int status = ConsentStatus.UNKNOWN;

    private ConsentInformation(Context application) {
        this.application = application;
    }

    static synchronized ConsentInformation of(Context context) {
        Context application = context.getApplicationContext();
        if (instance == null || instance.application != application) {
            instance = new ConsentInformation(application);
        }
        return instance;
    }

    public void requestConsentInfoUpdate(Activity activity, ConsentRequestParameters parameters,
            OnConsentInfoUpdateSuccessListener onSuccess, OnConsentInfoUpdateFailureListener onFailure) {
        TelephonyManager telephony = (TelephonyManager) application.getSystemService(Context.TELEPHONY_SERVICE);
        String country = telephony == null ? "" : telephony.getNetworkCountryIso().toUpperCase(Locale.ROOT);
        synchronized (this) {
            if (status != ConsentStatus.OBTAINED) {
                status = CONSENT_REGIONS.contains(country) ? ConsentStatus.REQUIRED : ConsentStatus.NOT_REQUIRED;
            }
        }
        onSuccess.onConsentInfoUpdateSuccess();
    }

    public synchronized int getConsentStatus() {
        return status;
    }

    public synchronized boolean isConsentFormAvailable() {
        return status == ConsentStatus.REQUIRED;
    }

    /** Ads may be requested once consent is obtained or not required. */
    public synchronized boolean canRequestAds() {
        return status == ConsentStatus.OBTAINED || status == ConsentStatus.NOT_REQUIRED;
    }

    /** The user answered the consent form. */
    synchronized void obtained() {
        status = ConsentStatus.OBTAINED;
    }

    public synchronized void reset() {
        status = ConsentStatus.UNKNOWN;
    }
}
