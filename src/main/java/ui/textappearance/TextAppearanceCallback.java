/*
 * Adapter from compat.FontCallback to the TextAppearanceFontCallback passed into
 * TextAppearance.fetchFont. On success it stores the typeface with textStyle applied back into the
 * TextAppearance, marks it resolved and forwards it with the second flag false. On failure it
 * marks it resolved and forwards the code.
 */
package ui.textappearance;

import android.graphics.Typeface;

import compat.FontCallback;

import resources.TextAppearanceFontCallback;

public final class TextAppearanceCallback extends FontCallback {
    public final TextAppearanceFontCallback callback;
    public final TextAppearance textAppearance;

    public TextAppearanceCallback(TextAppearance text, TextAppearanceFontCallback callback) {
        this.textAppearance = text;
        this.callback = callback;
    }

    @Override // compat.FontCallback
    public final void onFontRetrievalFailed(int i) {
        // Failure also marks the font resolved, so TextAppearance does not start another load.
        this.textAppearance.fontResolved = true;
        this.callback.onFontRetrievalFailed(i);
    }

    @Override // compat.FontCallback
    public final void onFontRetrieved(Typeface typeface) {
        TextAppearance textAppearance = this.textAppearance;
        // The caller's callback receives this styled copy, not the raw typeface argument.
        textAppearance.typeface = Typeface.create(typeface, textAppearance.textStyle);
        this.textAppearance.fontResolved = true;
        this.callback.onFontRetrieved(this.textAppearance.typeface, false);
    }
}
