/*
 * Lists seven languages, each named by a two-letter code.
 */
package org.cyridex.aisearch.models

enum class Lang {
    EN,
    DE,
    ES,
    PT,
    FR,
    JA,
    KO
}
