/*
 * Builds the conversation screen for a navigation entry: it reads the typed route, passes its args
 * to a Koin view model, and renders ConversationScreen.
 */
package app.actions2
import X.*

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.toRoute
import org.cyridex.aisearch.presentation.navigation.compose.NavigationItem
import org.koin.compose.viewmodel.koinViewModel
import org.koin.core.parameter.parametersOf

/**
 * The view model is created with these parameters only the first time, then reused while the entry
 * lives.
 */
val ConversationComposable: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit =
    { backStackEntry ->
        val route = backStackEntry.toRoute<NavigationItem.Conversation>()
        val viewModel = koinViewModel< ConversationViewModel>(parameters = {
            parametersOf(
                route.args
            )
        }

        )
        ConversationScreen(viewModel)
    }
