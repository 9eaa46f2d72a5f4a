package app.main

import app.account.ErrorNotifier
import app.account.HomeViewModel
import app.account.MandatoryEventsInteractor
import app.account.ModelEvent
import app.account.NotificationEvent
import app.account.ScreenEvent
import app.account.SearchImageRepository
import app.banner.BannerDialogInteractorImpl
import app.chat.attach.ModelsViewModel
import app.interactors.PreferencesStore
import org.koin.core.module.dsl.viewModel
import org.koin.dsl.module

/**
 * The main screen's view models and the interface bindings they are built from. Besides these,
 * MainViewModel takes INavigator, StateMarkerV, StateMarkerZ, ProfileEvent, LogoutEvent,
 * CoroutineDispatchers, ImageLoaderProvider, IScreenNavigationTracker and LaunchHandler, and
 * ModelsViewModel AuthEvent, SettingsEvent, ChatEvent and LocalizationProvider, from the modules
 * that build their implementations.
 */
val mainViewModelModule = module {
    // One models controller for the process: MainViewModel and the screens share its state.
    single { ModelsViewModel(get(), get(), get(), get(), get(), get(), get(), get(), get()) }
    viewModel {
        MainViewModel(
            get(), get(), get(), get(), get(), get(), get(), get(),
            get(), get(), get(), get(), get(), get(), get(),
        )
    }
    single<MandatoryEventsInteractor> { get<HomeViewModel>() }
    single<ScreenEvent> { get<HomeViewModel>() }
    single<ModelEvent> { get<SearchImageRepository>() }
    single<NotificationEvent> { get<ErrorNotifier>() }
    single<BannerDialogInteractorImpl> { PreferencesStore() }
}
