/*
 * Describes a conversation image whose fields use inline value classes, keeping ids, URLs and
 * sizes type-distinct.
 */
package org.cyridex.aisearch.models.conversation

import kotlin.jvm.JvmInline

/**
 * Callers must supply uid, URLs, sizes and the user flag, even when null; id and domain have
 * defaults.
 */
data class Image(
    val id: Id = Id(0),
    val uid: Uid,
    val remoteUrl: Url,
    val refUrl: Url?,
    val width: Width?,
    val height: Height?,
    val isFromUser: Boolean,
    val domain: Domain = Domain(""),
) {
    @JvmInline
    value class Id(val value: Long)

    @JvmInline
    value class Uid(val value: String)

    @JvmInline
    value class Url(val value: String)

    @JvmInline
    value class Width(val value: Int)

    @JvmInline
    value class Height(val value: Int)

    @JvmInline
    value class Domain(val value: String)
}
