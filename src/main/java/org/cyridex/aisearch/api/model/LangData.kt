/*
 * Lists the supported languages, each holding its lowercase two-letter code as value.
 */
package org.cyridex.aisearch.api.model

import kotlinx.serialization.Serializable

@Serializable
enum class LangData(val value: String) {
    EN("en"),
    DE("de"),
    ES("es"),
    PT("pt"),
    FR("fr"),
    JA("ja"),
    KO("ko"),
}
