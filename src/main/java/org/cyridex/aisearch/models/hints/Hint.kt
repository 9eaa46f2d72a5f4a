package org.cyridex.aisearch.models.hints

/**
 * Represents a hint.
 *
 * @property uid Identifier of the hint.
 * @property text Hint text.
 */
data class Hint(
    val uid: Uid,
    val text: Text,
) {
    /**
     * Separate wrapper types keep a uid from being passed where text is expected.
     */
    @JvmInline
    value class Text(val value: String)

    @JvmInline
    value class Uid(val value: String)
}
