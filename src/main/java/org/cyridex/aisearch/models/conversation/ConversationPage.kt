/*
 * Bundles one requested page of conversations with an optional total count.
 */
package org.cyridex.aisearch.models.conversation

data class ConversationPage(
    val requestPage: Int,
    val items: List<Conversation>,
    val totalCount: Int?,
)
