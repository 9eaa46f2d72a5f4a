// Stand-in for Google's User Messaging Platform (UMP, not served here): a consent form, shown as a
// dialog with the form's two answers. Either answer makes consent obtained and reports the dismissal.
package com.google.android.ump;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;

public class ConsentForm {
    public interface OnConsentFormDismissedListener {
        void onConsentFormDismissed(FormError formError);
    }

    ConsentForm() {
    }

    public void show(Activity activity, OnConsentFormDismissedListener listener) {
        DialogInterface.OnClickListener answer = (dialog, which) -> {
            ConsentInformation.of(activity).obtained();
            listener.onConsentFormDismissed(null);
        };
        new AlertDialog.Builder(activity)
                .setMessage("This app asks for your consent to use your personal data.")
                .setPositiveButton("Consent", answer)
                .setNegativeButton("Do not consent", answer)
                .setCancelable(false)
                .show();
    }
}
