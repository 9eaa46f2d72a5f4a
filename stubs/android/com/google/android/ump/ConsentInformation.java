// Stand-in for Google's User Messaging Platform (UMP, not served here): the device's consent state.
// There is no consent server here, so no region asks for consent: an update finds it not required,
// and no consent form is available.
package com.google.android.ump;

import android.app.Activity;
import android.content.Context;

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

    private static ConsentInformation instance;

    private int status = ConsentStatus.UNKNOWN;

    private ConsentInformation() {
    }

    static synchronized ConsentInformation of(Context context) {
        if (instance == null) {
            instance = new ConsentInformation();
        }
        return instance;
    }

    public void requestConsentInfoUpdate(Activity activity, ConsentRequestParameters parameters,
            OnConsentInfoUpdateSuccessListener onSuccess, OnConsentInfoUpdateFailureListener onFailure) {
        synchronized (this) {
            status = ConsentStatus.NOT_REQUIRED;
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

    public synchronized void reset() {
        status = ConsentStatus.UNKNOWN;
    }
}
