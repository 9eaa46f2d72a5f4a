package compat;

import androidx.core.content.res.ResourcesCompat;

/** androidx's ResourcesCompat.FontCallback, with the one-argument failure post the copies call. */
public abstract class FontCallback extends ResourcesCompat.FontCallback {
    /** Reports the failure on the main thread. */
    public final void callbackFailAsync(int reason) {
        callbackFailAsync(reason, null);
    }
}
