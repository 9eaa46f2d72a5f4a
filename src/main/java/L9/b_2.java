package L9;

/** okio's range check (checkOffsetAndCount, which Java cannot name in okio). */
public final class b_2 {
    private b_2() {
    }

    /** Throws when offset and byteCount do not lie within size. */
    public static void e(long size, long offset, long byteCount) {
        if ((offset | byteCount) < 0 || offset > size || size - offset < byteCount) {
            throw new ArrayIndexOutOfBoundsException("size=" + size + " offset=" + offset + " byteCount=" + byteCount);
        }
    }
}
