/*
 * Holds a required event name and an optional number (null by default). The class is both
 * kotlinx-serializable and Parcelable, and builds its own CustomNavType.
 */
package org.cyridex.aisearch.presentation.navigation.compose.args

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable
import org.cyridex.aisearch.presentation.navigation.compose.CustomNavType

@Serializable
@Parcelize
data class BannerArgs(
    val snEventName: String,
    val abTestNumber: Int? = null,
) : Parcelable {

    companion object {
        fun navType(): CustomNavType<BannerArgs> {
            // The serializer() call here resolves to the serializer that the @Serializable plugin
            // generates for BannerArgs.
            return CustomNavType(BannerArgs::class.java, serializer())
        }
    }
}
