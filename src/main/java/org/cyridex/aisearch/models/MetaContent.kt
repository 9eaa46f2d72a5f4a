/*
 * Holds a content host's base URL, country code and set of content paths, and builds per-language
 * localization file URLs from them.
 */
package org.cyridex.aisearch.models

data class MetaContent(
    val url: String,
    val countryCode: String,
    val paths: CdnPaths
) {
    private fun getCdnUrl(): String {
        // Drops one trailing slash, so a base URL given with or without it yields the same prefix.
        return if (url.last() == '/') url.removeSuffix("/") else url
    }

    fun getLocalizationContentByLanguage(lang: Lang): String {
        return "${getCdnUrl()}${paths.localizationsPath}/${lang.name.lowercase()}.json"
    }

    data class CdnPaths(
        val structurePath: String,
        val promoCardsPath: String,
        val categoryPreviewPath: String,
        val sectionPreviewPath: String,
        val contentPath: String,
        val localizationsPath: String
    )
}
