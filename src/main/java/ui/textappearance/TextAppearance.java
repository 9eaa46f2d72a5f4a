/*
 * Reads text styling attributes from a style resource into fields once, then resolves a Typeface
 * on demand and applies font, size, colour, shadow and letter spacing to a TextPaint. Typeface
 * lookup tries, in order, a font resource, then the family name, then a built-in family chosen by
 * typefaceIndex. fontResolved marks that no further loading is needed. fetchFont adds an
 * asynchronous path through TextAppearanceCallback, which writes the loaded typeface back into
 * this object. updateDrawState is the full entry point: font and spacing first, then colour and
 * shadow.
 */
package ui.textappearance;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.util.Log;
import android.util.TypedValue;

import compat.ResourcesCompat;

import fonts.TypefaceUtils;

import resources.TextAppearanceFontCallback;

import styles.Styleable;

import util.MaterialResources;

public final class TextAppearance {
    public final ColorStateList textColor;
    public final String fontFamilyName;
    /**
     * textSize and typeface are mutable. ensureTypeface, getFont and TextAppearanceCallback all
     * replace typeface.
     */
    public float textSize;
    public Typeface typeface;
    public final ColorStateList shadowColor;
    public final int textStyle;
    public final float shadowDx;
    public final float shadowDy;
    public final float shadowRadius;
    public final boolean hasLetterSpacing;
    public final int typefaceIndex;
    public final int fontResourceId;
    /**
     * Once true, getFont and fetchFont stop loading and use the stored typeface. It is set on
     * success and on failure, and nothing here resets it.
     */
    public boolean fontResolved = false;
    public final float letterSpacing;

    public TextAppearance(Context context, int i) {
        // Each read below uses a position within Styleable.TextAppearance, so the numbers must
        // match that array's order.
        TypedArray typedArrayObtainStyledAttributes = context.obtainStyledAttributes(i, Styleable.TextAppearance);
        this.textSize = typedArrayObtainStyledAttributes.getDimension(0, 0.0f);
        this.textColor = MaterialResources.getColorStateList(context, typedArrayObtainStyledAttributes, 3);
        MaterialResources.getColorStateList(context, typedArrayObtainStyledAttributes, 4);
        MaterialResources.getColorStateList(context, typedArrayObtainStyledAttributes, 5);
        this.textStyle = typedArrayObtainStyledAttributes.getInt(2, 0);
        this.typefaceIndex = typedArrayObtainStyledAttributes.getInt(1, 1);
        // The attribute at index 12 is preferred when the style defines it, otherwise index 10 is
        // used. The font resource id and the family name are both read from the chosen index.
        int i2 = 12;
        if (!typedArrayObtainStyledAttributes.hasValue(12)) {
            i2 = 10;
        }
        this.fontResourceId = typedArrayObtainStyledAttributes.getResourceId(i2, 0);
        // This may be null, in which case ensureTypeface falls back to the built-in family from
        // typefaceIndex.
        this.fontFamilyName = typedArrayObtainStyledAttributes.getString(i2);
        typedArrayObtainStyledAttributes.getBoolean(14, false);
        this.shadowColor = MaterialResources.getColorStateList(context, typedArrayObtainStyledAttributes, 6);
        this.shadowDx = typedArrayObtainStyledAttributes.getFloat(7, 0.0f);
        this.shadowDy = typedArrayObtainStyledAttributes.getFloat(8, 0.0f);
        this.shadowRadius = typedArrayObtainStyledAttributes.getFloat(9, 0.0f);
        // Each TypedArray is recycled right after its last read, and none is kept past the
        // constructor.
        typedArrayObtainStyledAttributes.recycle();
        TypedArray typedArrayObtainStyledAttributes2 = context.obtainStyledAttributes(i, Styleable.MaterialTextAppearance);
        // Records whether letter spacing is set at all, so applyToPaint can leave the paint alone
        // when it is absent, as distinct from an explicit 0.
        this.hasLetterSpacing = typedArrayObtainStyledAttributes2.hasValue(0);
        this.letterSpacing = typedArrayObtainStyledAttributes2.getFloat(0, 0.0f);
        typedArrayObtainStyledAttributes2.recycle();
    }

