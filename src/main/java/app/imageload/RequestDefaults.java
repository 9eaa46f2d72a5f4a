/*
 * Holds four shared AppDelegate keys with fixed defaults: I_2.a, a size built by z0.c_2.y from
 * 4096 and 4096, Boolean false and Boolean true.
 */
package app.imageload;

import app.tasks2.AppDelegate;

import kotlin.collections.I_2;

public abstract class RequestDefaults {
    public static final AppDelegate EMPTY_MAP = new AppDelegate(I_2.a);
    public static final AppDelegate MAX_SIZE = new AppDelegate(z0.c_2.y(4096, 4096));
    public static final AppDelegate DISABLED = new AppDelegate(Boolean.FALSE);
    public static final AppDelegate ENABLED = new AppDelegate(Boolean.TRUE);
}
