/*
 * Declares the suspending conversation calls against the remote service. These cover a health
 * check, listing and deleting the caller's threads, loading a single thread and its questions, and
 * asking a question with or without an image. Every outcome is returned as a RemoteResult, so
 * callers branch on success, error or remote error rather than catching failures.
 */
package org.cyridex.aisearch.api.managers

import org.cyridex.aisearch.api.model.RemoteResult
import org.cyridex.aisearch.api.request.QuestionRequest
import org.cyridex.aisearch.api.request.QuestionWithImageRequest
import org.cyridex.aisearch.api.response.AnonymizedQuestionsResponse
import org.cyridex.aisearch.api.response.HintsResponse
import org.cyridex.aisearch.api.response.QuestionResponse
import org.cyridex.aisearch.api.response.QuestionsResponse
import org.cyridex.aisearch.api.response.ThreadDataResponse
import org.cyridex.aisearch.api.response.ThreadsResponse

interface IConversationRemoteManager {

    suspend fun healthCheck(): RemoteResult<Unit>

    suspend fun deleteThreadsMine(): RemoteResult<Unit>

    /**
     * The page and size values are passed through as given, and paging here returns the
     * ThreadsResponse container.
     */
    suspend fun threadsMine(
        page: Int,
        size: Int,
    ): RemoteResult<ThreadsResponse>

    suspend fun thread(
        threadId: String,
    ): RemoteResult<ThreadDataResponse>

    suspend fun deleteTread(
        threadId: String,
    ): RemoteResult<Unit>

    suspend fun threadQuestions(
        threadId: String,
    ): RemoteResult<QuestionsResponse>

    suspend fun question(
        request: QuestionRequest,
    ): RemoteResult<QuestionResponse>

    suspend fun questionWithImage(
        request: QuestionWithImageRequest,
    ): RemoteResult<QuestionResponse>

    /**
     * The hints name is overloaded: the paged form yields HintsResponse, while the query form
     * yields AnonymizedQuestionsResponse, so the argument type picks the result type.
     */
    suspend fun hints(
        page: Int,
        size: Int,
    ): RemoteResult<HintsResponse>

    suspend fun hints(
        query: String,
    ): RemoteResult<AnonymizedQuestionsResponse>
}
