/*
 * Contract for publishing the current screen's requested system bar style and for submitting new
 * style requests.
 */
package org.cyridex.aisearch.interactors.navigation

import kotlinx.coroutines.flow.Flow

interface IScreenNavigationStatusBarTracker {
    val nowScreenSystemBarsRequestedStyleFlow: Flow<RequestedSystemBarsStyle?>

    fun requestSystemBarsStyle(style: RequestedSystemBarsStyle)
}
