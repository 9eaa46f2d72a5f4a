package resources;

import android.graphics.Typeface;

/** Receives the typeface a text appearance loads, or the reason it could not be loaded. */
public abstract class TextAppearanceFontCallback {
    public abstract void onFontRetrieved(Typeface typeface, boolean mayBeFallback);

    public abstract void onFontRetrievalFailed(int reason);
}
