package app.consent.state

import org.cyridex.aisearch.presentation.navigation.compose.INavigator

/** The activity in front (app.core2.ActivityProvider), under the name ConsentManager takes it by. */
typealias ResourceSource = INavigator.IActivityProvider
