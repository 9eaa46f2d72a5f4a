package uitext;

import app.content.TextResource;

/** A string resource shown as text. */
public class StringRes extends TextResource {
    public StringRes(int id) {
        super(id);
    }
}
