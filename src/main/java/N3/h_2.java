package N3;

import app.imageload.ImageRequestKeys;
import app.tasks2.AppDelegate;

/**
 * Image request keys of Coil's request extras: a = the transformations (none by default), d =
 * whether a non-bitmap image may be converted to a bitmap to be transformed.
 */
public final class h_2 {
    public static final AppDelegate a = new AppDelegate(kotlin.collections.I_2.a);
    public static final AppDelegate d = ImageRequestKeys.allowConversion;

    private h_2() {
    }
}
