package app.main

import androidx.compose.runtime.Composable

/** The first screen, under the name MainActivity shows it by: MainScreen. */
@Composable
fun MainScreenContent(viewModel: MainViewModel) {
    MainScreen(viewModel)
}
