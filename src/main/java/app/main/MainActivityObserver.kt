/*
 * Applies each system bars style the main view model publishes to the activity, suspending for as
 * long as collection runs.
 */
package app.main

import org.cyridex.aisearch.app.view.activity.main.MainActivity
import org.cyridex.aisearch.interactors.navigation.SystemBarsStyle

internal class MainActivityObserver(private val activity: MainActivity) {
    suspend fun observe() {
        activity.viewModel.systemBarsStyle.collect { style: SystemBarsStyle ->
            activity.applySystemBarsStyle(style)
        }
    }

}
