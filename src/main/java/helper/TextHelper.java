package helper;

import android.graphics.Typeface;
import android.widget.TextView;

import java.lang.ref.WeakReference;

/**
 * The text view a font is loaded for, with the style to draw it in: applyTypeface puts a loaded
 * typeface on the view (false once the view is gone), recalculate lays the text out again.
 */
public class TextHelper {
    private final WeakReference<TextView> view;
    private final int style;

    public TextHelper(TextView view, int style) {
        this.view = new WeakReference<>(view);
        this.style = style;
    }

    public boolean applyTypeface(Typeface typeface) {
        TextView textView = view.get();
        if (textView == null || typeface == null) {
            return false;
        }
        textView.setTypeface(typeface, style);
        return true;
    }

    public void recalculate(boolean force) {
        TextView textView = view.get();
        if (textView != null) {
            textView.requestLayout();
            textView.invalidate();
        }
    }
}
