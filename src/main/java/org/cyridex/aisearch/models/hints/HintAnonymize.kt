/*
 * Holds only hint text, with no uid; its getter has a fixed JVM name.
 */
package org.cyridex.aisearch.models.hints

/**
 * Anonymized hint payload.
 */
data class HintAnonymize(
    @get:JvmName("getText_iNKjD_A") val text: Text,
) {
    @JvmInline
    value class Text(val value: String)
}
