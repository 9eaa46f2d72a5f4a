/*
 * Pairs the history's refresh marker with the list of items shown.
 */
package app.home

data class HistoryStateContainerUi(val refreshingState: NavigationMarker, val items: List<*>)
