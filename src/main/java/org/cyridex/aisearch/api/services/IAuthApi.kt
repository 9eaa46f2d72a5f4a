/*
 * Declares the Retrofit calls for login, logout, subscription upload, and reading, updating or
 * deleting the current account and its limits, all suspending and all under one version prefix.
 */
package org.cyridex.aisearch.api.services

import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.PATCH
import org.cyridex.aisearch.api.request.AuthServerRequest
import org.cyridex.aisearch.api.request.LoginRequest
import org.cyridex.aisearch.api.request.LogoutRequest
import org.cyridex.aisearch.api.request.UpdateAccountRequest
import org.cyridex.aisearch.api.response.AccountResponse
import org.cyridex.aisearch.api.response.LimitsResponse

internal interface IAuthApi {

    companion object {
        private const val PATH = "/api/v1"
        /**
         * The GET, DELETE and PATCH calls below share this path, addressing one resource with
         * different verbs.
         */
        private const val PATH_USERS_MINE = "/users/mine"
    }

    /**
     * Functions with no declared return type return Unit, so any response body is ignored.
     */
    @POST("$PATH/auth/login")
    suspend fun login(
        @Body request: LoginRequest
    )

    @POST("$PATH/subscriptions/android")
    suspend fun subscriptions(@Body request: AuthServerRequest)

    @POST("$PATH/auth/logout")
    suspend fun logout(@Body request: LogoutRequest)

    @GET("$PATH$PATH_USERS_MINE")
    suspend fun account(): AccountResponse

    @GET("$PATH/limits/mine")
    suspend fun limits(): LimitsResponse

    @DELETE("$PATH$PATH_USERS_MINE")
    suspend fun deleteAccount()

    @PATCH("$PATH$PATH_USERS_MINE")
    suspend fun updateAccount(@Body request: UpdateAccountRequest): AccountResponse
}
