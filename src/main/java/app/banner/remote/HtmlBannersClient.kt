package app.banner.remote

import app.banner.api.HtmlBannersApi
import banners.FtpConfigResponse

/** Fetches the banner config; a network or decoding failure comes back as a failed Result. */
class HtmlBannersClient(private val api: HtmlBannersApi) {
    suspend fun fetchConfig(version: String): Result<FtpConfigResponse> =
        try {
            Result.success(api.getConfig(version))
        } catch (e: kotlinx.coroutines.CancellationException) {
            throw e
        } catch (e: Exception) {
            Result.failure(e)
        }
}
