/*
 * Font callback that applies a fetched typeface to a captured TextPaint through
 * TextAppearance.applyToPaint, then forwards the result to a delegate. Failures go straight to the
 * delegate. applyFontAndSpacing uses it so a paint first drawn with a provisional typeface picks
 * up the fetched one.
 */
package ui.textappearance;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextPaint;

import resources.TextAppearanceFontCallback;

public final class PaintTypefaceCallback extends TextAppearanceFontCallback {
    public final TextAppearance appearance;
    public final Context context;
    public final TextPaint paint;
    public final TextAppearanceFontCallback delegate;

    public PaintTypefaceCallback(TextAppearance appearance, Context context, TextPaint textPaint, TextAppearanceFontCallback delegate) {
        this.appearance = appearance;
        this.context = context;
        this.paint = textPaint;
        this.delegate = delegate;
    }

    @Override // resources.TextAppearanceFontCallback
    public final void onFontRetrievalFailed(int i) {
        this.delegate.onFontRetrievalFailed(i);
    }

    @Override // resources.TextAppearanceFontCallback
    public final void onFontRetrieved(Typeface typeface, boolean z) {
        // The paint is updated before the delegate runs, so the delegate already sees the new
        // typeface on it.
        this.appearance.applyToPaint(this.context, this.paint, typeface);
        this.delegate.onFontRetrieved(typeface, z);
    }
}
