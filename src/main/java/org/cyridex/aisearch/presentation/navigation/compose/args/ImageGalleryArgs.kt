/*
 * Wraps a string id and an integer index into one navigation argument that can be written both as
 * a Parcelable and through kotlinx.serialization.
 */
package org.cyridex.aisearch.presentation.navigation.compose.args

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable
import org.cyridex.aisearch.presentation.navigation.compose.CustomNavType

@Serializable
@Parcelize
data class ImageGalleryArgs(
    val idLocalMes: String,
    val index: Int,
) : Parcelable {
    companion object {
        /**
         * Returns a new CustomNavType on each call, built from the class and its generated
         * serializer.
         */
        fun navType(): CustomNavType<ImageGalleryArgs> =
            CustomNavType(ImageGalleryArgs::class.java, ImageGalleryArgs.serializer())
    }
}
