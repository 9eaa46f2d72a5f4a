package app.actions

import app.account.PremiumLimitTracker
import app.account.StateMarkerV
import app.analytics.LocalizationProvider
import app.analytics.ProposedSearchAnalytics
import app.analytics.ScreenSource
import app.analytics.SearchEventTracker
import app.chat.attach.ModelsViewModel
import org.cyridex.aisearch.presentation.navigation.compose.args.ConversationArgs

// The names ActionDispatcher3 reads for members its targets hold under other names.

/** The main screen's search view model, whose hint tiles variant 0 serves (SearchViewModel.onItemHintClicked). */
internal typealias MainViewModel = SearchViewModel

/** The tapped proposed-search variant, tracked with its placement. */
internal fun ProposedSearchAnalytics.trackSearchVariantTapped(source: ScreenSource) =
    (this as SearchEventTracker).trackSearchVariantTapped(source)

/** Runs [availableCallback] when the question limit allows, else opens the limit dialog. */
internal fun StateMarkerV.checkLimit(availableCallback: () -> Unit) =
    (this as PremiumLimitTracker).checkLimit(availableCallback)

/** Opens a new conversation with [text] (NavigateToConversation). */
internal fun SearchViewModel.navigateToConversation(hasAttachment: Boolean, text: String, source: ConversationArgs.OpenedSource) =
    NavigateToConversation(hasAttachment, this, text, source).invoke()

/** Variant 9 sends the model pick through tracker.analytics: the models view model's own tracker. */
internal val ModelsViewModel.tracker: ModelsViewModel get() = this
internal val ModelsViewModel.analytics: LocalizationProvider get() = trackerModel
