package util;

/**
 * The string helper the data classes' toString calls: appends the last value and the closing
 * text to the builder and returns the built string.
 */
public final class DefinitionHelper {
    private DefinitionHelper() {
    }

    public static String appendAndBuild(StringBuilder builder, int value, String suffix) {
        return builder.append(value).append(suffix).toString();
    }
}
