package app.settings

// The view model's jobs under the names it and its screen start them by.

/** The view model's account-state collector ([collectAccountState]). */
internal class SettingsCollectLambda(private val viewModel: SettingsViewModel) {
    suspend operator fun invoke() = collectAccountState(viewModel)
}

/** Each MultiData the collector gets starts a settings load (AccountStateCollector). */
typealias PageItem = AccountStateCollector

/** The screen's effect that asks for the notification permission a NotificationDialog names. */
typealias LaunchEventEffect = StateFlowTextConsumer

/** The state the permission effect reads: the notification dialog on accountFlow. */
internal val SettingsViewModel.launchEvent get() = accountState

/** The running CollectAccountUpdates job, kept in the view model's job slot so a new one replaces it. */
internal var SettingsViewModel.permissionFlow: kotlinx.coroutines.Job?
    get() = job
    set(value) {
        job = value
    }
