/*
 * Style for both system bars; by default, both are DARK and the navigation bar is not transparent.
 */
package org.cyridex.aisearch.interactors.navigation

data class SystemBarsStyle(
    val statusBar: SystemBarStyle = SystemBarStyle.DARK,
    val navigationBar: SystemBarStyle = SystemBarStyle.DARK,
    val isTransparentNavigationBar: Boolean = false,
)
