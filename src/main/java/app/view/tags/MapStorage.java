package app.view.tags;

/**
 * The slot storage of a map under construction that ViewTagIterator walks: presence[i] below 0
 * marks an empty slot, length is the number of slots in use, and modCount counts structural
 * changes so iterators can detect changes they did not make.
 */
public class MapStorage {
    public int[] presence;
    public int length;
    public int modCount;
    public boolean isReadOnly;

    public MapStorage(int capacity) {
        this.presence = new int[capacity];
    }

    /** Throws once the map has been built (made read-only). */
    public final void checkIsMutable() {
        if (this.isReadOnly) {
            throw new UnsupportedOperationException();
        }
    }

    /** Empties the slot at index; a structural change. */
    public final void removeEntryAt(int index) {
        this.presence[index] = -1;
        this.modCount++;
    }
}
