package app.account

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import app.settings.account.AccountScreen
import app.settings.account.AccountSettingsViewModel
import org.koin.compose.viewmodel.koinViewModel

/** Content of the nav graph's Account destination: the account screen and its view model. */
object AccountComposables {
    val screen: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = {
        AccountScreen(koinViewModel<AccountSettingsViewModel>())
    }
}
