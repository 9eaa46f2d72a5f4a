/*
 * Pairs a question prompt with a required image path; not annotated Serializable.
 */
package org.cyridex.aisearch.api.request

data class QuestionWithImageRequest(
    val prompt: String,
    val threadId: String? = null,
    val aiModel: String? = null,
    val imagePath: String
)
