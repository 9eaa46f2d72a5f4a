package pd;

import timber.log.Timber;

/**
 * Minified name of Timber; a = the Timber.Forest object the static logging calls go through.
 */
public final class a_2 {
    public static final Timber.Forest a = Timber.Forest;

    /** The loggers that keep a per-thread tag (each holds its ThreadLocal as delegate). */
    public static final java.util.List<app.tasks2.AppDelegate> b = new java.util.ArrayList<>();

    private a_2() {
    }
}
