/*
 * Font callback that applies a typeface to the TextHelper held in an AppDelegate and calls
 * recalculate(false) when applyTypeface reports a change. Once cancelled is true, both methods
 * return without doing anything.
 */
package ui.textappearance;

import android.graphics.Typeface;

import helper.TextHelper;

import resources.TextAppearanceFontCallback;

import app.tasks2.AppDelegate;

public final class TypefaceResultCallback extends TextAppearanceFontCallback {
    /**
     * Nothing in this class sets cancelled. Once the owner sets it, results that arrive later are
     * ignored.
     */
    public boolean cancelled;
    public final AppDelegate holderDelegate;
    public final Typeface typeface;

    public TypefaceResultCallback(AppDelegate holder, Typeface font) {
        this.typeface = font;
        this.holderDelegate = holder;
    }

    @Override // resources.TextAppearanceFontCallback
    public final void onFontRetrievalFailed(int i) {
        if (this.cancelled) {
            return;
        }
        // On failure, the typeface given at construction is applied instead of a fetched one. The
        // cast throws ClassCastException if the delegate is not a TextHelper.
        TextHelper textHelper = (TextHelper) this.holderDelegate.delegate;
        if (textHelper.applyTypeface(this.typeface)) {
            textHelper.recalculate(false);
        }
    }

    @Override // resources.TextAppearanceFontCallback
    public final void onFontRetrieved(Typeface typeFace, boolean mayBeFallback) {
        if (this.cancelled) {
            return;
        }
        TextHelper textHelper = (TextHelper) this.holderDelegate.delegate;
        // recalculate runs only when applyTypeface returns true, so an unchanged typeface causes
        // no recalculation.
        if (textHelper.applyTypeface(typeFace)) {
            textHelper.recalculate(false);
        }
    }
}
