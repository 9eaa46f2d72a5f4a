package app.module

import org.cyridex.aisearch.api.managers.ConversationRemoteManager

/**
 * ModuleDefinitionDispatcher 17: the image upload's progress callback (path, percent) that
 * ConversationRemoteManager hands to its request body; the upload shows no progress, so it does nothing.
 */
internal fun ConversationRemoteManager.Companion.resolve(progress: Int?, path: String) = Unit
