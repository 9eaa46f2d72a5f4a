/*
 * Holds an IContentRemoteManager privately; no calls go through it here.
 */
package app.remote

import org.cyridex.aisearch.api.managers.IContentRemoteManager

class ContentRemoteSource(
    private val remoteManager: IContentRemoteManager,
)