    /**
     * Fills typeface only while it is still null. It tries fontFamilyName with textStyle first,
     * then a built-in family.
     */
    public final void ensureTypeface() {
        Typeface typeface = this.typeface;
        int i = this.textStyle;
        if (typeface == null) {
            String str = this.fontFamilyName;
            if (str != null) {
                this.typeface = Typeface.create(str, i);
            }
        }
        if (this.typeface == null) {
            int typefaceIndex = this.typefaceIndex;
            // Index 1 gives SANS_SERIF, 2 gives SERIF, 3 gives MONOSPACE, and any other value
            // gives DEFAULT. The attribute defaults to 1, so a style without it gets SANS_SERIF.
            if (typefaceIndex != 1) {
                if (typefaceIndex != 2) {
                    if (typefaceIndex != 3) {
                        this.typeface = Typeface.DEFAULT;
                    } else {
                        this.typeface = Typeface.MONOSPACE;
                    }
                } else {
                    this.typeface = Typeface.SERIF;
                }
            } else {
                this.typeface = Typeface.SANS_SERIF;
            }
            // textStyle is reapplied to the chosen built-in family, so a bold or italic request is
            // kept on this fallback path too.
            this.typeface = Typeface.create(this.typeface, i);
        }
    }

    /**
     * Synchronous lookup, cached by fontResolved. It tries the font resource unless the context is
     * restricted, and ensureTypeface covers any failure.
     */
    public final Typeface getFont(Context context) {
        if (this.fontResolved) {
            return this.typeface;
        }
        if (!context.isRestricted()) {
            try {
                Typeface typeface = ResourcesCompat.getFont(context, this.fontResourceId);
                this.typeface = typeface;
                if (typeface != null) {
                    // A loaded font is re-created with textStyle so the requested style carries
                    // over.
                    this.typeface = Typeface.create(typeface, this.textStyle);
                }
            } catch (UnsupportedOperationException | Resources.NotFoundException unused) {
                // swallow
            } catch (Exception e) {
                // Any other exception is logged with the family name, and the same ensureTypeface
                // fallback then runs.
                Log.d("TextAppearance", "Error loading font " + this.fontFamilyName, e);
            }
        }
        ensureTypeface();
        // This is set even after a failed load, so each TextAppearance tries its font resource
        // only once through getFont.
        this.fontResolved = true;
        return this.typeface;
    }

    public final void fetchFont(Context context, TextAppearanceFontCallback callback) {
        // If the font loads at once, getFont resolves it now. Otherwise ensureTypeface leaves a
        // usable typeface in place while the load is pending.
        if (hasFontResource(context)) {
            getFont(context);
        } else {
            ensureTypeface();
        }
        int i = this.fontResourceId;
        // A zero resource id means there is nothing to fetch, so the current typeface is final.
        if (i == 0) {
            this.fontResolved = true;
        }
        if (this.fontResolved) {
            // When already resolved, the callback runs synchronously on the caller's thread with
            // the second argument true.
            callback.onFontRetrieved(this.typeface, true);
            return;
        }
        try {
            // The wrapper stores the loaded typeface here and sets fontResolved before the
            // caller's callback sees it.
            TextAppearanceCallback wrapperCallback = new TextAppearanceCallback(this, callback);
            ThreadLocal threadLocal = ResourcesCompat.sTempTypedValue;
            if (context.isRestricted()) {
                // A restricted context never starts a load. The wrapper is told to report failure
                // code -4 instead.
                wrapperCallback.callbackFailAsync(-4);
            } else {
                ResourcesCompat.loadFont(context, i, new TypedValue(), 0, wrapperCallback, false, false);
            }
        } catch (Resources.NotFoundException unused) {
            // A missing resource marks the font resolved, so later calls stop retrying, and
            // reports code 1. Other errors are logged and report -3.
            this.fontResolved = true;
            callback.onFontRetrievalFailed(1);
        } catch (Exception e) {
            Log.d("TextAppearance", "Error loading font " + this.fontFamilyName, e);
            this.fontResolved = true;
            callback.onFontRetrievalFailed(-3);
        }
    }

