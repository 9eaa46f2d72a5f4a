package app.account

import org.cyridex.aisearch.models.conversation.ModelMode

// The app.account names app/actions/ContinuationWorker.kt reads, for things held under other names.

/** The time labels the conversation list shows ages with, read from the search manager. */
typealias ConversationFilter = TimeLabels

/** A four-flow combine's transform (ContinuationWorker case 7 emits what it returns). */
typealias LangStateLoader = suspend (Any?, Any?, Any?, Any?) -> Any?

/**
 * Combines the web-search model name and the offline model name (in that order) into the one of
 * [mode]: the model ModelSelector's selected-model flow follows.
 */
class ModelModeCombiner(
    @Suppress("unused") private val kind: Int,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
    private val mode: ModelMode,
) : suspend (Any?, Any?) -> Any? {
    override suspend fun invoke(webSearchName: Any?, offlineName: Any?): Any? = when (mode) {
        ModelMode.WEB_SEARCH -> webSearchName
        ModelMode.OFFLINE -> offlineName
    }
}
