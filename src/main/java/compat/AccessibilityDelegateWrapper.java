package compat;

import android.view.View;

import androidx.core.view.AccessibilityDelegateCompat;

/** androidx's AccessibilityDelegateCompat, as the copied view-tag code makes it. */
public class AccessibilityDelegateWrapper extends AccessibilityDelegateCompat {
    public AccessibilityDelegateWrapper() {
        super();
    }

    /** Wraps a platform delegate, which keeps handling the calls. */
    public AccessibilityDelegateWrapper(View.AccessibilityDelegate originalDelegate) {
        super(originalDelegate);
    }
}
