/*
 * Implements IContentRemoteManager with both lookups returning RemoteResult.RemoteError(-1) and
 * making no remote call.
 */
package org.cyridex.aisearch.api.managers

import org.cyridex.aisearch.api.IResponseErrorLogger
import org.cyridex.aisearch.api.model.RemoteResult
import org.cyridex.aisearch.api.response.content.MetaContentResponse
import org.cyridex.aisearch.api.utils.HasErrorLog

class ContentRemoteManager(
    override val responseErrorLogger: IResponseErrorLogger,
) : IContentRemoteManager, HasErrorLog {
    override suspend fun getLang(url: String): RemoteResult<Map<String, String>> {
        // The url argument is not read.
        return RemoteResult.RemoteError(-1)
    }

    override suspend fun getMeta(
        key: String,
        env: String,
        appName: String,
        appVersion: String,
    ): RemoteResult<MetaContentResponse> {
        // None of the four arguments are read.
        return RemoteResult.RemoteError(-1)
    }
}
