package app.banner.api

import banners.FtpConfigResponse
import retrofit2.http.GET
import retrofit2.http.Path

/** The HTML banner config service on html_banners_base_url: one JSON file per app version (major.minor). */
interface HtmlBannersApi {
    @GET("{version}.json")
    suspend fun getConfig(@Path("version") version: String): FtpConfigResponse
}
