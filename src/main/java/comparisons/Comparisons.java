package comparisons;

/** The stdlib's compareValues (kotlin.comparisons), under the name the Java files call. */
public final class Comparisons {
    private Comparisons() {
    }

    public static int compareValues(Comparable a, Comparable b) {
        return kotlin.comparisons.ComparisonsKt.compareValues(a, b);
    }
}
