/*
 * Declares string constants that serve as property keys for the application id, version name, two
 * base URLs and header routing.
 */
package org.cyridex.aisearch.api.di

object ApiModuleProperties {
    const val APPLICATION_ID = "application_id"
    const val VERSION_NAME = "api_module_version_name"
    const val HTML_BANNERS_CONFIG_BASE_URL = "html_banners_base_url"
    const val AI_SEARCH_AUTH_BASE_URL = "ai_search_auth_base_url"
    const val HEADER_ROUTING = "header_routing"
}
