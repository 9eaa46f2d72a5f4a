/*
 * Declares coil request option keys as AppDelegate instances, each built around its default value,
 * and offers typed readers that fetch a key's value from Options through x3.m_2.e.
 */
package app.imageload;

import android.graphics.Bitmap;
import android.graphics.ColorSpace;

import app.tasks2.AppDelegate;

public abstract class ImageRequestKeys {
    public static final AppDelegate precision = new AppDelegate(Q3.f_2.a);
    public static final AppDelegate bitmapConfig = new AppDelegate(R3.i_2.b);
    public static final AppDelegate colorSpace = new AppDelegate((Object) null);
    public static final AppDelegate allowConversion;
    public static final AppDelegate extras = new AppDelegate((Object) null);
    public static final AppDelegate cacheEnabled;
    public static final AppDelegate networkCacheDisabled = new AppDelegate(Boolean.FALSE);

    static {
        allowConversion = new AppDelegate(true);
        cacheEnabled = new AppDelegate(true);
    }

    public static final Bitmap.Config getBitmapConfig(coil3.request.Options options) {
        return (Bitmap.Config) x3.m_2.e(options, bitmapConfig);
    }

    public static final ColorSpace getColorSpace(coil3.request.Options options) {
        // colorSpace is built with null as its default value, so callers of this reader should
        // allow a null ColorSpace.
        return (ColorSpace) x3.m_2.e(options, colorSpace);
    }
}
