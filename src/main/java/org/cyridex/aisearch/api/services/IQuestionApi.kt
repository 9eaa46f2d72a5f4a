/*
 * Sends a question either as a JSON body or as a multipart form with an optional image; both
 * return a QuestionResponse.
 */
package org.cyridex.aisearch.api.services

import retrofit2.http.Body
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import okhttp3.MultipartBody
import okhttp3.RequestBody
import org.cyridex.aisearch.api.request.QuestionRequest
import org.cyridex.aisearch.api.response.QuestionResponse

internal interface IQuestionApi {

    companion object {
        private const val PATH = "/api/v1"
    }

    @POST("$PATH/questions/")
    suspend fun question(@Body request: QuestionRequest): QuestionResponse

    /**
     * Null parts are left out of the form; the image part carries its own name, so its annotation
     * gives none.
     */
    @Multipart
    @POST("$PATH/questions/with-image")
    suspend fun questionWithImage(
        @Part("prompt") prompt: RequestBody,
        @Part("thread_id") threadId: RequestBody? = null,
        @Part("ai_model") aiModel: RequestBody? = null,
        @Part image: MultipartBody.Part?,
    ): QuestionResponse
}
