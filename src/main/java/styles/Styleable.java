package styles;

/**
 * The attribute sets TextAppearance reads, in the order of the indices it reads them by (the
 * framework's attributes first, then the app's, each by ascending id).
 */
public final class Styleable {
    /** 0 textSize, 1 typeface, 2 textStyle, 3 textColor, 4 textColorHint, 5 textColorLink,
     *  6 shadowColor, 7 shadowDx, 8 shadowDy, 9 shadowRadius, 10 android:fontFamily,
     *  11 textFontWeight, 12 fontFamily, 13 fontVariationSettings, 14 textAllCaps, 15 textLocale. */
    public static final int[] TextAppearance = {
            android.R.attr.textSize,
            android.R.attr.typeface,
            android.R.attr.textStyle,
            android.R.attr.textColor,
            android.R.attr.textColorHint,
            android.R.attr.textColorLink,
            android.R.attr.shadowColor,
            android.R.attr.shadowDx,
            android.R.attr.shadowDy,
            android.R.attr.shadowRadius,
            android.R.attr.fontFamily,
            android.R.attr.textFontWeight,
            androidx.appcompat.R.attr.fontFamily,
            androidx.appcompat.R.attr.fontVariationSettings,
            androidx.appcompat.R.attr.textAllCaps,
            androidx.appcompat.R.attr.textLocale,
    };

    /** 0 letterSpacing, 1 lineHeight. */
    public static final int[] MaterialTextAppearance = {
            android.R.attr.letterSpacing,
            android.R.attr.lineHeight,
    };

    private Styleable() {
    }
}
