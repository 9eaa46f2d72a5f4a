/*
 * Holds a tracked screen name and an optional system-bars style, compared by both fields.
 */
package app.main

import org.cyridex.aisearch.interactors.navigation.IScreenNavigationTracker
import org.cyridex.aisearch.interactors.navigation.RequestedSystemBarsStyle

data class ScreenState(
    val screenName: IScreenNavigationTracker.ScreenName,
    val systemBarsStyle: RequestedSystemBarsStyle?,
)
