/*
 * Holds the limits screen's state flows and starts loading them when the view model is created.
 * LimitsLoadingCoroutine and TokensLimitsCollector write into the internal mutable flows, and the
 * UI reads the read-only views. Title and limits share one flow, and the banner flow drives
 * isPremium. Loading runs in viewModelScope, so it stops when the view model is cleared.
 */
package app.compose
import X.*

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.account.PremiumFlowSource as PremiumState
import app.account.ResourcesProvider
import app.account.TokensProvider
import app.analytics.LimitsTracker
import app.banner.PremiumBanner
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import org.cyridex.aisearch.presentation.navigation.compose.INavigator

class LimitsViewModel(
    val premiumInteractor: PremiumState,
    val tokensInteractor: TokensProvider,
    val resourcesInteractor: ResourcesProvider,
    val trackerLimitsEvents: LimitsTracker,
    val navigator: INavigator,
) : ViewModel() {

    internal val _limitsState = MutableStateFlow<UiItem>(Loading)
    val limitsStateFlow = _limitsState.asStateFlow()

    /**
     * _titleState returns the same MutableStateFlow as _limitsState, so writing a title replaces
     * whatever limitsStateFlow holds.
     */
    internal val _titleState get() = _limitsState
    val titleStateFlow get() = limitsStateFlow

    internal val _contentState = MutableStateFlow<MenuState>(FreeInfo())

    internal val _bannerState = MutableStateFlow<Any>(PremiumBanner)
    /**
     * isPremium is true only while the banner is the PremiumBanner object, compared by identity;
     * Eagerly starts sharing at once, with true until the first mapped value.
     */
    val isPremium = _bannerState.map { it === PremiumBanner }.stateIn(viewModelScope, SharingStarted.Eagerly, true)

    /** The tokens dialog: its text and whether it shows. */
    val dialogState = MutableStateFlow(TokensDialogState(0))
    /**
     * bannerState and bannerStateFlow expose dialogState, not _bannerState.
     */
    val bannerState get() = dialogState
    val bannerStateFlow = dialogState.asStateFlow()
    /**
     * Reads the current content state on every access, so callers get no stored snapshot.
     */
    val dialogConfig: MenuState get() = _contentState.value
    val analytics get() = trackerLimitsEvents

    init {
        viewModelScope.launch {
            LimitsLoadingCoroutine(this@LimitsViewModel).run(this)
        }
    }
}
