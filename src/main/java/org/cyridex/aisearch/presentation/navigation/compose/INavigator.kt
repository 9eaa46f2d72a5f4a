/*
 * Declares the actions that screens call: navigation, opening links, sharing, and system actions.
 * It also nests provider interfaces for an Activity and for coroutine scopes, and setController
 * supplies the NavHostController.
 */
package org.cyridex.aisearch.presentation.navigation.compose

import android.app.Activity
import androidx.navigation.NavHostController
import kotlinx.coroutines.CoroutineScope
import share.ShareData

interface INavigator {

    // navigation
    fun navigateTo(navItem: NavigationItem)
    fun navigateToWithWaiting(navItem: NavigationItem)
    fun navigateBack()
    fun navigateBack(navItem: NavigationItem)
    fun navigateBackWithWaiting(navItem: NavigationItem)

    fun openUrl(url: String)
    fun openUrlInApp(url: String)

    // share
    fun shareContent(data: ShareData)
    /**
     * Callers may pass only content, because title defaults to an empty string.
     */
    fun shareContent(content: String, title: String = "")

    // system
    fun appHide()
    fun openDeviceSettings()
    fun setController(controller: NavHostController)

    interface IActivityProvider {
        // The return type is nullable, so callers must handle the case where no Activity is
        // available.
        fun provideActivity(): Activity?
    }

    interface IMainScopeProvider {
        val default: CoroutineScope
        val main: CoroutineScope
    }
}
