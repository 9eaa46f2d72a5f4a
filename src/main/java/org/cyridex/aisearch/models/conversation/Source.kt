/*
 * Describes a source by id, uid, remote URL and domain, each its own inline value class so they
 * cannot be swapped.
 */
package org.cyridex.aisearch.models.conversation

data class Source(
    val id: Id = Id(0),
    val uid: Uid,
    val remoteUrl: Url,
    val domain: Domain
) {
    @JvmInline
    value class Id(val value: Long)

    @JvmInline
    value class Uid(val value: String)

    @JvmInline
    value class Url(val value: String)

    @JvmInline
    value class Domain(val value: String)
}
