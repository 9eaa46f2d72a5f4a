/*
 * Defines a closed set of serializable destinations: screens that take no input are singleton
 * objects, and screens that need input are data classes holding one args value. Because every case
 * is annotated for kotlinx.serialization, each destination, including its args, can be encoded and
 * decoded as a value, so each args class must be serializable too.
 */
package org.cyridex.aisearch.presentation.navigation.compose

import kotlinx.serialization.Serializable
import org.cyridex.aisearch.presentation.navigation.compose.args.BannerArgs
import org.cyridex.aisearch.presentation.navigation.compose.args.ConversationArgs
import org.cyridex.aisearch.presentation.navigation.compose.args.ImageGalleryArgs
import org.cyridex.aisearch.presentation.navigation.compose.args.LoginArgs
import org.cyridex.aisearch.presentation.navigation.compose.args.SearchRequestArgs
import org.cyridex.aisearch.presentation.navigation.compose.args.TemplateArgs

/**
 * Being sealed, the subclasses are fixed in this file, so a when over a NavigationItem can be
 * exhaustive without an else branch.
 */
@Serializable
sealed class NavigationItem {
    @Serializable
    data object Onboarding : NavigationItem()

    @Serializable
    data object Main : NavigationItem()

    @Serializable
    data object Search : NavigationItem()

    @Serializable
    data object History : NavigationItem()

    @Serializable
    data object Settings : NavigationItem()

    @Serializable
    data object Account : NavigationItem()

    /**
     * Data classes compare by their args, so two Login items with equal args are equal.
     */
    @Serializable
    data class Login(val args: LoginArgs) : NavigationItem()

    @Serializable
    data class Template(val args: TemplateArgs) : NavigationItem()

    @Serializable
    data class Conversation(val args: ConversationArgs) : NavigationItem()

    @Serializable
    data class ImageGallery(val args: ImageGalleryArgs) : NavigationItem()

    /**
     * The default args let SearchRequest() be created with no argument.
     */
    @Serializable
    data class SearchRequest(val args: SearchRequestArgs = SearchRequestArgs("")) : NavigationItem()

    @Serializable
    data object SpeechRecognitionSettings : NavigationItem()

    @Serializable
    data class HtmlBanner(val args: BannerArgs) : NavigationItem()

    @Serializable
    data class HtmlBannerMultiPage(val args: BannerArgs) : NavigationItem()

    @Serializable
    data object Debug : NavigationItem()

    @Serializable
    data object Unknown : NavigationItem()
}
