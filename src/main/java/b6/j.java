package b6;

import androidx.compose.runtime.Composer;

/**
 * R8 outlines held by the minified class b6.j.
 */
public final class j {
    private j() {
    }

    /** A new StringBuilder holding start. */
    public static StringBuilder o(String start) {
        return new StringBuilder(start);
    }

    /** Ends the current group (a node when isNode), starts replace group key and reads its slot. */
    public static Object e(Composer composer, boolean isNode, int key) {
        if (isNode) {
            composer.endNode();
        } else {
            composer.endReplaceGroup();
        }
        composer.startReplaceGroup(key);
        return composer.rememberedValue();
    }

    /** IllegalStateException(message). */
    public static IllegalStateException d(String message) {
        return new IllegalStateException(message);
    }

    /** Appends value and suffix, then returns the text. */
    public static String n(StringBuilder builder, boolean value, String suffix) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }
}
