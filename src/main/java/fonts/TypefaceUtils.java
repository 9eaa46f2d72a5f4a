package fonts;

import android.content.res.Configuration;
import android.graphics.Typeface;
import android.os.Build;

/** Typeface helpers. */
public final class TypefaceUtils {
    private TypefaceUtils() {
    }

    /**
     * The typeface with the user's font weight adjustment (Android 12 and later) added to its
     * weight, kept within 1..1000; null when there is no adjustment to make.
     */
    public static Typeface maybeCopyWithFontWeightAdjustment(Configuration configuration, Typeface typeface) {
        if (Build.VERSION.SDK_INT >= 31
                && configuration.fontWeightAdjustment != Configuration.FONT_WEIGHT_ADJUSTMENT_UNDEFINED
                && configuration.fontWeightAdjustment != 0
                && typeface != null) {
            int weight = Math.min(Math.max(typeface.getWeight() + configuration.fontWeightAdjustment, 1), 1000);
            return Typeface.create(typeface, weight, typeface.isItalic());
        }
        return null;
    }
}
