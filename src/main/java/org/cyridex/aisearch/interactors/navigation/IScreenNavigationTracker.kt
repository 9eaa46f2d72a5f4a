/*
 * Declares tracking of the current and previous screen, kept separately for regular screens and
 * tab screens, on top of the inherited system bar style requests. Callers report screens through
 * trackScreen or trackTabScreen, and observers read the matching now and prev flows. Each screen
 * is identified by a ScreenName object.
 */
package org.cyridex.aisearch.interactors.navigation

import kotlinx.coroutines.flow.Flow

/**
 * Extends the status bar tracker, so any implementation must also provide the style flow and style
 * requests.
 */
interface IScreenNavigationTracker : IScreenNavigationStatusBarTracker {
    val nowScreenFlow: Flow<ScreenName>
    val nowScreenTabsFlow: Flow<ScreenName>
    val prevScreenFlow: Flow<ScreenName>
    val prevScreenScreenTabsFlow: Flow<ScreenName>

    fun trackScreen(screenName: ScreenName)
    fun trackTabScreen(screenName: ScreenName)

    /**
     * Describes screen tracking as either NotTracked or a previous and current ScreenName pair.
     */
    sealed class Screen {
        data object NotTracked : Screen()
        data class Tracked(
            val prevScreen: ScreenName,
            val nowScreen: ScreenName,
        ) : Screen()
    }

    /**
     * Every object passes one RouteD constant to its constructor, so name gives that route string;
     * for example, Search.name is "SEARCH".
     */
    sealed class ScreenName(val name: String) {
        data object Unknown : ScreenName(RouteD.UNKNOWN)
        data object Template : ScreenName(RouteD.TEMPLATE)
        data object Debug : ScreenName(RouteD.DEBUG)
        data object Onboarding : ScreenName(RouteD.ONBOARDING)
        data object Main : ScreenName(RouteD.MAIN)

        data object Login : ScreenName(RouteD.LOGIN)
        data object HtmlBanner : ScreenName(RouteD.HTML_BANNER)
        data object HtmlBannerMultiPage : ScreenName(RouteD.HTML_BANNER_MULTI_PAGE)
        data object History : ScreenName(RouteD.HISTORY)
        data object Settings : ScreenName(RouteD.SETTINGS)
        data object ImageGallery : ScreenName(RouteD.IMAGE_GALLERY)
        data object Search : ScreenName(RouteD.SEARCH)
        data object SearchRequest : ScreenName(RouteD.SEARCH_REQUEST)
        data object Conversation : ScreenName(RouteD.CONVERSATION)
        data object Account : ScreenName(RouteD.ACCOUNT)
        data object SpeechRecognitionSettings : ScreenName(RouteD.SPEECH_RECOGNITION_SETTINGS)
    }
}
