package b6;

/**
 * R8 outlines held by the minified class b6.j that the files of this part use. Its other members
 * (Compose outlines) belong to other parts of the code.
 */
public final class j {
    private j() {
    }

    /** A new StringBuilder holding start. */
    public static StringBuilder o(String start) {
        return new StringBuilder(start);
    }
}
