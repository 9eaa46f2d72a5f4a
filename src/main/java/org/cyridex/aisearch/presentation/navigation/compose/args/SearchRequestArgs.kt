/*
 * Passes a single question string to the search destination as a navigation argument that is both
 * parcelable and serializable.
 */
package org.cyridex.aisearch.presentation.navigation.compose.args

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable
import org.cyridex.aisearch.presentation.navigation.compose.CustomNavType

@Serializable
@Parcelize
data class SearchRequestArgs(
    val question: String,
) : Parcelable {
    companion object {
        /**
         * Pairs the class with its generated serializer; a new CustomNavType is built on each
         * call.
         */
        fun navType(): CustomNavType<SearchRequestArgs> =
            CustomNavType(SearchRequestArgs::class.java, SearchRequestArgs.serializer())
    }
}
