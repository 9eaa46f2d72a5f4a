/*
 * Declares sixteen route constants, from TEMPLATE to UNKNOWN. Their declaration order fixes each
 * constant's ordinal.
 */
package org.cyridex.aisearch.presentation.navigation.compose

enum class RouteN {
    TEMPLATE,
    DEBUG,
    ONBOARDING,
    MAIN,
    SEARCH,
    HISTORY,
    SETTINGS,
    SPEECH_RECOGNITION_SETTINGS,
    SEARCH_REQUEST,
    CONVERSATION,
    IMAGE_GALLERY,
    HTML_BANNER,
    HTML_BANNER_MULTI_PAGE,
    LOGIN,
    ACCOUNT,
    /**
     * Declared last, so its ordinal is 15.
     */
    UNKNOWN,
}
