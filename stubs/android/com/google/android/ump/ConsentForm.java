// Stand-in for Google's User Messaging Platform (UMP, not served here): a consent form. The stand-in
// has no form screen: showing it changes nothing and reports the dismissal.
package com.google.android.ump;

import android.app.Activity;

public class ConsentForm {
    public interface OnConsentFormDismissedListener {
        void onConsentFormDismissed(FormError formError);
    }

    ConsentForm() {
    }

    public void show(Activity activity, OnConsentFormDismissedListener listener) {
        listener.onConsentFormDismissed(null);
    }
}
