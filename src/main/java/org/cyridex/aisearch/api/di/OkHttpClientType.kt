/*
 * Groups four string constants in a companion object, each equal to its own name, that label
 * OkHttpClient variants.
 */
package org.cyridex.aisearch.api.di

class OkHttpClientType {
    companion object {
        const val CLIENT_HTTP_MAIN = "CLIENT_HTTP_MAIN"
        const val CLIENT_QUESTION = "CLIENT_QUESTION"
        const val CLIENT_HTML_BANNERS = "CLIENT_HTML_BANNERS"
        const val CLIENT_DOWNLOAD_FILES = "CLIENT_DOWNLOAD_FILES"
    }
}
