/*
 * Names the two modes a model can run in: web search or offline.
 */
package org.cyridex.aisearch.models.conversation

enum class ModelMode {
    WEB_SEARCH,
    OFFLINE
}
