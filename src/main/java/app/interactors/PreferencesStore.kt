package app.interactors

import app.banner.BannerDialogInteractorImpl
import app.dialog.DialogRequest
import app.dialog.NoDialog
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Holds the dialog banner MainViewModel shows (BannerObserver collects dialogFlow); no dialog
 * until one is requested.
 */
class PreferencesStore : BannerDialogInteractorImpl {
    val dialogFlow = MutableStateFlow<DialogRequest>(NoDialog)

    /** A banner leaving takes the dialog banner down. */
    override fun resetInAppBeerBanner() {
        dialogFlow.value = NoDialog
    }
}
