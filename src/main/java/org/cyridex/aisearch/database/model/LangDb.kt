/*
 * Enum of language codes whose toString returns the stored code.
 */
package org.cyridex.aisearch.database.model

enum class LangDb(val value: String) {
    EN("en"),
    DE("de"),
    ES("es"),
    PT("pt"),
    FR("fr"),
    JA("ja"),
    KO("ko");

    override fun toString(): String = value

    companion object {
        /**
         * The match is exact and case-sensitive: "de" gives DE, while "DE" or "it" gives null.
         */
        fun fromString(value: String): LangDb? = entries.associateBy { it.value }[value]
    }
}
