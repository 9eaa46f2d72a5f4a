package app.language

import androidx.lifecycle.ViewModel
import app.account.ErrorEvent
import app.analytics.SubscriptionRepository
import kotlinx.coroutines.flow.MutableStateFlow
import org.cyridex.aisearch.presentation.navigation.compose.INavigator

/**
 * The speech-language screen's view model: the language manager (the voice interactor), the STT
 * tracker and the navigator, as its Koin definition builds it. [state] holds the rows the screen
 * lists; ActionDispatcher2 kind 1 replaces it whole with each new list of languages.
 */
class NavigationHolder(
    val languageManager: ErrorEvent,
    val trackerStt: SubscriptionRepository,
    val navigator: INavigator,
) : ViewModel() {
    val state = MutableStateFlow(LanguageListState(emptyList()))
}
