/*
 * Models a related item whose id (defaulting to 0), uid and text each get their own value class.
 */
package org.cyridex.aisearch.models.conversation

data class Related(
    val id: Id = Id(0),
    val uid: Uid,
    val text: Text,
) {
    @JvmInline
    value class Id(val value: Long)

    @JvmInline
    value class Uid(val value: String)

    @JvmInline
    value class Text(val value: String)
}
