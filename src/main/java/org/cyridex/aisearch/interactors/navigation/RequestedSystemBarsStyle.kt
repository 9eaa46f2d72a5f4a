/*
 * A screen's style request, in which the navigation bar copies the status bar unless given.
 */
package org.cyridex.aisearch.interactors.navigation

data class RequestedSystemBarsStyle(
    val statusBar: SystemBarStyle,
    val navigationBar: SystemBarStyle = statusBar,
    val isTransparentNavigationBar: Boolean = false,
)
