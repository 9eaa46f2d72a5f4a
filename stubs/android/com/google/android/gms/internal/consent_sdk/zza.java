// Stand-in for Google's User Messaging Platform (UMP, not served here): its internal entry under the
// names the app calls (zza(context) = the UMP of the process; zzb() = its ConsentInformation; zzc()
// = its form loader, whose zze(activity, listener) loads and shows the form if required).
package com.google.android.gms.internal.consent_sdk;

import android.app.Activity;
import android.content.Context;

import com.google.android.ump.ConsentForm;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.UserMessagingPlatform;

public final class zza {
    private final Context context;

    private zza(Context context) {
        this.context = context;
    }

    public static zza zza(Context context) {
        return new zza(context);
    }

    public ConsentInformation zzb() {
        return UserMessagingPlatform.getConsentInformation(context);
    }

    public Loader zzc() {
        return new Loader();
    }

    public static final class Loader {
        public void zze(Activity activity, ConsentForm.OnConsentFormDismissedListener listener) {
            UserMessagingPlatform.loadAndShowConsentFormIfRequired(activity, listener);
        }
    }
}
