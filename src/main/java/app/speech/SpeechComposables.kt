package app.speech

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.compose.runtime.currentComposer
import app.navigation.NavigationHolder
import app.navigation.NavigationHost
import org.koin.compose.viewmodel.koinViewModel

/**
 * Content of the nav graph's SpeechRecognitionSettings destination: the speech-language screen
 * (NavigationHost) with its view model (NavigationHolder), as the app's screen table draws it.
 */
object SpeechComposables {
    val screen: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = {
        NavigationHost(koinViewModel<NavigationHolder>(), currentComposer, 0)
    }
}
