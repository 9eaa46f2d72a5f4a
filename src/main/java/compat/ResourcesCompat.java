package compat;

import android.content.Context;
import android.graphics.Typeface;
import android.util.TypedValue;

/**
 * androidx's ResourcesCompat font loading, under the name the copied text-appearance code calls:
 * getFont as is, and loadFont (private in androidx) through androidx's public font calls.
 */
public final class ResourcesCompat {
    /** A TypedValue per thread for resource look-ups. */
    public static final ThreadLocal<TypedValue> sTempTypedValue = new ThreadLocal<>();

    private ResourcesCompat() {
    }

    public static Typeface getFont(Context context, int id) {
        return androidx.core.content.res.ResourcesCompat.getFont(context, id);
    }

    /**
     * With isCachedOnly, only an already loaded font is returned. Otherwise, with a callback the
     * font is loaded asynchronously and delivered to it (null is returned); without one it is
     * loaded now.
     */
    public static Typeface loadFont(Context context, int id, TypedValue value, int style, FontCallback fontCallback,
            boolean isRequestFromLayoutInflator, boolean isCachedOnly) {
        if (isCachedOnly) {
            return androidx.core.content.res.ResourcesCompat.getCachedFont(context, id);
        }
        if (fontCallback != null) {
            androidx.core.content.res.ResourcesCompat.getFont(context, id, fontCallback, null);
            return null;
        }
        return androidx.core.content.res.ResourcesCompat.getFont(context, id);
    }
}
