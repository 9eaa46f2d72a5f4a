/*
 * Enumerates the named drawable resources; WATERMARK is currently the only entry.
 */
package org.cyridex.aisearch.models.resources

enum class ResDrawableName {

    WATERMARK,

}
