/*
 * Debug details for a page, holding only the banner id.
 */
package app.banner3

data class PageDebugInfo(
    val bannerId: String
)
