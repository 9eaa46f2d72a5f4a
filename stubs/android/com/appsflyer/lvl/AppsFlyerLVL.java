// Stand-in for AppsFlyer's optional licence-verification module (com.appsflyer.lvl), which is not
// served here; the AppsFlyer SDK calls only these members. Licence checks need Google Play's
// licensing service, which this build has none of, so every check reports a failure.
package com.appsflyer.lvl;

import android.content.Context;

public final class AppsFlyerLVL {

    public interface resultListener {
        void onLvlResult(String signedData, String signature);

        void onLvlFailure(Exception error);
    }

    private AppsFlyerLVL() {
    }

    public static void checkLicense(long nonce, Context context, resultListener listener) {
        listener.onLvlFailure(new IllegalStateException("Google Play licensing service is not available"));
    }
}
