package L9;

/**
 * okio's ByteString as the copied codec code makes it: built over the given bytes, with the
 * decoded text it came from set as okio's UTF-8 cache (c).
 */
public class ByteString extends okio.ByteString {
    /** okio's empty ByteString. */
    public static final okio.ByteString d = okio.ByteString.EMPTY;

    public ByteString(byte[] data) {
        super(data);
    }

    public final String getC() {
        return getUtf8$okio();
    }

    public final void setC(String utf8) {
        setUtf8$okio(utf8);
    }
}
