package compat;

import android.os.Build;
import android.view.View;

import java.lang.reflect.Field;

/** Reads the accessibility delegate a view has now (null when none is set). */
public final class AccessibilityDelegateAccess {
    private AccessibilityDelegateAccess() {
    }

    public static View.AccessibilityDelegate getDelegate(View view) {
        if (Build.VERSION.SDK_INT >= 29) {
            return view.getAccessibilityDelegate();
        }
        // Before Android 10 the delegate is only held in View's private field.
        try {
            Field field = View.class.getDeclaredField("mAccessibilityDelegate");
            field.setAccessible(true);
            Object delegate = field.get(view);
            return delegate instanceof View.AccessibilityDelegate ? (View.AccessibilityDelegate) delegate : null;
        } catch (Throwable t) {
            return null;
        }
    }
}
