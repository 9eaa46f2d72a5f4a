package N3;

import app.imageload.ImageRequestKeys;
import app.tasks2.AppDelegate;

/** Decode option keys of Coil's extras: b = the bitmap config. */
public final class i_2 {
    public static final AppDelegate b = ImageRequestKeys.bitmapConfig;

    private i_2() {
    }
}
