package app.main

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import app.banner3.BannerScreen
import app.banner3.BannerViewModel
import app.premium.banner.BannerVisible
import org.koin.compose.viewmodel.koinViewModel
import org.koin.core.parameter.parametersOf

/**
 * Main's dialog banner (bannerDialogState): the banner screen of a dialog placement or a custom
 * rate-review page, over the main screen. Its view model lives as long as the dialog; going back
 * from it (its dialog navigator) resets the dialog banner, which takes the dialog down.
 */
@Composable
fun BannerDialog(state: State<Any>) {
    val banner = state.value as? BannerVisible ?: return
    val owner = remember(banner) { object : ViewModelStoreOwner { override val viewModelStore = ViewModelStore() } }
    DisposableEffect(owner) { onDispose { owner.viewModelStore.clear() } }
    val viewModel = koinViewModel<BannerViewModel>(viewModelStoreOwner = owner) { parametersOf(banner.args) }
    Dialog(onDismissRequest = viewModel.navigator::navigateBack, properties = DialogProperties(usePlatformDefaultWidth = false)) {
        BannerScreen(viewModel = viewModel)
    }
}
