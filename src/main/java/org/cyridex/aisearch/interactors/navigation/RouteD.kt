/*
 * Route strings for the ScreenName objects, each of which stores one of these values as its name.
 */
package org.cyridex.aisearch.interactors.navigation

/**
 * Internal, so only code in the same module sees these constants directly; other code reads them
 * through ScreenName.name.
 */
internal object RouteD {
    const val UNKNOWN = "UNKNOWN"
    const val TEMPLATE = "TEMPLATE"
    const val DEBUG = "DEBUG"
    const val ONBOARDING = "ONBOARDING"
    const val MAIN = "MAIN"
    const val LOGIN = "LOGIN"
    const val HTML_BANNER = "HTML_BANNER"
    const val HTML_BANNER_MULTI_PAGE = "HTML_BANNER_MULTI_PAGE"
    const val HISTORY = "HISTORY"
    const val SEARCH_REQUEST = "SEARCH_REQUEST"
    const val IMAGE_GALLERY = "IMAGE_GALLERY"
    const val SEARCH = "SEARCH"
    const val CONVERSATION = "CONVERSATION"
    const val SETTINGS = "SETTINGS"
    const val ACCOUNT = "ACCOUNT"
    const val SPEECH_RECOGNITION_SETTINGS = "SPEECH_RECOGNITION_SETTINGS"
}
