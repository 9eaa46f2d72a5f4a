/*
 * Holds the arguments for opening a conversation as a class that is both Parcelable and
 * kotlinx-serializable, and exposes a navigation type built from its generated serializer.
 */
package org.cyridex.aisearch.presentation.navigation.compose.args

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable
import org.cyridex.aisearch.presentation.navigation.compose.CustomNavType

@Serializable
@Parcelize
data class ConversationArgs(
    val id: String,
    val question: String,
    val attachWrapper: AttachWrapper?,
    val source: OpenedSource,
) : Parcelable {

    @Serializable
    @Parcelize
    enum class OpenedSource : Parcelable { FROM_HINTS, FROM_SEARCH, FROM_HISTORY }

    @Serializable
    @Parcelize
    data class AttachWrapper(
        val uri: String,
        val path: String,
    ) : Parcelable

    companion object {
        /**
         * serializer() here is the generated serializer for the outer class, so every field must
         * stay serializable or compilation fails.
         */
        fun navType(): CustomNavType<ConversationArgs> = CustomNavType(ConversationArgs::class.java, serializer())
    }
}
