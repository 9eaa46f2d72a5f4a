package compat;

import android.content.Context;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityManager;

import androidx.core.view.ViewCompat;

import java.util.WeakHashMap;

/** androidx ViewCompat's accessibility calls, under the names the copied view-tag code uses. */
public final class ViewCompatHelper {
    /** Per-view state kept weakly, so a view that goes away takes its entry with it. */
    public static final WeakHashMap viewMap = new WeakHashMap();

    private ViewCompatHelper() {
    }

    public static void setAccessibilityDelegate(View view, AccessibilityDelegateWrapper delegate) {
        ViewCompat.setAccessibilityDelegate(view, delegate);
    }

    /**
     * Tells accessibility services that the view's state changed (changeType is an
     * AccessibilityEvent content change type): a live region sends the event itself, any other
     * view has its parent report the change. Nothing is sent while accessibility is off.
     */
    public static void notifyAccessibilityChange(View view, int changeType) {
        AccessibilityManager manager =
                (AccessibilityManager) view.getContext().getSystemService(Context.ACCESSIBILITY_SERVICE);
        if (manager == null || !manager.isEnabled()) {
            return;
        }
        if (view.getAccessibilityLiveRegion() != View.ACCESSIBILITY_LIVE_REGION_NONE) {
            AccessibilityEvent event = new AccessibilityEvent(AccessibilityEvent.TYPE_WINDOW_CONTENT_CHANGED);
            event.setContentChangeTypes(changeType);
            view.sendAccessibilityEventUnchecked(event);
        } else if (view.getParent() != null) {
            try {
                view.getParent().notifySubtreeAccessibilityStateChanged(view, view, changeType);
            } catch (AbstractMethodError e) {
                // A parent that does not implement the call is left out.
            }
        }
    }
}
