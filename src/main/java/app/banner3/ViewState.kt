/*
 * Holds the banner pages and the index of the shown page.
 */
package app.banner3

data class ViewState(
    val pages: List<PageItem>,
    val currentPage: Int,
)
