package pd;

import timber.log.Timber;

/**
 * Minified name of Timber; a = the Timber.Forest object the static logging calls go through.
 */
public final class a_2 {
    public static final Timber.Forest a = Timber.Forest;

    private a_2() {
    }
}
