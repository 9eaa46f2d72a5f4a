/*
 * Declares Retrofit calls for listing, reading and deleting threads and for health checks,
 * question search and prompt tiles, paging by page and size query parameters.
 */
package org.cyridex.aisearch.api.services

import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query
import org.cyridex.aisearch.api.response.AnonymizedQuestionsResponse
import org.cyridex.aisearch.api.response.HintsResponse
import org.cyridex.aisearch.api.response.QuestionsResponse
import org.cyridex.aisearch.api.response.ThreadDataResponse
import org.cyridex.aisearch.api.response.ThreadsResponse

internal interface IConversationApi {

    companion object {
        /**
         * The leading slash makes each path resolve from the host root, replacing any path on the
         * Retrofit base URL.
         */
        private const val PATH = "/api/v1"
    }

    @GET("$PATH/threads/mine")
    suspend fun threadsMine(
        @Query("page") page: Int,
        @Query("size") size: Int,
    ): ThreadsResponse

    @DELETE("$PATH/threads/mine")
    suspend fun deleteThreadsMine()

    @DELETE("$PATH/threads/{thread_id}")
    suspend fun deleteTread(
        @Path("thread_id") threadId: String,
    )

    /**
     * Uses the /clean path and returns ThreadDataResponse, unlike threadQuestions; threadId is
     * URL-encoded into {thread_id}.
     */
    @GET("$PATH/threads/{thread_id}/clean")
    suspend fun thread(
        @Path("thread_id") threadId: String,
    ): ThreadDataResponse

    @GET("$PATH/threads/{thread_id}")
    suspend fun threadQuestions(
        @Path("thread_id") threadId: String,
    ): QuestionsResponse

    @GET("$PATH/healthcheck/")
    suspend fun healthCheck()

    /**
     * A null page or size is left out of the query string, so only q is sent by default.
     */
    @GET("$PATH/anonymized_questions/")
    suspend fun anonymizedQuestions(
        @Query("q") query: String,
        @Query("page") page: Int? = null,
        @Query("size") size: Int? = null,
    ): AnonymizedQuestionsResponse

    @GET("$PATH/prompt_tiles/")
    suspend fun hints(
        @Query("page") page: Int,
        @Query("size") size: Int,
    ): HintsResponse
}
