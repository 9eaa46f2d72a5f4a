/*
 * Maps a raw route string to a RouteN by finding which NavigationItem class's qualified name the
 * route contains. A null or unmatched route yields UNKNOWN.
 */
package org.cyridex.aisearch.presentation.navigation.compose

/**
 * The cast makes the inner call resolve to the standard-library contains rather than recursing
 * into this overload. A null name is compared as its toString text.
 */
private fun String.contains(template: String?): Boolean = (this as CharSequence).contains(template.toString())

internal fun extractRouteN(rawRoute: String?): RouteN {
    if (rawRoute == null) return RouteN.UNKNOWN

    // The first match wins, so order matters. SearchRequest is tested before Search, and
    // HtmlBannerMultiPage before HtmlBanner, because the longer qualified name contains the
    // shorter one as a substring.
    return when {
        rawRoute.contains(NavigationItem.Template::class.qualifiedName) -> RouteN.TEMPLATE
        rawRoute.contains(NavigationItem.Debug::class.qualifiedName) -> RouteN.DEBUG
        rawRoute.contains(NavigationItem.Onboarding::class.qualifiedName) -> RouteN.ONBOARDING
        rawRoute.contains(NavigationItem.Main::class.qualifiedName) -> RouteN.MAIN
        rawRoute.contains(NavigationItem.SearchRequest::class.qualifiedName) -> RouteN.SEARCH_REQUEST
        rawRoute.contains(NavigationItem.Search::class.qualifiedName) -> RouteN.SEARCH
        rawRoute.contains(NavigationItem.History::class.qualifiedName) -> RouteN.HISTORY
        rawRoute.contains(NavigationItem.Settings::class.qualifiedName) -> RouteN.SETTINGS
        rawRoute.contains(NavigationItem.SpeechRecognitionSettings::class.qualifiedName) -> RouteN.SPEECH_RECOGNITION_SETTINGS
        rawRoute.contains(NavigationItem.Conversation::class.qualifiedName) -> RouteN.CONVERSATION
        rawRoute.contains(NavigationItem.ImageGallery::class.qualifiedName) -> RouteN.IMAGE_GALLERY
        rawRoute.contains(NavigationItem.HtmlBannerMultiPage::class.qualifiedName) -> RouteN.HTML_BANNER_MULTI_PAGE
        rawRoute.contains(NavigationItem.HtmlBanner::class.qualifiedName) -> RouteN.HTML_BANNER
        rawRoute.contains(NavigationItem.Login::class.qualifiedName) -> RouteN.LOGIN
        rawRoute.contains(NavigationItem.Account::class.qualifiedName) -> RouteN.ACCOUNT

        else -> RouteN.UNKNOWN
    }
}
