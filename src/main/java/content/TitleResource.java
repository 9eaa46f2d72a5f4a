package content;

import app.content.TextResource;

/** The title of a menu entry: a string resource. */
public class TitleResource extends TextResource {
    public TitleResource(int id) {
        super(id);
    }
}
