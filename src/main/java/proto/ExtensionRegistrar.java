/*
 * Collects extensions into a two-level lookup, first by the extended message and then by field
 * number.
 */
package proto;

import java.util.HashMap;
import java.util.Map;

/** The extensions a parser knows, by extended message and field number. */
public final class ExtensionRegistrar {
    private final Map<GeneratedMessage, Map<Integer, GeneratedExtension>> extensions = new HashMap<>();

    public void add(GeneratedExtension extension) {
        Map<Integer, GeneratedExtension> byNumber = extensions.get(extension.extendee);
        // The inner map is made when the first extension for an extendee arrives.
        if (byNumber == null) {
            byNumber = new HashMap<>();
            extensions.put(extension.extendee, byNumber);
        }
        // A later extension with the same extendee and number replaces the earlier one.
        byNumber.put(extension.number, extension);
    }
}
