/*
 * Comparator whose ordering depends on variant. Variant 0 sorts KeyedEntry objects by key in
 * descending order; any other value sorts Pairs by their String first element.
 */
package app.functional;

import comparisons.Comparisons;

import java.util.Comparator;

import kotlin.Pair;

public final class KeyComparator implements Comparator {
    public final int variant;

    public KeyComparator(int variant) {
        this.variant = variant;
    }

    @Override // java.util.Comparator
    public final int compare(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                // Descending by key
                return Comparisons.compareValues(((KeyedEntry) obj2).key, ((KeyedEntry) obj).key);
            default:
                // Ascending, so ("a", x) sorts before ("b", y); a first element that is not a
                // String throws.
                return Comparisons.compareValues((String) ((Pair) obj).getFirst(), (String) ((Pair) obj2).getFirst());
        }
    }
}
