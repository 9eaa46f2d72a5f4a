/*
 * Holds English text only and carries no Room entity annotation.
 */
package org.cyridex.aisearch.database.model

data class TextLangDb(
    val en: String,
)
