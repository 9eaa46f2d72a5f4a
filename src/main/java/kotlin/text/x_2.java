package kotlin.text;

/** Static members of kotlin.text's StringsKt under the minified name: [i] is repeat, count first. */
public final class x_2 {
    private x_2() {
    }

    /** text repeated count times. */
    public static String i(int count, CharSequence text) {
        return StringsKt.repeat(text, count);
    }
}
