/*
 * Exposes the generated serializer of NavigationItem and of each of its nine route types as an
 * extension on that type. Each function ignores its receiver and only returns the serializer
 * matching its declared KSerializer type.
 */
package org.cyridex.aisearch.presentation.navigation.compose

import kotlinx.serialization.KSerializer

// The lazily built serializers of the routes (ItemFactory ids 0-9 build them): each is the
// serializer the serialization plugin generates for that route.
fun NavigationItem.Companion.buildNavigationItemSerializer(): KSerializer<NavigationItem> = serializer()
/**
 * From here on, each receiver is a single route, and the function returns that route's own
 * serializer rather than the NavigationItem one.
 */
fun NavigationItem.Account.buildAccountSerializer(): KSerializer<NavigationItem.Account> = serializer()
fun NavigationItem.Debug.buildDebugSerializer(): KSerializer<NavigationItem.Debug> = serializer()
fun NavigationItem.History.buildHistorySerializer(): KSerializer<NavigationItem.History> = serializer()
fun NavigationItem.Main.buildMainSerializer(): KSerializer<NavigationItem.Main> = serializer()
fun NavigationItem.Onboarding.buildOnboardingSerializer(): KSerializer<NavigationItem.Onboarding> = serializer()
fun NavigationItem.Search.buildSearchSerializer(): KSerializer<NavigationItem.Search> = serializer()
fun NavigationItem.Settings.buildSettingsSerializer(): KSerializer<NavigationItem.Settings> = serializer()
fun NavigationItem.SpeechRecognitionSettings.buildSpeechRecognitionSettingsSerializer(): KSerializer<NavigationItem.SpeechRecognitionSettings> = serializer()
fun NavigationItem.Unknown.buildUnknownSerializer(): KSerializer<NavigationItem.Unknown> = serializer()
