package app.providers

/**
 * The activity the user sees, if any, as AppsFlyerAnalytics takes it: the navigator's activity
 * provider (app.core2.ActivityProvider).
 */
typealias AdsPreferences = org.cyridex.aisearch.presentation.navigation.compose.INavigator.IActivityProvider
