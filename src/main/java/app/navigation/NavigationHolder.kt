package app.navigation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.account.ErrorEvent
import app.account.VoiceLanguageManager
import app.actions.ActionDispatcher2
import app.analytics.SubscriptionRepository
import app.language.LanguageListState
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import org.cyridex.aisearch.presentation.navigation.compose.INavigator

/**
 * The speech-recognition language screen's view model. state lists the languages speech can be
 * recognised in, rebuilt (ActionDispatcher2 kind 1) from the language manager's list as long as
 * the view model lives; a pick (ValueActionReference kind 7) and back (ActionDispatcher id 14)
 * go through languageManager and navigator.
 */
class NavigationHolder(
    val languageManager: ErrorEvent,
    val trackerStt: SubscriptionRepository,
    val navigator: INavigator,
) : ViewModel() {
    val state = MutableStateFlow(LanguageListState(emptyList()))

    init {
        viewModelScope.launch {
            (languageManager as VoiceLanguageManager).languageFlow.collect(ActionDispatcher2(this@NavigationHolder, 1))
        }
    }
}