    /**
     * True only when the resource id is non-zero, the context is unrestricted, and loadFont with
     * no callback returns a typeface right away.
     */
    public final boolean hasFontResource(Context context) {
        Typeface typeface = null;
        int resourceId = this.fontResourceId;
        if (resourceId != 0) {
            ThreadLocal threadLocal = ResourcesCompat.sTempTypedValue;
            if (!context.isRestricted()) {
                // The result is tested for null but not stored, so getFont loads the font again
                // afterwards.
                typeface = ResourcesCompat.loadFont(context, resourceId, new TypedValue(), 0, null, false, true);
            }
        }
        return typeface != null;
    }

    public final void updateDrawState(Context context, TextPaint textPaint, TextAppearanceFontCallback callback) {
        applyFontAndSpacing(context, textPaint, callback);
        ColorStateList colorStateList = this.textColor;
        // The colour is picked from textColor for the paint's drawableState, falling back to the
        // list's default colour. Without a list, a fixed constant is used.
        textPaint.setColor(colorStateList != null ? colorStateList.getColorForState(textPaint.drawableState, colorStateList.getDefaultColor()) : -16777216);
        ColorStateList colorStateList2 = this.shadowColor;
        // Shadow colour is chosen the same way. Without shadowColor, colour 0 is used with the
        // stored radius and offsets.
        textPaint.setShadowLayer(this.shadowRadius, this.shadowDx, this.shadowDy, colorStateList2 != null ? colorStateList2.getColorForState(textPaint.drawableState, colorStateList2.getDefaultColor()) : 0);
    }

    /**
     * When the font resource loads at once, it is applied directly. Otherwise a provisional
     * typeface is applied first and fetchFont later re-applies the real one to this paint through
     * PaintTypefaceCallback. If fetchFont finishes immediately (for example with fontResourceId
     * 0), the paint is set a second time with the same typeface.
     */
    public final void applyFontAndSpacing(Context context, TextPaint textPaint, TextAppearanceFontCallback callback) {
        if (hasFontResource(context)) {
            applyToPaint(context, textPaint, getFont(context));
        } else {
            ensureTypeface();
            applyToPaint(context, textPaint, this.typeface);
            fetchFont(context, new PaintTypefaceCallback(this, context, textPaint, callback));
        }
    }

    public final void applyToPaint(Context context, TextPaint textPaint, Typeface typeface) {
        // The weight-adjusted copy is used when TypefaceUtils returns one, otherwise the given
        // typeface. The typeface must be non-null, since getStyle is called on it below.
        Typeface adjustedTypeface = TypefaceUtils.maybeCopyWithFontWeightAdjustment(context.getResources().getConfiguration(), typeface);
        if (adjustedTypeface != null) {
            typeface = adjustedTypeface;
        }
        textPaint.setTypeface(typeface);
        // Style bits requested but missing from the typeface are faked on the paint
        int i = (~typeface.getStyle()) & this.textStyle;
        // For example, textStyle 3 (bold and italic) on a typeface whose style is 1 leaves only
        // bit 2 missing. That gives no fake bold and a skew of -0.25.
        textPaint.setFakeBoldText((i & 1) != 0);
        textPaint.setTextSkewX((i & 2) != 0 ? -0.25f : 0.0f);
        // Text size is set on every call. Letter spacing is set only when the style defines it.
        textPaint.setTextSize(this.textSize);
        if (this.hasLetterSpacing) {
            textPaint.setLetterSpacing(this.letterSpacing);
        }
    }
}
