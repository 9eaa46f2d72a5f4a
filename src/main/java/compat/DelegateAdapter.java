package compat;

import android.view.View;

/** A platform accessibility delegate that stands for a wrapper (so the wrapper can be reused). */
public class DelegateAdapter extends View.AccessibilityDelegate {
    public final AccessibilityDelegateWrapper wrapper;

    public DelegateAdapter(AccessibilityDelegateWrapper wrapper) {
        this.wrapper = wrapper;
    }
}
