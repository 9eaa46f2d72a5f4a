/*
 * Returns a read-only snapshot of a list; the copy keeps later changes to the source from showing.
 */
package lists;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** A list's read-only copy (Coil's toImmutableList). */
public final class ListUtils {
    private ListUtils() {
    }

    public static <T> List<T> toImmutable(List<? extends T> list) {
        return Collections.unmodifiableList(new ArrayList<T>(list));
    }
}
