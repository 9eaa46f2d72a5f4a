/*
 * Declares suspending content fetches: metadata chosen by key, environment, app name and app
 * version, and a string map loaded from a URL.
 */
package org.cyridex.aisearch.api.managers

import org.cyridex.aisearch.api.model.RemoteResult
import org.cyridex.aisearch.api.response.content.MetaContentResponse

interface IContentRemoteManager {

    suspend fun getMeta(
        key: String,
        env: String,
        appName: String,
        appVersion: String,
    ): RemoteResult<MetaContentResponse>

    suspend fun getLang(
        url: String,
    ): RemoteResult<Map<String, String>>

}
