package app.functional;

/** An item ordered by its key (KeyComparator variant 0). */
public class KeyedEntry {
    public final Comparable key;

    public KeyedEntry(Comparable key) {
        this.key = key;
    }
}
