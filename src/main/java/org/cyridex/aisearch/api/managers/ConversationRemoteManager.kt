/*
 * Exposes thread, question and hint operations over two Retrofit-style services, IConversationApi
 * and IQuestionApi, and returns each outcome as a RemoteResult. Every public method follows one
 * path: the service call runs inside makeAuthorizedRequest, which gets the shared
 * tokenUpdateController through HasAuthorizedRequests, and the result then passes through
 * logResponseError from HasErrorLog before it is returned. Only questionWithImage does local work
 * first, turning its request into multipart text and file parts. The class holds no mutable state
 * of its own, so calls need no set order.
 */
package org.cyridex.aisearch.api.managers

import android.webkit.MimeTypeMap
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import java.io.File
import org.cyridex.aisearch.api.IResponseErrorLogger
import org.cyridex.aisearch.api.model.RemoteResult
import org.cyridex.aisearch.api.request.QuestionRequest
import org.cyridex.aisearch.api.request.QuestionWithImageRequest
import org.cyridex.aisearch.api.request_body.RequestBodyWithProgressByOnePart
import org.cyridex.aisearch.api.response.AnonymizedQuestionsResponse
import org.cyridex.aisearch.api.response.HintsResponse
import org.cyridex.aisearch.api.response.QuestionResponse
import org.cyridex.aisearch.api.response.QuestionsResponse
import org.cyridex.aisearch.api.response.ThreadDataResponse
import org.cyridex.aisearch.api.response.ThreadsResponse
import org.cyridex.aisearch.api.services.IConversationApi
import org.cyridex.aisearch.api.services.IQuestionApi
import org.cyridex.aisearch.api.utils.HasAuthorizedRequests
import org.cyridex.aisearch.api.utils.HasErrorLog
import org.cyridex.aisearch.api.utils.TokenUpdateController

/**
 * Both override vals satisfy the helper interfaces, which read them when wrapping each call; the
 * two services are private and used only inside those wrappers.
 */
internal class ConversationRemoteManager(
    override val tokenUpdateController: TokenUpdateController,
    override val responseErrorLogger: IResponseErrorLogger,
    private val conversationApi: IConversationApi,
    private val questionApi: IQuestionApi
) : IConversationRemoteManager, HasAuthorizedRequests, HasErrorLog {

    override suspend fun deleteThreadsMine(): RemoteResult<Unit> {
        return makeAuthorizedRequest {
            conversationApi.deleteThreadsMine()
        }.logResponseError()
    }

    override suspend fun deleteTread(threadId: String): RemoteResult<Unit> {
        return makeAuthorizedRequest {
            conversationApi.deleteTread(threadId)
        }.logResponseError()
    }

    override suspend fun healthCheck(): RemoteResult<Unit> {
        return makeAuthorizedRequest {
            conversationApi.healthCheck()
        }.logResponseError()
    }

    override suspend fun question(request: QuestionRequest): RemoteResult<QuestionResponse> {
        return makeAuthorizedRequest {
            questionApi.question(request)
        }.logResponseError()
    }

    /**
     * The whole multipart build runs inside the authorized block, so the file is opened and the
     * parts are made each time the block runs, not once up front.
     */
    override suspend fun questionWithImage(request: QuestionWithImageRequest): RemoteResult<QuestionResponse> {
        return makeAuthorizedRequest {
            // The list has exactly one path, so the fold in buildMultipartBodyPart yields that
            // path's part and never the empty-list null.
            val image: MultipartBody.Part? = buildMultipartBodyPart(
                partName = IMAGE_TO_TEXT_REQUEST_PART_NAME_IMAGE,
                mediaTypeDefault = MEDIA_TYPE_IMAGE_JPG,
                imagePaths = listOf(request.imagePath),
            )
            val body: RequestBody = request.prompt.toRequestBody(MEDIA_TYPE_TEXT_PLAIN)

            // A null threadId or aiModel stays null and is handed to the service as is, so the
            // prompt and image are the only parts always built.
            val thread = request.threadId?.toRequestBody(MEDIA_TYPE_TEXT_PLAIN)
            val model = request.aiModel?.toRequestBody(MEDIA_TYPE_TEXT_PLAIN)

            questionApi.questionWithImage(
                prompt = body,
                threadId = thread,
                aiModel = model,
                image = image
            )
        }.logResponseError()
    }

    override suspend fun thread(threadId: String): RemoteResult<ThreadDataResponse> {
        return makeAuthorizedRequest {
            conversationApi.thread(threadId)
        }.logResponseError()
    }

    override suspend fun threadQuestions(threadId: String): RemoteResult<QuestionsResponse> {
        return makeAuthorizedRequest {
            conversationApi.threadQuestions(threadId)
        }.logResponseError()
    }

    override suspend fun threadsMine(
        page: Int,
        size: Int
    ): RemoteResult<ThreadsResponse> {
        return makeAuthorizedRequest {
            conversationApi.threadsMine(page, size)
        }.logResponseError()
    }

    override suspend fun hints(page: Int, size: Int): RemoteResult<HintsResponse> {
        return makeAuthorizedRequest {
            conversationApi.hints(page, size)
        }.logResponseError()
    }

    /**
     * This overload keeps the hints name but calls the anonymizedQuestions endpoint with a
     * free-text query, unlike the paged overload above.
     */
    override suspend fun hints(query: String): RemoteResult<AnonymizedQuestionsResponse> {
        return makeAuthorizedRequest {
            conversationApi.anonymizedQuestions(query)
        }.logResponseError()
    }

    // Returns the part built for the last path, or null when the list is empty.
    private fun buildMultipartBodyPart(
        partName: String,
        mediaTypeDefault: MediaType,
        imagePaths: List<String>
    ): MultipartBody.Part? {
        // The fold drops its accumulator, so a second path would replace the first part instead of
        // adding to it.
        return imagePaths.fold<String, MultipartBody.Part?>(null) { _, imagePath ->
            val imageFile = File(imagePath)
            // The extension comes from the file name alone, with no check of the file's bytes; for
            // example, "photo.png" gives "png".
            val extension = MimeTypeMap.getFileExtensionFromUrl(imageFile.name)
            // A null lookup result makes the part fall back to mediaTypeDefault, so a name the
            // platform map does not know is sent as image/jpeg.
            val mediaType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension)
            // The progress callback does nothing, so this upload reports no progress to any
            // caller.
            val upload = RequestBodyWithProgressByOnePart(
                file = imageFile,
                contentType = mediaType?.toMediaType() ?: mediaTypeDefault,
                callback = { _, _ -> }
            )

            val filename = imageFile.name
            // The part is sent under partName with the file's own name as its filename, so the
            // file name on disk shows in the request.
            MultipartBody.Part.createFormData(
                name = partName,
                filename = filename,
                body = upload
            )
        }
    }

    companion object {
        /**
         * This name must match the image part that the service expects.
         */
        private const val IMAGE_TO_TEXT_REQUEST_PART_NAME_IMAGE = "image"

        private val MEDIA_TYPE_TEXT_PLAIN = "text/plain".toMediaType()
        private val MEDIA_TYPE_IMAGE_JPG = "image/jpeg".toMediaType()
    }

}
