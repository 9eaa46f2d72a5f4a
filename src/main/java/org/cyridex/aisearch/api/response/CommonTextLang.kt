/*
 * Serializable holder for one text in several languages; only English is non-null.
 */
package org.cyridex.aisearch.api.response

import kotlinx.serialization.Serializable

@Serializable
data class CommonTextLang(
    val en: String,
    val de: String?,
    val es: String?,
    val pt: String?,
    val fr: String?,
    val ja: String?,
    val ko: String?,
)
