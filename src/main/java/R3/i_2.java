package R3;

import android.graphics.Bitmap;
import android.os.Build;

/**
 * Coil's bitmap config defaults: a = the configs a transformation may take as they are,
 * b = the default bitmap config (HARDWARE from API 26, else ARGB_8888).
 */
public final class i_2 {
    public static final Bitmap.Config[] a = Build.VERSION.SDK_INT >= 26
            ? new Bitmap.Config[] {Bitmap.Config.ARGB_8888, Bitmap.Config.RGBA_F16}
            : new Bitmap.Config[] {Bitmap.Config.ARGB_8888};
    public static final Bitmap.Config b = Build.VERSION.SDK_INT >= 26 ? Bitmap.Config.HARDWARE : Bitmap.Config.ARGB_8888;

    private i_2() {
    }
}
