/*
 * Models one stored conversation: a question, its answer, attached images, creation and update
 * times, an optional last-sync time, and pin and remote flags. Each field is wrapped in its own
 * inline value class, so values of different meaning cannot be passed in each other's place.
 */
package org.cyridex.aisearch.models.conversation

import java.util.Calendar

data class Conversation(
    val idLocal: Id,
    val idRemote: Id,
    val type: Type,
    val isRemote: Remote,
    val question: Text,
    val answer: Text,
    val images: List<Image>,
    val createdAt: Calendar,
    val updatedAt: Calendar,
    val lastSyncMesAt: Calendar?,
    val isHasInputImages: HasInputImages,
    val isPinned: Pinned,
) {

    enum class Type { THREAD, UNKNOWN }

    @JvmInline
    value class Id(val value: String) {

        /** True for the placeholder id produced by [notExistId]. */
        fun isNotExist(): Boolean = value == NOT_EXIST

        companion object {
            /**
             * A real id whose string equals this sentinel also reports isNotExist as true.
             */
            private const val NOT_EXIST = "NOT_EXIST"

            fun notExistId(): Id = Id(NOT_EXIST)

            /** The boxed id of a raw id string, as the Java state machines box a finished result. */
            @JvmStatic
            fun box_impl(value: String): Any = Id(value)
        }
    }

    @JvmInline
    value class Remote(val value: Boolean)

    @JvmInline
    value class Text(val value: String)

    @JvmInline
    value class HasInputImages(val value: Boolean)

    @JvmInline
    value class Pinned(val value: Boolean)

    /**
     * Only remoteUrl and isFromUser must be given; refUrl, width and height may be null.
     */
    data class Image(
        val remoteUrl: Url,
        val refUrl: Url?,
        val width: Width?,
        val height: Height?,
        val isFromUser: IsFromUser,
    ) {
        @JvmInline
        value class Url(val value: String)

        @JvmInline
        value class Width(val value: Int)

        @JvmInline
        value class Height(val value: Int)

        @JvmInline
        value class IsFromUser(val value: Boolean)
    }
}
